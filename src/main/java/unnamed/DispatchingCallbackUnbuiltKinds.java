/*
 * Routes calls by kind to handlers for UI binding, lookups and JSON forwarding; an unmatched kind
 * returns null instead of throwing. The handlers look up a category name by id, compare keys or
 * identities, and fill fragment views for a child name description and an expert's about and
 * reviews tabs. Others run the home screen's in-app update flow against shared preferences,
 * restart a shared height animation and forward JSON to a callback or action.
 * TokenStateConstructor fixes kind 27 with a callback as target, which case 27 hands the JSON data
 * to.
 */
package unnamed;

import java.util.ArrayList;
import com.tellenex.network.model.article.ArticleCategory;
import android.os.BaseBundle;
import kotlinx.coroutines.BuildersKt;
import com.tellenex.numerology2.ui.fragment.dashboardPage.childname.ChildNameDescriptionFragment;
import com.tellenex.numerology2.ui.fragment.settings.ChooseUserFragment;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.tellenex.core.databinding.ExpertAboutTabFragmentBinding;
import com.tellenex.chats.model.ExpertReview;
import com.tellenex.numerology2.ui.fragment.HomeFragment;
import com.tellenex.core.databinding.InAppUpdateFragmentBinding;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import org.json.JSONException;
import org.json.JSONObject;
import android.view.LayoutInflater;
import java.util.Map;
import com.tellenex.network.model.article.PostsListResponse;
import android.content.SharedPreferences;
import android.widget.TextView;
import kotlin.Unit;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * Kinds of the R8-merged DispatchingCallback that nothing in the app builds (built: 5, 6, 11, 12, 13,
 * 20, 21, and 25 in the library's heartbeat copy): 2 (article category), 3 (payment error), 4,
 * 7 (session match), 8 (child name), 9 (choose user login), 14/15 (expert
 * tabs), 16 (onboarding chat attach), 18 (animation), 24 (confirmation), 26 (home catalog action),
 * 27 (the TokenState constructor), 28. The Kotlin screens do this work themselves. Moved here with
 * their lines unchanged, each with its method; out of the build.
 */
final class DispatchingCallbackUnbuiltKinds {

    static final class TokenStateConstructor {
    public final byte kind;
    public final Object target;

    /**
     * The state argument is not stored; only the callback becomes the target.
     */
    public TokenStateConstructor(TokenState state, DispatchingCallback expected) {
        this.kind = 27;
        this.target = expected;
    }
    }

    /**
     * Case 2 unboxes p1 into an int, so a null p1 throws NullPointerException there.
     */
    Object invoke(byte kind, Object target, Object p1) {
        switch (kind) {
            case(2): return articleCategory((PostsListResponse) target, (Integer) p1);
            case (3): return startPaymentError((BaseFragment) target, (BackCallbackState) p1);
            case (4): return authorizeUser((ContentRequest) target, (ContentRequest) p1);
            case (7): return matchesSession((OtherUserModel) target, (UserItem) p1);
            case (8): return loadMyNameData((ChildNameDescriptionFragment) target, (ChildNameState) p1);
            case (9): return updateUiForLogin((ChooseUserFragment) target, (View) p1);
            case (14): return bindExpertAboutTab((ExpertAboutTabFragment) target, (ExpertUiState) p1);
            case (15): return bindExpertReviewsTab((ExpertReviewsTabFragment) target, (ExpertUiState) p1);
            case (16): return attach((OnboardChatViewModel) target, (Integer) p1);
            case (18): return setAnimated((AnimationHolder) target, (AnimationEvent) p1);
            case (24): return onConfirmation((CacheRepository) target, (ConfirmationState) p1);
            case (26): return observeCatalogAction((HomeFragment) target, (CatalogAction) p1);
            case (27): return invoke((DispatchingCallback) target, (JSONObject) p1);
            case (28): return runAction((ResultAction) target, (JSONObject) p1);
        }
        return null;
    }

    private final Unit invoke(DispatchingCallback expected, JSONObject data) {
        expected.invoke(data);
        return Unit.INSTANCE;
    }

    /**
     * The JSON argument is ignored; the action runs with no input.
     */
    private final Unit runAction(ResultAction action, JSONObject data) {
        action.invoke();
        return Unit.INSTANCE;
    }
    /**
     * Only STATE_HAS_CONFIRMED calls getFlow, and its result is discarded.
     */
    private final Unit onConfirmation(CacheRepository repository, ConfirmationState state) {
        if (state == ConfirmationState.STATE_HAS_CONFIRMED) {
            repository.getFlow();
        }
        return Unit.INSTANCE;
    }
    /**
     * Handles three action types; a null action or any other type calls Checks.fail and returns
     * null.
     */
    private final Object observeCatalogAction(HomeFragment fragment, CatalogAction action) {
        final AppSettings settings = AppSettings.instance;
        if (action == null) {
            Checks.fail();
            return null;
        } else if (action instanceof UpdateDownloaded) {
            final SharedPreferences preferences = (SharedPreferences) settings.primary;
            // The notified flag is written before the snackbar, so the snackbar shows once; with
            // null preferences the flag is never stored and the snackbar shows on every call.
            final boolean hasNotified = preferences != null && preferences.getBoolean("IN_APP_UPDATE_NOTIFIED_373", false);
            if (!hasNotified) {
                final SharedPreferences writable = (SharedPreferences) settings.primary;
                if (writable != null) {
                    SharedPreferences.Editor editor = writable.edit();
                    editor.putBoolean("IN_APP_UPDATE_NOTIFIED_373", true);
                    editor.apply();
                }
                Snackbars.make(fragment.getBinding().root, R.string.update_completed).show();
            }
            return Unit.INSTANCE;
        } else if (action instanceof UpdateInstalled) {
            // Launches a coroutine in the view model's scope and returns at once, without waiting
            // for it.
            final SessionManager controller = ((SessionManager) fragment.getViewModel());
            BuildersKt.launch(ScopeProvider.scopeFor(controller), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, 
                    new SuspendTask2((UpdateInstalled) action, controller, null, (byte) 13));
            return Unit.INSTANCE;
        } else if (action instanceof ResultSuccess) {
            // Availability comes from the view model's current paymentState, not from the action
            // object.
            final Object state = ((SessionManager) fragment.getViewModel()).paymentState.getValue();
            final ResultSuccess updateInfo = state instanceof ResultSuccess ? (ResultSuccess) state : null;
            if (!(updateInfo != null && updateInfo.available)) {
                return Unit.INSTANCE;
            }
            final long now = System.currentTimeMillis();
            final SharedPreferences preferences = (SharedPreferences) settings.primary;
            // A missing offer time reads as 0, so elapsed becomes the whole current epoch time and
            // always passes the limit.
            final long offerTime = preferences != null ? preferences.getLong("IN_APP_UPDATE_OFFER_TIME", 0L) : 0L;
            final long elapsed = now - offerTime;
            final long limit;
            // Ordinals 0 and 1 wait 604800000 ms (seven days), 2 waits 259200000 ms (three days)
            // and 3 waits 1 ms; any other ordinal fails. For example, an offer made 172800000 ms
            // earlier with ordinal 2 stays under the limit, so no dialog appears.
            final int ordinal = updateInfo.frequency.ordinal();
            if (ordinal == 0 || ordinal == 1) {
                limit = 604800000L;
            } else if (ordinal == 2) {
                limit = 259200000L;
            } else if (ordinal == 3) {
                limit = 1L;
            } else {
                Checks.fail();
                return null;
            }
            if (elapsed >= limit) {
                // The state is read again for the dialog and may be null if paymentState changed
                // since the check above.
                final Object state2 = ((SessionManager) fragment.getViewModel()).paymentState.getValue();
                final ResultSuccess ui = state2 instanceof ResultSuccess ? (ResultSuccess) state2 : null;
                final App context = AppContextProvider.getContext();
                final TaskRunner2 onAction = new TaskRunner2(fragment, action, (byte) 19);
                // Inflated from the application context with no parent, since the dialog supplies
                // its own window.
                final InAppUpdateFragmentBinding binding = InAppUpdateFragmentBinding.inflate(LayoutInflater.from(context),
                        null, false);

                FeatureFlags.showDialog(context,
                        binding,
                        R.style.BottomDialog_FullScreen_Dimmed,
                        null,
                        null,
                        new MultiActionLambda(binding, ui, onAction, (byte) 14),
                        112);
            }
            return Unit.INSTANCE;
        }
        Checks.fail();
        return null;
    }
    /**
     * The view argument is ignored; only the add-user delegate is switched off.
     */
    private final Unit updateUiForLogin (ChooseUserFragment fragment, View view) {
        fragment.getAddUserDelegate().setActive(false);
        return Unit.INSTANCE;
    }
    private final Unit attach(final OnboardChatViewModel vm, final Integer topicId) {
        vm.topicEvents.send(null, topicId);
        return Unit.INSTANCE;
    }
    /**
     * Returns the name of the first category whose id matches, or null when the list is null or
     * nothing matches.
     */
    private final String articleCategory(PostsListResponse response, int value) {
        Iterable iterable = response.getArticleCategories();
        if (iterable != null) {

            Iterator iterator = iterable.iterator();
            ArticleCategory el = null;
            while (iterator.hasNext()) {
                ArticleCategory candidate = (ArticleCategory) iterator.next();
                if (candidate.getId() == value) {
                    el = candidate;
                    break;
                }
            }
            return el != null ? el.getName() : null;
        } else {
            return null;
        }
    }
    private final Unit setAnimated(AnimationHolder holder, AnimationEvent event) {
        ViewGroup.LayoutParams layoutParams = holder.view.getLayoutParams();
        // The view collapses to height 0 immediately, before any animation runs.
        layoutParams.height =0;
        holder.view.setLayoutParams(layoutParams);
        // The shared animator is cancelled before it is replaced, so two height animations never
        // update views together; it must already be non-null, because cancel is called
        // unconditionally.
        HeightAnimator.current.cancel();
        // Animates from 0 to 0 over 300 ms, feeding each value to the update callback for the
        // view.
        ValueAnimator animator = ValueAnimator.ofInt(0,0);
        animator.setInterpolator(new AnimationInterpolator((byte) 0x1));
        animator.setDuration(300);
        HeightAnimator.current = animator;
        animator.addUpdateListener(new AnimationUpdateCallback(holder.view, (byte) 0x0));
        HeightAnimator.current.start();
        return Unit.INSTANCE;
    }

    /**
     * Compares by identity, so an equal but different user object does not match.
     */
    private final boolean matchesSession(OtherUserModel key, UserItem session) { return session.user == key; }

    private final Unit startPaymentError(BaseFragment fragment, BackCallbackState holder) {
        fragment.navigateToHome();
        return Unit.INSTANCE;
    }

    /**
     * Intrinsics.areEqual is null-safe, so two null keys count as equal.
     */
    private final boolean authorizeUser(ContentRequest request, ContentRequest other) {
        return Intrinsics.areEqual(other.key, request.key);
    }
    private final Unit bindExpertAboutTab(ExpertAboutTabFragment fragment, ExpertUiState state) {
        final TextView aboutTv = ((ExpertAboutTabFragmentBinding) fragment.bindingDelegate.getValue(fragment,
                ExpertAboutTabFragment.delegatedProperties[0])).about;

        // The about text is taken from the first source that gives one: the state's expert, then
        // the repository expert matching the argument id, then a fixed string resource.
        final ExpertInfo stateInfo = state != null ? state.expertInfo : null;
        final String about = stateInfo != null ? stateInfo.getAbout() : null;
        final String text = about;
        String aboutText = text;
        if (text == null) {
            final Map experts = ((OnboardChatViewModel) fragment.getViewModel()).repository.experts;
            ExpertInfo expertInfo = null;
            for (Object element : experts.values()) {
                final ExpertInfo candidate = (ExpertInfo) element;
                final BaseBundle arguments = fragment.arguments;
                // Without arguments the id defaults to 0, which matches only an expert whose id is
                // 0.
                if (candidate.getId() == (arguments != null ? arguments.getInt("expert_reviews_exp_id", 0) : 0)) {
                    expertInfo = candidate;
                    break;
                }
            }
            String string = null;
            if (expertInfo != null) {
                string = expertInfo.getAbout();
            }
            aboutText = string;
            if (string == null) {
                aboutText = AppContextProvider.getContext().getResources().getString(R.string.expert_about_not_yet);
            }
        }
        aboutTv.setText((CharSequence) aboutText);

        return Unit.INSTANCE;
    }

    private final Unit bindExpertReviewsTab(final ExpertReviewsTabFragment fragment,
                                               final ExpertUiState state) {
        // Drops reviews that are already reported or empty; result holds only those to show.
        final Iterable reviews = state.reviews;
        final ArrayList result = new ArrayList();
        for (Object element : reviews) {
            final ExpertReview it = (ExpertReview)element;
            boolean value = ReportedReviews.getIds().contains(it.getId());
            if (!value && !it.isEmpty()) {
                result.add(element);
            }
        }
        // With nothing left to show, the pager switches tabs and the empty view replaces the list.
        if (result.isEmpty()) {
            final HostCallbacks callbacks = fragment.getHostCallbacks();
            if (callbacks != null) {
                final String expertId = fragment.expertId;
                if (expertId != null) {
                    // The id carries a one-character prefix before the tab position.
                    final int position = Integer.parseInt(expertId.substring(1));
                    // For example, an expertId of "t2" selects position 2; an expertId that is
                    // empty, or whose rest is not digits, throws.
                    final TabPager pager = callbacks.pager;
                    pager.selecting = true;
                    final View pagerView = pager.rootView;
                    if (pagerView != null) {
                        // Posting runs the selection from the view's message queue after this
                        // binding returns, not inside it.
                        pagerView.post(new IndexedRunnable(pager, position, (byte) 7));
                    }
                }
            }
            fragment.getBinding().emptyView.setVisibility(View.VISIBLE);
            fragment.getBinding().reviewsList.setVisibility(View.GONE);
        } else {
            fragment.getBinding().emptyView.setVisibility(View.GONE);

            fragment.getBinding().reviewsList.setVisibility(View.VISIBLE);
            final HostCallbacks callbacks = fragment.getHostCallbacks();
            if (callbacks != null) {
                callbacks.onTabShown(fragment.expertId);
            }
            // The listener receives the filtered list, so item positions refer to visible reviews
            // only.
            fragment.getBinding().reviewsList.setItemListener(new LambdaDispatcher(result, fragment, (byte) 26));
        }

        return Unit.INSTANCE;
    }
    private final Unit loadMyNameData(ChildNameDescriptionFragment fragment, ChildNameState data) {
        final String nameMeaning = data.nameInfo.getNameMeaning();
        final String temp = data.nameInfo.getTemperament();
        // A null meaning or temperament appears as the text "null" in the description.
        fragment.getBinding().descriptionText.setText(nameMeaning + "\n\n" + temp);
        return Unit.INSTANCE;
    }

    // The default kind (a TokenStateHolder's error report): no kind the app builds reaches it. Moved unchanged.
    private final Unit reportError(TokenStateHolder holder, JSONObject data) {
        try {
            // A JSONException from put is rethrown unchecked through sneakyThrow, so this method
            // declares no checked exception.
            data.put("MY_R", "InvoltaIO error");
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
        // The state is marked inactive only after the marker was stored in the data.
        holder.state.active = false;
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original checked exception is thrown
        // unchanged; the RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
