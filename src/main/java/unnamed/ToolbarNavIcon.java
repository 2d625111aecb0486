package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The toolbars' navigation icon (attribute nt_icon, by ordinal): back arrow, menu, or none. */
public enum ToolbarNavIcon {
    BACK,
    MENU,
    NONE;

    public static final EnumEntries<ToolbarNavIcon> ENTRIES = EnumEntriesKt.enumEntries(values());
}
