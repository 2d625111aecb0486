/*
 * Handles onboarding zodiac actions for an OnboardZodiacFragment, and serves both as a
 * ValueFunction and as a click listener; the action byte picks the branch. Code 2 goes home, 1
 * clears the selection, 0 confirms the selection, and any other code refreshes the active zodiac.
 * invoke always returns Unit.INSTANCE.
 */
package unnamed;

import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.fragment.OnboardFragment;
import com.tellenex.numerology2.viewmodel.OnboardViewModel;
import com.tellenex.numerology2.ui.fragment.onboard.OnboardZodiacFragment;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class ZodiacFragmentAction implements ValueFunction, android.view.View.OnClickListener
{
    public final byte action;
    public final OnboardZodiacFragment fragment;
    
    @Override
    public final void onClick(final android.view.View view) {
        // The click's view is passed as the argument and the Unit result is dropped.
        invoke(view);
    }

    public ZodiacFragmentAction(final OnboardZodiacFragment fragment, final byte action) {
        this.action = action;
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final byte action = this.action;
        final Unit instance = Unit.INSTANCE;
        final OnboardZodiacFragment fragment = this.fragment;
        switch (action) {
            case 2: {
                fragment.navigateToHome();
                break;
            }
            case 1: {
                // Clearing passes null and -1 and is skipped when nothing is selected, so a repeat
                // clear does nothing.
                if (!Intrinsics.areEqual(fragment.getSelectedZodiac(), "unset_zodiac")) {
                    fragment.selectZodiac("unset_zodiac", null, -1);
                    break;
                }
                break;
            }
            case 0: {
                final String selectedZodiac = fragment.getSelectedZodiac();
                // The hash only narrows the choice and equals confirms it. Only "left_zodiac" or
                // "right_zodiac" reaching its matching hash branch goes on to navigation; every
                // other value, "unset_zodiac" included, just animates the zodiacs.
                final int hashCode = selectedZodiac.hashCode();
                if (hashCode != -1909105761) {
                    if (hashCode != -827584684) {
                        if (hashCode != 1147521522 || !selectedZodiac.equals("unset_zodiac")) {
                            fragment.animateZodiacs();
                            return instance;
                        }
                        fragment.animateZodiacs();
                        return instance;
                    }
                    else if (!selectedZodiac.equals("left_zodiac")) {
                        fragment.animateZodiacs();
                        return instance;
                    }
                }
                else if (!selectedZodiac.equals("right_zodiac")) {
                    fragment.animateZodiacs();
                    return instance;
                }
                // The parent is kept only if it is an OnboardFragment; any other parent, or none,
                // counts as null.
                final Fragment parent = fragment.getParentFragment();
                OnboardFragment onboardFragment;
                if (parent instanceof OnboardFragment) {
                    onboardFragment = (OnboardFragment)parent;
                }
                else {
                    onboardFragment = null;
                }
                // Inside the onboarding flow the parent advances the page. Without that parent,
                // the date is handed back and the open profile screen returned to.
                if (onboardFragment != null) {
                    onboardFragment.goNext();
                    break;
                }
                // The view model commit runs before routing to the profile screen.
                fragment.requireViewModel().commit();
                RequestCallback router;
                // A failed lookup and a failed cast to RequestCallback both land in the catch,
                // which logs under "getRouter" and falls back to NoOpRouter; a logging failure is
                // swallowed so the fallback is still set.
                try {
                    router = (RequestCallback)ContextComponentHolder.contextComponent.activity();
                }
                catch (Exception ex) {
                    try {
                        ErrorLogger.log(Timber.Forest, "getRouter", ex);
                    }
                    catch (Throwable ignored) {}
                    router = NoOpRouter.INSTANCE;
                }
                router.onCountChanged(R.id.profileFragment);
                break;
            }
            default: {
                fragment.updateActiveZodiac();
                break;
            }
        }
        return instance;
    }
}
