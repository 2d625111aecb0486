/*
 * Binds the compatibility result layout. inflate inflates it, optionally adds it to parent, then
 * looks up nine result views by id in a fixed order and casts each to its view-holder type. The
 * first lookup that finds nothing leaves the labeled block; the shared id is then turned into a
 * resource name for ErrorReporter.report, and null is returned. When all nine are found, the
 * constructor stores them with the root container. That container is cast once and passed into two
 * fields, so rootView and root hold the same object, which getRoot returns.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tellenex.core.view.custom.containers.NumerologyFragmentContainer;
import com.tellenex.core.view.epoxy.CompatibilityAllBiosViewHolder;
import com.tellenex.core.view.epoxy.CompatibilityByBioViewHolder;
import com.tellenex.core.view.epoxy.CompatibilityByDateViewHolder;
import com.tellenex.core.view.epoxy.CompatibilityByZodiacViewHolder;
import com.tellenex.core.view.epoxy.CompatibilityProfilesViewHolder;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompatibilityResultFragmentBinding implements ViewBinding {
  /**
   * The inflated layout root. It is the same object as root, because inflate passes one cast view
   * into both constructor slots.
   */
  public final NumerologyFragmentContainer rootView;

  public final CompatibilityAllBiosViewHolder compatibilityResultsAllBios;

  /**
   * The emotional, intellectual and physical fields share the CompatibilityByBioViewHolder type
   * and differ only in the layout id each was found under.
   */
  public final CompatibilityByBioViewHolder compatibilityResultsByBioEmotional;

  public final CompatibilityByBioViewHolder compatibilityResultsByBioIntellectual;

  public final CompatibilityByBioViewHolder compatibilityResultsByBioPhysical;

  public final CompatibilityByDateViewHolder compatibilityResultsByDate;

  public final CompatibilityByZodiacViewHolder compatibilityResultsByZodiac;

  /**
   * Uses the by-date view-holder type, not a friendship-specific one, so it accepts whatever that
   * type accepts.
   */
  public final CompatibilityByDateViewHolder compatibilityResultsFriendship;

  /**
   * Uses the by-zodiac view-holder type, as compatibilityResultsByZodiac does.
   */
  public final CompatibilityByZodiacViewHolder compatibilityResultsLgbt;

  public final CompatibilityProfilesViewHolder compatibilityResultsProfiles;

  public final NumerologyFragmentContainer root;

  /**
   * Stores references only. When inflate builds the binding, every view argument has already
   * passed a non-null check.
   */
  public CompatibilityResultFragmentBinding(NumerologyFragmentContainer rootView,
      CompatibilityAllBiosViewHolder compatibilityResultsAllBios,
      CompatibilityByBioViewHolder compatibilityResultsByBioEmotional,
      CompatibilityByBioViewHolder compatibilityResultsByBioIntellectual,
      CompatibilityByBioViewHolder compatibilityResultsByBioPhysical,
      CompatibilityByDateViewHolder compatibilityResultsByDate,
      CompatibilityByZodiacViewHolder compatibilityResultsByZodiac,
      CompatibilityByDateViewHolder compatibilityResultsFriendship,
      CompatibilityByZodiacViewHolder compatibilityResultsLgbt,
      CompatibilityProfilesViewHolder compatibilityResultsProfiles,
      NumerologyFragmentContainer root) {
    this.rootView = rootView;
    this.compatibilityResultsAllBios = compatibilityResultsAllBios;
    this.compatibilityResultsByBioEmotional = compatibilityResultsByBioEmotional;
    this.compatibilityResultsByBioIntellectual = compatibilityResultsByBioIntellectual;
    this.compatibilityResultsByBioPhysical = compatibilityResultsByBioPhysical;
    this.compatibilityResultsByDate = compatibilityResultsByDate;
    this.compatibilityResultsByZodiac = compatibilityResultsByZodiac;
    this.compatibilityResultsFriendship = compatibilityResultsFriendship;
    this.compatibilityResultsLgbt = compatibilityResultsLgbt;
    this.compatibilityResultsProfiles = compatibilityResultsProfiles;
    this.root = root;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CompatibilityResultFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view; adding it here keeps attaching under this method's control.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View rootView = inflater.inflate(R.layout.compatibility_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id holds the last looked-up view, so the error names the one that is missing
    int id;
    // Every lookup that returns null breaks out of this block. Only the full success path returns
    // from inside it.
    missingId: {
      id = R.id.compatibility_results_allBios;
      // The cast throws ClassCastException if the view under this id is of another class. A null
      // result passes the cast and is caught by the check below.
      CompatibilityAllBiosViewHolder compatibilityResultsAllBios =
          (CompatibilityAllBiosViewHolder) ViewBindings.findChildViewById(rootView, id);
      if (compatibilityResultsAllBios == null) {
        break missingId;
      }

      id = R.id.compatibility_results_by_bio_emotional;
      CompatibilityByBioViewHolder compatibilityResultsByBioEmotional =
          (CompatibilityByBioViewHolder) ViewBindings.findChildViewById(rootView, id);
      if (compatibilityResultsByBioEmotional == null) {
        break missingId;
      }

      id = R.id.compatibility_results_by_bio_intellectual;
      CompatibilityByBioViewHolder compatibilityResultsByBioIntellectual =
          (CompatibilityByBioViewHolder) ViewBindings.findChildViewById(rootView, id);
      if (compatibilityResultsByBioIntellectual == null) {
        break missingId;
      }

      id = R.id.compatibility_results_by_bio_physical;
      CompatibilityByBioViewHolder compatibilityResultsByBioPhysical =
          (CompatibilityByBioViewHolder) ViewBindings.findChildViewById(rootView, id);
      if (compatibilityResultsByBioPhysical == null) {
        break missingId;
      }

      id = R.id.compatibility_results_by_date;
      CompatibilityByDateViewHolder compatibilityResultsByDate =
          (CompatibilityByDateViewHolder) ViewBindings.findChildViewById(rootView, id);
      if (compatibilityResultsByDate == null) {
        break missingId;
      }

      id = R.id.compatibility_results_by_zodiac;
      CompatibilityByZodiacViewHolder compatibilityResultsByZodiac =
          (CompatibilityByZodiacViewHolder) ViewBindings.findChildViewById(rootView, id);
      if (compatibilityResultsByZodiac == null) {
        break missingId;
      }

      id = R.id.compatibility_results_friendship;
      CompatibilityByDateViewHolder compatibilityResultsFriendship =
          (CompatibilityByDateViewHolder) ViewBindings.findChildViewById(rootView, id);
      if (compatibilityResultsFriendship == null) {
        break missingId;
      }

      id = R.id.compatibility_results_lgbt;
      CompatibilityByZodiacViewHolder compatibilityResultsLgbt =
          (CompatibilityByZodiacViewHolder) ViewBindings.findChildViewById(rootView, id);
      if (compatibilityResultsLgbt == null) {
        break missingId;
      }

      id = R.id.compatibility_results_profiles;
      CompatibilityProfilesViewHolder compatibilityResultsProfiles =
          (CompatibilityProfilesViewHolder) ViewBindings.findChildViewById(rootView, id);
      if (compatibilityResultsProfiles == null) {
        break missingId;
      }

      // This is the same cast root passed as the first argument, so rootView and root end up as
      // one object.
      NumerologyFragmentContainer rootView1 = (NumerologyFragmentContainer) rootView;

      return new CompatibilityResultFragmentBinding((NumerologyFragmentContainer) rootView,
          compatibilityResultsAllBios, compatibilityResultsByBioEmotional,
          compatibilityResultsByBioIntellectual, compatibilityResultsByBioPhysical,
          compatibilityResultsByDate, compatibilityResultsByZodiac, compatibilityResultsFriendship,
          compatibilityResultsLgbt, compatibilityResultsProfiles, rootView1);
    }
    // Reached only through a break, so id belongs to the lookup that returned null. For example, a
    // missing by-date view leaves id equal to R.id.compatibility_results_by_date, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // A missing view yields null instead of an exception, so callers must check the result before
    // using it.
    return null;
  }
}
