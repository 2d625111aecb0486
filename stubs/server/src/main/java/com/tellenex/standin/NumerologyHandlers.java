package com.tellenex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Stand-in backend: the numerology page's matrices of a birth date (day, month, year), and the number
 * screen's numbers of a birth date or a name. The square
 * counts each digit 1..9 among the date's digits and its four working numbers; its cells are in
 * the order 1..9 (character, energy, interest, health, logic, work, luck, duty, memory), each the
 * digit repeated as often as it occurs ("-" when it does not).
 */
final class NumerologyHandlers {

    private NumerologyHandlers() {}

    static void register(BackendServer s) {
        s.on("get_matrix_pythagoras", NumerologyHandlers::pythagoras);
        s.on("get_matrix_alexandrov", NumerologyHandlers::alexandrov);
        s.on("get_number_of_fate", c -> numberOf(c, "fate"));
        s.on("get_number_of_person", c -> numberOf(c, "person"));
        s.on("get_number_of_name", c -> numberOf(c, "name"));
        s.on("get_number_of_soul", c -> numberOf(c, "soul"));
    }

    /**
     * The number screen's number, with its text: of a birth date (fate: the whole date, person: the
     * day) or of a name (name: all letters, soul: the vowels), as the dashboard's numbers are counted.
     */
    private static Object numberOf(BackendServer.Call c, String kind) throws BackendServer.NeedsUser {
        ProfileHandlers.requireUser(c);
        int d = c.intParam("day", 1), m = c.intParam("month", 1), y = c.intParam("year", 1990);
        String name = c.param("name", "");
        int number;
        switch (kind) {
            case "fate":
                number = ProfileHandlers.reduce(ProfileHandlers.digits(d) + ProfileHandlers.digits(m) + ProfileHandlers.digits(y));
                break;
            case "person":
                number = ProfileHandlers.reduce(d);
                break;
            default:
                number = ProfileHandlers.reduce(ProfileHandlers.letters(name, "soul".equals(kind)));
        }
        JsonObject texts = c.server.localized("numbers.json", c.lang()).getAsJsonObject();
        JsonObject o = BackendServer.ok();
        o.addProperty("number", number);
        o.addProperty("description", texts.get(String.valueOf(number)).getAsString());
        return o;
    }

    /** The four working numbers of the date; the last one's digits close the square's digits. */
    static int[] workingNumbers(int day, int month, int year) {
        int first = ProfileHandlers.digits(day) + ProfileHandlers.digits(month) + ProfileHandlers.digits(year);
        int second = ProfileHandlers.digits(first);
        int leading = String.valueOf(Math.abs(day)).charAt(0) - '0';
        int third = first - 2 * leading;
        int fourth = ProfileHandlers.digits(third);
        return new int[] {first, second, third, fourth};
    }

    /** How often each digit 1..9 occurs (index 0 is digit 1). */
    static int[] counts(int day, int month, int year) {
        StringBuilder all = new StringBuilder().append(day).append(month).append(year);
        for (int n : workingNumbers(day, month, year)) all.append(Math.abs(n));
        int[] counts = new int[9];
        for (int i = 0; i < all.length(); i++) {
            int d = all.charAt(i) - '0';
            if (d >= 1 && d <= 9) counts[d - 1]++;
        }
        return counts;
    }

    private static JsonArray cells(int[] counts) {
        JsonArray matrix = new JsonArray();
        for (int i = 0; i < 9; i++) {
            matrix.add(counts[i] == 0 ? "-" : String.valueOf(i + 1).repeat(counts[i]));
        }
        return matrix;
    }

    private static Object pythagoras(BackendServer.Call c) throws BackendServer.NeedsUser {
        ProfileHandlers.requireUser(c);
        int day = c.intParam("day", 1), month = c.intParam("month", 1), year = c.intParam("year", 1990);
        int[] numbers = workingNumbers(day, month, year);
        int[] counts = counts(day, month, year);
        JsonObject texts = c.server.localized("numbers.json", c.lang()).getAsJsonObject();
        JsonObject o = BackendServer.ok();
        o.addProperty("first", numbers[0]);
        o.addProperty("second", numbers[1]);
        o.addProperty("third", numbers[2]);
        o.addProperty("fourth", numbers[3]);
        o.add("matrix", cells(counts));
        JsonArray description = new JsonArray();
        // A cell's text is its digit's meaning; an empty cell has none.
        for (int i = 0; i < 9; i++) {
            description.add(counts[i] == 0 ? "" : texts.get(String.valueOf(i + 1)).getAsString());
        }
        o.add("description", description);
        return o;
    }

    private static int sum(int[] counts, int a, int b, int cc) {
        return counts[a] + counts[b] + counts[cc];
    }

    private static Object alexandrov(BackendServer.Call c) throws BackendServer.NeedsUser {
        ProfileHandlers.requireUser(c);
        int day = c.intParam("day", 1), month = c.intParam("month", 1), year = c.intParam("year", 1990);
        int[] k = counts(day, month, year);
        JsonObject texts = c.server.localized("numbers.json", c.lang()).getAsJsonObject();
        JsonObject o = BackendServer.ok();
        o.add("matrix", cells(k));
        // Lines, columns and diagonals of the 3x3 grid as the matrix view lays the cells out.
        int[] sums = {sum(k, 0, 3, 6), sum(k, 1, 4, 7), sum(k, 2, 5, 8), sum(k, 0, 1, 2), sum(k, 3, 4, 5), sum(k, 6, 7, 8), sum(k, 0, 4, 8), sum(k, 2, 4, 6)};
        String[] keys = {"line_1", "line_2", "line_3", "column_1", "column_2", "column_3", "diag_1", "diag_2"};
        for (int i = 0; i < keys.length; i++) o.addProperty(keys[i], String.valueOf(sums[i]));
        // Each topic's text: the meaning of its line's number (reduced to 1..9).
        String[] topics = {"Ambition", "Aspiration", "Family", "Fleshly", "Human", "Spirituality", "Stability", "Talent"};
        JsonObject description = new JsonObject();
        for (int i = 0; i < topics.length; i++) {
            description.addProperty(topics[i], texts.get(String.valueOf(ProfileHandlers.reduce(sums[i]))).getAsString());
        }
        o.add("description", description);
        return o;
    }
}
