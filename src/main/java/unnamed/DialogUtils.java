package unnamed;

import androidx.appcompat.app.AlertDialog;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.numerology2.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import androidx.appcompat.app.AppCompatActivity;

public abstract class DialogUtils {

    public static final DefaultCreator defaultCreator = new DefaultCreator((byte) 8);
    public static final Object LOCK = new Object();

    public final byte kind;

    public DialogUtils() {
        kind = 17;
        new ConcurrentHashMap<>();
    }

    public static final byte[] readAllBytes(InputStream inputStream) throws IOException {
        // available() is only a hint, so the buffer starts at no less than 8192 bytes.
        int initialCapacity = Math.max(8192, inputStream.available());
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(initialCapacity);
        copyStream(inputStream, outputStream);
        return outputStream.toByteArray();
    }

    /**
     * Requires the list sorted by key. Removes entries from the insertion point of i while their
     * key is below i2, so keys in [i, i2) go. With keys [2, 5, 9], i = 4 and i2 = 10, entries 5
     * and 9 are removed.
     */
    public static final void removeEntriesBelow(ArrayList<RangeEntry> arrayList, int i, int i2) {
        int index = binarySearchEntries(i, arrayList);
        if (index < 0) {
            // A miss returns -(insertion point + 1); this turns it back into the insertion point.
            index = -index;
            index--;
        }
        while (index < arrayList.size() && arrayList.get(index).key < i2) {
            arrayList.remove(index);
        }
    }

    public static final Pair showConnectionErrorDialog(Activity optionsResource, boolean isOptionsVisible, boolean checkConnection) {
        String connectionErrorMessage = optionsResource.getString(R.string.get_internet_connection_error);
        PendingAction[] options = new PendingAction[0];
        // checkConnection goes into the first dismiss flag and isOptionsVisible into shouldFinish.
        return showMessageErrorDialog(optionsResource, connectionErrorMessage, checkConnection, isOptionsVisible, options, 8);
    }

    public static void showDataErrorDialog(AppCompatActivity context, int i) {
        // Bit 1 of i selects whether the activity finishes on dismiss.
        boolean shouldFinish = (i & 1) != 0;
        String second = context.getString(R.string.get_data_error);
        PendingAction[] options = new PendingAction[0];
        showMessageErrorDialog(context, second, false, shouldFinish, options, 8);
    }

