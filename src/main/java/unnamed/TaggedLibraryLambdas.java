/*
 * Runs one of several small callbacks chosen by the byte field tag, each reading its receiver from
 * target and its single argument p and returning a value or Unit. Most cases append p to a queue,
 * complete or cancel a job when a Throwable is handed in, or store p into a holder; case 15
 * compares a map of capture-result keys, 12 moves a state to shutdown under a lock, and 27 creates
 * a numbered camera graph. tag and target must both be set before invoke is called, and a tag with
 * no case throws IllegalStateException.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.hardware.camera2.CaptureResult;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tellenex.core.view.custom.form.FormEditableFieldView;
import com.tellenex.core.view.custom.profile.ProfileNumiaClubAvatarView;
import com.tellenex.core.view.custom.retroplanets.RetroPlanetContentView;
import com.tellenex.core.view.custom.retroplanets.RetroPlanetHeaderView;
import com.tellenex.core.view.custom.retroplanets.single.RetroPlanetSingleViewCompat;
import com.tellenex.core.view.custom.settings.SettingsItemView;
import com.tellenex.core.view.custom.tabs.TabsView;
import com.tellenex.network.model.dashboardPage.DreambookResult;
import com.tellenex.network.model.horoscopePage.PlanetRetrogradeResponse;
import com.tellenex.network.model.researchPage.Topic;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.fragment.PrivacyAndTermsFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.SonnikFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.palmistry.PalmistryResultFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.palmistry.PalmistryScanHandFragment;
import com.tellenex.numerology2.ui.fragment.researchPage.ResearchChooseUserFragment;
import com.tellenex.numerology2.ui.fragment.retrogradePage.RetrogradePlanetInfoFragment;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import androidx.sqlite.SQLiteConnection;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.airbnb.epoxy.EpoxyController;
import com.tellenex.core.model.RetroPlanet;
import com.tellenex.database.entity.transactions.ResearchOrderEntity;

/**
 * Library internals nobody in the app calls: tags of the R8-merged unnamed.TaggedLambda that nothing
 * in the tree builds (2 a serialization descriptor label, 5 and 10 queue appends, 7, 8, 12, 19 and 25
 * coroutine completion handlers, 9 a response channel, 11 a cache update, 15 a capture-result map, 18
 * a result listener holder, 21 a slot store, 27 camera-pipe's camera graph). Case blocks moved with
 * their lines unchanged; out of the build.
 */
public class TaggedLibraryLambdas {
  /**
   * Selects the case in invoke; any value outside the handled set makes invoke throw.
   */
  public byte tag;
  /**
   * Receiver of the chosen case, cast on each call to the type that case needs without any prior
   * check.
   */
  public Object target;

