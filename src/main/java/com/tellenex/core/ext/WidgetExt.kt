package com.tellenex.core.ext

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat

/** A dp value in pixels of this device's display. */
fun Float.toPixels(): Float = this * Resources.getSystem().displayMetrics.density

/** The colour of a colour resource, as an ARGB int. */
fun getColorInt(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

/** The resource types looked up by name. */
enum class ResourceType(val typeName: String) {
    DRAWABLE("drawable"),
    STRING("string"),
}

/** The id of the resource called [name], or of [fallbackName] when there is none. */
fun Context.resourceIdByName(type: ResourceType, name: String, fallbackName: String): Int =
    resources.getIdentifier(name, type.typeName, packageName).takeIf { it != 0 }
        ?: resources.getIdentifier(fallbackName, type.typeName, packageName)

/** Measures and lays the view out at the size it has, so it can be drawn without a window. */
fun View.measureAndLayout() {
    measure(
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
    )
    layout(left, top, right, bottom)
}

/** A bitmap a home-screen widget can carry: hardware bitmaps are copied to software ones. */
fun Bitmap.toWidgetBitmap(): Bitmap =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.HARDWARE) copy(Bitmap.Config.ARGB_8888, false) else this
