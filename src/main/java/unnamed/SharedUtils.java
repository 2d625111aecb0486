package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import com.tellenex.numerology2.R;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public abstract class SharedUtils {

    public static final BooleanFlag DEFAULT_FLAG = new BooleanFlag(false);
    /**
     * Identity sentinel for deleted sparse-array slots. sparseGet treats it as absent, and
     * compactSparseArray drops it.
     */
    public static final Object REMOVED_MARKER = new Object();

    /**
     * NaN is rejected. Other values round to the nearest int with ties going up, and Math.round
     * saturates at the int limits, so 1e10f gives Integer.MAX_VALUE.
     */
    public static int roundFloatToInt(float value) {
        if (!Float.isNaN(value)) {
            return Math.round(value);
        }
        ArgumentChecks.fail("Cannot round NaN value.");
        return 0;
    }

    /**
     * A null argument throws through getClass(). An empty prefix always matches.
     */
    public static final boolean bytesStartWith(byte[] source, byte[] prefix) {
        source.getClass();
        prefix.getClass();
        return matchesAt(0, source, prefix);
    }

    
/**
 * Copies top-level keys through putAny, and nested objects become nested Bundles. A JSONException
 * stops the loop, and the keys copied so far are returned.
 */
public static final Bundle jsonToBundle(JSONObject jSONObject) {
    Bundle bundle = new Bundle();
    try {
        Iterator<String> keys = jSONObject.keys();
        String key;
        while (keys.hasNext()) {
            key = keys.next();
            key.getClass();
            SharedUtils.putAny(bundle, key, jSONObject.get(key));
        }
    } catch (JSONException e) {
        e.printStackTrace();
    }
    return bundle;
}

    /**
     * When there is no Java class or no Kotlin class for it, the container is passed to
     * throwRuntimeError, and null is returned if that call returns.
     */
    public static final KotlinClassRef resolveTypeContainer(ClassDescriptorNode descriptor) {
        Class javaClass = ReflectClassResolver.toJavaClass(descriptor);
        KotlinClassRef kotlinClass = (KotlinClassRef) (javaClass != null ? ReflectionHolder.FACTORY.getKotlinClass(javaClass) : null);
        if (kotlinClass != null) {
            return kotlinClass;
        }
        DiagnosticsTask.throwRuntimeError(descriptor.getContainer(), "Type parameter container is not resolved: ");
        return null;
    }

    /**
     * Writes the low byteCount bytes of value, least significant first: 0x1234 with 2 gives {0x34,
     * 0x12}. A long shift uses its distance modulo 64, so past 8 bytes the output repeats, and
     * byte 8 equals byte 0.
     */
    public static void writeLittleEndian(OutputStream outputStream, long value, int byteCount) throws IOException {
        byte[] bytes = new byte[byteCount];
        for (int i = 0; i < byteCount; i++) {
            bytes[i] = (byte) ((value >> (i * 8)) & 255);
        }
        outputStream.write(bytes);
    }

    /**
     * Only the low 16 bits are kept, so 70000 (0x11170) writes 0x70, 0x11.
     */
    public static void writeUInt16LE(ByteArrayOutputStream byteArrayOutputStream, int value) throws IOException {
        writeLittleEndian(byteArrayOutputStream, value, 2);
    }

    
/**
 * Each parameter has a three-bit slot in changed and dirty: content 2/4/8, host 16/32/64, color
 * 128/256/512, enabled 1024/2048/4096, modifier 8192/16384/32768, body 65536/131072/262144. In
 * each slot the low bit means unchanged and the middle bit means changed. A slot the caller
 * already filled is not compared again.
 */
public static final void ContentSurface(WidgetContent content, WidgetHost host, long color, boolean enabled, UiModifier modifier, ComposableBody body, UiComposer composer, int changed, int defaults) {
    composer.startRestartGroup(798578272);
    int dirty;
    if ((changed & 6) == 0) {
        // The top bit of the slot (8 here, 64 for host) selects changedInstance instead of
        // changed.
        dirty = (((changed & 8) == 0 ? composer.changed(content) : composer.changedInstance(content)) ? 4 : 2) | changed;
    } else {
        dirty = changed;
    }
    if ((changed & 48) == 0) {
        dirty |= ((changed & 64) == 0 ? composer.changed(host) : composer.changedInstance(host)) ? 32 : 16;
    }
    if ((changed & 384) == 0) {
        dirty |= composer.changedLong(color) ? 256 : 128;
    }
    if ((changed & 3072) == 0) {
        dirty |= composer.changedBoolean(enabled) ? 2048 : 1024;
    }
    int modifierDefault = defaults & 16;
    UiModifier actualModifier = modifier;
    if (modifierDefault != 0) {
        // A defaulted modifier gets both slot bits, so it is never compared and never blocks
        // skipping.
        dirty |= 24576;
    } else if ((changed & 24576) == 0) {
        dirty |= composer.changed(modifier) ? 16384 : 8192;
    }
    int checkedDirty = (changed & 196608) == 0 ? dirty | (composer.changedInstance(body) ? 131072 : 65536) : dirty;
    // Skips only when every slot has its unchanged bit (2, 16, 128, 1024, 8192, 65536) and bit 0
    // is clear.
    if ((checkedDirty & 74899) == 74898 && composer.getSkipping()) {
        composer.skipToGroupEnd();
    } else {
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        if (modifierDefault != 0) {
            actualModifier = emptyModifier;
        }
        UiModifier combined = AvatarSource.wrap(emptyModifier).then(actualModifier);
        ComposableBody surfaceBody = AppHelpers.rememberState(-535335746, new ContentSurfaceBody(color, content, host, enabled, body), composer);
        PalmistryComponentHolder.render(combined, Alignments.DEFAULT, surfaceBody, composer, 384, 0);
    }
    Disposable scope = composer.endRestartGroup();
    if (scope != null) {
        // The restart block gets the resolved modifier and the original flags, so a later run
        // repeats this call with the same inputs.
        scope.updateBlock = new ContentSurfaceRestart(content, host, color, enabled, actualModifier, body, changed, defaults);
    }
}

    
/**
 * textRes falls back to R.string.widget_no_data when bit 8 of defaults is set.
 */
public static final void EmptyStateSurface(WidgetContent content, WidgetHost host, long color, int textRes, boolean enabled, UiComposer composer, int changed, int defaults) {
    content.getClass();
    host.getClass();
    composer.startRestartGroup(-1997944812);
    int dirty;
    if ((changed & 6) == 0) {
        dirty = (((changed & 8) == 0 ? composer.changed(content) : composer.changedInstance(content)) ? 4 : 2) | changed;
    } else {
        dirty = changed;
    }
    if ((changed & 48) == 0) {
        dirty |= ((changed & 64) == 0 ? composer.changed(host) : composer.changedInstance(host)) ? 32 : 16;
    }
    if ((changed & 384) == 0) {
        dirty |= composer.changedLong(color) ? 256 : 128;
    }
    if ((changed & 3072) == 0) {
        int textDirty;
        // A defaulted textRes is not compared and counts as unchanged.
        if ((defaults & 8) == 0 && composer.changedInt(textRes)) {
            textDirty = 2048;
        } else {
            textDirty = 1024;
        }
        dirty |= textDirty;
    }
    if ((changed & 24576) == 0) {
        dirty |= composer.changedBoolean(enabled) ? 16384 : 8192;
    }
    // 9363 is the unchanged bits of the five slots (2, 16, 128, 1024, 8192) plus bit 0.
    if ((dirty & 9363) == 9362 && composer.getSkipping()) {
        composer.skipToGroupEnd();
    } else {
        composer.startGroup(-127, null, 0, null);
        // With bit 0 set and defaults still valid, defaults are not recomputed. Only textRes's
        // slot is cleared.
        if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if ((defaults & 8) != 0) {
                // -7169 is ~7168, which clears bits 1024, 2048 and 4096 (the textRes slot).
                dirty &= -7169;
            }
        } else if ((defaults & 8) != 0) {
            dirty &= -7169;
            textRes = R.string.widget_no_data;
        }
        composer.endDefaults();
        // Remaps dirty into ContentSurface's layout. Content, host and color keep their slots,
        // enabled moves from 8192..32768 down to 1024..4096 (>> 3), and textRes is dropped. 196608
        // fills the body slot, and defaults 16 leaves the modifier defaulted.
        ContentSurface(content, host, color, enabled, null, AppHelpers.rememberState(-566963085, new EmptyStateText(textRes), composer), composer, (dirty & 14) | 196608 | (dirty & 112) | (dirty & 896) | ((dirty >> 3) & 7168), 16);
    }
    Disposable scope = composer.endRestartGroup();
    if (scope != null) {
        scope.updateBlock = new EmptyStateSurfaceRestart(content, host, color, textRes, enabled, changed, defaults);
    }
}

    
public static final void LabelText(String text, float padding, UiComposer composer, int changed) {
    composer.startRestartGroup(1967279788);
    int dirty;
    if ((changed & 6) == 0) {
        dirty = (composer.changed(text) ? 4 : 2) | changed;
    } else {
        dirty = changed;
    }
    if ((changed & 48) == 0) {
        dirty |= composer.changedFloat(padding) ? 32 : 16;
    }
    // 19 checks the unchanged bits of text (2) and padding (16) plus bit 0.
    if ((dirty & 19) == 18 && composer.getSkipping()) {
        composer.skipToGroupEnd();
    } else {
        TextStyleSpec style = TypographyProvider.bodyStyle(TypographyProvider.INSTANCE);
        // Only the text slot (dirty & 14) is forwarded.
        Preconditions.renderText(text, ContainerHelpers.padding(EmptyModifier.INSTANCE, padding), style, 0, composer, dirty & 14, 8);
    }
    Disposable scope = composer.endRestartGroup();
    if (scope != null) {
        scope.updateBlock = new LabelTextRestart(text, padding, changed);
    }
}

    
public static final void SizedIndicator(WidgetContent content, WidgetHost host, long color, boolean enabled, UiComposer composer, int changed) {
    composer.startRestartGroup(-133255137);
    // Unlike the other surfaces, every parameter is compared even when changed already fills its
    // slot.
    int dirty = changed | (composer.changed(content) ? 4 : 2);
    dirty = dirty | (composer.changed(host) ? 32 : 16);
    dirty = dirty | (composer.changedLong(color) ? 256 : 128);
    dirty = dirty | (composer.changedBoolean(enabled) ? 2048 : 1024);
    if ((dirty & 1171) == 1170 && composer.getSkipping()) {
        composer.skipToGroupEnd();
    } else {
        LinkedHashMap sizes = WidgetSizes.CACHE;
        host.getClass();
        long packedSize = ((DpSizeValue) WidgetSizes.sizeStateOf(host).getValue()).packed;
        // Three quarters of the smaller side, capped at 80.
        float min = Math.min(80.0f, Math.min(DpSizeValue.width(packedSize), DpSizeValue.height(packedSize)) * 3.0f / 4.0f);
        // Disabled or null content still takes the same square through a spacer, so the size
        // doesn't change between branches. A 100x60 host gives 45, and 200x200 caps at 80.
        if (!enabled || content == null) {
            composer.startReplaceGroup(-1253550711);
            ImmutableSetBuilder.spacer(AvatarSource.size(min), composer, 0);
            composer.endReplaceGroup(false);
        } else {
            composer.startReplaceGroup(-1253828533);
            PalmistryComponentHolder.render(AvatarSource.size(min), Alignments.DEFAULT, AppHelpers.rememberState(-602087674, new SizedIndicatorBody(host, content, color, min), composer), composer, 384, 0);
            composer.endReplaceGroup(false);
        }
    }
    Disposable scope = composer.endRestartGroup();
    if (scope != null) {
        scope.updateBlock = new SizedIndicatorRestart(content, host, color, enabled, changed);
    }
}

    
public static final void PlaceholderContent(WidgetHost host, long color, UiComposer composer, int changed) {
    host.getClass();
    composer.startRestartGroup(2023444292);
    int dirty = changed | (composer.changed(host) ? 4 : 2);
    dirty = dirty | (composer.changedLong(color) ? 32 : 16);
    if ((dirty & 19) == 18 && composer.getSkipping()) {
        composer.skipToGroupEnd();
    } else {
        BackgroundSpec background = WidgetDefaults.BACKGROUND;
        // Shifting by 3 moves host's bits (2/4) into ContentSurface's host slot (16/32) and
        // color's bits into 128/256.
        int shifted = dirty << 3;
        // 199686 = 196608 + 3072 + 6. This marks the body, enabled and content slots, matching the
        // constant body, false and null arguments. Defaults 0 means the background modifier is
        // compared.
        ContentSurface(null, host, color, false, new BackgroundModifier(background), AppHelpers.rememberState(1531315555, new PlaceholderBody(color), composer), composer, (shifted & 112) | 199686 | (shifted & 896), 0);
    }
    Disposable scope = composer.endRestartGroup();
    if (scope != null) {
        scope.updateBlock = new PlaceholderContentRestart(host, color, changed);
    }
}

    /**
     * A run of n >= 5 equal cells adds n - 2, so 5 adds 3 and 7 adds 5. With horizontal set, each
     * row cells[y][x] is scanned; otherwise each column is.
     */
    public static int computeRunPenalty(QrMatrix matrix, boolean horizontal) {
        int width = matrix.width;
        int innerLimit = matrix.height;
        int outerLimit = horizontal ? innerLimit : width;
        if (horizontal) {
            innerLimit = width;
        }
        byte[][] cells = (byte[][]) matrix.array;
        int penalty = 0;
        for (int outer = 0; outer < outerLimit; outer++) {
            // previous starts at -1 with runLength 0, so a first cell of -1 still counts as a run
            // of 1.
            byte previous = -1;
            int runLength = 0;
            for (int inner = 0; inner < innerLimit; inner++) {
                byte cell = horizontal ? cells[outer][inner] : cells[inner][outer];
                if (cell == previous) {
                    runLength++;
                } else {
                    if (runLength >= 5) {
                        penalty += runLength - 2;
                    }
                    previous = cell;
                    runLength = 1;
                }
            }
            // Scores the run that reaches the end of the line.
            if (runLength >= 5) {
                penalty += runLength - 2;
            }
        }
        return penalty;
    }

    /**
     * Keeps the Bundle's key order and stores null values as "N/A". Capacity is at least 16.
     */
    public static final LinkedHashMap bundleToMap(Bundle bundle) {
        bundle.getClass();
        Set<String> keySet = bundle.keySet();
        keySet.getClass();
        Iterable iterable = keySet;
        int capacity = MapUtils.mapCapacity(ListUtils.collectionSizeOrDefault(iterable, 10));
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object key : iterable) {
            Object value = bundle.get((String) key);
            linkedHashMap.put(key, value == null ? "N/A" : value);
        }
        return linkedHashMap;
    }

    
