/*
 * Runs one of five actions, chosen by kind, on the three captured objects plus the invoke
 * argument. Kind 0 writes a callback class, a target id and parameters into an action proto. Kind
 * 4 forwards an async outcome to a completable result, and kind 7 adds a back-stack observer to a
 * fragment's view lifecycle. Kind 8 loads a request through a wrapped context, and kind 11 raises
 * a scope's value and starts a sync task. Any other kind throws IllegalStateException.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.text.SpannedString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.glance.appwidget.action.ActionCallbackBroadcastReceiver;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tellenex.chats.model.ChatResearchMeta;
import com.tellenex.chats.model.ResearchResultInfo;
import com.tellenex.chats.model.SystemMessageType;
import com.tellenex.core.databinding.InAppUpdateFragmentBinding;
import com.tellenex.core.view.custom.bioritmViews.BioProgressBar;
import com.tellenex.core.view.custom.comment.CommentInputFieldView;
import com.tellenex.core.view.epoxy.CompatibilityAllBiosViewHolder;
import com.tellenex.core.view.epoxy.CompatibilityByBioViewHolder;
import com.tellenex.core.view.epoxy.CompatibilityByDateViewHolder;
import com.tellenex.core.view.epoxy.CompatibilityByZodiacViewHolder;
import com.tellenex.core.view.epoxy.CompatibilityProfilesViewHolder;
import com.tellenex.core.view.spinners.DatePickerView;
import com.tellenex.core.view.spinners.TimePickerView;
import com.tellenex.network.model.dashboardPage.Bio;
import com.tellenex.network.model.dashboardPage.CompatibilityResponse;
import com.tellenex.network.model.dashboardPage.Date;
import com.tellenex.network.model.dashboardPage.Friend;
import com.tellenex.network.model.dashboardPage.LGBT;
import com.tellenex.network.model.dashboardPage.Zodiac;
import com.tellenex.network.model.researchPage.InstantResearchResponse;
import com.tellenex.network.model.researchPage.Research;
import com.tellenex.network.model.researchPage.Topic;
import com.tellenex.network.model.researchPage.Topics;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.activity.MainActivity;
import com.tellenex.numerology2.ui.fragment.article.ArticleFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.compatibility.CompatibilityResultFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.palmistry.PalmistryResultFragment;
import io.appmetrica.analytics.DeferredDeeplinkParametersListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import kotlin.Pair;
import com.airbnb.epoxy.EpoxyController;
import androidx.appcompat.app.AlertDialog;
import com.tellenex.core.model.MessageModel;
import com.tellenex.core.model.CompatibilityResult;
import kotlin.text.StringsKt;

/**
 * Library internals nobody in the app calls: kinds of the R8-merged unnamed.MultiActionLambda that
 * nothing in the tree builds (0 a Glance-style action callback proto, 4 a coroutine result bridge, 7
 * Navigation's fragment back-stack observer, 8 a context-wrapped resource load, 11 a scope value
 * sync with its typed constructor). Lines unchanged; out of the build.
 */
public class MultiActionLibraryLambdas {
    /**
     * Picks the branch in invoke; the constructor shown always sets 11.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the scope, holder and task in first, second and third, the order in which kind 11
     * reads them.
     */
    public MultiActionLibraryLambdas(StateScope first, ValueHolder second, SyncOptions options, SyncTask third) {
        this.kind = 11;
        this.first = first;
        this.second = second;
        this.third = third;
    }

