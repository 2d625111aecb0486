/*
 * A single-argument callback whose byte kind picks one of four bodies, each built from two objects
 * bound at construction plus the value passed to invoke. Kind 7 handles a click on a research
 * topic: it forwards the expert id from the fragment's arguments and starts a choose-user or
 * choose-pair screen through a router taken from the current activity. Kinds 12 and 13 add one
 * Epoxy row per child name or per address to the given controller, and each row gets its own click
 * listener. Kind 27 wires the three buttons of a photo-source dialog. Any other kind returns null.
 */
package unnamed;

import com.tellenex.core.model.AddressModel;
import com.tellenex.core.databinding.ItemChoosePhotoWayDialogBinding;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tellenex.chats.model.ExpertReview;
import com.tellenex.core.ext.ViewPagerExt;
import com.tellenex.network.model.dashboardPage.BabyNameResponse;
import com.tellenex.network.model.researchPage.Topic;
import com.tellenex.numerology2.ui.fragment.dashboardPage.AlternativeHoroscopesFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.childname.ChildNameResultFragment;
import com.tellenex.numerology2.ui.fragment.horoscopePage.CalendarsFragment;
import com.tellenex.numerology2.ui.fragment.researchPage.BuyResearchFragment;
import com.tellenex.numerology2.ui.fragment.researchPage.CityPickerFragment;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Pair;
import androidx.sqlite.SQLiteConnection;
import com.airbnb.epoxy.EpoxyController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import com.tellenex.database.entity.data.DataEntity;
import androidx.core.os.BundleKt;
import timber.log.Timber;

/**
 * Shared single-argument function; {@code kind} selects which bound body runs.
 */
public final class LambdaDispatcher implements ValueFunction {
    /**
     * Selects the branch in invoke. Only 7, 12, 13 and 27 have bodies, and each of those casts
     * bound1, bound2 and the argument straight to the types that branch expects, so a mismatched
     * kind fails with ClassCastException.
     */
    public final byte kind;
    /**
     * Per kind: the research fragment (7), the name request (12), the address list (13) or the
     * dialog binding (27).
     */
    public final Object bound1;
    /**
     * Per kind: the topic (7), the result fragment (12), the city picker fragment (13) or the
     * photo picker callback (27).
     */
    public final Object bound2;

