/*
 * Bundles a kind byte with two captured values, target and argument, and runs the callback body
 * that the kind selects. invoke covers most kinds, while invoke16 and invoke19 each handle one
 * kind and return null for any other. Each body casts the two values to the types its kind expects
 * and reads fields from them. It then either returns a value, such as a comparison result, a month
 * name or a resolved object, or starts work and returns Unit. Several bodies launch coroutines in
 * a scope tied to a lifecycle, a view model or a given CoroutineScope.
 */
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
import timber.log.Timber;

/**
 * TaskRunner2's kinds that nothing in the app builds (only 13, the city picker's pick, is built; 19, Home's
 * catalog action, lost its builder too): old deep-link, calendar, push-message, expert push banner (16),
 * ordering, share menu, SMS, dev options, user-name, pending-message, layout, horoscope action and content
 * section callbacks. Un-merged from TaskRunner2.java (R8 had merged them into that class), lines unchanged;
 * out of the build.
 */
final class TaskRunner2UnbuiltKinds {
   /**
    * Chooses the branch that invoke, invoke16 or invoke19 runs. target and argument hold the two
    * captured values, and each branch casts them to its own pair of types.
    */
   public byte kind;
   public Object target;
   public Object argument;

    // Unbuilt kinds of TaskRunner2.java's invoke switch: nothing in the app builds these kinds.
    public final Object invoke() {
        // Only the kind decides the branch, so target and argument must already hold the types
        // that kind's case casts to. A mismatch fails with a ClassCastException when the branch
        // runs.
        switch (this.kind) {
         case 11:
            return comparePushMessages$lambda$0((MessageModel)this.target, (MessageModel)this.argument);
         case 4:
            return invoke$lambda$1((DayItem)this.target, (DayItem)this.argument);
         case 1:
            return canActivate$lambda$0((DeepLinkHandler)this.target, (DeepLink)this.argument);
         case 0:
            return updateDevOptions$lambda$2((yx5)this.target, (DevOptions)this.argument);
         case 5:
            return monthYear$lambda$0((ArrayList)this.target, (CalendarMonth)this.argument);
         case 25:
            return build$lambda$5((CoroutineScope)this.target, (PendingMessage)this.argument);
         case 27:
            return onGlobalLayout$lambda$0((LayoutObserver)this.target, (PreDrawAdjuster)this.argument);
         case 28:
            return getPackageNameFromSms$lambda$0((Context)this.target, (String)this.argument);
         case 21:
            return onActionClick$lambda$17$lambda$16((CalendarModel)this.target, (HoroscopeFragment)this.argument);
         case 20:
            return onActionClick$lambda$17$lambda$13((BiorhythmData)this.target, (HoroscopeFragment)this.argument);
         case 15:
            return setAdapter$lambda$12$lambda$10((SectionItem)this.target, (ContentFragment)this.argument);
         case 12:
            return setUserName$lambda$6((UserNameInput)this.target, (ChooseUserFragment)this.argument);
         // Every kind not listed above falls here, including 16 and 19, so those must go through
         // invoke16 and invoke19 to reach their own bodies.
         default:
            return onSharePopupMenuClicked$lambda$1((Uri)this.target, (ArrayList)this.argument);
        }
    }

   /**
    * Stores the resolver's answer on the handler rather than returning it. The answer is computed
    * from the link source's context, the source's config value and the link itself.
    */
   private static final Unit canActivate$lambda$0(DeepLinkHandler this$0, DeepLink $deepLink) {
      DeepLinkResolver resolver = this$0.resolver;
      LinkSource source = $deepLink.source;
      this$0.result = resolver.resolve(source.getContext(), source.config.value, $deepLink);
      return Unit.INSTANCE;
   }

   /**
    * Month numbers count from 1 and the list is indexed from 0. Month 1 reads index 0 and month 12
    * reads index 11, so the list needs at least as many entries as the largest month number.
    */
   private static final String monthYear$lambda$0(ArrayList $months, CalendarMonth month) {
      return (String)$months.get(month.number - 1);
   }

