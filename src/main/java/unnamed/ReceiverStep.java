/*
 * Bundles several unrelated jobs in one abstract base, chosen by the constructor used: building
 * keys from an enum and text, registering a broadcast receiver on an owner's context, turning push
 * steps into scheduled work, decoding bitmaps, caching menu item wrappers, and checking fragment
 * operation state. The untyped payload and target slots carry a different pair of objects for each
 * job, and each method casts them to the types it needs. A method therefore only works on an
 * object built by the constructor that stored the matching types. Subclasses supply the abstract
 * ids, layout, repeat interval, refresh and intent filter.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;

import com.facebook.imagepipeline.memory.BitmapPool;
import com.facebook.imagepipeline.memory.DummyBitmapPool;

import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public abstract class ReceiverStep implements PropertyProvider, PlatformDecoder {
    /**
     * Set by every constructor; getKey treats 1 as the lpush form and any other value as the
     * widget form.
     */
    public final byte kind;
    public Object payload;
    public Object target;

    public RepeatPeriod getDefaultPeriod() {
        return null;
    }

    public abstract int[] getIdsFor(int i);

    public abstract int getLayoutId();

    public abstract int[] getPendingIds(int i);

    public abstract RepeatPeriod getRepeatInterval();

    public abstract void refresh();

    public abstract IntentFilter createIntentFilter();

    @Override
    public String getKey() {
        // Joins a prefix, the target constant's name lowercased with Locale.ROOT so the key does
        // not vary with device locale, an underscore and the payload text.
        switch (this.kind) {
            case 1: {
                String lowerCase = ((HttpMethod) this.target).name().toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                return HashCombiner.concat("lpush_", lowerCase, "_", (String) this.payload);
            }
            default: {
                String lowerCase = ((ShortcutAction) this.target).name().toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                return HashCombiner.concat("widget_", lowerCase, "_", (String) this.payload);
            }
        }
    }

    /**
     * Payload holds the registered ReceiverAdapter or null. The IllegalArgumentException thrown
     * for a receiver the context does not know is swallowed, and the slot is cleared either way.
     */
    public void unregisterReceiver() {
        ReceiverAdapter receiver = (ReceiverAdapter) this.payload;
        if (receiver != null) {
            try {
                ((ContextOwner) this.target).context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException unused) {
            }
            this.payload = null;
        }
    }

    /**
     * Only a TimedStep produces a result: its trigger time and data become a ScheduledAt, which is
     * logged under LOCAL_PUSH_FLOW with the READ_DAILY_HOROSCOPES label. Any other step gives
     * NoStep, which onStep treats as nothing to do.
     */
    public StepResult resolveStep(PushStep step) {
        if (step instanceof TimedStep) {
            TimedStep timedStep;
            ScheduledAt scheduledAt = new ScheduledAt((timedStep = (TimedStep) step).triggerTime, timedStep.data);
            LogTree tree = DebugLogger.tree;
            tree.tag("LOCAL_PUSH_FLOW");
            long currentTimeMillis = System.currentTimeMillis();
            String message = "requested notification at " + step + " ==> " + scheduledAt;
            tree.log(("[" + PushType.READ_DAILY_HOROSCOPES + "][" + currentTimeMillis + "] > " + message).toString());
            return scheduledAt;
        }
        return NoStep.INSTANCE;
    }

    public void registerReceiver() {
        // Clearing first means the payload check below finds null, so each registration builds a
        // new adapter.
        unregisterReceiver();
        IntentFilter filter = createIntentFilter();
        // A filter with no actions matches nothing, so nothing is registered and payload stays
        // null.
        if (filter.countActions() == 0) {
            return;
        }
        ReceiverAdapter receiver = (ReceiverAdapter) this.payload;
        if (receiver == null) {
            receiver = new ReceiverAdapter(this, (byte) 1);
            this.payload = receiver;
        }
        ((ContextOwner) this.target).context.registerReceiver(receiver, filter);
    }

    /**
     * Payload is the FragmentOperation and target its CancelSignal. The operation completes only
     * when this removal empties the set; removing an absent signal, or leaving other signals
     * behind, does nothing more.
     */
    public void removeListener() {
        FragmentOperation operation = (FragmentOperation) this.payload;
        CancelSignal signal = (CancelSignal) this.target;
        Set set = operation.cancellationSignals;
        if (set.remove(signal) && set.isEmpty()) {
            operation.complete();
        }
    }

    /**
     * Kind 7 fills payload from InstanceFactory.create(1) and target with a new PendingRegistry;
     * every other kind gets a two-element int array in target, the buffer createRange reuses.
     */
    public ReceiverStep(byte b) {
        this.kind = b;
        switch (b) {
            case 7:
                this.payload = InstanceFactory.create(1);
                this.target = new PendingRegistry();
                return;
            default:
                this.target = new int[2];
                return;
        }
    }

    public String getText() {
        String text = (String) this.payload;
        if (text == null) {
            // If throwUninitialized returns, throw null raises a NullPointerException, so this
            // path never returns.
            NullChecks.throwUninitialized("text");
            throw null;
        }
        return text;
    }

    /**
     * Decodes the whole image with the helper in target and wraps the bitmap in a reference tied
     * to the pool in payload, or returns null when no bitmap results. A RuntimeException in any
     * config other than ARGB_8888 retries once in ARGB_8888 with no color space; in ARGB_8888 it
     * propagates, so there is at most one retry.
     */
    @Override
    public CloseableReference decodeFromEncodedImageWithColorSpace(EncodedImage encodedImage, Bitmap.Config config, Rect rect, ColorSpace colorSpace) {
        boolean retryOnFail;
        retryOnFail = config != Bitmap.Config.ARGB_8888;
        try {
            InputStream inputStream = encodedImage.getInputStream();
            inputStream.getClass();
            BitmapDecodeHelper decodeHelper = (BitmapDecodeHelper) this.target;
            // One stream goes to getDecodeOptions and the other to decode.
            InputStream inputStream2 = encodedImage.getInputStream();
            int sampleSize = encodedImage.sampleSize;
            config.getClass();
            Bitmap bitmap = decodeHelper.decode(inputStream, decodeHelper.getDecodeOptions(sampleSize, inputStream2, config), colorSpace);
            LeakHandler leakHandler = CloseableReference.DEFAULT_LEAK_HANDLER;
            return bitmap == null ? null : CloseableReference.of(bitmap, (BitmapPool) this.payload, leakHandler);
        }
        catch (RuntimeException runtimeException) {
            if (!retryOnFail) throw runtimeException;
            return this.decodeFromEncodedImageWithColorSpace(encodedImage, Bitmap.Config.ARGB_8888, null, null);
        }
    }

    @Override
    public CloseableReference decodeJPEGFromEncodedImageWithColorSpace(EncodedImage encodedImage, Bitmap.Config config, Rect rect, int length, ColorSpace colorSpace) {
        boolean complete;
        boolean retryOnFail;
        CloseableReference byteBufferRef = encodedImage.byteBufferRef;
        ImageFormat imageFormat = encodedImage.imageFormat;
        ImageFormat jpegFormat = KnownImageFormats.JPEG;
        // Only JPEG formats are checked for truncation; the marker bytes read back as signed
        // values -1 and -39, and a length under 2 counts as incomplete.
        if (imageFormat == jpegFormat || imageFormat == KnownImageFormats.JPEG_ALT) {
            byteBufferRef.getClass();
            ByteBufferReader buffer = (ByteBufferReader) byteBufferRef.get();
            // complete JPEG data ends with the EOI marker 0xFF 0xD9
            if (length >= 2 && buffer.read(length - 2) == -1 && buffer.read(length - 1) == -39) {
                complete = true;
            } else {
                complete = false;
            }
        } else {
            // Other formats are assumed complete and get no tail.
            complete = true;
        }
        retryOnFail = config != Bitmap.Config.ARGB_8888;
        InputStream inputStream = encodedImage.getInputStream();
        inputStream.getClass();
        try {
            BitmapDecodeHelper decodeHelper = (BitmapDecodeHelper) this.target;
            InputStream inputStream2 = encodedImage.getInputStream();
            int sampleSize = encodedImage.sampleSize;
            int size = encodedImage.getSize();
            config.getClass();
            BitmapFactory.Options options = decodeHelper.getDecodeOptions(sampleSize, inputStream2, config);
            // An image with more than length bytes is cut to its first length bytes, the range
            // whose end was checked above.
            if (size > length) {
                inputStream = new LimitedStream(inputStream, length);
            }
            if (!complete) {
                // A truncated JPEG gets EOI_TAIL appended so the decoder sees a terminated stream.
                inputStream = new TailAppendingStream(inputStream, BitmapDecodeHelper.EOI_TAIL);
            }
            Bitmap bitmap;
            try {
                bitmap = decodeHelper.decode(inputStream, options, colorSpace);
            }
            finally {
                // The stream is closed even when decoding throws; a close failure is only printed
                // so it cannot replace the decode result or exception.
                try {
                    inputStream.close();
                }
                catch (IOException iOException) {
                    iOException.printStackTrace();
                }
            }
            LeakHandler leakHandler = CloseableReference.DEFAULT_LEAK_HANDLER;
            return bitmap == null ? null : CloseableReference.of(bitmap, (BitmapPool) this.payload, leakHandler);
        }
        catch (RuntimeException runtimeException) {
            if (!retryOnFail) throw runtimeException;
            // The retry keeps length and color space, drops the region, and cannot retry again
            // because the config is now ARGB_8888.
            return this.decodeJPEGFromEncodedImageWithColorSpace(encodedImage, Bitmap.Config.ARGB_8888, null, length, colorSpace);
        }
    }

    /**
     * Only CompatMenuItem instances are wrapped. Each gets one MenuItemWrapper, built with the
     * Context in payload and cached in a map in target that is created on first use, so later
     * calls return the same wrapper. Other items come back unchanged.
     */
    public MenuItem wrapMenuItem(MenuItem menuItem) {
        MenuItem menuItem2 = menuItem;
        if (menuItem instanceof CompatMenuItem) {
            CompatMenuItem menuItem3 = (CompatMenuItem) menuItem;
            MenuItemMap itemMap = (MenuItemMap) this.target;
            if (itemMap == null) {
                this.target = itemMap = new MenuItemMap(0);
            }
            if ((menuItem2 = (MenuItem) itemMap.get(menuItem3)) == null) {
                menuItem2 = new MenuItemWrapper((Context) this.payload, menuItem3);
                ((MenuItemMap) this.target).put(menuItem3, menuItem2);
            }
        }
        return menuItem2;
    }

    /**
     * Returns the shared array from target filled with n and n2, so a later call overwrites an
     * earlier result. Negative values or equal ends give null; for example (3, 7) yields [3, 7]
     * and (4, 4) yields null.
     */
    public int[] createRange(int n, int n2) {
        if (n >= 0 && n2 >= 0 && n != n2) {
            int[] nArray = (int[]) this.target;
            nArray[0] = n;
            nArray[1] = n2;
            return nArray;
        }
        return null;
    }

    /**
     * Non-final defaults that onStep reads for the push type and the work update policy.
     */
    public PushType getDefaultOffer() {
        return PushType.OFFER_EVENING;
    }

    public UpdatePolicy getDefaultPolicy() {
        return UpdatePolicy.KEEP;
    }

    /**
     * Nothing happens unless the default push type is enabled. The step is resolved and logged;
     * NoStep and DoneStep end there, a ScheduledAt enqueues work, ShowNowStep shows the
     * notification at once, and any other result reaches noMatch.
     */
    public void onStep(PushStep step) {
        if (!this.getDefaultOffer().enabled) {
            return;
        }
        StepResult result = this.resolveStep(step);
        LogTree tree = DebugLogger.tree;
        tree.tag("LOCAL_PUSH_FLOW");
        PushType pushType = this.getDefaultOffer();
        long currentTimeMillis = System.currentTimeMillis();
        String stepName = step.getClass().getSimpleName();
        String resultName = result.getClass().getSimpleName();
        String message = "onStep " + stepName + " in " + this + " > " + resultName;
        tree.log(("[" + pushType + "][" + currentTimeMillis + "] > " + message).toString());
        if (result.equals(NoStep.INSTANCE) || result.equals(DoneStep.INSTANCE)) {
            return;
        }
        if (result instanceof ScheduledAt) {
            // The delay is counted from now, so a trigger at 10,000 ms when now is 7,000 gives
            // 3,000 ms; a time already reached gives zero or less and schedules nothing.
            long delay = ((ScheduledAt) result).timeMillis - Calendar.getInstance().getTimeInMillis();
            if (delay <= 0L) {
                return;
            }
            // For this job target holds the worker class and payload the Context.
            Class workerClass = (Class) this.target;
            RepeatPeriod period = this.getRepeatInterval();
            tree.tag("LOCAL_PUSH_FLOW");
            PushType scheduledType = this.getDefaultOffer();
            long scheduledMillis = System.currentTimeMillis();
            String scheduleMessage = "schedule with delay=" + delay + ", period=" + period;
            tree.log(("[" + scheduledType + "][" + scheduledMillis + "] > " + scheduleMessage).toString());
            Context context = (Context) this.payload;
            UpdatePolicy keep = UpdatePolicy.KEEP;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // A repeat interval makes the work periodic; without one it runs once.
            if (period != null) {
                UpdatePolicy policy = this.getDefaultPolicy();
                PushType type = this.getDefaultOffer();
                RepeatPeriod flexPeriod = this.getDefaultPeriod();
                policy.getClass();
                type.getClass();
                byte amount = period.amount;
                long repeatAmount = amount;
                TimeUnit repeatUnit = period.unit;
                long flexAmount = flexPeriod != null ? flexPeriod.amount : amount;
                TimeUnit flexUnit;
                // without its own flex period the repeat period is used
                if (flexPeriod == null || (flexUnit = flexPeriod.unit) == null) {
                    flexUnit = repeatUnit;
                }
                repeatUnit.getClass();
                flexUnit.getClass();
                WorkRequestBuilder builder = new PeriodicRequestBuilder(workerClass);
                ((WorkSpecification) builder.spec).setPeriodic(repeatUnit.toMillis(repeatAmount), flexUnit.toMillis(flexAmount));
                // The push type's name is the work tag, the local_push_tag input value and the
                // unique work name passed to the scheduler.
                String tag = type.name();
                tag.getClass();
                ((Set) builder.tags).add(tag);
                LinkedHashMap map = new LinkedHashMap<>();
                map.put("local_push_tag", type.name());
                WorkData data = new WorkData(map);
                DataValidator.validate(data);
                WorkRequestBuilder dataBuilder = (PeriodicRequestBuilder) builder.setInputData(data);
                dataBuilder.setInitialDelay(delay, unit);
                PeriodicRequest request = (PeriodicRequest) dataBuilder.build();
                // UpdatePolicy.KEEP maps to the scheduler's KEEP; every other policy maps to
                // CANCEL_AND_REENQUEUE.
                PeriodicWorkPolicy workPolicy = policy == keep ? PeriodicWorkPolicy.KEEP : PeriodicWorkPolicy.CANCEL_AND_REENQUEUE;
                WorkScheduler.getInstance(context).enqueueUniquePeriodicWork(type.name(), workPolicy, request);
            } else {
                UpdatePolicy policy = this.getDefaultPolicy();
                PushType type = this.getDefaultOffer();
                policy.getClass();
                type.getClass();
                WorkRequestBuilder builder = new OneTimeRequestBuilder(workerClass, 0);
                String tag = type.name();
                tag.getClass();
                ((Set) builder.tags).add(tag);
                LinkedHashMap map = new LinkedHashMap<>();
                map.put("local_push_tag", type.name());
                WorkData data = new WorkData(map);
                DataValidator.validate(data);
                WorkRequestBuilder dataBuilder = (OneTimeRequestBuilder) builder.setInputData(data);
                dataBuilder.setInitialDelay(delay, unit);
                OneTimeRequest request = (OneTimeRequest) dataBuilder.build();
                // For one-time work a policy other than KEEP maps to REPLACE.
                OneTimeWorkPolicy workPolicy = policy == keep ? OneTimeWorkPolicy.KEEP : OneTimeWorkPolicy.REPLACE;
                WorkScheduler.getInstance(context).enqueueUniqueWork(type.name(), workPolicy, request);
            }
            return;
        }
        if (result.equals(ShowNowStep.INSTANCE)) {
            int notifierState = LocalPushNotifier.STATE;
            LocalPushNotifier.showNow(this.getDefaultOffer());
            return;
        }
        // no other step result is expected here
        WhenBranches.noMatch();
    }

    /**
     * Classifies the fragment's view as state 4 when fully transparent but VISIBLE, 2 when VISIBLE
     * otherwise, 4 for INVISIBLE and 3 for GONE. The result matches the operation's final state
     * when the two are equal or neither is 2. For example, GONE (3) against final state 4 gives
     * true, and against 2 gives false.
     */
    public boolean isVisible() {
        FragmentOperation operation = (FragmentOperation) this.payload;
        View view = operation.fragment.view;
        view.getClass();
        float alpha = view.getAlpha();
        int state = 4;
        if (alpha != 0.0f || view.getVisibility() != 0) {
            int visibility = view.getVisibility();
            if (visibility != 0) {
                if (visibility != 4) {
                    if (visibility != 8) {
                        // A visibility other than 0, 4 or 8 is reported through Checks2.fail and
                        // counts as no match.
                        Checks2.fail(HashUtils.concat(visibility, "Unknown visibility "));
                        return false;
                    }
                    state = 3;
                }
            } else {
                state = 2;
            }
        }
        int finalState = operation.finalState;
        return state == finalState || state != 2 && finalState != 2;
    }

    public ReceiverStep(Object payload, Object target, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Kind 4 stores the Context that wrapMenuItem hands to each wrapper; target stays null until
     * that method creates the map.
     */
    public ReceiverStep(Context context) {
        this.kind = 4;
        this.payload = context;
    }

    /**
     * Kind 5 pairs the pool that returned bitmap references use with the decode helper;
     * decoderConfig is null-checked only when the pool is a DummyBitmapPool.
     */
    public ReceiverStep(BitmapPool bitmapPool, DecoderConfig decoderConfig, BitmapDecodeHelper decodeHelper) {
        this.kind = 5;
        this.payload = bitmapPool;
        this.target = decodeHelper;
        if (bitmapPool instanceof DummyBitmapPool) {
            decoderConfig.getClass();
        }
    }

    /**
     * The enum goes to target and the text to payload, the layout that getKey reads.
     */
    public ReceiverStep(Enum type, String text, byte kind) {
        this.kind = kind;
        this.target = type;
        this.payload = text;
    }

    /**
     * Kind 3 keeps the owner whose context registers and unregisters the receiver; payload stays
     * null until registration.
     */
    public ReceiverStep(ContextOwner owner) {
        this.kind = 3;
        this.target = owner;
    }
}
