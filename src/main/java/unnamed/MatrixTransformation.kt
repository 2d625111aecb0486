/*
 * Declares a base for matrix transformations that derives per-axis density scales from a content
 * rectangle and passes them to a subclass, plus a companion of separate static helpers. The
 * helpers merge coroutine contexts, find undispatched completions, run first-element terminal
 * operations on flows, build access tokens from bundles, resolve parent-activity intents, edit
 * annotation attribute sets, turn drawables into bitmaps, suppress layout and rewrite flag bits.
 * Apart from the lazily created sharedState, guarded by double-checked locking, and the
 * suppressLayoutAvailable switch, the helpers keep no state between calls.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.ViewGroup
import java.io.UnsupportedEncodingException
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import org.json.JSONException
import org.json.JSONObject

/**
 * The type code chosen by the subclass decides toString: only type 10 prints describe(), and every
 * other value falls back to the default Object text.
 */
abstract class MatrixTransformation(@JvmField val type: Byte) {

    // Applies the transformation to the passed in matrix and returns that same matrix
    open fun transform(
        outMatrix: Matrix,
        content: Rect,
        contentWidth: Int,
        contentHeight: Int,
        pivotXPercent: Float,
        pivotYPercent: Float
    ): Matrix {
        // Each scale is the rectangle's pixel size divided by the content size on that axis: a
        // 300x150 rect over content of 100x50 gives 3.0 and 3.0. A zero content size makes the
        // float division yield infinity or NaN rather than throw.
        applyTransform(
            outMatrix,
            content,
            contentWidth,
            contentHeight,
            pivotXPercent,
            pivotYPercent,
            content.width().toFloat() / contentWidth.toFloat(),
            content.height().toFloat() / contentHeight.toFloat()
        )
        // The same Matrix that was passed in is returned, so a subclass has to write into
        // outMatrix for its work to reach the caller.
        return outMatrix
    }

    override fun toString(): String {
        return when (type.toInt()) {
            10 -> describe()
            else -> super.toString()
        }
    }

    abstract fun describe(): String

    /**
     * Receives the raw arguments of transform plus the two derived scales; transform is its only
     * caller here.
     */
    abstract fun applyTransform(
        outMatrix: Matrix,
        content: Rect,
        contentWidth: Int,
        contentHeight: Int,
        pivotXPercent: Float,
        pivotYPercent: Float,
        contentDensityScaleX: Float,
        contentDensityScaleY: Float
    )

