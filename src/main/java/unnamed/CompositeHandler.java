/*
 * Abstract base that joins the DatabaseHandle and Observer interfaces and adds no members.
 */
package unnamed;

public abstract class CompositeHandler implements DatabaseHandle, Observer {
}
