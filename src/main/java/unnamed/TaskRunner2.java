package unnamed;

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

/**
 * Shared no-argument callback; {@link #kind} selects the action, which works on
 * {@link #target} and {@link #argument}.
 */
public final class TaskRunner2 implements Function0 {
   public final byte kind;
   public final Object target;
   public final Object argument;

   /**
    * Only state and fragment are kept; entry and fragmentManager are not stored. Kind 18 routes
    * invoke() to invoke$lambda$0.
    */
   public TaskRunner2(ia5 entry, oa5 state, vw2 fragmentManager, xv2 fragment) {
      this.kind = 18;
      this.target = state;
      this.argument = fragment;
   }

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
      // pair for its kind fails with ClassCastException here. Kinds 0 to 28 all have a case; any
      // other value falls to the default.
      switch (this.kind) {
         case 11:
            return comparePushMessages$lambda$0((PushMessage)this.target, (PushMessage)this.argument);
         case 13:
            return onCitySelectedFromYears$lambda$21((CityPickerFragment)this.target, (CityItem)this.argument);
         case 24:
            return updateConnectionFlowControl$lambda$0((bo3)this.target, (xk6)this.argument);
         case 23:
            return updateConnectionFlowControl$lambda$10((m2)this.target, (ra7)this.argument);
         case 22:
            return _init_$lambda$0((bo3)this.target, (io3)this.argument);
         case 4:
            return invoke$lambda$1((DayItem)this.target, (DayItem)this.argument);
         case 1:
            return canActivate$lambda$0((DeepLinkHandler)this.target, (DeepLink)this.argument);
         case 14:
            return getProductDetails$lambda$0((r91)this.target, this.argument);
         case 0:
            return updateDevOptions$lambda$2((yx5)this.target, (DevOptions)this.argument);
         case 5:
            return monthYear$lambda$0((ArrayList)this.target, (CalendarMonth)this.argument);
         case 25:
            return build$lambda$5((CoroutineScope)this.target, (PendingMessage)this.argument);
         case 2:
            return _init_$lambda$0((c40)this.target, (b40)this.argument);
         case 10:
            return renameChannel$lambda$0((ux8)this.target, (String)this.argument);
         case 26:
            return selectNamesForEnum$lambda$21((n77)this.target, (i44)this.argument);
         case 27:
            return onGlobalLayout$lambda$0((LayoutObserver)this.target, (PreDrawAdjuster)this.argument);
         case 9:
            return openChannel$lambda$0((ux8)this.target, (UUID)this.argument);
         case 28:
            return getPackageNameFromSms$lambda$0((Context)this.target, (String)this.argument);
         case 7:
            return _init_$lambda$3((CameraAvailabilityMonitor)this.target, (CameraAvailabilityCallback)this.argument);
         case 6:
            return _init_$lambda$1((CameraManager)this.target, (CameraPresenceCallback)this.argument);
         case 8:
            return _init_$lambda$2((CameraManager)this.target, (CameraAvailabilityCallback)this.argument);
         case 19:
            return _init_$lambda$0((HomeFragment)this.target, (CatalogAction)this.argument);
         case 21:
            return onActionClick$lambda$17$lambda$16((CalendarModel)this.target, (HoroscopeFragment)this.argument);
         case 20:
            return onActionClick$lambda$17$lambda$13((BiorhythmData)this.target, (HoroscopeFragment)this.argument);
         case 3:
            return provideGlance$lambda$3((z40)this.target, (vt8)this.argument);
         case 17:
            return _init_$lambda$0((xk6)this.target, (ct2)this.argument);
         case 15:
            return setAdapter$lambda$12$lambda$10((SectionItem)this.target, (ContentFragment)this.argument);
         case 18:
            return invoke$lambda$0((oa5)this.target, (xv2)this.argument);
         case 16:
            return observePushStatus$lambda$12$lambda$11((ExpertBannerHost)this.target, (ExpertPushData)this.argument);
         case 12:
            return setUserName$lambda$6((UserNameInput)this.target, (ChooseUserFragment)this.argument);
         default:
            return onSharePopupMenuClicked$lambda$1((Uri)this.target, (ArrayList)this.argument);
      }
   }

   private static final Unit canActivate$lambda$0(DeepLinkHandler this$0, DeepLink $deepLink) {
      DeepLinkResolver resolver = this$0.resolver;
      LinkSource source = $deepLink.source;
      this$0.result = resolver.resolve(source.getContext(), source.config.value, $deepLink);
      return Unit.INSTANCE;
   }

   private static final Unit _init_$lambda$0(c40 this$0, b40 it) {
      pc1 tracker = this$0.a;
      // The remove and the emptiness check share the lock, so h() runs once, when the last element
      // goes. Removing an element that is not present never triggers it.
      synchronized (tracker.d) {
         if (((LinkedHashSet)tracker.f).remove(it) && ((LinkedHashSet)tracker.f).isEmpty()) {
            tracker.h();
         }
      }
      return Unit.INSTANCE;
   }

   private static final String provideGlance$lambda$3(z40 this$0, vt8 session) {
      return "<" + String.valueOf(this$0.getClass()) + "> provideGlance-recomposition > " + session;
   }

   private static final String monthYear$lambda$0(ArrayList $months, CalendarMonth month) {
      // month.number is 1-based: number 1 reads index 0. A number of 0, or one past the list size,
      // throws IndexOutOfBoundsException.
      return (String)$months.get(month.number - 1);
   }

   private static final Unit _init_$lambda$3(CameraAvailabilityMonitor this$0, CameraAvailabilityCallback $callback) {
      this$0.cameraManager.unregisterAvailabilityCallback($callback);
      return Unit.INSTANCE;
   }

   private static final Unit _init_$lambda$1(CameraManager this$0, CameraPresenceCallback $callback) {
      this$0.unregisterAvailabilityCallback($callback);
      return Unit.INSTANCE;
   }

   private static final Unit _init_$lambda$2(CameraManager this$0, CameraAvailabilityCallback $callback) {
      this$0.unregisterAvailabilityCallback($callback);
      return Unit.INSTANCE;
   }

   private static final Unit invoke$lambda$0(oa5 this$0, xv2 $this_apply) {
      // Every entry in the current value is passed to c(). Only the log line depends on vw2.n().
      for (ia5 entry : (Iterable<ia5>)this$0.f.a.getValue()) {
         if (vw2.n()) {
            Log.v("FragmentNavigator", "Marking transition complete for entry " + entry + " due to fragment " + $this_apply + " viewmodel being cleared");
         }

         this$0.c(entry);
      }

      return Unit.INSTANCE;
   }

   private static final int invoke$lambda$1(DayItem o1, DayItem o2) {
      return Intrinsics.compare(o1.day, o2.day);
   }

   // Priorities 2 and 4 sort after 1 and 3; ties fall back to the text in reverse order.
   private static final int comparePushMessages$lambda$0(PushMessage this$0, PushMessage other) {
      Integer firstPriority = this$0.priority;
      // A missing priority counts as 2, so it lands in the later group.
      int first = firstPriority != null ? firstPriority : 2;
      Integer secondPriority = other.priority;
      int second = secondPriority != null ? secondPriority : 2;

      int result;
      // Example: 1 against 4 gives -1, and 4 against 3 gives 1. 1 against 3, or 2 against 4, ties
      // and is decided by text.
      if (first == 1 || first == 3) {
         result = second != 2 && second != 4 ? 0 : -1;
      } else if (first == 2 || first == 4) {
         result = second != 2 && second != 4 ? 1 : 0;
      } else {
         // Priorities outside 1 to 4 never decide the order themselves; the text does.
         result = 0;
      }

      if (result == 0) {
         String firstText = this$0.text;
         String secondText = other.text;
         // A null text counts as "". The negation reverses the order: "a" against "b" compares as
         // -1, becomes 1, and "a" sorts after "b".
         result = -(firstText == null ? "" : firstText).compareTo(secondText != null ? secondText : "");
      }

      return result;
   }

   private static final Unit onSharePopupMenuClicked$lambda$1(Uri $uri, ArrayList $validTargets) {
      Intent intent = new Intent("android.intent.action.VIEW");
      intent.setData($uri);
      // Lists the activities that can handle a VIEW of this uri, with no extra query flags.
      List<ResolveInfo> activities = ContextUtils.getContext().getPackageManager().queryIntentActivities(intent, 0);
      Iterable sorted = g41.k1(activities, new ResolveInfoOrder((byte)2));
      ArrayList<String> injectTargets = new ArrayList<>(h41.r0(sorted, 10));

      for (ResolveInfo info : (Iterable<ResolveInfo>)sorted) {
         // Only package names are passed on, in sorted order, so one package may appear more than
         // once.
         injectTargets.add(info.activityInfo.packageName);
      }

      CollectionMerger.merge($validTargets, injectTargets, new TargetFilter((byte)0), new TargetSelector((byte)1), false);
      return Unit.INSTANCE;
   }

   private static final Object getPackageNameFromSms$lambda$0(Context this$0, String $smsData) {
      return ContextUtils.resolve(this$0, $smsData);
   }

   private static final Unit updateDevOptions$lambda$2(yx5 $evaluateBooleanConfig, DevOptions settings) {
      $evaluateBooleanConfig.invoke(settings);
      return Unit.INSTANCE;
   }

   private static final Unit setUserName$lambda$6(UserNameInput this$0, ChooseUserFragment this$1) {
      OtherUserModel newUser = AppGraph.toOtherUserModel(this$0.user.name, this$0.user);
      this$1.getAddUserDelegate().edit(newUser, FormMode.EDIT_MAIN_MANUAL);
      return Unit.INSTANCE;
   }

   private static final Unit openChannel$lambda$0(ux8 this$0, UUID $id) {
      WorkDatabase database = this$0.c;
      WorkIdTask task = new WorkIdTask(this$0, $id, (byte)14);
      database.p(new RunnableTask(task, (byte)22));
      j47.b(this$0.b, this$0.c, this$0.e);
      return Unit.INSTANCE;
   }

   private static final Unit renameChannel$lambda$0(ux8 this$0, String $name) {
      WorkDatabase database = this$0.c;
      WorkTagTask task = new WorkTagTask(database, $name, this$0, (byte)1);
      database.p(new RunnableTask(task, (byte)22));
      j47.b(this$0.b, database, this$0.e);
      return Unit.INSTANCE;
   }

   private static final Unit build$lambda$5(CoroutineScope this$0, PendingMessage message) {
      ix3.n(this$0, null, null, new SuspendTask(message, null, (byte)22), 3);
      return Unit.INSTANCE;
   }

   private static final Unit onGlobalLayout$lambda$0(LayoutObserver this$0, PreDrawAdjuster $adjuster) {
      this$0.view.getViewTreeObserver().removeOnPreDrawListener($adjuster);
      return Unit.INSTANCE;
   }

   private static final Unit onCitySelectedFromYears$lambda$21(CityPickerFragment this$0, CityItem city) {
      this$0.onCitySelected(city);
      return Unit.INSTANCE;
   }

   // Looks for the group or slot holding the target and returns the path to it.
   private static final v81 getProductDetails$lambda$0(r91 this$0, Object target) {
      h13 composition = this$0.a;
      dg7 table = composition.c;
      cg7 reader = table.h();
      ll5 location = null;

      // The reader is closed in finally, whether the search matches, finds nothing or throws.
      try {
         search:
         for (int group = 0; group < table.b; group++) {
            if (reader.l(group)) {
               Object node = reader.n(group);
               // A match is by identity, either directly or through the value wrapped in an l13.
               Object wrappedNode = node instanceof l13 ? ((l13)node).a : null;
               if (node == target || wrappedNode == target) {
                  location = new ll5(group, null);
                  // A group match ends the search before that group's slots are checked.
                  break;
               }
            }

            int[] groups = reader.b;
            int start = fg7.d(groups, group);
            int next = group + 1;
            // The slot count is the next group's slot start, read from the 5-int entry at index 4,
            // minus this group's start. The last group ends at reader.e instead. Example: start
            // 10, next start 13 gives 3 slots.
            int slotCount = (next < reader.c ? groups[next * 5 + 4] : reader.e) - start;

            for (int slot = 0; slot < slotCount; slot++) {
               Object value = reader.h(group, slot);
               Object wrappedValue = value instanceof l13 ? ((l13)value).a : null;
               if (value == target || wrappedValue == target) {
                  location = new ll5(group, slot);
                  // The labelled break leaves both loops.
                  break search;
               }
            }
         }
      } finally {
         reader.c();
      }

      List path;
      if (location != null) {
         int group = location.a;
         Integer slot = location.b;
         // A second reader is opened because the first was closed in the finally above.
         cg7 pathReader = table.h();
         ArrayList nodes;

         try {
            nodes = e59.O(pathReader, group, slot);
         } finally {
            pathReader.c();
         }

         path = g41.W0(nodes, composition.E());
      } else {
         path = CollectionsKt.emptyList();
      }

      return new v81(path, composition.C);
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
         String withUserName = to7.Q(bannerText, "#1#", userName == null ? "" : userName);
         ExpertInfo expert = data.expert;
         String name = expert.getName();
         String text;
         // Without an expert name there is no text and no event, so nothing is shown and the shown
         // flag stays as it was.
         if (name == null) {
            text = null;
         } else {
            text = to7.Q(withUserName, "#astrolog_name#", name);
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
            ArrayList<String> showTimeStrings = new ArrayList<>(h41.r0(showTimes, 10));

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
            ix3.n(db0.n(this$0.getLifecycleOwner()), null, null, new PushTask(pushMessage, null, (byte)1), 3);
         }

         // Set even when a banner was already shown.
         PushBannerState.isShown = true;
      }

      return unit;
   }

   private static final Unit onActionClick$lambda$17$lambda$13(BiorhythmData this$0, HoroscopeFragment this$1) {
      Calendar calendar = this$1.calendar;
      float physical = BiorhythmUtils.percentFor(this$0, DateFormats.fromCalendar(calendar), PhysicalType.PHYSIC);
      float intellect = BiorhythmUtils.percentFor(this$0, DateFormats.fromCalendar(calendar), PhysicalType.INTELLECT);
      float emot = BiorhythmUtils.percentFor(this$0, DateFormats.fromCalendar(calendar), PhysicalType.EMOTIONAL);
      Bundle bundle = new Bundle();
      // The int casts truncate: 73.9 is stored as 73.
      bundle.putInt("physical_Percent", (int)physical);
      bundle.putInt("emot_Percent", (int)emot);
      bundle.putInt("intel_Percent", (int)intellect);

      AppRouter router;
      // A lookup or cast failure is logged and replaced by EmptyRouter, so navigate is still
      // called. A failure while logging is ignored.
      try {
         ContextComponent contextComponent = ContextComponentHolder.contextComponent;
         BaseRouter baseRouter = contextComponent.getRouter();
         router = (AppRouter)baseRouter;
      } catch (Exception e) {
         try {
            ErrorLogger.log(AppServices.logger(), "getRouter", e);
         } catch (Throwable ignored) {
         }

         router = EmptyRouter.INSTANCE;
      }

      AppRouter.navigate(router, Screen.BIORITMS_ABOUT, bundle, 4);
      return Unit.INSTANCE;
   }

   private static final Unit onActionClick$lambda$17$lambda$16(CalendarModel this$0, HoroscopeFragment this$1) {
      AnalyticsTracker.INSTANCE.track(ScreenEvent.CALENDARS_HORO);
      Bundle data = new Bundle();
      data.putString("calendar_ctype", this$0.type.name());
      ix3.n(db0.n(this$1), null, null, new NavigationTask(this$0, this$1, data, null, (byte)26), 3);
      return Unit.INSTANCE;
   }

   private static final Unit _init_$lambda$0(HomeFragment this$0, CatalogAction action) {
      HomeViewModel viewModel = (HomeViewModel)this$0.getViewModel();
      CatalogItemAction itemAction = (CatalogItemAction)action;
      short type = itemAction.type;
      int id = itemAction.id;
      ix3.n(rn8.a(viewModel), null, null, new HomeActionTask(type, id, viewModel, null), 3);
      return Unit.INSTANCE;
   }

   private static final Unit _init_$lambda$0(xk6 result, ct2 value) {
      result.a = bf9.G(value, q26.a);
      return Unit.INSTANCE;
   }

   private static final Unit setAdapter$lambda$12$lambda$10(SectionItem this$0, ContentFragment this$1) {
      ContentSection section = this$0.section;
      it7 viewModel = this$1.viewModel;
      // Tarot sections open with the current tarot state instead of through openSection.
      if (section instanceof TarotRoot) {
         ((ContentViewModel)viewModel.getValue()).openTarot((TarotState)this$1.tarotState.getValue());
      } else {
         ((ContentViewModel)viewModel.getValue()).openSection(section);
      }

      return Unit.INSTANCE;
   }

   // Fails when two properties suggest the same alternative name.
   private static final Object selectNamesForEnum$lambda$21(n77 descriptor, i44 json) {
      // Insertion order is kept, so names come out in property order.
      Map<String, Integer> names = new LinkedHashMap<>();
      j54.b(json, descriptor);
      int count = descriptor.e();

      for (int index = 0; index < count; index++) {
         Iterable annotations = descriptor.g(index);
         ArrayList<Object> nameAnnotations = new ArrayList<>();

         for (Object annotation : annotations) {
            if (annotation instanceof i54) {
               nameAnnotations.add(annotation);
            }
         }

         i54 nameAnnotation = (i54)g41.i1(nameAnnotations);
         // A property without this annotation adds no names.
         if (nameAnnotation != null) {
            String[] suggested = nameAnnotation.names();
            if (suggested != null) {
               for (String name : suggested) {
                  String entity;
                  if (Intrinsics.areEqual(descriptor.l(), s77.h)) {
                     entity = "enum value";
                  } else {
                     entity = "property";
                  }

                  // A name already taken, by another property or earlier in the same array, throws
                  // y44 naming both owners.
                  if (names.containsKey(name)) {
                     String message = lu0.l(-1,
                           "The suggested name '" + name + "' for " + entity + " " + descriptor.f(index)
                           + " is already one of the names for " + entity + " "
                           + descriptor.f(((Number)sw4.z0(name, names)).intValue()) + " in " + descriptor, null, null,
                           null);
                     throw new y44(message);
                  }

                  // Each name maps to the index of the property that suggested it.
                  names.put(name, index);
               }
            }
         }
      }

      // With no suggested names, b92.a is returned instead of the empty map.
      return names.isEmpty() ? b92.a : names;
   }

   private static final Unit _init_$lambda$0(bo3 this$0, io3 stream) {
      try {
         this$0.a.b(stream);
      } catch (IOException e) {
         k36.a.i(4, "Http2Connection.Listener failure for " + this$0.c, e);

         try {
            stream.d(kb2.PROTOCOL_ERROR, e);
         } catch (IOException ignored) {
         }
      }

      return Unit.INSTANCE;
   }

   private static final Unit updateConnectionFlowControl$lambda$0(bo3 this$0, xk6 $peerSettings) {
      this$0.a.a(this$0, (ra7)$peerSettings.a);
      return Unit.INSTANCE;
   }

   private static final Unit updateConnectionFlowControl$lambda$10(m2 this$0, ra7 peerSettings) {
      io3[] streamsToNotify = null;
      xk6 newPeerSettings = new xk6();
      bo3 connection = (bo3)this$0.c;
      long delta;
      // The lock order is connection.w, then connection. Other code that takes both must use the
      // same order.
      synchronized (connection.w) {
         synchronized (connection) {
            ra7 previousPeerSettings = connection.r;
            ra7 mergedSettings = new ra7();

            // Bit id of .a marks setting id present; only ids 0 to 9 are read. Previous values are
            // copied first and the new ones overwrite them, so ids missing from the new frame keep
            // their old values.
            for (int id = 0; id < 10; id++) {
               if ((1 << id & previousPeerSettings.a) != 0) {
                  mergedSettings.b(id, previousPeerSettings.b[id]);
               }
            }

            for (int id = 0; id < 10; id++) {
               if ((1 << id & peerSettings.a) != 0) {
                  mergedSettings.b(id, peerSettings.b[id]);
               }
            }

            newPeerSettings.a = mergedSettings;
            // Example: a() going from 100 to 150 gives a delta of 50, which is added to every open
            // stream below.
            delta = (long)mergedSettings.a() - previousPeerSettings.a();
            if (delta != 0L && !connection.b.isEmpty()) {
               // Streams are snapshotted under the lock and adjusted only after both locks are
               // released. There is no snapshot when the delta is 0 or no streams are open.
               streamsToNotify = (io3[])connection.b.values().toArray(new io3[0]);
            }

            connection.r = (ra7)newPeerSettings.a;
            // Kind 24 passes the merged settings on through this$0.a.a().
            ww7.b(connection.j, connection.c + " onSettings", new TaskRunner2(connection, newPeerSettings, (byte)24));
         }

         try {
            // An IOException here shuts the connection down with PROTOCOL_ERROR for both codes.
            connection.w.i((ra7)newPeerSettings.a);
         } catch (IOException e) {
            kb2 errorCode = kb2.PROTOCOL_ERROR;
            connection.i(errorCode, errorCode, e);
         }
      }

      if (streamsToNotify != null) {
         for (io3 stream : streamsToNotify) {
            synchronized (stream) {
               // Each stream's e changes under the stream's own lock. Waiters are woken only when
               // the delta is positive.
               stream.e += delta;
               if (delta > 0L) {
                  stream.notifyAll();
               }
            }
         }
      }

      return Unit.INSTANCE;
   }
}
