package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.tellenex.numerology2.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import kotlin.math.abs

/**
 * Shares a story's picture from [fragment]'s screen: to any app (the system chooser, with the
 * story's link as text) or to an Instagram story. The picture goes through a PNG in the app's
 * cache, handed out by the app's FileProvider.
 */
class Sharer(private val context: Context, private val fragment: Fragment) {

    fun shareAny(post: Bitmap, link: String, withLink: Boolean) {
        val uri = save(post) ?: return DimenUtils.showToast(context, R.string.sharing_failed)
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, uri)
            if (withLink) putExtra(Intent.EXTRA_TEXT, link)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        try {
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.retrograde_share)))
        } catch (e: ActivityNotFoundException) {
            DimenUtils.showToast(context, R.string.sharing_failed)
        }
    }

    /**
     * Posts [post] as an Instagram story; [onResult] runs (off the main thread) with whether
     * Instagram took it. Without Instagram, or without its story action, a failure toast is shown.
     */
    fun shareInstagram(post: Bitmap, onResult: suspend CoroutineScope.(Boolean) -> Unit) {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            val uri = save(post)
            val intent = uri?.let {
                Intent("com.instagram.share.ADD_TO_STORY").apply {
                    setDataAndType(it, "image/png")
                    putExtra("source_application", context.packageName)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    setPackage("com.instagram.android")
                }
            }
            val started = intent != null && context.packageManager.resolveActivity(intent, 0) != null &&
                withContext(Dispatchers.Main) {
                    try {
                        fragment.requireActivity().startActivity(intent)
                        true
                    } catch (e: Exception) {
                        false
                    }
                }
            if (!started) withContext(Dispatchers.Main) { DimenUtils.showToast(context, R.string.instagram_post_failed) }
            onResult(started)
        }
    }

    private fun save(post: Bitmap): Uri? = try {
        val dir = File(context.cacheDir, "share").apply { mkdirs() }
        val file = File(dir, "story.png")
        FileOutputStream(file).use { post.compress(Bitmap.CompressFormat.PNG, 100, it) }
        FileProvider.getUriForFile(context, context.packageName + ".provider", file)
    } catch (e: Exception) {
        null
    }
}

/** The stories pager's page turn: the pages turn like the faces of a cube. */
class ViewPagerTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.cameraDistance = page.width * 20f
        page.pivotX = if (position < 0f) page.width.toFloat() else 0f
        page.pivotY = page.height / 2f
        page.rotationY = if (abs(position) >= 1f) 0f else 90f * position
    }
}

private class IndeterminateAnimation(val button: TextView, val progress: ProgressBar, @DrawableRes val icon: Int, val textColors: ColorStateList) {
    /** Puts the button's icon and text colours back and hides the spinner. */
    fun restore() {
        button.setTextColor(textColors)
        button.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
        progress.visibility = View.GONE
    }
}

private var indeterminateAnimation: IndeterminateAnimation? = null

/**
 * A button's wait while its work runs: the spinner [progress] shows over it, its icon goes and its
 * text takes the first of [colors] (transparent: hidden); [stopIndeterminateAnimation] puts [icon]
 * and the text's colours back.
 */
fun startIndeterminateAnimation(button: TextView, progress: ProgressBar, @DrawableRes icon: Int, colors: List<Int>) {
    indeterminateAnimation?.restore()
    indeterminateAnimation = IndeterminateAnimation(button, progress, icon, button.textColors)
    button.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    button.setTextColor(colors.firstOrNull() ?: Color.TRANSPARENT)
    progress.visibility = View.VISIBLE
}

/** Ends the running button wait (from any thread: the views change on the main thread). */
fun stopIndeterminateAnimation() {
    val animation = indeterminateAnimation ?: return
    indeterminateAnimation = null
    animation.button.post { animation.restore() }
}
