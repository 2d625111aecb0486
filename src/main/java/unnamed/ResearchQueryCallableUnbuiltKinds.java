package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;

/**
 * Kinds of the R8-merged ResearchQueryCallable that nothing in the app builds (the app builds 7,
 * 16 and 17): 15 (a remote-config default put into ConfigHolder's value map) and 28 (a text
 * merge over an obfuscated predicate, mo7.f0). Moved here with their lines unchanged; out of the
 * build.
 */
final class ResearchQueryCallableUnbuiltKinds {
    String argument;

    Object invoke(byte kind, Object obj) {
            switch (kind) {
                case 15:
                    return ResearchQueryCallable.putDefaultConfig((ConfigHolder) obj, this.argument);
                case 28:
                    return ResearchQueryCallable.mergeText((String) obj, this.argument);
            }
        return null;
    }

    /**
     * Overwrites any value already stored under DEFAULT_CONFIG.
     */
    private static Unit putDefaultConfig(ConfigHolder configHolder, String str) {
        configHolder.values.put(Constants3.DEFAULT_CONFIG, CollectionsKt.listOf(str));
        return Unit.INSTANCE;
    }

    /**
     * When mo7.f0(text) holds, the longer string wins and a tie keeps text: text "abc" with
     * current "ab" gives "abc". Otherwise text is appended: current "ab" with text "cd" gives
     * "abcd". A null current throws NullPointerException in both branches.
     */
    private static String mergeText(String text, String current) {
        text.getClass();
        if (mo7.f0(text)) {
            return text.length() >= current.length() ? text : current;
        }
        return current.concat(text);
    }

}
