package unnamed;

import com.tellenex.core.model.AddressModel;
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
      // pair for its kind fails with ClassCastException here. Kinds 13 and 19 are built; the
      // others are in TaskRunner2UnbuiltKinds (out of the build).
      switch (this.kind) {
         case 13:
            return onCitySelectedFromYears$lambda$21((CityPickerFragment)this.target, (AddressModel)this.argument);
         case 19:
            return _init_$lambda$0((HomeFragment)this.target, (CatalogAction)this.argument);
         default: throw new IllegalArgumentException("kind " + kind);
      }
   }

   private static final Unit onCitySelectedFromYears$lambda$21(CityPickerFragment this$0, AddressModel city) {
      this$0.onCitySelected(city);
      return Unit.INSTANCE;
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
