/*
 * Holds a kind number with a target and an argument, and invoke switches on the kind to call one
 * static helper with those two values cast to the types that helper expects, returning its result
 * (Unit for most). The helpers remove an entry from a set under a lock, unregister camera
 * availability callbacks, queue work-database tasks, build a log message, find a value's path in a
 * slot table, check suggested names for clashes, handle a stream listener failure, and merge peer
 * settings into stream windows. The only shown constructor sets kind 18, so invoke then reaches
 * the helper that walks the navigator state's entries.
 */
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
 * TaskRunner2's library kinds: OkHttp HTTP/2 flow-control/stream lambdas (17, 22-24), kotlinx.serialization enum names (26), Compose slot-table lookup (14), WorkManager cancel/tag lambdas (9, 10), camera availability callbacks (6-8), a tracker's removal (2), Glance's recomposition log (3), the FragmentNavigator's view-model-cleared lambda (18).
 * Un-merged from TaskRunner2.java (R8 had merged it into that class); nothing in the app builds it, so it stays out of the build.
 */
final class TaskRunner2LibraryKinds {

    /**
     * Selects the branch in invoke; any value not in the switch makes invoke throw
     * IllegalStateException.
     */
    private int kind;
    /**
     * Target and argument are held as Object and cast per kind in invoke, so a pair of the wrong
     * types fails there with ClassCastException.
     */
    private Object target;
    private Object argument;

    // Dead kinds of TaskRunner2.java's switch: nothing in the app builds these kinds.
    public final Object invoke() {
        // Each case passes target first and argument second; kinds 22, 2 and 17 all reach
        // overloads named _init_$lambda$0, told apart only by the cast types.
        switch (this.kind) {
         case 24:
            return updateConnectionFlowControl$lambda$0((bo3)this.target, (xk6)this.argument);
         case 23:
            return updateConnectionFlowControl$lambda$10((m2)this.target, (ra7)this.argument);
         case 22:
            return _init_$lambda$0((bo3)this.target, (io3)this.argument);

         case 14:
            return getProductDetails$lambda$0((r91)this.target, this.argument);

         case 2:
            return _init_$lambda$0((c40)this.target, (b40)this.argument);
         case 10:
            return renameChannel$lambda$0((ux8)this.target, (String)this.argument);
         case 26:
            return selectNamesForEnum$lambda$21((n77)this.target, (i44)this.argument);

         case 9:
            return openChannel$lambda$0((ux8)this.target, (UUID)this.argument);

         case 7:
            return _init_$lambda$3((CameraAvailabilityMonitor)this.target, (CameraAvailabilityCallback)this.argument);
         case 6:
            return _init_$lambda$1((CameraManager)this.target, (CameraPresenceCallback)this.argument);
         case 8:
            return _init_$lambda$2((CameraManager)this.target, (CameraAvailabilityCallback)this.argument);

         case 3:
            return provideGlance$lambda$3((z40)this.target, (vt8)this.argument);
         case 17:
            return _init_$lambda$0((xk6)this.target, (ct2)this.argument);

         case 18:
            return invoke$lambda$0((oa5)this.target, (xv2)this.argument);
        }
        throw new IllegalStateException("Unknown kind " + this.kind);
    }

   /**
    * Entry and fragmentManager are not stored; state becomes the target and fragment the argument.
    */
   public TaskRunner2LibraryKinds(ia5 entry, oa5 state, vw2 fragmentManager, xv2 fragment) {
      this.kind = 18;
      this.target = state;
      this.argument = fragment;
   }

   private static final Unit _init_$lambda$0(c40 this$0, b40 it) {
      pc1 tracker = this$0.a;
      // The removal and the empty check share the tracker's lock d, so h runs only on the call
      // that removes the last entry; removing an absent entry, or one that leaves others behind,
      // skips h.
      synchronized (tracker.d) {
         if (((LinkedHashSet)tracker.f).remove(it) && ((LinkedHashSet)tracker.f).isEmpty()) {
            tracker.h();
         }
      }
      return Unit.INSTANCE;
   }

