package unnamed;

import java.util.List;

/**
 * The dream book part of the dashboard state: the entries shown, in list order.
 */
public final class Dreambook {
    public final List items;

    public Dreambook(List items) {
        items.getClass();
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Dreambook && items.equals(((Dreambook) other).items));
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    @Override
    public String toString() {
        return "Dreambook(items=" + items + ")";
    }
}
