/*
 * Hands suspend blocks a ClientSession. It reuses the one already in the coroutine context, or
 * else opens a new one over a lazily built Database and installs it in the context while the block
 * runs. Closing affects the database only if it was ever built.
 */
package unnamed;

public final class LazyClientSession implements SessionProvider {

    public final ConnectionFactory factory;

    public final String name;

    public final TwoArgFunction initializer;

    /**
     * The database is built on the first useSession that finds no session in its context.
     */
    public final LazyValue2 lazyClient = new LazyValue2(new DispatchCallable(this, (byte) 11));

    public LazyClientSession(ConnectionFactory connectionFactory, String str, TwoArgFunction twoArgFunction) {
        this.factory = connectionFactory;
        this.name = str;
        this.initializer = twoArgFunction;
    }

    @Override
    public final void close() throws Exception {
        LazyValue2 lazyValue2 = this.lazyClient;
        // The initialization check keeps close from building a database just to close it.
        if (lazyValue2.isInitialized()) {
            ((Database) lazyValue2.getValue()).close();
        }
    }

    @Override
    public final Object useSession(boolean z, TwoArgFunction twoArgFunction, Continuation2 continuation2) {
        // A nested useSession call finds the outer call's session here and runs on it directly.
        SessionElement sessionElement = (SessionElement) continuation2.getContext().get(SessionElement.KEY);
        ClientSession clientSession = null;
        if (sessionElement != null) {
            clientSession = sessionElement.session;
        }
        if (clientSession != null) {
            return twoArgFunction.invoke(clientSession, continuation2);
        }
        Database database = (Database) this.lazyClient.getValue();
        TwoArgFunction twoArgFunction2 = this.initializer;
        ClientSession newSession = new ClientSession(twoArgFunction2, database);
        // The new session is added to the context so that nested calls inside the block take the
        // reuse branch above.
        return Launcher.withContext(new SessionElement(newSession), new SuspendTask(twoArgFunction, newSession, null, (byte) 28), continuation2);
    }
}
