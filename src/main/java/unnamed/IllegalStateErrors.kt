package unnamed

import com.google.firebase.encoders.EncodingException

/**
 * Small helpers that compiled code shares: string building, hash steps, int-coded enum values,
 * property maps and the exceptions it throws.
 */
object IllegalStateErrors {
    private val BARCODE_FORMATS = arrayOf(
        "AZTEC", "CODABAR", "CODE_39", "CODE_93", "CODE_128", "DATA_MATRIX", "EAN_8", "EAN_13", "ITF",
        "MAXICODE", "PDF_417", "QR_CODE", "RSS_14", "RSS_EXPANDED", "UPC_A", "UPC_E", "UPC_EAN_EXTENSION",
    )

    /** A string built in a builder of the given capacity, e.g. "GeneratedJsonAdapter(X)". */
    @JvmStatic
    fun buildString(capacity: Int, text: String): String = StringBuilder(capacity).append(text).toString()

    @JvmStatic
    fun build(capacity: Int, text: String): String = buildString(capacity, text)

    @JvmStatic
    fun withCapacity(capacity: Int, text: String): String = buildString(capacity, text)

    @JvmStatic
    fun fail(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun create(message: String): IllegalStateException = IllegalStateException(message)

    /** The fallback encoder's failure for a value that no encoder handles. */
    @JvmStatic
    fun create(value: Any): EncodingException =
        EncodingException("Couldn't find encoder for type " + value.javaClass.canonicalName)

    @JvmStatic
    fun finish(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()

    @JvmStatic
    fun format(builder: StringBuilder, value: Any?, end: Char): String = finish(builder, value, end)

    @JvmStatic
    fun appendWithSuffix(builder: StringBuilder, value: Any?, end: Char): String = finish(builder, value, end)

    @JvmStatic
    fun appendAll(a: String?, b: String?, c: String?, d: String?): String = a + b + c + d

    /** One step of a data-class hash: (hash + value's hash) * factor. */
    @JvmStatic
    fun hashLong(hash: Int, factor: Int, value: Long): Int = (hash + value.hashCode()) * factor

    @JvmStatic
    fun mix2(hash: Int, factor: Int, value: Long): Int = hashLong(hash, factor, value)

    /** Int-coded enums hold ordinal + 1 (0 is null). */
    @JvmStatic
    fun ordinalOf(value: Int): Int = value - 1

    /** All values of an int-coded enum of [count] constants: 1..count. */
    @JvmStatic
    fun values(count: Int): IntArray = IntArray(count) { it + 1 }

    @JvmStatic
    fun valuesOf(count: Int): IntArray = values(count)

    /** Name of an int-coded barcode format. */
    @JvmStatic
    fun formatName(format: Int): String = if (format in 1..BARCODE_FORMATS.size) BARCODE_FORMATS[format - 1] else "null"

    /** A property map with one entry, keyed by the property's annotation type. */
    @JvmStatic
    fun mapOf(key: Class<*>, value: Any): HashMap<Class<*>, Any> = hashMapOf(key to value)

    @JvmStatic
    fun unmodifiable(map: Map<Class<*>, Any>): Map<Class<*>, Any> = java.util.Collections.unmodifiableMap(HashMap(map))

    @JvmStatic
    fun freeze(map: Map<Class<*>, Any>): Map<Class<*>, Any> = unmodifiable(map)

    @JvmStatic
    fun toUnmodifiableMap(map: Map<Class<*>, Any>): Map<Class<*>, Any> = unmodifiable(map)
}
