package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** NumerologyToolbarExtended's panel mode attribute (index 3, by ordinal); an unknown value is DEFAULT. */
public enum PanelMode {
    DEFAULT;

    public static final EnumEntries<PanelMode> ENTRIES = EnumEntriesKt.enumEntries(values());
}
