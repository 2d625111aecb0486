/*
 * Draws a home-screen widget's content area and its variants through a composer. ContentSurface
 * passes a remembered body lambda to PalmistryComponentHolder.render. EmptyStateSurface and
 * PlaceholderContent feed it a text or colour body, re-packing their own change flags into
 * ContentSurface's slot layout. LabelText renders padded body-style text, and SizedIndicator draws
 * a square sized from the host's size state.
 */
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
import kotlin.collections.MapsKt;

/**
 * The home-screen widgets' compiled Compose (Glance) surfaces: content, empty-state, label, sized
 * indicator and placeholder composables, from the R8-merged unnamed.SharedUtils. App UI code that
 * nothing in the tree calls and that is compiled Compose output (composer groups, restart scopes)
 * under lost names: it needs a rewrite as Kotlin composables, not small mends. Lines unchanged; out
 * of the build.
 */
public class WidgetSurfaces {

public static final void ContentSurface(WidgetContent content, WidgetHost host, long color, boolean enabled, UiModifier modifier, ComposableBody body, UiComposer composer, int changed, int defaults) {
    composer.startRestartGroup(798578272);
    int dirty;
    // Slots run content at bits 1–3, host 4–6, color 7–9, enabled 10–12, modifier 13–15 and body
    // 16–18. Each slot is compared only when the caller's changed leaves it open, with
    // changedInstance when bit 3 or bit 6 is set.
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
        dirty |= composer.changedBoolean(enabled) ? 2048 : 1024;
    }
    // Bit 4 of defaults marks modifier as omitted: its slot gets the fixed code 24576, and the
    // body swaps in EmptyModifier.
    int modifierDefault = defaults & 16;
    UiModifier actualModifier = modifier;
    if (modifierDefault != 0) {
        dirty |= 24576;
    } else if ((changed & 24576) == 0) {
        dirty |= composer.changed(modifier) ? 16384 : 8192;
    }
    int checkedDirty = (changed & 196608) == 0 ? dirty | (composer.changedInstance(body) ? 131072 : 65536) : dirty;
    // 74899 keeps bit 0 and the low bit of each of the six slots. The body is skipped only on
    // 74898, when every slot reads unchanged and no run is forced.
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
        // The restart block keeps the resolved modifier together with the original defaults.
        scope.updateBlock = new ContentSurfaceRestart(content, host, color, enabled, actualModifier, body, changed, defaults);
    }
}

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
        // A defaulted textRes (bit 3 of defaults) is not compared and is marked unchanged with
        // 1024.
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
    // 9363 keeps bit 0 and the low bits of the five slots, up to enabled at bits 13–15.
    if ((dirty & 9363) == 9362 && composer.getSkipping()) {
        composer.skipToGroupEnd();
    } else {
        composer.startGroup(-127, null, 0, null);
        // Bit 0 of changed with valid defaults keeps the passed textRes; otherwise an omitted
        // textRes becomes R.string.widget_no_data. If it was omitted, -7169 (~0x1C00) then clears
        // its slot bits 10–12.
        if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if ((defaults & 8) != 0) {
                dirty &= -7169;
            }
        } else if ((defaults & 8) != 0) {
            dirty &= -7169;
            textRes = R.string.widget_no_data;
        }
        composer.endDefaults();
        // Flags are re-packed for ContentSurface. Content, host and color keep bits 1–9, while
        // enabled moves from bits 13–15 to 10–12, so 16384 becomes 2048. 196608 fixes body's slot,
        // and defaults 16 turns the null modifier into EmptyModifier.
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
    // Example: text and padding unchanged give 2 | 16 = 18, which mask 19 keeps as 18, so the body
    // is skipped; a new text gives 20 & 19 = 16 and the body runs again.
    if ((dirty & 19) == 18 && composer.getSkipping()) {
        composer.skipToGroupEnd();
    } else {
        TextStyleSpec style = TypographyProvider.bodyStyle(TypographyProvider.INSTANCE);
        // dirty & 14 forwards only text's change code, because text is renderText's first
        // argument.
        Preconditions.renderText(text, ContainerHelpers.padding(EmptyModifier.INSTANCE, padding), style, 0, composer, dirty & 14, 8);
    }
    Disposable scope = composer.endRestartGroup();
    if (scope != null) {
        scope.updateBlock = new LabelTextRestart(text, padding, changed);
    }
}

public static final void SizedIndicator(WidgetContent content, WidgetHost host, long color, boolean enabled, UiComposer composer, int changed) {
    composer.startRestartGroup(-133255137);
    int dirty = changed | (composer.changed(content) ? 4 : 2);
    dirty = dirty | (composer.changed(host) ? 32 : 16);
    dirty = dirty | (composer.changedLong(color) ? 256 : 128);
    dirty = dirty | (composer.changedBoolean(enabled) ? 2048 : 1024);
    if ((dirty & 1171) == 1170 && composer.getSkipping()) {
        composer.skipToGroupEnd();
    } else {
        LinkedHashMap sizes = WidgetSizes.CACHE;
        host.getClass();
        // Example for the side below: a packed size of 120 × 90 gives 90 × 3/4 = 67.5, while 200 ×
        // 160 gives 120, which is capped to 80.
        long packedSize = ((DpSizeValue) WidgetSizes.sizeStateOf(host).getValue()).packed;
        // Three quarters of the smaller side, capped at 80.
        float min = Math.min(80.0f, Math.min(DpSizeValue.width(packedSize), DpSizeValue.height(packedSize)) * 3.0f / 4.0f);
        // When disabled or without content, a spacer of the same side takes the indicator's place;
        // distinct replace-group keys keep the two branches apart.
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
        // Shifting by 3 moves host (bits 1–3) and color (4–6) into ContentSurface's host and color
        // slots. 199686 = 0x30000 | 0xC00 | 6 gives fixed codes to the literal null content, the
        // false enabled and the remembered body.
        int shifted = dirty << 3;
        ContentSurface(null, host, color, false, new BackgroundModifier(background), AppHelpers.rememberState(1531315555, new PlaceholderBody(color), composer), composer, (shifted & 112) | 199686 | (shifted & 896), 0);
    }
    Disposable scope = composer.endRestartGroup();
    if (scope != null) {
        scope.updateBlock = new PlaceholderContentRestart(host, color, changed);
    }
}
}
