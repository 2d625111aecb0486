/*
 * Static helpers that share no state with one another except the process-wide anonymous id. The
 * set helpers always build a new LinkedHashSet or HashSet and never change their arguments. The
 * autofill routine reads a node's semantic property table, and a merged copy of it, into an
 * Android ViewStructure. The rest are small standalone pieces: a lifecycle-gated coroutine start,
 * a SHA-1/Base64 string hash that hashList wraps in a list, an anonymous device id cached in
 * memory and persisted to shared preferences, and checks on matrices and exception types.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.Base64;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import com.tellenex.numerology2.R;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

/**
 * Library internals moved unchanged out of unnamed/WidgetUtils.java (an R8 bag of static helpers): Kotlin stdlib set helpers
 * (SetsKt minus/plus/linkedSetOf/hashSetOf/...), Compose's autofill semantics, androidx lifecycle's repeatOnLifecycle,
 * a SHA-1/Base64 hash list, Compose/inline helpers, the Facebook SDK's anonymous app-events id, IntelliJ's
 * ProcessCanceledException check. Nothing in the app calls them; OUT of the build (jwall2).
 */
public class WidgetUtilsLibraryInternals {

  public static SessionHandle sessionHandle;
  public static CacheHandle cacheHandle;
  /**
   * Returns the elements of set that are not in elements, keeping the iteration order of set. When
   * elements is a Set, membership is tested directly against it while filtering. Otherwise a copy
   * of set has removeAll applied to it. An empty elements skips both paths and only converts set
   * through CollectionUtils.toSet.
   */
  public static Set minus(Set set, Iterable elements) {
    Collection other = CollectionUtils.asCollection(elements);
    if (other.isEmpty()) {
      return CollectionUtils.toSet((Iterable) set);
    } else if (other instanceof Set) {
      Iterable source = (Iterable) set;
      Collection<Object> result = new LinkedHashSet<>();
      for (Object element : source) {
        if (!((Set) other).contains(element)) {
          result.add(element);
        }
      }
      return (Set) result;
    } else {
      Set<Object> result = new LinkedHashSet<>((Collection) set);
      result.removeAll(other);
      return (Set) result;
    }
  }

  /**
   * Duplicate arguments collapse into one entry, and the rest keep their argument order.
   */
  public static Set linkedSetOf(Object... elements) {
    LinkedHashSet result = new LinkedHashSet<>(MapUtils.mapCapacity(elements.length));
    ArrayHelper.toCollection(elements, result);
    return result;
  }

  /**
   * Copies set, then appends elements in order; an element already present keeps its earlier
   * position. The capacity is an exact sum for a Collection, such as 3 + 4 = 7. For any other
   * Iterable the size is unknown, so it is guessed as twice the set's size.
   */
  public static LinkedHashSet plus(Set set, Iterable elements) {
    set.getClass();
    elements.getClass();
    Integer elementCount = elements instanceof Collection ? (Integer) ((Collection) elements).size() : null;
    int totalCapacity;
    if (elementCount != null) {
      totalCapacity = set.size() + elementCount.intValue();
    } else {
      totalCapacity = set.size() * 2;
    }

    LinkedHashSet result = new LinkedHashSet<>(MapUtils.mapCapacity(totalCapacity));
    result.addAll((Collection) set);
    CollectionUtils.addAll(result, elements);
    return result;
  }

  /**
   * Copies the set and appends element, sizing for one more entry; an element already present
   * leaves the result equal to the copy.
   */
  public static LinkedHashSet plusElement(Set set, Object element) {
    set.getClass();
    LinkedHashSet result = new LinkedHashSet<>(MapUtils.mapCapacity(set.size() + 1));
    result.addAll((Collection) set);
    result.add(element);
    return result;
  }

