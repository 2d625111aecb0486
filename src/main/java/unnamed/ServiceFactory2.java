/*
 * Lazily produces a value chosen by a byte id fixed at construction: some ids navigate to a screen
 * and return Unit, others build and return a helper object or an Integer. The navigation branches
 * take the router from the activity held by ContextComponentHolder. If that lookup fails, because
 * the holder is unset or the activity is not a RequestCallback, the exception is logged and
 * NoOpRouter stays in use, so the start call still runs. Ids with no navigation or construction of
 * their own return Unit or the pixel fallback.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.tellenex.core.view.custom.usercards.ProfileSelectionSingleCardInPairView;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.fragment.HomeFragment;
import com.tellenex.numerology2.ui.fragment.PrivacyAndTermsFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.palmistry.PalmistryFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.palmistry.PalmistryScanHandFragment;
import com.tellenex.numerology2.ui.fragment.onboardChat.OnboardChatFragment;
import com.tellenex.numerology2.ui.fragment.researchPage.ResearchChooseUserFragment;
import com.tellenex.numerology2.ui.fragment.settings.ProfileFragment;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function0;
import androidx.appcompat.app.AppCompatActivity;
import timber.log.Timber;

/**
 * Each factoryId selects one branch of invoke(), so an id's meaning is fixed by its branch. Ids 6
 * to 28 are handled explicitly (0 to 5, the club screen's, are in NumiaClubLambdas), and any other
 * byte value, including negative ones, reaches the final fallback.
 */
public final class ServiceFactory2 implements Function0 {
    /**
     * Read once per invoke() call, and it alone decides the branch taken, so every call on one
     * instance takes the same branch.
     */
    public final byte factoryId;

    public ServiceFactory2(byte factoryId) {
        this.factoryId = factoryId;
    }

