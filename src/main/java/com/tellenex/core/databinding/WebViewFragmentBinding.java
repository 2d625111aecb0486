/*
 * Binds the web view screen layout. inflate builds the tree from the layout resource, then finds
 * the desktop mode switch, loading logo, toolbar and WebView by ID; the root itself is cast to
 * NumerologyFragmentContainer and stored both as rootView and as root. The first absent child ends
 * the lookups, its resource name is reported, and null comes back instead of a binding.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenex.core.view.custom.balls.LoadingLogoView;
import com.tellenex.core.view.custom.containers.NumerologyFragmentContainer;
import com.tellenex.core.view.custom.toolbars.NumerologyToolbar;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebViewFragmentBinding implements ViewBinding {
  @NonNull
  public final NumerologyFragmentContainer rootView;

  @NonNull
  public final Switch desktopModeSwitch;

  @NonNull
  public final LoadingLogoView loadingLogo;

  /**
   * Same object as rootView, obtained by a cast rather than a lookup.
   */
  @NonNull
  public final NumerologyFragmentContainer root;

  @NonNull
  public final NumerologyToolbar nfcToolbar;

  @NonNull
  public final WebView webView;

  public WebViewFragmentBinding(@NonNull NumerologyFragmentContainer rootView,
      @NonNull Switch desktopModeSwitch, @NonNull LoadingLogoView loadingLogo,
      @NonNull NumerologyFragmentContainer root, @NonNull NumerologyToolbar nfcToolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.desktopModeSwitch = desktopModeSwitch;
    this.loadingLogo = loadingLogo;
    this.root = root;
    this.nfcToolbar = nfcToolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * attachToParent with a null parent throws, since parent.addView is called unchecked. Attachment
   * happens before the lookups, so the parent keeps the view even when this returns null.
   */
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.web_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      id = R.id.desktopModeSwitch;
      Switch desktopModeSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (desktopModeSwitch == null) {
        break missingId;
      }

      id = R.id.loadingLogo;
      LoadingLogoView loadingLogo = (LoadingLogoView) ViewBindings.findChildViewById(rootView, id);
      if (loadingLogo == null) {
        break missingId;
      }

      // Cannot be null, so no check follows; control can break out only at the four child lookups.
      NumerologyFragmentContainer root = (NumerologyFragmentContainer) rootView;

      id = R.id.nfc_toolbar;
      NumerologyToolbar nfcToolbar = (NumerologyToolbar) ViewBindings.findChildViewById(rootView, id);
      if (nfcToolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The same root reference fills both the rootView and root parameters.
      return new WebViewFragmentBinding((NumerologyFragmentContainer) rootView, desktopModeSwitch,
          loadingLogo, root, nfcToolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