    /**
     * Takes kind as its last parameter, although it is the first field.
     */
    public LambdaDispatcher(Object bound1, Object bound2, byte kind) {
        this.kind = kind;
        this.bound1 = bound1;
        this.bound2 = bound2;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 7: {
                BuyResearchFragment self = (BuyResearchFragment) bound1;
                Topic topic = (Topic) bound2;
                View v = (View) argument;
                BuyResearchFragment.Companion companion = BuyResearchFragment.Companion;
                // Calling getClass on the clicked view throws NullPointerException for a null
                // argument before any routing work is done.
                v.getClass();
                // Stays NoOpRouter.INSTANCE unless the activity lookup below succeeds, so the
                // start call always has a non-null router.
                RequestCallback router = NoOpRouter.INSTANCE;
                BaseBundle baseBundle = self.getArguments();
                // Null when the fragment has no arguments. Bundle.getInt returns 0 when the key is
                // absent. Either value is forwarded under the same ARG_EXPERT key.
                Integer id = baseBundle != null ? Integer.valueOf(baseBundle.getInt("ARG_EXPERT")) : null;
                Bundle bundle = BundleKt.bundleOf(new Pair("ARG_EXPERT", id));
                // Topic id 1 leads to the pair screen. Any other id, for example 5, leads to the
                // single-user screen. Both paths build the same bundle.
                if(topic.getId() != 1) {
                    try {
                        ContextComponent holder = ContextComponentHolder.contextComponent;
                        if(holder != null) {
                            AppCompatActivity activityContext = holder.activity();
                            activityContext.getClass();
                            // If the activity does not implement RequestCallback, the
                            // ClassCastException is caught below and the default router is kept.
                            router = (RequestCallback) activityContext;
                        } else {
                            // A missing holder ends up in the same catch as any other lookup
                            // failure, so it is logged rather than raised.
                            Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                            throw null;
                        }
                    } catch (Exception e) {
                        try {
                            // Errors thrown while logging are swallowed as well, so a failed
                            // lookup never escapes the click.
                            ErrorLogger.log(Timber.Forest, "getRouter", e);
                        } catch (Throwable t2) {}
                    }
                    RequestCallback.start(router, HoroscopeScreenType.RESEARCH_CHOOSE_USER, bundle, 4);
                }
                else {
                    try {
                        ContextComponent holder = ContextComponentHolder.contextComponent;
                        if(holder != null) {
                            AppCompatActivity activityContext = holder.activity();
                            activityContext.getClass();
                            router = (RequestCallback) activityContext;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                            throw null;
                        }
                    } catch (Exception e) {
                        try {
                            ErrorLogger.log(Timber.Forest, "getRouter", e);
                        } catch (Throwable t2) {}
                    }
                    RequestCallback.start(router, HoroscopeScreenType.RESEARCH_CHOOSE_USERS_PAIR, bundle, 4);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                NameRequest local = (NameRequest) bound1;
                ChildNameResultFragment self = (ChildNameResultFragment) bound2;
                EpoxyController builder = (EpoxyController) argument;
                builder.getClass();
                // The gender flag chooses which list is rendered. Male rows get bgByGender false
                // and listener variant 0, female rows get true and variant 1.
                boolean isMale = local.male;
                BabyNameResponse response = local.response;
                if(isMale) {
                    for(String name : response.getMale()) {
                        ChildNameListModel model = new ChildNameListModel();
                        // The name itself is the row's Epoxy id.
                        model.id(name);
                        model.checkMutable();
                        // Records that the name attribute was set. This happens before the null
                        // check.
                        model.setAttributes.set(1);
                        if(name != null) {
                            model.name_StringAttributeData.setValue(name);
                            model.checkMutable();
                            model.bgByGender_Boolean = false;
                            NameClickListener listener = new NameClickListener(name, local, self, (byte)0);
                            model.checkMutable();
                            model.onCardClick_Function = listener;
                            builder.add(model);
                        }
                        else {
                            // On a null name, the lambda returns null instead of Unit if fail
                            // returns, the remaining names are skipped, and rows already added
                            // stay in the controller.
                            ArgumentChecks.fail("name cannot be null");
                            return null;
                        }
                    }
                    return Unit.INSTANCE;
                }
                for(String name : response.getFemale()) {
                    ChildNameListModel model = new ChildNameListModel();
                    model.id(name);
                    model.checkMutable();
                    model.setAttributes.set(1);
                    if(name != null) {
                        model.name_StringAttributeData.setValue(name);
                        model.checkMutable();
                        model.bgByGender_Boolean = true;
                        NameClickListener listener = new NameClickListener(name, local, self, (byte)1);
                        model.checkMutable();
                        model.onCardClick_Function = listener;
                        builder.add(model);
                    }
                    else {
                        ArgumentChecks.fail("name cannot be null");
                        return null;
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Iterable local = (List) bound1;
                CityPickerFragment self = (CityPickerFragment) bound2;
                EpoxyController objects = (EpoxyController) argument;
                objects.getClass();
                // The bound list is cast unchecked, so a non-AddressModel element fails with
                // ClassCastException inside this loop.
                for(AddressModel profile : (Iterable<AddressModel>) local) {
                    AddressViewHolderModel model = new AddressViewHolderModel();
                    BitSet attributes = model.validationFlags;
                    // Prefixes the address id, so id 42 becomes "city-42".
                    model.id("city-" + profile.getId());
                    String s2 = profile.getCityName();
                    model.checkMutable();
                    // Bit 0 marks cityName as set and bit 1 marks fullAddress. Both bits are set
                    // even when the value then turns out null.
                    attributes.set(0);
                    if(s2 != null) {
                        model.cityName_StringAttributeData.setValue(s2);
                        String s3 = profile.getFullAddress();
                        model.checkMutable();
                        attributes.set(1);
                        if(s3 != null) {
                            model.fullAddress_StringAttributeData.setValue(s3);
                            // Binds the row click to this fragment and to this specific address.
                            TaskRunner2 listener = new TaskRunner2(self, profile, (byte) 13);
                            model.checkMutable();
                            model.listener = listener;
                            objects.add(model);
                        }
                        else {
                            // A null address part stops building the same way as a null name in
                            // kind 12: null is returned and later addresses are skipped.
                            ArgumentChecks.fail("fullAddress cannot be null");
                            return null;
                        }
                    }
                    else {
                        ArgumentChecks.fail("cityName cannot be null");
                        return null;
                    }
                }
                return Unit.INSTANCE;
            }
            case 27: {
                ItemChoosePhotoWayDialogBinding binding = (ItemChoosePhotoWayDialogBinding) bound1;
                PhotoPicker onSelected = (PhotoPicker) bound2;
                AlertDialog target = (AlertDialog) argument;
                // Throws on a null dialog before any button is wired.
                target.getClass();
                // Both photo sources share the onSelected callback and the dialog, and differ only
                // in their byte selector, 0 or 1. Cancel gets a CloseClickListener holding just
                // the dialog.
                ViewClicks.setOnClick(binding.fromPhoto, new ActionClickListener(onSelected, target, (byte)0));
                ViewClicks.setOnClick(binding.fromGallery, new ActionClickListener(onSelected, target, (byte)1));
                ViewClicks.setOnClick(binding.btnCancel, new CloseClickListener(target, (byte)3));
                return Unit.INSTANCE;
            }
            default: {
                // The default kind, Compose's font matcher, is library code nobody builds: see ComposeFontMatcher.
                return null;
            }
        }
    }
}
