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

import kotlin.collections.ArraysKt;

public abstract class WidgetUtils {
  public static SessionHandle sessionHandle;
  public static final Integer[] monthOrder = {3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 1, 2};
  public static final Integer[] zodiacStartDays = {21, 21, 22, 22, 23, 24, 23, 23, 23, 22, 21, 20};
  public static final Integer[] zodiacEndDays = {20, 21, 21, 22, 22, 23, 22, 22, 21, 20, 19, 19};
  public static int retryCount = 0;
  public static boolean initialized = false;
  public static CacheHandle cacheHandle;
  public static final Object lock = new Object();

  public abstract boolean isViewAttached();

  public abstract View getView(int id);

  /**
   * Always returns a new set. The Set branch keeps the receiver's order, and an empty elements
   * argument gives a plain copy via toSet.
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

  public static Set linkedSetOf(Object... elements) {
    LinkedHashSet result = new LinkedHashSet<>(MapUtils.mapCapacity(elements.length));
    ArraysKt.toCollection(elements, result);
    return result;
  }

  public static LinkedHashSet plus(Set set, Iterable elements) {
    // getClass() acts as a null check, throwing NullPointerException on a null set or elements.
    set.getClass();
    elements.getClass();
    // Capacity is exact when elements is a Collection. Otherwise it is guessed as twice the set
    // size.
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

  public static LinkedHashSet plusElement(Set set, Object element) {
    set.getClass();
    LinkedHashSet result = new LinkedHashSet<>(MapUtils.mapCapacity(set.size() + 1));
    result.addAll((Collection) set);
    result.add(element);
    return result;
  }

  public static final void applySemanticsToStructure(ViewStructure structure, UiNode node, AutofillId autofillId, String idPackage, SemanticsConfig nodeMapping) {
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
      int lastGroup = metadata.length - 2;
      if (lastGroup >= 0) {
        int group = 0;

        while (true) {
          long slots = metadata[group];
          // skip groups that hold no occupied slot
          if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
            // Scan width is 8 for every group before lastGroup and 7 for lastGroup itself. With
            // lastGroup 2, groups 0 and 1 scan 8 slots and group 2 scans 7.
            int slotCount = 8 - (~(group - lastGroup) >>> 31);

            for (int slot = 0; slot < slotCount; slot++) {
              // A slot byte below 128 (high bit clear) marks a filled slot. Bytes with the high
              // bit set are passed over.
              if ((slots & 0xffL) < 128L) {
                // Slot k of group g lives at keys[g * 8 + k] and values[g * 8 + k]. Group 2, slot
                // 3 gives index 19.
                int index = (group << 3) + slot;
                Object entryKey = keys[index];
                Object value = values[index];
                LayoutKey key = (LayoutKey) entryKey;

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

              // This brings the next slot's byte into the low 8 bits for the test above.
              slots >>= 8;
            }

            // Only lastGroup scans fewer than 8 slots, so the walk ends after that group.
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

    // The first pass read only this node's own entries. This pass builds a config that also holds
    // descendants' entries, and only disabled and text are read from it.
    PropertyConfig mergedConfig = node.getConfig();
    if (mergedConfig != null && mergedConfig.isMerging && !mergedConfig.isClearing) {
      // Children are merged into the object returned by copy(), not into node.getConfig() itself.
      mergedConfig = mergedConfig.copy();
      NodeStack pending = new NodeStack(((NodeHolder) node.getChildren()).items.size);
      pending.addAll(node.getChildren());

      // Depth-first walk using a stack, taking children from the end. A child with no config, or
      // whose config is merging, is neither merged nor descended into. A clearing child is merged,
      // but its children are not.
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
          // Same empty-group test as the first pass. The right-hand constant is 0x8080808080808080
          // written as a signed long.
          if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
            int slotCount = 8 - (~(group - lastGroup) >>> 31);

            for (int slot = 0; slot < slotCount; slot++) {
              if ((slots & 0xffL) < 128L) {
                int index = (group << 3) + slot;
                Object entryKey = keys[index];
                Object value = values[index];
                LayoutKey key = (LayoutKey) entryKey;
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
    // The root has no parent, so it always reports id -1, whatever node.id holds.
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

    // The role entry wins. Otherwise setText gives 1 (AUTOFILL_TYPE_TEXT) and a toggle state gives
    // 2 (AUTOFILL_TYPE_TOGGLE). With none of these, no autofill type is set.
    Integer autofillType;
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

    // This runs after the inputText step, so when both entries exist the editable value is the one
    // that stays on the structure.
    if (editableText != null) {
      AutofillHelper.setAutofillValue(structure, editableText.value);
    }

    if (contentType != null) {
      String[] autofillHints = ListConverter.toHints(contentType);
      if (autofillHints != null) {
        AutofillHelper.setAutofillHints(structure, autofillHints);
      }
    }

    // Keyed by node.id, even for the root, whose structure id was set to -1 above.
    nodeMapping.mapping.put(node.id, new SemanticsNodeWrapper(structure));

    if (isSelected != null) {
      structure.setSelected(isSelected);
    }

    // A toggle state decides checked over selection. Selection alone still makes the node
    // checkable.
    if (toggleState != null) {
      structure.setCheckable(true);
      structure.setChecked(toggleState == CheckState.On);
    } else if (isSelected != null) {
      structure.setCheckable(true);
      structure.setChecked(isSelected);
    }

    TextKeys.Companion.getClass();
    String passwordHint = (String) ArraysKt.first(ListConverter.toHints(TextKeyDefaults.password));
    String[] hints;
    boolean hasPasswordHint;
    if (contentType != null && (hints = ListConverter.toHints(contentType)) != null && ArraysKt.contains(hints, passwordHint)) {
      hasPasswordHint = true;
    } else {
      hasPasswordHint = false;
    }

    // A node counts as a password input through an explicit password entry or through a content
    // type whose hints include the first password hint.
    boolean isPasswordInput = isPassword || hasPasswordHint;

    // isSensitiveData starts true, and only a sensitiveData entry can make it false. A password
    // input always forces true.
    AutofillHelper.setDataIsSensitive(structure, isPasswordInput || isSensitiveData);
    // 4 and 0 are View.INVISIBLE and View.VISIBLE.
    structure.setVisibility(((SemanticsFlags) node.nodes.outer).isHidden() ? 4 : 0);

    // Text comes from the merged config, so descendants' text is included. Items are combined one
    // by one through appendAndBuild with '\n'.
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

    // This runs after the text block, so an edit field's class name replaces TextView.
    if (isEditText) {
      structure.setClassName("android.widget.EditText");
      // ViewStructure.setMaxTextLength exists only from API 28.
      if (Build.VERSION.SDK_INT >= 28 && maxTextLength != null) {
        TextInputHelper.setMaxTextLength(structure, maxTextLength.intValue());
      }

      if (isPasswordInput) {
        AutofillHelper.setPasswordInputType(structure);
      }
    }
  }

  /**
   * INITIALIZED is rejected. If the lifecycle is already DESTROYED, Unit is returned without
   * starting block. Otherwise block runs inside coroutineScope, and the suspended marker is passed
   * up when that call suspends.
   */
  public static final Object repeatOnLifecycle(LifecycleHost lifecycleOwner, LifecycleStage lifecycleState, TwoArgFunction block, AbstractArityNode continuation) {
    LifecycleTracker lifecycle = lifecycleOwner.getLifecycle();
    if (lifecycleState != LifecycleStage.INITIALIZED) {
      LifecycleStage currentState = lifecycle.currentState;
      LifecycleStage destroyed = LifecycleStage.DESTROYED;
      SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
      UnitValue unit = UnitValue.INSTANCE;
      Object result;
      if (currentState == destroyed
          || (result = CoroutineScopes.coroutineScope(new ContinuationTask(lifecycle, lifecycleState, block, null, (byte) 15), continuation)) != suspended) {
        result = unit;
      }

      if (result == suspended) {
        return result;
      }

      return unit;
    }
    ArgumentChecks.illegalArgument("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.");
    return null;
  }