   /**
    * Orders days by their day field, smallest first. Equal days compare as 0.
    */
   private static final int invoke$lambda$1(DayItem o1, DayItem o2) {
      return Intrinsics.compare(o1.day, o2.day);
   }

   // Priorities 2 and 4 sort after 1 and 3; ties fall back to the text in reverse order.
   private static final int comparePushMessages$lambda$0(MessageModel this$0, MessageModel other) {
      // A null status counts as 2. For example, a null status against status 1 gives first 2 and
      // second 1, which takes the middle branch and returns 1, so the message with no status sorts
      // after. Any status other than 1 to 4 gives 0 and goes to the text comparison.
      Integer firstPriority = this$0.getSendingStatus();
      int first = firstPriority != null ? firstPriority : 2;
      Integer secondPriority = other.getSendingStatus();
      int second = secondPriority != null ? secondPriority : 2;

      int result;
      if (first == 1 || first == 3) {
         result = second != 2 && second != 4 ? 0 : -1;
      } else if (first == 2 || first == 4) {
         result = second != 2 && second != 4 ? 1 : 0;
      } else {
         result = 0;
      }

      if (result == 0) {
         String firstText = this$0.getText();
         String secondText = other.getText();
         // Null text counts as an empty string. The comparison is negated, so "b" against "a"
         // gives -1 and "b" sorts first.
         result = -(firstText == null ? "" : firstText).compareTo(secondText != null ? secondText : "");
      }

      return result;
   }

