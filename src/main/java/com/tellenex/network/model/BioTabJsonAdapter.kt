/*
 * Converts between JSON objects and BioTab for Moshi, sharing one Int adapter and one String
 * adapter across fourteen fields. fromJson collects each value into a nullable local while
 * scanning the object. After the object closes, it checks that every field arrived before calling
 * the BioTab constructor with all fourteen. No field has a default, so there is no bitmask or
 * reflective constructor path. toJson writes the fields in a fixed order matching the constructor.
 */
package com.tellenex.network.model

import com.squareup.moshi.internal.Util.NO_ANNOTATIONS
import unnamed.ErrorReporter
import com.squareup.moshi.Moshi
import unnamed.IllegalStateErrors
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class BioTabJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BioTab>() {
    /**
     * Index order here must match the when branches in fromJson: selectName returns the position
     * of a known key, 0 to 13, or -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "PEIntersections", "PIIntersections", "EIIntersections", "PEIIntersections",
        "nearestPEIntersection", "nearestPIIntersection", "nearestEIIntersection",
        "nearestPEIIntersection", "physicalPercent", "emotionalPercent",
        "intellectualPercent", "physicalDescription", "emotionalDescription",
        "intellectualDescription"
    )

    /**
     * One adapter serves all seven Int fields; both adapters are created once, when this adapter
     * is built.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, NO_ANNOTATIONS,
        "PEIntersections"
    )

    /**
     * One adapter serves all seven String fields; a JSON null comes back as null and is rejected
     * in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, NO_ANNOTATIONS,
        "nearestPEIntersection"
    )

    override fun toString(): String = IllegalStateErrors.buildString(28, "GeneratedJsonAdapter(BioTab)")

    /**
     * Consumes exactly one JSON object from reader and returns a fully populated BioTab. It throws
     * on the first null value, or, once the object ends, on the first missing field.
     */
    override fun fromJson(reader: JsonReader): BioTab {
        // Null here means not yet seen; since a JSON null is rejected on read, a value still null
        // after the loop can only mean the key was absent.
        var aPEIntersections: Int? = null
        var aPIIntersections: Int? = null
        var aEIIntersections: Int? = null
        var aPEIIntersections: Int? = null
        var anearestPEIntersection: String? = null
        var anearestPIIntersection: String? = null
        var anearestEIIntersection: String? = null
        var anearestPEIIntersection: String? = null
        var aphysicalPercent: Int? = null
        var aemotionalPercent: Int? = null
        var aintellectualPercent: Int? = null
        var aphysicalDescription: String? = null
        var aemotionalDescription: String? = null
        var aintellectualDescription: String? = null

        // Fails if the next token is not the start of an object, for example when the payload is
        // an array.
        reader.beginObject()

        // Keys may come in any order, and a repeated key overwrites the earlier value, so
        // {"physicalPercent":10,"physicalPercent":20} ends with 20.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects or arrays included, so
                    // the next hasNext sees the following key.
                    reader.skipValue()
                }

                // A key that is present but null fails at once, before the rest of the object is
                // read, rather than being treated as missing.
                0 -> {
                    aPEIntersections = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "PEIntersections",
                        "PEIntersections",
                        reader
                    )
                }

                // Each branch repeats the same pattern with its own key index. Adding a field
                // therefore needs a new option, a new branch, a new local and a new presence
                // check.
                1 -> {
                    aPIIntersections = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "PIIntersections",
                        "PIIntersections",
                        reader
                    )
                }

                2 -> {
                    aEIIntersections = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "EIIntersections",
                        "EIIntersections",
                        reader
                    )
                }

                3 -> {
                    aPEIIntersections = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "PEIIntersections",
                        "PEIIntersections",
                        reader
                    )
                }

                // String fields follow the same rule: a JSON null for nearestPEIntersection throws
                // here.
                4 -> {
                    anearestPEIntersection =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "nearestPEIntersection",
                            "nearestPEIntersection",
                            reader
                        )
                }

                5 -> {
                    anearestPIIntersection =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "nearestPIIntersection",
                            "nearestPIIntersection",
                            reader
                        )
                }

                6 -> {
                    anearestEIIntersection =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "nearestEIIntersection",
                            "nearestEIIntersection",
                            reader
                        )
                }

                7 -> {
                    anearestPEIIntersection =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "nearestPEIIntersection",
                            "nearestPEIIntersection",
                            reader
                        )
                }

                // Percent values are kept as whatever Int the adapter yields; no 0 to 100 range is
                // checked.
                8 -> {
                    aphysicalPercent = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "physicalPercent",
                        "physicalPercent",
                        reader
                    )
                }

                9 -> {
                    aemotionalPercent = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "emotionalPercent",
                        "emotionalPercent",
                        reader
                    )
                }

                10 -> {
                    aintellectualPercent = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "intellectualPercent",
                        "intellectualPercent",
                        reader
                    )
                }

                // Description strings are stored as read; an empty string passes, and only null is
                // refused.
                11 -> {
                    aphysicalDescription =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "physicalDescription",
                            "physicalDescription",
                            reader
                        )
                }

                12 -> {
                    aemotionalDescription =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "emotionalDescription",
                            "emotionalDescription",
                            reader
                        )
                }

                13 -> {
                    aintellectualDescription =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "intellectualDescription",
                            "intellectualDescription",
                            reader
                        )
                }
            }
        }
        // endObject runs before the presence checks, so a missing field is reported only after the
        // whole object is consumed.
        reader.endObject()

        // Checked in constructor order, and the first missing field throws, so an object lacking
        // both PIIntersections and physicalPercent reports PIIntersections.
        val PEIntersections: Int = aPEIntersections ?: throw Util.missingProperty(
            "PEIntersections",
            "PEIntersections",
            reader
        )
        val PIIntersections: Int = aPIIntersections ?: throw Util.missingProperty(
            "PIIntersections",
            "PIIntersections",
            reader
        )
        val EIIntersections: Int = aEIIntersections ?: throw Util.missingProperty(
            "EIIntersections",
            "EIIntersections",
            reader
        )
        val PEIIntersections: Int = aPEIIntersections ?: throw Util.missingProperty(
            "PEIIntersections",
            "PEIIntersections",
            reader
        )
        // The same presence check applies to the strings; a field sent as "" counts as present.
        val nearestPEIntersection: String =
            anearestPEIntersection ?: throw Util.missingProperty(
                "nearestPEIntersection",
                "nearestPEIntersection",
                reader
            )
        val nearestPIIntersection: String =
            anearestPIIntersection ?: throw Util.missingProperty(
                "nearestPIIntersection",
                "nearestPIIntersection",
                reader
            )
        val nearestEIIntersection: String =
            anearestEIIntersection ?: throw Util.missingProperty(
                "nearestEIIntersection",
                "nearestEIIntersection",
                reader
            )
        val nearestPEIIntersection: String =
            anearestPEIIntersection ?: throw Util.missingProperty(
                "nearestPEIIntersection",
                "nearestPEIIntersection",
                reader
            )
        val physicalPercent: Int = aphysicalPercent ?: throw Util.missingProperty(
            "physicalPercent",
            "physicalPercent",
            reader
        )
        val emotionalPercent: Int = aemotionalPercent ?: throw Util.missingProperty(
            "emotionalPercent",
            "emotionalPercent",
            reader
        )
        val intellectualPercent: Int = aintellectualPercent ?: throw Util.missingProperty(
            "intellectualPercent",
            "intellectualPercent",
            reader
        )
        val physicalDescription: String =
            aphysicalDescription ?: throw Util.missingProperty(
                "physicalDescription",
                "physicalDescription",
                reader
            )
        val emotionalDescription: String =
            aemotionalDescription ?: throw Util.missingProperty(
                "emotionalDescription",
                "emotionalDescription",
                reader
            )
        val intellectualDescription: String =
            aintellectualDescription ?: throw Util.missingProperty(
                "intellectualDescription",
                "intellectualDescription",
                reader
            )
        // Arguments are positional, so this order must follow BioTab's parameter order; reordering
        // the data class without updating this call would swap same-typed values unnoticed.
        return BioTab(
            PEIntersections, PIIntersections, EIIntersections, PEIIntersections,
            nearestPEIntersection, nearestPIIntersection, nearestEIIntersection,
            nearestPEIIntersection, physicalPercent, emotionalPercent,
            intellectualPercent, physicalDescription, emotionalDescription,
            intellectualDescription
        )
    }

    /**
     * Writes every field, so the output holds all fourteen keys in constructor order; a null value
     * is passed to ErrorReporter.reportNullValue and nothing is written.
     */
    override fun toJson(writer: JsonWriter, value_: BioTab?) {
        if (value_ == null) {
            ErrorReporter.reportNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // Key names here must stay identical to the options list so the output reads back through
        // fromJson.
        writer.beginObject()
        writer.name("PEIntersections")
        intAdapter.toJson(writer, value_.PEIntersections)
        writer.name("PIIntersections")
        intAdapter.toJson(writer, value_.PIIntersections)
        writer.name("EIIntersections")
        intAdapter.toJson(writer, value_.EIIntersections)
        writer.name("PEIIntersections")
        intAdapter.toJson(writer, value_.PEIIntersections)
        writer.name("nearestPEIntersection")
        stringAdapter.toJson(writer, value_.nearestPEIntersection)
        writer.name("nearestPIIntersection")
        stringAdapter.toJson(writer, value_.nearestPIIntersection)
        writer.name("nearestEIIntersection")
        stringAdapter.toJson(writer, value_.nearestEIIntersection)
        writer.name("nearestPEIIntersection")
        stringAdapter.toJson(writer, value_.nearestPEIIntersection)
        // Ints are written as JSON numbers through the same intAdapter used for reading.
        writer.name("physicalPercent")
        intAdapter.toJson(writer, value_.physicalPercent)
        writer.name("emotionalPercent")
        intAdapter.toJson(writer, value_.emotionalPercent)
        writer.name("intellectualPercent")
        intAdapter.toJson(writer, value_.intellectualPercent)
        writer.name("physicalDescription")
        stringAdapter.toJson(writer, value_.physicalDescription)
        writer.name("emotionalDescription")
        stringAdapter.toJson(writer, value_.emotionalDescription)
        writer.name("intellectualDescription")
        stringAdapter.toJson(writer, value_.intellectualDescription)
        writer.endObject()
    }
}
