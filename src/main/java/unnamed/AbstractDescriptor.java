/*
 * Abstract base that implements ElementDescriptor and adds no members of its own.
 */
package unnamed;

public abstract class AbstractDescriptor implements ElementDescriptor {
}
