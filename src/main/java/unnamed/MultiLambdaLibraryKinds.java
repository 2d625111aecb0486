/*
 * One two-argument invoke dispatches on a kind code to several unrelated callbacks, each reading
 * its own state from a single untyped target. Some branches record changes: they add trackables or
 * changed-set elements to per-target collections, or they merge change sets into an atomic pending
 * slot and then ask a scheduler to drain them. Others compute a value: a context-match count that
 * checks the emitting job's ancestry, a character-search hit as a start and length pair, or a
 * packed alignment offset. Kinds 8 and 9 hand their arguments straight to paging controllers.
 */
package unnamed;

import android.graphics.Bitmap;
import com.tellenex.core.view.custom.DropDownMenuView;
import com.tellenex.core.view.custom.form.FormContentFieldView;
import com.tellenex.core.view.custom.form.ProfileFormLayout;
import com.tellenex.network.model.dashboardPage.calendars.CalendarsResponse;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.fragment.dashboardPage.palmistry.PalmistryFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.palmistry.PalmistryScanHandFragment;
import com.tellenex.numerology2.ui.fragment.homepage.ResearchFragment;
import com.tellenex.numerology2.ui.fragment.horoscopePage.CalendarsFragment;
import com.tellenex.numerology2.ui.fragment.onboardChat.OnboardChatFragment;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.reflect.KProperty;

/**
 * MultiLambda's library kinds: Compose snapshot/handle trackers and observers (2, 14, 19), Epoxy paging controllers (8, 9), kotlinx.coroutines' flow collector context check (17), a char search (20), Compose's 1-D alignment (the default).
 * Un-merged from MultiLambda.java (R8 had merged it into that class); nothing in the app builds it, so it stays out of the build.
 */
final class MultiLambdaLibraryKinds {

    /**
     * Selects the branch of invoke; kinds with no case of their own fall to the alignment default.
     */
    private int kind;
    /**
     * Its type depends on kind, and each branch casts it to the type it expects, so a mismatched
     * pair fails with ClassCastException.
     */
    private Object target;