  /**
   * SHA-1 over the UTF-8 bytes of hashInput.value. The 20-byte digest encodes to 27 characters
   * without padding.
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

  public static Set singleSet(Object element) {
    Set set = Collections.singleton(element);
    set.getClass();
    return set;
  }

  /**
   * From API 31, only EXPAND is kept and every other size, exact and fill included, becomes WRAP.
   * Below API 31 the size is first resolved against the context, and anything other than the four
   * resolved kinds is an error.
   */
  public static final SizeMode resolveSizeMode(LayoutSize size, Context appContext) {
    LayoutSize resolvedSize;
    if (Build.VERSION.SDK_INT >= 31) {
      if (size instanceof SizeExpand) {
        return SizeMode.EXPAND;
      }

      return SizeMode.WRAP;
    } else {
      resolvedSize = SizeResolver.resolve(size, appContext);
      if (resolvedSize instanceof FloatValue) {
        return SizeMode.EXACT;
      } else if (resolvedSize instanceof SizeWrap) {
        return SizeMode.WRAP;
      } else if (resolvedSize instanceof SizeFill) {
        return SizeMode.FILL;
      } else if (resolvedSize instanceof SizeExpand) {
        return SizeMode.EXPAND;
      } else {
        Checks.illegalState("After resolution, no other type should be present");
        return null;
      }
    }
  }

