/*
 * Builds one object per factory id: invoke serves ids 6, 11 and 12, invokeMore serves 17 and 19 to
 * 23, and either method returns null for any id it doesn't handle, including ids the other method
 * serves. The caller sets factoryId before calling. Branches that need the current activity read
 * ContextComponentHolder.contextComponent, and the id 23 branch reads
 * EquivalenceUtils.foregroundState. Each of these branches throws
 * UninitializedPropertyAccessException while its holder is still null, so those holders must be
 * filled before these ids are requested.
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

/**
 * ServiceFactory2's ids that nothing in the app builds: 6 (kotlin.Unit's serial descriptor, a
 * kotlinx.serialization copy), 11 (the onboarding city screen's context factory) and 12 (an empty view
 * state). Un-merged from ServiceFactory2.java (R8 had merged them into that class): the branches' lines
 * unchanged; out of the build.
 */
final class ServiceFactory2UnbuiltKinds {
    /**
     * Chooses the branch in both methods; only 6, 11, 12, 17 and 19 to 23 produce anything.
     */
    public byte factoryId;

    public final Object invoke() {
        // Read once into a local, so every comparison in this call sees the same id.
        byte factoryId = this.factoryId;
        Unit unit = Unit.INSTANCE;
        // This empty branch never runs; dispatch starts at the first else-if.
        if (false) {
        } else if (factoryId == 6) {
            // Builds the serial descriptor of kotlin.Unit
            cp7 kind = cp7.k;
            // Empty because kotlin.Unit takes no type parameters.
            n77[] typeParameters = new n77[0];
            p77 result = null;
            // The descriptor is built only when this check passes and kind differs from cp7.h;
            // either failure passes a message to rm.h and leaves result null.
            if (!mo7.f0("kotlin.Unit")) {
                boolean isClass = kind == cp7.h;
                if (!isClass) {
                    n11 builder = new n11("kotlin.Unit");
                    // The element count is read from the builder right after it is created and is
                    // passed into the descriptor.
                    int size = builder.b.size();
                    List asList = op.y0(typeParameters);
                    result = new p77("kotlin.Unit", kind, size, asList, builder);
                } else {
                    rm.h("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                }
            } else {
                rm.h("Blank serial names are prohibited");
            }
            // Null here means one of the two checks above failed.
            return result;
        } else if (factoryId == 11) {
            KProperty[] properties = OnboardChooseCityFragment.lifecycleObservers;
            ContextComponent contextComponent4 = ContextComponentHolder.contextComponent;
            if (contextComponent4 != null) {
                AppCompatActivity context = contextComponent4.activity();
                // The second argument is 1 here and for id 20, but 2 for id 19.
                return new ContextFactory(context, 1);
            }
            // Throws UninitializedPropertyAccessException naming contextComponent, so the throw
            // below is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
            throw null;
        } else if (factoryId == 12) {
            return ViewState.empty();
        }
        // Ids 17 and 19 to 23 also land here; only invokeMore builds them.
        return null;
    }

    // Ids 17 and 19-23 (an empty logger, the profile screen's context factories and wrappers, the foreground activity).
    public final Object invokeMore() {
        byte factoryId = this.factoryId;
        if (false) {
                } else if (factoryId == 17) {
                    // Returns the shared EmptyLogger instance, not a new object.
                    return EmptyLogger.INSTANCE;
        }
                    if (factoryId == 19) {
                        ContextComponent contextComponent5 = ContextComponentHolder.contextComponent;
                        if (contextComponent5 != null) {
                            AppCompatActivity context2 = contextComponent5.activity();
                            return new ContextFactory(context2, 2);
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                        throw null;
                    } else if (factoryId == 20) {
                        ContextComponent contextComponent6 = ContextComponentHolder.contextComponent;
                        if (contextComponent6 != null) {
                            AppCompatActivity context3 = contextComponent6.activity();
                            return new ContextFactory(context3, 1);
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                        throw null;
                    } else if (factoryId == 21) {
                        ContextComponent contextComponent7 = ContextComponentHolder.contextComponent;
                        if (contextComponent7 != null) {
                            AppCompatActivity context4 = contextComponent7.activity();
                            return new ActivityContextWrapper(context4);
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                        throw null;
                    } else if (factoryId == 22) {
                        int defaultValue = ProfileSelectionSingleCardInPairView.DEFAULT_VALUE;
                        return HandlerFactory.create();
                    } else if (factoryId == 23) {
                        ForegroundState state = EquivalenceUtils.foregroundState;
                        // A null foregroundState throws with the name foregroundStateComponent,
                        // which differs from the field name.
                        if (state != null) {
                            ActivityState activityState = state.getState();
                            Activity activity = activityState.activity;
                            if (activity != null) {
                                return new ActivityWrapper(activity);
                            }
                            // The state exists but records no activity, so there is nothing to
                            // wrap.
                            return null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("foregroundStateComponent");
                        throw null;
        }
        // Ids 6, 11 and 12 land here too; only invoke builds them.
        return null;
    }
}
