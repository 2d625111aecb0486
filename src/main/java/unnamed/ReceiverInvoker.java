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

/**
 * Each opcode picks both the receiver type and the action, so the receiver is cast per branch and
 * a receiver that doesn't match its opcode fails with ClassCastException.
 */
public final class ReceiverInvoker extends BoundFunctionReference implements ValueFunction {
  public final byte opcode;

  public ReceiverInvoker(int arity, Object receiver, Class owner, String name, String signature, int flags, byte opcode) {
    super(arity, receiver, owner, name, signature, flags);
    this.opcode = opcode;
  }

  @Override
  public final Object invoke(Object argument) {
    byte opcode = this.opcode;
    Priority priority = Priority.MEDIUM;
    Object result = null;
    Unit unit = Unit.INSTANCE;

    // Any opcode without its own case, including values above 26, falls through to the research
    // selection in the default branch.
    switch (opcode) {
      case 0:
        {
          Resolver resolver = (Resolver) this.receiver;
          QualifiedName name = resolver.qualifiedNameOf(argument);
          if (name != null) {
            Mutability mutability;
            // Read-only is checked first, so a name listed in both annotation sets counts as
            // READ_ONLY; a name in neither yields null.
            if (MutabilityAnnotations.readOnlyAnnotations.contains(name)) {
              mutability = Mutability.READ_ONLY;
            } else {
              if (!MutabilityAnnotations.mutableAnnotations.contains(name)) {
                return result;
              }
              mutability = Mutability.MUTABLE;
            }
            ReportSeverity severity = (ReportSeverity) ((ReportLevelLookup) resolver.settings.levelForAnnotation).invoke(name);
            // IGNORE always yields null, and a warning-level severity only counts when the
            // resolver allows warnings; the flag passed on records whether it was a warning.
            if (severity != ReportSeverity.IGNORE && (!severity.isWarning() || resolver.allowsWarnings())) {
              result = new MutabilityInfo(mutability, severity.isWarning());
            }
          }
          return result;
        }
      case 1:
        {
          boolean active = (Boolean) argument;
          TargetHolder holder = (TargetHolder) this.receiver;
          SlotSet slots = holder.targets;
          if (active) {
            holder.onActive();
          } else {
            if (holder.host != null) {
              Object[] elements = slots.elements;
              long[] metadata = slots.metadata;
              int lastGroup = metadata.length - 2;
              // Walks the metadata in groups of eight bytes and visits every occupied slot
              if (lastGroup >= 0) {
                int group = 0;

                while (true) {
                  long bits = metadata[group];
                  // The decimal constant equals 0x8080808080808080L, so a group is skipped only
                  // when every one of its eight bytes has the high bit set and bit 0 clear.
                  if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                    // Evaluates to 8 for every group before the last and 7 for the last one, since
                    // group - lastGroup is negative until then; with three metadata words, group 0
                    // scans 8 bytes and group 1 scans 7.
                    int bitCount = 8 - (~(group - lastGroup) >>> 31);

                    for (int i = 0; i < bitCount; i++) {
                      // A byte with its high bit clear marks an occupied slot whose element sits
                      // at group * 8 + i.
                      if ((bits & 0xffL) < 128L) {
                        ChannelRef channelRef = (ChannelRef) elements[(group << 3) + i];
                        BuildersKt.launch(holder.coroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TargetTask(holder, channelRef, null, (byte) 0));
                      }

                      bits >>= 8;
                    }

                    // Only the last group scans fewer than eight bytes, so this ends the walk once
                    // it has been visited.
                    if (bitCount != 8) {
                      break;
                    }
                  }

                  // Also ends the walk when the last group was skipped as having no occupied slot.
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

            // Cleared whether or not a host exists; the launched tasks already hold their
            // references, so clearing afterwards does not affect them.
            slots.clear();
            holder.primaryTarget = null;
          }
          return unit;
        }
      case 2:
        {
          ArticleEvent event = (ArticleEvent) argument;
          ((ArticleFragment) this.receiver).onArticleEvent(event);
          return unit;
        }
      case 3:
        {
          int index = ((Number) argument).intValue();
          CaptureSession2 session = (CaptureSession2) this.receiver;
          // Opcodes 3 and 4 differ only in the task variant they launch for the same index.
          BuildersKt.launch(ScopeDelegate.getScope(session), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DrawImageTask(session, index, null, (byte) 1));
          return unit;
        }
      case 4:
        {
          int index = ((Number) argument).intValue();
          CaptureSession2 session = (CaptureSession2) this.receiver;
          BuildersKt.launch(ScopeDelegate.getScope(session), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DrawImageTask(session, index, null, (byte) 0));
          return unit;
        }
      case 5:
        {
          String text = (String) argument;
          return StringDecoder.decode(text);
        }
      case 6:
        {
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
      case 8:
        {
          String key = (String) argument;
          return ((Lookup) this.receiver).find(key);
        }
      case 9:
        {
          SymbolName name = (SymbolName) argument;
          return ((ModuleHolder) this.receiver).getPackageView(name);
        }
      case 10:
        {
          ClassLookup lookup = (ClassLookup) argument;
          ModuleHolder holder = (ModuleHolder) this.receiver;
          return new LazyClassScope(holder, lookup);
        }
      case 11:
        {
          Event event = (Event) argument;
          OnboardChatViewModel viewModel = (OnboardChatViewModel) this.receiver;
          if (event instanceof FirstEvent) {
            // Events other than the two handled types go to failNoBranch, and null is returned if
            // that call comes back.
            BuildersKt.launch(ScopeDelegate.getScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChainFlowTask(viewModel, event, null, (byte) 0));
          } else {
            if (!(event instanceof SecondEvent)) {
              WhenBranches.failNoBranch();
              return result;
            }

            BuildersKt.launch(ScopeDelegate.getScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChainFlowTask(viewModel, event, null, (byte) 1));
          }
          result = unit;
          return result;
        }
      case 12:
        {
          List actions = (List) argument;
          Reducer reducer = (Reducer) this.receiver;
          // Actions are handled in list order: state is applied at once, effects start
          // undispatched, and any other action type is ignored.
          for (Action action : (List<Action>) actions) {
            if (action instanceof StateAction) {
              reducer.applyState(((StateAction) action).state);
              continue;
            }
            if (action instanceof EffectAction) {
              TaskScope scope = reducer.scope;
              EffectTask task = new EffectTask((EffectAction) action, null, (byte) 3);
              BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, task);
            }
          }
          return unit;
        }
      case 13:
        {
          Set changedTableIds = (Set) argument;
          DbStructure structure = (DbStructure) this.receiver;
          // The observer list is copied under the lock and walked without it, so remote broadcasts
          // never run while the lock is held.
          ReentrantLock lock = structure.lock;
          lock.lock();
          Iterable observers;
          try {
            observers = CollectionsKt.toList((Iterable) structure.observers.values());
          } finally {
            lock.unlock();
          }
          for (ObserverEntry entry : (Iterable<ObserverEntry>) observers) {
            int[] tableIds = entry.tableIds;
            int length = tableIds.length;
            Object invalidated = EmptySetHolder.INSTANCE;
            // No table ids means an empty set and no broadcast; a single id reuses the entry's
            // prepared one-table set.
            if (length != 0) {
              if (length != 1) {
                SetAccumulator tableNames = new SetAccumulator();
                int i = 0;
                for (int tableId : tableIds) {
                  int next = i + 1;
                  if (changedTableIds.contains(tableId)) {
                    // tableNames runs parallel to tableIds, so index i names the table with id
                    // tableIds[i].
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
              // A stopped client is skipped, and a null service sends nothing.
              if (client.stopped.get()) {
                continue;
              }
              try {
                // lets the RemoteException handler below compile
                if (false) {
                  throw (RemoteException) null;
                }
                InvalidationService service = client.service;
                if (service != null) {
                  service.broadcastInvalidation(client.clientId, (String[]) ((Collection) invalidated).toArray(new String[0]));
                }
              } catch (RemoteException e) {
                // A failed broadcast is only logged, and the remaining observers are still
                // notified.
                Log.w("ROOM", "Cannot broadcast invalidation", e);
              }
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
      case 16:
        {
          SymbolName name = (SymbolName) argument;
          return ((SymbolResolver) this.receiver).findFunctions(name);
        }
      case 17:
        {
          SymbolName name = (SymbolName) argument;
          return ((SymbolResolver) this.receiver).findProperties(name);
        }
      case 18:
        {
          ((Number) argument).intValue();
          MyResearchesTabFragment fragment = (MyResearchesTabFragment) this.receiver;
          Map timerViews = fragment.timerViews;
          try {
            ResearchList researchList = (ResearchList) ((ResearchViewModel) fragment.getViewModel()).researches.currentValue();
            if (researchList != null) {
              Iterable researches = researchList.items;
              if (researches != null) {
                // Iterates over a copy because finished timers are removed from timerViews inside
                // the loop.
                for (Map.Entry entry : (Set<Map.Entry>) MapUtils.copyOf(timerViews).entrySet()) {
                  int researchId = ((Number) entry.getKey()).intValue();
                  ResearchTimerView timerView = (ResearchTimerView) entry.getValue();
                  Iterator iterator = researches.iterator();
                  Object candidate;
                  Integer id;
                  // Linear search for the research with this id; items without an id never match,
                  // and no match leaves the timer untouched.
                  do {
                    if (!iterator.hasNext()) {
                      candidate = null;
                      break;
                    }
                    candidate = iterator.next();
                    id = ((Research) candidate).getId();
                  } while (id == null || id.intValue() != researchId);
                  Research research = (Research) candidate;
                  if (research != null) {
                    int timeRemain = research.getTimeRemain();
                    String status = research.getStatus();
                    if (status == null) {
                      status = "";
                    }
                    timerView.update(timeRemain, status);
                    // A negative remaining time drops the view from timerViews so later ticks stop
                    // updating it.
                    if (timeRemain < 0) {
                      timerViews.remove(Integer.valueOf(researchId));
                    }
                  }
                }
                ((ResearchListController) fragment.listController.getValue()).refresh();
              }
            }
          } catch (Throwable ignored) {}
          return unit;
        }
      case 19:
        {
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
          requests.removeAll(urgent);
          // Inserting the reversed list at index 0 keeps the original order: urgent [A, B] is
          // inserted as B then A, giving [A, B, ...].
          for (QueuedRequest request : (List<QueuedRequest>) CollectionsKt.reversed(urgent)) {
            requests.add(0, request);
          }
          // Everything queued before the last barrier is dropped and completes with the barrier
          ListIterator backwards = requests.listIterator(requests.size());
          int barrierIndex;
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
          // A barrier already at index 0, or no barrier at all, leaves the queue untouched.
          if (barrierIndex > 0) {
            BarrierRequest barrier = (BarrierRequest) requests.get(barrierIndex);
            // Always removes the head, so after barrierIndex removals the barrier itself is at
            // index 0.
            for (int i = 0; i < barrierIndex; i++) {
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
                // Pending results of dropped open and barrier requests are forwarded when the
                // barrier completes.
                barrier.result.onComplete(new CompletionForwarder(pending, (byte) 7));
              }
              if (request instanceof ConfigureRequest) {
                ((ConfigureRequest) request).target.cancel(null);
              }
            }
          }
          // A request is pruned when a later one supersedes it
          Set prunedIndices = new LinkedHashSet<>();
          // Indices here refer to the queue after barrier trimming and are collected first so
          // removal happens in one pass.
          Iterator forward = requests.iterator();
          int index = 0;
          while (forward.hasNext()) {
            int nextIndex = index + 1;
            QueuedRequest request = (QueuedRequest) forward.next();
            Integer prunerIndex;
            // prunerIndex ends as the first later request that supersedes this one, or null when
            // none does.
            search: {
              if (request instanceof ConfigureRequest) {
                ConfigureRequest configure = (ConfigureRequest) request;
                String cameraId = configure.target.cameraId;
                Set cameraKeys = CollectionsKt.toSet(CollectionsKt.plus(configure.cameraIds, new CameraKey(cameraId)));
                int size = requests.size();
                for (int later = nextIndex; later < size; later++) {
                  QueuedRequest laterRequest = (QueuedRequest) requests.get(later);
                  boolean supersedes;
                  if (laterRequest instanceof OpenRequest) {
                    String laterCameraId = ((OpenRequest) laterRequest).cameraId;
                    supersedes = cameraKeys.contains(new CameraKey(laterCameraId));
                  } else if (laterRequest instanceof ConfigureRequest) {
                    ConfigureRequest laterConfigure = (ConfigureRequest) laterRequest;
                    String laterCameraId = laterConfigure.target.cameraId;
                    Set laterCameraKeys = CollectionsKt.toSet(CollectionsKt.plus(laterConfigure.cameraIds, new CameraKey(laterCameraId)));
                    if (Intrinsics.areEqual(cameraId, laterCameraId) || !cameraKeys.equals(laterCameraKeys)) {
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
                // An open request is superseded only by a later open request for the same camera
                // id.
                int size = requests.size();
                for (int later = nextIndex; later < size; later++) {
                  QueuedRequest laterRequest = (QueuedRequest) requests.get(later);
                  if (laterRequest instanceof OpenRequest && Intrinsics.areEqual(((OpenRequest) laterRequest).cameraId, ((OpenRequest) request).cameraId)) {
                    prunerIndex = later;
                    break search;
                  }
                }
              }
              prunerIndex = null;
            }
            if (prunerIndex != null) {
              QueuedRequest pruner = (QueuedRequest) requests.get(prunerIndex);
              Log.d("CXCP", request + " is pruned by " + pruner);
              prunedIndices.add(index);
              // A pruned open request completes together with the open request that replaced it.
              if (request instanceof OpenRequest && pruner instanceof OpenRequest) {
                ((OpenRequest) pruner).result.onComplete(new CompletionForwarder((OpenRequest) request, (byte) 8));
              }
            }
            index = nextIndex;
          }
          ArrayList removed = new ArrayList<>();
          // Indices are removed in ascending order, each shifted down by the number already
          // removed: pruned {1, 3} removes index 1, then index 2.
          for (Number number : (List<Number>) CollectionsKt.sorted(prunedIndices)) {
            removed.add(requests.remove(number.intValue() - removed.size()));
          }
          // Targets of pruned configure requests are cancelled only after all removals are done.
          for (QueuedRequest request : (ArrayList<QueuedRequest>) removed) {
            if (request instanceof ConfigureRequest) {
              ((ConfigureRequest) request).target.cancel(null);
            }
          }
          return unit;
        }
      // All four opcodes route the same purchase flow state to the fragment.
      case 20:
      case 21:
      case 22:
      case 23:
        {
          PurchaseFlowState purchaseFlowState = (PurchaseFlowState) argument;
          ((ResearchChooseUserFragment) this.receiver).onDataStateChanged(purchaseFlowState);
          return unit;
        }
      case 24:
        {
          int index = ((Number) argument).intValue();
          // Opcodes 24 and 25 load the same index at MEDIUM priority.
          return ((OnboardChatViewModel) this.receiver).loader.load(index, priority);
        }
      case 25:
        {
          int index = ((Number) argument).intValue();
          return ((OnboardChatViewModel) this.receiver).loader.load(index, priority);
        }
      case 26:
        {
          int imageId = ((Number) argument).intValue();
          GalleryHostFragment host = (GalleryHostFragment) this.receiver;
          BaseActivity activity = ActivityTracker.currentActivity();
          // The root content view must already be laid out: a zero width or height makes
          // Bitmap.createBitmap throw.
          View content = activity.findViewById(android.R.id.content);
          Bitmap snapshot = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
          content.draw(new Canvas(snapshot));
          // The snapshot is stored statically for the gallery screen to use as its background.
          GalleryFragment.backgroundSnapshot = snapshot;
          Bundle bundle = new Bundle();
          bundle.putBoolean("is_draft", false);
          bundle.putInt("selected_img_id", imageId);
          Router router;
          try {
            ContextComponent component = AppComponents.contextComponent;
            if (component == null) {
              Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
              throw null;
            }
            BaseActivity current = component.activity();
            // a missing activity falls back to the empty router below
            current.getClass();
            router = (Router) current;
          } catch (Exception e) {
            try {
              LogUtils.error(LogProvider.logger(), "getRouter", e);
            } catch (Throwable ignored) {}
            router = EmptyRouter.INSTANCE;
          }
          Router.navigate(router, Destination.GALLERY, bundle, 4);
          return unit;
        }
      default:
        {
          int index = ((Number) argument).intValue();
          return ((ResearchViewModel) this.receiver).selectResearch(index);
        }
    }
  }
}
