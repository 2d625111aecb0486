package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.StringAttributeData;
import com.tellenex.core.view.custom.PalmistryDotsView;
import com.tellenex.numerology2.R;

import java.util.BitSet;
import java.util.List;

import kotlin.Pair;

/**
 * One palm line of the palmistry result list (vh_palmistry_result_description; PalmistryDotsBinder
 * fills it): the line's name in its colour, its dots drawn in that colour, and its description.
 * The pairs hold (name, colour resource) and (dots, colour resource).
 */
public final class PalmistryLineModel extends EpoxyModel<View> {
    /** Which of titleWithColor (0), dotsWithColor (1) and the description (2) were set. */
    public final BitSet assignedFields = new BitSet(3);
    public final StringAttributeData descriptionAttribute = new StringAttributeData();
    public Pair titleWithColor;
    public Pair dotsWithColor;

    @Override
    protected int getDefaultLayout() {
        return R.layout.vh_palmistry_result_description;
    }

    @Override
    public void bind(View view) {
        super.bind(view);
        TextView description = view.findViewById(R.id.lineDescription);
        description.setText(descriptionAttribute.toString(view.getContext()));
        TextView name = view.findViewById(R.id.lineName);
        if (titleWithColor != null) {
            name.setText((CharSequence) titleWithColor.getFirst());
            name.setTextColor(ContextCompat.getColor(view.getContext(), ((Number) titleWithColor.getSecond()).intValue()));
        }
        PalmistryDotsView dots = view.findViewById(R.id.lineImage);
        if (dotsWithColor != null) {
            dots.applyColor(((Number) dotsWithColor.getSecond()).intValue(), (List) dotsWithColor.getFirst());
            dots.disable();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PalmistryLineModel) || !super.equals(other)) {
            return false;
        }
        PalmistryLineModel that = (PalmistryLineModel) other;
        return descriptionAttribute.equals(that.descriptionAttribute)
                && java.util.Objects.equals(titleWithColor, that.titleWithColor)
                && java.util.Objects.equals(dotsWithColor, that.dotsWithColor);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(super.hashCode(), descriptionAttribute, titleWithColor, dotsWithColor);
    }
}
