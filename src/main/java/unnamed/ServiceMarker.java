/*
 * Declares no members of its own; implementers get only what ServiceBase declares.
 */
package unnamed;

public abstract interface ServiceMarker extends ServiceBase {
}