  public final Object invoke(Object argument) {
        // The Unit result shared by the kinds that return no value.
        Unit unit = Unit.INSTANCE;
    switch (kind) {
            case 0:
                {
                    // Stores the callback class, target and parameters in the action proto.
                    String callbackClass = (String) first;
                    CallbackTarget target = (CallbackTarget) second;
                    ActionParameters parameters = (ActionParameters) third;
                    MessageBuilder actionBuilder = (ActionProtoBuilder) argument;
                    int receiverId = ActionCallbackBroadcastReceiver.a;
                    MessageBuilder callbackBuilder = CallbackActionProto.newBuilder();
                    // Each write to a builder's instance is preceded by copyOnWrite(), as protobuf
                    // lite builders require before their message is changed.
                    callbackBuilder.copyOnWrite();
                    ((CallbackActionProto) callbackBuilder.instance).setCallbackClass(callbackClass);
                    int targetId = target.id;
                    callbackBuilder.copyOnWrite();
                    ((CallbackActionProto) callbackBuilder.instance).setTargetId(targetId);
                    // Each parameter becomes a pair of its key's name and its value, so a map with
                    // two keys gives two pairs.
                    Map map = Collections.unmodifiableMap(parameters.map);
                    ArrayList pairs = new ArrayList<>(map.size());
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        ParameterKey key = (ParameterKey) entry.getKey();
                        Object value = entry.getValue();
                        String name = key.name;
                        pairs.add(new Pair(name, value));
                    }
                    Pair[] outer = new Pair[1];
                    Pair[] inner = (Pair[]) pairs.toArray(new Pair[0]);
                    Bundle parametersBundle = BundleFactory.bundleOf(Arrays.copyOf(inner, inner.length));
                    // The parameters bundle is nested under one fixed key inside an outer bundle,
                    // and the outer bundle is what gets serialized.
                    outer[0] = new Pair("ActionCallbackBroadcastReceiver:parameters", parametersBundle);
                    Bundle bundle = BundleFactory.bundleOf(outer);
                    Parcel parcel = Parcel.obtain();
                    bundle.writeToParcel(parcel, 0);
                    byte[] bytes = parcel.marshall();
                    // The parcel is recycled only after marshall() has copied its contents into
                    // bytes.
                    parcel.recycle();
                    LiteralBytes data = ByteStrings.copyOf(bytes, 0, bytes.length);
                    callbackBuilder.copyOnWrite();
                    ((CallbackActionProto) callbackBuilder.instance).setParameters(data);
                    CallbackActionProto callbackProto = (CallbackActionProto) callbackBuilder.build();
                    actionBuilder.copyOnWrite();
                    ((ActionProto) actionBuilder.instance).setCallbackAction(callbackProto);
                    return unit;
                }
            case 4:
                {
                    AsyncResult source = (AsyncResult) first;
                    CompletableResult target = (CompletableResult) second;
                    ResultConsumer consumer = (ResultConsumer) third;
                    Throwable error = (Throwable) argument;
                    // A null error means success.
                    if (error != null) {
                        // Cancellation cancels the target rather than failing it, so waiters see a
                        // cancellation instead of an error.
                        if (error instanceof CancellationException) {
                            target.cancel((CancellationException) error);
                        } else {
                            target.completeExceptionally(error);
                        }
                    } else {
                        // The consumer runs on the completed value before target completes, and
                        // getCompleted is read only on this success path.
                        consumer.invoke(source.getCompleted());
                        target.complete(unit);
                    }
                    return unit;
                }
            case 7:
                {
                    NavigatorHost host = (NavigatorHost) first;
                    HostedFragment fragment = (HostedFragment) second;
                    BackStackEntry entry = (BackStackEntry) third;
                    OwnerRef owner = (OwnerRef) argument;
                    // Looks for a pending operation whose pair's first element equals the
                    // fragment's who.
                    ArrayList pending = host.pendingOperations;
                    boolean pendingForFragment = false;
                    for (Object operation : pending) {
                        if (Intrinsics.areEqual(((Pair) operation).first, fragment.who)) {
                            pendingForFragment = true;
                            break;
                        }
                    }
                    // The observer is added only when there is an owner and the fragment has no
                    // pending operation.
                    if (owner != null && !pendingForFragment) {
                        ViewLifecycleHolder holder = fragment.getViewLifecycleOwner();
                        // initialize() runs before registry is read.
                        holder.initialize();
                        LifecycleRegistryImpl registry = holder.registry;
                        // Only states at or after CREATED in LifecycleState's order get the
                        // observer; earlier states skip it.
                        if (registry.state.compareTo(LifecycleState.CREATED) >= 0) {
                            // host.observerFactory builds a fresh observer for this back-stack
                            // entry.
                            registry.addObserver((LifecycleObserverImpl) host.observerFactory.invoke(entry));
                        }
                    }
                    return unit;
                }
            case 8:
                {
                    ResourceLoader loader = (ResourceLoader) first;
                    LoadRequest request = (LoadRequest) second;
                    Context context = (Context) third;
                    // The argument must be null or of type Void, otherwise the cast throws; the
                    // same value is returned.
                    Void nothing = (Void) argument;
                    // The context is passed through ContextWrappers.wrap before the load.
                    loader.load(request, ContextWrappers.wrap(context));
                    return nothing;
                }
            case 11:
                {
                    StateScope scope = (StateScope) first;
                    ValueHolder holder = (ValueHolder) second;
                    SyncTask task = (SyncTask) third;
                    // Only raises the value: if the current value compares below holder.target
                    // (for example 3 against 5), the scope is set to the target, and a higher
                    // current value is left alone.
                    if (ValueComparator.compare(scope.currentValue(), holder.target) < 0) {
                        scope.setValue(holder.target);
                    }
                    // The task is launched whether or not the value changed, and it runs inside
                    // scope, so it belongs to that scope's job.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncTaskBlock(task, null, (byte) 1));
                    return unit;
                }

      // (moved cases end)
    }
    // Kinds with no case here throw.
    throw new IllegalStateException();
  }
}
