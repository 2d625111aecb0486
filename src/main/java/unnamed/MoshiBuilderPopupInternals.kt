// Library internals nobody in the app calls (out of the build): Moshi.Builder's @ToJson/@FromJson adapter collection
// (ClassJsonAdapter/AdapterMethodsFactory) and material-popup-menu's MaterialRecyclerViewPopupWindow.show, merged by R8.
// The app's JsonAdapterMenu() calls are com.squareup.moshi.Moshi.Builder (import ... as JsonAdapterMenu).
package unnamed

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tellenex.numerology2.R
import com.tellenex.numerology2.network.jsonparser.JSONObjectAdapter
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.ArrayList

/**
 * Holds a list that entries are inserted into at a moving position, count, and uses it in two
 * ways: collectAdapters scans JSONObjectAdapter for annotated methods and inserts one combined i7
 * entry through add, while showPopup hands the same list to a popup, sizes the popup from its
 * measured items and shows it at an anchor view.
 */
class MoshiBuilderPopupInternals {
    /**
     * Index at which add inserts next; each add raises it by one, and showPopup passes it to the
     * xx4 constructor.
     */
    @JvmField
    var count: Int = 0

    /**
     * Entries that add inserts into and that showPopup hands to its q56 adapter.
     */
    @JvmField
    val adapters: ArrayList<Any?>

    constructor() {
        adapters = ArrayList()
    }

    constructor(adapters: ArrayList<Any?>) {
        this.adapters = adapters
    }

    /**
     * count must not exceed adapters.size, or the first add throws IndexOutOfBoundsException from
     * ArrayList.add(index, element).
     */
    constructor(adapters: ArrayList<Any?>, count: Int) {
        this.count = count
        this.adapters = adapters
    }

