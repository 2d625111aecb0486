/*
 * Each constructor fixes a kind byte, and most also set an untyped target. Each method casts
 * target to the one type its role needs: SharedPreferences, ToggleState, InitialPadding,
 * ResponseReceiver, a WebView provider factory, ProviderNode, SuccessTarget or Toolbar. Calling a
 * method meant for another role fails that cast. The companion maps a one-letter state code to an
 * AppIdStore of kind 11.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import java.io.File
import java.io.IOException
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

/*
 * Library internals that R8 merged into AppIdStore (moved out unchanged; nothing in the app builds
 * these kinds): Firebase Messaging's app-id store (kind 2), WebView boundary factories, the AppCompat
 * toolbar menu callbacks, an insets listener, a network-response relay, a Play task success listener, a
 * Dagger provider and the init-state lookup (kind 11). The app builds only kind 3 (SupportFragment's
 * message options). Out of the build. AppIdStore's header as R8 left it:
class AppIdStore : MenuCallback, InsetsListener, WebViewFactory, NetworkResponseCallback,
    SuccessListener<Void>, ValueProvider {
 */
class AppIdStoreLibraryKinds : ValueProvider {
    val kind: Byte
    /**
     * Public and mutable. Roles that no constructor here sets up need it assigned first, since
     * every method casts it and a null target fails the cast.
     */
    var target: Any? = null

    /** Clears the stored state when the no-backup marker file is missing, i.e. after a restore. */
    constructor(context: Context) {
        kind = 2
        val sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0)
        target = sharedPreferences
        val noBackupFilesDir = context.noBackupFilesDir
        // Android backups leave this directory out, so a restore brings the preferences back
        // without the marker file. A missing marker is how the restore is recognised.
        val file = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
        if (!file.exists()) {
            try {
                // createNewFile returns false when the marker already exists, so only the call
                // that creates it checks and clears.
                if (file.createNewFile()) {
                    val empty = synchronized(this) {
                        sharedPreferences.all.isEmpty()
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state")
                        synchronized(this) {
                            // commit() writes synchronously, so the clear is on disk before
                            // construction ends.
                            sharedPreferences.edit().clear().commit()
                        }
                    }
                }
            } catch (e: IOException) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                }
            }
        }
    }

    constructor(flag: Boolean) {
        kind = 1
        target = ToggleState(this, flag)
    }

    constructor() {
        kind = 0
    }

    constructor(source: ViewInsetsSource, padding: InitialPadding) {
        kind = 7
        // This is the view's padding before any insets. onApplyInsets adds insets to these stored
        // values rather than to the current padding, so repeated passes do not accumulate.
        target = padding
    }

    /**
     * An AbortException owned by this object ends the run quietly. One owned by anything else is
     * rethrown, so each caller swallows only its own abort.
     */
    suspend fun runAbortable(value: Int, handler: ValueHandler) {
        try {
            ScopeRunner.run(AbortableTask(this, value, handler, null))
        } catch (e: AbortException) {
            if (e.owner !== this) {
                throw e
            }
        }
    }

    override fun onResponse(s: String?, i: Int, e: Throwable?, bs: ByteArray?, map: Map<*, *>?) {
        (target as ResponseReceiver).handleResponse(s, i, e, bs, map)
    }

    override fun getWebViewFeatures(): Array<String> {
        return (target as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    override fun onApplyInsets(view: View, insets: WindowInsetsData): WindowInsetsData {
        val padding = target as InitialPadding
        val start = padding.start
        val top = padding.top
        val end = padding.end
        // Only the bottom inset is added vertically; the top keeps its initial padding.
        val bottom = insets.bottomInset() + padding.bottom
        // Layout direction decides whether the left and right insets go to start or end. For
        // example, with start 16, end 8, left inset 24 and right inset 0, left-to-right gives
        // start 40 and end 8, while right-to-left gives start 16 and end 32.
        val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val left = insets.leftInset()
        val right = insets.rightInset()
        view.setPaddingRelative(start + (if (isRtl) right else left), top, end + (if (isRtl) left else right), bottom)
        return insets
    }

    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        return false
    }

    /**
     * Goes from the provider node to its parent ComponentNode's module, taken as AppModule. It
     * wraps what ModuleProvides.provide returns in a new ProvidedInstance on every call.
     */
    override fun get(): Any {
        val holder = target as ProviderNode
        return ProvidedInstance(ModuleProvides.provide((holder.parent as ComponentNode).module as AppModule))
    }

    override fun getStatics(): StaticsBoundaryInterface {
        return BoundaryCasts.castTo(
            StaticsBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).statics
        ) as StaticsBoundaryInterface
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        return BoundaryCasts.castTo(
            WebkitToCompatConverterBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter
        ) as WebkitToCompatConverterBoundaryInterface
    }

    override fun onSuccess(result: Void?) {
        ((target as SuccessTarget).target as TaskOwner).delegate.finish()
    }

    override fun onMenuModeChange(menu: MenuModel) {
        val toolbar = target as Toolbar
        val presenter = toolbar.a.t
        // While the menu is showing, nothing is prepared. Otherwise, or when there is no
        // presenter, every provider entry's onPrepare runs.
        if (presenter != null && presenter.isMenuShowing()) {
            return
        }
        for (entry in toolbar.G.providers) {
            entry.provider.onPrepare()
        }
    }

    companion object {
        @JvmStatic
        fun forStateCode(code: String?): AppIdStore {
            // Only a code of exactly one character goes through InitStates.fromChar. Null, "" and
            // longer codes such as "ab" all give UNINITIALIZED.
            val state = if (!TextUtils.isEmpty(code) && code!!.length <= 1) {
                InitStates.fromChar(code[0])
            } else {
                InitState.UNINITIALIZED
            }
            return AppIdStore(state, 11)
        }
    }
}
