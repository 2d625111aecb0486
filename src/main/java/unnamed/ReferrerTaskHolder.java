package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.tellenex.core.view.custom.containers.NumerologyCalendarContainer;
import com.tellenex.database.AppDatabase;
import com.tellenex.numerology2.ui.fragment.settings.SupportFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The kind byte picks which interface role this holder plays. Each role casts target to its own
 * type, so calling a method that belongs to another kind fails with ClassCastException.
 */
public final class ReferrerTaskHolder implements SuccessListener, InstallReferrerStateListener, IterableProvider, ConnectionFinder, CalendarListener, InstanceProvider, HeaderArgumentVisitor, MatchCursor, FailureCallback, BarcodeEncoder, ResultCallback2, ThrowableListener, ExceptionListener {
    public final byte kind;

    public Object target;

    /**
     * Kinds 14, 18, 19 and 27 build their own target. Kind 22 leaves target null. Every other kind
     * starts with a Boolean.FALSE state.
     */
    public ReferrerTaskHolder(byte kind) {
        this.kind = kind;
        switch (this.kind) {
            default:
                this.target = ComponentHolder.stateOf(Boolean.FALSE);
                return;
            case 14:
                this.target = new LongKeyMap(null);
                return;
            case 18:
                this.target = (ExtraCroppingQuirk) ConfigHolder3.getQuirks().getQuirk(ExtraCroppingQuirk.class);
                return;
            case 19:
                this.target = new LinkedHashSet<>();
                return;
            case 22:
                return;
            case 27:
                this.target = new Ean13Encoder((byte) 0);
                return;
        }
    }

    /**
     * Both Context constructors fix kind 3 and wrap an EventLoggerBridge. This one passes null as
     * the second bridge argument.
     */
    public ReferrerTaskHolder(Context p) {
        this.kind = (byte) 3;
        EventLoggerBridge logger = new EventLoggerBridge(p, null);
        this.target = logger;
    }

    public ReferrerTaskHolder(Context p, String p9) {
        this.kind = (byte) 3;
        EventLoggerBridge logger = new EventLoggerBridge(p, p9);
        this.target = logger;
    }

    @Override
    public boolean hasNextMatch() {
        return ((Matcher) this.target).find();
    }

