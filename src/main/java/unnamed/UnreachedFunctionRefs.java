/*
 * Applies one argument according to the opcode: 5 decodes a string with StringDecoder, 8 looks a
 * key up in the receiver, 12 applies a list of actions to the receiver's state, 14 hands a
 * throwable to the receiver, and 15 maps an input with the receiver. Set opcode, and receiver for
 * every case but 5, before calling invoke.
 */
package unnamed;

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
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.CollectionsKt;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Function-reference opcodes of the R8-merged unnamed.ReceiverInvoker that nothing in the tree
 * constructs and whose receiver types exist nowhere in the tree (5 StringDecoder::decode, 8
 * Lookup::find, 12 a reducer's action list, 14 ErrorHandler::handle, 15 Mapper::map): most likely
 * library internals. Case blocks moved with their lines unchanged; out of the build.
 */
public class UnreachedFunctionRefs {
  /**
   * Selects the case in invoke.
   */
  public byte opcode;
  /**
   * Cast to a different type in each case, so it must match the opcode or invoke throws
   * ClassCastException.
   */
  protected Object receiver;

  public final Object invoke(Object argument) {
    // The result of the cases that return nothing of their own (12 and 14).
    Unit unit = Unit.INSTANCE;
    switch (opcode) {
      case 5:
        {
          String text = (String) argument;
          return StringDecoder.decode(text);
        }
      case 8:
        {
          String key = (String) argument;
          return ((Lookup) this.receiver).find(key);
        }
      case 12:
        {
          List actions = (List) argument;
          Reducer reducer = (Reducer) this.receiver;
          // Actions run in list order: a state action is applied at once, an effect action starts
          // a task, and any other kind is skipped.
          for (Action action : (List<Action>) actions) {
            if (action instanceof StateAction) {
              reducer.applyState(((StateAction) action).state);
              continue;
            }
            if (action instanceof EffectAction) {
              TaskScope scope = reducer.scope;
              EffectTask task = new EffectTask((EffectAction) action, null, (byte) 3);
              // UNDISPATCHED runs the task in the calling thread until its first suspension, so an
              // effect starts before the next action in the list is applied.
              BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, task);
            }
          }
          return unit;
        }
      case 14:
        {
          Throwable throwable = (Throwable) argument;
          ((ErrorHandler) this.receiver).handle(throwable);
          return unit;
        }
      case 15:
        {
          MapperInput input = (MapperInput) argument;
          return ((Mapper) this.receiver).map(input);
        }
      // (moved cases end)
    }
    // Reached by any opcode other than 5, 8, 12, 14 and 15, for example 0.
    throw new IllegalArgumentException("Unknown opcode: " + opcode);
  }
}