  public final Object invoke(Object p) {
    switch (tag) {
                case 2: {
                    final ElementDescriptor elementDescriptor = (ElementDescriptor) this.target;
                    final int n = (Integer) p;
                    // Builds a label from the element name at index n, a colon and that element
                    // descriptor's serial name; an element named "id" with serial name
                    // "kotlin.Int" gives "id: kotlin.Int".
                    return elementDescriptor.getElementName(n) + ": " + elementDescriptor.getElementDescriptor(n).getSerialName();
                }
                case 5: {
                    ((TaskDeque) ((RequestBuilder2) this.target).queue).addLast(p);
                    return Unit.INSTANCE;
                }
                case 7: {
                    // The Throwable in p is ignored: the handle completes with Unit whether the
                    // job ended normally or failed.
                    final CompletableHandle obj8 = (CompletableHandleImpl) this.target;
                    final Throwable t3 = (Throwable) p;
                    final Unit instance2 = Unit.INSTANCE;
                    obj8.complete(instance2);
                    return instance2;
                }
                case 8: {
                    // Same effect as case 7, but the handle is reached through the pending
                    // completion's field.
                    final PendingCompletion pendingCompletion = (PendingCompletion) this.target;
                    final Throwable t6 = (Throwable) p;
                    final CompletableHandle completion = pendingCompletion.completion;
                    final Unit instance3 = Unit.INSTANCE;
                    completion.complete(instance3);
                    return instance3;
                }
                case 9: {
                    final ResponseHolder responseHolder = (ResponseHolder) this.target;
                    final Response response = (Response) p;
                    // Rejects a null response before wrapping it, so the channel never receives a
                    // wrapper around null.
                    response.getClass();
                    final QueueProcessor queueProcessor = responseHolder.processor;
                    final ResponseWrapper wrapper = new ResponseWrapper(response);
                    ((ResponseChannel) queueProcessor.queue).enqueue(wrapper);
                    return Unit.INSTANCE;
                }
                case 10: {
                    ((TaskDeque) ((QueueProcessor) this.target).pending).addLast(p);
                    return Unit.INSTANCE;
                }
                case 11: {
                    ((CacheEntry) this.target).update(p);
                    return Unit.INSTANCE;
                }
                case 12: {
                    final CacheStore obj3 = (CacheStore) this.target;
                    final Throwable t2 = (Throwable) p;
                    // The cancellation carries the completing job's Throwable as its cause, so the
                    // original reason is kept for whoever reads it later.
                    final CancellationException cause = DateFormats.createCancellation("Recomposer effect job completed", t2);
                    final CancellableJob currentJob;
                    // The state change, the job cancel and the clearing of pendingJob all happen
                    // under the store's lock, so other code holding that lock sees them together.
                    synchronized (obj3.lock) {
                        currentJob = obj3.currentJob;
                        // A running job makes shutdown two-stage: the state becomes ShuttingDown,
                        // the job is cancelled and a follow-up runs when it completes; with no job
                        // the failure is recorded and the state goes straight to ShutDown.
                        if (currentJob != null) {
                            final StateHolder state = obj3.state;
                            final RecomposerState shuttingDown = RecomposerState.ShuttingDown;
                            state.getClass();
                            state.updateState(null, shuttingDown);
                            currentJob.cancel(cause);
                            obj3.pendingJob = null;
                            currentJob.invokeOnCompletion(new ActionInvoker(obj3, t2, (byte) 28));
                        }
                        else {
                            obj3.failure = cause;
                            final StateHolder state2 = obj3.state;
                            final RecomposerState shutDown = RecomposerState.ShutDown;
                            state2.getClass();
                            state2.updateState(null, shutDown);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 15: {
                    final Map obj6 = (Map) this.target;
                    final CaptureResultHolder obj7 = (CaptureResultHolder) p;
                    obj7.getClass();
                    // Returns false at the first key whose list is not equal to the holder's value
                    // for that key, and true when every entry matches, which includes an empty
                    // map.
                    for (final Map.Entry entry : (Set<Map.Entry>) obj6.entrySet()) {
                        final CaptureResult.Key key = (CaptureResult.Key) entry.getKey();
                        final List list = (List) entry.getValue();
                        key.getClass();
                        final boolean sameList = Intrinsics.areEqual(list, obj7.values.get(key));
                        if (!sameList) {
                            return false;
                        }
                    }
                    return true;
                }
                case 18: {
                    final ResultListenerHolder listenerHolder = (ResultListenerHolder) this.target;
                    final ResultListener listener2 = (ResultListener) p;
                    listener2.getClass();
                    // Overwrites any earlier listener, so only the latest one is kept.
                    listenerHolder.listener = listener2;
                    return Unit.INSTANCE;
                }
                case 19: {
                    final CancellableJob job = (CancellableJob) this.target;
                    final Throwable t7 = (Throwable) p;
                    // Cancels the job with no cause, whatever Throwable arrived.
                    job.cancel(null);
                    return Unit.INSTANCE;
                }
                case 21: {
                    final SlotStore slotStore = (SlotStore) this.target;
                    // Under the store's lock the slot's holder is created and registered under the
                    // slot's key only the first time; later calls reuse that holder and just bind
                    // p again.
                    synchronized (slotStore.lock) {
                        final Slot slot = (Slot) slotStore.slot;
                        // Throws NullPointerException when no slot or no key has been set yet.
                        slot.getClass();
                        final Object key2 = slot.key;
                        key2.getClass();
                        final int priority = slot.priority;
                        SlotHolder holder = slot.holder;
                        if (holder == null) {
                            holder = new SlotHolder();
                            slot.holder = holder;
                            slot.holders.register(key2, holder);
                        }
                        slot.bind(p, priority, key2, holder);
                    }
                    return Unit.INSTANCE;
                }
                case 25: {
                    final LazyHolder lazyHolder = (LazyHolder) this.target;
                    final Throwable t8 = (Throwable) p;
                    // Drops the callback reference once completion arrives; the Throwable is not
                    // inspected.
                    lazyHolder.callback = null;
                    return Unit.INSTANCE;
                }
                case 27: {
                    final CameraGraphHolder cameraGraphHolder = (CameraGraphHolder) this.target;
                    final CameraConfig cameraConfig = (CameraConfig) p;
                    cameraConfig.getClass();
                    final GraphLocks locks = cameraGraphHolder.locks;
                    final CameraGraph cameraGraph;
                    synchronized (locks.lock) {
                        // Asking for a graph after the locks are closed fails with
                        // IllegalStateException.
                        if (locks.closed) {
                            throw new IllegalStateException("Check failed.");
                        }
                        final Object source = GraphId.counter;
                        final GraphIdCounter source2 = GraphId.counter;
                        source2.getClass();
                        // The shared counter is incremented atomically, so concurrent calls never
                        // get the same name: a counter at 4 yields "CameraGraph-5" and the next
                        // call "CameraGraph-6".
                        final String string2 = "CameraGraph-" + GraphIdCounter.counterUpdater.incrementAndGet(source2);
                        cameraGraph = locks.createGraph(cameraConfig, new GraphId(string2));
                    }
                    return cameraGraph;
                }
      // (moved cases end)
    }
    // Reached only for tags that have no case above.
    throw new IllegalStateException();
  }
}
