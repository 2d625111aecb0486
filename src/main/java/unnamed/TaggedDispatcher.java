/*
 * Bundles unrelated callbacks in one class that implements several small interfaces, alongside
 * static helpers. The byte tag, fixed at construction, matters only to get(), where it picks which
 * gated value to read; every other instance method behaves the same for every tag. The static
 * helpers convert between JVM type descriptors and JvmType objects, build a billing wrapper
 * through reflection, produce default crash settings and image request models, and merge field
 * maps. createBillingWrapper and getInstance wrap each static singleton access in a Blocklist
 * check, where a blocked class or a thrown error counts as null and is reported.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class TaggedDispatcher implements Initializer, Copier, Cleaner, Decoder, BindingProvider, Resolver, Unpacker, ValueProvider {

    public static TaggedDispatcher instance;

    /**
     * Shared dispatchers whose tag selects the get() branch: 21 to 24 each pick their own value,
     * while 25 falls to the default Boolean branch, as do 1, 2, 4, 5 and the 15 set by the
     * InitSource constructor.
     */
    public static final TaggedDispatcher TYPE_ONE = new TaggedDispatcher((byte) 1);

    public static final TaggedDispatcher TYPE_TWO = new TaggedDispatcher((byte) 2);

    public static final TaggedDispatcher TYPE_FOUR = new TaggedDispatcher((byte) 4);

    public static final TaggedDispatcher TYPE_FIVE = new TaggedDispatcher((byte) 5);

    public static final TaggedDispatcher TYPE_21 = new TaggedDispatcher((byte) 21);

    public static final TaggedDispatcher TYPE_22 = new TaggedDispatcher((byte) 22);

    public static final TaggedDispatcher TYPE_23 = new TaggedDispatcher((byte) 23);

    public static final TaggedDispatcher TYPE_24 = new TaggedDispatcher((byte) 24);

    public static final TaggedDispatcher TYPE_25 = new TaggedDispatcher((byte) 25);

    public final byte tag;

    public TaggedDispatcher(byte value) {
        tag = value;
    }

    public TaggedDispatcher(InitSource source) {
        tag = 15;
    }

    /**
     * Parses one descriptor by its first character. A character that starts any PrimitiveType
     * descriptor is checked first. Next, 'V' yields a PrimitiveJvmType with no primitive, which
     * typeDescriptor writes back as "V". Then '[' recurses on the rest, so "[Ljava/lang/String;"
     * becomes an array of that object type. Anything else becomes an object type with its first
     * and last characters dropped, so "Ljava/lang/String;" gives "java/lang/String". An empty
     * descriptor throws from charAt.
     */
    public static JvmType parseType(String descriptor) {
        char charAt = descriptor.charAt(0);
        PrimitiveType[] values = PrimitiveType.values();
        int length = values.length;
        int i = 0;
        PrimitiveType primitiveType;
        while (true) {
            if (i >= length) {
                primitiveType = null;
                break;
            }
            primitiveType = values[i];
            if (primitiveType.descriptor.charAt(0) == charAt) {
                break;
            }
            i++;
        }

        if (primitiveType != null) {
            return new PrimitiveJvmType(primitiveType);
        }
        if (charAt != 'V') {
            if (charAt == '[') {
                return new ArrayJvmType(parseType(descriptor.substring(1)));
            } else if (charAt == 'L') {
                TextChecks.endsWith(descriptor, ';');
            }
            return new ObjectJvmType(descriptor.substring(1, descriptor.length() - 1));
        }
        return new PrimitiveJvmType(null);
    }

    /**
     * Builds a BillingWrapper over the Google Play Billing Library entirely through reflection,
     * and returns null whenever a needed class, method or intermediate object is missing. It
     * obtains SKU params, resolves the library classes and their methods, builds a client through
     * the builder chain, and finally stores the wrapper in BillingWrapper.instance.
     */
    public static BillingWrapper createBillingWrapper(Context context) {
        SkuParamsWrapper skuParams;
        // The shared SkuParamsWrapper is read under its lock; if its class is blocked or the read
        // throws, SkuParamsFactory.create() supplies one instead, and a null from that ends the
        // method.
        synchronized (SkuParamsWrapper.lock) {
            SkuParamsWrapper current;
            if (!Blocklist.blocked.contains(SkuParamsWrapper.class)) {
                try {
                    current = SkuParamsWrapper.instance;
                } catch (Throwable th) {
                    Blocklist.report(SkuParamsWrapper.class, th);
                    current = null;
                }
            } else {
                current = null;
            }
            skuParams = current == null ? SkuParamsFactory.create() : current;
        }
        if (skuParams == null) {
            return null;
        }
        Class billingClientClass = ReflectionUtils.findClass("com.android.billingclient.api.BillingClient");
        Class purchaseClass = ReflectionUtils.findClass("com.android.billingclient.api.Purchase");
        Class purchasesResultClass = ReflectionUtils.findClass("com.android.billingclient.api.Purchase$PurchasesResult");
        Class skuDetailsClass = ReflectionUtils.findClass("com.android.billingclient.api.SkuDetails");
        Class historyRecordClass = ReflectionUtils.findClass("com.android.billingclient.api.PurchaseHistoryRecord");
        Class skuDetailsListenerClass = ReflectionUtils.findClass("com.android.billingclient.api.SkuDetailsResponseListener");
        Class historyListenerClass = ReflectionUtils.findClass("com.android.billingclient.api.PurchaseHistoryResponseListener");
        // The classes are looked up by name, so a build without any one of them gets the warning
        // below and a null result.
        if (billingClientClass != null && purchasesResultClass != null && purchaseClass != null && skuDetailsClass != null
                && skuDetailsListenerClass != null && historyRecordClass != null && historyListenerClass != null) {
            Method queryPurchases = ReflectionUtils.findMethod(billingClientClass, "queryPurchases", String.class);
            Method getPurchasesList = ReflectionUtils.findMethod(purchasesResultClass, "getPurchasesList");
            Method purchaseJson = ReflectionUtils.findMethod(purchaseClass, "getOriginalJson");
            Method skuDetailsJson = ReflectionUtils.findMethod(skuDetailsClass, "getOriginalJson");
            Method historyRecordJson = ReflectionUtils.findMethod(historyRecordClass, "getOriginalJson");
            Class paramsClass;
            // If the params class is blocked or fails to load, it is null, and that null is the
            // parameter type given when looking up querySkuDetailsAsync.
            if (!Blocklist.blocked.contains(skuParams)) {
                try {
                    paramsClass = (Class) skuParams.paramsClass;
                } catch (Throwable th) {
                    Blocklist.report(skuParams, th);
                    paramsClass = null;
                }
            } else {
                paramsClass = null;
            }
            Method querySkuDetailsAsync = ReflectionUtils.findMethod(billingClientClass, "querySkuDetailsAsync", paramsClass, skuDetailsListenerClass);
            Method queryPurchaseHistoryAsync = ReflectionUtils.findMethod(billingClientClass, "queryPurchaseHistoryAsync", String.class, historyListenerClass);
            if (queryPurchases != null && getPurchasesList != null && purchaseJson != null && skuDetailsJson != null
                    && historyRecordJson != null && querySkuDetailsAsync != null && queryPurchaseHistoryAsync != null) {
                Class builderClass = ReflectionUtils.findClass("com.android.billingclient.api.BillingClient$Builder");
                Class updatedListenerClass = ReflectionUtils.findClass("com.android.billingclient.api.PurchasesUpdatedListener");
                Object billingClient;
                if (builderClass != null && updatedListenerClass != null) {
                    Method newBuilder = ReflectionUtils.findMethod(billingClientClass, "newBuilder", Context.class);
                    Method enablePendingPurchases = ReflectionUtils.findMethod(builderClass, "enablePendingPurchases");
                    Method setListener = ReflectionUtils.findMethod(builderClass, "setListener", updatedListenerClass);
                    Method build = ReflectionUtils.findMethod(builderClass, "build");
                    if (newBuilder != null && enablePendingPurchases != null && setListener != null && build != null) {
                        // Each builder call runs on the object the previous one returned
                        // (newBuilder, setListener, enablePendingPurchases, then build), so a null
                        // at any step leaves billingClient null.
                        Object builder = ReflectionUtils.invokeMethod(billingClientClass, null, newBuilder, context);
                        if (builder != null) {
                            Object[] listenerArgs = new Object[1];
                            // The purchases-updated listener type is known only at runtime, so it
                            // is implemented with a java.lang.reflect.Proxy that forwards calls to
                            // PurchasesUpdatedHandler.
                            listenerArgs[0] = Proxy.newProxyInstance(updatedListenerClass.getClassLoader(), new Class[]{updatedListenerClass}, new PurchasesUpdatedHandler((byte) 0));
                            Object withListener = ReflectionUtils.invokeMethod(builderClass, builder, setListener, listenerArgs);
                            Object pendingEnabled;
                            if (withListener != null && (pendingEnabled = ReflectionUtils.invokeMethod(builderClass, withListener, enablePendingPurchases)) != null) {
                                billingClient = ReflectionUtils.invokeMethod(builderClass, pendingEnabled, build);
                            } else {
                                billingClient = null;
                            }
                        } else {
                            billingClient = null;
                        }
                    } else {
                        billingClient = null;
                    }
                } else {
                    billingClient = null;
                }
                if (billingClient == null) {
                    Log.w(BillingWrapper.getTag(), "Failed to build a Google Play billing library wrapper for in-app purchase auto-logging");
                    return null;
                }
                BillingWrapper billingWrapper = new BillingWrapper(billingClient, billingClientClass, skuDetailsClass, historyRecordClass,
                        skuDetailsListenerClass, historyListenerClass, skuDetailsJson, historyRecordJson, querySkuDetailsAsync,
                        queryPurchaseHistoryAsync, skuParams);
                // The wrapper is written to the field and then read back, each step under its own
                // guard; if the class is blocked, null is returned even though a wrapper was
                // built.
                if (!Blocklist.blocked.contains(BillingWrapper.class)) {
                    try {
                        BillingWrapper.instance = billingWrapper;
                    } catch (Throwable th) {
                        Blocklist.report(BillingWrapper.class, th);
                    }
                }
                if (!Blocklist.blocked.contains(BillingWrapper.class)) {
                    try {
                        return BillingWrapper.instance;
                    } catch (Throwable th) {
                        Blocklist.report(BillingWrapper.class, th);
                    }
                }
                return null;
            }
            Log.w(BillingWrapper.getTag(), "Failed to create Google Play billing library wrapper for in-app purchase auto-logging");
            return null;
        }
        Log.w(BillingWrapper.getTag(), "Failed to create Google Play billing library wrapper for in-app purchase auto-logging");
        return null;
    }

    /**
     * Ignores timeProvider; the first value is an expiry one hour ahead of the wall clock (3600000
     * ms is 60 × 60 × 1000), computed anew on each call.
     */
    public static CrashSettings defaultSettings(TimeProvider timeProvider) {
        ScreenshotRequestHolder screenshotRequestHolder = new ScreenshotRequestHolder(8);
        return new CrashSettings(System.currentTimeMillis() + 3600000L, screenshotRequestHolder, new RetryFlags(true, false, false), 10.0d, 1.2d, 60);
    }

    /**
     * getClass() makes a null request throw NullPointerException; the source URI is turned into
     * its string form and the three option objects are passed through unchanged.
     */
    public static ImageRequestModel toRequestModel(ImageFetchRequest request) {
        request.getClass();
        String source = request.sourceUri.toString();
        return new ImageRequestModel(source, request.resizeOptions, request.rotationOptions, request.decodeOptions);
    }

    /**
     * Only uri feeds the model; request is only null-checked.
     */
    public static UriModel toUriModel(ImageFetchRequest request, Uri uri) {
        request.getClass();
        return new UriModel(uri.toString());
    }

    /**
     * Inverse of parseType: "[" is prefixed to an array's element descriptor, a primitive gives
     * its descriptor or "V" when it has none, and an object name is wrapped, so "java/lang/String"
     * becomes "Ljava/lang/String;".
     */
    public static String typeDescriptor(JvmType type) {
        type.getClass();
        if (type instanceof ArrayJvmType) {
            return "[".concat(typeDescriptor(((ArrayJvmType) type).elementType));
        } else if (type instanceof PrimitiveJvmType) {
            PrimitiveType primitiveType = ((PrimitiveJvmType) type).primitive;
            return primitiveType != null ? primitiveType.descriptor : "V";
        } else if (type instanceof ObjectJvmType) {
            return StringBuilders.appendAndClose(new StringBuilder("L"), ((ObjectJvmType) type).internalName, ';');
        } else {
            ControlFlow.unreachable();
            return null;
        }
    }

    /**
     * Returns target itself when source is empty. Otherwise an immutable target is replaced by a
     * mutable copy and left unchanged, and source's entries are put into the result, so callers
     * must use the returned map.
     */
    public static final MutableFieldMap mergeMaps(Object target, Object source) {
        MutableFieldMap result = (MutableFieldMap) target;
        AbstractMap map = (MutableFieldMap) source;
        if (!map.isEmpty()) {
            if (!result.isMutable) {
                result = result.mutableCopy();
            }
            result.ensureMutable();
            if (!map.isEmpty()) {
                result.putAll(map);
            }
        }
        return result;
    }

    /**
     * 21 returns the text value, which may be null. 22, 23 and 24 return Long limits, and any
     * other tag returns a Boolean; each of these passes through getClass(), so a null value throws
     * NullPointerException. Every branch calls its gate's supplier before reading.
     */
    @Override
    public Object get() {
        switch (tag) {
            case 21: {
                List flags = FlagRegistry.flags;
                Gate.supplier.get();
                return (String) GateValues.textValue.read();
            }
            case 22: {
                List flags = FlagRegistry.flags;
                Gate.supplier.get();
                Long value = (Long) GateValues.firstLimit.read();
                value.getClass();
                return value;
            }
            case 23: {
                List flags = FlagRegistry.flags;
                Gate2.supplier.get();
                Long value = (Long) Gate2Values.limit.read();
                value.getClass();
                return value;
            }
            case 24: {
                List flags = FlagRegistry.flags;
                Gate.supplier.get();
                Long value = (Long) GateValues.secondLimit.read();
                value.getClass();
                return value;
            }
            default: {
                List flags = FlagRegistry.flags;
                Gate3.supplier.get();
                Boolean enabled = (Boolean) Gate3Values.enabled.read();
                enabled.getClass();
                return enabled;
            }
        }
    }

    /**
     * Opens the city picker and returns the flow of its selection. Any Exception while resolving
     * the router, such as an unset component or a failed cast of the context, is reported, and
     * NoOpRouter.instance takes the navigation instead. An unset cityPickerComponent is not
     * caught.
     */
    @Override
    public Host getHost() {
        Router router;
        try {
            Component component = ComponentRegistry.contextComponent;
            if (component == null) {
                Nulls.throwUninitialized("contextComponent");
                throw null;
            }
            ComponentContext context = component.context();
            context.getClass();
            router = (Router) context;
        } catch (Exception e) {
            try {
                ErrorReporter.report(ViewUtils2.logger(), "getRouter", e);
            } catch (Throwable ignored) {
            }
            router = NoOpRouter.instance;
        }
        Router.navigate(router, PickerScreenType.PICK_CITY, null, 6);
        Component cityPickerComponent = ReflectionUtils.cityPickerComponent;
        if (cityPickerComponent == null) {
            Nulls.throwUninitialized("cityPickerComponent");
            throw null;
        }
        return cityPickerComponent.cityPicker().selection().flow;
    }

    /**
     * Copies length bytes from offset; for example, offset 2 and length 3 give indices 2 to 4.
     * Arrays.copyOfRange pads with zeros past the array's end, and throws for a negative offset,
     * an offset beyond the array, or an offset + length that overflows.
     */
    @Override
    public byte[] copyRange(byte[] bytes, int offset, int length) {
        return Arrays.copyOfRange(bytes, offset, length + offset);
    }

    /**
     * Handles only a SoLoaderError that is not a SoLoaderSubError; anything else returns false at
     * once. After logging, each UnpackingSource that is not an ApkLibrarySource is prepared again
     * with argument 2, in array order.
     */
    @Override
    public boolean retryUnpack(UnsatisfiedLinkError unsatisfiedLinkError, LibrarySource[] sources) {
        if (!(unsatisfiedLinkError instanceof SoLoaderError) || unsatisfiedLinkError instanceof SoLoaderSubError) {
            return false;
        }
        String libraryName = ((SoLoaderError) unsatisfiedLinkError).libraryName;
        StringBuilder sb = new StringBuilder("Reunpacking NonApk UnpackingSoSources due to ");
        sb.append(unsatisfiedLinkError);
        sb.append(libraryName == null ? "" : ", retrying for specific library ".concat(libraryName));
        Log.e("SoLoader", sb.toString());
        // The first exception stops the loop and returns false, leaving later sources untouched.
        // True also covers the case where no source qualified.
        for (LibrarySource source : sources) {
            if (source instanceof UnpackingSource) {
                UnpackingSource unpackingSource = (UnpackingSource) source;
                if (!(unpackingSource instanceof ApkLibrarySource)) {
                    try {
                        Log.e("SoLoader", "Runpacking " + unpackingSource.name());
                        unpackingSource.prepare(2);
                    } catch (Exception e) {
                        Log.e("SoLoader", "Encountered an exception while reunpacking " + unpackingSource.name() + " for library " + libraryName + ": ", e);
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Override
    public void onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Only casts: a non-ProfileResult argument throws ClassCastException, and null passes through.
     */
    @Override
    public Object apply(Object obj) {
        return (ProfileResult) obj;
    }

    /**
     * Accepts every environment; getClass() only rejects null.
     */
    @Override
    public boolean test(InstallEnvironment environment, ProfileState profileState) {
        environment.getClass();
        return true;
    }

    /**
     * Maps a profile installer result code to its name; 9 and unknown codes give an empty message.
     */
    @Override
    public void onResult(int code, Object data) {
        String message;
        switch (code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
                break;
        }
        // The three failure codes are logged as errors with data cast to Throwable, so for them
        // data must be a Throwable or null.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", message, (Throwable) data);
            return;
        }
        Log.d("ProfileInstaller", message);
    }

    /**
     * The JSON is not read, so each call gets defaults with a fresh one-hour expiry.
     */
    @Override
    public CrashSettings buildFromJson(TimeProvider timeProvider, JSONObject jSONObject) {
        return defaultSettings(timeProvider);
    }

    /**
     * Throws until Preferences.instance has been set, for example by getOrCreatePreferences.
     */
    public synchronized Preferences getPreferences() {
        Preferences preferences = Preferences.instance;
        if (preferences == null) {
            throw new IllegalStateException("Should init SP instance before usage");
        }
        return preferences;
    }

    /**
     * Creates the shared Preferences on the first call; later calls return that same instance
     * whatever context they pass.
     */
    public synchronized Preferences getOrCreatePreferences(Context context) {
        context.getClass();
        Preferences preferences = Preferences.instance;
        if (preferences == null) {
            preferences = new Preferences(context, (byte) 5);
            Preferences.instance = preferences;
        }
        return preferences;
    }

    /**
     * Lazily creates the shared holder. The first read takes no lock; on null, the field is read
     * again under this object's lock, and a holder is created and stored only once
     * SdkState.initialized is true. Before that, null is returned and nothing is created.
     */
    public TaggedDispatcherHolder getInstance() {
        boolean blocked = Blocklist.blocked.contains(TaggedDispatcherHolder.class);
        TaggedDispatcherHolder created = null;
        TaggedDispatcherHolder taggedDispatcherHolder;
        if (!blocked) {
            try {
                taggedDispatcherHolder = TaggedDispatcherHolder.instance;
            } catch (Throwable th) {
                Blocklist.report(TaggedDispatcherHolder.class, th);
                taggedDispatcherHolder = null;
            }
        } else {
            taggedDispatcherHolder = null;
        }
        if (taggedDispatcherHolder == null) {
            synchronized (this) {
                if (SdkState.initialized.get()) {
                    if (!Blocklist.blocked.contains(TaggedDispatcherHolder.class)) {
                        try {
                            created = TaggedDispatcherHolder.instance;
                        } catch (Throwable th2) {
                            Blocklist.report(TaggedDispatcherHolder.class, th2);
                        }
                    }
                    if (created == null) {
                        created = new TaggedDispatcherHolder((byte) 0);
                        // The new holder is returned even if storing it is blocked or throws.
                        if (!Blocklist.blocked.contains(TaggedDispatcherHolder.class)) {
                            try {
                                TaggedDispatcherHolder.instance = created;
                            } catch (Throwable th3) {
                                Blocklist.report(TaggedDispatcherHolder.class, th3);
                            }
                        }
                    }
                    return created;
                }
            }
            return null;
        }
        return taggedDispatcherHolder;
    }
}
