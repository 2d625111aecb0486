/*
 * Serves several unrelated roles, picked by the mode byte, with the single delegate field holding
 * whatever that role needs and cast at each use. In mode 3 the delegate is an EnumMap from
 * ConsentPurpose to ConsentSource: setStatusFromCode and putStatus fill it, and toString encodes
 * it. Other uses cast the delegate to ConnectionFailedListener or to AppSettings for app set ID
 * recovery. buildConnection ignores the delegate and turns a ws, wss, http or https URI into a
 * SocketSession owned by this adapter. Calling a method whose cast does not fit the actual
 * delegate throws ClassCastException.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.net.URI;
import java.security.SecureRandom;
import java.util.EnumMap;
import java.util.concurrent.ExecutorService;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

public final class MultiModeAdapter implements ConnectionFailureHandler, TaskContinuation {
    /**
     * Only the value 3 is tested in this class; the mode-4 constructor and the generic constructor
     * set other values.
     */
    public final byte mode;

    public final Object delegate;

    /**
     * Mode 3 starts with an empty consent map; any other mode gets a fresh AppServiceProvider as
     * delegate.
     */
    public MultiModeAdapter(byte mode) {
        this.mode = mode;
        switch (mode) {
            case 3:
                this.delegate = new EnumMap<>(ConsentPurpose.class);
                return;
            default:
                this.delegate = new AppServiceProvider();
                return;
        }
    }

    /**
     * Works only when the delegate implements ConnectionFailedListener; the failure is forwarded
     * unchanged.
     */
    @Override
    public void onConnectionFailed(ConnectionOutcome error) {
        ((ConnectionFailedListener) this.delegate).onConnectionFailed(error);
    }

    @Override
    public String toString() {
        // For mode 3 the text is "1" followed by one code per ConsentPurpose, in enum declaration
        // order, with UNSET's code standing in for purposes that have no entry. For example, with
        // two purposes and only the second set, the result is "1", then UNSET.code, then the
        // second source's code. Other modes use Object.toString.
        switch (this.mode) {
            case 3: {
                StringBuilder builder = new StringBuilder("1");
                for (ConsentPurpose purpose : ConsentPurpose.values()) {
                    ConsentSource source = (ConsentSource) ((EnumMap) this.delegate).get(purpose);
                    if (source == null) {
                        source = ConsentSource.UNSET;
                    }
                    builder.append(source.code);
                }
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Maps -30 to TCF, -20 and 0 to API, -10 to MANIFEST, 30 to INITIALIZATION and any other code
     * to UNSET; for example, 5 fails every test and becomes UNSET. The result goes through
     * putStatus, so it replaces any earlier entry for the same purpose.
     */
    public void setStatusFromCode(ConsentPurpose purpose, int tcString) {
        ConsentSource source;
        if (tcString != -30) {
            if (tcString != -20) {
                if (tcString != -10) {
                    if (tcString != 0) {
                        if (tcString != 30) {
                            source = ConsentSource.UNSET;
                        } else {
                            source = ConsentSource.INITIALIZATION;
                        }
                    } else {
                        source = ConsentSource.API;
                    }
                } else {
                    source = ConsentSource.MANIFEST;
                }
            } else {
                source = ConsentSource.API;
            }
        } else {
            source = ConsentSource.TCF;
        }

        this.putStatus(purpose, source);
    }

    /**
     * For status codes 43001, 43002, 43003 and 17, hands the work to the client's executor and
     * returns the pending task; 43000 and 15 become descriptive errors. Any other task is
     * returned unchanged.
     */
    @Override
    public Object recoverAppSetId(Task task) {
        AppSettings appSetClient = (AppSettings) delegate;
        // Tasks for which h() is true, or that were canceled, are returned as they are.
        if (!task.h()) {
            if (!((TaskImpl) task).canceled) {
                Exception exception = task.getException();
                // Exceptions that are not ServiceApiFailure, and status codes not listed below,
                // fall through to return the original task.
                if (exception instanceof ServiceApiFailure) {
                    int statusCode = ((ServiceApiFailure) exception).status.statusCode;
                    if (statusCode == 43001 || statusCode == 43002 || statusCode == 43003 || statusCode == 17) {
                        AppSetIdClient_BackoffWithJitter backoffConfig = (AppSetIdClient_BackoffWithJitter) appSetClient.idClient;
                        PendingTaskSource tcs = new PendingTaskSource();
                        ExecutorService es = (ExecutorService) backoffConfig.executor;
                        // ExecutorTask receives the backoff config and the new task source. The
                        // caller gets the source's task, not the original failed one.
                        es.execute(new ExecutorTask(backoffConfig, tcs, (byte) 14));
                        return tcs.task;
                    } else if (statusCode == 43000) {
                        return DateFormats.failedTask(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                    } else if (statusCode == 15) {
                        return DateFormats.failedTask(new Exception("The operation to get app set ID timed out. Please try again later."));
                    }
                }
            }
        }
        return task;
    }

    /**
     * Requires the delegate to be an EnumMap keyed by ConsentPurpose; an existing entry for the
     * purpose is overwritten.
     */
    public final void putStatus(ConsentPurpose purpose, ConsentSource status) {
        ((EnumMap) this.delegate).put(purpose, status);
    }

    /**
     * Checks in order for a null URI, an empty scheme, an unsupported scheme and an empty host.
     * Each failure is reported through Checks2.reportError and returns null instead of throwing.
     */
    public SocketSession buildConnection(URI uri) {
        String scheme;
        String userInfo;
        String host;
        boolean sslClient;
        if (uri != null) {
            scheme = uri.getScheme();
            userInfo = uri.getUserInfo();
            SecureRandom secureRandom = RandomSource.random;
            host = uri.getHost();

            // java.net.URI leaves the host null when it cannot parse a server-based authority, for
            // example a hostname containing an underscore. The host is therefore recovered first
            // from the raw authority, then from the whole URI text. Group 2 is the text between an
            // optional "user@" and an optional ":port", so "user@my_host:9000" yields "my_host".
            if (host == null) {
                String rawAuthority = uri.getRawAuthority();
                Matcher matcher;
                if (rawAuthority != null
                        && (matcher = Pattern.compile("^(.*@)?([^:]+)(:\\d+)?$").matcher(rawAuthority)) != null
                        && matcher.matches()) {
                    host = matcher.group(2);
                } else {
                    host = null;
                }
                if (host == null) {
                    String uriText = uri.toString();
                    if (uriText != null) {
                        Matcher uriMatcher = Pattern.compile("^\\w+://([^@/]*@)?([^:/]+)(:\\d+)?(/.*)?$").matcher(uriText);
                        if (uriMatcher != null && uriMatcher.matches()) {
                            host = uriMatcher.group(2);
                        } else {
                            host = null;
                        }
                    } else {
                        host = null;
                    }
                }
            }

            int port = uri.getPort();
            String path = uri.getRawPath();
            String query = uri.getRawQuery();
            SocketFactory factory;
            // The scheme is matched without regard to case: wss and https select TLS, while ws and
            // http select plain sockets.
            if (scheme != null && scheme.length() != 0) {
                if (!"wss".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                    if (!"ws".equalsIgnoreCase(scheme) && !"http".equalsIgnoreCase(scheme)) {
                        Checks2.reportError("Bad scheme: ".concat(scheme));
                        return null;
                    }
                    sslClient = false;
                } else {
                    sslClient = true;
                }

                if (host != null && host.length() != 0) {
                    String resource;
                    // A missing or empty path becomes "/", and a path without a leading slash gets
                    // one prepended.
                    if (path != null && path.length() != 0) {
                        if (path.startsWith("/")) {
                            resource = path;
                        } else {
                            resource = "/".concat(path);
                        }
                    } else {
                        resource = "/";
                    }

                    int socketPort = port;
                    if (socketPort < 0) {
                        if (sslClient) {
                            socketPort = 443;
                        } else {
                            socketPort = 80;
                        }
                    }
                    if (sslClient) {
                        factory = SSLSocketFactory.getDefault();
                    } else {
                        factory = SocketFactory.getDefault();
                    }
                    HostAddress address = new HostAddress(host, socketPort);
                    ConnectionSetup connection = new ConnectionSetup(factory, address, null, null);
                    connection.mode = 1;
                    connection.delay = 250;
                    connection.enabled = true;
                    String authority;
                    if (port >= 0) {
                        StringBuilder authorityBuilder = new StringBuilder(host);
                        authorityBuilder.append(":");
                        authorityBuilder.append(port);
                        authority = authorityBuilder.toString();
                    } else {
                        authority = host;
                    }
                    // The raw query stays encoded and is joined to the resource with "?".
                    if (query != null) {
                        resource = HashUtils.join(resource, "?", query);
                    }
                    SocketSession transport = new SocketSession(this, sslClient, userInfo, authority, resource, connection);
                    return transport;
                } else {
                    Checks2.reportError("The host part is empty.");
                    return null;
                }
            } else {
                Checks2.reportError("The scheme part is empty.");
                return null;
            }
        } else {
            Checks2.reportError("The given URI is null.");
            return null;
        }
    }

    /**
     * Both final fields are assigned before subscribe, so the AdapterHook registered with the
     * event manager sees a fully set mode and delegate.
     */
    public MultiModeAdapter(TypedDispatcher eventManager, SharedHolder sharedDatabase) {
        this.mode = 4;
        this.delegate = sharedDatabase;

        eventManager.subscribe(new AdapterHook(this, (byte) 1));
    }

    /**
     * Copies initialValue into a fresh map, so later changes to either map do not affect the
     * other. Keys in initialValue must be ConsentPurpose values.
     */
    public MultiModeAdapter(EnumMap initialValue) {
        this.mode = 3;
        this.delegate = new EnumMap<>(ConsentPurpose.class);
        ((EnumMap) this.delegate).putAll(initialValue);
    }

    /**
     * Lets the caller pair any delegate with any mode, so the caller must choose a mode that fits
     * the delegate's type.
     */
    public MultiModeAdapter(Object delegate, byte mode) {
        this.mode = mode;
        this.delegate = delegate;
    }
}
