/*
 * Lets an object expose its PropertyInfo through a single getter.
 */
package unnamed;

public interface HasDescriptor {
    PropertyInfo getProperties();
}
