/*
 * Turns one generic invoke(Object) call into one of seven typed UI handlers, picked by the kind
 * byte fixed at construction. invoke casts target and the argument to the types that kind expects
 * and passes them to a private method. Most handlers push values into views or bindings and return
 * Unit. The spring-animation case returns a SpringAnimation, or null, instead. Nothing is stored
 * between calls beyond the two final fields.
 */
package unnamed;

import androidx.dynamicanimation.animation.FloatValueHolder;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import com.tellenex.core.databinding.ItemCalendarBinding;
import com.tellenex.core.databinding.ViewFormGenderSelectorFieldBinding;
import com.tellenex.core.model.OtherUserModel;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellenex.chats.model.ExpertInfo;
import com.tellenex.chats.model.ExpertReview;
import com.tellenex.core.databinding.ExpertAboutTabFragmentBinding;
import com.tellenex.core.databinding.InAppUpdateFragmentBinding;
import com.tellenex.core.view.custom.form.FormContentFieldView;
import com.tellenex.core.view.custom.form.FormGenderSelector;
import com.tellenex.core.view.spinners.DatePickerView;
import com.tellenex.network.model.article.ArticleCategory;
import com.tellenex.network.model.article.PostsListResponse;
import com.tellenex.network.model.researchPage.Topic;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.fragment.HomeFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.childname.ChildNameDescriptionFragment;
import com.tellenex.numerology2.ui.fragment.gallery.GalleryFragment;
import com.tellenex.numerology2.ui.fragment.researchPage.BuyResearchFragment;
import com.tellenex.numerology2.ui.fragment.settings.ChooseUserFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.appcompat.app.AlertDialog;
import com.tellenex.network.SettingsProvider;

// kind selects which callback body runs; target is the receiver it was created with.
public final class DispatchingCallback implements ValueFunction {
    public final byte kind;
    public final Object target;

    public DispatchingCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        // Each kind expects a matching target and argument type; a mismatched pair throws
        // ClassCastException at the cast. No kind the app builds takes the default branch (its
        // TokenStateHolder error report is in DispatchingCallbackUnbuiltKinds).
        switch (kind) {
            case (5): return onCenterForceChanged((NestedScrollEdgeEffect) target, (Integer) p1);
            case (6): return loadReseachPage((BuyResearchFragment) target, (FilterState) p1);
            case (11): return loadHoroscopes((HoroscopesDashboardFragment) target, (HomeState) p1);
            case (12): return unbindMale((ItemCalendarBinding) target, (DialogInterface) p1);
            case (13): return bindMale((PendingAction) target, (View) p1);
            // Kinds 20 and 21 reach two overloads of applyAttributes, and Java picks the overload
            // from the cast's static type, so the cast decides which view gets styled.
            case (20): return applyAttributes((FormContentFieldView) target, (TypedArray) p1);
            case (21): return applyAttributes((FormGenderSelector) target, (TypedArray) p1);
            default: throw new IllegalArgumentException("kind " + kind);
        }
    }


    /**
     * Builds a spring whose value starts at 0 and settles at 0, with damping ratio 1 (no bounce)
     * and stiffness 200. An update listener bound to the effect is attached. The Integer argument
     * is not read, and the animation is returned without being started.
     */
    private final Object onCenterForceChanged(NestedScrollEdgeEffect effect, Integer value) {
        FloatValueHolder config = new FloatValueHolder();
        config.setValue(0.0F);
        SpringAnimation result = new SpringAnimation(config);
        SpringForce spring = new SpringForce();
        spring.setFinalPosition(0.0F);
        spring.setDampingRatio(1.0F);
        spring.setStiffness(200.0F);
        result.setSpring(spring);
        AnimationUpdateListener listener = new AnimationUpdateListener(effect);
        // A SpringAnimation that was just built has not been started, so this branch is the one
        // taken and the listener is attached before any frame runs.
        if (!result.isRunning()) {
            // A listener already added is not added again.
            result.addUpdateListener(listener);
            return result;
        } else {
            Checks.fail("Error: Update listeners must be added before" + "the animation.");
        }
        return null;
    }

    /**
     * Fills the research-order views from the topic in state.result: its description and name go
     * into their text views, and the price view is emptied. state.result and its topic must be
     * non-null, since their methods are called on them directly.
     */
    private final Unit loadReseachPage(final BuyResearchFragment fragment, final FilterState state) {
        final Topic value = state.result.getTopic();
        fragment.getBinding().researchOrderNumiaclubprice.setText("");
        fragment.getBinding().researchOrderDescription.setText(value.getDescription());
        fragment.getBinding().researchOrderTitle.setText(value.getName());
        // The click listener is a LambdaDispatcher of kind 7 that holds this fragment and the
        // topic read above, so the topic it carries is the one current at bind time.
        ViewClicks.setClickListener(fragment.getBinding().researchOrderCta, new LambdaDispatcher(fragment, value, (byte)7)::invoke);
        return Unit.INSTANCE;
    }



    /**
     * Reads birth data from the view model's repository on every call. When none is stored, the
     * state is ignored and nothing is applied; otherwise both go to applyZodiacRatio.
     */
    private final Unit loadHoroscopes(HoroscopesDashboardFragment fragment, HomeState state) {
        final BiorhythmData user = fragment.getViewModel().getRepository().getBirthData();
        if (user != null) {
            fragment.applyZodiacRatio(state, user);
        }
        return Unit.INSTANCE;
    }


    private final Unit applyAttributes(final FormGenderSelector selector, final TypedArray typedArray) {
        final ViewFormGenderSelectorFieldBinding binding = selector.binding;
        // Attribute index 1, defaulting to true, shows the container; false
        // hides it.
        final boolean isMale = typedArray.getBoolean(1, true);
        binding.title.setVisibility(isMale ? View.VISIBLE : View.GONE);
        // Attribute 0 is optional. When it holds a drawable, the same Drawable object becomes the
        // background of both containers, and the buttons and texts are then tinted with one color
        // for every state. When it is absent, the views keep their current backgrounds and tints.
        final Drawable selectableItemBackground = typedArray.getDrawable(0);
        if (selectableItemBackground != null) {
            binding.maleContainer.setBackground(selectableItemBackground);
            binding.femaleContainer.setBackground(selectableItemBackground);
            final ColorStateList colorStateList = ColorStateList.valueOf(-1);
            binding.maleButton.setButtonTintList(colorStateList);
            binding.femaleButton.setButtonTintList(colorStateList);
            binding.maleText.setTextColor(colorStateList);
            binding.femaleText.setTextColor(colorStateList);
        }

        return Unit.INSTANCE;
    }

    private final Unit applyAttributes(FormContentFieldView view, TypedArray typedArray) {
        FormContentFieldView.applyAttributes(view, typedArray);
        return Unit.INSTANCE;
    }

    /**
     * Detaches the change listener from the binding's date picker; the DialogInterface argument is
     * not read.
     */
    private final Unit unbindMale(ItemCalendarBinding binding, DialogInterface it) {
        binding.datePicker.setChangeValueListener(null);
        return Unit.INSTANCE;
    }

    /**
     * Runs the pending action first and only then dismisses its dialog, so the action executes
     * while the dialog is still showing. A null dialog skips the dismiss, and any Throwable from
     * dismiss is caught and dropped, so the click still returns Unit.
     */
    private Unit bindMale(PendingAction action, View v) {
        action.action.invoke();
        AlertDialog dialogFragment = action.callback;
        if (dialogFragment != null) {
            try {
                dialogFragment.dismiss();
            } catch (Throwable throwable) {

            }
        }

        return Unit.INSTANCE;
    }

}
