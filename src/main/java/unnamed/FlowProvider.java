/*
 * Listener that also exposes a ResultState through getPayload.
 */
package unnamed;

public interface FlowProvider extends Listener {

    public ResultState getPayload();
}
