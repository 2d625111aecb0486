/*
 * Gathers the collaborators of a session into one holder of final fields. The main constructor
 * null-checks the resolver, keyed map, session key and equivalence. It also sets the mode, byte
 * strings, service provider and state saver to default constants, whatever the caller passes. The
 * second constructor fills in the remaining arguments itself and derives two of them from bit
 * flags in an int.
 */
package unnamed;

import java.util.List;

public final class DeserializationComponents {
    public final SessionConfig config;
    public final Resolver resolver;
    public final SessionMode mode;
    public final ContextSource contextSource;
    public final SettingsSource settingsSource;
    public final EventDispatcher eventDispatcher;
    public final ByteStrings byteStrings;
    public final DataCallback dataCallback;
    public final AppServiceProvider serviceProvider;
    public final SessionFactory sessionFactory;
    public final Iterable components;
    public final SessionState sessionState;
    public final StateSaver stateSaver;
    public final UiHost uiHost;
    public final Navigator navigator;
    public final KeyedMap keyedMap;
    public final SessionKey sessionKey;
    public final List entries;
    public final Equivalence equivalence;
    public final SessionBinding binding;

    /**
     * Only the four arguments checked with getClass() are rejected when null; every other argument
     * is stored as given, null included.
     */
    public DeserializationComponents(SessionConfig sessionConfig, Resolver resolver, ContextSource contextSource, SettingsSource settingsSource, EventDispatcher eventDispatcher, DataCallback dataCallback, SessionFactory sessionFactory, Iterable iterable, SessionState sessionState, UiHost uiHost, Navigator navigator, KeyedMap keyedMap, SessionKey sessionKey, ChatSyncTask chatSyncTask, List list, Equivalence equivalence) {
        SessionMode sessionMode = SessionMode.DEFAULT;
        ByteStrings byteStrings = ByteStrings.DEFAULT;
        AppServiceProvider appServiceProvider = AppServiceProvider.typeThree;
        resolver.getClass();
        keyedMap.getClass();
        sessionKey.getClass();
        equivalence.getClass();
        this.config = sessionConfig;
        this.resolver = resolver;
        this.mode = sessionMode;
        this.contextSource = contextSource;
        this.settingsSource = settingsSource;
        this.eventDispatcher = eventDispatcher;
        this.byteStrings = byteStrings;
        this.dataCallback = dataCallback;
        this.serviceProvider = appServiceProvider;
        this.sessionFactory = sessionFactory;
        this.components = iterable;
        this.sessionState = sessionState;
        this.stateSaver = StateSavers.DEFAULT;
        this.uiHost = uiHost;
        this.navigator = navigator;
        this.keyedMap = keyedMap;
        this.sessionKey = sessionKey;
        this.entries = list;
        this.equivalence = equivalence;
        // Kept as the last assignment so every other field is already set when SessionBinding
        // receives this.
        this.binding = new SessionBinding(this);
    }

    /**
     * Bit 0x80000 (524288) of the flags selects ChatSyncTask.VARIANT_2 as the equivalence,
     * otherwise EqualityPolicy.ALWAYS is used; bit 0x10000 (65536) is handled by keyFor. Example:
     * flags 0x90000 set both, giving the default session key and VARIANT_2.
     */
    public DeserializationComponents(SessionConfig sessionConfig, Resolver resolver, ContextProvider contextProvider, AppSettings appSettings, EventDispatcher eventDispatcher, Iterable iterable, SessionState sessionState, UiHost uiHost, Navigator navigator, KeyedMap keyedMap, SessionKey sessionKey, ChatSyncTask chatSyncTask, int i) {
        // entries is always built from DefaultEntry.INSTANCE; this path takes no list from the
        // caller.
        // On this path the data callback is always the no-op one and NumerologyHelper.KIND_TWO fills the
        // session factory slot.
        this(sessionConfig, resolver, contextProvider, appSettings, eventDispatcher, DataCallback.NO_OP_CALLBACK, NumerologyHelper.KIND_TWO, iterable, sessionState, uiHost, navigator, keyedMap, keyFor(sessionKey, i), chatSyncTask, dr5.M(DefaultEntry.INSTANCE), (i & 524288) != 0 ? ChatSyncTask.VARIANT_2 : (Equivalence) EqualityPolicy.ALWAYS);
    }

    /**
     * Replaces the caller's key with SessionKeyCompanion.DEFAULT when bit 0x10000 is set,
     * otherwise returns it unchanged. Because the swap happens before the main constructor's null
     * check, a null key is accepted when that bit is set.
     */
    private static SessionKey keyFor(SessionKey sessionKey, int i) {
        if ((i & 65536) != 0) {
            SessionKey.Companion.getClass();
            sessionKey = SessionKeyCompanion.DEFAULT;
        }
        return sessionKey;
    }
}