    public static final void showDialog(AlertDialog optionsView, int i, boolean animateView, ValueFunction first) {
        try {
            // Shows only when dialogs are not suppressed or when animateView forces it. Every
            // throwable is swallowed, so a failure leaves no dialog and no error.
            if (!DialogUtils.dialogSuppressed || animateView) {
                Window currentWindow = optionsView.getWindow();
                if (currentWindow != null) {
                    // A transparent window background lets the custom view draw its own shape.
                    ColorDrawable colorDrawable = new ColorDrawable(0);
                    currentWindow.setBackgroundDrawable(colorDrawable);
                }
                ShowListenerWrapper showListener = new ShowListenerWrapper(first);
                optionsView.setOnShowListener(showListener);
                optionsView.show();
                // Gravity and layout are applied after show(); -1 and -2 are MATCH_PARENT width
                // and WRAP_CONTENT height.
                Window actualWindow = optionsView.getWindow();
                if (actualWindow != null) {
                    actualWindow.setGravity(i);
                }
                Window newWindow = optionsView.getWindow();
                if (newWindow != null) {
                    newWindow.setLayout(-1, -2);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    public static final Pair showDialogFromResource(Activity activity, int message, boolean title, boolean shouldFinish, int animateView, boolean first, PendingAction... options) {
        String optionsValue = activity.getString(message);
        return showDialogWithMessage(activity, optionsValue, title, shouldFinish, animateView, first, Arrays.copyOf(options, options.length));
    }

    public static final Pair showDialogWithMessage(Activity message, String title, boolean optionsContainer, boolean shouldFinish, int styleResId, boolean optionsItem, PendingAction... optionsList) {
        // dialogShown is set only after a dialog was shown, so only one dialog appears through
        // here while the flag stays true. Any exception returns null and leaves the flag unset.
        if (!DialogUtils.dialogShown) {
            try {
                LayoutInflater layoutInflater = message.getLayoutInflater();
                final ErrorDialogBinding binding = ErrorDialogBinding.inflate(layoutInflater);
                addOptionViews(message, binding, Arrays.copyOf(optionsList, optionsList.length));
                AlertDialog.Builder builder = new AlertDialog.Builder(message, styleResId);
                ConstraintLayout rootView = binding.root;
                builder.setView(rootView);
                AlertDialog optionsDialog = builder.create();
                int iterations = 0;
                int size = optionsList.length;
                // Every option gets the dialog as its callback before the dialog is shown.
                while (iterations < size) {
                    PendingAction option = optionsList[iterations];
                    option.callback = optionsDialog;
                    ++iterations;
                }
                binding.messageView.setText(title);
                ViewClicks.setOnClick(binding.okButton, new DismissClick(optionsDialog, (byte) 1));
                ErrorDismissListener dismissListener = new ErrorDismissListener(message, optionsContainer, shouldFinish);
                setDismissListener(optionsDialog, dismissListener);
                // Flag value 2 leaves bit 1 clear, so optionsItem passes through as the force
                // flag.
                showDialogCentered(optionsDialog, optionsItem, 2);
                DialogUtils.dialogShown = true;
                return new Pair(binding, optionsDialog);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    public static Pair showResourceErrorDialog(Activity activity, int i, boolean z, boolean z2, PendingAction[] pendingActionArr, int i2) {
        // Bit 2 forces the first flag to false and bit 4 forces shouldFinish to true. Otherwise
        // the arguments are used as given; 8 sets neither bit.
        boolean isOptionsNameVisible = (i2 & 2) != 0 ? false : z;
        boolean isDelete = (i2 & 4) != 0 ? true : z2;
        return showDialogFromResource(activity, i, isOptionsNameVisible, isDelete, R.style.ErrorDialog, false, pendingActionArr);
    }

    public static Pair showMessageErrorDialog(Activity message, String title, boolean optionsContainer, boolean shouldFinish, PendingAction[] optionsList, int optionsItem) {
        // Bit 2 forces the first flag to false.
        boolean optionsContainer1 = (optionsItem & 2) != 0 ? false : optionsContainer;
        return showDialogWithMessage(message, title, optionsContainer1, shouldFinish, R.style.ErrorDialog, false, optionsList);
    }


    public static void showDialogBottom(AlertDialog optionsView, DialogCallback optionsContainer, int i) {
        // Bit 2 replaces the caller's callback with a default DispatchFunction.
        ValueFunction callback = (i & 2) != 0 ? new DispatchFunction((byte) 12) : optionsContainer;
        // 80 is Gravity.BOTTOM.
        showDialog(optionsView, 80, false, callback);
    }

    public static void showDialogCentered(AlertDialog optionsView, boolean showSkeleton, int showDataErrorDialog) {
        // Bit 1 clears the force flag. 17 is Gravity.CENTER.
        boolean showCustomFormsDialog = (showDataErrorDialog & 1) != 0 ? false : showSkeleton;
        ValueFunction first = new DispatchFunction((byte) 14);
        showDialog(optionsView, 17, showCustomFormsDialog, first);
    }

    public static final int colorToArgb(long color) {
        ColorSpec target = ColorSpecs.DEFAULT_SPACE;
        // Reading the field makes sure PackedColor is initialized.
        int colorInit = PackedColor.sentinel;
        // The low 6 bits of a packed color select the source space.
        ColorSpec source = ColorSpecs.BY_ID[(int) (0x3fL & color)];
        int sourceId = source.id;
        int targetId = target.id;
        ColorConverter converter;
        // A negative id would corrupt the combined key, so those pairs skip the cache and get a
        // new converter on each call.
        if ((sourceId | targetId) < 0) {
            converter = ColorConverters.create(source, target);
        } else {
            IntObjectCache cache = ConverterCache.cache;
            // The source id takes bits 0-5 and the target id the bits above, so each non-negative
            // pair has one key when ids fit in 6 bits.
            int key = sourceId | targetId << 6;
            Object cached = cache.get(key);
            if (cached == null) {
                cached = ColorConverters.create(source, target);
                cache.put(key, cached);
            }
            converter = (ColorConverter) cached;
        }
        // The converted value keeps 8-bit ARGB in its upper 32 bits, as packColor does for sRGB.
        return (int) (converter.convert(color) >>> 32);
    }

    public static HandleWrapper wrapHandle(SourceHandle source) {
        return new HandleWrapper(new HandleWrapperState(Objects.requireNonNull(source.getValue()), HandleWrapper.defaults.value, source));
    }

    public static final long packColor(float red, float green, float blue, float alpha, ColorSpec colorSpace) {
        boolean srgb = colorSpace.isSrgb();
        float upper = 1.0F;
        float clamped = 0.0F;
        if (srgb) {
            if (alpha < 0.0F) {
                alpha = 0.0F;
            }
            int argb = (int) ((alpha > 1.0F ? 1.0F : alpha) * 255.0F + 0.5F) << 24;
            if (red < 0.0F) {
                red = 0.0F;
            }
            argb = argb | (int) ((red > 1.0F ? 1.0F : red) * 255.0F + 0.5F) << 16;
            if (green < 0.0F) {
                green = 0.0F;
            }
            argb = argb | (int) ((green > 1.0F ? 1.0F : green) * 255.0F + 0.5F) << 8;
            // The blue clamp reuses clamped, which starts at 0, so a negative blue gives 0 without
            // touching the blue parameter.
            if (!(blue < 0.0F)) {
                clamped = blue;
            }
            // sRGB colors keep 8-bit ARGB in the upper 32 bits and leave the low 6 bits zero,
            // which colorToArgb reads as space id 0. Red 1, green 0.5, blue 0, alpha 1 packs as
            // 0xFFFF8000 shifted up 32. Each channel is rounded by adding 0.5.
            long packed = (long) (argb | (int) ((!(clamped > 1.0F) ? clamped : upper) * 255.0F + 0.5F)) << 32;
            // Same initialization read as in colorToArgb.
            int colorInit = PackedColor.sentinel;
            return packed;
        }
        int id = colorSpace.id;
        if (id == -1) {
            ErrorReporter.fail("Unknown color space, please use a color space in ColorSpaces");
        }

        // Each channel is clamped to the color space range and stored as a half-precision float.
        float redValue = colorSpace.getMinValue(0);
        float redMax = colorSpace.getMaxValue(0);
        if (!(red < redValue)) {
            redValue = red;
        }
        int redBits = Float.floatToRawIntBits(!(redValue > redMax) ? redValue : redMax);
        int redSign = redBits >>> 31;
        // Each half-float is built from the float's sign, exponent and 23-bit mantissa. The
        // exponent is rebiased from 127 to 15 by subtracting 112. For 1.0f (0x3F800000) that gives
        // exponent 15 and mantissa 0, so the half is 0x3C00.
        int redExponent = redBits >>> 23 & 0xff;
        int redMantissa = redBits & 0x7fffff;
        int redHalfMantissa;
        int redHalf;
        // An all-ones float exponent means infinity or NaN. Any NaN keeps a nonzero half mantissa
        // (512), so it does not collapse into infinity.
        if (redExponent == 255) {
            redHalfMantissa = redMantissa != 0 ? 512 : 0;
            redExponent = 31;
            redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
        } else {
            redExponent -= 112;
            if (redExponent >= 31) {
                redHalfMantissa = 0;
                redExponent = 49;
                redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
            } else if (redExponent <= 0) {
                if (redExponent >= -10) {
                    int redShifted = (redMantissa | 0x800000) >> 1 - redExponent;
                    redHalfMantissa = ((redShifted & 0x1000) != 0 ? redShifted + 8192 : redShifted) >> 13;
                    redExponent = 0;
                } else {
                    redHalfMantissa = 0;
                    redExponent = 0;
                }
                redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
            } else {
                redHalfMantissa = redMantissa >> 13;
                // Bit 12 is the highest float mantissa bit dropped by the shift of 13, so the half
                // is rounded up when it is set. The add is done on exponent and mantissa together,
                // so a mantissa carry moves into the exponent.
                if ((redBits & 0x1000) != 0) {
                    redHalf = (redExponent << 10 | redHalfMantissa) + 1 | redSign << 15;
                } else {
                    redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
                }
            }
        }
        short redShort = (short) redHalf;

        float greenValue = colorSpace.getMinValue(1);
        float greenMax = colorSpace.getMaxValue(1);
        if (!(green < greenValue)) {
            greenValue = green;
        }
        int greenBits = Float.floatToRawIntBits(!(greenValue > greenMax) ? greenValue : greenMax);
        int greenSign = greenBits >>> 31;
        int greenExponent = greenBits >>> 23 & 0xff;
        int greenMantissa = greenBits & 0x7fffff;
        int greenHalfMantissa;
        int greenHalf;
        if (greenExponent == 255) {
            greenHalfMantissa = greenMantissa != 0 ? 512 : 0;
            greenExponent = 31;
            greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
        } else {
            greenExponent -= 112;
            if (greenExponent >= 31) {
                greenHalfMantissa = 0;
                greenExponent = 49;
                greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
            } else if (greenExponent <= 0) {
                if (greenExponent >= -10) {
                    int greenShifted = (greenMantissa | 0x800000) >> 1 - greenExponent;
                    greenHalfMantissa = ((greenShifted & 0x1000) != 0 ? greenShifted + 8192 : greenShifted) >> 13;
                    greenExponent = 0;
                } else {
                    greenHalfMantissa = 0;
                    greenExponent = 0;
                }
                greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
            } else {
                greenHalfMantissa = greenMantissa >> 13;
                if ((greenBits & 0x1000) != 0) {
                    greenHalf = (greenExponent << 10 | greenHalfMantissa) + 1 | greenSign << 15;
                } else {
                    greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
                }
            }
        }
        short greenShort = (short) greenHalf;

        float blueValue = colorSpace.getMinValue(2);
        float blueMax = colorSpace.getMaxValue(2);
        if (!(blue < blueValue)) {
            blueValue = blue;
        }
        int blueBits = Float.floatToRawIntBits(!(blueValue > blueMax) ? blueValue : blueMax);
        int blueSign = blueBits >>> 31;
        int blueExponent = blueBits >>> 23 & 0xff;
        int blueMantissa = 0x7fffff & blueBits;
        int blueHalfMantissa;
        int blueHalf;
        if (blueExponent == 255) {
            blueHalfMantissa = blueMantissa != 0 ? 512 : 0;
            blueExponent = 31;
            blueHalf = blueHalfMantissa | (blueSign << 15 | blueExponent << 10);
        } else {
            blueExponent -= 112;
            if (blueExponent >= 31) {
                blueHalfMantissa = 0;
                blueExponent = 49;
                blueHalf = blueHalfMantissa | (blueSign << 15 | blueExponent << 10);
            } else if (blueExponent <= 0) {
                if (blueExponent >= -10) {
                    int blueShifted = (blueMantissa | 0x800000) >> 1 - blueExponent;
                    blueHalfMantissa = ((blueShifted & 0x1000) != 0 ? blueShifted + 8192 : blueShifted) >> 13;
                } else {
                    blueHalfMantissa = 0;
                }
                blueExponent = 0;
                blueHalf = blueHalfMantissa | (blueSign << 15 | blueExponent << 10);
            } else {
                blueHalfMantissa = blueMantissa >> 13;
                if ((blueBits & 0x1000) != 0) {
                    blueHalf = (blueExponent << 10 | blueHalfMantissa) + 1 | blueSign << 15;
                } else {
                    blueHalf = blueHalfMantissa | (blueSign << 15 | blueExponent << 10);
                }
            }
        }
        short blueShort = (short) blueHalf;

        // clamped is still 0 here because the sRGB branch returned, so a negative alpha packs as
        // 0.
        if (!(alpha < 0.0F)) {
            clamped = alpha;
        }
        // Layout, high to low: red, green and blue halves at bits 48, 32 and 16; alpha in 10 bits
        // at bit 6; the space id in the low 6 bits. Alpha 0.5 is stored as 0.5 * 1023 + 0.5 = 512.
        long packed = id & 0x3fL | ((redShort & 0xffffL) << 48 | (greenShort & 0xffffL) << 32 | (0xffffL & blueShort) << 16
                | ((int) ((!(clamped > 1.0F) ? clamped : upper) * 1023.0F + 0.5F) & 0x3ffL) << 6);
        int colorInit = PackedColor.sentinel;
        return packed;
    }

    public DialogUtils(byte b) {
        this.kind = b;
    }

    public DialogUtils withArgument(Visitor visitor, final Object argument) {
        // A null argument returns this instance unwrapped.
        if (argument != null) {
            ArgumentTypefaceCreator argumentTypefaceCreator = new ArgumentTypefaceCreator(visitor, argument, this);
            return argumentTypefaceCreator;
        }
        return this;
    }

    public abstract Typeface createFromFontFamilyFiles(Context context, WrappedItemArray wrappedItemArray, Resources resources, int i);

    public abstract Typeface createFromFontInfo(Context context, FontCandidate[] fontInfos, int i);

    public Object getSubtypeData(Visitor type) {
        return null;
    }

    /**
     * Always throws here; only API 29+ implementations override it.
     */
    public Typeface createFromFontInfoFallback(Context context, List variationFontFamily,
                                               final int key) {
        String inputString = "createFromFontInfoWithFallback must only be called on API 29+";
        throw new IllegalStateException(inputString);
    }

    public Typeface createFromResourceFile(Context context, Resources resources, final int id, String variationSettings, int style) {
        File fontFile = TypefaceFiles.getTempFile(context);
        if (fontFile == null) {
            return null;
        }
        String absolutePath;
        Typeface typeface;
        try {
            // The temp file is deleted on every path. The typeface is read from it before
            // deletion. Runtime failures give null, and other throwables are rethrown after the
            // delete.
            if (!TypefaceFiles.writeFontResource(fontFile, resources, id)) {
                fontFile.delete();
                return null;
            }
            absolutePath = fontFile.getPath();
            typeface = Typeface.createFromFile(absolutePath);
        } catch (RuntimeException e) {
            fontFile.delete();
            return null;
        } catch (Throwable e) {
            fontFile.delete();
            throw e;
        }
        fontFile.delete();
        return typeface;
    }

    @Override
    public int hashCode() {
        // For kind 15, hash and string both come from the qualified class name, so equal names
        // hash equally.
        switch (kind) {
            case 15:
                return toString().hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public String toString() {
        String string;
        switch (kind) {

            case 15:
                Class<?> clazz = getClass();
                Visitor mirror = ReflectionHolder.factory.classOf(clazz);
                string = mirror.getQualifiedName();
                break;
            default:
                string = super.toString();
                break;
        }
        return string;
    }


    public static boolean dialogSuppressed;
    public static boolean dialogShown;
    public static CachedHandler cachedHandler;
    public static ServiceWakeLock wakeLockHolder;

    public static ComponentName startWakefulService(Context context, Intent intent) {
        synchronized (LOCK) {
            initWakeLockHolder(context);
            // The extra marks intents that already hold the wake lock. It is set before
            // startService so the started service sees it. The lock is acquired only when the
            // service starts and the intent was not already marked, so a re-sent intent takes no
            // second hold.
            boolean isAlreadyWakeIntent = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
            intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
            ComponentName componentName = context.startService(intent);
            if (componentName != null) {
                if (!isAlreadyWakeIntent) wakeLockHolder.acquire();
                return componentName;
            }
        }
        return null;
    }

    /**
     * Creates the holder once and marks it held. The caller holds LOCK, so two threads cannot both
     * create it.
     */
    public static void initWakeLockHolder(Context context) {
        if (wakeLockHolder == null) {
            ServiceWakeLock wakeLockHolder = new ServiceWakeLock(context);
            DialogUtils.wakeLockHolder = wakeLockHolder;
            synchronized (wakeLockHolder.lock) {
                wakeLockHolder.held = true;
            }
        }
    }

    public static void releaseWakefulIntent(Intent intent) {
        synchronized (LOCK) {
            if (wakeLockHolder != null) {
                // Only marked intents release, and the mark is cleared first, so a second call
                // with the same intent releases nothing.
                boolean isWakeApplied = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
                if (isWakeApplied) {
                    intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
                    wakeLockHolder.release();
                }
            }
        }
    }

    public static final long copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[8192];
        long totalCopied = 0L;
        // Copies until read returns -1; a read of 0 just loops. Neither stream is closed.
        int readCount = inputStream.read(buffer);
        while (readCount >= 0) {
            outputStream.write(buffer, 0, readCount);
            totalCopied += readCount;
            readCount = inputStream.read(buffer);
        }
        return totalCopied;
    }

    public static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        } else if (value > max) {
            return max;
        }
        return value;
    }

    public static final String classDiscriminator(SerializerContext serializerModuleOptions, ElementDescriptor selectedDescriptorNames) {
        // The first Discriminator annotation wins, and the configured default applies when none is
        // present.
        for (Annotation annotation : (List<Annotation>) selectedDescriptorNames.getAnnotations()) {
            if (annotation instanceof Discriminator) {
                return ((Discriminator) annotation).discriminator();
            }
        }
        return (String) serializerModuleOptions.config.defaultDiscriminator;
    }


    public static final long shiftToHighBits(final int value) {
        int colorInit = PackedColor.sentinel;
        // The low 32 bits stay zero, so the space id in the result reads as 0.
        final long result = ((long) value) << 32L;
        return result;
    }

    public static final long shiftLeftBy32(long value) {
        int colorInit = PackedColor.sentinel;
        return value << 32L;
    }


    /**
     * Collects the leaves under parentPos in table order, recursing into inner entries.
     */
    public static final void name(DescriptorTree descriptorTree, final ArrayList arrayList, final int parentPos) {
        // Each entry takes five ints in the table; the fourth holds the size of the entry's subtree.
        int startIndex = parentPos * 5;
        boolean isLeaf = descriptorTree.isLeafAt(parentPos);
        final int[] table = descriptorTree.table;
        if (isLeaf) {
            arrayList.add(descriptorTree.next(parentPos));
            return;
        }
        // A subtree size counts the entry itself, so children run from parentPos + 1 up to
        // parentPos + size. Each step jumps over a whole child subtree to reach the next sibling.
        // With a parent of size 4 whose child at 1 has size 2, the loop visits 1 and then 3.
        int childEnd = parentPos + table[startIndex + 3];
        for (int childIndex = parentPos + 1; childIndex < childEnd; childIndex += table[childIndex * 5 + 3]) {
            name(descriptorTree, arrayList, childIndex);
        }
    }

    public static int growCapacity(final int currentCapacity, final int minCapacity) {
        // A negative minimum means the caller's size sum overflowed int.
        if (minCapacity < 0) {
            String errorMessage = "cannot store more than Integer.MAX_VALUE elements";
            ArgumentChecks.fail(errorMessage);
            return 0;
        }

        if (minCapacity > currentCapacity) {
            // Grows by half plus one, and falls back to the power of two above minCapacity - 1
            // when that is not enough. Current 10 gives 16; with minCapacity 40 that is too small,
            // so highestOneBit(39) << 1 = 64.
            int newCapacity = currentCapacity + (currentCapacity >> 1) + 1;
            int maxCapacity = Integer.MAX_VALUE;
            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            // Doubling past 2^30 wraps negative, so the result is capped at Integer.MAX_VALUE.
            if (newCapacity < 0) {
                newCapacity = maxCapacity;
            }
            return newCapacity;
        }
        return currentCapacity;
    }

    public static InvocationHandler loadWebViewProviderFactory() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        ClassLoader classLoader;
        // From API 28 the WebView class loader comes from the helper. Older versions reach the
        // provider through the hidden WebView.getFactory by reflection.
        if (Build.VERSION.SDK_INT >= 28) {
            classLoader = WebViewApi28.getWebViewClassLoader();
        } else {

            try {
                Class wrapper = WebView.class;
                Class[] parameterTypes = new Class[0];
                Method method = wrapper.getDeclaredMethod("getFactory", parameterTypes);
                method.setAccessible(true);
                Object webviewProvider = method.invoke(null);
                classLoader = webviewProvider.getClass().getClassLoader();
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                // Null is returned only if wrapInRuntimeException returns normally.
                DispatchingHelper.wrapInRuntimeException(e);
                return null;
            }
        }

        // Loaded without initializing the class; createWebViewProviderFactory is static, so it is
        // invoked with a null receiver.
        Class reflectionUtilClass = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, classLoader);
        Method method = reflectionUtilClass.getDeclaredMethod("createWebViewProviderFactory", new Class[0]);

        // invoke static method
        Object object = null;

        Object[] emptyObjArr = new Object[0];
        Object returnedVal = method.invoke(object, emptyObjArr);

        return (InvocationHandler) returnedVal;
    }


    public static FontCandidate selectBestFontMatch(FontCandidate[] optionsStyles, int weight) {
        FontCandidate best = null;
        int wantedWeight;
        // Style bit 1 asks for bold (700, else 400) and bit 2 for italic.
        if ((weight & 1) == 0) {
            wantedWeight = 400;
        } else {
            wantedWeight = 700;
        }

        boolean wantItalic = (weight & 2) != 0;
        int bestScore = Integer.MAX_VALUE;
        for (int index = 0; index < optionsStyles.length; ++index) {

            FontCandidate element = optionsStyles[index];
            // Weight difference counts twice, so even a 1-unit weight gap costs more than an
            // italic mismatch. Wanting 700 upright, a 700 italic (score 1) beats a 600 upright
            // (score 200). Ties keep the earliest candidate, and an empty array gives null.
            int dw = Math.abs(element.weight - wantedWeight) * 2;
            int di = element.italic == wantItalic ? 0 : 1;
            int score = dw + di;
            if (best == null || bestScore > score) {
                best = element;
                bestScore = score;
            }
        }
        return best;
    }


    /**
     * Returns the index of a matching key, or -(insertion point + 1) when there is none, so an
     * empty list gives -1. With duplicate keys, any one of the matches may be returned.
     */
    public static final int binarySearchEntries(int key, List<RangeEntry> entries) {
        int low = 0;
        int high = entries.size() - 1;

        while (low <= high) {
            int mid = (low + high) >>> 1;
            final RangeEntry midVal = entries.get(mid);
            int cmp = Intrinsics.compare(midVal.key, key);
            if (cmp < 0) {
                low = mid + 1;
            } else if (cmp <= 0) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        return -(low + 1);
    }

    public static final String unsavableMessage(Object obj) {
        return "" + obj + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
    }

    public static final Visitor erasureOfType(TypeClassifier classifier) {
        if (classifier instanceof Visitor) {
            return (Visitor) classifier;
        } else {
            // For a type parameter, the first bound that is a class (not an interface or
            // annotation) is used. Otherwise the first bound is used, and with no bounds the
            // result is Object.
            if (classifier instanceof TypeParameterClassifier) {
                List parameterDescriptorUpperBounds = ((TypeParameterClassifier) classifier).getUpperBounds();
                EquivalenceTarget upperBound = null;
                for (Object bound : parameterDescriptorUpperBounds) {
                    EquivalenceTarget parameterUpperBound = (EquivalenceTarget) bound;
                    TypeClassifier boundClassifier = parameterUpperBound.getClassifier();
                    ClassTypeInfo classDescriptor = boundClassifier instanceof ClassTypeInfo ? (ClassTypeInfo) boundClassifier : null;
                    if (classDescriptor != null && classDescriptor.getClassKind() != ClassCategory.INTERFACE
                            && classDescriptor.getClassKind() != ClassCategory.ANNOTATION_CLASS) {
                        upperBound = parameterUpperBound;
                        break;
                    }
                }
                if (upperBound == null) {
                    upperBound = (EquivalenceTarget) CollectionsKt.first(parameterDescriptorUpperBounds);
                }
                if (upperBound != null) {
                    return erasureOf(upperBound);
                }
                return ReflectionHolder.factory.classOf(Object.class);
            } else {
                // Any classifier that is neither a class nor a type parameter is reported through
                // throwRuntimeTwo.
                String typeVal = "Cannot calculate JVM erasure for type: ";
                DiagnosticsTask.throwRuntimeTwo(classifier, typeVal);
                return null;
            }
        }
    }

    public static final Visitor erasureOf(EquivalenceTarget equivalenceTarget) {
        TypeClassifier classifier = equivalenceTarget.getClassifier();
        if (classifier != null) {
            return erasureOfType(classifier);
        }
        // A type without a classifier cannot be erased and is reported instead.
        String typeVal = "Cannot calculate JVM erasure for type: ";
        DiagnosticsTask.throwRuntimeTwo(equivalenceTarget, typeVal);
        return null;
    }

    public static final void addOptionViews(Activity setOptionsAdapter, ErrorDialogBinding binding, PendingAction... options) {
        ViewGroup optionsContainer = binding.optionsContainer;
        int padding = (int) DimenUtils.dpToPx(16.0F);
        // Each option adds a 1dp separator at 67% alpha, then a 40dp text row with 16dp margins.
        // The first option is also preceded by a separator.
        for (PendingAction option : options) {
            {
                View optionOverlay = new View(setOptionsAdapter, null, 0, R.style.Separator_ErrorDialogOption);
                optionOverlay.setAlpha(0.67F);
                LinearLayout.LayoutParams prams = new LinearLayout.LayoutParams(-1, (int) DimenUtils.dpToPx(1.0F));
                TextView optionView = new TextView(setOptionsAdapter, null, 0, R.style.NumiaTextAppearance_ErrorDialogOption);
                optionView.setText(option.key);
                optionView.setTextSize(18.0F);
                DispatchingCallback clickListener = new DispatchingCallback(option, (byte) 13);
                ViewClicks.setOnClick(optionView, clickListener);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, (int) DimenUtils.dpToPx(40.0F));
                params.setMarginEnd(padding);
                params.setMarginStart(padding);
                params.leftMargin = padding;
                params.rightMargin = padding;
                params.topMargin = padding;
                params.bottomMargin = padding;
                optionsContainer.addView(optionOverlay, prams);
                optionsContainer.addView(optionView, params);
            }
        }
    }

    public static void findHintParent(EditorInfo outAttrs, InputConnection inputConnection, TextView textView) {
        if (inputConnection != null && outAttrs.hintText == null) {
            // Walks up the view hierarchy without acting on any parent.
            ViewParent viewParent = textView.getParent();
            while (viewParent instanceof View) {
                viewParent = viewParent.getParent();
            }
        }
    }

    public static String regionMatchesImpl(String text) {
        if (text != null) {
            // Locale.ROOT keeps lower-casing independent of the device language. Null becomes an
            // empty string.
            return text.toLowerCase(Locale.ROOT);
        }
        return "";
    }

    public static String normalizeText(String text) {
        // Lower-cases, then trims; null gives an empty string.
        return regionMatchesImpl(text).trim();
    }


    public static final void setDismissListener(AlertDialog addUserDialog, ValueFunction callback) {
        DismissListenerWrapper dismissListener = new DismissListenerWrapper(callback);
        addUserDialog.setOnDismissListener(dismissListener);
    }
}
