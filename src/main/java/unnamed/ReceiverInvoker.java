/*
 * A one-argument function reference whose byte opcode picks which receiver method invoke runs; the
 * receiver and reference metadata are kept by FunctionReferenceImpl. Opcodes 6 and 7 forward a
 * month number to a calendar screen, and 20 to 23 forward a purchase-flow state. Opcode 26
 * captures the current screen as a bitmap and opens the gallery with a selected image id. Any
 * other opcode throws.
 */
package unnamed;

import android.app.Activity;
import routing.FragmentRouter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import com.tellenex.network.model.researchPage.Research;
import com.tellenex.numerology2.ui.fragment.article.ArticleFragment;
import com.tellenex.numerology2.ui.fragment.gallery.GalleryFragment;
import com.tellenex.numerology2.ui.fragment.horoscopePage.CalendarsFragment;
import com.tellenex.numerology2.ui.fragment.researchPage.ResearchChooseUserFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.CollectionsKt;
import androidx.appcompat.app.AppCompatActivity;

public final class ReceiverInvoker extends FunctionReferenceImpl implements Function1 {
  public final byte opcode;

  /**
   * The first six arguments go unchanged to FunctionReferenceImpl. Only the opcode is kept here,
   * and it selects the branch in invoke.
   */
  public ReceiverInvoker(int arity, Object receiver, Class owner, String name, String signature, int flags, byte opcode) {
    super(arity, receiver, owner, name, signature, flags);
    this.opcode = opcode;
  }

  @Override
  public final Object invoke(Object argument) {
    byte opcode = this.opcode;
    Priority priority = Priority.MEDIUM;
    Object result = null;
    // Each built case returns this shared Unit.
    Unit unit = Unit.INSTANCE;

    // An opcode without its own case is not built (its body, if any, is in ReceiverInvokerUnbuiltKinds;
    // the default there was the research selection).
    switch (opcode) {
      case 6:
        {
          // The argument must be a Number; intValue truncates any fractional part.
          int month = ((Number) argument).intValue();
          ((CalendarsFragment) this.receiver).onMonthSelected(month);
          return unit;
        }
      case 7:
        {
          int month = ((Number) argument).intValue();
          ((CalendarsFragment) this.receiver).onMonthSelected(month);
          return unit;
        }
      case 20:
      case 21:
      case 22:
      case 23:
        {
          PurchaseFlowState purchaseFlowState = (PurchaseFlowState) argument;
          ((ResearchChooseUserFragment) this.receiver).onDataStateChanged(purchaseFlowState);
          return unit;
        }
      case 26:
        {
          int imageId = ((Number) argument).intValue();
          UnlimitedChatFragment host = (UnlimitedChatFragment) this.receiver;
          // The snapshot is taken of the activity currently in the foreground, not of the host
          // fragment's own view.
          Activity activity = ForegroundStateComponentHolder.foregroundStateComponent.foregroundState().currentActivity;
          View content = activity.findViewById(android.R.id.content);
          // Bitmap.createBitmap throws IllegalArgumentException if the content view has zero width
          // or height. At ARGB_8888 each pixel takes 4 bytes, so a 1080×1920 view needs about 8.3
          // MB.
          Bitmap snapshot = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
          content.draw(new Canvas(snapshot));
          // The snapshot is stored before navigation so that it is already set when the gallery
          // opens.
          GalleryFragment.Companion.setBackgroundBitmap(snapshot);
          Bundle bundle = new Bundle();
          // The image is opened as not a draft, with the chosen id under selected_img_id.
          bundle.putBoolean("is_draft", false);
          bundle.putInt("selected_img_id", imageId);
          new FragmentRouter(host).navigate(HoroscopeScreenType.GALLERY, bundle);
          return unit;
        }
      default:
        // The message includes the opcode, so a reference built with an unsupported kind fails on
        // its first call.
        throw new IllegalArgumentException("no function reference of opcode " + opcode);
    }
  }
}
