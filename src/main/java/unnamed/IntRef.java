/*
 * Boxes one mutable int starting at 0; toString shows it plus the inherited hashCode in hex, e.g.
 * element 5, hash 255 gives "IntRef(element = 5)@ff".
 */
package unnamed;

public final class IntRef {
    public int element = 0;

    @Override
    public final String toString() {
        int i = this.element;
        StringBuilder sb = new StringBuilder("IntRef(element = ");
        sb.append(i);
        sb.append(')');
        sb.append('@');
        sn1.c(16);
        String num = Integer.toString(hashCode(), 16);
        num.getClass();
        sb.append(num);
        return sb.toString();
    }
}
