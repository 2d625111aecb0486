/*
 * Draws parts of a home-screen widget's profile block through a composer: a title over a gradient,
 * a full-width subtitle, the widget logo and a rounded avatar background. Each function follows
 * the same steps. It opens a restart group and folds its arguments into dirty bits, three per
 * parameter from bit 1 upward. It skips the body when every checked slot reads unchanged and the
 * composer allows skipping, otherwise it hands a content lambda to a layout or image call.
 * Finally, it leaves a block holding its arguments so the call can run again.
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
 * The home-screen widgets' compiled Compose/Glance surfaces (ProfileTitle, ProfileSubtitle, WidgetLogo,
 * AvatarBackground), moved unchanged out of unnamed/WidgetUtils.java: app UI code in compiled Compose form that
 * nothing calls (like unnamed/WidgetSurfaces.java); it would need a rewrite as Kotlin composables.
 * OUT of the build (jwall2).
 */
public class WidgetProfileSurfaces {

  public static final void ProfileTitle(ProfileData data, String title, float textSize, int colorRes, long gradientEndColor, UiModifier modifier, UiComposer composer, int changed) {
    data.getClass();
    composer.startRestartGroup(-1895406517);
    int dirty;
    // Data's slot (bits 1–3) is compared only when the caller's flags leave it open, with
    // changedInstance when bit 3 is set; 4 marks a change, 2 none.
    if ((changed & 6) == 0) {
      dirty = (((changed & 8) == 0 ? composer.changed(data) : composer.changedInstance(data)) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }

    if ((changed & 0x30) == 0) {
      dirty |= composer.changed(title) ? 32 : 16;
    }

    // textSize, colorRes and gradientEndColor are never compared; fixed codes fill their slots, so
    // changing only these cannot defeat the skip.
    int dirtyWithDefaults = ((changed & 0xc00) == 0 ? dirty | 0x580 : dirty | 0x180) | 0x6000;
    if ((0x30000 & changed) == 0) {
      dirtyWithDefaults |= composer.changed(modifier) ? 131072 : 65536;
    }

    // Example: changed 0 with data, title and modifier unchanged gives 18 | 0x580 | 0x6000 |
    // 0x10000, and masking with 0x12493 leaves 0x12492, so the body is skipped. A changed title
    // sets 32 instead of 16 and the test fails.
    if ((0x12493 & dirtyWithDefaults) == 74898 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      composer.start(-127, null, 0, null);
      int layoutFlags;
      // Unless bit 0 of changed is set and the defaults are still valid, the passed textSize,
      // colorRes and gradientEndColor are replaced by 48, R.color.color_white and
      // Colors.defaultColor.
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
      // Shifting right by 15 moves modifier's slot (bits 16–18) into bits 1–3, which belong to
      // layout's first argument; 0x180 gives the content argument a fixed code.
      PalmistryComponentHolder.layout(modifier, ModifierDefaults.defaultAlignment, content, composer, layoutFlags >> 15 & 0xe | 0x180, 0);
    }

    ScopeHolder scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope = new TextPainter(data, title, textSize, colorRes, gradientEndColor, modifier, changed);
    }
  }

  public static final void ProfileSubtitle(String title, SubtitleState state, UiModifier modifier, UiComposer composer, int changed, int defaults) {
    title.getClass();
    composer.startRestartGroup(-1317392265);
    // title and state are always compared. A defaulted modifier (bit 2 of defaults) gets the fixed
    // code 0x180 instead of a comparison, and the skip needs bits 1, 4 and 7 set with bit 0 clear
    // (0x93 masking to 146).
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

  public static final void WidgetLogo(UiModifier modifier, UiComposer composer, int changed) {
    composer.startRestartGroup(-538003979);
    // The first slot compares the logo's drawable id rather than a parameter, so only modifier
    // (bits 4–6) can differ between calls.
    int dirty = (composer.changedInt(R.drawable.widget_logo) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
    if ((dirty & 0x13) == 18 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // Shifting left by 3 moves modifier's code into bits 7–9, the slot of image's third
      // argument; 0x30 fixes the code for the null second argument.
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
    // The skip also needs content's bit 19 (0x80000). Only the caller's changed can supply it,
    // because content is never compared.
    if (((changed | (composer.changed(data) ? 4 : 2) | 0x30 | (composer.changedFloat(constraint) ? 256 : 128) | (composer.changed(shape) ? 2048 : 1024)
        | (composer.changedInstance(style) ? 16384 : 8192) | (composer.changedLong(startColor) ? 131072 : 65536)) & 0x92493) == 599186
        && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // The passed modifier is replaced by the empty Modifiers.INSTANCE, and both the chain below
      // and the restart block use that replacement.
      modifier = Modifiers.INSTANCE;
      // From API 31 the corners take the system widget background radius; earlier releases use the
      // app's own dimension.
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
}
