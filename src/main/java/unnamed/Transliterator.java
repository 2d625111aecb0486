/*
 * Holds a static map from single lowercase Cyrillic letters, a few Latin digraphs, Latin letters,
 * digits, space, underscore and apostrophe to Transliteration objects. Each object is built by
 * dr5.b from one or more candidate spellings. The static initializer fills the map through the
 * singleton's initMap, replaces it with a HashMap copy, and then compiles a pattern for
 * Cyrillic-only input.
 */
package unnamed;

import java.util.HashMap;
import java.util.regex.Pattern;

public final class Transliterator {


    /**
     * Shared static state with no initializer: initMap creates it if it is null, and the static
     * block later replaces it with a copy.
     */
    public static HashMap transliterationMap;
    /**
     * Java runs static initializers in textual order, so INSTANCE already exists when the static
     * block below calls initMap on it.
     */
    public static final Transliterator INSTANCE = new Transliterator();

    /**
     * Synchronized on the instance. Each put replaces any earlier value for its key, so calling it
     * again leaves the same key set.
     */
    public final synchronized void initMap() {
        // Only the first put goes through this local; every later put reads the static field
        // again.
        HashMap map = transliterationMap;
        if (map == null) {
            map = new HashMap();
            transliterationMap = map;
        }

        map.put("а", new Transliteration(dr5.b(new String[]{"a"})));
        transliterationMap.put("б", new Transliteration(dr5.b(new String[]{"b"})));
        // A letter with several Latin spellings passes all of them in one array; в, for example,
        // gets v and w.
        transliterationMap.put("в", new Transliteration(dr5.b(new String[]{"v", "w"})));
        transliterationMap.put("г", new Transliteration(dr5.b(new String[]{"g"})));
        transliterationMap.put("д", new Transliteration(dr5.b(new String[]{"d"})));
        transliterationMap.put("е", new Transliteration(dr5.b(new String[]{"e"})));
        // ё gets the same single spelling e as е.
        transliterationMap.put("ё", new Transliteration(dr5.b(new String[]{"e"})));
        transliterationMap.put("ж", new Transliteration(dr5.b(new String[]{"zh", "j"})));
        transliterationMap.put("з", new Transliteration(dr5.b(new String[]{"z"})));
        transliterationMap.put("и", new Transliteration(dr5.b(new String[]{"i", "y"})));
        // и and й list the same two spellings, i and y, in opposite order.
        transliterationMap.put("й", new Transliteration(dr5.b(new String[]{"y", "i"})));
        transliterationMap.put("к", new Transliteration(dr5.b(new String[]{"k"})));
        transliterationMap.put("л", new Transliteration(dr5.b(new String[]{"l"})));
        transliterationMap.put("м", new Transliteration(dr5.b(new String[]{"m"})));
        transliterationMap.put("н", new Transliteration(dr5.b(new String[]{"n"})));
        transliterationMap.put("о", new Transliteration(dr5.b(new String[]{"o"})));
        transliterationMap.put("п", new Transliteration(dr5.b(new String[]{"p"})));
        transliterationMap.put("р", new Transliteration(dr5.b(new String[]{"r"})));
        transliterationMap.put("с", new Transliteration(dr5.b(new String[]{"s"})));
        transliterationMap.put("т", new Transliteration(dr5.b(new String[]{"t"})));
        transliterationMap.put("у", new Transliteration(dr5.b(new String[]{"u"})));
        transliterationMap.put("ф", new Transliteration(dr5.b(new String[]{"f"})));
        transliterationMap.put("х", new Transliteration(dr5.b(new String[]{"h", "x"})));
        // ц offers c or tc, and х offers h or x.
        transliterationMap.put("ц", new Transliteration(dr5.b(new String[]{"c", "tc"})));
        transliterationMap.put("ч", new Transliteration(dr5.b(new String[]{"ch"})));
        // ш also offers h, while щ has only sh, so sh is a shared candidate of ш and щ.
        transliterationMap.put("ш", new Transliteration(dr5.b(new String[]{"sh", "h"})));
        transliterationMap.put("щ", new Transliteration(dr5.b(new String[]{"sh"})));
        // The hard and soft signs offer an apostrophe or an empty spelling.
        transliterationMap.put("ъ", new Transliteration(dr5.b(new String[]{"'", ""})));
        transliterationMap.put("ы", new Transliteration(dr5.b(new String[]{"y"})));
        transliterationMap.put("ь", new Transliteration(dr5.b(new String[]{"'", ""})));
        transliterationMap.put("э", new Transliteration(dr5.b(new String[]{"e"})));
        transliterationMap.put("ю", new Transliteration(dr5.b(new String[]{"yu"})));
        transliterationMap.put("я", new Transliteration(dr5.b(new String[]{"ya"})));
        // Latin digraphs map to themselves, so input that is already transliterated, such as zh or
        // yu, also has keys. yo appears here even though ё maps to e.
        transliterationMap.put("zh", new Transliteration(dr5.b(new String[]{"zh"})));
        transliterationMap.put("ch", new Transliteration(dr5.b(new String[]{"ch"})));
        transliterationMap.put("sh", new Transliteration(dr5.b(new String[]{"sh"})));
        transliterationMap.put("yu", new Transliteration(dr5.b(new String[]{"yu"})));
        transliterationMap.put("ya", new Transliteration(dr5.b(new String[]{"ya"})));
        transliterationMap.put("yo", new Transliteration(dr5.b(new String[]{"yo"})));
        // Each Latin letter a to z maps to itself.
        transliterationMap.put("a", new Transliteration(dr5.b(new String[]{"a"})));
        transliterationMap.put("b", new Transliteration(dr5.b(new String[]{"b"})));
        transliterationMap.put("c", new Transliteration(dr5.b(new String[]{"c"})));
        transliterationMap.put("d", new Transliteration(dr5.b(new String[]{"d"})));
        transliterationMap.put("e", new Transliteration(dr5.b(new String[]{"e"})));
        transliterationMap.put("f", new Transliteration(dr5.b(new String[]{"f"})));
        transliterationMap.put("g", new Transliteration(dr5.b(new String[]{"g"})));
        transliterationMap.put("h", new Transliteration(dr5.b(new String[]{"h"})));
        transliterationMap.put("i", new Transliteration(dr5.b(new String[]{"i"})));
        transliterationMap.put("j", new Transliteration(dr5.b(new String[]{"j"})));
        transliterationMap.put("k", new Transliteration(dr5.b(new String[]{"k"})));
        transliterationMap.put("l", new Transliteration(dr5.b(new String[]{"l"})));
        transliterationMap.put("m", new Transliteration(dr5.b(new String[]{"m"})));
        transliterationMap.put("n", new Transliteration(dr5.b(new String[]{"n"})));
        transliterationMap.put("o", new Transliteration(dr5.b(new String[]{"o"})));
        transliterationMap.put("p", new Transliteration(dr5.b(new String[]{"p"})));
        transliterationMap.put("q", new Transliteration(dr5.b(new String[]{"q"})));
        transliterationMap.put("r", new Transliteration(dr5.b(new String[]{"r"})));
        transliterationMap.put("s", new Transliteration(dr5.b(new String[]{"s"})));
        transliterationMap.put("t", new Transliteration(dr5.b(new String[]{"t"})));
        transliterationMap.put("u", new Transliteration(dr5.b(new String[]{"u"})));
        transliterationMap.put("v", new Transliteration(dr5.b(new String[]{"v"})));
        transliterationMap.put("w", new Transliteration(dr5.b(new String[]{"w"})));
        transliterationMap.put("x", new Transliteration(dr5.b(new String[]{"x"})));
        transliterationMap.put("y", new Transliteration(dr5.b(new String[]{"y"})));
        transliterationMap.put("z", new Transliteration(dr5.b(new String[]{"z"})));
        // Apostrophe, space, underscore and the digits 0 to 9 also map to themselves.
        transliterationMap.put("'", new Transliteration(dr5.b(new String[]{"'"})));
        transliterationMap.put(" ", new Transliteration(dr5.b(new String[]{" "})));
        transliterationMap.put("_", new Transliteration(dr5.b(new String[]{"_"})));
        transliterationMap.put("0", new Transliteration(dr5.b(new String[]{"0"})));
        transliterationMap.put("1", new Transliteration(dr5.b(new String[]{"1"})));
        transliterationMap.put("2", new Transliteration(dr5.b(new String[]{"2"})));
        transliterationMap.put("3", new Transliteration(dr5.b(new String[]{"3"})));
        transliterationMap.put("4", new Transliteration(dr5.b(new String[]{"4"})));
        transliterationMap.put("5", new Transliteration(dr5.b(new String[]{"5"})));
        transliterationMap.put("6", new Transliteration(dr5.b(new String[]{"6"})));
        transliterationMap.put("7", new Transliteration(dr5.b(new String[]{"7"})));
        transliterationMap.put("8", new Transliteration(dr5.b(new String[]{"8"})));
        transliterationMap.put("9", new Transliteration(dr5.b(new String[]{"9"})));
    }

    public static final Pattern cyrillicPattern;


    static {
        // On class load the field is still null, so an empty map is created first; the а lookup
        // below then finds nothing and initMap fills it.
        if(transliterationMap == null) {
            transliterationMap = new HashMap();
        }

        if(!(transliterationMap.get("а") != null)) {
            INSTANCE.initMap();
        }

        // The field now points to a new HashMap with the same entries, and later writes through
        // the field go to this copy.
        transliterationMap = new HashMap(transliterationMap);

        Pattern.compile("^[a-z0-9 _]+$");
        // Accepts only lowercase а to я, digits, space and underscore, with at least one
        // character. ё is outside the а to я range, and capitals are excluded: "иван 1" matches,
        // while "Иван" or "ёж" do not.
        cyrillicPattern = Pattern.compile("^[а-я0-9 _]+$");

    }
}
