package unnamed;

import kotlin.text.StringsKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import com.tellenex.core.model.MessageModel;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.work.impl.WorkDatabase;

import com.tellenex.chats.model.ChatBanner;
import com.tellenex.chats.model.ExpertInfo;
import com.tellenex.chats.model.SystemMessageType;
import com.tellenex.core.model.ContentSection;
import com.tellenex.core.model.TarotRoot;
import com.tellenex.numerology2.ui.fragment.HomeFragment;
import com.tellenex.numerology2.ui.fragment.researchPage.CityPickerFragment;
import com.tellenex.numerology2.ui.fragment.settings.ChooseUserFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Shared no-argument callback; {@link #kind} selects the action, which works on
 * {@link #target} and {@link #argument}.
 */
public final class TaskRunner2 implements Function0 {
   public final byte kind;
   public final Object target;
   public final Object argument;

   public TaskRunner2(Object target, Object argument, byte kind) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   /**
    * The receiver is not stored; only target, argument and kind are kept.
    */
   public TaskRunner2(Object receiver, Object target, Object argument, byte kind) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      // Each kind casts target and argument to fixed types, so a TaskRunner2 built with the wrong
      // pair for its kind fails with ClassCastException here. Kinds 13, 16 and 19 are built; the
      // others are in TaskRunner2UnbuiltKinds (out of the build).
      switch (this.kind) {
         case 13:
            return onCitySelectedFromYears$lambda$21((CityPickerFragment)this.target, (CityItem)this.argument);
         case 19:
            return _init_$lambda$0((HomeFragment)this.target, (CatalogAction)this.argument);
         case 16:
            return observePushStatus$lambda$12$lambda$11((ExpertBannerHost)this.target, (ExpertPushData)this.argument);
         default: throw new IllegalArgumentException("kind " + kind);
      }
   }

   private static final Unit onCitySelectedFromYears$lambda$21(CityPickerFragment this$0, CityItem city) {
      this$0.onCitySelected(city);
      return Unit.INSTANCE;
   }

   private static final Object observePushStatus$lambda$12$lambda$11(ExpertBannerHost this$0, ExpertPushData data) {
      Unit unit = Unit.INSTANCE;
      AppPreferencesProvider preferencesProvider = AppPreferences.PROVIDER;
      ExpertComponent component = ExpertComponentHolder.expertComponent;
      BannerTextRepository repository = component.bannerTexts();
      ChatBanner banner = this$0.getBanner();
      // The in-memory cache is checked first, then the stored "EXPERT_BANNER_TEXT_" entry for the
      // banner's key.
      String bannerText = (String)repository.cachedTexts.get(banner);
      if (bannerText == null) {
         AppPreferences preferences = repository.preferences;
         String key = banner.getKey();
         SharedPreferences prefs = (SharedPreferences)preferences.prefs;
         bannerText = prefs.getString("EXPERT_BANNER_TEXT_".concat(key), null);
      }

      ExpertPushEvent pushEvent;
      if (bannerText != null) {
         String userName = preferencesProvider.getInstance().getUserName();
         // "#1#" becomes the user's name, or "" when none is set.
         String withUserName = StringsKt.replace(bannerText, "#1#", userName == null ? "" : userName, false);
         ExpertInfo expert = data.expert;
         String name = expert.getName();
         String text;
         // Without an expert name there is no text and no event, so nothing is shown and the shown
         // flag stays as it was.
         if (name == null) {
            text = null;
         } else {
            text = StringsKt.replace(withUserName, "#astrolog_name#", name, false);
         }

         if (text != null) {
            int id = expert.getId();
            Integer profileid = expert.getProfileid();
            // A missing profile id or avatar becomes 0.
            int profileId = profileid != null ? profileid.intValue() : 0;
            String expertName = expert.getName();
            Integer avatar = expert.getAvatar();
            int avatarId = avatar != null ? avatar.intValue() : 0;
            Integer avatarForUrl = expert.getAvatar();
            String avatarUrl = AvatarUrls.build(avatarForUrl != null ? avatarForUrl.intValue() : 0, null, AvatarSize.MEDIUM);
            int weight = data.weight;
            pushEvent = new ExpertPushEvent(id, profileId, expertName, avatarId, avatarUrl, weight, text);
         } else {
            pushEvent = null;
         }
      } else {
         pushEvent = null;
      }

      if (pushEvent != null) {
         // A message is built and sent only while the flag is clear. The flag is then set whether
         // or not it was already set.
         if (!PushBannerState.isShown) {
            long id = TimeUtils.now();
            // The id is the time taken modulo 2,000,000,000 and negated, which always fits an int.
            // Example: 5,000,000,123 gives 1,000,000,123, so the id is -1,000,000,123.
            int notificationId = -((int)(id % 2000000000L));
            int expertId = pushEvent.expertId;
            String message = pushEvent.message;
            SystemMessageType sysType;
            switch (this$0.getBanner()) {
               case DAILY_HOROSCOPES:
                  sysType = SystemMessageType.SYSTEM_MESSAGE_FAKE_BANNER_DAILY_HOROSCOPES;
                  break;
               case TAB_HOROSCOPES:
                  sysType = SystemMessageType.SYSTEM_MESSAGE_FAKE_BANNER_TAB_HOROSCOPES;
                  break;
               case TAROT:
                  sysType = SystemMessageType.SYSTEM_MESSAGE_FAKE_BANNER_TAROT;
                  break;
               // An unlisted banner returns null instead of unit and leaves the shown flag
               // untouched.
               default:
                  gx6.l();
                  return null;
            }

            PushBodyProvider body = new PushBodyProvider(pushEvent, (byte)2);
            int messageWeight = pushEvent.messageWeight;
            String uuid = UUID.randomUUID().toString();
            PushMessage pushMessage = PushMessageFactory.create(notificationId, expertId, message, sysType, body, messageWeight, uuid, pushEvent.userPublicId, pushEvent.expertPublicId);
            SharedPreferences resetPrefs = (SharedPreferences)preferencesProvider.getInstance().prefs;
            // Without stored preferences this write, and the show-time write below, are skipped,
            // but the message is still sent.
            if (resetPrefs != null) {
               SharedPreferences.Editor editor = resetPrefs.edit();
               editor.putBoolean("PUSH_BANNER_PERIOD_RESET", false);
               editor.apply();
            }

            SharedPreferences showPrefs = (SharedPreferences)preferencesProvider.getInstance().prefs;
            // The current time is appended to the stored show times and the whole list is saved
            // back as strings. Example: stored {100} with id 250 saves {"100", "250"}.
            List showTimes = g41.X0(showPrefs != null ? g41.j1(AppPreferences.getLongSet(showPrefs, "EXPERT_PUSH_BANNER_SHOW")) : CollectionsKt.emptyList(), id);
            ArrayList<String> showTimeStrings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(showTimes, 10));

            for (Object showTime : showTimes) {
               showTimeStrings.add(String.valueOf(((Number)showTime).longValue()));
            }

            Set pushShowTimes = g41.v1(showTimeStrings);
            if (showPrefs != null) {
               SharedPreferences.Editor editor = showPrefs.edit();
               editor.putStringSet("EXPERT_PUSH_BANNER_SHOW", pushShowTimes);
               editor.apply();
            }

            DiagnosticsTracker diagnostics = AppServices.diagnostics();
            String key = this$0.getBanner().getKey();
            EventSender.send(diagnostics, new DiagEvent("shown", key));
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this$0.getLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PushTask(pushMessage, null, (byte)1));
         }

         // Set even when a banner was already shown.
         PushBannerState.isShown = true;
      }

      return unit;
   }

   private static final Unit _init_$lambda$0(HomeFragment this$0, CatalogAction action) {
      HomeViewModel viewModel = (HomeViewModel)this$0.getViewModel();
      CatalogItemAction itemAction = (CatalogItemAction)action;
      short type = itemAction.type;
      int id = itemAction.id;
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeActionTask(type, id, viewModel, null));
      return Unit.INSTANCE;
   }

}
