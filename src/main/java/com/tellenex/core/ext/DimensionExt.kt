/*
 * Holds view and bitmap helpers as plain functions of one object. blurBitmap copies the pixels
 * into an array and runs a horizontal box pass, then a vertical one, three times through a second
 * buffer before writing the result back. boxBlur keeps a running sum per channel, so each output
 * pixel costs the same whatever the radius.
 */
package com.tellenex.core.ext

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import unnamed.DimenUtils

object DimensionExt {

    /** Removes the child with the id, if there is one. */
    fun removeViewById(group: ViewGroup, id: Int) {
        // findViewById also searches descendants, so the child is removed from its own parent,
        // which need not be group.
        val child = group.findViewById<View>(id) ?: return
        (child.parent as? ViewGroup)?.removeView(child)
    }

    /** Pixels of the given density-independent pixels. */
    fun dpToPx(dp: Number): Float = DimenUtils.dpToPx(dp.toFloat())

    /**
     * Blurs the mutable bitmap in place: a box blur of the radius in pixels, run three times across
     * and down, which comes close to a Gaussian blur.
     */
    fun blurBitmap(radius: Float, context: Context, bitmap: Bitmap) {
        val r = radius.toInt()
        // A radius below 1, such as 0.7, which truncates to 0, leaves the bitmap unchanged.
        if (r < 1) return
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val buffer = IntArray(pixels.size)
        // Each pair ends back in pixels, so setPixels writes the last pass.
        repeat(3) {
            boxBlur(pixels, buffer, width, height, r, true)
            boxBlur(buffer, pixels, width, height, r, false)
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
    }

    private fun boxBlur(src: IntArray, dst: IntArray, width: Int, height: Int, r: Int, horizontal: Boolean) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        for (line in 0 until lines) {
            var a = 0; var red = 0; var green = 0; var blue = 0
            fun at(i: Int): Int {
                // Clamping repeats the edge pixel past either end: with r = 2, index -2 reads
                // pixel 0.
                val k = i.coerceIn(0, length - 1)
                return if (horizontal) src[line * width + k] else src[k * width + line]
            }
            for (i in -r..r) {
                val c = at(i)
                a += c ushr 24; red += (c shr 16) and 0xFF; green += (c shr 8) and 0xFF; blue += c and 0xFF
            }
            // Each channel is divided by the full window and truncated: 5 pixels for r = 2.
            val n = 2 * r + 1
            for (i in 0 until length) {
                val out = ((a / n) shl 24) or ((red / n) shl 16) or ((green / n) shl 8) or (blue / n)
                if (horizontal) dst[line * width + i] = out else dst[i * width + line] = out
                // Slides the window by adding the pixel that enters at i + r + 1 and dropping the
                // one that leaves at i - r.
                val add = at(i + r + 1)
                val drop = at(i - r)
                a += (add ushr 24) - (drop ushr 24)
                red += ((add shr 16) and 0xFF) - ((drop shr 16) and 0xFF)
                green += ((add shr 8) and 0xFF) - ((drop shr 8) and 0xFF)
                blue += (add and 0xFF) - (drop and 0xFF)
            }
        }
    }
}