  /**
   * Fills structure in two passes over hash-table-backed property configs. The first pass reads
   * the node's own properties (role, input text, toggle state and so on) into locals or writes
   * them straight to structure. The second pass reads text and the disabled flag from a config
   * merged with descendants. The collected locals then decide the id, autofill type, value, hints,
   * checked state, sensitivity, visibility and class name, and the node is registered in
   * nodeMapping.
   */
  public static final void applySemanticsToStructure(ViewStructure structure, UiNode node, AutofillId autofillId, String idPackage, SemanticsConfig nodeMapping) {
    // Sensitive by default; only an explicit false sensitiveData entry clears it.
    boolean isSensitiveData = true;
    ContentDataKind contentDataKind = null;
    boolean isEditText = false;
    CheckState toggleState = null;
    StyledText inputText = null;
    EditableText editableText = null;
    TextKeys contentType = null;
    Boolean isSelected = null;
    boolean isPassword = false;
    Integer maxTextLength = null;

    PropertyConfig config = node.getConfig();
    if (config != null) {
      KeyValueTable table = config.entries;
      Object[] keys = table.keys;
      Object[] values = table.values;
      long[] metadata = table.metadata;
      // Each metadata long describes a group of 8 slots, and the final long is not scanned as a
      // group, so a table with one metadata long gives -1 here and no slot is read.
      int lastGroup = metadata.length - 2;
      if (lastGroup >= 0) {
        int group = 0;

        while (true) {
          long slots = metadata[group];
          // skip groups that hold no occupied slot
          if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
            // Evaluates to 8 for every group before the last and to 7 for the last. For group 0
            // with lastGroup 2, ~(0 - 2) is 1, which shifts to 0, giving 8. For group 2, ~0 is -1,
            // which shifts to 1, giving 7.
            int slotCount = 8 - (~(group - lastGroup) >>> 31);

            for (int slot = 0; slot < slotCount; slot++) {
              // Only the low byte is tested here; a value below 128 has its high bit clear and
              // marks an occupied slot.
              if ((slots & 0xffL) < 128L) {
                // Maps group and slot to the flat key and value arrays; group 2, slot 3 reads
                // index 19.
                int index = (group << 3) + slot;
                Object entryKey = keys[index];
                Object value = values[index];
                LayoutKey key = (LayoutKey) entryKey;

                // The first matching key wins. When the same property repeats across slots, the
                // last slot visited overwrites the earlier ones.
                if (EqualityUtils.areEqual(key, LayoutKeys.role)) {
                  value.getClass();
                  contentDataKind = (ContentDataKind) value;
                } else if (EqualityUtils.areEqual(key, LayoutKeys.contentDescription)) {
                  value.getClass();
                  String description = (String) CollectionUtils.firstOrNull((List) value);
                  if (description != null) {
                    structure.setContentDescription(description);
                  }
                } else if (EqualityUtils.areEqual(key, LayoutKeys.contentType)) {
                  value.getClass();
                  contentType = (TextKeys) value;
                } else if (EqualityUtils.areEqual(key, LayoutKeys.editableText)) {
                  value.getClass();
                  editableText = (EditableText) value;
                } else if (EqualityUtils.areEqual(key, LayoutKeys.inputText)) {
                  value.getClass();
                  inputText = (StyledText) value;
                } else if (EqualityUtils.areEqual(key, LayoutKeys.focused)) {
                  value.getClass();
                  structure.setFocused((Boolean) value);
                } else if (EqualityUtils.areEqual(key, LayoutKeys.maxTextLength)) {
                  value.getClass();
                  maxTextLength = (Integer) value;
                } else if (EqualityUtils.areEqual(key, LayoutKeys.password)) {
                  // Presence of the password key alone is enough; its value is not read.
                  isPassword = true;
                } else if (EqualityUtils.areEqual(key, LayoutKeys.sensitiveData)) {
                  value.getClass();
                  isSensitiveData = (Boolean) value;
                } else if (EqualityUtils.areEqual(key, LayoutKeys.progress)) {
                  value.getClass();
                  ProgressState progressState = (ProgressState) value;
                } else if (EqualityUtils.areEqual(key, LayoutKeys.selected)) {
                  value.getClass();
                  isSelected = (Boolean) value;
                } else if (EqualityUtils.areEqual(key, LayoutKeys.toggleState)) {
                  value.getClass();
                  toggleState = (CheckState) value;
                } else if (EqualityUtils.areEqual(key, AccessibilityKeys.onClick)) {
                  structure.setClickable(true);
                } else if (EqualityUtils.areEqual(key, AccessibilityKeys.onLongClick)) {
                  structure.setLongClickable(true);
                } else if (EqualityUtils.areEqual(key, AccessibilityKeys.requestFocus)) {
                  structure.setFocusable(true);
                } else if (EqualityUtils.areEqual(key, AccessibilityKeys.setText)) {
                  isEditText = true;
                }
              }

              // Moves the next slot's metadata byte into the low byte for the test above.
              slots >>= 8;
            }

            // A group scanned with 7 slots is the last, so the scan stops even before reaching the
            // check below.
            if (slotCount != 8) {
              break;
            }
          }

          if (group == lastGroup) {
            break;
          }

          group++;
        }
      }
    }

