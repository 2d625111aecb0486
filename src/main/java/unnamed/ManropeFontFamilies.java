/*
 * Builds one shared font family when the class loads, from five Manrope weights in order light,
 * regular, medium, semibold and bold, and exposes it as manropeFamily.
 */
package unnamed;

import com.tellenex.numerology2.R;

import java.util.Arrays;
import java.util.Objects;

public abstract class ManropeFontFamilies {
    public static final FontFamilyList manropeFamily;

    static {
        TypefaceSpec[] flowFontArr = {FlowUtils.font(R.font.manrope_light), FlowUtils.font(R.font.manrope_regular), FlowUtils.font(R.font.manrope_medium), FlowUtils.font(R.font.manrope_semibold), FlowUtils.font(R.font.manrope_bold)};
        manropeFamily = new FontFamilyList(Objects.requireNonNull(Arrays.asList(flowFontArr)));
    }
}
