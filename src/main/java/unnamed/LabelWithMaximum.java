/*
 * Label that keeps its text plus a second LabelText with " maximum" appended; for example, "Speed"
 * also gives "Speed maximum", while toString returns the plain label.
 */
package unnamed;

public final class LabelWithMaximum implements Labeled {
    public final String label;
    public final LabelText labelText;
    public final LabelText maximumLabelText;

    public LabelWithMaximum(String str) {
        this.label = str;
        this.labelText = new LabelText(str);
        String str2 = str.concat(" maximum");
        this.maximumLabelText = new LabelText(str2);
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