    // When the config is not merging, or is clearing, the node's own config object is read
    // unchanged. Otherwise a copy receives the properties of its descendants, so the original is
    // not modified.
    PropertyConfig mergedConfig = node.getConfig();
    if (mergedConfig != null && mergedConfig.isMerging && !mergedConfig.isClearing) {
      mergedConfig = mergedConfig.copy();
      NodeStack pending = new NodeStack(((NodeHolder) node.getChildren()).items.size);
      pending.addAll(node.getChildren());

      // Depth-first walk using the stack's tail. A child that merges on its own, or that has no
      // config, is skipped together with its whole subtree. A clearing child is merged, but its
      // own children are not pushed.
      while (pending.isNotEmpty()) {
        UiNode child = (UiNode) pending.removeAt(pending.size - 1);
        PropertyConfig childConfig = child.getConfig();
        if (childConfig != null && !childConfig.isMerging) {
          mergedConfig.mergeChild(childConfig);
          if (!childConfig.isClearing) {
            pending.addAll(child.getChildren());
          }
        }
      }
    }

    List textList = null;
    if (mergedConfig != null) {
      KeyValueTable table = mergedConfig.entries;
      Object[] keys = table.keys;
      Object[] values = table.values;
      long[] metadata = table.metadata;
      int lastGroup = metadata.length - 2;
      if (lastGroup >= 0) {
        int group = 0;

        while (true) {
          long slots = metadata[group];
          if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
            int slotCount = 8 - (~(group - lastGroup) >>> 31);

            for (int slot = 0; slot < slotCount; slot++) {
              if ((slots & 0xffL) < 128L) {
                int index = (group << 3) + slot;
                Object entryKey = keys[index];
                Object value = values[index];
                LayoutKey key = (LayoutKey) entryKey;
                // Only disabled and text are taken from the merged config; every other property
                // above came from the node alone.
                if (EqualityUtils.areEqual(key, LayoutKeys.disabled)) {
                  structure.setEnabled(false);
                } else if (EqualityUtils.areEqual(key, LayoutKeys.text)) {
                  value.getClass();
                  textList = (List) value;
                }
              }

              slots >>= 8;
            }

            if (slotCount != 8) {
              break;
            }
          }

          if (group == lastGroup) {
            break;
          }

          group++;
        }
      }
    }

    Integer id = node.id;
    // The root node, having no parent, is reported with -1 instead of its own id, but it is still
    // stored in nodeMapping below under node.id.
    if (node.getParent() == null) {
      id = null;
    }

    int viewId;
    if (id != null) {
      viewId = id;
    } else {
      viewId = -1;
    }

    AutofillHelper.setAutofillId(structure, autofillId, viewId);
    structure.setId(viewId, idPackage, null, null);

    Integer autofillType;
    // Precedence: an explicit role value first, then 1 for nodes with a setText action, then 2 for
    // nodes with a toggle state; otherwise no type is set.
    if (contentDataKind != null) {
      autofillType = (int) contentDataKind.value;
    } else if (isEditText) {
      autofillType = 1;
    } else if (toggleState != null) {
      autofillType = 2;
    } else {
      autofillType = null;
    }

    if (autofillType != null) {
      AutofillHelper.setAutofillType(structure, autofillType.intValue());
    }

    if (inputText != null) {
      AutofillHelper.setAutofillValue(structure, AutofillHelper.forText(inputText.text));
    }

    // Runs after the input-text value, so when both properties exist the editable value is the one
    // applied last.
    if (editableText != null) {
      AutofillHelper.setAutofillValue(structure, editableText.value);
    }

    if (contentType != null) {
      String[] autofillHints = ListConverter.toHints(contentType);
      if (autofillHints != null) {
        AutofillHelper.setAutofillHints(structure, autofillHints);
      }
    }

    nodeMapping.mapping.put(node.id, new SemanticsNodeWrapper(structure));

    if (isSelected != null) {
      structure.setSelected(isSelected);
    }

    // The toggle state takes precedence; a selected flag makes the node checkable only when there
    // is no toggle state.
    if (toggleState != null) {
      structure.setCheckable(true);
      structure.setChecked(toggleState == CheckState.On);
    } else if (isSelected != null) {
      structure.setCheckable(true);
      structure.setChecked(isSelected);
    }

    TextKeys.Companion.getClass();
    // The first hint string of the default password content type; a node counts as a password
    // field if its own content-type hints contain it.
    String passwordHint = (String) ArrayHelper.first(ListConverter.toHints(TextKeyDefaults.password));
    String[] hints;
    boolean hasPasswordHint;
    if (contentType != null && (hints = ListConverter.toHints(contentType)) != null && ArrayHelper.contains(passwordHint, hints)) {
      hasPasswordHint = true;
    } else {
      hasPasswordHint = false;
    }

    boolean isPasswordInput = isPassword || hasPasswordHint;

    // Because isSensitiveData starts true, data stays marked sensitive unless the node explicitly
    // clears it and is not a password input.
    AutofillHelper.setDataIsSensitive(structure, isPasswordInput || isSensitiveData);
    // Uses the platform View constants, INVISIBLE (4) for hidden nodes and VISIBLE (0) otherwise.
    structure.setVisibility(((SemanticsFlags) node.nodes.outer).isHidden() ? 4 : 0);

    // Each text item's string is added to the running string together with a '\n' separator
    // through StringFormat, building one value for setText.
    if (textList != null) {
      int size = textList.size();
      String text = "";
      for (int index = 0; index < size; index++) {
        StyledText item = (StyledText) textList.get(index);
        text = StringFormat.appendAndBuild(new StringBuilder(text), item.text, '\n');
      }
      structure.setText(text);
      structure.setClassName("android.widget.TextView");
    }

    ((NodeHolder) node.getChildren()).isEmpty();

    // Runs after the TextView class name is set, so an editable node always ends up reported as an
    // EditText, even when it has text.
    if (isEditText) {
      structure.setClassName("android.widget.EditText");
      // The max-length setter is called only on API 28 and later, and only when a maxTextLength
      // property was read.
      if (Build.VERSION.SDK_INT >= 28 && maxTextLength != null) {
        TextInputHelper.setMaxTextLength(structure, maxTextLength.intValue());
      }

      if (isPasswordInput) {
        AutofillHelper.setPasswordInputType(structure);
      }
    }
  }

  /**
   * Returns the coroutine suspension marker when the scoped work suspends, and the unit value
   * otherwise. A lifecycle already in DESTROYED returns unit without starting anything.
   */
  public static final Object repeatOnLifecycle(LifecycleHost lifecycleOwner, LifecycleStage lifecycleState, TwoArgFunction block, AbstractArityNode continuation) {
    LifecycleTracker lifecycle = lifecycleOwner.getLifecycle();
    if (lifecycleState != LifecycleStage.INITIALIZED) {
      LifecycleStage currentState = lifecycle.currentState;
      LifecycleStage destroyed = LifecycleStage.DESTROYED;
      SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
      UnitValue unit = UnitValue.INSTANCE;
      Object result;
      // Short-circuit order matters: in the DESTROYED case the coroutine scope is never created,
      // so block never runs.
      if (currentState == destroyed
          || (result = CoroutineScopes.coroutineScope(new ContinuationTask(lifecycle, lifecycleState, block, null, (byte) 15), continuation)) != suspended) {
        result = unit;
      }

      if (result == suspended) {
        return result;
      }

      return unit;
    }
    // INITIALIZED is rejected before the lifecycle state is read.
    ArgumentChecks.illegalArgument("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.");
    return null;
  }

  /**
   * Encodes the string as UTF-8, takes its 20-byte SHA-1 digest and returns it as Base64 text.
   * Twenty bytes give 27 characters without padding.
   */
  public static String sha1Base64(HashInput hashInput) {
    String value = hashInput.value;
    value.getClass();
    Charset charset = Charset.forName("UTF-8");
    charset.getClass();
    byte[] bytes = value.getBytes(charset);
    bytes.getClass();
    try {
      MessageDigest digest = MessageDigest.getInstance("SHA-1");
      digest.update(bytes, 0, bytes.length);
      // URL-safe, unpadded, single line
      String encoded = Base64.encodeToString(digest.digest(), 11);
      encoded.getClass();
      return encoded;
    } catch (NoSuchAlgorithmException e) {
      ExceptionUtils.rethrow(e);
      return null;
    }
  }

  /**
   * Collections.singleton returns an immutable set, so callers cannot add to or remove from the
   * result.
   */
  public static Set singleSet(Object element) {
    Set set = Collections.singleton(element);
    set.getClass();
    return set;
  }

  public static final EventDescriptor createEvent(Serializer serializer, String timeZone) {
    return new EventDescriptor(timeZone, new EventSerializer(serializer));
  }

  /**
   * Places second in the upper 32 bits and leaves the lower 32 bits zero, so 3 becomes
   * 12884901888. A negative second makes the result negative.
   */
  public static final long packToLong(int second) {
    int offset = Inline.offset;
    return (long) second << 32;
  }

  /**
   * Compacts the store before reading its size, so the size is checked after compaction. Only a
   * positive size returns the same collection; otherwise the shared ItemCollection.EMPTY instance
   * is returned.
   */
  public static ItemCollection orEmpty(ItemCollection collection) {
    ItemStore store = collection.store;
    store.compact();
    if (store.size > 0) {
      return collection;
    }
    return ItemCollection.EMPTY;
  }

  /**
   * Returns the process-wide anonymous id, loading it once from shared preferences or creating and
   * saving a new one. Double-checked locking on AppEventsState's lock means only the first caller
   * on a cold start touches preferences, and later callers read the cached value without locking.
   */
  public static String getAnonymousDeviceId(Context context) {
    if (AppEventsState.getAnonymousId() == null) {
      synchronized (AppEventsState.getLock()) {
        if (AppEventsState.getAnonymousId() == null) {
          String stored = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
              .getString("anonymousAppDeviceGUID", null);
          // Each write to AppEventsState is skipped while CrashShield lists that class as
          // disabled. A throwable raised by the write is passed to CrashShield rather than
          // propagated.
          if (!CrashShield.disabledClasses.contains(AppEventsState.class)) {
            try {
              AppEventsState.anonymousId = stored;
            } catch (Throwable e) {
              CrashShield.handleThrowable(AppEventsState.class, e);
            }
          }

          if (AppEventsState.getAnonymousId() == null) {
            // A freshly generated id is "XZ" followed by a 36-character random UUID, 38 characters
            // in all.
            String generated = "XZ" + UUID.randomUUID();
            if (!CrashShield.disabledClasses.contains(AppEventsState.class)) {
              try {
                AppEventsState.anonymousId = generated;
              } catch (Throwable e) {
                CrashShield.handleThrowable(AppEventsState.class, e);
              }
            }
            // apply() queues the write asynchronously. The in-memory id is already set, so later
            // calls in this process do not wait for the disk write.
            context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                .putString("anonymousAppDeviceGUID", AppEventsState.getAnonymousId()).apply();
          }
        }
      }
    }

    // Null here means neither the load nor the generation stored a value, for example because
    // CrashShield blocked both writes.
    String anonymousId = AppEventsState.getAnonymousId();
    if (anonymousId != null) {
      return anonymousId;
    }
    Checks.illegalState("Required value was null.");
    return null;
  }

  /**
   * Returns a one-element list holding the SHA-1/Base64 hash of the input.
   */
  public static final ArrayList hashList(HashInput hashInput) {
    try {
      if (false) {
        throw (UnsupportedEncodingException) null;
      }
      ArrayList list = new ArrayList<>(1);
      list.add(sha1Base64(hashInput));
      return list;
    } catch (UnsupportedEncodingException e) {
      ExceptionUtils.rethrow(e);
      return null;
    }
  }

  /**
   * Like linkedSetOf, except the result does not keep insertion order.
   */
  public static HashSet hashSetOf(Object... elements) {
    HashSet result = new HashSet<>(MapUtils.mapCapacity(elements.length));
    ArrayHelper.toCollection(elements, result);
    return result;
  }

  /**
   * Checks a column-major or row-major 4x4 matrix, since the identity is the same either way: ones
   * at indices 0, 5, 10 and 15 and zeros elsewhere. Arrays shorter than 16 are rejected, and any
   * entries past index 15 are ignored.
   */
  public static final boolean isIdentityMatrix(float[] values) {
    if (values.length < 16) {
      return false;
    }
    return values[0] == 1.0F && values[1] == 0.0F && values[2] == 0.0F && values[3] == 0.0F && values[4] == 0.0F && values[5] == 1.0F
        && values[6] == 0.0F && values[7] == 0.0F && values[8] == 0.0F && values[9] == 0.0F && values[10] == 1.0F && values[11] == 0.0F
        && values[12] == 0.0F && values[13] == 0.0F && values[14] == 0.0F && values[15] == 1.0F;
  }

  /**
   * Compares canonical names rather than classes, so the named exception type need not be on the
   * classpath. Walking up the superclass chain until Object's null parent also matches any
   * subclass of it.
   */
  public static final boolean isProcessCanceledException(Throwable e) {
    Class type = e.getClass();
    do {
      if (EqualityUtils.areEqual(type.getCanonicalName(), "com.intellij.openapi.progress.ProcessCanceledException")) {
        return true;
      }
      type = type.getSuperclass();
    } while (type != null);
    return false;
  }

  /**
   * Returns a copy of set without element, keeping iteration order; when no element is equal, the
   * result holds the same entries as set.
   */
  public static LinkedHashSet minusElement(Set set, Object element) {
    set.getClass();
    LinkedHashSet result = new LinkedHashSet<>(MapUtils.mapCapacity(set.size()));
    boolean removed = false;
    for (Object item : set) {
      boolean keep = true;
      // only the first matching element is dropped
      if (!removed && EqualityUtils.areEqual(item, element)) {
        removed = true;
        keep = false;
      }
      if (keep) {
        result.add(item);
      }
    }
    return result;
  }
}
