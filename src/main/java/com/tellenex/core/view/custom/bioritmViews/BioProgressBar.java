/*
 * Builds a labelled circular progress widget from item_bio_progress_bar, checks its three child
 * views and reads the BioProgressBar styleable attributes for text colour, name and starting
 * value. setPBValue writes the value as a percentage label and animates the bar through a lazily
 * created ProgressAnimator. setOnlyPBValue moves the bar through a second animator built with 0L
 * and leaves the label unchanged. setPBColors picks a glow resource to pair with the main colour.
 */
package com.tellenex.core.view.custom.bioritmViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.GradientCircularProgressBar;
import com.tellenex.numerology2.R;

import unnamed.StateHolder2;
import kotlin.jvm.functions.Function0;
import unnamed.AppHelpers;
import com.tellenex.core.databinding.ItemBioProgressBarBinding;
import unnamed.ErrorReporter;
import unnamed.ProgressAnimator;
import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class BioProgressBar extends ConstraintLayout {
   /**
    * Fallback for the value attribute when the layout does not set it, so the bar starts at 0.
    */
   public static final int defaultValue;
   /**
    * Both lazies come from Kotlin's lazy(), which runs the initializer once on the first getValue
    * and caches the result; the two initializers differ only in the 800L versus 0L argument.
    */
   public final Lazy animator;
   public final Lazy immediateAnimator;
   public final ItemBioProgressBarBinding binding;

   public BioProgressBar(Context context, AttributeSet attrs) {
      super(context, attrs);
      LayoutInflater.from(context).inflate(R.layout.item_bio_progress_bar, this);
      int id = R.id.pbName;
      AppCompatTextView pbName = (AppCompatTextView) ViewBindings.findChildViewById(this, R.id.pbName);
      if (pbName != null) {
         id = R.id.pbValue;
         TextView pbValue = (TextView) ViewBindings.findChildViewById(this, R.id.pbValue);
         if (pbValue != null) {
            id = R.id.progressBar;
            GradientCircularProgressBar progressBar
               = (GradientCircularProgressBar) ViewBindings.findChildViewById(this, R.id.progressBar);
            if (progressBar != null) {
               this.binding = new ItemBioProgressBarBinding(this, pbName, pbValue, progressBar);
               Function0 animatorInitializer = () -> new ProgressAnimator(new StateHolder2(progressBar, (byte) 14), 800L);
               this.animator = LazyKt.lazy(animatorInitializer);
               Function0 immediateInitializer = () -> new ProgressAnimator(new StateHolder2(progressBar, (byte) 14), 0L);
               this.immediateAnimator = LazyKt.lazy(immediateInitializer);
               // The setter calls that follow must come after the assignments above: setPBValue
               // reaches getAnimator, and an unassigned animator field would be null there.
               TypedArray
                  array
                  = this.getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.BioProgressBar, 0, 0);
               // Index 0 is read as a colour int with default 0 and passed straight to
               // setTextColor, whereas setPBColors first converts a resource through
               // AppHelpers.getViewColor.
               this.setPBColorsText(array.getColor(0, 0));
               String name = array.getString(1);
               // A missing name attribute becomes an empty label instead of null.
               if (name == null) {
                  name = "";
               }

               this.setPBName(name);
               this.setPBValue(array.getInteger(2, BioProgressBar.defaultValue));
               // The TypedArray is recycled only after all three reads and must not be used
               // afterwards.
               array.recycle();
               return;
            }
         }
      }

      ErrorReporter.report("Missing required view with ID: ".concat(this.getResources().getResourceName(id)));
      throw null;
   }

   private final ProgressAnimator getAnimator() {
      return (ProgressAnimator) this.animator.getValue();
   }

   private final ProgressAnimator getAnimatorImmediately() {
      return (ProgressAnimator) this.immediateAnimator.getValue();
   }

   private final void setPBColorsText(int colorRes) {
      ItemBioProgressBarBinding binding = this.binding;
      binding.pbValue.setTextColor(colorRes);
      binding.pbName.setTextColor(colorRes);
   }

   public final void setOnlyPBValue(int value) {
      // Only the bar moves: for example, setOnlyPBValue(75) leaves pbValue showing the previous
      // percentage.
      this.getAnimatorImmediately().animateTo(value);
   }

   public final void setPBColors(int colorRes) {
      this.setPBColorsText(AppHelpers.getViewColor(this, colorRes));
      int glow;
      // Any colour other than the intel and emotional resources, not only the physical one, falls
      // back to the physical glow.
      if (colorRes == R.color.bio_intel) {
         glow = R.color.bio_intel_glow;
      } else if (colorRes == R.color.bio_emotional) {
         glow = R.color.bio_emotional_glow;
      } else {
         glow = R.color.bio_physical_glow;
      }

      GradientCircularProgressBar progressBar = this.binding.progressBar;
      // The bar receives resource ids here, while the text above received the value from
      // getViewColor.
      progressBar.setColors(colorRes, glow);
   }

   public final void setPBName(String text) {
      this.binding.pbName.setText(text);
   }

   public final void setPBName(int textRes) {
      this.binding.pbName.setText(textRes);
   }

   public final void setPBValue(int value) {
      ItemBioProgressBarBinding binding = this.binding;
      // For example, setPBValue(75) shows "75%" immediately and animates the bar toward 75.
      binding.pbValue.setText(value + "%");
      this.getAnimator().animateTo(value);
   }

   static {
      defaultValue = 0;
   }
}