public static final byte[] toAsciiBytes(String str) {
    try {
        // Keeps the checked catch clause below valid.
        if (false) {
            throw (UnsupportedEncodingException) null;
        }
        Charset forName = Charset.forName("ASCII");
        forName.getClass();
        // Characters outside ASCII are replaced rather than rejected, because getBytes(Charset)
        // substitutes '?'.
        byte[] bytes = str.getBytes(forName);
        bytes.getClass();
        return bytes;
    } catch (UnsupportedEncodingException e) {
        Logger2.logError("ASCII not found!", e);
        return null;
    }
}

    /**
     * obj must be non-null. With boxPrimitives false it is returned as is. Otherwise a primitive
     * maps to its wrapper's internal name, with dots turned into slashes, so a.b.C becomes a/b/C.
     */
    public static final Object toInternalName(Object obj, boolean boxPrimitives) {
        obj.getClass();
        if (!boxPrimitives) {
            return obj;
        }
        JvmTypeInfo type = (JvmTypeInfo) obj;
        if (!(type instanceof PrimitiveTypeInfo)) {
            return type;
        }
        PrimitiveKind primitive = ((PrimitiveTypeInfo) type).primitive;
        if (primitive == null) {
            return type;
        }
        String replace = primitive.wrapperName.fqName.text.replace('.', '/');
        if (replace != null) {
            return new ObjectTypeInfo(replace);
        }
        ReflectAssertions.failNull(7);
        throw null;
    }

    /**
     * keys must be sorted ascending over the first size entries. Missing keys, removed slots and
     * stored nulls all return null.
     */
    public static final Object sparseGet(SparseArrayData array, int key) {
        array.getClass();
        int index = ContainerHelpers.binarySearch(array.size, key, array.keys);
        if (index >= 0) {
            Object value = array.values[index];
            if (value != REMOVED_MARKER) {
                return value;
            }
        }
        return null;
    }

    
