/*
 * Pairs a string key with an action, plus an AlertDialog field that stays null until it is set.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

public final class PendingAction{

    public final String key;
    public final ActionFunction action;

    public AlertDialog callback;

    public PendingAction(String key, ActionFunction action){
        this.key = key;
        this.action = action;
    }

}
