/*
 * Bundles several one-argument callbacks into one ValueFunction, where the byte in kind picks the
 * behaviour and three untyped slots hold the captured values that each branch casts to its own
 * types. Kind 1 sends an article comment and resets the input. Kind 3 fills the compatibility
 * result screen from a CompatibilityState. Kind 12 reports a picked reminder time and closes its
 * dialog. Every other kind, including the 15 set by the deeplink constructor, forwards a deferred
 * deeplink error to a Callback. Callers must fill the slots in the order the chosen branch reads
 * them, since a mismatch only surfaces as a ClassCastException inside invoke, and every branch
 * returns Unit.
 */
package unnamed;

import com.tellenex.core.model.OtherUserModel;
import com.tellenex.core.databinding.CompatibilityByBioVhBinding;
import com.tellenex.core.databinding.ItemReminderDialogBinding;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.text.SpannedString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.glance.appwidget.action.ActionCallbackBroadcastReceiver;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tellenex.chats.model.ChatResearchMeta;
import com.tellenex.chats.model.ResearchResultInfo;
import com.tellenex.chats.model.SystemMessageType;
import com.tellenex.core.databinding.InAppUpdateFragmentBinding;
import com.tellenex.core.view.custom.bioritmViews.BioProgressBar;
import com.tellenex.core.view.custom.comment.CommentInputFieldView;
import com.tellenex.core.model.ArticleCommentMode;
import com.tellenex.core.view.epoxy.CompatibilityAllBiosViewHolder;
import com.tellenex.core.view.epoxy.CompatibilityByBioViewHolder;
import com.tellenex.core.view.epoxy.CompatibilityByDateViewHolder;
import com.tellenex.core.view.epoxy.CompatibilityByZodiacViewHolder;
import com.tellenex.core.view.epoxy.CompatibilityProfilesViewHolder;
import com.tellenex.core.view.spinners.DatePickerView;
import com.tellenex.core.view.spinners.TimePickerView;
import com.tellenex.network.model.dashboardPage.Bio;
import com.tellenex.network.model.dashboardPage.CompatibilityResponse;
import com.tellenex.network.model.dashboardPage.Date;
import com.tellenex.network.model.dashboardPage.Friend;
import com.tellenex.network.model.dashboardPage.LGBT;
import com.tellenex.network.model.dashboardPage.Zodiac;
import com.tellenex.network.model.researchPage.InstantResearchResponse;
import com.tellenex.network.model.researchPage.Research;
import com.tellenex.network.model.researchPage.Topic;
import com.tellenex.network.model.researchPage.Topics;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.activity.MainActivity;
import com.tellenex.numerology2.ui.fragment.article.ArticleFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.compatibility.CompatibilityResultFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.palmistry.PalmistryResultFragment;

import io.appmetrica.analytics.DeferredDeeplinkParametersListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import kotlin.Pair;
import com.airbnb.epoxy.EpoxyController;
import androidx.appcompat.app.AlertDialog;
import com.tellenex.core.model.MessageModel;
import com.tellenex.core.model.CompatibilityResult;
import kotlin.text.StringsKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function0;

/**
 * One class for several one-argument callbacks; {@code kind} selects which one runs.
 */
public final class MultiActionLambda implements ValueFunction {
    /**
     * Branch selector read by invoke: 1, 3 and 12 have their own cases, and any other value falls
     * through to the deeplink-error branch.
     */
    public final byte kind;
    /**
     * Holds the ArticleFragment for kind 1, the CompatibilityResultFragment for kind 3, the
     * hour/minute TwoArgFunction for kind 12, and the deeplink parameters String in the default
     * branch.
     */
    public final Object first;
    /**
     * Holds the ArticleCommentMode target for kind 1, the first user's OtherUserModel for kind 3,
     * the reminder dialog binding for kind 12, and the deeplink Error in the default branch.
     */
    public final Object second;
    /**
     * Holds the CommentInputFieldView for kind 1, the second user's OtherUserModel for kind 3, the
     * AlertDialog for kind 12, and the Callback in the default branch.
     */
    public final Object third;

