/*
 * Dispatches one callback chosen by a kind code fixed at construction. Kinds 3 and 4 open a
 * privacy-and-terms screen with a bundle built from a string resource and a page address picked by
 * app language. Kinds 5, 22 and 23 apply the same text-field setup to an EditText, and kind 16
 * shows a camera-failure dialog for a Throwable. The navigation kinds resolve the router from a
 * global component; if that lookup fails, they log the error and fall back to a no-op router. Any
 * other kind throws IllegalArgumentException.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.airbnb.epoxy.EpoxyController;

import com.tellenex.core.view.custom.SpaceBackgroundView;
import com.tellenex.core.view.custom.flyingstars.StarfallView;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.fragment.PrivacyAndTermsFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/** Runs one of several small callbacks, chosen by {@code kind}. */
public final class UiCallbackFunction implements ValueFunction {
  /**
   * Valid values are 3, 4, 5, 16, 22 and 23; other values pass construction but fail on invoke.
   */
  public final byte kind;

  public UiCallbackFunction(byte b) {
    this.kind = b;
  }

  @Override
  public final Object invoke(Object obj) {
    try {
      int i = this.kind;
      // Shared by both navigation cases: the target screen, the fallback router and the default
      // result.
      HoroscopeScreenType horoscopeScreenType = HoroscopeScreenType.TO_PRIVACY_AND_TERMS;
      NoOpRouter noOpRouter = NoOpRouter.INSTANCE;
      Unit unit = Unit.INSTANCE;
      switch (i) {
        case 3:
          View it3 = (View) obj;
          PrivacyAndTermsFragment.Companion factory = PrivacyAndTermsFragment.Companion;
          int ordinal = AppSettings.instance.getLanguage().ordinal();
          factory.getClass();
          // Language ordinal 1 selects the alternate-language page; every other language gets the
          // first address.
          Bundle createBundle = PrivacyAndTermsFragment.createBundle(R.string.tinkoff_privacy_policy, ordinal != 1 ? "https://app.example/policy_en.html" : "https://app.example/policy_ru.html");
          RequestCallback router;
          try {
            // A null component raises an uninitialized-property exception inside the try, so it
            // takes the same fallback as a failed lookup or cast.
            ContextComponent component = ContextComponentHolder.contextComponent;
            if (component == null) {
              Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
              throw null;
            }
            router = (RequestCallback) component.activity();
          } catch (Exception e) {
            try {
              // Errors thrown while logging are swallowed so the fallback router is still
              // assigned.
              ErrorLogger.log(Timber.Forest, "getRouter", e);
            } catch (Throwable unused) {
            }
            router = noOpRouter;
          }
          RequestCallback.start(router, horoscopeScreenType, createBundle, 4);
          return unit;
        case 4:
          View it4 = (View) obj;
          PrivacyAndTermsFragment.Companion factory2 = PrivacyAndTermsFragment.Companion;
          int ordinal2 = AppSettings.instance.getLanguage().ordinal();
          factory2.getClass();
          // Same flow as kind 3, with the terms resource and its own pair of pages.
          Bundle createBundle2 = PrivacyAndTermsFragment.createBundle(R.string.tinkoff_terms_of_use, ordinal2 != 1 ? "https://app.example/terms_en.html" : "https://app.example/terms_ru.html");
          RequestCallback router2;
          try {
            ContextComponent component = ContextComponentHolder.contextComponent;
            if (component == null) {
              Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
              throw null;
            }
            router2 = (RequestCallback) component.activity();
          } catch (Exception e2) {
            try {
              ErrorLogger.log(Timber.Forest, "getRouter", e2);
            } catch (Throwable unused2) {
            }
            router2 = noOpRouter;
          }
          RequestCallback.start(router2, horoscopeScreenType, createBundle2, 4);
          return unit;
        case 5:
          EditText editText = (EditText) obj;
          // Kinds 5, 22 and 23 behave identically.
          TextFieldUtils.configure(editText);
          return unit;
        case 16:
          Throwable th = (Throwable) obj;
          // A null throwable shows nothing and returns Unit.
          if (th != null) {
            if (th instanceof PalmCameraException) {
              CameraInitError cameraInitError = ((PalmCameraException) th).error;
              // The no-cameras and general errors each show their own message, while the
              // unavailable-camera error shows nothing and returns Unit.
              if (cameraInitError.equals(NoCamerasError.INSTANCE)) {
                int i6 = R.string.palm_camera_init_failure_no_cameras;
                DialogUtils.showResourceErrorDialog(AppContextProvider.getCurrentActivity(), i6, false, true, new PendingAction[0], 26);
              } else if (!cameraInitError.equals(CameraUnavailableError.INSTANCE)) {
                if (cameraInitError.equals(GeneralCameraError.INSTANCE)) {
                  int i7 = R.string.palm_camera_init_failure_general;
                  DialogUtils.showResourceErrorDialog(AppContextProvider.getCurrentActivity(), i7, false, true, new PendingAction[0], 26);
                } else {
                  // An unrecognized error subtype reaches this check, and if the check returns,
                  // invoke yields null instead of Unit.
                  Checks.noWhenBranchMatched();
                  unit = null;
                }
              }
            } else {
              // Any throwable that is not the camera exception type gets the general failure
              // message.
              int i8 = R.string.palm_camera_init_failure_general;
              DialogUtils.showResourceErrorDialog(AppContextProvider.getCurrentActivity(), i8, false, true, new PendingAction[0], 26);
            }
          }
          return unit;
        case 22:
          EditText editText2 = (EditText) obj;
          TextFieldUtils.configure(editText2);
          return unit;
        case 23:
          EditText editText3 = (EditText) obj;
          TextFieldUtils.configure(editText3);
          return unit;
        default: throw new IllegalArgumentException("kind " + i);
      }
    } catch (Throwable th2) {
      throw th2;
    }
  }

  public UiCallbackFunction(Object obj, byte b) {
    this.kind = b;
  }
}