public static byte[] deflate(byte[] data) throws IOException {
    // Level 1: fastest compression.
    Deflater deflater = new Deflater(1);
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    // Try-with-resources closes the stream, which finishes the output before toByteArray and
    // before finally runs. A Deflater passed in is not ended by the stream, which is why end() is
    // called.
    try (DeflaterOutputStream deflaterOutputStream = new DeflaterOutputStream(byteArrayOutputStream, deflater)) {
        deflaterOutputStream.write(data);
    } finally {
        deflater.end();
    }
    return byteArrayOutputStream.toByteArray();
}

    /**
     * Adds each classifier in scope that lists parent among its direct supertypes, and with
     * includeNested also recurses into inner classes. An expect class is replaced by what scope
     * resolves for its name, with type aliases expanded; anything else is skipped. The set keeps
     * each class once.
     */
    public static final void collectAccessibleDescriptors(ClassDescriptorNode parent, LinkedHashSet result, DescriptorScope scope, boolean includeNested) {
        for (DeclarationNode declaration : (Collection<DeclarationNode>) ScopeQueries.getContributedDescriptors(scope, Kind.CLASSIFIERS, 2)) {
            ClassDescriptorNode candidate = declaration instanceof ClassDescriptorNode ? (ClassDescriptorNode) declaration : null;
            if (candidate != null) {
                if (candidate.isExpect()) {
                    DescriptorName name = candidate.getName();
                    name.getClass();
                    ClassifierNode classifier = scope.getClassifier(name, LookupReason.WHEN_GET_ALL_DESCRIPTORS);
                    if (classifier instanceof ClassDescriptorNode) {
                        candidate = (ClassDescriptorNode) classifier;
                    } else if (!(classifier instanceof TypeAliasNode)) {
                        candidate = null;
                    } else {
                        candidate = ((TypeAliasNode) classifier).getExpandedClass();
                    }
                }
                if (candidate == null) {
                    continue;
                } else {
                    int mode = DescriptorChecks.MODE;
                    Iterator it = ((Collection<SupertypeNode>) candidate.getTypeConstructor().getSupertypes()).iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        if (DescriptorChecks.isSameClass((SupertypeNode) it.next(), parent.getOriginalDescriptor())) {
                            result.add(candidate);
                            break;
                        }
                    }
                    if (includeNested) {
                        DescriptorScope innerScope = candidate.getInnerClassesScope();
                        innerScope.getClass();
                        collectAccessibleDescriptors(parent, result, innerScope, includeNested);
                    }
                }
            }
        }
    }

    /**
     * Returns null when no kind or version was read, or when a compatible class, file facade or
     * multifile part has no data.
     */
    public static KotlinClassEntry parseMetadata(Class cls) {
        HeaderAnnotationReader reader = new HeaderAnnotationReader();
        reader.metadataVersion = null;
        reader.extraString = null;
        reader.extraInt = 0;
        reader.data = null;
        reader.strings = null;
        reader.incompatibleData = null;
        reader.kind = null;
        Annotation[] declaredAnnotations = cls.getDeclaredAnnotations();
        declaredAnnotations.getClass();
        // The current metadata annotation is always read. A legacy one is read only when legacy
        // reading is on and no kind has been found yet, so the first match wins.
        for (Annotation annotation : declaredAnnotations) {
            annotation.getClass();
            Class annotationClass = ClassMappings.javaClass(ClassMappings.annotationClass(annotation));
            ClassIdRef classId = ClassIds.of(annotationClass);
            AnnotationArgVisitor visitor;
            if (classId.asFqName().equals(MetadataNames.METADATA)) {
                visitor = new MetadataArgumentVisitor(reader, (byte) 17);
            } else if (!HeaderAnnotationReader.IGNORE_OLD_METADATA && reader.kind == null) {
                HeaderKind kind = (HeaderKind) HeaderAnnotationReader.KINDS.get(classId);
                if (kind != null) {
                    reader.kind = kind;
                    visitor = new LegacyMetadataVisitor(reader, (byte) 15);
                } else {
                    visitor = null;
                }
            } else {
                visitor = null;
            }
            if (visitor != null) {
                AnnotationReader.processArguments(visitor, annotation, annotationClass);
            }
        }
        MetadataVersionInfo limit = BinaryMetadataVersion.CURRENT;
        ClassHeaderInfo header;
        if (reader.kind != null && reader.metadataVersion != null) {
            // Bit 8 of extraInt marks the version strict. A non-strict version may reach NEXT when
            // NEXT is above CURRENT.
            BinaryMetadataVersion version = new BinaryMetadataVersion(reader.metadataVersion, (reader.extraInt & 8) != 0);
            MetadataVersionInfo candidate = version.strict ? limit : BinaryMetadataVersion.NEXT;
            if (candidate.major > limit.major || candidate.major >= limit.major && candidate.minor > limit.minor) {
                limit = candidate;
            }
            // Versions 0.x and 1.0 are never compatible; others must not exceed the limit.
            boolean compatible = false;
            if ((version.major != 1 || version.minor != 0) && version.major != 0) {
                compatible = !(version.major > limit.major || version.major >= limit.major && version.minor > limit.minor);
            }
            if (!compatible) {
                // Incompatible data is kept in incompatibleData rather than dropped.
                reader.incompatibleData = reader.data;
                reader.data = null;
            } else {
                HeaderKind kind = reader.kind;
                if ((kind == HeaderKind.CLASS || kind == HeaderKind.FILE_FACADE || kind == HeaderKind.MULTIFILE_CLASS_PART) && reader.data == null) {
                    return null;
                }
            }
            header = new ClassHeaderInfo(reader.kind, version, reader.data, reader.incompatibleData, reader.strings, reader.extraString, reader.extraInt);
        } else {
            header = null;
        }
        if (header == null) {
            return null;
        }
        return new KotlinClassEntry(cls, header);
    }

    public static final StoragePair createStorage(Context context) {
        // The second value comes from Api31Compat only on API 31 and later, and is 0 before that.
        return new StoragePair(new ContextStorage(context, (byte) 0), new ApiLevelStorage(Build.VERSION.SDK_INT >= 31 ? Api31Compat.INSTANCE.valueFor(context) : 0));
    }

    /**
     * Names are collected and the cursor closed before any DROP runs, so sqlite_master is never
     * altered while it is being read. Only names starting with room_fts_content_sync_ are dropped.
     */
    public static final void dropFtsSyncTriggers(SQLiteConnection databaseConnection) {
        databaseConnection.getClass();
        ListBuilder triggerNames = EquivalenceUtils.createListBuilder();
        SQLiteStatement cursor = databaseConnection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (cursor.step()) {
                triggerNames.add(cursor.getText(0));
            }
        } catch (Throwable th) {
            CloseHelpers.closeFinally(cursor, th);
            throw th;
        }
        CloseHelpers.closeFinally(cursor, null);
        ListBuilderIterator iterator = (ListBuilderIterator) EquivalenceUtils.build(triggerNames).listIterator(0);
        while (iterator.hasNext()) {
            String str = (String) iterator.next();
            if (StringReplacer.startsWith(str, "room_fts_content_sync_", false)) {
                SqlHelpers.execute(databaseConnection, "DROP TRIGGER IF EXISTS ".concat(str));
            }
        }
    }

    /**
     * Moves live entries left in order, so keys stay sorted, and each moved-from value slot is
     * nulled. Keys [1,3,5] with values [a, REMOVED_MARKER, c] become [1,5] and [a,c] with size 2.
     */
    public static final void compactSparseArray(SparseArrayData array) {
        int size = array.size;
        int[] keys = array.keys;
        Object[] values = array.values;
        int target = 0;
        for (int i = 0; i < size; i++) {
            Object value = values[i];
            if (value != REMOVED_MARKER) {
                if (i != target) {
                    keys[target] = keys[i];
                    values[target] = value;
                    values[i] = null;
                }
                target++;
            }
        }
        array.garbage = false;
        array.size = target;
    }

    /**
     * Walks up through View parents, and the nearest tagged owner wins. Returns null when none is
     * found or a non-View parent is reached.
     */
    public static final ViewModelStoreHolder findViewModelStoreOwner(View view) {
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_view_model_store_owner);
            ViewModelStoreHolder owner = tag instanceof ViewModelStoreHolder ? (ViewModelStoreHolder) tag : null;
            if (owner != null) {
                return owner;
            }
            ViewParent parent = ViewTreeHelpers.parentOf(view);
            View parentView = parent instanceof View ? (View) parent : null;
            view = parentView;
        }
        return null;
    }

    public static final Object getOrNull(LayoutState layoutState, LayoutKey layoutKey) {
        Object value = layoutState.entries.get(layoutKey);
        if (value == null) {
            return null;
        }
        return value;
    }

    /**
     * Service entries give id-service-<serviceId or 0>-<tag or empty>, so a null id and tag give
     * id-service-0-. Otherwise the suffix is the first of non-empty customId, tag, name, then
     * hashCode, prefixed id-own- for own entries and id- for the rest.
     */
    public static String buildIdKey(CameraSettings cameraSettings) {
        String name = cameraSettings.name;
        String tag = cameraSettings.tag;
        String custom = "";
        if (cameraSettings.isService) {
            Integer serviceId = cameraSettings.serviceId;
            return "id-service-" + (serviceId != null ? serviceId.intValue() : 0) + "-" + (tag != null ? tag : "");
        }
        Boolean own = cameraSettings.isOwn;
        boolean booleanValue = own == null ? false : own.booleanValue();
        String customId = cameraSettings.customId;
        if (booleanValue) {
            if (customId != null) {
                custom = customId;
            }
            if (custom.length() == 0) {
                if (tag != null) {
                    name = tag;
                } else if (name == null) {
                    name = String.valueOf(cameraSettings.hashCode());
                }
            } else {
                name = custom;
            }
            return HashCombiner.concat("id-own-", name);
        }
        if (customId != null) {
            custom = customId;
        }
        if (custom.length() == 0) {
            if (tag != null) {
                name = tag;
            } else if (name == null) {
                name = String.valueOf(cameraSettings.hashCode());
            }
        } else {
            name = custom;
        }
        return HashCombiner.concat("id-", name);
    }

    /**
     * Returns false when pattern would run past the end of source. An empty pattern matches at any
     * offset up to source.length. For example, offset 1 finds {2,3} in {1,2,3}.
     */
    public static final boolean matchesAt(int offset, byte[] source, byte[] pattern) {
        source.getClass();
        pattern.getClass();
        if (pattern.length + offset > source.length) {
            return false;
        }
        IntSteps indices = new IntRangeSpan(0, pattern.length - 1, 1);
        if ((indices instanceof Collection) && ((Collection) indices).isEmpty()) {
            return true;
        }
        IntStepIterator it = indices.iterator();
        while (it.hasMore) {
            int nextInt = it.nextInt();
            if (source[offset + nextInt] != pattern[nextInt]) {
                return false;
            }
        }
        return true;
    }

    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= 26;
    }

    