    /**
     * Stores the slots exactly as given and checks nothing, so the types placed in first, second
     * and third must match what the branch for kind expects.
     */
    public MultiActionLambda(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Sets kind to 15, which has no case label, so invoke runs the default branch; the error goes
     * into second and the parameters into first, which is the order that branch reads them.
     */
    public MultiActionLambda(DeferredDeeplinkParametersListener.Error error, String parameters, Callback callback) {
        this.kind = 15;
        this.second = error;
        this.first = parameters;
        this.third = callback;
    }



    /**
     * Copies the fields into locals and switches on kind; kinds 1 and 12 ignore argument, kind 3
     * reads it as a CompatibilityState, and the default branch reads it as a String message.
     */
    @Override
    public final Object invoke(Object argument) {
        byte kind = this.kind;
        SpannedString noReleaseNotes = null;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            // Sends the typed comment to the mode that was active when the callback was created,
            // then clears the field and returns the input to plain article commenting.
            case 1:
                {
                    ArticleFragment fragment = (ArticleFragment) first;
                    ArticleCommentMode target = (ArticleCommentMode) second;
                    CommentInputFieldView inputView = (CommentInputFieldView) third;
                    ArticleFragment.Companion companion = ArticleFragment.Companion;
                    CaptureSession2 viewModel = fragment.getDiscussionViewModel();
                    // The text is turned into a String before the field is cleared below; reading
                    // it after the clear would send an empty comment.
                    String message = inputView.getBinding().inputFieldView.getMessageText().toString();
                    // The send runs as a coroutine in the view model's scope, so it is not tied to
                    // the fragment's view and is cancelled only when the view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, 
                            new SendCommentTask(target, viewModel, message, null, (byte) 0));
                    inputView.getBinding().inputFieldView.getBinding().messageET.getText().clear();
                    // Resetting to AddCommentToArticle with the article id means the next send
                    // targets the article itself, whatever target the previous comment used.
                    fragment.setInputMode(new ArticleCommentMode.AddCommentToArticle(fragment.getArticleUniqueId()));
                    return unit;
                }
            case 3:
                {
                    // Fills the profile header, then shows or hides each result card (zodiac,
                    // LGBT, date, biorhythms, friendship) by whether its description is non-empty;
                    // each hidden case sets GONE explicitly so an earlier result cannot leave a
                    // stale card visible.
                    CompatibilityResultFragment compatibilityResultFragment = (CompatibilityResultFragment) first;
                    OtherUserModel otherUserModel = (OtherUserModel) second;
                    OtherUserModel otherUserModel2 = (OtherUserModel) third;
                    CompatibilityState result = (CompatibilityState) argument;
                    CompatibilityResultFragment.Companion companion = CompatibilityResultFragment.Companion;
                    CompatibilityProfilesViewHolder compatibilityProfilesViewHolder = compatibilityResultFragment.getBinding().compatibilityResultsProfiles;
                    compatibilityProfilesViewHolder.setUsers(new Pair(otherUserModel, otherUserModel2));
                    // The header percentage always comes from the zodiac section, even when the
                    // zodiac card itself ends up hidden.
                    compatibilityProfilesViewHolder.setCompatibilityPercent(result.getData().getZodiac().getPercent());
                    CompatibilityResponse compatibilityResponse = result.getData();
                    Zodiac zodiac = compatibilityResponse.getZodiac();
                    String description = zodiac.getDescription();
                    // A null zodiac description is treated as empty, and an empty one hides the
                    // zodiac card.
                    if (!(description == null ? "" : description).equals("")) {
                        CompatibilityByZodiacViewHolder compatibilityByZodiacViewHolder = compatibilityResultFragment.getBinding().compatibilityResultsByZodiac;
                        compatibilityByZodiacViewHolder.setVisibility(View.VISIBLE);
                        // A sign from the user's stored zodiac code wins; without a stored zodiac,
                        // or when ZodiacSign.from yields null, the sign is computed from birth day
                        // and month, e.g. getZodiacSign(5, 3) for someone born on day 5 of month
                        // 3.
                        ZodiacSign storedSign = otherUserModel.getZodiac() == null ? null : ZodiacSign.from(otherUserModel.getZodiac().getCode());
                        ZodiacSign zodiacSign = storedSign == null
                                ? WidgetUtils.getZodiacSign(otherUserModel.getDay(), otherUserModel.getMonth()) : storedSign;
                        ZodiacSign storedSign2 = otherUserModel2.getZodiac() == null ? null : ZodiacSign.from(otherUserModel2.getZodiac().getCode());
                        ZodiacSign zodiacSign2 = storedSign2 == null
                                ? WidgetUtils.getZodiacSign(otherUserModel2.getDay(), otherUserModel2.getMonth()) : storedSign2;
                        // The same sign numbers feed both the image pair and the localized sign
                        // names, so both sides of the card always describe the same two signs.
                        int firstSign = zodiacSign.getNumber();
                        int secondSign = zodiacSign2.getNumber();
                        Integer firstSignId = firstSign;
                        Integer secondSignId = secondSign;
                        compatibilityByZodiacViewHolder.setSignsImages(new Pair(firstSignId, secondSignId));
                        compatibilityByZodiacViewHolder.setFirstSignText(CompatibilityResultFragment.getLocalizedString(firstSign));
                        compatibilityByZodiacViewHolder.setSecondSignText(CompatibilityResultFragment.getLocalizedString(secondSign));
                        String title = compatibilityResultFragment.getString(R.string.compatibility_by_zodiak);
                        compatibilityByZodiacViewHolder.setTitle(title);
                        String description2 = zodiac.getDescription();
                        compatibilityByZodiacViewHolder.setDescriptionText(description2 == null ? "" : description2);
                    } else {
                        compatibilityResultFragment.getBinding().compatibilityResultsByZodiac.setVisibility(View.GONE);
                    }
                    LGBT lgbt = compatibilityResponse.getLgbt();
                    // Unlike the zodiac check, a null description here is not mapped to "":
                    // areEqual(null, "") is false, so a present LGBT section with a null
                    // description still shows the card.
                    if (lgbt != null && !Intrinsics.areEqual(lgbt.getDescription(), "")) {
                        CompatibilityByZodiacViewHolder compatibilityByZodiacViewHolder2 = compatibilityResultFragment.getBinding().compatibilityResultsLgbt;
                        compatibilityByZodiacViewHolder2.setVisibility(View.VISIBLE);
                        String title = compatibilityResultFragment.getString(R.string.lgbt);
                        compatibilityByZodiacViewHolder2.setTitle(title);
                        compatibilityByZodiacViewHolder2.setFirstSignText(CompatibilityResultFragment.getLocalizedString(lgbt.getSign_1()));
                        compatibilityByZodiacViewHolder2.setSecondSignText(CompatibilityResultFragment.getLocalizedString(lgbt.getSign_2()));
                        compatibilityByZodiacViewHolder2.setDescriptionText(lgbt.getDescription());
                        // The server-supplied sign numbers are passed through as Integers for the
                        // images, matching the text set from the same values above.
                        Integer sign_1 = lgbt.getSign_1();
                        Integer sign_2 = lgbt.getSign_2();
                        compatibilityByZodiacViewHolder2.setSignsImages(new Pair(sign_1, sign_2));
                    } else {
                        compatibilityResultFragment.getBinding().compatibilityResultsLgbt.setVisibility(View.GONE);
                    }
                    Date date = compatibilityResponse.getDate();
                    String description3;
                    // A missing date section and a missing description both collapse to "", which
                    // hides the date card; the same fallback is repeated when the text is set
                    // below.
                    if (date == null || (description3 = date.getDescription()) == null) {
                        description3 = "";
                    }
                    if (!description3.equals("")) {
                        CompatibilityByDateViewHolder compatibilityByDateViewHolder = compatibilityResultFragment.getBinding().compatibilityResultsByDate;
                        compatibilityByDateViewHolder.setVisibility(View.VISIBLE);
                        String title = compatibilityResultFragment.getString(R.string.compatibility_by_date);
                        compatibilityByDateViewHolder.setTitle(title);
                        String description4;
                        if (date == null || (description4 = date.getDescription()) == null) {
                            description4 = "";
                        }
                        compatibilityByDateViewHolder.setDescriptionText(description4);
                        compatibilityByDateViewHolder.setContentImg(R.drawable.bright_calendar);
                    } else {
                        compatibilityResultFragment.getBinding().compatibilityResultsByDate.setVisibility(View.GONE);
                    }
                    Bio bio = compatibilityResponse.getBio();
                    // Only the physical description gates the biorhythm block; when it passes, the
                    // summary and all three per-type cards are shown, and when it fails, all four
                    // views are hidden together.
                    if (bio != null && !Intrinsics.areEqual(bio.getPhysicalDescription(), "")) {
                        CompatibilityAllBiosViewHolder compatibilityAllBiosViewHolder = compatibilityResultFragment.getBinding().compatibilityResultsAllBios;
                        compatibilityAllBiosViewHolder.setVisibility(View.VISIBLE);
                        compatibilityAllBiosViewHolder.setPhysical(bio.getPhysical());
                        compatibilityAllBiosViewHolder.setEmotional(bio.getEmotional());
                        compatibilityAllBiosViewHolder.setIntellectual(bio.getIntellectual());
                        CompatibilityByBioViewHolder compatibilityByBioViewHolder = compatibilityResultFragment.getBinding().compatibilityResultsByBioPhysical;
                        // Each per-type card is set the same way: its BiorhythmType, the progress
                        // bar value from the matching percentage, and the matching description
                        // text.
                        CompatibilityByBioVhBinding physicalCard = compatibilityByBioViewHolder.binding;
                        compatibilityByBioViewHolder.setVisibility(View.VISIBLE);
                        compatibilityByBioViewHolder.setBioType(BiorhythmType.PHYSIC);
                        int physical = bio.getPhysical();
                        physicalCard.bioPercentBar.setPBValue(physical);
                        String physicalDescription = bio.getPhysicalDescription();
                        physicalCard.bioDescription.setText(physicalDescription);
                        CompatibilityByBioViewHolder compatibilityByBioViewHolder2 = compatibilityResultFragment.getBinding().compatibilityResultsByBioEmotional;
                        CompatibilityByBioVhBinding emotionalCard = compatibilityByBioViewHolder2.binding;
                        compatibilityByBioViewHolder2.setVisibility(View.VISIBLE);
                        compatibilityByBioViewHolder2.setBioType(BiorhythmType.EMOTIONAL);
                        int emotional = bio.getEmotional();
                        emotionalCard.bioPercentBar.setPBValue(emotional);
                        String emotionalDescription = bio.getEmotionalDescription();
                        emotionalCard.bioDescription.setText(emotionalDescription);
                        CompatibilityByBioViewHolder compatibilityByBioViewHolder3 = compatibilityResultFragment.getBinding().compatibilityResultsByBioIntellectual;
                        CompatibilityByBioVhBinding intellectualCard = compatibilityByBioViewHolder3.binding;
                        compatibilityByBioViewHolder3.setVisibility(View.VISIBLE);
                        compatibilityByBioViewHolder3.setBioType(BiorhythmType.INTELLECT);
                        int intellectual = bio.getIntellectual();
                        intellectualCard.bioPercentBar.setPBValue(intellectual);
                        String intellectualDescription = bio.getIntellectualDescription();
                        intellectualCard.bioDescription.setText(intellectualDescription);
                    } else {
                        compatibilityResultFragment.getBinding().compatibilityResultsAllBios.setVisibility(View.GONE);
                        compatibilityResultFragment.getBinding().compatibilityResultsByBioEmotional.setVisibility(View.GONE);
                        compatibilityResultFragment.getBinding().compatibilityResultsByBioPhysical.setVisibility(View.GONE);
                        compatibilityResultFragment.getBinding().compatibilityResultsByBioIntellectual.setVisibility(View.GONE);
                    }
                    Friend friend = compatibilityResponse.getFriend();
                    // As with LGBT, only an exact empty string hides the friendship card; the
                    // friendship section itself is dereferenced without a null branch.
                    if (!Intrinsics.areEqual(friend.getDescription(), "")) {
                        CompatibilityByDateViewHolder compatibilityByDateViewHolder2 = compatibilityResultFragment.getBinding().compatibilityResultsFriendship;
                        compatibilityByDateViewHolder2.setVisibility(View.VISIBLE);
                        String title = compatibilityResultFragment.getString(R.string.compatibility_by_friend);
                        compatibilityByDateViewHolder2.setTitle(title);
                        compatibilityByDateViewHolder2.setDescriptionText(friend.getDescription());
                        compatibilityByDateViewHolder2.setContentImg(R.drawable.bright_friends);
                    } else {
                        compatibilityResultFragment.getBinding().compatibilityResultsFriendship.setVisibility(View.GONE);
                    }
                    return unit;
                }
            // Passes the dialog's picked hours and minutes to the stored two-argument function,
            // then cancels the dialog; the callback runs first, while the picker still holds the
            // values.
            case 12:
                {
                    TwoArgFunction twoArgFunction = (TwoArgFunction) first;
                    ItemReminderDialogBinding holder = (ItemReminderDialogBinding) second;
                    Dialog dialog = (AlertDialog) third;
                    TimePickerView timePickerView = holder.timePicker;
                    twoArgFunction.invoke(timePickerView.getHours(), timePickerView.getMinutes());
                    // cancel() dismisses the dialog and also fires any OnCancelListener registered
                    // on it, unlike a plain dismiss().
                    dialog.cancel();
                    return unit;
                }
            // Builds a DeeplinkError from the error's toString(), the stored parameters string and
            // the incoming message, and hands it to the callback; kind 15 from the deeplink
            // constructor always arrives here.
            default:
                {
                    DeferredDeeplinkParametersListener.Error error = (DeferredDeeplinkParametersListener.Error) second;
                    String parameters = (String) first;
                    Callback callback = (Callback) third;
                    // The cast accepts a null argument, so the DeeplinkError may carry a null
                    // message.
                    String message = (String) argument;
                    callback.invoke(new DeeplinkError(error.toString(), parameters, message));
                    return unit;
                }
        }
    }
}