   private static final Unit onSharePopupMenuClicked$lambda$1(Uri $uri, ArrayList $validTargets) {
      Intent intent = new Intent("android.intent.action.VIEW");
      intent.setData($uri);
      // Lists every installed activity that can VIEW the uri, sorted with ResolveInfoOrder kind 2.
      List<ResolveInfo> activities = ContextUtils.getContext().getPackageManager().queryIntentActivities(intent, 0);
      Iterable sorted = CollectionsKt.sortedWith(activities, new ResolveInfoOrder((byte)2));
      // The capacity hint is the size of sorted when it is a collection, otherwise 10. It only
      // sizes the list and does not limit it.
      ArrayList<String> injectTargets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));

      for (ResolveInfo info : (Iterable<ResolveInfo>)sorted) {
         injectTargets.add(info.activityInfo.packageName);
      }

      // Hands the package names of the viewers to CollectionMerger together with the caller's list
      // of valid targets. The lambda returns nothing itself, so any result comes through the lists
      // passed in.
      CollectionMerger.merge($validTargets, injectTargets, new TargetFilter((byte)0), new TargetSelector((byte)1), false);
      return Unit.INSTANCE;
   }

   private static final Object getPackageNameFromSms$lambda$0(Context this$0, String $smsData) {
      return ContextUtils.resolve(this$0, $smsData);
   }

   /**
    * Passes the new settings to the captured function and returns its effect only.
    */
   private static final Unit updateDevOptions$lambda$2(yx5 $evaluateBooleanConfig, DevOptions settings) {
      $evaluateBooleanConfig.invoke(settings);
      return Unit.INSTANCE;
   }

   /**
    * The edited user is rebuilt from the input's user and that user's name, then passed to the
    * add-user delegate in EDIT_MAIN_MANUAL mode.
    */
   private static final Unit setUserName$lambda$6(UserNameInput this$0, ChooseUserFragment this$1) {
      OtherUserModel newUser = AppGraph.toOtherUserModel(this$0.user.name, this$0.user);
      this$1.getAddUserDelegate().edit(newUser, FormMode.EDIT_MAIN_MANUAL);
      return Unit.INSTANCE;
   }

   /**
    * Returns as soon as the launch is scheduled. The SuspendTask of kind 22 runs later in the
    * given scope and stops if that scope is cancelled.
    */
   private static final Unit build$lambda$5(CoroutineScope this$0, PendingMessage message) {
      BuildersKt.launch(this$0, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(message, null, (byte)22));
      return Unit.INSTANCE;
   }

   /**
    * Unregisters the adjuster from this view's tree observer, so it gets no further pre-draw
    * calls.
    */
   private static final Unit onGlobalLayout$lambda$0(LayoutObserver this$0, PreDrawAdjuster $adjuster) {
      this$0.view.getViewTreeObserver().removeOnPreDrawListener($adjuster);
      return Unit.INSTANCE;
   }

   private static final Unit onActionClick$lambda$17$lambda$13(BiorhythmData this$0, HoroscopeFragment this$1) {
      Calendar calendar = this$1.calendar;
      // All three percentages are computed for the same date, which comes from the fragment's
      // current calendar.
      float physical = BiorhythmUtils.percentFor(this$0, DateFormats.fromCalendar(calendar), PhysicalType.PHYSIC);
      float intellect = BiorhythmUtils.percentFor(this$0, DateFormats.fromCalendar(calendar), PhysicalType.INTELLECT);
      float emot = BiorhythmUtils.percentFor(this$0, DateFormats.fromCalendar(calendar), PhysicalType.EMOTIONAL);
      Bundle bundle = new Bundle();
      // The int cast drops the fraction toward zero, so 73.9 is stored as 73 and -12.6 as -12.
      bundle.putInt("physical_Percent", (int)physical);
      bundle.putInt("emot_Percent", (int)emot);
      bundle.putInt("intel_Percent", (int)intellect);

      RequestCallback router;
      // A lookup or cast failure is logged and replaced by NoOpRouter, so navigate is still
      // called. A failure while logging is ignored.
      try {
         ContextComponent contextComponent = ContextComponentHolder.contextComponent;
         AppCompatActivity baseRouter = contextComponent.activity();
         router = (RequestCallback)baseRouter;
      } catch (Exception e) {
         try {
            ErrorLogger.log(Timber.Forest, "getRouter", e);
         } catch (Throwable ignored) {
         }

         router = NoOpRouter.INSTANCE;
      }

      RequestCallback.start(router, HoroscopeScreenType.BIORITMS_ABOUT, bundle, 4);
      return Unit.INSTANCE;
   }

   private static final Unit onActionClick$lambda$17$lambda$16(CalendarModel this$0, HoroscopeFragment this$1) {
      AnalyticsTracker.INSTANCE.track(ScreenEvent.CALENDARS_HORO);
      Bundle data = new Bundle();
      data.putString("calendar_ctype", this$0.type.name());
      // The screen event is tracked before navigation starts. The NavigationTask is launched in
      // the fragment's lifecycle scope, so it is cancelled if the fragment's lifecycle is
      // destroyed first.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this$1), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NavigationTask(this$0, this$1, data, null, (byte)26));
      return Unit.INSTANCE;
   }

   private static final Unit setAdapter$lambda$12$lambda$10(SectionItem this$0, ContentFragment this$1) {
      ContentSection section = this$0.section;
      it7 viewModel = this$1.viewModel;
      // A tarot root opens the tarot screen with the fragment's current tarot state. Any other
      // section opens through openSection.
      if (section instanceof TarotRoot) {
         ((ContentViewModel)viewModel.getValue()).openTarot((TarotState)this$1.tarotState.getValue());
      } else {
         ((ContentViewModel)viewModel.getValue()).openSection(section);
      }

      return Unit.INSTANCE;
   }


    // Kind 16 (the expert banner's push status; its only builder, LambdaDispatcher 25, is unbuilt).
    public final Object invoke16() {
        // Only kind 16 runs a body here; every other kind returns null.
        switch (this.kind) {
         case 16:
            return observePushStatus$lambda$12$lambda$11((ExpertBannerHost)this.target, (ExpertPushData)this.argument);
        }
        return null;
    }

   private static final Object observePushStatus$lambda$12$lambda$11(ExpertBannerHost this$0, ExpertPushData data) {
      Unit unit = Unit.INSTANCE;
      AppPreferencesProvider preferencesProvider = AppPreferences.PROVIDER;
      ExpertComponent component = ExpertComponentHolder.expertComponent;
      BannerTextRepository repository = component.bannerTexts();
      ChatBanner banner = this$0.getBanner();
      // The repository's in-memory cache is checked first. Only on a miss is the text read from
      // SharedPreferences under "EXPERT_BANNER_TEXT_" plus the banner key, and a value missing
      // from both leaves no event.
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
         // "#1#" becomes the stored user name, or an empty string when no name is stored.
         String withUserName = StringsKt.replace(bannerText, "#1#", userName == null ? "" : userName, false);
         ExpertInfo expert = data.expert;
         String name = expert.getName();
         String text;
         // An expert with no name produces no event, even when the banner text exists.
         if (name == null) {
            text = null;
         } else {
            text = StringsKt.replace(withUserName, "#astrolog_name#", name, false);
         }

         if (text != null) {
            int id = expert.getId();
            Integer profileid = expert.getProfileid();
            // A missing profile id or avatar counts as 0, and the avatar URL is built from that
            // same value at medium size.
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
         // The display steps run only while the shared flag is unset. Whenever an event exists the
         // flag is set to true below, so later events skip this block.
         if (!PushBannerState.isShown) {
            long id = TimeUtils.now();
            // The id is the time value taken modulo 2,000,000,000 and then negated, so it fits an
            // int and is never positive. For example, 1700000000123 gives a remainder of 123 and
            // an id of -123.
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
               // Any banner other than the three above calls gx6.l() and returns null before
               // anything is stored. In that case isShown is left unset.
               default:
                  gx6.l();
                  return null;
            }

            PushBodyProvider body = new PushBodyProvider(pushEvent, (byte)2);
            int messageWeight = pushEvent.messageWeight;
            String uuid = UUID.randomUUID().toString();
            PushMessage pushMessage = PushMessageFactory.create(notificationId, expertId, message, sysType, body, messageWeight, uuid, pushEvent.userPublicId, pushEvent.expertPublicId);
            // The reset flag and the list of show times are written only when the preferences
            // object exists.
            SharedPreferences resetPrefs = (SharedPreferences)preferencesProvider.getInstance().prefs;
            if (resetPrefs != null) {
               SharedPreferences.Editor editor = resetPrefs.edit();
               editor.putBoolean("PUSH_BANNER_PERIOD_RESET", false);
               editor.apply();
            }

            SharedPreferences showPrefs = (SharedPreferences)preferencesProvider.getInstance().prefs;
            // Takes the stored long set under "EXPERT_PUSH_BANNER_SHOW", or an empty list when
            // there are no preferences, and combines it with this id through g41. The result is
            // then written back as a set of strings.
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
            // The diagnostics event goes out before the push is posted. The PushTask of kind 1
            // then runs in the lifecycle scope of the banner host's owner.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this$0.getLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PushTask(pushMessage, null, (byte)1));
         }

         PushBannerState.isShown = true;
      }

      return unit;
   }


    // Kind 19 (Home's catalog action; its only builder, DispatchingCallback 26, is unbuilt).
    public final Object invoke19() {
        // Only kind 19 runs a body here; every other kind returns null.
        switch (this.kind) {
         case 19:
            return _init_$lambda$0((HomeFragment)this.target, (CatalogAction)this.argument);
        }
        return null;
    }

   private static final Unit _init_$lambda$0(HomeFragment this$0, CatalogAction action) {
      HomeViewModel viewModel = (HomeViewModel)this$0.getViewModel();
      // The action must be a CatalogItemAction, since it is cast without a check. Its type and id
      // are then passed to a HomeActionTask launched in the view model's scope.
      CatalogItemAction itemAction = (CatalogItemAction)action;
      short type = itemAction.type;
      int id = itemAction.id;
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeActionTask(type, id, viewModel, null));
      return Unit.INSTANCE;
   }

}