    fun collectAdapters() {
        val toAdapters: ArrayList<h7> =
            ArrayList<h7>()
        val fromAdapters: ArrayList<h7> =
            ArrayList<h7>()
        // Setting type to its superclass after each pass walks up to Object, so annotated methods
        // on parent classes are checked too.
        var type: Class<*> =
            JSONObjectAdapter::class.java
        while (type != Any::class.java) {
            val declaredMethods: Array<Method> = type.declaredMethods
            for (method in declaredMethods) {
                // setAccessible allows private annotated methods to be invoked by reflection
                // later.
                if (method.isAnnotationPresent(p18::class.java)) {
                    method.isAccessible = true
                    val genericReturnType: Type = method.genericReturnType
                    val genericParameterTypes: Array<Type> = method.genericParameterTypes
                    val parameterAnnotations: Array<Array<Annotation>> = method.parameterAnnotations
                    var adapterMethod: h7? = null
                    // First @ToJson shape: two or more parameters, the first exactly h64, and a
                    // void return. For (h64, Foo) the loop starts at i = 2 = size and builds f7 at
                    // once; for (h64, Foo, m44<Bar>) it checks index 2 and builds f7 at i = 3.
                    if (genericParameterTypes.size >= 2 && genericParameterTypes[0] === h64::class.java && genericReturnType === Void.TYPE) {
                        var i = 2
                        val length: Int = genericParameterTypes.size
                        while (true) {
                            if (i >= length) {
                                adapterMethod = f7(
                                    genericParameterTypes[1],
                                    aj8.f(parameterAnnotations[1]),
                                    method,
                                    genericParameterTypes.size,
                                    2,
                                    true,
                                    0.toByte()
                                )
                                break
                            }
                            val parameterType: Type = genericParameterTypes[i]
                            // A trailing parameter that is not m44-parameterized leaves
                            // adapterMethod null, so the method falls through to the one-parameter
                            // shape below.
                            if (parameterType !is ParameterizedType || parameterType.rawType !== m44::class.java) {
                                break
                            }
                            i++
                        }
                    }
                    if (adapterMethod == null) {
                        // Fallback shape: exactly one parameter and a non-void return. Anything
                        // else, for example (h64, Foo, String), reports the signature error and
                        // stops.
                        if (genericParameterTypes.size != 1 || genericReturnType === Void.TYPE) {
                            SignatureErrors.fail(
                                method,
                                ".\n@ToJson method signatures may have one of the following structures:\n    <any access modifier> void toJson(JsonWriter writer, T value) throws <any>;\n    <any access modifier> void toJson(JsonWriter writer, T value, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R toJson(T value) throws <any>;\n",
                                "Unexpected signature for "
                            )
                            return
                        }
                        aj8.a
                        val methodAnnotations = aj8.f(method.annotations)
                        val parameterQualifiers = aj8.f(parameterAnnotations[0])

                        // The Nullable check matches only the annotation's simple class name, so
                        // an annotation called Nullable from any package sets the flag.
                        var nullable = false
                        val annotations = parameterAnnotations[0]
                        val length = annotations.size
                        var i = 0
                        while (true) {
                            if (i >= length) {
                                break
                            }
                            if (annotations[i].annotationClass.java.simpleName == "Nullable") {
                                nullable = true
                                break
                            }
                            i++

                        }

                        adapterMethod = g7(
                            genericParameterTypes[0],
                            parameterQualifiers,
                            method,
                            genericParameterTypes.size,
                            nullable,
                            genericParameterTypes,
                            genericReturnType,
                            parameterQualifiers,
                            methodAnnotations,
                            0.toByte()
                        )
                    }

                    // The new entry is checked against those already in toAdapters using its a and
                    // b fields; a non-null result is treated as a clash.
                    val conflict = i7.b(
                        toAdapters,
                        adapterMethod.a,
                        adapterMethod.b
                    )
                    if (conflict != null) {
                        // The message joins the c field of the earlier entry and of the new one;
                        // returning afterwards keeps anything from this scan from being added.
                        Checks.appendAndFail(
                            StringBuilder("Conflicting @ToJson methods:\n    ").append(conflict.c),
                            "\n    ",
                            adapterMethod.c
                        )
                        return
                    }
                    toAdapters.add(
                        adapterMethod
                    )
                }
                // This check runs independently of the p18 check, so a method carrying both
                // annotations is checked under both rule sets.
                if (method.isAnnotationPresent(my2::class.java)) {
                    method.isAccessible = true
                    val genericReturnType2: Type = method.genericReturnType
                    aj8.a
                    val methodAnnotations2 = aj8.f(method.annotations)
                    val genericParameterTypes2: Array<Type> = method.genericParameterTypes
                    val parameterAnnotations2: Array<Array<Annotation>> = method.parameterAnnotations
                    var adapterMethod2: h7? = null
                    // First @FromJson shape: at least one parameter, the first exactly w54, and a
                    // non-void return, with every later parameter m44-parameterized. Here f7 takes
                    // the return type and the method's annotations, and 1 where the @ToJson case
                    // passes 2.
                    if (genericParameterTypes2.size >= 1 && genericParameterTypes2[0] === w54::class.java && genericReturnType2 !== Void.TYPE) {
                        var i = 1
                        val length: Int = genericParameterTypes2.size
                        while (true) {
                            if (i >= length) {
                                adapterMethod2 = f7(
                                    genericReturnType2,
                                    methodAnnotations2,
                                    method,
                                    genericParameterTypes2.size,
                                    1,
                                    true,
                                    1.toByte()
                                )
                                break
                            }
                            val parameterType2 = genericParameterTypes2[i]
                            if (parameterType2 !is ParameterizedType || parameterType2.rawType !== m44::class.java) {
                                break
                            }
                            i++
                        }
                    }
                    if (adapterMethod2 == null) {
                        // A method with no parameters also ends up here, fails the size check and
                        // reports the signature error.
                        if (genericParameterTypes2.size != 1 || genericReturnType2 === Void.TYPE) {
                            SignatureErrors.fail(
                                method,
                                ".\n@FromJson method signatures may have one of the following structures:\n    <any access modifier> R fromJson(JsonReader jsonReader) throws <any>;\n    <any access modifier> R fromJson(JsonReader jsonReader, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R fromJson(T value) throws <any>;\n",
                                "Unexpected signature for "
                            )
                            return
                        }
                        val parameterQualifiers2 = aj8.f(parameterAnnotations2[0])

                        var nullable = false
                        val annotations = parameterAnnotations2[0]
                        val length = annotations.size
                        var i = 0
                        while (true) {
                            if (i >= length) {
                                break
                            }
                            if (annotations[i].annotationClass.java.simpleName == "Nullable") {
                                nullable = true
                                break
                            }
                            i++

                        }

                        // Unlike the @ToJson case, the first two g7 arguments come from the return
                        // type and the method's annotations; the parameter's qualifiers are passed
                        // later.
                        adapterMethod2 = g7(
                            genericReturnType2,
                            methodAnnotations2,
                            method,
                            genericParameterTypes2.size,
                            nullable,
                            genericParameterTypes2,
                            genericReturnType2,
                            parameterQualifiers2,
                            methodAnnotations2,
                            1.toByte()
                        )
                    }

                    // Same clash check as for @ToJson, but only against fromAdapters, so a @ToJson
                    // entry and a @FromJson entry are never compared.
                    val conflict = i7.b(
                        fromAdapters,
                        adapterMethod2.a,
                        adapterMethod2.b
                    )
                    if (conflict != null) {
                        Checks.appendAndFail(
                            StringBuilder("Conflicting @FromJson methods:\n    ").append(conflict.c),
                            "\n    ",
                            adapterMethod2.c
                        )
                        return
                    }
                    fromAdapters.add(
                        adapterMethod2
                    )
                }
            }
            type = type.superclass
        }
        // A class with no annotated method at any level is reported as an error, so an i7 built
        // from two empty lists is never added.
        if (toAdapters.isEmpty() && fromAdapters.isEmpty()) {
            Failures.fail("Expected at least one @ToJson or @FromJson method on " + JSONObjectAdapter::class.java.name)
            return
        }
        add(i7(toAdapters, fromAdapters))
    }

