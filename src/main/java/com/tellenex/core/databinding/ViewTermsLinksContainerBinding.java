/*
 * Binds a merge layout of three text views for the agreements, policy and terms links. inflate
 * places the merged children straight into the supplied parent and binds against that parent,
 * which becomes the binding's root. bind can also be called alone on any view that already
 * contains the three ids. Missing children are reported by resource name, checked in the order
 * agreements, policy, terms.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;
import com.tellenex.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ViewTermsLinksContainerBinding implements ViewBinding {
  public final View rootView;

  public final TextView agreements;

  public final TextView policy;

  public final TextView terms;

  public ViewTermsLinksContainerBinding(View rootView, TextView agreements, TextView policy,
      TextView terms) {
    this.rootView = rootView;
    this.agreements = agreements;
    this.policy = policy;
    this.terms = terms;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /** Inflates the merge layout into parent, as the custom view does with itself. */
  @NonNull
  public static ViewTermsLinksContainerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Attaches at once because a merge layout cannot be inflated without a parent to receive its
    // children.
    inflater.inflate(R.layout.view_terms_links_container, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTermsLinksContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.promo_agreements;
      TextView agreements = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (agreements == null) {
        break missingId;
      }

      id = R.id.promo_policy;
      TextView policy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.promo_terms;
      TextView terms = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      // Every field is non-null here, since each lookup above breaks out of the block on null.
      return new ViewTermsLinksContainerBinding(rootView, agreements, policy, terms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
