/*
 * Runs one callback body chosen by the kind byte. Each case casts bound1 and bound2 to the values
 * it captured, and casts argument to what the callback receives. The cases update fragment views
 * and dashboard state, react to dialogs and clicks, run a database load, post a banner task and
 * fill an Epoxy controller with review models. Most cases return Unit; case 16 returns the load
 * result and case 19 returns the new state. Any kind without a case throws.
 */
package unnamed;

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


/**
 * LambdaDispatcher's kinds that nothing in the app builds (built: 7, the research purchase page; 12, the
 * child-name result's names; 13, the city picker's results; 27, the photo source dialog): old calendar, settings, chat, expert reviews and
 * research callbacks. Un-merged from LambdaDispatcher.java (R8 had merged them into that class), lines
 * unchanged; out of the build.
 */
final class LambdaDispatcherUnbuiltKinds {
    /**
     * Must agree with the types stored in bound1 and bound2. The casts are checked only inside
     * invoke, so a mismatched pairing fails there with ClassCastException.
     */
    public byte kind;
    public Object bound1;
    public Object bound2;

    // Unbuilt kinds of LambdaDispatcher.java's invoke switch: nothing in the app builds these kinds.
    public final Object invoke(Object argument) {
        switch (kind) {
            case 2: {
                AlternativeHoroscopesFragment self = (AlternativeHoroscopesFragment) bound1;
                ZodiacSign sign = (ZodiacSign) bound2;
                DashboardState state = (DashboardState) argument;
                KProperty[] props = AlternativeHoroscopesFragment.bindingProperties9;
                Unit ret = Unit.INSTANCE;
                List horoscopes = state.alternativeHoroscopesList;
                // The pager is rebuilt only when the list is empty or differs from the last one
                // shown. Storing the list first makes a later equal, non-empty list a no-op. For
                // example, the same non-empty list arriving twice rebuilds the pager only once.
                if (horoscopes.isEmpty() || !horoscopes.equals(self.alternativeHoroscopes)) {
                    self.alternativeHoroscopes = horoscopes;
                    // The 4 dp spacing is converted to pixels and truncated to an int before it is
                    // handed to the model builder.
                    int d = (int) DimenUtils.dpToPx(4.0f);
                    ViewPagerExt.setUpWithModels(self.getBinding2().viewPager, new DelegateFunction(state, self, d, sign, (byte) 0));
                }
                return ret;
            }
            case 6: {
                ValueFunction handler = (ValueFunction) bound1;
                AlertDialog dialog = (AlertDialog) bound2;
                DialogInterface dialogInterface = (DialogInterface) argument;
                dialogInterface.getClass();
                // The DialogInterface argument is only null-checked; the handler receives the
                // bound AlertDialog instead.
                handler.invoke(dialog);
                return Unit.INSTANCE;
            }
            case 9: {
                FlagHolder local = (FlagHolder) bound1;
                CalendarsFragment self = (CalendarsFragment) bound2;
                Boolean b = (Boolean) argument;
                CalendarsFragmentCompanion companion = CalendarsFragment.companion;
                // While the flag is set, the progress bar follows each emitted value and the
                // content shows the opposite. The first false clears the flag. After that, every
                // value hides the progress bar (8 is View.GONE) and shows the content. For
                // example, true shows progress, then false shows content, then a later true still
                // leaves progress hidden.
                if(local.value) {
                    ProgressBar pb = self.getBinding2().progress;
                    // A null Boolean throws NullPointerException here, before any view changes.
                    b.getClass();
                    boolean bool = b.booleanValue();
                    ViewClicks.setVisibleFlag(pb, bool);
                    boolean h = !b.booleanValue();
                    ViewClicks.setVisibleFlag(self.getBinding2().content, h);
                    if(!b.booleanValue()) {
                        local.value = false;
                    }
                }
                else {
                    View pb = self.getBinding2().progress;
                    float defaultFloat = ViewClicks.defaultFloat;
                    pb.setVisibility(8);
                    ViewClicks.setVisibleFlag(self.getBinding2().content, true);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                CalendarsFragment self = (CalendarsFragment) bound1;
                ArrayList list = (ArrayList) bound2;
                CalendarDay day = (CalendarDay) argument;
                CalendarsFragmentCompanion companion = CalendarsFragment.companion;
                // A null day is ignored. Otherwise the title is bound, with a task holding the
                // list and the day, before the day itself is bound.
                if(day != null) {
                    self.bindTitle(day.titleId, new TaskRunner2(list, day, (byte)5));
                    self.bindDay(day);
                    return Unit.INSTANCE;
                }
                else {
                    return Unit.INSTANCE;
                }
            }
            case 15: {
                cl4 scope = (cl4) bound1;
                CompatibilityResultNavigator navigator = (CompatibilityResultNavigator) bound2;
                Dialog dialog = (AlertDialog) argument;
                dialog.getClass();
                // Null context and start make Launcher use the empty context and default start.
                // The dialog is then made non-cancellable by outside touches and by cancel
                // requests.
                Launcher.launch$default(scope, null, null, new SyncRequest(dialog, navigator, null, (byte)21), 3);
                dialog.setCanceledOnTouchOutside(false);
                boolean bool = false;
                dialog.setCancelable(bool);
                return Unit.INSTANCE;
            }
            case 16: {
                RequestStateHolder target = (RequestStateHolder) bound1;
                CompatibilityProfileEntity[] local = (CompatibilityProfileEntity[]) bound2;
                SQLiteConnection receiver = (SQLiteConnection) argument;
                receiver.getClass();
                // Unlike most cases, the result here is the cache's load result for the bound
                // profiles, not Unit.
                return target.cache.loadItemsForResult(receiver, local);
            }
            case 19: {
                LuckyType type = (LuckyType) bound1;
                List days = (List) bound2;
                DashboardState state = (DashboardState) argument;
                state.getClass();
                DashboardState held;
                // The LuckyType ordinal chooses how the state changes. Ordinals 0 and 1 put days
                // into the state, 3 shows a connection error dialog, and 2 and 4 keep the state as
                // it is.
                switch (type.ordinal()) {
                    case 0: {
                        // Each set bit in the mask keeps the state's current value for that
                        // parameter. 2031 is 2047 minus 16, so only bit 4, the fifth argument
                        // (days), is replaced. In the next case, 2015 clears bit 5 and so replaces
                        // the sixth argument.
                        held = DashboardState.copy$default(state, null, null, null, null, days, null, null, null, null, null, null, 2031);
                    } break;
                    case 1: {
                        held = DashboardState.copy$default(state, null, null, null, null, null, days, null, null, null, null, null, 2015);
                    } break;
                    case 2: {
                        held = state;
                    } break;
                    case 3: {
                        // True only when both the lucky and unlucky lists are empty; it is passed
                        // as the dialog's second argument.
                        boolean whileLoading = (state.luckyDays.isEmpty() && state.unluckyDays.isEmpty());
                        ContextComponent holder = ContextComponentHolder.contextComponent;
                        // Without a context component, UninitializedPropertyAccessException names
                        // the property; the throw null after it is never reached.
                        if(holder != null) {
                            AppCompatActivity context = holder.activity();
                            DialogUtils.showConnectionErrorDialog(context, whileLoading, false);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                            throw null;
                        }
                        held = state;
                    } break;
                    case 4: {
                        held = state;
                    } break;
                    default: {
                        // Reached for an ordinal above 4. If unreachable() returns, the case
                        // yields null.
                        Checks.unreachable();
                        held = null;
                    }
                }
                return held;
            }
            case 23: {
                SettingsAction action = (SettingsAction) bound1;
                Dialog dialog = (AlertDialog) bound2;
                View view = (View) argument;
                view.getClass();
                // The action runs with true before the dialog is cancelled, so it still sees the
                // dialog open.
                action.invoke(Boolean.TRUE);
                dialog.cancel();
                return Unit.INSTANCE;
            }
            case 25: {
                BannerHolder self = (BannerHolder) bound1;
                BannerItem bannerItem = (BannerItem) bound2;
                Banner banner = (Banner) argument;
                // A null banner is ignored. Otherwise the banner display runs as a task posted
                // under the "showBanner" key.
                if(banner != null) {
                    AppStateHolder.post("showBanner", new TaskRunner2(self, bannerItem, banner, (byte)16));
                    return Unit.INSTANCE;
                }
                else {
                    return Unit.INSTANCE;
                }
            }
            case 26: {
                ArrayList local = (ArrayList) bound1;
                ExpertReviewsTabFragment self = (ExpertReviewsTabFragment) bound2;
                EpoxyController builder = (EpoxyController) argument;
                StateMachineOwner owner = ExpertReviewsTabFragment.delegate;
                builder.getClass();
                // The build listener is registered before any models are added, so it covers this
                // build.
                builder.addModelBuildListener(new BuildListener(self, (byte)1));
                // Each review adds one model with the review id as its model id. Every field write
                // is preceded by onMutation, and the attribute bits 2 and 3 mark the name and text
                // as set.
                for(ExpertReview review : (ArrayList<ExpertReview>) local) {
                    ReviewModelBuilder model = new ReviewModelBuilder();
                    BitSet attributes = model.setAttributes;
                    model.id(String.valueOf(review.getId()));
                    int i = review.getRating();
                    model.onMutation();
                    model.rating = i;
                    // The author name is cut at ':' by TextUtils.substringBefore, and a null name
                    // becomes "".
                    String name = review.getName() != null ? TextUtils.substringBefore(review.getName(), ":") : "";
                    model.onMutation();
                    attributes.set(2);
                    model.authorName.setValue(name);
                    String s2 = review.getText();
                    model.onMutation();
                    attributes.set(3);
                    if(s2 != null) {
                        model.text.setValue(s2);
                        // The review is marked as someone else's when its profile id differs from
                        // the current user's server id.
                        boolean bool = review.getProfileid() != AppSettings.instance.getUserServerId();
                        model.onMutation();
                        model.isOther = bool;
                        DispatchAdapter r2 = new DispatchAdapter(self, review, (byte)13);
                        model.onMutation();
                        model.listener = r2;
                        builder.add(model);
                    }
                    else {
                        // A review without text stops the loop and the callback returns null.
                        // Models added for earlier reviews stay in the builder.
                        ArgumentChecks.fail("text cannot be null");
                        return null;
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // The message is the kind number itself; for example, kind 7 gives "7".
        throw new IllegalStateException(String.valueOf(kind));
    }
}