   /**
    * For a session s this yields "<" plus String.valueOf of the class (such as "class a.B"), then
    * "> provideGlance-recomposition > " and s.
    */
   private static final String provideGlance$lambda$3(z40 this$0, vt8 session) {
      return "<" + String.valueOf(this$0.getClass()) + "> provideGlance-recomposition > " + session;
   }

   /**
    * Each unregister helper returns Unit, so invoke hands back Unit.INSTANCE for kinds 6 to 8.
    */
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
      // Every entry in f.a's current value is passed to c; the verbose message is built only when
      // vw2.n() is true and does not affect the loop.
      for (ia5 entry : (Iterable<ia5>)this$0.f.a.getValue()) {
         if (vw2.n()) {
            Log.v("FragmentNavigator", "Marking transition complete for entry " + entry + " due to fragment " + $this_apply + " viewmodel being cleared");
         }

         this$0.c(entry);
      }

      return Unit.INSTANCE;
   }

   private static final Unit openChannel$lambda$0(ux8 this$0, UUID $id) {
      WorkDatabase database = this$0.c;
      // The id-based task is handed to database.p wrapped in a RunnableTask, and j47.b is called
      // with fields b, c and e only after that.
      WorkIdTask task = new WorkIdTask(this$0, $id, (byte)14);
      database.p(new RunnableTask(task, (byte)22));
      j47.b(this$0.b, this$0.c, this$0.e);
      return Unit.INSTANCE;
   }

   /**
    * Same order as the id-based helper above, but the task is keyed by a name and built from the
    * database itself.
    */
   private static final Unit renameChannel$lambda$0(ux8 this$0, String $name) {
      WorkDatabase database = this$0.c;
      WorkTagTask task = new WorkTagTask(database, $name, this$0, (byte)1);
      database.p(new RunnableTask(task, (byte)22));
      j47.b(this$0.b, database, this$0.e);
      return Unit.INSTANCE;
   }

   // Looks for the group or slot holding the target and returns the path to it.
   private static final v81 getProductDetails$lambda$0(r91 this$0, Object target) {
      h13 composition = this$0.a;
      dg7 table = composition.c;
      // Each reader taken from table.h is closed in a finally block, so a failure during the
      // search or the path build still releases it.
      cg7 reader = table.h();
      ll5 location = null;

      try {
         search:
         for (int group = 0; group < table.b; group++) {
            if (reader.l(group)) {
               Object node = reader.n(group);
               Object wrappedNode = node instanceof l13 ? ((l13)node).a : null;
               if (node == target || wrappedNode == target) {
                  location = new ll5(group, null);
                  break;
               }
            }

            int[] groups = reader.b;
            int start = fg7.d(groups, group);
            int next = group + 1;
            // The slot count is the next group's slot start, read from the groups array at stride
            // 5 and offset 4, minus this group's start; for the last group reader.e is used
            // instead. E.g. start 10 and next start 13 give slots 0 to 2.
            int slotCount = (next < reader.c ? groups[next * 5 + 4] : reader.e) - start;

            for (int slot = 0; slot < slotCount; slot++) {
               Object value = reader.h(group, slot);
               Object wrappedValue = value instanceof l13 ? ((l13)value).a : null;
               if (value == target || wrappedValue == target) {
                  location = new ll5(group, slot);
                  // The labeled break leaves both loops at the first match, so the lowest group,
                  // and in it the lowest slot, wins.
                  break search;
               }
            }
         }
      } finally {
         reader.c();
      }

      // With no match the path is an empty list, but a v81 is still returned with composition.C.
      List path;
      if (location != null) {
         int group = location.a;
         Integer slot = location.b;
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

   private static final Unit _init_$lambda$0(xk6 result, ct2 value) {
      result.a = bf9.G(value, q26.a);
      return Unit.INSTANCE;
   }

   // Fails when two properties suggest the same alternative name.
   private static final Object selectNamesForEnum$lambda$21(n77 descriptor, i44 json) {
      // LinkedHashMap keeps names in the order they were first suggested; each maps to the index
      // of the element that suggested it.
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

         // The filtered annotations are reduced to one by g41.i1; a null result skips the element,
         // so it adds no names.
         i54 nameAnnotation = (i54)g41.i1(nameAnnotations);
         if (nameAnnotation != null) {
            String[] suggested = nameAnnotation.names();
            if (suggested != null) {
               for (String name : suggested) {
                  String entity;
                  // The wording is "enum value" when the descriptor's l() equals s77.h, else
                  // "property".
                  if (Intrinsics.areEqual(descriptor.l(), s77.h)) {
                     entity = "enum value";
                  } else {
                     entity = "property";
                  }

                  // A name already in the map, whether from an earlier element or earlier in the
                  // same array, throws y44 naming both elements; e.g. two elements that both
                  // suggest "id" fail on the second.
                  if (names.containsKey(name)) {
                     String message = lu0.l(-1,
                           "The suggested name '" + name + "' for " + entity + " " + descriptor.f(index)
                           + " is already one of the names for " + entity + " "
                           + descriptor.f(((Number)sw4.z0(name, names)).intValue()) + " in " + descriptor, null, null,
                           null);
                     throw new y44(message);
                  }

                  names.put(name, index);
               }
            }
         }
      }

      // When no element suggests any name, b92.a is returned instead of the empty map.
      return names.isEmpty() ? b92.a : names;
   }

   private static final Unit _init_$lambda$0(bo3 this$0, io3 stream) {
      // A failure of the b call is logged at level 4, then the stream gets d with PROTOCOL_ERROR;
      // an IOException from that second call is dropped, so the helper still returns Unit.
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
      // Passes the merged settings that the kind 23 helper stored in the holder's a field.
      this$0.a.a(this$0, (ra7)$peerSettings.a);
      return Unit.INSTANCE;
   }

   private static final Unit updateConnectionFlowControl$lambda$10(m2 this$0, ra7 peerSettings) {
      io3[] streamsToNotify = null;
      xk6 newPeerSettings = new xk6();
      bo3 connection = (bo3)this$0.c;
      long delta;
      // Both locks, w and then the connection, are held while the settings are merged and stored
      // in r; the write to w runs after the connection lock is released but still under w's lock.
      synchronized (connection.w) {
         synchronized (connection) {
            ra7 previousPeerSettings = connection.r;
            ra7 mergedSettings = new ra7();

            // Ten setting ids are copied, first every id set in the previous settings, then every
            // id set in the new ones, so new values win and ids absent from the new set keep their
            // old values. E.g. mask 0b10 before and 0b100 now puts both ids 1 and 2 in the merge.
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
            // Delta is merged a() minus previous a(); streams are snapshotted only when it is
            // non-zero and streams exist. E.g. 65535 before and 131070 after gives 65535.
            delta = (long)mergedSettings.a() - previousPeerSettings.a();
            if (delta != 0L && !connection.b.isEmpty()) {
               streamsToNotify = (io3[])connection.b.values().toArray(new io3[0]);
            }

            connection.r = (ra7)newPeerSettings.a;
            // The listener hears of the new settings through a queued TaskRunner2 of kind 24
            // holding the new settings.
            ww7.b(connection.j, connection.c + " onSettings", new TaskRunner2(connection, newPeerSettings, (byte)24));
         }

         try {
            connection.w.i((ra7)newPeerSettings.a);
         } catch (IOException e) {
            kb2 errorCode = kb2.PROTOCOL_ERROR;
            connection.i(errorCode, errorCode, e);
         }
      }

      if (streamsToNotify != null) {
         // Each stream's e changes by delta under that stream's own lock, outside the connection
         // locks; waiters are woken only when delta is positive.
         for (io3 stream : streamsToNotify) {
            synchronized (stream) {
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
