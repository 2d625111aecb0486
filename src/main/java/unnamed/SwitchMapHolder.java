/*
 * Builds a lookup table at class load, sized by the array that IllegalStateErrors.values(9)
 * returns, mapping each index to a case number from 1 to 9.
 */
package unnamed;

public abstract class SwitchMapHolder {
    /**
     * Most indexes map to index plus one, but the order shifts: mapping[6] is 3 and mapping[2] is
     * 4, so indexes 2 to 5 map to 4 to 7.
     */
    public static final int[] mapping;

    static {
        int[] map = new int[IllegalStateErrors.values(9).length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[6] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[2] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[3] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[4] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[5] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[7] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[8] = 9;
        } catch (NoSuchFieldError e) {
        }
        mapping = map;
    }
}
