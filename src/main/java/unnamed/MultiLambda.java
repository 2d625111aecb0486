/*
 * Two-argument callback whose behaviour is picked by kind, with target holding the object each
 * case works on. The cases cover a Compose content block for the onboarding chat fragment, a
 * drop-down item pick, forwarding two longs to another MultiLambda, saving chat message times,
 * palmistry header text, a hit test on a hand-scan bitmap, pushing long pairs into a producer
 * channel, and a birth-time pick on a profile form. Most cases return Unit; the hit test returns a
 * Boolean, and unknown kinds throw.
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
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;

public final class MultiLambda implements TwoArgFunction {
public final byte kind;
public final Object target;

   /**
    * Both arguments are cast to the types the chosen kind expects, so arguments of other types
    * throw ClassCastException.
    */
   @Override
   public final java.lang.Object invoke(java.lang.Object object, java.lang.Object object2) {
      byte kind = this.kind;
      java.lang.Object obj = null;
      boolean flag = true;
      boolean flag1 = false;
      switch (kind) {
         case 0: {
            OnboardChatFragment registryDependentNodeComposerObject = (OnboardChatFragment) this.target;
            Composer composer = (Composer) object;
            int intValue = (Integer) object2;
            int i = OnboardChatFragment.NO_FLAGS;
            Object empty = Composer.Companion.getEmpty();
            // The low two bits of intValue decide whether the body runs or the group is skipped: a
            // value of 2 passes false (with bit 0 clear), while 0, 1 or 3 pass true.
            if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
               Modifier m = Modifier.Companion;
               // Each of the three remembered callbacks is rebuilt only when the fragment instance
               // changed or its slot is still empty, so recomposition reuses the same objects;
               // slots are read in sequence, so these three blocks must keep their order.
               boolean changed = composer.changedInstance(registryDependentNodeComposerObject);
               Object remembered = composer.rememberedValue();
               if (changed || remembered == empty) {
                  remembered = new ServiceFactory2(registryDependentNodeComposerObject, (byte) 7);
                  composer.updateRememberedValue(remembered);
               }
               Function0 first = (Function0) remembered;
               boolean changed2 = composer.changedInstance(registryDependentNodeComposerObject);
               Object remembered2 = composer.rememberedValue();
               if (changed2 || remembered2 == empty) {
                  remembered2 = new ServiceFactory2(registryDependentNodeComposerObject, (byte) 8);
                  composer.updateRememberedValue(remembered2);
               }
               Function0 second = (Function0) remembered2;
               boolean changed3 = composer.changedInstance(registryDependentNodeComposerObject);
               Object remembered3 = composer.rememberedValue();
               if (changed3 || remembered3 == empty) {
                  remembered3 = new ServiceFactory2(registryDependentNodeComposerObject, (byte) 9);
                  composer.updateRememberedValue(remembered3);
               }
               OnboardChatContent.render(m, first, second, (Function0) remembered3, composer, 6);
            } else {
               // Skipping to the group end keeps the composer's slot positions aligned when the
               // body is not run.
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 3: {
            DropDownMenuView dropDownMenuView = (DropDownMenuView) this.target;
            java.lang.CharSequence charSequence = (java.lang.CharSequence) object;
            java.lang.Integer value = (java.lang.Integer) object2;
            int index = DropDownMenuView.defaultIndex;
            android.widget.PopupWindow popupWindow = dropDownMenuView.popup;
            // The popup is null-checked before dismissal; the chosen text is then shown before the
            // item callback runs, so the callback sees the new label.
            if (popupWindow != null) {
               popupWindow.dismiss();
            }
            android.widget.TextView textView = dropDownMenuView.getTextView();
            textView.setText(charSequence);
            dropDownMenuView.onClickItemPosition.invoke(charSequence, value);
            return Unit.INSTANCE;
         }
         case 4: {
            MultiLambda multiLambda = (MultiLambda) this.target;
            java.lang.Long first = (java.lang.Long) object;
            java.lang.Long second = (java.lang.Long) object2;
            // Hands the two longs on to the target MultiLambda, whose own kind decides what
            // happens to them; for kind 16 they become a Pair sent into a channel.
            multiLambda.invoke(first, second);
            return Unit.INSTANCE;
         }
         case 6: {
            ChatMessageRepository chatMessageRepository = (ChatMessageRepository) this.target;
            ChatEvent infiniteAnimationPolicy = (ChatEvent) object;
            java.util.List list = (java.util.List) object2;
            // The list goes to the static saveLatestMessageTimes first; then a StateWatcher of
            // kind 2 over the repository is launched on ApplicationScope with default start, so
            // this callback returns without waiting for it.
            ChatMessageRepository.saveLatestMessageTimes(list);
            BuildersKt.launch(ApplicationScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateWatcher(chatMessageRepository, (byte) 2));
            return Unit.INSTANCE;
         }
         case 10: {
            PalmistryFragment viewbinding = (PalmistryFragment) this.target;
            PalmistryHeaderBinding binding = (PalmistryHeaderBinding) object;
            PalmistryState viewModel = (PalmistryState) object2;
            // The title comes from the palmistry string resource and the status is set to the
            // waiting-payment text.
            binding.title.setText(viewbinding.getString(R.string.palmistry));
            binding.status.setText(R.string.waiting_payment);
            return Unit.INSTANCE;
         }
         case 11: {
            PalmistryScanHandFragment routerScanHand = (PalmistryScanHandFragment) this.target;
            float floatValue = (Float) object;
            float floatValue2 = (Float) object2;
            android.graphics.Bitmap bitmap = routerScanHand.lazyRouter.getValue();
            // The floats are fractions of width and height; each is scaled, truncated and clamped
            // to 0..size-1 before the pixel's alpha is read. On a 200x100 bitmap, (0.5, 1.2) gives
            // x 100 and y 120, clamped to 99.
            int alpha = android.graphics.Color.alpha(bitmap.getPixel(java.lang.Math.max(java.lang.Math.min((int) (((float) bitmap.getWidth()) * floatValue), bitmap.getWidth() - 1), 0), java.lang.Math.max(java.lang.Math.min((int) (((float) bitmap.getHeight()) * floatValue2), bitmap.getHeight() - 1), 0)));
            // Alpha 0..127 counts as a miss (false), 128..255 as a hit (true).
            return alpha <= 127 ? flag1 : flag;
         }
         case 16: {
            ProducerScope sink = (ProducerScope) this.target;
            long first = (Long) object;
            long second = (Long) object2;
            // trySendBlocking blocks the caller while the channel has no room for the pair.
            ChannelsKt.trySendBlocking(sink, new kotlin.Pair(first, second));
            return Unit.INSTANCE;
         }
         case 12: {
            ProfileFormLayout profileFormLayout = (ProfileFormLayout) this.target;
            Integer hour = (Integer) object;
            // Unboxing here means a null hour or minute throws before any form state changes.
            int birthHour = hour;
            Integer minute = (Integer) object2;
            int birthMinute = minute;
            FormContentFieldView timeField = profileFormLayout.viewHolder.birthTime;
            SimpleDateFormat format = DateFormats.DEFAULT_FORMAT;
            // The field text is formatted first; then the stored hour and minute, the calendar and
            // hasBirthTime follow, so the shown time and calendar agree.
            timeField.setText(DateFormats.formatTime(hour, minute));
            profileFormLayout.birthHour = hour;
            profileFormLayout.birthMinute = minute;
            Calendar tvDayInfo = profileFormLayout.calendar;
            // HOUR_OF_DAY takes 0..23, so a pick of 21 is stored as 21 with no AM/PM field set.
            tvDayInfo.set(Calendar.HOUR_OF_DAY, birthHour);
            tvDayInfo.set(Calendar.MINUTE, birthMinute);
            profileFormLayout.hasBirthTime = true;
            return Unit.INSTANCE;
         }
         default: {
            // Nothing in the app builds another kind (the default was Compose's 1-D alignment, a library copy).
            throw new IllegalStateException("MultiLambda kind " + kind);
         }
   }
}

   /**
    * kind selects the case in invoke, and target must be of the type that case casts to.
    */
   public MultiLambda(java.lang.Object object, byte kind) {
   this.kind = kind;
   this.target = object;
}
}
