package e.n.a.l.e;

import com.tellenex.numerology2.model.NameSelection;

import java.util.Comparator;

/**
 * An order of name lists. The older screens pass it as a number: 1 by name A to Z (the default),
 * 2 by name Z to A, 3 by rating, lowest first, 4 by rating, highest first (ties by name).
 */
public abstract class NameSortOrder implements Comparator<NameSelection> {

    public static final int NAME_ASC = 1;
    public static final int NAME_DESC = 2;
    public static final int RATING_ASC = 3;
    public static final int RATING_DESC = 4;

    public final int type;

    protected NameSortOrder(int type) {
        this.type = type;
    }

    /** The order of the given number; an unknown number gives the default. */
    public static NameSortOrder of(int type) {
        switch (type) {
            case NAME_DESC:
                return new NameSortOrder(NAME_DESC) {
                    @Override
                    public int compare(NameSelection a, NameSelection b) {
                        return byName(b, a);
                    }
                };
            case RATING_ASC:
                return new NameSortOrder(RATING_ASC) {
                    @Override
                    public int compare(NameSelection a, NameSelection b) {
                        int c = Integer.compare(a.getRating(), b.getRating());
                        return c != 0 ? c : byName(a, b);
                    }
                };
            case RATING_DESC:
                return new NameSortOrder(RATING_DESC) {
                    @Override
                    public int compare(NameSelection a, NameSelection b) {
                        int c = Integer.compare(b.getRating(), a.getRating());
                        return c != 0 ? c : byName(a, b);
                    }
                };
            default:
                return new NameSortOrder(NAME_ASC) {
                    @Override
                    public int compare(NameSelection a, NameSelection b) {
                        return byName(a, b);
                    }
                };
        }
    }

    public static int byName(NameSelection a, NameSelection b) {
        String x = a.getName() == null ? "" : a.getName();
        String y = b.getName() == null ? "" : b.getName();
        return x.compareToIgnoreCase(y);
    }
}