  /**
   * Only 0, 1 and 2 map to an alignment. Other values are reported as errors and null is returned.
   */
  public static final VerticalAlignment verticalAlignment(int verticalAlignment) {
    if (verticalAlignment == 0) {
      return VerticalAlignment.TOP;
    } else if (verticalAlignment == 1) {
      return VerticalAlignment.CENTER_VERTICALLY;
    } else if (verticalAlignment == 2) {
      return VerticalAlignment.BOTTOM;
    } else {
      ErrorReporter.illegalArgument(VerticalAlignmentText.describe(verticalAlignment), "unknown vertical alignment ");
      return null;
    }
  }

  /**
   * Only 0, 1 and 2 map to an alignment. Other values are reported as errors and null is returned.
   */
  public static final HorizontalAlignment horizontalAlignment(int horizontalAlignment) {
    if (horizontalAlignment == 0) {
      return HorizontalAlignment.START;
    } else if (horizontalAlignment == 1) {
      return HorizontalAlignment.CENTER_HORIZONTALLY;
    } else if (horizontalAlignment == 2) {
      return HorizontalAlignment.END;
    } else {
      ErrorReporter.illegalArgument(HorizontalAlignmentText.describe(horizontalAlignment), "unknown horizontal alignment ");
      return null;
    }
  }

  /**
   * Unless bit 1 of changed is set and defaults are still valid, the textSize, colorRes and
   * gradientEndColor arguments are replaced by 48, the white color and Colors.defaultColor. The
   * end color passed to the content is read from the collected ProfileState, not from an argument.
   */
  public static final void ProfileTitle(ProfileData data, String title, float textSize, int colorRes, long gradientEndColor, UiModifier modifier, UiComposer composer, int changed) {
    data.getClass();
    composer.startRestartGroup(-1895406517);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (((changed & 8) == 0 ? composer.changed(data) : composer.changedInstance(data)) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }

    if ((changed & 0x30) == 0) {
      dirty |= composer.changed(title) ? 32 : 16;
    }

    int dirtyWithDefaults = ((changed & 0xc00) == 0 ? dirty | 0x580 : dirty | 0x180) | 0x6000;
    if ((0x30000 & changed) == 0) {
      dirtyWithDefaults |= composer.changed(modifier) ? 131072 : 65536;
    }

    // The body is skipped only when the composer allows skipping and the masked change bits match.
    if ((0x12493 & dirtyWithDefaults) == 74898 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      composer.start(-127, null, 0, null);
      int layoutFlags;
      if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
        layoutFlags = dirtyWithDefaults & ~0x1c00;
      } else {
        layoutFlags = dirtyWithDefaults & ~0x1c00;
        gradientEndColor = Colors.defaultColor;
        textSize = 48.0F;
        colorRes = R.color.color_white;
      }

      composer.endDefaults();
      long endColor = ((ProfileState) StateUtils.collectState(data).getValue()).color;
      ComposableBlock content = AppHelpers.composableLambda(-1041190743, new ProfileTitleLambda(textSize, colorRes, endColor, gradientEndColor, title), composer);
      PalmistryComponentHolder.layout(modifier, ModifierDefaults.defaultAlignment, content, composer, layoutFlags >> 15 & 0xe | 0x180, 0);
    }

