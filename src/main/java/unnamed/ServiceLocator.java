/*
 * Holds four dependencies and lazily builds one Repository from them. The Repository sits in a
 * static field, so the first getRepository call on any ServiceLocator fixes its dependencies, and
 * every later locator returns that same object.
 */
package unnamed;

public final class ServiceLocator {

    public final UnlimitedChatRepository database;
    public final ReadDebounceRequest executor;
    public final ChatNotificationManager api;
    public final ChatRepository preferences;

    public static Repository instance;

    public ServiceLocator(ChatNotificationManager api, ChatRepository preferences, UnlimitedChatRepository database, ReadDebounceRequest executor) {
        this.api = api;
        this.preferences = preferences;
        this.database = database;
        this.executor = executor;
    }

    public final Repository getRepository() {
        if (instance == null) {
            instance = new Repository(api, preferences, database, executor);
        }
        return instance;
    }
}