    @Override
    public final Object invoke() {
        byte factoryId = this.factoryId;
        // Shared default screen type for ids 8 and 9, which differ only in the bundle they pass.
        HoroscopeScreenType horoscopeScreenType = HoroscopeScreenType.TO_PRIVACY_AND_TERMS;
        // Fallback router; it is kept whenever resolving the activity below throws.
        RequestCallback requestCallback = NoOpRouter.INSTANCE;
        Unit unit = Unit.INSTANCE;
        if (factoryId == 7) {
            int flags = OnboardChatFragment.NO_FLAGS;
            // Global flag set before navigation, so it is already true when the home screen
            // starts.
            FeatureFlags.onboardAsChat = true;
            AppServices.analytics().logEvent("onboard_as_chat_click");
            try {
                ContextComponent contextComponent = ContextComponentHolder.contextComponent;
                if (contextComponent != null) {
                    // A missing holder throws UninitializedPropertyAccessException, and a failed
                    // cast throws ClassCastException; both are Exceptions and are caught below.
                    requestCallback = (RequestCallback) contextComponent.activity();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                    throw null;
                }
            } catch (Exception e) {
                try {
                    // Logging errors are swallowed so a failure here cannot stop the navigation
                    // that follows.
                    ErrorLogger.log(Timber.Forest, "getRouter", e);
                } catch (Throwable ignored) {
                }
            }
            HomeFragment.Companion.getClass();
            Bundle defaultBundle = new Bundle();
            // Home is always opened unauthorized from this branch.
            defaultBundle.putBoolean("numia:home:authorized", false);
            RequestCallback.start(requestCallback, HoroscopeScreenType.HOME, defaultBundle, 4);
            return unit;
        } else if (factoryId == 8) {
            int flags2 = OnboardChatFragment.NO_FLAGS;
            PrivacyAndTermsFragment.Companion screenFactory = PrivacyAndTermsFragment.Companion;
            int ordinalRes = AppSettings.instance.getLanguage().ordinal();
            // Language ordinal 1 selects the _ru page; ordinal 0 and every other ordinal select
            // the _en page, e.g. ordinal 2 yields the _en page.
            String url = ordinalRes != 0 ? (ordinalRes == 1) ? "https://app.example/policy_ru.html" : "https://app.example/policy_en.html" : "https://app.example/policy_en.html";
            screenFactory.getClass();
            // Bundle pairs a title string resource with the page to show.
            Bundle bundle = PrivacyAndTermsFragment.createBundle(R.string.tinkoff_privacy_policy, url);
            try {
                ContextComponent contextComponent2 = ContextComponentHolder.contextComponent;
                if (contextComponent2 != null) {
                    requestCallback = (RequestCallback) contextComponent2.activity();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                    throw null;
                }
            } catch (Exception e2) {
                try {
                    ErrorLogger.log(Timber.Forest, "getRouter", e2);
                } catch (Throwable ignored) {
                }
            }
            RequestCallback.start(requestCallback, horoscopeScreenType, bundle, 4);
            return unit;
        } else if (factoryId == 9) {
            int flags3 = OnboardChatFragment.NO_FLAGS;
            PrivacyAndTermsFragment.Companion screenFactory2 = PrivacyAndTermsFragment.Companion;
            int ordinalRes2 = AppSettings.instance.getLanguage().ordinal();
            // Same ordinal rule as the policy page: only ordinal 1 gives the _ru page.
            String url2 = ordinalRes2 != 0 ? (ordinalRes2 == 1) ? "https://app.example/terms_ru.html" : "https://app.example/terms_en.html" : "https://app.example/terms_en.html";
            screenFactory2.getClass();
            Bundle bundle2 = PrivacyAndTermsFragment.createBundle(R.string.tinkoff_terms_of_use, url2);
            try {
                ContextComponent contextComponent3 = ContextComponentHolder.contextComponent;
                if (contextComponent3 != null) {
                    requestCallback = (RequestCallback) contextComponent3.activity();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                    throw null;
                }
            } catch (Exception e3) {
                try {
                    ErrorLogger.log(Timber.Forest, "getRouter", e3);
                } catch (Throwable ignored) {
                }
            }
            RequestCallback.start(requestCallback, horoscopeScreenType, bundle2, 4);
            return unit;
        } else if (factoryId == 10) {
            Application application = AppContextProvider.getApplication();
            // Builds a new instance on every call, wrapping the Application from
            // AppContextProvider.
            return new StepResources(application);
        } else {
            if (factoryId != 13 && factoryId != 14) {
                if (factoryId == 15) {
                    // Each call returns a fresh controller; nothing is cached on this instance.
                    return new CameraController();
                } else if (factoryId == 16) {
                    return unit;
                } else {
                    if (factoryId == 18) {
                        return HandlerFactory.create();
                    }
                    if (factoryId != 24 && factoryId != 25) {
                        if (factoryId == 26) {
                            // Unlike the navigation branches, this lookup has no catch, so an
                            // unset holder makes invoke() throw.
                            ContextComponent contextComponent8 = ContextComponentHolder.contextComponent;
                            if (contextComponent8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                                throw null;
                            }
                            // Span count is read from the activity's resources, so it can differ
                            // by configuration.
                            return Integer.valueOf(contextComponent8.activity().getResources().getInteger(R.integer.user_cards_span_count));
                        }
                        if (factoryId == 27) {
                            return unit;
                        }
                        // Every id not matched above, except 28, gets here, e.g. id 6 or id 20
                        // returns 48 dp converted to pixels as an Integer; 28 returns Unit.
                        return factoryId != 28 ? Integer.valueOf((int) DimenUtils.dpToPx(48.0f)) : unit;
                    } else {
                        return unit;
                    }
                }
            }
            if (factoryId == 14) {
            }
            // Ids 13 and 14 both end here and return Unit.
            return unit;
        }
    }

    /**
     * Stores only the id, the same as the one-argument constructor.
     */
    public ServiceFactory2(Object obj, byte factoryId) {
        this.factoryId = factoryId;
    }
}