    /**
     * Keeps trying plans until one connects or the call is canceled. Only IOExceptions are
     * retried; any other failure leaves through rethrow$.
     */
    @Override
    public final PooledConnection pollNextItem() {
        try {
            IOException throwable = null;
            while (!((ConnectionPlanner) this.target).call.canceled) {
                try {
                    ConnectionPlan plan = ((ConnectionPlanner) this.target).plan();
                    // A plan that is already ready skips connecting and goes straight to
                    // handleSuccess.
                    if (!plan.isReady()) {
                        ConnectResult result = plan.connectTcp();
                        // TLS and later steps run only when TCP produced neither a follow-up plan
                        // nor a failure.
                        boolean succeeded = (result.nextPlan == null && result.failure == null) ? true : false;
                        if (succeeded) {
                            result = plan.connectTlsEtc();
                        }
                        ConnectionPlan nextPlan = result.nextPlan;
                        Throwable failure = result.failure;
                        if (failure != null) {
                            // An IOException here is caught below and may lead to another plan.
                            // Other throwables reach the outer catch.
                            throw failure;
                        }
                        if (nextPlan != null) {
                            ((ConnectionPlanner) this.target).deferredPlans.addFirst(nextPlan);
                            continue;
                        }
                    }
                    return plan.handleSuccess();
                } catch (IOException e) {
                    // The first IOException is the one finally thrown. Later ones are attached to
                    // it as suppressed.
                    if (throwable == null) {
                        throwable = e;
                    } else {
                        DraweeViewUtils.addSuppressed(throwable, e);
                    }
                    // Once hasNext(null) reports nothing left, the collected failure ends the
                    // loop.
                    if (!((ConnectionPlanner) this.target).hasNext(null)) {
                        throw throwable;
                    }
                }
            }
            // Reached only after the call was canceled.
            DispatchingHelper.throwIoException("Canceled");
            return null;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public ConnectionPlanner getTarget() {
        return (ConnectionPlanner) this.target;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void reportCalendarScreen() {
        ViewUtils2.analytics().logEvent("numia_screen_calendar_lucky_week", EmptyMapHolder.INSTANCE);
    }

    public void onItemSelected(ScreenEvent p) {
        SessionHandle session = ((TaggedHolder) this.target).session;
        // Throws NullPointerException here when the session is missing.
        session.getClass();
        ((SessionState) session.target).dispatch(p instanceof ScreenAction ? (ScreenAction) p : null, new Function2Invoker(p, (byte) 4));
    }

    /**
     * Only "version" (as int[]) and "multifileClassName" are stored, and other names are ignored.
     * A non-int[] version leaves the field unchanged, while a non-String multifileClassName sets
     * it to null.
     */
    @Override
    public void putMetadataValue(MetadataName p, Object p7) {
        HeaderFields target3 = (HeaderFields) this.target;
        String name = p.asText();
        if ("version".equals(name)) {
            if (p7 instanceof int[]) {
                target3.version = (int[]) p7;
                return;
            }
        } else if ("multifileClassName".equals(name)) {
            target3.multifileClassName = (p7 instanceof String) ? ((String) p7) : null;
        }
    }

    @Override
    public void reportFailure(Exception exception) {
        ((NotificationManagerImpl) target).submit(new NotificationRequest(373, 373, NotifyPriority.LOW, EmptyListHolder.INSTANCE));
    }

    /**
     * Kind 10 builds a ServiceClient, 11 a RepositoryHolder and 25 a TarotCardRepository. Any
     * other kind expects a ProfileModule target and returns a ProfileRepository.
     */
    @Override
    public Object get() {
        switch (kind) {
            default:
                AppDatabase database = AppStateHolder.provideDatabase((ChannelBuffer) ((ServiceHolder2) ((ProfileModule) target).holder).value);
                return new ProfileRepository(database);
            case 10:
                ((ServiceModule) this.target).getClass();
                return new ServiceClient();
            case 11:
                ApiDatabaseModule target3 = (ApiDatabaseModule) this.target;
                NumerologyApiClient apiClient = target3.api.client();
                AppDatabase database2 = AppStateHolder.provideDatabase((ChannelBuffer) target3.databaseRef.value);
                return new RepositoryHolder(apiClient, database2);
            case 25:
                TarotModule target4 = (TarotModule) this.target;

                NumerologyApiClient apiClient2 = target4.api.client();
                ApiResponseHandler responseHandler = target4.responseHandler;
                AppDatabase database3 = AppStateHolder.provideDatabase((ChannelBuffer) target4.databaseRef.value);

                return new TarotCardRepository(responseHandler, apiClient2, database3);
        }
    }

    @Override
    public BitGrid encodeBarcode(String contents, int format, EnumMap hints) {
        // Only UPC-A is accepted; it is handed on with a leading zero
        if (format == 15) {
            // Prefixing 0 gives the EAN-13 form of a UPC-A code, e.g. the 12 digits 036000291452
            // become the 13 digits 0036000291452.
            return ((Ean13Encoder) this.target).encodeBarcode("0" + contents, 8, hints);
        }
        ArgumentChecks.fail("Can only encode UPC-A, but got " + IllegalStateErrors.formatName(format));
        return null;
    }

    /**
     * Events are dropped while AutoLogSettings reports logging as disabled.
     */
    public void logBundleEvent(Bundle parameters, String eventName) {
        if (AutoLogSettings.isEnabled()) {
            ((EventLoggerBridge) this.target).logEvent(parameters, eventName);
        }
    }


    /**
     * Only settings_version 3 gets the dedicated parser. Any other version is logged and parsed
     * with defaults. A missing settings_version throws JSONException from getInt.
     */
    public SettingsData parseSettings(JSONObject jsonData) throws JSONException {
        int settingsVersion = jsonData.getInt("settings_version");
        SettingsParser defaultConstructor = null;
        if (settingsVersion != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + settingsVersion + ". Using default settings values.", null);
            defaultConstructor = new TaggedDispatcher((byte) 10);
        } else {
            defaultConstructor = new TaggedParser((byte) 18);
        }
        return defaultConstructor.parse((TimeSource) target, jsonData);
    }

    @Override
    public Object getFragmentItem(int i, ItemCallback callback) {
        return ((ItemCountSource) ((SupportFragment) this.target).requireHost()).loadItemCount(i, callback);
    }

    /**
     * Pairs each incoming pointer with the snapshot kept from the previous batch to fill its
     * previous uptime, position and down flag. With no snapshot, the pointer's own uptime and
     * position stand in, and the previous down flag is false.
     */
    public PointerEventBatch mergeEntries(PointerEventInput source, PositionMapper clock) {
        LongKeyMap target2 = (LongKeyMap) this.target;
        ArrayList pointers = (ArrayList) source.pointers;
        LongKeyMap target4 = new LongKeyMap(pointers.size());
        int j = pointers.size();
        for (int i = 0; i < j; i++) {
            PointerSample entry = (PointerSample) pointers.get(i);
            long snapshotId = entry.id;
            PointerSnapshot snapshot = (PointerSnapshot) target2.get(snapshotId);
            long topOffset = 0L;
            long offset = 0L;
            boolean fresh = false;
            if (snapshot == null) {
                topOffset = entry.uptime;
                offset = entry.position;
                fresh = false;
            } else {
                topOffset = snapshot.uptime;
                // Snapshots keep screen positions, so the mapper converts them to local ones for
                // the change.
                offset = clock.screenToLocal(snapshot.positionOnScreen);
                fresh = snapshot.down;
            }
            target4.put(entry.id, new PointerChange(entry.id, entry.uptime, entry.position, entry.down, entry.pressure, topOffset, offset, fresh, entry.type, entry.history, entry.scrollDelta, entry.originalPosition, entry.classification, entry.buttons));
            boolean isTracking = entry.down;
            if (isTracking) {
                // Only pointers still down keep a snapshot for the next batch.
                target2.put(snapshotId, new PointerSnapshot(entry.uptime, entry.positionOnScreen, isTracking));
            } else {
                // A released pointer's snapshot is dropped, so a reused id starts without history.
                target2.remove(snapshotId);
            }
        }
        return new PointerEventBatch(target4, source);
    }

    /**
     * Returns the supertypes whose declaration resolves to a ClassNode, in getSupertypes order.
     * Each is replaced by its mapping when map returns non-null, and supertypes with no class
     * declaration are left out.
     */
    @Override
    public Iterable getItems(Object obj) {
        ClassMapper target2 = (ClassMapper) this.target;
        Object obj2 = ((ClassNode) obj).getTypeConstructor().getSupertypes();
        obj2.getClass();
        Iterable<CoroutineKey> iterable = (Iterable) obj2;
        ArrayList list = new ArrayList();
        for (CoroutineKey key : iterable) {
            DeclarationNode declaration = key.getConstructor().getDeclaration();
            DeclarationNode accept = declaration != null ? declaration.getOriginal() : null;
            ClassNode classNode;
            if (accept instanceof ClassNode) {
                classNode = (ClassNode) accept;
            } else {
                classNode = null;
            }

            ClassNode node = null;
            if (classNode != null) {
                ClassNode mapped = target2.map(classNode);
                if (mapped == null) {
                    mapped = classNode;
                }
                node = mapped;
            }
            if (node != null) {
                list.add(node);
            }
        }
        return list;
    }

    @Override
    public void writeValue(MetadataName descriptor, ClassLiteral protoBuf) {
    }

    /**
     * "data" and "filePartClassNames" share reader mode 0 and "strings" uses mode 1. Any other
     * name gets null.
     */
    @Override
    public final ArrayArgumentVisitor createPartReader(MetadataName p) {
        String name = p.asText();
        if ("data".equals(name) || "filePartClassNames".equals(name)) {
            return new HeaderArrayVisitor(this, (byte) 0);
        }
        if ("strings".equals(name)) {
            return new HeaderArrayVisitor(this, (byte) 1);
        }
        return null;
    }

    @Override
    public void onFailure(Throwable th) {
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }

    /**
     * Holders listed in CrashShield.trackedObjects do nothing. The referrer client uses response 0
     * for OK and 2 for feature not supported. Both mark is_referrer_updated true, and other codes
     * leave it untouched.
     */
    @Override
    public void onInstallReferrerSetupFinished(int i) {
        InstallReferrerClient target = (InstallReferrerClient) this.target;
        ReferrerDetails referrerDetails;
        if (CrashShield.trackedObjects.contains(this)) {
            return;
        }
        try {
            if (i == 0) {
                try {
                    referrerDetails = target.getInstallReferrer();
                    referrerDetails.getClass();
                } catch (RemoteException e) {
                    // A RemoteException returns at once, skipping the flag and endConnection.
                    return;
                }
                String installReferrer = referrerDetails.getInstallReferrer();
                // The referrer is stored only when it contains "fb" or "facebook". The flag below
                // is set either way.
                if (installReferrer != null && (TextMatching.containsText(installReferrer, "fb", false) || TextMatching.containsText(installReferrer, "facebook", false))) {
                    OpenIdConfig.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                            .putString("install_referrer", installReferrer).apply();
                }
                OpenIdConfig.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                        .putBoolean("is_referrer_updated", true).apply();
            } else if (i == 2) {
                OpenIdConfig.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                        .putBoolean("is_referrer_updated", true).apply();
            }
            try {
                target.endConnection();
            } catch (Exception e2) {
                // a failed disconnect is ignored
            }
        } catch (Throwable th) {
            // Any other throwable is handed to CrashShield instead of propagating.
            CrashShield.handleThrowable(this, th);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        ((PendingTask) target).run();
    }

    @Override
    public void reportCalendarMonth() {
        NumerologyCalendarContainer target2 = (NumerologyCalendarContainer) this.target;
        CalendarIndex indexCalendar = target2.getBinding().calendar.getIndexCalendar();

        // The month from the calendar's index wins. The selected month is used only when no index
        // is set.
        Map params = Collections.singletonMap("month", indexCalendar != null ? indexCalendar.month : target2.getSelectedMonth());
        params.getClass();
        ViewUtils2.analytics().logEvent("numia_screen_calendar_lucky_month", params);
    }

    @Override
    public void visitField(MetadataName p, ClassRef p4, MetadataName p5) {
    }

    @Override
    public HeaderArgumentVisitor visitChild(ClassRef p, MetadataName p7) {
        return null;
    }

    /**
     * Takes and clears the pending value in one step under the lock. refresh runs only when a
     * value was pending and differs from currentValue.
     */
    public void flushPendingUpdate() {
        UpdateScheduler target2 = (UpdateScheduler) this.target;
        synchronized (target2.pendingValue) {
            Integer andSet = (Integer) target2.pendingValue.getAndSet(null);
            if (andSet != null) {
                if (andSet.intValue() != target2.currentValue()) {
                    target2.refresh();
                }
            }
        }
    }

    /**
     * The second object is not stored.
     */
    public ReferrerTaskHolder(Object object, Object o2, byte kind) {
        this.kind = kind;
        target = object;
    }

    /**
     * strings and qualifiedNames must be non-null. The type table is read only when flag bit 4 is
     * set. Members are read in order and appended to the list held by the wrapper.
     */
    public ReferrerTaskHolder(PackageProto proto) {
        this.kind = (byte) 5;
        TaggedWrapper wrapper = new TaggedWrapper((byte) 6);
        ProtoNames names = new ProtoNames(Objects.requireNonNull(proto.strings), Objects.requireNonNull(proto.qualifiedNames));
        if ((proto.flags & 4) == 4) {
            TypeTableProto typeTable = proto.typeTable;
            typeTable.getClass();
            PalmistryComponentHolder.readTypeTable(typeTable, names, false, 6);
        }

        Iterable members = proto.members;
        members.getClass();
        ArrayList entries = (ArrayList) wrapper.target;
        Iterator iterator = members.iterator();
        while (iterator.hasNext()) {
            MemberProto member = (MemberProto) iterator.next();
            member.getClass();
            entries.add(PalmistryComponentHolder.readMember(member, names, false, 6));
        }

        this.target = wrapper;
    }

    public ReferrerTaskHolder(Object object, byte kind) {
        this.kind = kind;
        target = object;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
