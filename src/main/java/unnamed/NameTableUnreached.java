package unnamed;

import java.util.ArrayList;

/**
 * NameTable.collectNames (the billing product names: each known entry's label, an override for its key
 * winning), which nothing calls; its entry list (KeyedLabel, KeyedLabelEntries.ALL, LabelOverrides.byKey)
 * is lost. Lines moved unchanged from unnamed/NameTable.java; out of the build.
 */
final class NameTableUnreached {

    /**
     * Returns one label per entry, in KeyedLabelEntries.ALL order; a label from LabelOverrides for
     * the same key takes precedence.
     */
    public final ArrayList collectNames() {
        KeyedLabel[] entries = KeyedLabelEntries.ALL;
        ArrayList output = new ArrayList(entries.length);

        for (KeyedLabel reg : entries) {
            String regName = reg.label;
            String regKey = reg.key;
            String replacement;

            if (HtmlUtil.startsWith(regKey, "sub_", false)) {
                replacement = (String) LabelOverrides.byKey.get(regKey);
                if (replacement != null) {
                    regName = replacement;
                }
                int level = TimberSetup.LOG_LEVEL;
            } else {
                replacement = (String) LabelOverrides.byKey.get(regKey);
                if (replacement != null) {
                    regName = replacement;
                }
                int level = TimberSetup.LOG_LEVEL;
            }

            output.add(regName);
        }

        return output;
    }
}
