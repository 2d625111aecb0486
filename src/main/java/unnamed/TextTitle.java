/*
 * A Title holding a string and compared by value: two TextTitles are equal when their texts are
 * equal, two null texts included.
 */
package unnamed;

/** A title given as text. */
public final class TextTitle extends Title {
    public final String text;

    public TextTitle(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof TextTitle && java.util.Objects.equals(text, ((TextTitle) other).text));
    }

    @Override
    public int hashCode() {
        // A null text hashes to 0, which keeps hashCode consistent with equals.
        return text == null ? 0 : text.hashCode();
    }

    @Override
    public String toString() {
        return "TextTitle(text=" + text + ")";
    }
}
