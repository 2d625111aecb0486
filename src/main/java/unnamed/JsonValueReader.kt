/*
 * Reads one JSON element: it peeks the next token and dispatches to a boolean, object or null
 * read, failing on any other token.
 */
package unnamed

class JsonValueReader(
    private val dialog: DialogBuilder,
) {
    suspend fun RecursiveReadScope<Unit, JsonNode>.invoke(unit: Unit): JsonNode {
        val json = dialog.reader as TokenReader
        return when (json.peekToken().toInt()) {
            1 -> dialog.readBoolean(true)
            0 -> dialog.readBoolean(false)
            6 -> with(dialog) { readObject() }
            8 -> dialog.readNull()

            else -> json.fail("Can't begin reading element, unexpected token")
        }
    }
}
