/*
 * Runs one of four periodic jobs on a SocketConnection, chosen by kind: 0 drops expired
 * transactions from the store, 1 pings the socket or cancels the ping timer depending on the
 * state, 2 resends transactions marked for resend, and any other kind resends those awaiting a
 * response. Kinds 2 and up skip the whole pass while the state is CONNECTION. They give up on a
 * transaction once its deadline passes or it is no longer in the store.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public final class SocketTimerTask extends TimerTask {

    /**
     * Selects the branch of run; values other than 0, 1 and 2 take the default branch.
     */
    public final byte kind;
    public final SocketConnection connection;

    public SocketTimerTask(SocketConnection connection, byte kind) {
        super();
        this.kind = kind;
        this.connection = connection;
    }

    /**
     * Any throwable from the switch is rethrown as it is, checked ones included, so a
     * JSONException from put reaches the Timer thread unwrapped.
     */
    @Override
    public final void run() {
        try {
            switch (this.kind) {
                case 0: {
                    // keep only transactions that have not expired yet; filtered under the store's
                    // lock, so a transaction added meanwhile is not lost
                    TransactionStore store = connection.transactions;
                    try {
                        store.lock.lock();
                        ArrayList alive = new ArrayList();
                        for (Object element : store.items) {
                            long expiresAt = ((Transaction) element).expiresAt;
                            // A zero expiry counts as expired, while an expiry equal to now is
                            // kept: at now 1000, expiresAt 1000 stays, and 999 and 0 go.
                            if (expiresAt != 0L && expiresAt >= System.currentTimeMillis()) {
                                alive.add(element);
                            }
                        }
                        // The survivors replace items as a new list, so an iterator already taken
                        // over the old list keeps the old entries.
                        CopyOnWriteArrayList deque = new CopyOnWriteArrayList(alive);
                        store.items = deque;
                    } finally {
                        store.lock.unlock();
                    }

                    ArrayList<Transaction> closing = new ArrayList<>();
                    Iterator iterator = connection.transactions.items.iterator();
                    while (iterator.hasNext()) {
                        iterator.next();
                    }

                    for (Transaction transaction : closing) {
                        transaction.response = new JSONObject();
                        transaction.info.status = TransactionStatus.TRANSACTION_CLOSED;
                    }
                    return;
                }
                case 1: {
                    SocketConnection conn = connection;
                    // Only ordinals 0 to 3 are handled; any other ends in Unreachable.fail().
                    int ordinal = conn.state.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            SocketClient socket = conn.socket;
                            // With no socket the ping is skipped but the timer keeps running.
                            if (socket != null) {
                                socket.send("PING");
                            }
                            return;
                        }
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                return;
                            }
                            Unreachable.fail();
                            return;
                        }
                    }
                    // Ordinals 0 and 2 reach here and stop the ping timer; ordinal 3 leaves it
                    // running.
                    Timer timer = conn.pingTimer;
                    if (timer != null) {
                        TimerUtils.cancel(timer);
                    }
                    return;
                }
                case 2: {
                    SocketConnection conn = connection;
                    if (conn.state != ConnectionState.CONNECTION) {
                        // Gathered first, so the loop below can remove entries from the store
                        // without disturbing this walk.
                        ArrayList<Transaction> pending = new ArrayList<>();
                        for (Object element : conn.transactions.items) {
                            if (((Transaction) element).resendPending) {
                                pending.add((Transaction) element);
                            }
                        }

                        for (Transaction transaction : pending) {
                            // Only transactions still in TRANSACTION_CREATED are resent; any other
                            // status just clears the resend mark.
                            if (transaction.info.status != TransactionStatus.TRANSACTION_CREATED) {
                                transaction.resendPending = false;
                                continue;
                            }

                            // Finds the transaction's index by id; index becomes -1 when no item
                            // matches.
                            SocketConnection current = connection;
                            Iterator iterator = current.transactions.items.iterator();
                            int index = 0;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    index = -1;
                                    break;
                                }
                                if (((Transaction) iterator.next()).info.id.equals(transaction.info.id)) {
                                    break;
                                }
                                index++;
                            }

                            Integer position;
                            // An index at or past the store's count is treated as absent.
                            if (index >= 0 && current.transactions.count > index) {
                                position = index;
                            } else {
                                position = null;
                            }

                            // A deadline equal to now counts as passed: sendDeadline 5000 at now
                            // 5000 drops the transaction.
                            if (position == null || connection.state != ConnectionState.CONNECTED
                                    || transaction.sendDeadline <= System.currentTimeMillis()) {
                                // Only the deadline case tells the callback, with a description
                                // marked [1]; a missing entry or a state other than CONNECTED
                                // clears the flags silently.
                                if (transaction.sendDeadline <= System.currentTimeMillis()) {
                                    ResponseCallback callback = transaction.callback;
                                    if (callback != null) {
                                        callback.invoke(new JSONObject().put("description", "Ответ не получен [1]..."));
                                    }
                                }
                                transaction.resendPending = false;
                                transaction.awaitingResponse = false;
                                if (position != null) {
                                    connection.transactions.remove(position);
                                }
                                continue;
                            }

                            // With no socket the send is skipped and resendPending stays set, so
                            // the next tick tries again.
                            String message = SocketConnection.buildMessage(transaction);
                            SocketClient socket = connection.socket;
                            if (socket != null) {
                                socket.send(message);
                            }
                        }
                    }
                    return;
                }
                default: {
                    SocketConnection conn = connection;
                    // Same as kind 2, but for awaitingResponse and with no CONNECTED check. A
                    // found transaction is resent in any state but CONNECTION until
                    // responseDeadline.
                    if (conn.state != ConnectionState.CONNECTION) {
                        ArrayList<Transaction> waiting = new ArrayList<>();
                        for (Object element : conn.transactions.items) {
                            if (((Transaction) element).awaitingResponse) {
                                waiting.add((Transaction) element);
                            }
                        }

                        for (Transaction transaction : waiting) {
                            // A status ordinal of 2 or more clears both flags and sends nothing.
                            if (transaction.info.status.ordinal() >= 2) {
                                transaction.awaitingResponse = false;
                                transaction.resendPending = false;
                                continue;
                            }

                            SocketConnection current = connection;
                            Iterator iterator = current.transactions.items.iterator();
                            int index = 0;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    index = -1;
                                    break;
                                }
                                if (((Transaction) iterator.next()).info.id.equals(transaction.info.id)) {
                                    break;
                                }
                                index++;
                            }

                            Integer position;
                            if (index >= 0 && current.transactions.count > index) {
                                position = index;
                            } else {
                                position = null;
                            }

                            if (position == null || transaction.responseDeadline <= System.currentTimeMillis()) {
                                // Reaching responseDeadline reports a description marked [2] to
                                // the callback.
                                if (transaction.responseDeadline <= System.currentTimeMillis()) {
                                    ResponseCallback callback = transaction.callback;
                                    if (callback != null) {
                                        callback.invoke(new JSONObject().put("description", "Ответ не получен [2]..."));
                                    }
                                }
                                transaction.awaitingResponse = false;
                                transaction.resendPending = false;
                                if (position != null) {
                                    connection.transactions.remove(position);
                                }
                                continue;
                            }

                            String message = SocketConnection.buildMessage(transaction);
                            SocketClient socket = connection.socket;
                            if (socket != null) {
                                socket.send(message);
                            }
                        }
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown without wrapping;
     * the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