    // Dead kinds of MultiLambda.java's switch: nothing in the app builds these kinds.
    public final Object invoke(Object object, Object object2) {
        // Result holder: it stays null for a flow-invariant failure in kind 17 and for a search
        // miss in kind 20, and in kind 14 it carries the continuation out of the lock.
        Object obj = null;
        // Never changes, so kind 20 always passes false as the search's last argument.
        boolean flag1 = false;
        switch (kind) {
         case 2: {
            // The checks below are independent ifs, so an argument that matches more than one type
            // is handled by each matching block.
            Constraints observerMap = (Constraints) this.target;
            if (object2 instanceof Trackable) {
               Trackable trackable = (Trackable) object2;
               HandleTracker windowInsetsAnimationControlListener = (HandleTracker) observerMap.tracker;
               // The tracker is created lazily on the first Trackable and stored back, so later
               // calls append to the same instance.
               if (windowInsetsAnimationControlListener == null) {
                  int initial = SetConstants.INITIAL_VALUE;
                  windowInsetsAnimationControlListener = new HandleTracker();
                  observerMap.tracker = windowInsetsAnimationControlListener;
               }
               windowInsetsAnimationControlListener.append(trackable);
               ((TrackerRegistry) observerMap.registry).register(trackable);
            }
            if (object2 instanceof Handle) {
               observerMap.onHandle((Handle) object2);
            }
            if (object2 instanceof ObserverNode) {
               ObserverNode node = (ObserverNode) object2;
               node.release();
            }
            return Unit.INSTANCE;
         }

         // Kinds 8 and 9 pass the boxed Integer and the second argument unchanged and return
         // whatever the controller returns.
         case 8:
            return com.airbnb.epoxy.paging3.PagedListEpoxyController.o((com.airbnb.epoxy.paging3.PagedListEpoxyController) this.target, (java.lang.Integer) object, object2);
         case 9:
            return com.airbnb.epoxy.paging3.PagingDataEpoxyController.o((com.airbnb.epoxy.paging3.PagingDataEpoxyController) this.target, (java.lang.Integer) object, object2);

         case 14: {
            ChangeScheduler cacheStore = (ChangeScheduler) this.target;
            Set statsButton = (Set) object;
            SnapshotView snapshot = (SnapshotView) object2;
            // Filtering, the state check and taking the continuation all happen under the lock,
            // but the resume below runs only after the lock is released.
            synchronized (cacheStore.lock) {
               // Changes are recorded only when the state compares at or above Idle; otherwise
               // nothing is added and obj stays null.
               if (((SchedulerState) cacheStore.state.getValue()).compareTo(SchedulerState.Idle) >= 0) {
                  HandleTracker changes = cacheStore.pendingChanges;
                  if (statsButton instanceof SetWrapper) {
                     HandleTracker backing = ((SetWrapper) statsButton).backing;
                     Object[] elements = backing.elements;
                     long[] metadata = backing.metadata;
                     // Taking length minus two means an array of one element gives -1, so the walk
                     // is skipped.
                     int lastIndex = metadata.length - 2;
                     if (lastIndex >= 0) {
                        int groupIndex = 0;
                        // Walks the metadata in groups of eight slots and visits the occupied ones.
                        while (true) {
                           long group = metadata[groupIndex];
                           // The right-hand value is 0x8080808080808080L in decimal, so a group is
                           // skipped only when the masked expression sets the high bit of all
                           // eight bytes.
                           if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                              // Gives 8 while groupIndex is below lastIndex and 7 on the last
                              // group. For example, with lastIndex 1, group 0 visits 8 slots and
                              // group 1 visits 7 and then stops.
                              int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                              for (int slot = 0; slot < slotCount; slot++) {
                                 // A slot counts as occupied when its low byte has its high bit
                                 // clear; shifting right by 8 afterward brings the next slot's
                                 // byte down.
                                 if ((0xffL & group) < 128L) {
                                    Object element = elements[(groupIndex << 3) + slot];
                                    if (!(element instanceof TrackedState) || ((TrackedState) element).hasFlag(1)) {
                                       changes.add(element);
                                    }
                                 }
                                 group >>= 8;
                              }
                              // Only the shortened last group stops here, which ends the walk.
                              if (slotCount != 8) {
                                 break;
                              }
                           }
                           if (groupIndex == lastIndex) {
                              break;
                           }
                           groupIndex++;
                        }
                     }
                  } else {
                     // Plain sets get the same filter as the packed walk: a TrackedState is added
                     // only when it has flag 1, and every other element is always added.
                     for (Object element : statsButton) {
                        if (element instanceof TrackedState && !((TrackedState) element).hasFlag(1)) {
                           continue;
                        }
                        changes.add(element);
                     }
                  }
                  // Taken only in the branch where changes were recorded, so a waiting
                  // continuation is resumed only after new changes arrive.
                  obj = cacheStore.takeContinuation();
               }
            }
            if (obj != null) {
               Unit unit = Unit.INSTANCE;
               ((PendingContinuation) obj).resume(unit);
            }
            return Unit.INSTANCE;
         }

         case 17: {
            FlowCollectorState freezableRunnable = (FlowCollectorState) this.target;
            int intValue5 = (Integer) object;
            ContextElement debugCopyOrSelf = (ContextElement) object2;
            ContextKey key = debugCopyOrSelf.getKey();
            ContextElement scopedCoroutine = freezableRunnable.collectContext.getElement(key);
            // For the job key, the emitting job must descend from the collecting job through
            // ScopedCoroutine links only.
            if (key == JobKeys.JOB) {
               JobHandle collectJob = (JobHandle) scopedCoroutine;
               JobHandle parentScope = (JobHandle) debugCopyOrSelf;
               while (true) {
                  if (parentScope == null) {
                     parentScope = null;
                     break;
                  }
                  // The walk stops on reaching the collecting job or any job that is not a
                  // ScopedCoroutine; a missing parent handle ends it with null.
                  if (parentScope == collectJob || !(parentScope instanceof ScopedCoroutine)) {
                     break;
                  }
                  ScopedCoroutine coroutine = (ScopedCoroutine) parentScope;
                  ChildHandle parentHandle = (ChildHandle) UnsafeAccess.UNSAFE.getObjectVolatile(coroutine, ParentOffsets.PARENT_HANDLE_OFFSET);
                  if (parentHandle != null) {
                     parentScope = parentHandle.getParent();
                     continue;
                  }
                  parentScope = null;
               }
               // For example, when the chain reaches some other non-scoped job, it differs from
               // collectJob and the error is raised.
               if (parentScope != collectJob) {
                  Errors.illegalState("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of ",
                          parentScope, ", expected child of ", collectJob,
                          ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
                  return obj;
               }
               // With no job on either side both are null, so the walk ends at once with a match,
               // and the count is not increased.
               if (collectJob != null) {
                  intValue5++;
               }
            } else if (debugCopyOrSelf != scopedCoroutine) {
               // A mismatch on any other key forces MIN_VALUE, so later increments cannot make the
               // count look like a full match.
               intValue5 = Integer.MIN_VALUE;
            } else {
               intValue5++;
            }
            obj = intValue5;
            return obj;
         }

         case 19: {
            SnapshotObserver socket = (SnapshotObserver) this.target;
            java.util.Set set = (java.util.Set) object;
            SnapshotView snapshot = (SnapshotView) object2;
            AtomicReference pending = (AtomicReference) socket.pendingChanges;
            // Retries until the merged collection is published: a null slot takes the set itself,
            // a stored set becomes a two-set list, and a list gets the set appended.
            while (true) {
               Object current = pending.get();
               Collection collection;
               if (current == null) {
                  collection = (Collection) set;
               } else if (current instanceof Set) {
                  collection = CollectionBuilders.listOfAll(new Set[]{(Set) current, set});
               } else {
                  if (!(current instanceof List)) {
                     Diagnostics.report("Unexpected notification");
                     throw new UnexpectedStateException(0);
                  }
                  collection = CollectionOps.plus((Collection) current, CollectionBuilders.singletonList(set));
               }
               do {
                  // A failed swap is retried with the same merge while the slot still holds
                  // current; once it changes, the outer loop merges again from the new value.
                  if (pending.compareAndSet(current, collection)) {
                     // The drain task is scheduled only when drainChanges returns true after a
                     // successful publish.
                     if (socket.drainChanges()) {
                        ((TaskScheduler) socket.scheduler).invoke(new DrainTask(socket, (byte) 0));
                     }
                     return Unit.INSTANCE;
                  }
               } while (pending.get() == current);
            }
         }
         case 20: {
            char[] strings = (char[]) this.target;
            java.lang.CharSequence charSequence2 = (java.lang.CharSequence) object;
            int intValue4 = (Integer) object2;
            // Searches from the given start index; a negative result means no match and the method
            // returns null.
            int index = CharSearch.indexOfAny(charSequence2, strings, intValue4, flag1);
            // Each hit has length 1, so a match at index 5 gives the pair (5, 1).
            if (index >= 0) {
               Integer start = index;
               Integer length = 1;
               obj = new IndexPair(start, length);
            }
            return obj;
         }
         default: {
            Alignment1D currentRequest = (Alignment1D) this.target;
            PackedSize sizeAtPriority = (PackedSize) object;
            LayoutDirectionValue size = (LayoutDirectionValue) object2;
            // Aligns within the lower 32 bits of the packed size starting from 0, and keeps only
            // the lower 32 bits of the result. For example, a packed value whose low half is 20 is
            // aligned as align(0, 20).
            long offset = currentRequest.align(0, (int) (sizeAtPriority.packed & 0xffffffffL)) & 0xffffffffL;
            return new PackedOffset(offset);
         }
        }
    }
}
