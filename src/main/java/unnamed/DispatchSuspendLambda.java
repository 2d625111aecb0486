/*
 * Packs thirty unrelated coroutine bodies into one SuspendLambda of arity two, and the byte tag
 * picks which body runs. Each body reads its inputs from two untyped fields. The first is arg,
 * fixed at construction. The second is payload, which a constructor sets or i later fills from the
 * first invoke argument. A call to invoke passes its arguments to i, which builds a fresh instance
 * with the same tag and inputs and then runs that copy's invokeSuspend with Unit. The receiving
 * instance itself is left unchanged. Depending on the tag, a body returns Unit, a boolean, a list,
 * a built proto, an icon, a built preference set or null.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.camera2.CameraAccessException;
import android.location.Address;
import android.location.Geocoder;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import com.tellenex.chats.model.ExpertInfo;
import com.tellenex.core.model.Horoscopes;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.ArrayDeque;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import androidx.lifecycle.Lifecycle;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class DispatchSuspendLambda extends SuspendLambda implements Function2 {
    // Selects which body i, invoke and invokeSuspend run.
    public final byte tag;
    /**
     * Not final because i assigns it after construction for the tags whose body takes the first
     * invoke argument as input; for the two-field tags the four-argument constructor sets it.
     */
    public Object payload;
    /**
     * Fixed input of the body: the only captured value for the single-object tags, and the second
     * captured value for the others.
     */
    public final Object arg;

    /**
     * Fixed to tag 26, with the reporter in arg and the value for every listener in payload. This
     * is the reverse of the field order the four-argument constructor uses.
     */
    public DispatchSuspendLambda(ErrorReporter2 errorReporter, Object value, Continuation continuation) {
        // Arity 2 matches Function2: the invoke argument plus the continuation.
        super(2, continuation);
        this.tag = 26;
        this.arg = errorReporter;
        this.payload = value;
    }

    /**
     * Builds the instance that invoke runs, with the same tag and captured inputs but a new
     * continuation. Tags 0, 10, 13, 14, 19, 20, 22, 24 and 28 keep their one captured object in
     * arg and take obj as payload. Every other tag copies both fields and ignores obj. For
     * example, tag 13 ends with the planet in arg and the string passed to invoke in payload.
     */
    @Override
    public final Continuation i(Continuation continuation, Object obj) {
        switch (this.tag) {
            case 0: {
                DispatchSuspendLambda dispatchLambda = new DispatchSuspendLambda((SessionRepository) this.arg, continuation, (byte) 0);
                dispatchLambda.payload = obj;
                return dispatchLambda;
            }
            case 1:
                return new DispatchSuspendLambda((ChatViewModel) this.payload, (ChatRequest) this.arg, continuation, (byte) 1);
            case 2:
                return new DispatchSuspendLambda((ConnectionManager) this.payload, (AudioRestrictionMode) this.arg, continuation, (byte) 2);
            case 3:
                return new DispatchSuspendLambda((ConnectionPool) this.payload, (AudioRestrictionMode) this.arg, continuation, (byte) 3);
            case 4:
                return new DispatchSuspendLambda((CaptureSession) this.payload, (SessionCallback) this.arg, continuation, (byte) 4);
            case 5:
                return new DispatchSuspendLambda((String) this.payload, (CameraSetupRequest) this.arg, continuation, (byte) 5);
            case 6:
                return new DispatchSuspendLambda((LocationSource) this.payload, (String) this.arg, continuation, (byte) 6);
            case 7:
                return new DispatchSuspendLambda((LocationRepository) this.payload, (LocationUpdate) this.arg, continuation, (byte) 7);
            case 8:
                return new DispatchSuspendLambda((LocationRepository) this.payload, (String) this.arg, continuation, (byte) 8);
            case 9:
                return new DispatchSuspendLambda((HoroscopeDashboardViewModel) this.payload, (ValueFunction) this.arg, continuation, (byte) 9);
            case 10: {
                DispatchSuspendLambda dispatchLambda2 = new DispatchSuspendLambda((PriorityHolder) this.arg, continuation, (byte) 10);
                dispatchLambda2.payload = obj;
                return dispatchLambda2;
            }
            case 11:
                return new DispatchSuspendLambda((OnboardChatViewModel) this.payload, (ExpertInfo) this.arg, continuation, (byte) 11);
            case 12:
                return new DispatchSuspendLambda((OnboardChatViewModel) this.payload, (ArrayList) this.arg, continuation, (byte) 12);
            case 13: {
                DispatchSuspendLambda dispatchLambda3 = new DispatchSuspendLambda((RetrogradePlanet) this.arg, continuation, (byte) 13);
                dispatchLambda3.payload = obj;
                return dispatchLambda3;
            }
            case 14: {
                DispatchSuspendLambda dispatchLambda4 = new DispatchSuspendLambda((ArrayList) this.arg, continuation, (byte) 14);
                dispatchLambda4.payload = obj;
                return dispatchLambda4;
            }
            case 15:
                return new DispatchSuspendLambda((HoroscopeViewModel) this.payload, (CatalogAction) this.arg, continuation, (byte) 15);
            case 16:
                return new DispatchSuspendLambda((HoroscopeTabFragment) this.payload, (Horoscopes) this.arg, continuation, (byte) 16);
            case 17:
                return new DispatchSuspendLambda((CalendarViewModel) this.payload, (ValueFunction) this.arg, continuation, (byte) 17);
            case 18:
                return new DispatchSuspendLambda((wr0) this.payload, (ResultSuccess) this.arg, continuation, (byte) 18);
            case 19: {
                DispatchSuspendLambda dispatchLambda5 = new DispatchSuspendLambda((ProgressRecord) this.arg, continuation, (byte) 19);
                dispatchLambda5.payload = obj;
                return dispatchLambda5;
            }
            case 20: {
                DispatchSuspendLambda dispatchLambda6 = new DispatchSuspendLambda((cl4) this.arg, continuation, (byte) 20);
                dispatchLambda6.payload = obj;
                return dispatchLambda6;
            }
            case 21:
                return new DispatchSuspendLambda((RangeEvaluator) this.payload, (List) this.arg, continuation, (byte) 21);
            case 22: {
                DispatchSuspendLambda dispatchLambda7 = new DispatchSuspendLambda((MeasurementManagerImplCommon) this.arg, continuation, (byte) 22);
                dispatchLambda7.payload = obj;
                return dispatchLambda7;
            }
            case 23:
                return new DispatchSuspendLambda((MessageSender) this.payload, (Context) this.arg, continuation, (byte) 23);
            case 24: {
                DispatchSuspendLambda dispatchLambda8 = new DispatchSuspendLambda((RefCounter) this.arg, continuation, (byte) 24);
                dispatchLambda8.payload = obj;
                return dispatchLambda8;
            }
            case 25:
                return new DispatchSuspendLambda((ErrorReporter2) this.payload, (EventType2) this.arg, continuation, (byte) 25);
            case 26:
                // Goes through the tag-26 constructor, which swaps the fields back so arg stays
                // the reporter and payload the value.
                return new DispatchSuspendLambda((ErrorReporter2) this.arg, this.payload, continuation);
            case 27:
                return new DispatchSuspendLambda((CameraListPresenter) this.payload, (CameraListCallback) this.arg, continuation, (byte) 27);
            case 28: {
                DispatchSuspendLambda dispatchLambda9 = new DispatchSuspendLambda((ClientSettings) this.arg, continuation, (byte) 28);
                dispatchLambda9.payload = obj;
                return dispatchLambda9;
            }
            // Tag 29, and any tag above 28, lands here and is rebuilt as tag 29.
            default:
                return new DispatchSuspendLambda((ResearchViewModel) this.payload, (List) this.arg, continuation, (byte) 29);
        }
    }

    /**
     * Each branch casts obj to the input type its tag expects, so a wrong argument type fails with
     * ClassCastException before any body runs. Some tags hand back what invokeSuspend produced;
     * others discard it and answer Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.tag) {
            case 0:
                ((DispatchSuspendLambda) i((Continuation) obj2, (StartCommand) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                // Returns the body's result, which for this tag is the range check built for the
                // chat streams.
                return ((DispatchSuspendLambda) i((Continuation) obj2, (CoroutineScope2) obj)).invokeSuspend(Unit.INSTANCE);
            // These tags run the body only for its effects, and the caller always gets Unit.
            case 2:
            case 3:
            case 4:
            case 7:
            case 9:
            case 11:
            case 12:
            case 15:
            case 16:
            case 18:
            case 20:
            case 25:
            case 26:
            case 27:
                ((DispatchSuspendLambda) i((Continuation) obj2, (CoroutineScope2) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
            case 6:
            case 8:
            case 17:
            case 21:
            case 23:
                // Hands the result straight back: a setup chain or null, search results, a
                // calendar update result, a range flag, or an icon.
                return ((DispatchSuspendLambda) i((Continuation) obj2, (CoroutineScope2) obj)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((DispatchSuspendLambda) i((Continuation) obj2, (PriorityHolder) obj)).invokeSuspend(Unit.INSTANCE);
            case 13:
                ((DispatchSuspendLambda) i((Continuation) obj2, (String) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                return ((DispatchSuspendLambda) i((Continuation) obj2, (Editor) obj)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((DispatchSuspendLambda) i((Continuation) obj2, (ProgressProto) obj)).invokeSuspend(Unit.INSTANCE);
            case 22:
                ((DispatchSuspendLambda) i((Continuation) obj2, (CoroutineScope2) obj)).invokeSuspend(Unit.INSTANCE);
                throw null;
            case 24:
                return ((DispatchSuspendLambda) i((Continuation) obj2, (FlowHolder) obj)).invokeSuspend(Unit.INSTANCE);
            // Tag 28 takes obj uncast because its body appends it to a queue unchanged.
            case 28:
                ((DispatchSuspendLambda) i((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((DispatchSuspendLambda) i((Continuation) obj2, (CoroutineScope2) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    /**
     * Single-object form: only arg is set here, and payload stays null until i fills it from the
     * invoke argument.
     */
    public DispatchSuspendLambda(Object obj, Continuation continuation, byte b) {
        super(2, continuation);
        this.tag = b;
        this.arg = obj;
    }

    /**
     * Two-field form: payload gets the first value and arg the second, matching how i and
     * invokeSuspend read them back.
     */
    public DispatchSuspendLambda(Object obj, Object obj2, Continuation continuation, byte b) {
        super(2, continuation);
        this.tag = b;
        this.payload = obj;
        this.arg = obj2;
    }

    /**
     * Runs the body chosen by the tag. It reads inputs back from payload and arg with casts that
     * must match what i and the constructors stored.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.tag) {
            case 0: {
                // Payload is the start command taken from invoke. It is wrapped in a
                // StartCommandAction and passed with null to the repository's state holder.
                StartCommand startCommand = (StartCommand) this.payload;
                bf9.b0(obj);
                vl7 state = ((SessionRepository) this.arg).state;
                state.l(null, new StartCommandAction(startCommand));
                return Unit.INSTANCE;
            }
            case 1: {
                bf9.b0(obj);
                ChatViewModel chatViewModel = (ChatViewModel) this.payload;
                ChatStream chatStream = chatViewModel.previousStream;
                ChatStream chatStream2 = chatViewModel.currentStream;
                RequestParams requestParams = ((ChatRequest) this.arg).params;
                int i = chatStream.count;
                int i2 = chatStream2.count;
                // Builds an index finder from both streams, the request parameters and both
                // element counts; the loop below treats -1 from indexOf as no match.
                IndexFinder finder = ResultBuilders.compute(new IndexRangeSource(chatStream, chatStream2, requestParams, i, i2));
                IntRange intRange = RangeUtils.until(0, chatStream.count);
                // true once any old position still has a counterpart
                boolean found = false;
                // The Collection check lets an empty range skip iteration, so a previous count of
                // 0 leaves found false. Otherwise the loop stops at the first old position that
                // maps. For example, if positions 0 and 1 give -1 and position 2 does not, found
                // becomes true on the third check.
                if (!(intRange instanceof Collection) || !((Collection) intRange).isEmpty()) {
                    qx3 it = intRange.iterator();
                    while (it.c) {
                        if (finder.indexOf(it.nextInt()) != -1) {
                            found = true;
                            break;
                        }
                    }
                }
                return new RangeCheckResult(finder, found);
            }
            // Applies the restriction mode to one connection manager; tag 3 applies the same mode
            // to every connection in a pool.
            case 2:
                bf9.b0(obj);
                ((ConnectionManager) this.payload).apply(((AudioRestrictionMode) this.arg).mode);
                return Unit.INSTANCE;
            case 3: {
                bf9.b0(obj);
                Iterator it2 = ((ConnectionPool) this.payload).connections.iterator();
                while (it2.hasNext()) {
                    ((PoolConnection) it2.next()).apply(((AudioRestrictionMode) this.arg).mode);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                bf9.b0(obj);
                CaptureSession captureSession = (CaptureSession) this.payload;
                // Either input may be null, and each step is skipped on its own. The session is
                // closed before the callback is completed with null.
                if (captureSession != null) {
                    captureSession.close();
                }
                SessionCallback sessionCallback = (SessionCallback) this.arg;
                if (sessionCallback != null) {
                    sessionCallback.complete(null);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                bf9.b0(obj);
                String str = (String) this.payload;
                Log.d("CXCP", "Initializing CameraDeviceSetupCompat for " + CameraIdUtils.describe(str));
                CameraSetupRequest cameraSetupRequest = (CameraSetupRequest) this.arg;
                SetupErrorHandler setupErrorHandler = cameraSetupRequest.errorHandler;
                SessionConfigurationChain sessionConfigurationChain;
                try {
                    // Reading the settings value may throw, and every failure before the chain is
                    // built lands in the catch below.
                    CameraSettingsValue cameraSettingsValue = (CameraSettingsValue) cameraSetupRequest.settings.getValue();
                    ArrayList arrayList = new ArrayList();
                    CameraCandidate cameraCandidate = cameraSettingsValue.primary;
                    if (cameraCandidate != null) {
                        arrayList.add(new CameraEntry(cameraCandidate.manager, str));
                    }
                    CameraCandidate cameraCandidate2 = cameraSettingsValue.secondary;
                    if (cameraCandidate2 != null) {
                        // A secondary entry that throws UnsupportedOperationException is dropped,
                        // leaving only the primary entry. The same exception from the primary
                        // entry goes to the outer catch and is reported.
                        try {
                            arrayList.add(new CameraEntry(cameraCandidate2.manager, str));
                        } catch (UnsupportedOperationException unused) {
                        }
                    }
                    // When neither candidate is set, the chain is built from an empty list.
                    sessionConfigurationChain = new SessionConfigurationChain(arrayList);
                } catch (Exception e2) {
                    // Maps the exception's reason onto a handler code: reasons 1 to 5 become 3, 6,
                    // 0, 1 and 2, and any other reason is logged and becomes 11. These are
                    // reported with true as the third argument, while the argument-type failures
                    // below pass false.
                    if (e2 instanceof CameraAccessException) {
                        Log.w("CXCP", "Failed to execute call: Camera encountered an error: " + e2.getMessage());
                        CameraAccessException cameraAccessException = (CameraAccessException) e2;
                        int reason = cameraAccessException.getReason();
                        int errorCode;
                        if (reason == 1) {
                            errorCode = 3;
                        } else if (reason == 2) {
                            errorCode = 6;
                        } else if (reason == 3) {
                            errorCode = 0;
                        } else if (reason == 4) {
                            errorCode = 1;
                        } else if (reason == 5) {
                            errorCode = 2;
                        } else {
                            Log.w("CXCP", "Unexpected CameraAccessException: " + cameraAccessException);
                            errorCode = 11;
                        }
                        setupErrorHandler.report(str, errorCode, true);
                    } else if ((e2 instanceof IllegalArgumentException) || (e2 instanceof SecurityException) || (e2 instanceof UnsupportedOperationException) || (e2 instanceof NullPointerException)) {
                        Log.w("CXCP", "Failed to execute call: Unexpected exception: " + e2.getMessage());
                        setupErrorHandler.report(str, 9, false);
                    } else if (e2 instanceof IllegalStateException) {
                        Log.d("CXCP", "Failed to execute call: Camera may be closed");
                    } else {
                        throw e2;
                    }
                    // Every handled failure yields null instead of a chain, so the caller of
                    // invoke must expect null.
                    sessionConfigurationChain = null;
                }
                return sessionConfigurationChain;
            }
            case 6:
                bf9.b0(obj);
                return ((LocationSource) this.payload).search((String) this.arg);
            // Publishes the update as the repository's current value.
            case 7:
                bf9.b0(obj);
                ((LocationRepository) this.payload).updates.setValue((LocationUpdate) this.arg);
                return Unit.INSTANCE;
            case 8: {
                // Starts as the empty list and is replaced only after the whole loop finishes, so
                // a failure at any point returns no suggestions.
                List suggestions = EmptyLists.EMPTY;
                bf9.b0(obj);
                // Any throwable, including an IOException from the geocoder, is swallowed here.
                try {
                    GeocodingService geocodingService = ((LocationRepository) this.payload).geocoding;
                    String query = (String) this.arg;
                    Geocoder geocoder = (Geocoder) geocodingService.geocoder.getValue();
                    List addresses;
                    // At most 10 matches are requested; a missing geocoder or a null answer is
                    // treated as no matches.
                    if (geocoder == null || (addresses = geocoder.getFromLocationName(query, 10)) == null) {
                        addresses = suggestions;
                    }
                    // Worked example: three addresses give a total of 4.0 and relevances of 1.0,
                    // 0.75 and 0.5. The extra 1 keeps the last relevance above zero.
                    float total = addresses.size() + 1.0F;
                    ArrayList list = new ArrayList();
                    Iterator iterator = addresses.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Address address = (Address) iterator.next();
                        long id = address.hashCode();
                        String countryCode = address.getCountryCode();
                        String country;
                        if (countryCode != null) {
                            // Lowercased with Locale.ROOT so the result does not depend on the
                            // device locale.
                            country = countryCode.toLowerCase(Locale.ROOT);
                        } else {
                            country = "";
                        }
                        String addressLine = address.getAddressLine(0);
                        PlaceSuggestion suggestion = null;
                        // An address without both latitude and longitude is skipped, but index
                        // still advances, so later entries keep their original rank.
                        if (address.hasLatitude()) {
                            float latitude = (float) address.getLatitude();
                            if (address.hasLongitude()) {
                                float longitude = (float) address.getLongitude();
                                // earlier geocoder results get a higher relevance
                                suggestion = new PlaceSuggestion(id, query, addressLine, country, latitude, longitude, 1.0F - index / total);
                            }
                        }
                        if (suggestion != null) {
                            list.add(suggestion);
                        }
                        index++;
                    }
                    suggestions = list;
                } catch (Throwable ignored) {
                }
                return suggestions;
            }
            case 9: {
                bf9.b0(obj);
                HoroscopeDashboardViewModel horoscopeDashboardViewModel = (HoroscopeDashboardViewModel) this.payload;
                MutableEvent mutableEvent = horoscopeDashboardViewModel.dashboardState;
                DashboardState dashboardState = (DashboardState) mutableEvent.getValue();
                // The update function runs only when a state is present; loading is cleared either
                // way, after the update.
                if (dashboardState != null) {
                    mutableEvent.setValue(((ValueFunction) this.arg).invoke(dashboardState));
                }
                horoscopeDashboardViewModel.loading.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 10: {
                bf9.b0(obj);
                PriorityHolder priorityHolder = (PriorityHolder) this.payload;
                // True only for a SearchResult whose priority is at most the one captured in arg.
                // For example, 2 against 3 gives true and 4 against 3 gives false. Any other
                // holder type gives false.
                return priorityHolder instanceof SearchResult && priorityHolder.priority <= ((PriorityHolder) this.arg).priority;
            }
            case 11: {
                bf9.b0(obj);
                MutableEvent mutableEvent2 = ((OnboardChatViewModel) this.payload).expertState;
                ExpertUiState expertUiState = (ExpertUiState) mutableEvent2.getValue();
                ExpertInfo expertInfo = (ExpertInfo) this.arg;
                // Copies an existing state with the new expert info, or creates a new state when
                // none has been published yet.
                mutableEvent2.setValue(expertUiState != null ? ExpertUiState.copy(expertUiState, expertInfo, null, 6) : new ExpertUiState(expertInfo, null, 6));
                return Unit.INSTANCE;
            }
            case 12: {
                bf9.b0(obj);
                MutableEvent mutableEvent3 = ((OnboardChatViewModel) this.payload).expertState;
                ExpertUiState expertUiState2 = (ExpertUiState) mutableEvent3.getValue();
                ArrayList arrayList2 = (ArrayList) this.arg;
                // Works like tag 11, but copies in the list instead of the expert info.
                mutableEvent3.setValue(expertUiState2 != null ? ExpertUiState.copy(expertUiState2, null, arrayList2, 5) : new ExpertUiState(null, arrayList2, 5));
                return Unit.INSTANCE;
            }
            case 13: {
                String str2 = (String) this.payload;
                bf9.b0(obj);
                AppComponents appComponents = AppComponents.instanceHolder.get();
                // The key ends with the planet id widened to int, so id 3 gives suffix 3. A null
                // preferences object skips the write silently, and apply writes in the background
                // without reporting failure.
                byte planetId = ((RetrogradePlanet) this.arg).id;
                SharedPreferences sharedPreferences = (SharedPreferences) appComponents.preferences;
                if (sharedPreferences != null) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("RETRO_PLANET_FULL_INFO_" + (int) planetId, str2);
                    edit.apply();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                bf9.b0(obj);
                // Every change below goes to the mutable editor from toMutable, and build turns it
                // into the returned result.
                Editor editor = ((Editor) this.payload).toMutable();
                ArrayList arrayList3 = (ArrayList) this.arg;
                UserKey userKey = DelayProvider.receiversKey;
                ArrayList arrayList4 = new ArrayList(IterableUtils.collectionSizeOrDefault(arrayList3, 10));
                Iterator it3 = arrayList3.iterator();
                while (it3.hasNext()) {
                    // getName gives the binary name, so a nested listener class is stored with a
                    // dollar sign; the provider keys below use canonical names with dots instead.
                    arrayList4.add(((UpdateListener) it3.next()).getClass().getName());
                }
                editor.setStrings(userKey, ListUtils.toSet(arrayList4));
                Iterator it4 = arrayList3.iterator();
                while (it4.hasNext()) {
                    UpdateListener updateListener = (UpdateListener) it4.next();
                    ProviderKeys providerKeys = DelayProvider.providerKeys;
                    KProperty[] kPropertyArr = ProviderKeys.properties;
                    String canonicalName = updateListener.getClass().getCanonicalName();
                    // getCanonicalName is null for anonymous and local classes. Any such listener
                    // or provider stops the whole body with a warning and a null result, and the
                    // editor's changes are never built.
                    if (canonicalName == null) {
                        Preconditions2.warn("no receiver name");
                        return null;
                    }
                    UserKey key = ProviderKeys.providerKey(canonicalName);
                    String canonicalName2 = updateListener.getProvider().getClass().getCanonicalName();
                    if (canonicalName2 == null) {
                        Preconditions2.warn("no provider name");
                        return null;
                    }
                    editor.setString(key, canonicalName2);
                }
                return editor.build();
            }
            // Publishes the catalog action as the view model's current value.
            case 15:
                bf9.b0(obj);
                ((HoroscopeViewModel) this.payload).catalogAction.setValue((CatalogAction) this.arg);
                return Unit.INSTANCE;
            case 16: {
                bf9.b0(obj);
                HoroscopeTabFragment horoscopeTabFragment = (HoroscopeTabFragment) this.payload;
                // Loads retrograde planet data for the horoscopes through a loader built from the
                // fragment and the scope ScopeHolder returns for it.
                new RetroPlanetsLoader(horoscopeTabFragment, ScopeHolder.scopeOf(horoscopeTabFragment)).load((Horoscopes) this.arg);
                return Unit.INSTANCE;
            }
            case 17: {
                bf9.b0(obj);
                CalendarViewModel calendarViewModel = (CalendarViewModel) this.payload;
                // Loading is cleared before the null check here. With no calendar state, the body
                // returns null instead of Unit.
                calendarViewModel.loading.setValue(Boolean.FALSE);
                MutableEvent mutableEvent4 = calendarViewModel.calendarState;
                CalendarState calendarState = (CalendarState) mutableEvent4.getValue();
                if (calendarState == null) {
                    return null;
                }
                mutableEvent4.setValue(((ValueFunction) this.arg).invoke(calendarState));
                return Unit.INSTANCE;
            }
            case 18:
                bf9.b0(obj);
                ((wr0) this.payload).b((ResultSuccess) this.arg);
                return Unit.INSTANCE;
            case 19: {
                bf9.b0(obj);
                ProgressProto progressProto = (ProgressProto) this.payload;
                // Gets a builder from the existing proto and merges its fields in unless the proto
                // equals the builder's default instance.
                MessageLiteBuilder builder = (MessageLiteBuilder) progressProto.dynamicMethod(5);
                if (!builder.defaultInstance.equals(progressProto)) {
                    builder.copyOnWrite();
                    MessageLiteBuilder.mergeFromInstance(builder.instance, progressProto);
                }
                ProgressRecord progressRecord = (ProgressRecord) this.arg;
                MessageLiteBuilder h = (ProgressProtoBuilder) builder;
                // The revision is read and written back unchanged, then all entries are cleared so
                // only the rebuilt ones remain.
                int i5 = ((ProgressProto) h.instance).getRevision();
                // copyOnWrite precedes every setter because the lite builder needs it before
                // mutating its instance.
                h.copyOnWrite();
                ((ProgressProto) h.instance).setRevision(i5);
                h.copyOnWrite();
                ((ProgressProto) h.instance).clearEntries();
                for (Map.Entry entry : (Set<Map.Entry>) progressRecord.counts.entrySet()) {
                    ProtoKey protoKey = (ProtoKey) entry.getKey();
                    int intValue = ((Number) entry.getValue()).intValue();
                    // Only counts whose value appears in enabledValues become entries. For counts
                    // {A: 2, B: 5} and enabled values {2}, the result holds the single entry A=2.
                    if (progressRecord.enabledValues.contains(new Integer(intValue))) {
                        MessageLiteBuilder entryBuilder = ProgressEntry.newBuilder();
                        entryBuilder.copyOnWrite();
                        ((ProgressEntry) entryBuilder.instance).setKey(protoKey);
                        entryBuilder.copyOnWrite();
                        ((ProgressEntry) entryBuilder.instance).setValue(intValue);
                        h.copyOnWrite();
                        ((ProgressProto) h.instance).addEntries((ProgressEntry) entryBuilder.build());
                    }
                }
                return h.build();
            }
            case 20: {
                bf9.b0(obj);
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) this.payload;
                cl4 lifecycleScope = (cl4) this.arg;
                Lifecycle lifecycle = lifecycleScope.a;
                // When the registry's current state compares at or above INITIALIZED, the scope is
                // registered with its lifecycle. Otherwise, if the coroutine context holds a Job,
                // that Job gets l(null).
                if (((LifecycleRegistry) lifecycle).c.compareTo(State.INITIALIZED) >= 0) {
                    lifecycle.a(lifecycleScope);
                } else {
                    Job job = (Job) coroutineScope2.getCoroutineContext().get(JobKey.KEY);
                    if (job != null) {
                        job.l(null);
                    }
                }
                return Unit.INSTANCE;
            }
            case 21: {
                bf9.b0(obj);
                Iterable<Item> iterable = (List) this.arg;
                // Feeds every item value into the aggregator. The flag is true only when the upper
                // end of the built range exceeds 30, so exactly 30 gives false.
                Aggregator aggregator = new Aggregator();
                for (Item item : iterable) {
                    aggregator.add(item.value);
                }
                return ((Number) aggregator.build().stats.getRange().getUpper()).intValue() > 30;
            }
            case 22: {
                bf9.b0(obj);
                CoroutineScope2 coroutineScope22 = (CoroutineScope2) this.payload;
                throw null;
            }
            case 23: {
                Context context = (Context) this.arg;
                bf9.b0(obj);
                IconCompat iconCompat;
                try {
                    Bitmap decodeStream;
                    // try-with-resources closes the stream even when decoding fails; inMutable
                    // asks BitmapFactory for a bitmap that can be modified.
                    try (InputStream openStream = new URL(((IconSource) ((MessageSender) this.payload).icon).url).openStream()) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inMutable = true;
                        decodeStream = BitmapFactory.decodeStream(openStream, null, options);
                    }
                    Bitmap bitmap = null;
                    // A decoded bitmap is saved to the icon cache before use. A null decode, which
                    // BitmapFactory returns for unreadable image data, falls through to the
                    // default icon.
                    if (decodeStream != null) {
                        IntentHelperBase.saveBitmap(MessageSender.iconCache, context, decodeStream);
                        bitmap = decodeStream;
                    }
                    if (bitmap != null) {
                        iconCompat = new IconCompat(1);
                        iconCompat.b = bitmap;
                    } else {
                        MessageSender messageSender = MessageSender.INSTANCE;
                        iconCompat = AppHelpers.defaultIcon(context);
                    }
                } catch (Throwable unused2) {
                    // URL, network, decoding and caching failures all end in the default icon, so
                    // every handled case returns an icon.
                    MessageSender messageSender2 = MessageSender.INSTANCE;
                    iconCompat = AppHelpers.defaultIcon(context);
                }
                return iconCompat;
            }
            case 24: {
                FlowHolder flowHolder = (FlowHolder) this.payload;
                bf9.b0(obj);
                ((RefCounter) this.arg).count++;
                return bf9.e0(flowHolder);
            }
            case 25: {
                bf9.b0(obj);
                ErrorReporter2 errorReporter2 = (ErrorReporter2) this.payload;
                if (errorReporter2.handler != null) {
                    int i6 = BillingVersion.VERSION;
                }
                // Each listener from the reporter's list gets onEvent with the captured event
                // type, in list order; tag 26 does the same with onValue and the captured value.
                Iterable listeners = ListUtils.toList(errorReporter2.listeners);
                EventType2 eventType2 = (EventType2) this.arg;
                for (EventListener2 listener : (Iterable<EventListener2>) listeners) {
                    listener.onEvent(eventType2);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                bf9.b0(obj);
                ErrorReporter2 errorReporter22 = (ErrorReporter2) this.arg;
                if (errorReporter22.handler != null) {
                    int i7 = BillingVersion.VERSION;
                }
                Iterable listeners2 = ListUtils.toList(errorReporter22.listeners);
                Object obj3 = this.payload;
                Iterator it5 = listeners2.iterator();
                while (it5.hasNext()) {
                    ((EventListener2) it5.next()).onValue(obj3);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                CameraListCallback cameraListCallback = (CameraListCallback) this.arg;
                CameraListPresenter cameraListPresenter = (CameraListPresenter) this.payload;
                bf9.b0(obj);
                try {
                    // getCameraIdList can throw, which sends the whole refresh to the catch. A
                    // single ID that fails with IllegalArgumentException is only logged and left
                    // out.
                    String[] cameraIdList = cameraListPresenter.cameraManager.getCameraIdList();
                    ArrayList arrayList5 = new ArrayList();
                    for (String str3 : cameraIdList) {
                        CameraIdentifier cameraIdentifier;
                        try {
                            cameraIdentifier = CameraIdentifiers.create(str3, null, null);
                        } catch (IllegalArgumentException e3) {
                            Log.w("PipePresenceSrc", "Could not create CameraIdentifier for system ID: " + str3, e3);
                            cameraIdentifier = null;
                        }
                        if (cameraIdentifier != null) {
                            arrayList5.add(cameraIdentifier);
                        }
                    }
                    Log.d("PipePresenceSrc", "[FetchData] Refreshed camera list from hardware: " + arrayList5);
                    // The presenter gets the new list and a null error before the callback hears
                    // of success. On failure the presenter gets a null list and the exception, and
                    // onFailure receives the same exception.
                    cameraListPresenter.publish(arrayList5, null);
                    cameraListCallback.onSuccess(arrayList5);
                } catch (Exception e4) {
                    Log.e("PipePresenceSrc", "[FetchData] Failed to refresh camera list from hardware.", e4);
                    cameraListPresenter.publish(null, e4);
                    cameraListCallback.onFailure(e4);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                bf9.b0(obj);
                Object obj4 = this.payload;
                ClientSettings clientSettings = (ClientSettings) this.arg;
                ArrayDeque arrayDeque = (ArrayDeque) clientSettings.queue;
                // The new payload goes to the back of the queue first. Then every item the pending
                // reader yields is appended in order until it returns an EndMarker.
                arrayDeque.addLast(obj4);
                SequenceReader sequenceReader = (SequenceReader) clientSettings.pending;
                Object m = sequenceReader.poll();
                while (!(m instanceof EndMarker)) {
                    lw0.a(m);
                    arrayDeque.addLast(m);
                    m = sequenceReader.poll();
                }
                // The prune callback receives the queue object itself, which is held by the
                // settings and persists across calls.
                Log.d("CXCP", "PruningProcessingQueue: Pruning " + arrayDeque);
                ((ValueFunction) clientSettings.onPrune).invoke(arrayDeque);
                return Unit.INSTANCE;
            }
            default: {
                bf9.b0(obj);
                MutableEvent mutableEvent5 = ((ResearchViewModel) this.payload).filterState;
                FilterState filterState = (FilterState) mutableEvent5.getValue();
                // A missing filter state stays null. Otherwise the state is copied with the list
                // in the first slot and every other argument passed as null.
                mutableEvent5.setValue(filterState != null ? FilterState.copy(filterState, (List) this.arg, null, null, null, null, null, null, null, null, 510) : null);
                return Unit.INSTANCE;
            }
        }
    }
}
