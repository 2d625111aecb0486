/*
 * Reacts to a holder's active flag: true calls its onActive, and false launches a TargetTask for
 * each occupied slot of the holder's target set and for its primary target, but only when the
 * holder has a host. After a false, the set is emptied and the primary target dropped. opcode
 * picks the case and receiver is the holder.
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
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.CollectionsKt;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Library internals nobody in the app calls: opcode 1 of the R8-merged unnamed.ReceiverInvoker
 * (a holder that relaunches a task per registered target when it turns active). Case block moved with
 * its lines unchanged; out of the build.
 */
public class ActiveTargetsCallback {
  public byte opcode;
  protected Object receiver;

  public final Object invoke(Object argument) {
    Unit unit = Unit.INSTANCE;
    switch (opcode) {
      case 1:
        {
          // A null argument fails the Boolean unboxing with NullPointerException.
          boolean active = (Boolean) argument;
          TargetHolder holder = (TargetHolder) this.receiver;
          SlotSet slots = holder.targets;
          if (active) {
            // Turning active leaves the slot set and the primary target untouched.
            holder.onActive();
          } else {
            // Without a host nothing is launched, yet the targets are still cleared below.
            if (holder.host != null) {
              Object[] elements = slots.elements;
              long[] metadata = slots.metadata;
              // With lastGroup at length minus 2, the final metadata word is never read, and with
              // fewer than two words the walk is skipped.
              int lastGroup = metadata.length - 2;
              // Walks the metadata in groups of eight bytes and visits every occupied slot
              if (lastGroup >= 0) {
                int group = 0;

                while (true) {
                  long bits = metadata[group];
                  // A group whose masked bits equal the constant is passed over without its bytes
                  // being examined.
                  if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                    // Every group but the last visits 8 bytes. Example with lastGroup 1: group 0
                    // gives ~(-1) >>> 31 = 0, so 8 slots, and group 1 gives ~0 >>> 31 = 1, so 7.
                    int bitCount = 8 - (~(group - lastGroup) >>> 31);

                    for (int i = 0; i < bitCount; i++) {
                      // The low byte belongs to slot i; a value below 128 marks it occupied, and
                      // its element sits at group * 8 + i.
                      if ((bits & 0xffL) < 128L) {
                        ChannelRef channelRef = (ChannelRef) elements[(group << 3) + i];
                        // Slot targets get TargetTask kind 0 and the primary target gets kind 1,
                        // each launched in the holder's own scope.
                        BuildersKt.launch(holder.coroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TargetTask(holder, channelRef, null, (byte) 0));
                      }

                      // Shifting brings the next slot's byte to the low end.
                      bits >>= 8;
                    }

                    // Only the last group visits 7 slots, so this ends the walk there when that
                    // group was not skipped.
                    if (bitCount != 8) {
                      break;
                    }
                  }

                  if (group == lastGroup) {
                    break;
                  }

                  group++;
                }
              }

              ChannelRef channelRef = holder.primaryTarget;
              if (channelRef != null) {
                BuildersKt.launch(holder.coroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TargetTask(holder, channelRef, null, (byte) 1));
              }
            }

            // Clearing comes after every launch, so each task already holds its ChannelRef when
            // the set empties.
            slots.clear();
            holder.primaryTarget = null;
          }
          return unit;
        }
      // (moved cases end)
    }
    // Any opcode other than 1 ends here.
    throw new IllegalStateException();
  }
}
