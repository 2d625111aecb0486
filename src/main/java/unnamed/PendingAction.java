package unnamed;

public final class PendingAction{

    public final String key;
    public final ActionFunction action;

    public AddUserDialog callback;

    public PendingAction(String key, ActionFunction action){
        this.key = key;
        this.action = action;
    }

}
