package unnamed;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.StringAttributeData;
import com.tellenex.core.view.custom.NumerologyTextContentView;
import com.tellenex.numerology2.R;
import java.util.BitSet;

/**
 * The dream book's row (SonnikFragment's list, built by TaggedLambda 22): one entry of the word, its
 * title and description in a NumerologyTextContentView (vh_sonnik_texts).
 */
public final class DreambookItemBuilder extends EpoxyModel<NumerologyTextContentView> {
    /** Bits 0 and 1: the title and the description were set. */
    public final BitSet assigned = new BitSet(2);
    public final StringAttributeData title = new StringAttributeData();
    public final StringAttributeData description = new StringAttributeData();

    /** The row's id: the entry's word. */
    public void setTitle(CharSequence word) {
        id(word);
    }

    /** Epoxy's check that the model is not changed once added to its controller. */
    public void mutated() {
        onMutation();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.vh_sonnik_texts;
    }

    @Override
    public void bind(NumerologyTextContentView view) {
        view.setTitle(title.toString(view.getContext()));
        view.setText(description.toString(view.getContext()));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DreambookItemBuilder && super.equals(other)
                && title.equals(((DreambookItemBuilder) other).title)
                && description.equals(((DreambookItemBuilder) other).description);
    }

    @Override
    public int hashCode() {
        return 31 * (31 * super.hashCode() + title.hashCode()) + description.hashCode();
    }
}
