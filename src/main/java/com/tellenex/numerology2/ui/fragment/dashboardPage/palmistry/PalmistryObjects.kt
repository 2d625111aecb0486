/*
 * Serialises palm-line dot coordinates to and from JSON strings, and stores image file metadata as
 * JSON. Each line is keyed by its lowercased name and holds start, end and center points, each
 * with x and y. parseDotsArray reads lines back in PalmistryLine.allCases order. parseFile and
 * stringifyFile round-trip a file's absolute path, byte size and dimensions.
 */
package com.tellenex.numerology2.ui.fragment.dashboardPage.palmistry

import com.tellenex.core.model.PalmistryDotsCoordinatesModel
import com.tellenex.core.model.PalmistryLine
import com.tellenex.core.model.allCases
import org.json.JSONObject
import java.io.File

object PalmistryObjects {

    enum class PalmScanState {
        MAKE_PHOTO,
        LIFE_LINE,
        HEART_LINE,
        MIND_LINE,
        FATE_LINE,
        MARRY_LINE,
        SUCCESS_LINE,
        FINISH,
        RESTORE
    }

    /**
     * Models with the same line overwrite earlier ones, since put replaces the key. An empty list
     * yields "{}".
     */
    fun makeDotsArray(models: List<PalmistryDotsCoordinatesModel>): String {
        val parent = JSONObject()
        models.forEach {
            val start = JSONObject()
            start.put("x", it.startX)
            start.put("y", it.startY)


            val end = JSONObject()
            end.put("x", it.endX)
            end.put("y", it.endY)

            val center = JSONObject()
            center.put("x", it.centerX)
            center.put("y", it.centerY)

            val coord = JSONObject()
            coord.put("start", start)
            coord.put("end", end)
            coord.put("center", center)

            parent.put(it.name.name.lowercase(), coord)
        }
        return parent.toString()
    }

    /**
     * All or nothing: one missing or malformed line makes getJSONObject or getDouble throw, and
     * the whole result becomes an empty list. Keys not among allCases are ignored.
     */
    fun parseDotsArray(json: String): List<PalmistryDotsCoordinatesModel> {
        return try {
            val parent = JSONObject(json)

            PalmistryLine.allCases.map {
                val line = parent.getJSONObject(it.name.lowercase())

                val (startX, startY) = line.getJSONObject("start").coordinates()

                val (endX, endY) = line.getJSONObject("end").coordinates()

                val (centerX, centerY) = line.getJSONObject("center").coordinates()

                PalmistryDotsCoordinatesModel(it, startX, startY, endX, endY, centerX, centerY)
            }

        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Has no catch, so a missing point or coordinate throws. The output order is start, center,
     * end. For example, start (1,2), end (5,6) and center (3,4) give [1,2,3,4,5,6].
     */
    fun parseDotsArrayToList(model: JSONObject): List<Float> {
        val (startX, startY) = model.getJSONObject("start").coordinates()

        val (endX, endY) = model.getJSONObject("end").coordinates()

        val (centerX, centerY) = model.getJSONObject("center").coordinates()

        return listOf(
            startX, startY,
            centerX, centerY,
            endX, endY,
        ).map { it.toFloat() }
    }

    /**
     * Throws when x or y is absent, so callers decide whether a missing point is fatal.
     */
    private fun JSONObject.coordinates(): Pair<Double, Double> {
        val x = getDouble("x")
        val y = getDouble("y")
        return x to y
    }

    data class FileInfo(
        val file: File,
        val size: Int,
        val width: Int,
        val height: Int,
    )

    /**
     * runCatching turns any parse failure, including missing keys, into null.
     */
    fun parseFile(jFile: String): FileInfo? {
        return runCatching {
            val parent = JSONObject(jFile)

            FileInfo(
                file = File(parent.getString("file")),
                size = parent.getInt("size"),
                width = parent.getInt("width"),
                height = parent.getInt("height")
            )
        }.getOrNull()
    }

    /**
     * Size is file.length() converted to Int, which is 0 for a nonexistent file. The absolute path
     * lets parseFile rebuild the File.
     */
    fun stringifyFile(file: File, w: Int, h: Int): String {
        mapOf(
            "file" to file.absolutePath,
            "size" to file.length().toInt(),
            "width" to w,
            "height" to h,
        ).run {
            // The return inside run exits stringifyFile itself.
            return JSONObject(this).toString()
        }
    }
}
