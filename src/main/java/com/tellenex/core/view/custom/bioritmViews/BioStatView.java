/*
 * Builds a statistics card from item_bio_stat. The constructor verifies each child view it looks
 * up and keeps the date, image, title and value views in an ItemBioStatBinding. The setters fill
 * that binding from Kotlin Pairs and a string list: setStatTitle fills the heading, setValuePairs
 * fills eight date labels from four pairs, and setStatValues fills four value labels in list
 * order. Each time the view is attached to a window, an animation from bio_image_animation is
 * started on the four images. Construction fails with a report naming the first missing view.
 */
package com.tellenex.core.view.custom.bioritmViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.numerology2.R;

import java.util.List;

import com.tellenex.core.databinding.ItemBioStatBinding;
import unnamed.ErrorReporter;
import kotlin.Pair;
import androidx.viewbinding.ViewBindings;

public final class BioStatView extends ConstraintLayout {
   /**
    * Set once, at the end of a fully successful constructor; every setter and onAttachedToWindow
    * reach their views through it.
    */
   public final ItemBioStatBinding binding;

   /**
    * Lookups run in a fixed order: the eight date labels, the nine descr labels, the four images,
    * subTitle, title and then the four value labels. The first null ends the chain and jumps to
    * the failure report.
    */
   public BioStatView(Context context, AttributeSet attrs) {
      super(context, attrs);
      // The layout is inflated with this as its parent, so its children become descendants that
      // findChildViewById can reach from this.
      LayoutInflater.from(context).inflate(R.layout.item_bio_stat, this);
      // id is updated before each lookup, so on failure it holds the ID of the view that was not
      // found; for example, it holds R.id.image3 if image1 and image2 were present but image3 was
      // not.
      int id = R.id.dateValue1;
      TextView dateValue1 = (TextView) ViewBindings.findChildViewById(this, R.id.dateValue1);
      if (dateValue1 != null) {
         id = R.id.dateValue2;
         TextView dateValue2 = (TextView) ViewBindings.findChildViewById(this, R.id.dateValue2);
         if (dateValue2 != null) {
            id = R.id.dateValue3;
            TextView dateValue3 = (TextView) ViewBindings.findChildViewById(this, R.id.dateValue3);
            if (dateValue3 != null) {
               id = R.id.dateValue4;
               TextView dateValue4 = (TextView) ViewBindings.findChildViewById(this, R.id.dateValue4);
               if (dateValue4 != null) {
                  id = R.id.dateValue5;
                  TextView dateValue5 = (TextView) ViewBindings.findChildViewById(this, R.id.dateValue5);
                  if (dateValue5 != null) {
                     id = R.id.dateValue6;
                     TextView dateValue6 = (TextView) ViewBindings.findChildViewById(this, R.id.dateValue6);
                     if (dateValue6 != null) {
                        id = R.id.dateValue7;
                        TextView dateValue7 = (TextView) ViewBindings.findChildViewById(this, R.id.dateValue7);
                        if (dateValue7 != null) {
                           id = R.id.dateValue8;
                           TextView dateValue8 = (TextView) ViewBindings.findChildViewById(this, R.id.dateValue8);
                           if (dateValue8 != null) {
                              id = R.id.descr1;
                              // The descr labels are checked like every other view, so a layout
                              // lacking any of them cannot be constructed.
                              TextView descr1 = (TextView) ViewBindings.findChildViewById(this, R.id.descr1);
                              if (descr1 != null) {
                                 id = R.id.descr2;
                                 TextView descr2 = (TextView) ViewBindings.findChildViewById(this, R.id.descr2);
                                 if (descr2 != null) {
                                    id = R.id.descr3;
                                    TextView descr3 = (TextView) ViewBindings.findChildViewById(this, R.id.descr3);
                                    if (descr3 != null) {
                                       id = R.id.descr4;
                                       TextView descr4 = (TextView) ViewBindings.findChildViewById(this, R.id.descr4);
                                       if (descr4 != null) {
                                          id = R.id.descr5;
                                          TextView descr5 = (TextView) ViewBindings.findChildViewById(this, R.id.descr5);
                                          if (descr5 != null) {
                                             id = R.id.descr6;
                                             TextView descr6 = (TextView) ViewBindings.findChildViewById(this, R.id.descr6);
                                             if (descr6 != null) {
                                                id = R.id.descr7;
                                                TextView descr7 = (TextView) ViewBindings.findChildViewById(this, R.id.descr7);
                                                if (descr7 != null) {
                                                   id = R.id.descr8;
                                                   TextView descr8 = (TextView) ViewBindings.findChildViewById(this, R.id.descr8);
                                                   if (descr8 != null) {
                                                      id = R.id.descr9;
                                                      TextView descr9 = (TextView) ViewBindings.findChildViewById(this, R.id.descr9);
                                                      if (descr9 != null) {
                                                         // These four images are the ones animated in
                                                         // onAttachedToWindow.
                                                         id = R.id.image1;
                                                         ImageView image1 = (ImageView) ViewBindings.findChildViewById(this, R.id.image1);
                                                         if (image1 != null) {
                                                            id = R.id.image2;
                                                            ImageView image2 = (ImageView) ViewBindings.findChildViewById(this, R.id.image2);
                                                            if (image2 != null) {
                                                               id = R.id.image3;
                                                               ImageView image3 = (ImageView) ViewBindings.findChildViewById(this, R.id.image3);
                                                               if (image3 != null) {
                                                                  id = R.id.image4;
                                                                  ImageView image4 = (ImageView) ViewBindings.findChildViewById(this, R.id.image4);
                                                                  if (image4 != null) {
                                                                     id = R.id.subTitle;
                                                                     TextView subTitle = (TextView) ViewBindings.findChildViewById(this, R.id.subTitle);
                                                                     if (subTitle != null) {
                                                                        id = R.id.title;
                                                                        TextView title = (TextView) ViewBindings.findChildViewById(this, R.id.title);
                                                                        if (title != null) {
                                                                           id = R.id.value1;
                                                                           TextView value1 = (TextView) ViewBindings.findChildViewById(this, R.id.value1);
                                                                           if (value1 != null) {
                                                                              id = R.id.value2;
                                                                              TextView value2 = (TextView) ViewBindings.findChildViewById(this, R.id.value2);
                                                                              if (value2 != null) {
                                                                                 id = R.id.value3;
                                                                                 TextView value3 = (TextView) ViewBindings.findChildViewById(this, R.id.value3);
                                                                                 if (value3 != null) {
                                                                                    id = R.id.value4;
                                                                                    TextView value4 = (TextView) ViewBindings.findChildViewById(this, R.id.value4);
                                                                                    if (value4 != null) {
                                                                                       this.binding = new ItemBioStatBinding(this, dateValue1, dateValue2, dateValue3, dateValue4, dateValue5, dateValue6, dateValue7, dateValue8, image1, image2, image3, image4, subTitle, title, value1, value2, value3, value4);
                                                                                       // Returning here keeps the success path away from
                                                                                       // the failure report below.
                                                                                       return;
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName returns a qualified name in package:type/entry form, so the message ends
      // with something like id/dateValue4.
      ErrorReporter.report("Missing required view with ID: ".concat(this.getResources().getResourceName(id)));
      // Throwing null raises a NullPointerException, so a caller never receives a view whose
      // binding is unassigned.
      throw null;
   }

   /**
    * Returns the same object as the public binding field, for callers that want to reach the child
    * views directly.
    */
   public final ItemBioStatBinding getBinding() {
      return this.binding;
   }

   /**
    * Each pair fills two consecutive labels: its first element goes to the odd-numbered dateValue
    * and its second to the next one. For example, pair3 fills dateValue5 and dateValue6.
    */
   public final void setValuePairs(Pair pair1, Pair pair2, Pair pair3, Pair pair4) {
      ItemBioStatBinding binding = this.binding;
      // Elements are cast to CharSequence, so a pair holding any other type throws
      // ClassCastException and a null pair throws NullPointerException. Labels filled before the
      // failing pair keep their new text.
      binding.dateValue1.setText((CharSequence) pair1.getFirst());
      binding.dateValue2.setText((CharSequence) pair1.getSecond());
      binding.dateValue3.setText((CharSequence) pair2.getFirst());
      binding.dateValue4.setText((CharSequence) pair2.getSecond());
      binding.dateValue5.setText((CharSequence) pair3.getFirst());
      binding.dateValue6.setText((CharSequence) pair3.getSecond());
      binding.dateValue7.setText((CharSequence) pair4.getFirst());
      binding.dateValue8.setText((CharSequence) pair4.getSecond());
   }

   /**
    * Runs each time the view joins a window, so detaching and re-attaching restarts the image
    * animations from the beginning.
    */
   @Override
   public final void onAttachedToWindow() {
      // The framework's attach handling runs first, before any animation is started.
      super.onAttachedToWindow();
      // The animation is reloaded on every attach, and the same loaded instance is passed to all
      // four images.
      Animation animation = AnimationUtils.loadAnimation(this.getContext(), R.anim.bio_image_animation);
      ItemBioStatBinding binding = this.binding;
      binding.image1.startAnimation(animation);
      binding.image2.startAnimation(animation);
      binding.image3.startAnimation(animation);
      binding.image4.startAnimation(animation);
   }

   /**
    * The pair's first element becomes the title and its second the subtitle; both are cast to
    * CharSequence, so other types throw ClassCastException.
    */
   public final void setStatTitle(Pair titlePair) {
      ItemBioStatBinding binding = this.binding;
      binding.title.setText((CharSequence) titlePair.getFirst());
      binding.subTitle.setText((CharSequence) titlePair.getSecond());
   }

   /**
    * Only indices 0 to 3 are read, so extra entries are ignored. A list shorter than four throws
    * IndexOutOfBoundsException part way through: a two-element list fills value1 and value2 and
    * then fails at get(2).
    */
   public final void setStatValues(List<String> statValueList) {
      ItemBioStatBinding binding = this.binding;
      TextView valueView = binding.value1;
      valueView.setText(statValueList.get(0));
      valueView = binding.value2;
      valueView.setText(statValueList.get(1));
      valueView = binding.value3;
      valueView.setText(statValueList.get(2));
      valueView = binding.value4;
      valueView.setText(statValueList.get(3));
   }
}
