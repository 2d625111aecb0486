package unnamed;

/**
 * One option of a selector view: its label, its id (the value the view's selectedOption takes) and
 * its pictures when active and when not. EMPTY is an option with no label and no picture.
 */
public final class OptionItem {
    public static final OptionItem EMPTY = new OptionItem("", -1, 0, 0);

    public final String label;
    public final int id;
    public final int activeIcon;
    public final int inactiveIcon;

    public OptionItem(String label, int id, int activeIcon, int inactiveIcon) {
        this.label = label;
        this.id = id;
        this.activeIcon = activeIcon;
        this.inactiveIcon = inactiveIcon;
    }
}