/**
 * Dispatch is by simple class name, so only these exact types are stored as values. Anything else,
 * such as a Short, is stored as its class name ("Short"). A null value is stored as a null String.
 */
public static final void putAny(Bundle bundle, String str, Object obj) {
    str.getClass();
    if (obj == null) {
        bundle.putString(str, null);
        return;
    }
    switch (obj.getClass().getSimpleName()) {
        case "String":
            bundle.putString(str, (String) obj);
            return;
        case "Integer":
            bundle.putInt(str, ((Integer) obj).intValue());
            return;
        case "Long":
            bundle.putLong(str, ((Long) obj).longValue());
            return;
        case "Float":
            bundle.putFloat(str, ((Float) obj).floatValue());
            return;
        case "Boolean":
            bundle.putBoolean(str, ((Boolean) obj).booleanValue());
            return;
        case "JSONObject":
            bundle.putBundle(str, jsonToBundle((JSONObject) obj));
            return;
        case "Double":
            bundle.putDouble(str, ((Double) obj).doubleValue());
            return;
        default:
            bundle.putString(str, obj.getClass().getSimpleName());
            return;
    }
}

    
/**
 * Loops because read may return fewer bytes than requested. A stream that ends early goes to
 * ErrorUtils.fail. A length of 0 returns an empty array without reading.
 */
