/*
 * Opcode 13 takes the set of changed table ids. It copies the observers under the structure's
 * lock, then works without the lock. For each observer it finds which of its tables changed and,
 * if any did and its client is not stopped, broadcasts those table names with the client id. Any
 * other opcode returns null.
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
 * Library internals nobody in the app calls: Room's multi-instance invalidation broadcast (opcode 13
 * of the R8-merged unnamed.ReceiverInvoker). Case block moved with its lines unchanged; out of the
 * build.
 */
public class RoomMultiInstanceInvalidation {
  public byte opcode;
  protected Object receiver;

  public final Object invoke(Object argument) {
    Unit unit = Unit.INSTANCE;
    switch (opcode) {
      case 13:
        {
          Set changedTableIds = (Set) argument;
          DbStructure structure = (DbStructure) this.receiver;
          ReentrantLock lock = structure.lock;
          lock.lock();
          Iterable observers;
          try {
            // Observers are copied under the lock so the loop and the remote calls below run on a
            // snapshot without holding the lock.
            observers = CollectionsKt.toList((Iterable) structure.observers.values());
          } finally {
            lock.unlock();
          }
          for (ObserverEntry entry : (Iterable<ObserverEntry>) observers) {
            int[] tableIds = entry.tableIds;
            int length = tableIds.length;
            Object invalidated = EmptySetHolder.INSTANCE;
            // An observer with no tables keeps the empty set and is skipped. With one table, the
            // prebuilt singleTableSet is reused instead of building a new set.
            if (length != 0) {
              if (length != 1) {
                SetAccumulator tableNames = new SetAccumulator();
                int i = 0;
                // tableIds and tableNames are parallel arrays, with index i pairing an id with its
                // name. Example: ids [3, 7], names [A, B] and changed {7} give {B}.
                for (int tableId : tableIds) {
                  int next = i + 1;
                  if (changedTableIds.contains(tableId)) {
                    tableNames.add(entry.tableNames[i]);
                  }
                  i = next;
                }
                invalidated = SetFactory.build(tableNames);
              } else if (changedTableIds.contains(tableIds[0])) {
                invalidated = entry.singleTableSet;
              }
            }
            if (!((Collection) invalidated).isEmpty()) {
              InvalidationObserver observer = entry.observer;
              MultiInstanceClient client = (MultiInstanceClient) observer.client;
              // A stopped client gets no broadcast, and the loop moves on to the next observer.
              if (client.stopped.get()) {
                continue;
              }
              try {
                // lets the RemoteException handler below compile
                if (false) {
                  throw (RemoteException) null;
                }
                InvalidationService service = client.service;
                // With a null service nothing is sent and no error is raised.
                if (service != null) {
                  service.broadcastInvalidation(client.clientId, (String[]) ((Collection) invalidated).toArray(new String[0]));
                }
              } catch (RemoteException e) {
                // A failed broadcast is only logged, and the remaining observers are still
                // processed.
                Log.w("ROOM", "Cannot broadcast invalidation", e);
              }
            }
          }
          return unit;
        }
      // (moved cases end)
    }
    return null;
  }
}
