/*
 * Reorders and prunes a mutable queue of camera requests in place when called with opcode 19 and a
 * Pruner receiver. Three passes run in order. Urgent requests move to the front, then everything
 * before the last barrier is folded into that barrier, then open and configure requests that a
 * later request supersedes are removed. The pending results of dropped requests are chained onto
 * the request that replaces them, and dropped configure requests have their targets cancelled. Any
 * other opcode throws IllegalStateException.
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
 * Library internals nobody in the app calls: CameraX camera-pipe's camera request queue pruner
 * (urgent requests first, barriers, superseded open/configure requests; opcode 19 of the R8-merged
 * unnamed.ReceiverInvoker). Case block moved; out of the build. The app uses
 * the real CameraX API.
 */
public class CameraRequestQueuePruner {
  /**
   * Selects the case in invoke; 19 is the only case handled here.
   */
  public byte opcode;
  /**
   * Must be a Pruner for opcode 19; the cast only checks its type and that it is not null.
   */
  protected Object receiver;

  public final Object invoke(Object argument) {
    Unit unit = Unit.INSTANCE;
    switch (opcode) {
      case 19:
        {
          // The list is changed in place and Unit is returned, so the caller must pass a mutable
          // list.
          List requests = (List) argument;
          ((Pruner) this.receiver).getClass();
          // Urgent requests move to the front, keeping their order
          ArrayList urgent = new ArrayList<>();
          Iterator iterator = requests.iterator();
          while (iterator.hasNext()) {
            Object next = iterator.next();
            if ((QueuedRequest) next instanceof UrgentRequest) {
              urgent.add(next);
            }
          }
          // Inserting the reversed urgent requests at index 0 keeps their order. For [U1, U2], U2
          // goes in first and U1 goes in front of it, giving [U1, U2, …].
          requests.removeAll(urgent);
          for (QueuedRequest request : (List<QueuedRequest>) CollectionsKt.reversed(urgent)) {
            requests.add(0, request);
          }
          // Everything queued before the last barrier is dropped and completes with the barrier
          ListIterator backwards = requests.listIterator(requests.size());
          int barrierIndex;
          // Scans from the end. After previous() returns the barrier, nextIndex() is that
          // barrier's index; barrierIndex is −1 when there is no barrier.
          while (true) {
            if (!backwards.hasPrevious()) {
              barrierIndex = -1;
              break;
            }
            if ((QueuedRequest) backwards.previous() instanceof BarrierRequest) {
              barrierIndex = backwards.nextIndex();
              break;
            }
          }
          // A barrier already at index 0 has nothing before it to drop. For [A, B, Barrier, C],
          // barrierIndex is 2, and two removals at index 0 leave [Barrier, C].
          if (barrierIndex > 0) {
            BarrierRequest barrier = (BarrierRequest) requests.get(barrierIndex);
            for (int i = 0; i < barrierIndex; i++) {
              // The list shifts left after each removal, so index 0 is always the next request
              // before the barrier.
              QueuedRequest request = (QueuedRequest) requests.remove(0);
              PendingResult pending;
              if (request instanceof OpenRequest) {
                pending = ((OpenRequest) request).result;
              } else if (request instanceof BarrierRequest) {
                pending = ((BarrierRequest) request).result;
              } else {
                pending = null;
              }
              if (pending != null) {
                // The result of a dropped open or barrier request completes through the surviving
                // barrier's result (CompletionForwarder kind 7).
                barrier.result.onComplete(new CompletionForwarder(pending, (byte) 7));
              }
              if (request instanceof ConfigureRequest) {
                ((ConfigureRequest) request).target.cancel(null);
              }
            }
          }
          // A request is pruned when a later one supersedes it
          Set prunedIndices = new LinkedHashSet<>();
          Iterator forward = requests.iterator();
          // index is the position of the request just read; the search for a superseding request
          // starts at nextIndex, one place after it.
          int index = 0;
          while (forward.hasNext()) {
            int nextIndex = index + 1;
            QueuedRequest request = (QueuedRequest) forward.next();
            Integer prunerIndex;
            search: {
              if (request instanceof ConfigureRequest) {
                ConfigureRequest configure = (ConfigureRequest) request;
                String cameraId = configure.target.cameraId;
                // The configure's key set is its cameraIds plus its own target camera.
                Set cameraKeys = CollectionsKt.toSet(CollectionsKt.plus(configure.cameraIds, new CameraKey(cameraId)));
                int size = requests.size();
                for (int later = nextIndex; later < size; later++) {
                  QueuedRequest laterRequest = (QueuedRequest) requests.get(later);
                  boolean supersedes;
                  if (laterRequest instanceof OpenRequest) {
                    String laterCameraId = ((OpenRequest) laterRequest).cameraId;
                    // A later open of any camera in that key set supersedes the configure.
                    supersedes = cameraKeys.contains(new CameraKey(laterCameraId));
                  } else if (laterRequest instanceof ConfigureRequest) {
                    ConfigureRequest laterConfigure = (ConfigureRequest) laterRequest;
                    String laterCameraId = laterConfigure.target.cameraId;
                    Set laterCameraKeys = CollectionsKt.toSet(CollectionsKt.plus(laterConfigure.cameraIds, new CameraKey(laterCameraId)));
                    // A later configure supersedes it when it has the same target camera or the
                    // same key set.
                    if (Intrinsics.areEqual(cameraId, laterCameraId) || cameraKeys.equals(laterCameraKeys)) {
                      supersedes = true;
                    } else {
                      supersedes = false;
                    }
                  } else {
                    supersedes = false;
                  }
                  if (supersedes) {
                    prunerIndex = later;
                    break search;
                  }
                }
              } else if (request instanceof OpenRequest) {
                int size = requests.size();
                // An open is superseded only by a later open of the same camera id.
                for (int later = nextIndex; later < size; later++) {
                  QueuedRequest laterRequest = (QueuedRequest) requests.get(later);
                  if (laterRequest instanceof OpenRequest && Intrinsics.areEqual(((OpenRequest) laterRequest).cameraId, ((OpenRequest) request).cameraId)) {
                    prunerIndex = later;
                    break search;
                  }
                }
              }
              // Reached only when no later request matched, because each match leaves the block
              // through break search.
              prunerIndex = null;
            }
            if (prunerIndex != null) {
              QueuedRequest pruner = (QueuedRequest) requests.get(prunerIndex);
              Log.d("CXCP", request + " is pruned by " + pruner);
              prunedIndices.add(index);
              // When an open is replaced by a later open, the earlier open is chained onto the
              // later one's result (kind 8).
              if (request instanceof OpenRequest && pruner instanceof OpenRequest) {
                ((OpenRequest) pruner).result.onComplete(new CompletionForwarder((OpenRequest) request, (byte) 8));
              }
            }
            index = nextIndex;
          }
          ArrayList removed = new ArrayList<>();
          // The indices are removed in ascending order, and each one is lowered by the count
          // already removed. Pruned indices {1, 3} remove index 1 and then index 3 − 1 = 2.
          for (Number number : (List<Number>) CollectionsKt.sorted(prunedIndices)) {
            removed.add(requests.remove(number.intValue() - removed.size()));
          }
          for (QueuedRequest request : (ArrayList<QueuedRequest>) removed) {
            // A configure request pruned here has its target cancelled only after it has left the
            // queue.
            if (request instanceof ConfigureRequest) {
              ((ConfigureRequest) request).target.cancel(null);
            }
          }
          return unit;
        }
      // (moved cases end)
    }
    // Any opcode other than 19 ends here.
    throw new IllegalStateException();
  }
}
