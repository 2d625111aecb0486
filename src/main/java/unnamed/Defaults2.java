/*
 * Holds two shared tokens, each made by ViewUtils2.token(0).
 */
package unnamed;

public abstract class Defaults2 {
    public static final Token defaultFirst = ViewUtils2.token(0);
    public static final Token defaultSecond = ViewUtils2.token(0);

}
