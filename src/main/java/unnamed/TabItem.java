package unnamed;

/**
 * One tab of a TabsView: its position and its title.
 */
public final class TabItem {
    public final int position;
    public final CharSequence text;

    public TabItem(int position, CharSequence text) {
        this.position = position;
        this.text = text;
    }
}
