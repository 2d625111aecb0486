/*
 * Argument holder for a vy7 node. d() builds a fresh node from all seven values, and e() updates
 * an existing node in place. e() compares each value with the node's field and records whether the
 * text, the layout inputs or the drawing changed. Equality and hashing cover the same seven
 * values, so identical argument sets compare equal.
 */
package unnamed

class sy7(
    val a: String,
    val b: xy7,
    val c: ft2,
    d: Int,
    val e: Boolean,
    val f: Int,
    g: Int
) : w45() {
    /**
     * Int flags become booleans: 0 is false, and any other value, such as 1 or -5, is true.
     */
    val d: Boolean = d != 0
    val g: Boolean = g != 0

    override fun d(): s45 {
        val node = vy7()
        node.o = a
        node.p = b
        node.q = c
        node.r = d
        node.s = e
        node.t = f
        node.u = g
        return node
    }

    override fun e(s: s45) {
        // Copies changed arguments to the node and invalidates what they affect.
        val node = s as vy7
        val oldStyle = node.p
        // The old style is captured before node.p is replaced below; if b is the same reference,
        // the comparison is skipped and the drawing counts as unchanged.
        val drawChanged = if (b !== oldStyle) !b.a.b(oldStyle.a) else false
        var textChanged = false
        if (node.o != a) {
            node.o = a
            node.y = null
            textChanged = true
        }
        var layoutChanged = !node.p.c(b)
        node.p = b
        if (node.u != g) {
            node.u = g
            layoutChanged = true
        }
        if (node.t != f) {
            node.t = f
            layoutChanged = true
        }
        if (node.s != e) {
            node.s = e
            layoutChanged = true
        }
        if (node.q != c) {
            node.q = c
            layoutChanged = true
        }
        if (node.r != d) {
            node.r = d
            layoutChanged = true
        }
        if (textChanged || layoutChanged) {
            val cache = node.I()
            cache.a = node.o
            cache.b = node.p
            cache.c = node.q
            cache.d = node.r
            cache.e = node.s
            cache.f = node.t
            cache.g = node.u
            // Shifts the old value two bits left and sets bit 1, so 1 becomes 6.
            cache.q = (cache.q shl 2) or 2L
            cache.b()
        }
        // The follow-up calls run only while node.n is set; otherwise only the fields and the
        // cache are updated.
        if (node.n) {
            // Reads as textChanged || (drawChanged && node.x != null).
            if (textChanged || drawChanged && node.x != null) {
                gz4.n(node)
            }
            if (textChanged || layoutChanged) {
                vt1.r(node)
                vp1.s(node)
            }
            if (drawChanged) {
                vp1.s(node)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is sy7) {
                if (a == other.a && b == other.b && c == other.c && d == other.d && e == other.e &&
                    f == other.f && g == other.g
                ) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val textHash = a.hashCode() * 31
        val styleHash = (b.hashCode() + textHash) * 31
        val resolverHash = (c.hashCode() + styleHash) * 31
        return ((ot5.b(on0.g(if (d) 1 else 0, resolverHash, 31), 31, e) + f) * 31 + (if (g) 1 else 0)) * 31
    }
}
