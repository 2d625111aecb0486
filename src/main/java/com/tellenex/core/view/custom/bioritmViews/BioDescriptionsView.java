/*
 * Builds a card by inflating item_bio_descriptions into itself, checking that each required child
 * view exists and wrapping them in an ItemBioDescriptionsBinding that every setter writes through.
 * Callers set the subtitle, the description text, a rounded translucent header background, the
 * visibility of a secondary bar and a percentage. setPercent both labels the value and starts a
 * new ProgressAnimator toward it on the circular bar. A missing child view stops construction with
 * a report naming its ID.
 */
package com.tellenex.core.view.custom.bioritmViews;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.GradientCircularProgressBar;
import com.tellenex.numerology2.R;

import unnamed.AppHelpers;
import com.tellenex.core.databinding.ItemBioDescriptionsBinding;
import unnamed.ErrorReporter;
import unnamed.ProgressAnimator;
import unnamed.StateHolder2;
import androidx.viewbinding.ViewBindings;

public final class BioDescriptionsView extends ConstraintLayout {
   /**
    * Assigned once, in the constructor, and only after every lookup succeeds; every setter
    * dereferences it.
    */
   public final ItemBioDescriptionsBinding binding;

   public BioDescriptionsView(Context context, AttributeSet attrs) {
      super(context, attrs);
      // Inflating with this as the parent attaches the layout's children directly to this view,
      // which is why the lookups below search this.
      LayoutInflater.from(context).inflate(R.layout.item_bio_descriptions, this);
      // id is updated before each lookup, so when a lookup returns null the report at the end
      // names that view; for example it names headContainer if descriptionTV was found but
      // headContainer was not.
      int id = R.id.descriptionTV;
      TextView descriptionTV = (TextView) ViewBindings.findChildViewById(this, R.id.descriptionTV);
      if (descriptionTV != null) {
         id = R.id.headContainer;
         ConstraintLayout headContainer = (ConstraintLayout) ViewBindings.findChildViewById(this, R.id.headContainer);
         if (headContainer != null) {
            id = R.id.percent;
            TextView percent = (TextView) ViewBindings.findChildViewById(this, R.id.percent);
            if (percent != null) {
               id = R.id.progressBar;
               GradientCircularProgressBar progressBar
                  = (GradientCircularProgressBar) ViewBindings.findChildViewById(this, R.id.progressBar);
               if (progressBar != null) {
                  id = R.id.subTitle;
                  TextView subTitle = (TextView) ViewBindings.findChildViewById(this, R.id.subTitle);
                  if (subTitle != null) {
                     id = R.id.textProgressBar;
                     ProgressBar textProgressBar = (ProgressBar) ViewBindings.findChildViewById(this, R.id.textProgressBar);
                     if (textProgressBar != null) {
                        id = R.id.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(this, R.id.title);
                        if (title != null) {
                           this.binding = new ItemBioDescriptionsBinding(this, descriptionTV, headContainer, percent,
                              progressBar, subTitle, textProgressBar);
                           // Both bar colours start as the white resource id.
                           progressBar.setColors(android.R.color.white, android.R.color.white);
                           return;
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when some lookup returned null; throw null then raises a
      // NullPointerException, so construction never completes and no half-built view is returned.
      ErrorReporter.report("Missing required view with ID: ".concat(this.getResources().getResourceName(id)));
      throw null;
   }

   public final ItemBioDescriptionsBinding getBinding() {
      return this.binding;
   }

   public final void setTextProgressVisible(boolean visible) {
      ProgressBar textProgressBar = this.binding.textProgressBar;
      // A gone bar takes no layout space.
      textProgressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
   }

   public final void setBioritmName(String name) {
      this.binding.subTitle.setText(name);
   }

   public final void setDescriptionText(String text) {
      this.binding.descriptionTV.setText(text);
   }

   public final void setHeadBackground(int bioColorRes) {
      View head = this.binding.headContainer;
      GradientDrawable headDrawable = new GradientDrawable();
      // Shape 0 is GradientDrawable.RECTANGLE; the rounding comes from the corner radii below.
      headDrawable.setShape(0);
      float radius = 45.0F;
      // The eight values are x/y radius pairs for the four corners, so every corner gets a 45px
      // radius.
      headDrawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
      headDrawable.setColor(AppHelpers.getViewColor(this, bioColorRes));
      // An alpha of 150 out of 255 leaves the colour about 59% opaque.
      headDrawable.setAlpha(150);
      head.setBackground(headDrawable);
   }

   public final void setPercent(int percent) {
      ItemBioDescriptionsBinding binding = this.binding;
      // For example, 42 shows as "42%" at once, while the bar catches up through the animator.
      binding.percent.setText(percent + "%");
      GradientCircularProgressBar progressBar = binding.progressBar;
      // A new holder and animator are built on every call, unlike BioProgressBar, which reuses
      // lazily created ones.
      StateHolder2 holder = new StateHolder2(progressBar, (byte)14);
      (new ProgressAnimator(holder, 800L)).animateTo(percent);
   }
}
