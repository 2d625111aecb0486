/*
 * Each method appends its arguments to a StringBuilder in argument order and returns the resulting
 * text, except appendPair, which only appends and leaves the builder to the caller.
 */
package unnamed

/** String-building steps that compiled toString() methods share. */
object StringBuilders {
    @JvmStatic
    fun build(capacity: Int, text: String): String = StringBuilder(capacity).append(text).toString()

    /**
     * appendAndClose and appendAndBuild run the same steps: value, then the end character, then
     * the text.
     */
    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()

    @JvmStatic
    fun appendPair(builder: StringBuilder, first: Any?, separator: String, second: Any?, end: String) {
        builder.append(first).append(separator).append(second).append(end)
    }

    /** The builder's text; the caller drops the builder. */
    @JvmStatic
    fun release(builder: StringBuilder): String = builder.toString()
}