    ScopeHolder scope = composer.endRestartGroup();
    if (scope != null) {
      // The restart block captures the original changed value, not the computed dirty flags.
      scope.updateScope = new TextPainter(data, title, textSize, colorRes, gradientEndColor, modifier, changed);
    }
  }

  /**
   * Bit 4 of defaults means modifier was not supplied, and Modifiers.INSTANCE is used in its
   * place.
   */
  public static final void ProfileSubtitle(String title, SubtitleState state, UiModifier modifier, UiComposer composer, int changed, int defaults) {
    title.getClass();
    composer.startRestartGroup(-1317392265);
    int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(state) ? 32 : 16);
    int modifierDefault = defaults & 4;
    if (((modifierDefault != 0 ? dirty | 0x180 : dirty | (composer.changed(modifier) ? 256 : 128)) & 0x93) == 146 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      Modifiers empty = Modifiers.INSTANCE;
      if (modifierDefault != 0) {
        modifier = empty;
      }

      UiModifier fullWidth = AvatarSource.fillMaxWidth(empty).then(modifier);
      ComposableBlock content = AppHelpers.composableLambda(-283272747, new SubtitleLambda(state, title, (byte) 6), composer);
      PalmistryComponentHolder.layout(fullWidth, ModifierDefaults.defaultAlignment, content, composer, 384, 0);
    }

    ScopeHolder scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope = new ProfileSubtitleBlock(title, state, modifier, changed, defaults);
    }
  }

  public static final EventDescriptor createEvent(Serializer serializer, String timeZone) {
    return new EventDescriptor(timeZone, new EventSerializer(serializer));
  }

  /**
   * The value goes into the upper 32 bits and the lower 32 bits stay zero. 5 gives 21474836480
   * (0x500000000), and a negative second gives a negative long.
   */
  public static final long packToLong(int second) {
    int offset = Inline.offset;
    return (long) second << 32;
  }

  public static final void WidgetLogo(UiModifier modifier, UiComposer composer, int changed) {
    composer.startRestartGroup(-538003979);
    int dirty = (composer.changedInt(R.drawable.widget_logo) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
    if ((dirty & 0x13) == 18 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      FlowUtils.image(new ImageResource(R.drawable.widget_logo), null, modifier, 0, composer, dirty << 3 & 0x380 | 0x30, 16);
    }

    ScopeHolder scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope = new WidgetLogoBlock(modifier, changed, (byte) 1);
    }
  }

  public static final void AvatarBackground(ProfileData data, UiModifier modifier, float constraint, AvatarShape shape, AvatarStyle style, long startColor, ComposableBlock content, UiComposer composer, int changed) {
    data.getClass();
    style.getClass();
    composer.startRestartGroup(-1642783211);
    if (((changed | (composer.changed(data) ? 4 : 2) | 0x30 | (composer.changedFloat(constraint) ? 256 : 128) | (composer.changed(shape) ? 2048 : 1024)
        | (composer.changedInstance(style) ? 16384 : 8192) | (composer.changedLong(startColor) ? 131072 : 65536)) & 0x92493) == 599186
        && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      modifier = Modifiers.INSTANCE;
      UiModifier background = TextRangePacker.background(CornerModifiers.cornerRadius(AvatarSource.fillMaxWidth(modifier),
          Build.VERSION.SDK_INT >= 31 ? android.R.dimen.system_app_widget_background_radius
              : R.dimen.widget_corner_radius_background), R.drawable.profile_avatar_space_bg).then(ShapeDefaults.DEFAULT).then(modifier);
      ComposableBlock avatarContent = AppHelpers.composableLambda(-44444809, new AvatarBackgroundLambda(shape, constraint, style, data, startColor, content), composer);
      PalmistryComponentHolder.layout(background, ModifierDefaults.defaultAlignment, avatarContent, composer, 384, 0);
    }

    ScopeHolder scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope = new AvatarBackgroundBlock(data, modifier, constraint, shape, style, startColor, content, changed);
    }
  }

  /**
   * The RGB bits of color are kept and only the low 8 bits of alpha survive the shift. Color
   * 0x12345678 with alpha 0x80 gives 0x80345678.
   */
  public static int withAlpha(int color, int alpha) {
    return color & 0xffffff | alpha << 24;
  }

  /**
   * store.compact() runs before the size check. An empty result returns the shared EMPTY instead
   * of this collection.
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
   * Converts the element and, recursively, all its children. A missing width or height modifier
   * counts as wrap. Unknown element types are reported as errors and null is returned.
   */
  public static final LayoutProto createLayoutProto(Context context, LayoutElement element) {
    LayoutProtoBuilder builder = LayoutProto.newBuilder();
    LayoutType type;
    if (element instanceof BoxElement) {
      type = LayoutType.BOX;
    } else if (element instanceof RowElement) {
      // A row or column whose modifier is a selectable group becomes the radio variant.
      type = ModifierChecks.isSelectableGroup(((RowElement) element).modifier) ? LayoutType.RADIO_ROW : LayoutType.ROW;
    } else if (element instanceof ColumnElement) {
      type = ModifierChecks.isSelectableGroup(((ColumnElement) element).modifier) ? LayoutType.RADIO_COLUMN : LayoutType.COLUMN;
    } else if (element instanceof TextElement) {
      type = LayoutType.TEXT;
    } else if (element instanceof SpacerElement) {
      type = LayoutType.SPACER;
    } else if (element instanceof ImageElement) {
      type = LayoutType.IMAGE;
    } else if (element instanceof RemoteViewsRoot) {
      type = LayoutType.REMOTE_VIEWS_ROOT;
    } else {
      if (!(element instanceof SizeBoxElement)) {
        TypeErrors.illegalArgument(element.getClass().getCanonicalName(), "Unknown element type ");
        return null;
      }
      type = LayoutType.SIZE_BOX;
    }

    // Every write to builder.instance is preceded by copyOnWrite(), the protobuf-lite builder step
    // that makes the instance writable.
    builder.copyOnWrite();
    ((LayoutProto) builder.instance).setType(type);
    WidthModifier widthModifier = (WidthModifier) element.getModifier().find(ModifierKeys.width, null);
    LayoutSize wrap = SizeWrap.INSTANCE;
    SizeMode width = resolveSizeMode(widthModifier != null ? widthModifier.size : wrap, context);
    builder.copyOnWrite();
    ((LayoutProto) builder.instance).setWidth(width);
    HeightModifier heightModifier = (HeightModifier) element.getModifier().find(ModifierKeys.height, null);
    SizeMode height = resolveSizeMode(heightModifier != null ? heightModifier.size : wrap, context);
    builder.copyOnWrite();
    ((LayoutProto) builder.instance).setHeight(height);
    Object action = element.getModifier().find(ModifierKeys.action, null);
    boolean hasAction = action != null;
    builder.copyOnWrite();
    ((LayoutProto) builder.instance).setHasAction(hasAction);
    if (element.getModifier().find(ModifierKeys.appWidgetBackground, null) != null) {
      builder.copyOnWrite();
      ((LayoutProto) builder.instance).setAppWidgetBackground();
    }

    if (element instanceof ImageElement) {
      ImageElement image = (ImageElement) element;
      int contentScale = image.contentScale;
      ImageScale scale;
      // 0 maps to CROP, 1 to FIT and 2 to FILL_BOUNDS. Any other scale is an error and returns
      // null.
      if (contentScale == 1) {
        scale = ImageScale.FIT;
      } else if (contentScale == 0) {
        scale = ImageScale.CROP;
      } else {
        if (contentScale != 2) {
          ErrorReporter.illegalArgument(ContentScaleText.describe(image.contentScale), "Unknown content scale ");
          return null;
        }
        scale = ImageScale.FILL_BOUNDS;
      }

      builder.copyOnWrite();
      ((LayoutProto) builder.instance).setImageScale(scale);
      boolean hasDescription = !FlowUtils.isDecorative(image);
      builder.copyOnWrite();
      ((LayoutProto) builder.instance).setHasImageDescription(hasDescription);
      builder.copyOnWrite();
      ((LayoutProto) builder.instance).setImageFlag();
      boolean hasColorFilter = image.colorFilter != null;
      builder.copyOnWrite();
      ((LayoutProto) builder.instance).setHasImageColorFilter(hasColorFilter);
    } else if (element instanceof ColumnElement) {
      HorizontalAlignment horizontal = horizontalAlignment(((ColumnElement) element).horizontalAlignment);
      builder.copyOnWrite();
      ((LayoutProto) builder.instance).setHorizontalAlignment(horizontal);
    } else if (element instanceof RowElement) {
      VerticalAlignment vertical = verticalAlignment(((RowElement) element).verticalAlignment);
      builder.copyOnWrite();
      ((LayoutProto) builder.instance).setVerticalAlignment(vertical);
    } else if (element instanceof BoxElement) {
      BoxElement box = (BoxElement) element;
      HorizontalAlignment horizontal = horizontalAlignment(box.alignment.horizontal);
      builder.copyOnWrite();
      ((LayoutProto) builder.instance).setHorizontalAlignment(horizontal);
      VerticalAlignment vertical = verticalAlignment(box.alignment.vertical);
      builder.copyOnWrite();
      ((LayoutProto) builder.instance).setVerticalAlignment(vertical);
    }

    if (element instanceof ContainerElement) {
      ArrayList children = ((ContainerElement) element).children;
      // The size from sizeOrDefault is only a capacity hint. Every child is still added.
      ArrayList childProtos = new ArrayList<>(IterableUtils.sizeOrDefault(children, 10));
      for (LayoutElement child : (ArrayList<LayoutElement>) children) {
        childProtos.add(createLayoutProto(context, child));
      }
      builder.copyOnWrite();
      ((LayoutProto) builder.instance).addAllChildren(childProtos);
    }

    return (LayoutProto) builder.build();
  }

  /**
   * Double-checked: the id is tested before and again inside the lock, so only one caller loads or
   * creates it. A stored id is preferred over generating a new one.
   */
  public static String getAnonymousDeviceId(Context context) {
    if (AppEventsState.getAnonymousId() == null) {
      synchronized (AppEventsState.getLock()) {
        if (AppEventsState.getAnonymousId() == null) {
          String stored = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
              .getString("anonymousAppDeviceGUID", null);
          if (!CrashShield.disabledClasses.contains(AppEventsState.class)) {
            try {
              AppEventsState.anonymousId = stored;
            } catch (Throwable e) {
              CrashShield.handleThrowable(AppEventsState.class, e);
            }
          }

          if (AppEventsState.getAnonymousId() == null) {
            // A fresh random id is created only when none was stored.
            String generated = "XZ" + UUID.randomUUID();
            if (!CrashShield.disabledClasses.contains(AppEventsState.class)) {
              try {
                AppEventsState.anonymousId = generated;
              } catch (Throwable e) {
                CrashShield.handleThrowable(AppEventsState.class, e);
              }
            }
            // apply() writes in the background. The in-memory id is already set, so this call
            // returns it immediately.
            context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                .putString("anonymousAppDeviceGUID", AppEventsState.getAnonymousId()).apply();
          }
        }
      }
    }

    String anonymousId = AppEventsState.getAnonymousId();
    if (anonymousId != null) {
      return anonymousId;
    }
    // Reached when neither assignment took effect, for example when CrashShield lists
    // AppEventsState as disabled.
    Checks.illegalState("Required value was null.");
    return null;
  }

  public static int getDrawableResId(ResourceContext resources, DrawableKind kind, long variant) {
    int ordinal = kind.ordinal();
    // Only the first three ordinals have drawables. Any other kind yields 0.
    if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
      Checks.noWhenBranchMatched();
      return 0;
    }
    // Locale.ROOT keeps the resource name independent of the device locale; Turkish lowercasing of
    // 'I', for example, would differ.
    String prefix = kind.name().toLowerCase(Locale.ROOT);
    prefix.getClass();
    String name = StringFormat.appendNumber(variant, prefix.concat("_"));
    return AppHelpers.getIdentifier(resources, ResourceType.DRAWABLE, name, name);
  }

  public static String getArrayString(Context context, int arrayRes, int index) {
    String[] stringArray = context.getResources().getStringArray(arrayRes);
    stringArray.getClass();
    try {
      String value = stringArray[index];
      value.getClass();
      return value;
    } catch (Exception e) {
      String fallback = stringArray[0];
      fallback.getClass();
      return fallback;
    }
  }

  public static int getLunarPhaseResId(Context context, String phase) {
    context.getClass();
    phase.getClass();
    String name = "lunar_phase_".concat(phase);
    return AppHelpers.getIdentifier(context, ResourceType.STRING, name, "lunar_phase_1");
  }

  public static final ArrayList hashList(HashInput hashInput) {
    try {
      // This unreachable throw lets the catch below compile, because Java rejects catching a
      // checked exception that the try block cannot throw.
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
   * Day and month are not validated, and any pair no earlier range matches yields PISCES. 21 March
   * gives ARIES, 20 March gives PISCES, and month 13 gives PISCES.
   */
  public static ZodiacSign getZodiacSign(int day, int month) {
    if (month == 3 && day >= 21 || month == 4 && day <= 20) {
      return ZodiacSign.ARIES;
    }
    if (month == 4 && day >= 21 || month == 5 && day <= 21) {
      return ZodiacSign.TAURUS;
    }
    if (month == 5 && day >= 22 || month == 6 && day <= 21) {
      return ZodiacSign.GEMINI;
    }
    if (month == 6 && day >= 22 || month == 7 && day <= 22) {
      return ZodiacSign.CANCER;
    }
    if (month == 7 && day >= 23 || month == 8 && day <= 21) {
      return ZodiacSign.LEO;
    }
    if (month == 8 && day >= 22 || month == 9 && day <= 23) {
      return ZodiacSign.VIRGO;
    }
    if (month == 9 && day >= 24 || month == 10 && day <= 23) {
      return ZodiacSign.LIBRA;
    }
    if (month == 10 && day >= 24 || month == 11 && day <= 22) {
      return ZodiacSign.SCORPIO;
    }
    if (month == 11 && day >= 23 || month == 12 && day <= 22) {
      return ZodiacSign.SAGITTARIUS;
    }
    if (month == 12 && day >= 23 || month == 1 && day <= 20) {
      return ZodiacSign.CAPRICORN;
    }
    if (month == 1 && day >= 21 || month == 2 && day <= 19) {
      return ZodiacSign.AQUARIUS;
    }
    return ZodiacSign.PISCES;
  }

  public static int getZodiacResId(Context context, ZodiacArray zodiacArray, ZodiacSign sign) {
    context.getClass();
    sign.getClass();
    TypedArray array = context.getResources().obtainTypedArray(zodiacArray.resId);
    array.getClass();
    // The array is indexed by enum ordinal, so the typed array's order must follow ZodiacSign. An
    // entry without a resource yields 0.
    int resourceId = array.getResourceId(sign.ordinal(), 0);
    // The typed array is recycled after the single read and must not be used after this.
    array.recycle();
    return resourceId;
  }

  public static String getZodiacName(Context context, ZodiacSign sign) {
    context.getClass();
    sign.getClass();
    int ordinal = sign.ordinal();
    int language = AppContainer.instance.getSettings().getLanguage().ordinal();
    // Language ordinals 0 and 2 both use signsNames. 1 uses the RUS array, 3 uses the ESP array,
    // and any other ordinal is reported.
    if (language != 0) {
      if (language == 1) {
        return getArrayString(context, R.array.signsNamesRUS, ordinal);
      }
      if (language != 2) {
        if (language == 3) {
          return getArrayString(context, R.array.signsNamesESP, ordinal);
        }
        Checks.noWhenBranchMatched();
        return null;
      }
    }
    return getArrayString(context, R.array.signsNames, ordinal);
  }

  public static HashSet hashSetOf(Object... elements) {
    HashSet result = new HashSet<>(MapUtils.mapCapacity(elements.length));
    ArraysKt.toCollection(elements, result);
    return result;
  }

  /**
   * Uses exact float equality, so values like 0.9999999 fail. Only the first 16 entries are
   * checked, and any beyond are ignored.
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
   * Compares class names rather than types, so the named class need not be loadable. The whole
   * superclass chain is checked, so subclasses also match.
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

  public static final String widgetLayoutKey(int appWidgetId) {
    return StringUtils.prefixed(appWidgetId, "appWidgetLayout-");
  }

  public static LinkedHashSet minusElement(Set set, Object element) {
    set.getClass();
    LinkedHashSet result = new LinkedHashSet<>(MapUtils.mapCapacity(set.size()));
    boolean removed = false;
    // The result is a LinkedHashSet, so the receiver's iteration order is kept.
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