public static byte[] readFully(InputStream inputStream, int length) throws IOException {
    int remaining;
    byte[] buffer = new byte[length];
    int offset = 0;
    do {
        remaining = length - offset;
        if (remaining <= 0) {
            break;
        }
        int read = inputStream.read(buffer, offset, remaining);
        if (read < 0) {
            ErrorUtils.fail(StringUtils.withNumber(length, "Not enough bytes to read: "));
            return null;
        }
        offset += read;
    } while (remaining > 0);
    return buffer;
}

    
/**
 * Output is exactly uncompressedSize bytes. Succeeds only when exactly compressedSize bytes were
 * consumed and the inflater finished; a dictionary request ends the loop and fails one of those
 * checks. end() in finally releases the inflater on every path.
 */
public static byte[] inflateBytes(FileInputStream fileInputStream, int compressedSize, int uncompressedSize) throws IOException {
    Inflater inflater = new Inflater();
    try {
        byte[] result = new byte[uncompressedSize];
        byte[] buffer = new byte[2048];
        int totalRead = 0;
        int totalInflated = 0;
        while (!inflater.finished() && !inflater.needsDictionary() && totalRead < compressedSize) {
            int read = fileInputStream.read(buffer);
            if (read >= 0) {
                inflater.setInput(buffer, 0, read);
                try {
                    totalInflated += inflater.inflate(result, totalInflated, uncompressedSize - totalInflated);
                    totalRead += read;
                } catch (DataFormatException e) {
                    throw new IllegalStateException(e.getMessage());
                }
            } else {
                throw new IllegalStateException("Invalid zip data. Stream ended after " + totalRead + " bytes. Expected " + compressedSize + " bytes");
            }
        }
        if (totalRead == compressedSize) {
            if (inflater.finished()) {
                return result;
            }
            throw new IllegalStateException("Inflater did not finish");
        }
        throw new IllegalStateException("Didn't read enough bytes during decompression. expected=" + compressedSize + " actual=" + totalRead);
    } finally {
        inflater.end();
    }
}

    /**
     * Reverses writeLittleEndian: {0x34, 0x12} gives 0x1234. The & 255 stops bytes from
     * sign-extending. With 8 bytes and the top bit set, the result is negative.
     */
    public static long readLittleEndian(InputStream inputStream, int byteCount) throws IOException {
        byte[] bytes = readFully(inputStream, byteCount);
        long value = 0;
        for (int i = 0; i < byteCount; i++) {
            value += ((long) (bytes[i] & 255)) << (i * 8);
        }
        return value;
    }

    /**
     * Clamps before casting, so 3e9 gives Integer.MAX_VALUE and -3e9 gives Integer.MIN_VALUE. NaN
     * is rejected.
     */
    public static int roundDoubleToInt(double value) {
        if (!Double.isNaN(value)) {
            if (value > 2.147483647E9d) {
                return Integer.MAX_VALUE;
            }
            if (value < -2.147483648E9d) {
                return Integer.MIN_VALUE;
            }
            return (int) Math.round(value);
        }
        ArgumentChecks.fail("Cannot round NaN value.");
        return 0;
    }
}
