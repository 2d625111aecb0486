/*
 * Declares no members of its own; everything comes from MoonViewBase.
 */
package unnamed;

public interface MoonView extends MoonViewBase {

}
