/*
 * Named status value whose shared GRAPH_STOPPING instance passes the name GRAPH_STOPPING to
 * NamedItem.
 */
package unnamed;

public final class GraphStoppingStatus extends NamedItem{
    public static final GraphStoppingStatus GRAPH_STOPPING = new GraphStoppingStatus("GRAPH_STOPPING");

    public GraphStoppingStatus(String name) {
        super(name);
    }
}
