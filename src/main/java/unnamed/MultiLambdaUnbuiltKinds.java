/*
 * A two-argument function object whose behaviour is chosen by its kind byte. The constructor shown
 * sets kind 1 and keeps a calendars response as the target. invoke casts both arguments to what
 * the chosen case expects and returns a calendar day for kind 1, or Unit for the other handled
 * kinds. Cases 7 and 13 draw text or an image into a composer scope, 15 reloads a research view
 * model, 18 launches a coroutine, and 21 forwards a value. Any other kind throws.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.tellenex.core.view.custom.DropDownMenuView;
import com.tellenex.core.view.custom.form.FormContentFieldView;
import com.tellenex.core.view.custom.form.ProfileFormLayout;
import com.tellenex.network.model.dashboardPage.calendars.CalendarsResponse;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.fragment.dashboardPage.palmistry.PalmistryFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.palmistry.PalmistryScanHandFragment;
import com.tellenex.numerology2.ui.fragment.homepage.ResearchFragment;
import com.tellenex.numerology2.ui.fragment.horoscopePage.CalendarsFragment;
import com.tellenex.numerology2.ui.fragment.onboardChat.OnboardChatFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.reflect.KProperty;

/**
 * MultiLambda's kinds that nothing in the app builds (built: 0, 3, 4, 6, 10, 11, 12, 16), with kind 1's
 * calendars constructor. Un-merged from MultiLambda.java (R8 had merged them into that class), lines
 * unchanged; out of the build.
 */
final class MultiLambdaUnbuiltKinds {
/**
 * Picks the case in invoke. The constructor shown sets 1; any other kind has to be written into
 * this public field directly.
 */
public byte kind;
/**
 * The captured object for the active case: a calendars response (1), a string (7), an observable
 * bitmap value (13), a research fragment (15), a result listener (18) or a value function (21).
 */
public Object target;
   /**
    * The fragment argument is not stored; only the response is kept, as the target.
    */
   public MultiLambdaUnbuiltKinds(CalendarsFragment fragment, CalendarsResponse response) {
   this.kind = 1;
   this.target = response;
}


    // Unbuilt kinds of MultiLambda.java's invoke switch: nothing in the app builds these kinds.
    public final java.lang.Object invoke(java.lang.Object object, java.lang.Object object2) {
      byte kind = this.kind;
      java.lang.Object obj = null;
      boolean flag = true;
      boolean flag1 = false;
        switch (kind) {
         case 1: {
            CalendarsResponse iCalendarInterface = (CalendarsResponse) this.target;
            int intValue2 = (Integer) object;
            boolean booleanValue = (Boolean) object2;
            CalendarsFragmentCompanion kv = CalendarsFragment.companion;
            // Day numbers are 1-based against the extracted text list: day 5 reads element 4. A
            // negative day gets an empty label without touching the list.
            java.lang.String className = intValue2 < 0 ? "" : (java.lang.String) CalendarsFragment.extractTexts(iCalendarInterface).get(intValue2 - 1);
            // The one boolean argument fills both flag slots. The two counts start at 0, the kind
            // is NEUTRAL and the last flag is false.
            return new CalendarDay(intValue2, booleanValue, booleanValue, 0, 0, DayKind.NEUTRAL, className, false);
         }
         case 5: {
            ComposerScope composer = (ComposerScope) object;
            int intValue3 = (Integer) object2;
            if (composer.shouldRun(intValue3 & 1, (intValue3 & 3) != 2)) {
               throw null;
            }
            // Reached when shouldRun returns false: the rest of the group is skipped and Unit
            // returned.
            composer.skipRest();
            return Unit.INSTANCE;
         }
         case 7: {
            java.lang.String str = (java.lang.String) this.target;
            ComposerScope composer = (ComposerScope) object;
            // Drawing is skipped only when the flags' low two bits equal 2 and the composer
            // reports skipping. For example, flags 6 (binary 110) with skipping skips, while flags
            // 1 always draws, full width with BASE style at size 22.
            if ((((Integer) object2).intValue() & 3) != 2 || !composer.isSkipping()) {
               TextRenderer.draw(str, SizeModifiers.fillWidth(BaseModifier.INSTANCE).then(new ModifierElement(Alignments.DEFAULT)), TextStyles.withSize(TextStyles.BASE, 22.0F), 0, composer, 0, 8);
            } else {
               composer.skipRest();
            }
            return Unit.INSTANCE;
         }
         case 13: {
            ObservableValue volume = (ObservableValue) this.target;
            ComposerScope composer = (ComposerScope) object;
            if ((((Integer) object2).intValue() & 3) != 2 || !composer.isSkipping()) {
               // A null bitmap falls back to the magic-ball drawable resource. Either painter
               // fills the whole size, clipped to corners of 10.
               Bitmap value = (Bitmap) volume.getValue();
               ImageRenderer.draw(value == null ? new ResourcePainter(R.drawable.magic_ball_waves) : new BitmapPainter(value), null,
                       ModifierShapes.clipRounded(SizeModifiers.fillSize(BaseModifier.INSTANCE), 10.0F), 0, composer, 48, 24);
            } else {
               composer.skipRest();
            }
            return Unit.INSTANCE;
         }
         case 15: {
            ResearchFragment viewbinding2 = (ResearchFragment) this.target;
            ListSnapshot adapter = (ListSnapshot) object;
            java.util.List stopDetectingPhase = (java.util.List) object2;
            KProperty[] properties = ResearchFragment.bindingProperties;
            // Neither the list snapshot nor the list is read; the fragment's view model is
            // reloaded with false and 3.
            ResearchViewModel.reload((ResearchViewModel) viewbinding2.getViewModel(), false, 3);
            return Unit.INSTANCE;
         }
         case 18: {
            ResultListener listener = (ResultListener) this.target;
            ResultInfo info = (ResultInfo) object;
            ActivityRef activity = (ActivityRef) object2;
            // The coroutine runs on the application scope with an empty context and default start,
            // so invoke returns Unit without waiting for it.
            BuildersKt.launch(ApplicationScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchTask(activity, listener, info, null, (byte) 10));
            return Unit.INSTANCE;
         }
         case 21: {
            ValueFunction valueFunction = (ValueFunction) this.target;
            Unit unit = (Unit) object2;
            // Only the first argument is passed on; the second is cast to Unit and dropped.
            valueFunction.invoke(object);
            return Unit.INSTANCE;
         }
        }
        // Any kind other than 1, 5, 7, 13, 15, 18 and 21 ends here.
        throw new IllegalStateException("Unknown kind " + kind);
    }
}
