/*
 * Converts a tree of Glance layout elements into a LayoutProto, one message per element, recursing
 * into containers. Each message records the element's kind, width and height modes, whether an
 * action or widget background modifier is present, and the image or alignment fields for its kind.
 * Size modes depend on the platform level: from API 31 only expand versus wrap is kept, while
 * below it the size is first resolved against the context. Alignment ints map 0 to 2 onto enums,
 * and unknown values are reported. A separate key names one widget's stored layout by its id.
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
 * Glance (androidx.glance.appwidget) internals moved unchanged out of unnamed/WidgetUtils.java: the layout
 * proto conversion of a widget's element tree (createLayoutProto, resolveSizeMode, the alignment mappings,
 * the appWidgetLayout key). The app's widgets are RemoteViews receivers; nothing in the app calls these.
 * OUT of the build (jwall2).
 */
public class GlanceLayoutProtoInternals {

  /**
   * From API 31 only an expanding size is told apart; every other size, fixed or fill included, is
   * recorded as WRAP. Below 31 the same fixed width would come out EXACT after resolution.
   */
  public static final SizeMode resolveSizeMode(LayoutSize size, Context appContext) {
    LayoutSize resolvedSize;
    if (Build.VERSION.SDK_INT >= 31) {
      if (size instanceof SizeExpand) {
        return SizeMode.EXPAND;
      }

      return SizeMode.WRAP;
    } else {
      // Below API 31 the size is resolved with the context first, and a resolved FloatValue counts
      // as an exact size.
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
        // Resolution is expected to leave only these four types; any other is reported and null
        // returned.
        Checks.illegalState("After resolution, no other type should be present");
        return null;
      }
    }
  }

  /**
   * 0 maps to top, 1 to center and 2 to bottom; the horizontal mapping below uses the same numbers
   * for start, center and end.
   */
  public static final VerticalAlignment verticalAlignment(int verticalAlignment) {
    if (verticalAlignment == 0) {
      return VerticalAlignment.TOP;
    } else if (verticalAlignment == 1) {
      return VerticalAlignment.CENTER_VERTICALLY;
    } else if (verticalAlignment == 2) {
      return VerticalAlignment.BOTTOM;
    } else {
      // An unknown value is reported with its description and the method returns null.
      ErrorReporter.illegalArgument(VerticalAlignmentText.describe(verticalAlignment), "unknown vertical alignment ");
      return null;
    }
  }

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
   * Converts depth first: the element's own fields are set before its children are converted and
   * appended in order.
   */
  public static final LayoutProto createLayoutProto(Context context, LayoutElement element) {
    LayoutProtoBuilder builder = LayoutProto.newBuilder();
    LayoutType type;
    if (element instanceof BoxElement) {
      type = LayoutType.BOX;
    } else if (element instanceof RowElement) {
      // A row or column whose modifier marks a selectable group becomes the radio variant, so the
      // same element can take two types.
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
      // SizeBoxElement is checked last; any other element type is reported by its class name and
      // null returned.
      if (!(element instanceof SizeBoxElement)) {
        TypeErrors.illegalArgument(element.getClass().getCanonicalName(), "Unknown element type ");
        return null;
      }
      type = LayoutType.SIZE_BOX;
    }

    // Each setter on the lite builder's instance is preceded by copyOnWrite, so an already built
    // message is never changed in place.
    builder.copyOnWrite();
    ((LayoutProto) builder.instance).setType(type);
    // With no width modifier the width counts as wrap; height below is defaulted the same way.
    WidthModifier widthModifier = (WidthModifier) element.getModifier().find(ModifierKeys.width, null);
    LayoutSize wrap = SizeWrap.INSTANCE;
    SizeMode width = resolveSizeMode(widthModifier != null ? widthModifier.size : wrap, context);
    builder.copyOnWrite();
    ((LayoutProto) builder.instance).setWidth(width);
    HeightModifier heightModifier = (HeightModifier) element.getModifier().find(ModifierKeys.height, null);
    SizeMode height = resolveSizeMode(heightModifier != null ? heightModifier.size : wrap, context);
    builder.copyOnWrite();
    ((LayoutProto) builder.instance).setHeight(height);
    // Only the presence of an action modifier is recorded, not the action itself.
    Object action = element.getModifier().find(ModifierKeys.action, null);
    boolean hasAction = action != null;
    builder.copyOnWrite();
    ((LayoutProto) builder.instance).setHasAction(hasAction);
    // The background flag is set only when that modifier is found; otherwise the message keeps its
    // default.
    if (element.getModifier().find(ModifierKeys.appWidgetBackground, null) != null) {
      builder.copyOnWrite();
      ((LayoutProto) builder.instance).setAppWidgetBackground();
    }

    if (element instanceof ImageElement) {
      ImageElement image = (ImageElement) element;
      int contentScale = image.contentScale;
      ImageScale scale;
      // Content scale 1 gives FIT, 0 CROP and 2 FILL_BOUNDS; any other value is reported and null
      // returned.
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
      // The description flag is the negation of isDecorative, so a decorative image is recorded as
      // having no description.
      boolean hasDescription = !FlowUtils.isDecorative(image);
      builder.copyOnWrite();
      ((LayoutProto) builder.instance).setHasImageDescription(hasDescription);
      builder.copyOnWrite();
      ((LayoutProto) builder.instance).setImageFlag();
      // Only whether a color filter exists is recorded, not the filter.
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
      // A box carries both alignments, each taken from its alignment value and mapped like a
      // column's and a row's.
      BoxElement box = (BoxElement) element;
      HorizontalAlignment horizontal = horizontalAlignment(box.alignment.horizontal);
      builder.copyOnWrite();
      ((LayoutProto) builder.instance).setHorizontalAlignment(horizontal);
      VerticalAlignment vertical = verticalAlignment(box.alignment.vertical);
      builder.copyOnWrite();
      ((LayoutProto) builder.instance).setVerticalAlignment(vertical);
    }

    // Containers convert each child with this same method, so the message mirrors the element
    // tree's nesting and child order.
    if (element instanceof ContainerElement) {
      ArrayList children = ((ContainerElement) element).children;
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
   * Keys the stored layout of one widget by its id, built from the fixed prefix and the id.
   */
  public static final String widgetLayoutKey(int appWidgetId) {
    return StringUtils.prefixed(appWidgetId, "appWidgetLayout-");
  }
}
