package app.numerology.common.ui.sort;

import com.tellenex.numerology2.model.NameSelection;

import e.n.a.l.e.NameSortOrder;

/** The order of the name lists before any is chosen: by name, A to Z. */
public class DefaultNameComparator extends NameSortOrder {

    public DefaultNameComparator() {
        super(NAME_ASC);
    }

    @Override
    public int compare(NameSelection a, NameSelection b) {
        return byName(a, b);
    }
}