    /**
     * Inserts at index count and then increments it, so added entries stay in call order ahead of
     * any entries already after them: from [X] with count 0, add(A) then add(B) gives [A, B, X]
     * and count 2.
     */
    fun add(l: l44?) {
        adapters.add(count++, l)
    }

    /**
     * Builds a themed popup over adapters and takes its width from the widest item. Its height
     * comes from the items that fit in the space available from the anchor. It then updates an
     * already showing window or shows a drop-down, and can also dim what lies behind.
     */
    fun showPopup(context: Context, anchor: View) {
        val themedContext = oe1(context, R.style.CustomPopupMenu)
        val popup = xx4(themedContext, count)
        val itemCallback = sx4(popup, 0.toByte())
        val adapters = this.adapters
        val adapter = q56(adapters, itemCallback)
        adapter.r()
        val frameLayout = FrameLayout(themedContext)
        // Both specs use mode 0 (UNSPECIFIED), so each item reports its natural width; items are
        // bound and measured inside a throwaway FrameLayout.
        val makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
        val makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(0, 0)
        val itemCount = adapter.f
        var finalWidth = popup.i
        var i = 0
        var i4 = 0
        // Width of the widest item, capped, otherwise rounded up to a multiple of the width unit
        while (true) {
            if (i >= itemCount) {
                val widthUnit = popup.j
                i4 = Math.ceil(finalWidth.toDouble() / widthUnit).toInt() * widthUnit
                break
            }
            val holder = adapter.b(frameLayout, adapter.e(i))
            adapter.a(holder, i)
            val itemView = holder.a
            itemView.measure(makeMeasureSpec, makeMeasureSpec2)
            val measuredWidth = itemView.getMeasuredWidth()
            // An item at least popup.h wide stops the loop with i4 = popup.h and no rounding.
            // Otherwise the widest width, or popup.i if larger, is rounded up to a multiple of
            // popup.j: 130 with j = 56 gives ceil(130 / 56) = 3, so 168.
            i4 = popup.h
            if (measuredWidth >= i4) {
                break
            }
            if (measuredWidth > finalWidth) {
                finalWidth = measuredWidth
            }
            i++
        }
        val popupWindow: PopupWindow = popup.g
        val drawable: Drawable? = popupWindow.getBackground()
        val rect: Rect = popup.f
        // The background's left and right padding are added to the width; popup.f is reused as the
        // rectangle that receives the padding.
        if (drawable != null) {
            drawable.getPadding(rect)
            i4 += rect.left + rect.right
        }
        popup.c = i4
        popup.b = adapter
        popup.a = anchor
        val context3 = popup.r
        // The list is inflated with popup.r as its context, and its padding comes from popup
        // fields o, q, p and n in start, top, end, bottom order.
        val recyclerView: RecyclerView = View.inflate(context3, R.layout.mpm_popup_menu, null) as RecyclerView
        recyclerView.adapter = popup.b
        recyclerView.layoutManager = LinearLayoutManager(context3)
        recyclerView.isFocusable = true
        recyclerView.isFocusableInTouchMode = true
        recyclerView.setPaddingRelative(
            popup.o,
            popup.q,
            popup.p,
            popup.n
        )
        // The background moves from the window onto the RecyclerView, and clipToOutline clips the
        // items to that background's outline.
        val background = popupWindow.background
        recyclerView.clipToOutline = true
        recyclerView.background = background
        popupWindow.setBackgroundDrawable(null)
        popupWindow.contentView = recyclerView
        val verticalPadding: Int
        // Top and bottom background padding are kept for the height, and the vertical offset
        // popup.d is reduced by the top padding; with no background the rectangle is emptied and
        // nothing is added.
        if (background != null) {
            background.getPadding(rect)
            val top = rect.top
            verticalPadding = rect.bottom + top
            popup.d -= top
        } else {
            rect.setEmpty()
            verticalPadding = 0
        }
        val s = popup.s
        // Bottom gravity: offset the popup below the anchor
        if ((s and 0x50) == 80) {
            val offset = popup.d
            popup.d = popup.a!!.height + offset
        }
        // When xx4.v is non-null it is invoked by reflection with this flag as a third argument;
        // any exception there, including a failed cast of the result, falls back to the public
        // two-argument getMaxAvailableHeight.
        val isLayoutModePosition = popupWindow.inputMethodMode == 2
        val view = popup.a!!
        val d = popup.d
        var maxAvailableHeight: Int
        val invoke: Method? = xx4.v
        if (invoke != null) {
            try {
                val invoke2 = invoke.invoke(
                    popupWindow,
                    view,
                    d,
                    isLayoutModePosition
                )
                maxAvailableHeight = invoke2 as Int
            } catch (exception: Exception) {
                Log.i(
                    "MaterialRVPopupWindow",
                    "Could not call getMaxAvailableHeightMethod(View, int, boolean) on PopupWindow. Using the public version."
                )
                maxAvailableHeight =
                    popupWindow.getMaxAvailableHeight(view, d)
            }
        } else {
            maxAvailableHeight =
                popupWindow.getMaxAvailableHeight(view, d)
        }
        val frameLayout2 = FrameLayout(context3)
        // Items are measured at exactly the chosen width popup.c (EXACTLY mode), so their heights
        // reflect that width.
        val makeMeasureSpec3 =
            View.MeasureSpec.makeMeasureSpec(popup.c, 1073741824)
        val b = popup.b
        // With no adapter set, the loop below runs zero times and the height becomes 0.
        val itemTotal = if (b != null) b.f else 0
        var position = 0
        var totalHeight = 0
        // Sums item heights until they reach the available height
        while (true) {
            if (position >= itemTotal) {
                maxAvailableHeight = totalHeight
                break
            }
            val e = popup.b!!.e(position)
            val holder = popup.b!!.b(frameLayout2, e)
            popup.b!!.a(holder, position)
            val itemView = holder.a
            var layoutParams =
                itemView.layoutParams
            // Items without layout params get bk6(-1, -2) before measuring and keep it on the
            // view.
            if (layoutParams == null) {
                layoutParams =
                    bk6(-1, -2)
                itemView.layoutParams = layoutParams
            }
            val height = layoutParams.height
            // A positive fixed height is measured exactly; zero or negative values are measured
            // unconstrained.
            val makeMeasureSpec4 = if (height > 0) {
                View.MeasureSpec.makeMeasureSpec(
                    height,
                    1073741824
                )
            } else {
                View.MeasureSpec.makeMeasureSpec(0, 0)
            }
            itemView.measure(makeMeasureSpec3, makeMeasureSpec4)
            itemView.forceLayout()
            val marginLayoutParams: ViewGroup.MarginLayoutParams? =
                layoutParams as? ViewGroup.MarginLayoutParams
            val topMargin =
                marginLayoutParams?.topMargin ?: 0
            val bottomMargin =
                marginLayoutParams?.bottomMargin
                    ?: 0
            // Each item adds its measured height plus its top and bottom margins, or 0 margins
            // when its params are not MarginLayoutParams. Reaching the available height stops the
            // loop and keeps that height as a cap; if every item fits, the sum is used. With 500
            // available and 48-pixel items, 5 items give 240, while 12 items reach 528 at the 11th
            // and give 500.
            totalHeight = itemView.measuredHeight + (topMargin + bottomMargin) + totalHeight
            if (totalHeight >= maxAvailableHeight) {
                break
            }
            position++
        }
        // List padding and background padding are added only to a positive height, so an empty
        // list stays 0 high.
        val extraHeight =
            if (maxAvailableHeight > 0) {
                val paddingTop = recyclerView.getPaddingTop()
                recyclerView.getPaddingBottom() + paddingTop + verticalPadding
            } else {
                0
            }
        val i7 = maxAvailableHeight + extraHeight
        popupWindow.setWindowLayoutType(1002)
        val i8 = popup.c
        // A window that is already showing is moved and resized in place, with a negative height
        // sent as -1; otherwise width and height are set first and the window is shown as a
        // drop-down at offsets popup.e and popup.d with gravity s.
        if (popupWindow.isShowing) {
            popupWindow.isOutsideTouchable = true
            val view2 = popup.a
            val d1 = popup.d
            val i9 = if (i7 < 0) -1 else i7
            popupWindow.update(
                view2,
                popup.e,
                d1,
                i8,
                i9
            )
        } else {
            popupWindow.setWidth(i8)
            popupWindow.setHeight(i7)
            // When xx4.u is non-null it is invoked by reflection with TRUE; a failure is only
            // logged, and the popup is still shown.
            val invoke3: Method? = xx4.u
            if (invoke3 != null) {
                try {
                    invoke3.invoke(
                        popupWindow,
                        java.lang.Boolean.TRUE
                    )
                } catch (exception2: Exception) {
                    Log.i(
                        "MaterialRVPopupWindow",
                        "Could not call setClipToScreenEnabled() on PopupWindow. Oh well."
                    )
                }
            }
            popupWindow.isOutsideTouchable = true
            val a3 = popup.a!!
            popupWindow.showAsDropDown(
                a3,
                popup.e,
                popup.d,
                s
            )
        }
        // The root view's params are cast to WindowManager.LayoutParams, which a view has only
        // once its window is added, so this step follows the show or update above.
        if (popup.l) {
            val contentView = popupWindow.contentView
            val rootView: View = contentView.rootView
            val layoutParams3: WindowManager.LayoutParams = rootView.layoutParams as WindowManager.LayoutParams
            // Adds FLAG_DIM_BEHIND to the existing flags, so dimAmount m darkens the window behind
            // the popup.
            layoutParams3.flags = layoutParams3.flags or 2
            layoutParams3.dimAmount = popup.m
            xx4.t[0]
            // The window manager comes from popup.k.value, and updateViewLayout applies the new
            // flags and dimAmount to the window already shown.
            val windowManager = popup.k.value as WindowManager
            windowManager.updateViewLayout(rootView, layoutParams3)
        }
        // Leaves the window with no dismiss listener.
        popupWindow.setOnDismissListener(null)
    }
}
