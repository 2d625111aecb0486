package unnamed;

/**
 * Callback kind 26: makes a holder's click handler (ClickHandler kind 1) from an AbstractClick.
 * (Moved out of Callback.java by un-merging: R8 had merged it into that class; nothing in the app builds
 * Callback kind 26, and AbstractClick, Holder and ClickHandler kind 1 are lost names with no home. Out of the build.)
 */
final class HolderClickFactory {
    Object target;

    Object invoke(Object p) {
        switch (26) {
                case 26: {
                    AbstractClick absresid = (AbstractClick) this.target;
                    Holder holder = (Holder) p;
                    holder.getClass();
                    return new ClickHandler(absresid, (byte) 1);
                }
        }
    }
}