    companion object {
        // Written only through ensureSharedState, and @Volatile lets a thread that skips the lock
        // still see the fully built object.
        @Volatile
        @JvmField
        var sharedState: SharedState? = null

        @JvmField
        var registryHolder: RegistryHolder? = null

        // Cleared by suppressLayoutCompat the first time its call throws NoSuchMethodError below
        // API 29; once it is false, later calls below 29 do nothing.
        @JvmField
        var suppressLayoutAvailable = true

        @JvmField
        val defaults = SharedDefaults()

        @JvmField
        val table = SharedTable()

        @JvmStatic
        fun updateUndispatchedCompletion(
            continuation: Continuation<*>,
            context: CoroutineContext,
            oldValue: Any?
        ): UndispatchedCompletion? {
            // Returns null without touching anything unless the continuation is a stack frame and
            // the context carries the UNDISPATCHED marker.
            var completion: UndispatchedCompletion? = null
            if (continuation is CoroutineStackFrame && context[ContextMarkers.UNDISPATCHED] != null) {
                var frame: CoroutineStackFrame = continuation
                // Walk up the caller frames until a dispatched frame or an undispatched completion is met
                while (frame !is DispatchedCompletion) {
                    // The start frame is tested only for being a DispatchedCompletion; the search
                    // for an UndispatchedCompletion begins with its caller, and a null caller ends
                    // the walk with nothing found.
                    frame = frame.callerFrame ?: break
                    if (frame is UndispatchedCompletion) {
                        completion = frame
                        break
                    }
                }
                // Only a completion that was found gets the context and old value saved; when the
                // walk stops at a dispatched frame, nothing is saved and null comes back.
                completion?.saveThreadContext(context, oldValue)
                return completion
            }
            return completion
        }

        @JvmStatic
        fun createDensity(context: Context): ContextDensity {
            // The font scale is read once and used both as the stored value and to choose a
            // mapper; when FontScaleMappers has none for that scale, a linear mapper for the same
            // scale is built instead.
            val fontScale = context.resources.configuration.fontScale
            return ContextDensity(
                context.resources.displayMetrics.density,
                fontScale,
                FontScaleMappers.forScale(fontScale) ?: LinearFontScaleMapper(fontScale)
            )
        }

        @JvmStatic
        fun createParagraph(
            text: String,
            style: TextStyleSpec,
            constraints: Long,
            density: ScreenDensity,
            fontResolver: FontResolver,
            maxLines: Int
        ): TextParagraph {
            // One empty list serves as both list arguments of TextIntrinsics, while maxLines and
            // constraints pass straight through to the paragraph.
            val empty = emptyList<Any>()
            return TextParagraph(
                TextIntrinsics(text, style, empty, empty, fontResolver, density),
                maxLines,
                1,
                constraints
            )
        }

        @JvmStatic
        fun createNamedScope(source: ScopeSource, name: String): NamedScope {
            return NamedScope(name, source.scope)
        }

        /**
         * Looks up the ancestors for the nearest node that hosts a view and asks that view
         * to bring the bounds given by [boundsProvider] on screen.
         */
        @JvmStatic
        fun bringIntoView(handle: NodeHandle, boundsProvider: BoundsProvider): Unit {
            // An unattached node returns at once, before any traversal or coordinate lookup.
            if (!(handle as UiNode).node.isAttached) {
                return
            }
            val start = handle as UiNode
            if (!start.node.isAttached) {
                StateErrors.illegalState("visitAncestors called on an unattached node")
            }
            // The search starts at the parent of the handle's node inside its own layout node's
            // chain, so the handle's node itself is never examined.
            var current: UiNode? = start.node.parent
            var layoutNode: LayoutTreeNode? = NodeTraversal.requireLayoutNode(handle)
            var found: UiNode? = null
            outer@ while (true) {
                if (layoutNode == null) {
                    found = null
                    break
                }
                // A layout node's chain is scanned only when its head's aggregate kind set has bit
                // 0x80000, so chains without any such node are skipped whole and the loop moves
                // straight to the parent layout node.
                if (((layoutNode.nodes.head as UiNode).aggregateChildKindSet and 0x80000) != 0) {
                    while (current != null) {
                        // Only nodes whose own kind set has the bit are expanded, and the first
                        // ViewHostNode reached ends the whole search.
                        if ((current.kindSet and 0x80000) != 0) {
                            var candidate: UiNode? = current
                            var stack: UiNodeStack? = null
                            while (candidate != null) {
                                if (candidate is ViewHostNode) {
                                    found = candidate
                                    break@outer
                                }
                                // Delegating nodes are searched depth first by scanning their
                                // delegate chain through child links for nodes that have the bit.
                                if ((candidate.kindSet and 0x80000) != 0 && candidate is DelegatingUiNode) {
                                    var delegate: UiNode? = candidate.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x80000) != 0) {
                                            // The first match becomes the next candidate directly;
                                            // from the second match on, the pending candidate and
                                            // each further match go onto a stack created on demand
                                            // with 16 slots. With delegates A, B and C all
                                            // matching, A is taken first, then A, B and C are all
                                            // pushed.
                                            count++
                                            if (count == 1) {
                                                candidate = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = UiNodeStack(arrayOfNulls<UiNode>(16))
                                                }
                                                if (candidate != null) {
                                                    stack.add(candidate)
                                                    candidate = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    // A single matching delegate is visited directly
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // For a node with no matching delegates or with several, the next
                                // candidate comes from NodeTraversal.pop; when that yields null,
                                // this node's expansion is over and the scan moves on to current's
                                // parent.
                                candidate = NodeTraversal.pop(stack)
                            }
                        }
                        current = current.parent
                    }
                }
                // After a chain is used up the search climbs to the parent layout node and resumes
                // from its tail; running out of layout nodes leaves found null.
                layoutNode = layoutNode.parentNode()
                current = layoutNode?.nodes?.tail as TailUiNode?
            }
            // Without a hosting view nothing is scrolled.
            val viewNode = found as ViewHostNode? ?: return
            val coordinates = NodeTraversal.requireCoordinates(handle)
            val boundsLambda = BoundsLambda(boundsProvider, coordinates, 2.toByte())
            // The root offset of the node's local origin moves the provider's bounds into root
            // coordinates before the rectangle is built.
            val offset = coordinates.localToRoot(0L)
            // When the provider yields null no request is made.
            val bounds = boundsLambda.invoke() as FloatRect?
            val rect = bounds?.translate(offset)
            if (rect != null) {
                // Float edges are truncated toward zero by toInt, so a left of 10.7 becomes 10;
                // false is passed as the immediate argument.
                viewNode.view.requestRectangleOnScreen(
                    Rect(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt()),
                    false
                )
            }
        }

        @JvmStatic
        fun createFromNativeLogin(bundle: Bundle, applicationId: String): AccessToken? {
            // Both expiry dates fall back to Date(0L) when their keys are missing, while the
            // last-refresh date passed below is the current time.
            val expires = BundleHelper.getDate(
                bundle,
                "com.facebook.platform.extra.EXPIRES_SECONDS_SINCE_EPOCH",
                Date(0L)
            )
            val permissions = bundle.getStringArrayList("com.facebook.platform.extra.PERMISSIONS")
            val token = bundle.getString("com.facebook.platform.extra.ACCESS_TOKEN")
            val dataAccessExpiration = BundleHelper.getDate(
                bundle,
                "com.facebook.platform.extra.EXTRA_DATA_ACCESS_EXPIRATION_TIME",
                Date(0L)
            )
            // A token is built only when both the access token string and the user ID are present
            // and non-empty, otherwise null; declined and expired lists are null and the source is
            // fixed.
            if (token != null && token.length != 0) {
                val userId = bundle.getString("com.facebook.platform.extra.USER_ID")
                if (userId != null && userId.length != 0) {
                    val graphDomain = bundle.getString("graph_domain")
                    return AccessToken(
                        token,
                        applicationId,
                        userId,
                        permissions,
                        null,
                        null,
                        AccessTokenSource.FACEBOOK_APPLICATION_SERVICE,
                        expires,
                        Date(),
                        dataAccessExpiration,
                        graphDomain
                    )
                }
            }
            return null
        }

        @JvmStatic
        fun createFromWebBundle(
            requestedPermissions: HashSet<String>?,
            bundle: Bundle,
            source: AccessTokenSource,
            applicationId: String
        ): AccessToken? {
            // Permissions start as the requested set and are replaced whenever granted_scopes is
            // present and non-empty.
            var permissions: Collection<String?>? = requestedPermissions
            // Unlike the native path, a missing expires_in falls back to the current time, while
            // the data access expiration still falls back to Date(0L).
            val expires = BundleHelper.getDate(bundle, "expires_in", Date())
            val token = bundle.getString("access_token")
            if (token != null) {
                val dataAccessExpiration = BundleHelper.getDate(bundle, "data_access_expiration_time", Date(0L))
                val grantedScopes = bundle.getString("granted_scopes")
                if (grantedScopes != null && grantedScopes.length > 0) {
                    // Splitting keeps spaces: "a,b" gives entries a and b, but "a, b" gives a
                    // second entry with a leading space.
                    val scopes = grantedScopes.split(",").toTypedArray()
                    permissions = arrayListOf(*scopes)
                }
                val deniedScopes = bundle.getString("denied_scopes")
                val declined: ArrayList<String>?
                if (deniedScopes != null && deniedScopes.length > 0) {
                    val scopes = deniedScopes.split(",").toTypedArray()
                    declined = arrayListOf(*scopes)
                } else {
                    declined = null
                }
                val expiredScopes = bundle.getString("expired_scopes")
                val expired: ArrayList<String>?
                if (expiredScopes != null && expiredScopes.length > 0) {
                    val scopes = expiredScopes.split(",").toTypedArray()
                    expired = arrayListOf(*scopes)
                } else {
                    expired = null
                }
                // Once a token is present, a missing or empty signed_request or an unreadable
                // user_id throws an exception instead of returning null.
                if (!BundleHelper.isNullOrEmpty(token)) {
                    val graphDomain = bundle.getString("graph_domain")
                    val signedRequest = bundle.getString("signed_request")
                    if (signedRequest == null || signedRequest.length == 0) {
                        throw FacebookException("Authorization response does not contain the signed_request")
                    }
                    var userId: String? = null
                    try {
                        // The signed request has to split on dots into exactly two parts; the
                        // second is Base64-decoded with default flags, read as UTF-8 JSON and must
                        // hold user_id. Any other part count leaves userId null, which leads to
                        // the throw below; only encoding and JSON errors are caught here.
                        val parts = signedRequest.split(".").toTypedArray()
                        if (parts.size == 2) {
                            val payload = Base64.decode(parts[1], 0)
                            val json = String(payload, Charsets.UTF_8)
                            userId = JSONObject(json).getString("user_id")
                        }
                    } catch (e: UnsupportedEncodingException) {
                    } catch (e: JSONException) {
                    }
                    if (userId == null) {
                        throw FacebookException("Failed to retrieve user_id from signed_request")
                    }
                    return AccessToken(
                        token,
                        applicationId,
                        userId,
                        permissions,
                        declined,
                        expired,
                        source,
                        expires,
                        Date(),
                        dataAccessExpiration,
                        graphDomain
                    )
                }
            }
            return null
        }

        @JvmStatic
        fun createAuthenticationToken(bundle: Bundle, expectedNonce: String?): AuthenticationToken? {
            val idToken = bundle.getString("id_token")
            // Both the ID token and the expected nonce must be non-empty, else null is returned
            // without building anything; any failure inside the AuthenticationToken constructor is
            // rethrown with its message and cause kept.
            if (idToken != null && idToken.length != 0 && expectedNonce != null && expectedNonce.length != 0) {
                try {
                    return AuthenticationToken(idToken, expectedNonce)
                } catch (e: Exception) {
                    throw FacebookException(e.message, e)
                }
            }
            return null
        }

        @JvmStatic
        suspend fun first(flow: Flow<*>): Any? {
            // The result starts as the FlowMarkers.NULL sentinel so that a real null element can
            // be told apart from no element at all.
            val nullMarker = FlowMarkers.NULL
            val result = ResultRef()
            result.value = nullMarker
            val collector = FirstValueCollector(result, 0.toByte())
            try {
                // A FlowAbortException counts as this call's own early stop only when its owner is
                // this collector; an abort owned by anyone else is rethrown, and ensureActive then
                // throws if this coroutine was cancelled meanwhile.
                flow.collect(collector)
            } catch (e: FlowAbortException) {
                if (e.owner !== collector) {
                    throw e
                }
                coroutineContext.ensureActive()
            }
            val value = result.value
            // A result still holding the sentinel means the flow finished without delivering an
            // element, so noSuchElement is reported.
            if (value !== nullMarker) {
                return value
            }
            ErrorHelpers.noSuchElement("Expected at least one element")
            return null
        }

        @JvmStatic
        suspend fun firstMatching(flow: Flow<*>, predicate: ValuePredicate): Any? {
            // Same protocol as first, with the predicate applied by FirstMatchCollector; the
            // sentinel survives both an empty flow and one with no matching element.
            val nullMarker = FlowMarkers.NULL
            val result = ResultRef()
            result.value = nullMarker
            val collector = FirstMatchCollector(predicate, result, 0.toByte())
            try {
                flow.collect(collector)
            } catch (e: FlowAbortException) {
                if (e.owner !== collector) {
                    throw e
                }
                coroutineContext.ensureActive()
            }
            val value = result.value
            if (value !== nullMarker) {
                return value
            }
            ErrorHelpers.noSuchElement("Expected at least one element matching the predicate")
            return null
        }

        @JvmStatic
        suspend fun firstOrNull(flow: Flow<*>): Any? {
            // No sentinel is preset, and the collector gets byte 1 instead of 0; whatever
            // ResultRef holds after collection is returned as it is, with no error for an empty
            // flow.
            val result = ResultRef()
            val collector = FirstValueCollector(result, 1.toByte())
            try {
                flow.collect(collector)
            } catch (e: FlowAbortException) {
                if (e.owner !== collector) {
                    throw e
                }
                coroutineContext.ensureActive()
            }
            return result.value
        }

        @JvmStatic
        suspend fun firstOrNullMatching(flow: Flow<*>, predicate: ValuePredicate): Any? {
            // Counterpart of firstOrNull with a predicate: the result is returned as the collector
            // left it, with no error when nothing matched.
            val result = ResultRef()
            val collector = FirstMatchCollector(predicate, result, 1.toByte())
            try {
                flow.collect(collector)
            } catch (e: FlowAbortException) {
                if (e.owner !== collector) {
                    throw e
                }
                coroutineContext.ensureActive()
            }
            return result.value
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun foldCopies(
            originalContext: CoroutineContext,
            appendContext: CoroutineContext,
            isNewCoroutine: Boolean
        ): CoroutineContext {
            // Each context is reduced to a Boolean with the same fold operation; when neither
            // gives true, the result is plain original plus append, where append's elements
            // replace any with the same key.
            val originalHasCopyable = originalContext.fold(
                false,
                ContextFoldOperation(12.toByte()) as (Boolean, CoroutineContext.Element) -> Boolean
            )
            val appendHasCopyable = appendContext.fold(
                false,
                ContextFoldOperation(12.toByte()) as (Boolean, CoroutineContext.Element) -> Boolean
            )
            if (!originalHasCopyable && !appendHasCopyable) {
                return originalContext.plus(appendContext)
            }
            // Otherwise the original is rebuilt element by element from an empty context, and
            // append is either rebuilt with a further operation or, when its own check was false,
            // added unchanged, still winning on shared keys.
            val folded = originalContext.fold<CoroutineContext>(
                EmptyCoroutineContext,
                ContextFoldOperation(13.toByte()) as (CoroutineContext, CoroutineContext.Element) -> CoroutineContext
            )
            return folded.plus(
                if (appendHasCopyable) {
                    appendContext.fold<CoroutineContext>(
                        EmptyCoroutineContext,
                        ContextFoldOperation(14.toByte()) as (CoroutineContext, CoroutineContext.Element) -> CoroutineContext
                    )
                } else {
                    appendContext
                }
            )
        }

        @JvmStatic
        fun getParentActivityIntent(activity: BaseCompatActivity): Intent? {
            // The platform's own parent intent is preferred, and the manifest lookups run only
            // when it is null.
            val parentIntent = activity.parentActivityIntent
            if (parentIntent != null) {
                return parentIntent
            }
            val parentName: String?
            try {
                // A failed lookup for the activity itself becomes an IllegalArgumentException,
                // whereas a failed lookup for the parent below is logged and yields null.
                parentName = getParentActivityName(activity, activity.componentName)
            } catch (e: PackageManager.NameNotFoundException) {
                throw IllegalArgumentException(e)
            }
            if (parentName == null) {
                return null
            }
            val target = ComponentName(activity, parentName)
            return try {
                // A parent that declares no parent of its own is treated as a root and gets a
                // launcher main intent from makeMainActivity; otherwise a plain intent naming the
                // component is returned.
                if (getParentActivityName(activity, target) == null) {
                    Intent.makeMainActivity(target)
                } else {
                    Intent().setComponent(target)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '$parentName' in manifest")
                null
            }
        }

        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getParentActivityIntent(context: Context, name: ComponentName): Intent? {
            val parentName = getParentActivityName(context, name) ?: return null
            // The parent is resolved in the package of the given component, and lookup failures
            // propagate to the caller.
            val target = ComponentName(name.packageName, parentName)
            if (getParentActivityName(context, target) == null) {
                return Intent.makeMainActivity(target)
            }
            return Intent().setComponent(target)
        }

        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getParentActivityName(context: Context, name: ComponentName): String? {
            val activityInfo = context.packageManager
                .getActivityInfo(name, if (Build.VERSION.SDK_INT >= 29) 269222528 else 787072)
            val parentActivityName = activityInfo.parentActivityName
            if (parentActivityName != null) {
                return parentActivityName
            }
            val metaData = activityInfo.metaData
            if (metaData != null) {
                val parent = metaData.getString("android.support.PARENT_ACTIVITY")
                if (parent != null) {
                    // A leading dot means the name is relative to the application package
                    if (parent[0] == '.') {
                        // With the context's package com.example.app, .Settings becomes
                        // com.example.app.Settings; names without a leading dot are returned
                        // unchanged.
                        return context.packageName + parent
                    }
                    return parent
                }
            }
            return null
        }

        @JvmStatic
        fun ensureSharedState() {
            // Double-checked locking on the class object: the unlocked test skips the lock once
            // the state exists, and the locked test stops two racing threads from each creating a
            // SharedState.
            if (sharedState == null) {
                synchronized(MatrixTransformation::class.java) {
                    if (sharedState == null) {
                        sharedState = SharedState(10.toByte())
                    }
                }
            }
        }

        @JvmStatic
        fun lengthWithoutPadding(length: Int, flags: Int, padding: Int): Int {
            // Flag bit 8 takes one more unit off the length before the padding is subtracted:
            // length 10, flags 8 and padding 3 leave 9 and return 6, while padding 10 with the
            // same length and flags exceeds 9 and reports PROTOCOL_ERROR.
            var remaining = length
            if ((flags and 8) != 0) {
                remaining--
            }
            if (padding <= remaining) {
                return remaining - padding
            }
            IoErrors.protocolError("PROTOCOL_ERROR padding $padding > remaining length $remaining")
            return 0
        }

        @JvmStatic
        fun newCoroutineContext(scope: CoroutineScope, context: CoroutineContext): CoroutineContext {
            val combined = foldCopies(scope.coroutineContext, context, true)
            val defaultDispatcher = Dispatchers.Default
            // A context that is Dispatchers.Default itself or already holds a
            // ContinuationInterceptor is returned unchanged; any other gets Default added, so the
            // result always carries an interceptor.
            return if (combined !== defaultDispatcher && combined[ContinuationInterceptor] == null) {
                combined.plus(defaultDispatcher)
            } else {
                combined
            }
        }

        @JvmStatic
        fun replaceAnnotations(attributes: AttributeSet, newAnnotations: AnnotationList): AttributeSet {
            var attrs = attributes
            // The identity check hands back the same set when it already holds this very
            // annotations instance.
            if (attrs.annotations === newAnnotations) {
                return attrs
            }
            // An existing annotations attribute is dropped by equality filtering, and the set is
            // rebuilt only when the filter actually removed something.
            val existing = attrs.annotationsAttribute
            if (existing != null) {
                if (!attrs.isEmpty()) {
                    val kept = ArrayList<Any?>()
                    for (item in attrs.entries) {
                        if (item != existing) {
                            kept.add(item)
                        }
                    }
                    if (kept.size != attrs.entries.size) {
                        attrs = AttributeSet.create(kept)
                    }
                }
            }
            // The new attribute is added only when the list has content and no entry occupies its
            // id, so an empty list leaves just the filtered set.
            if (newAnnotations.iterator().hasNext() || !newAnnotations.isEmpty()) {
                val attribute = AnnotationsAttribute(newAnnotations)
                val id = AttributeSet.idOf(AnnotationsAttribute::class.qualifiedName!!)
                if (attrs.entries.get(id) == null) {
                    // An empty set is replaced by a fresh one holding only the new attribute;
                    // otherwise the attribute is appended after the existing entries.
                    if (attrs.isEmpty()) {
                        return AttributeSet(listOf(attribute))
                    }
                    return AttributeSet.create(attrs.toList() + attribute)
                }
            }
            return attrs
        }

        @JvmStatic
        fun suppressLayoutCompat(group: ViewGroup, suppress: Boolean) {
            // From API 29 the call is made directly every time; below it, the first
            // NoSuchMethodError clears suppressLayoutAvailable so later calls skip the attempt.
            if (Build.VERSION.SDK_INT >= 29) {
                ViewGroupApi.suppressLayout(group, suppress)
                return
            }
            if (suppressLayoutAvailable) {
                try {
                    ViewGroupApi.suppressLayout(group, suppress)
                } catch (e: NoSuchMethodError) {
                    suppressLayoutAvailable = false
                }
            }
        }

        @JvmStatic
        fun toBitmap(drawable: Drawable): Bitmap? {
            // A BitmapDrawable hands back its own backing bitmap rather than a copy.
            if (drawable is BitmapDrawable) {
                return drawable.bitmap
            }
            if (drawable is VectorDrawable) {
                // A VectorDrawable is drawn at its intrinsic size, and setBounds changes the
                // drawable's bounds as a side effect; a non-positive intrinsic size makes
                // createBitmap throw.
                val bitmap = Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                return bitmap
            }
            // Any other drawable type is reported through illegalArgument.
            ArgumentErrors.illegalArgument("Unsupported drawable type")
            return null
        }

        @JvmStatic
        fun toAttributes(annotations: AnnotationList): AttributeSet {
            // An empty list maps to the shared EMPTY set rather than a new instance.
            if (annotations.isEmpty()) {
                return AttributeSet.EMPTY
            }
            return AttributeSet.create(listOf(AnnotationsAttribute(annotations)))
        }

        // Folds the high flag of each 3-bit group into its low flag; the high flag stays only when both were set
        @JvmStatic
        fun updateChangedFlags(flags: Int): Int {
            // In each 3-bit group bit 0 passes through, the middle bit becomes middle OR high, and
            // the high bit becomes middle AND high: 0b100 turns into 0b010, while 0b110 and 0b011
            // stay as they are. Bit 31 also passes through unchanged.
            val lowBits = 0x12492492 and flags
            val highBits = 0x24924924 and flags
            return (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits)
        }
    }
}
