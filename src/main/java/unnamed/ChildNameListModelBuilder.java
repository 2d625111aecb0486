/*
 * Adds no members of its own beyond those it inherits from az2.
 */
package unnamed;

public interface ChildNameListModelBuilder extends az2 {}
