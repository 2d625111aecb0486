/*
 * Pairs an int index test with a transform of a MatchInput.
 */
package unnamed;

public interface Matcher2 {

    boolean matches(int index);
    Object apply(MatchInput iStyle);
}
