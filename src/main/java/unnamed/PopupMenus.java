package unnamed;

/** Builds the options popup menus (article, comment, review and zodiac-sign options). */
public final class PopupMenus {
    private PopupMenus() {
    }

    public static PopupMenu create(PopupMenuOption[] options, PopupGravity gravity) {
        return new PopupMenu(options, gravity);
    }
}
