/*
 * Routes a single-argument call to one of several small handlers, chosen by kind, with target as
 * the receiver and p1 as the argument. Callers set kind and target on the same instance before
 * calling invoke, because both are public mutable fields. The handlers render collection elements
 * and map entries without recursing into themselves, settle a future from an optional throwable,
 * and recover from a corrupted session store. Others re-resolve a font weight request, wrap a
 * navigation entry in a ViewCallback, and prune a preferences editor's set values down to the
 * current time key.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.tellenex.chats.model.ExpertInfo;
import com.tellenex.chats.model.ExpertReview;
import com.tellenex.core.databinding.ExpertAboutTabFragmentBinding;
import com.tellenex.core.databinding.InAppUpdateFragmentBinding;
import com.tellenex.core.view.custom.form.FormContentFieldView;
import com.tellenex.core.view.custom.form.FormGenderSelector;
import com.tellenex.core.view.spinners.DatePickerView;
import com.tellenex.network.model.article.ArticleCategory;
import com.tellenex.network.model.article.PostsListResponse;
import com.tellenex.network.model.researchPage.Topic;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.fragment.HomeFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.childname.ChildNameDescriptionFragment;
import com.tellenex.numerology2.ui.fragment.gallery.GalleryFragment;
import com.tellenex.numerology2.ui.fragment.researchPage.BuyResearchFragment;
import com.tellenex.numerology2.ui.fragment.settings.ChooseUserFragment;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.appcompat.app.AlertDialog;
import com.tellenex.network.SettingsProvider;

/**
 * Library internals nobody in the app calls: kinds of the R8-merged unnamed.DispatchingCallback that
 * nothing in the tree builds (0 and 1 collection/map-entry toString of obfuscated collections, 10 a
 * camera-list future failure, 17 a session data store corruption handler, 19 Compose's font weight
 * resolution, 22 a navigation back-stack entry wrap, 25 Firebase's heartbeat storage clean-up of a
 * preferences editor, built only by the out-of-build HeartbeatTask): their dispatch lines and methods. Lines
 * unchanged; out of the build.
 */
public class DispatchingCallbackLibraryKinds {
    /**
     * Selects the case invoke runs; each case casts target and p1 to the types that case expects,
     * so a mismatched pairing fails with ClassCastException.
     */
    public byte kind;
    public Object target;

  public final Object invoke(Object p1) {
    switch (kind) {
            case(0): return toString((o0) target, p1);
            case(1): return toString((i16) target, (Map.Entry) p1);
            case (10): return futureCallback((CameraListCallback) target, (Throwable) p1);
            case (17): return curate((SessionDataStore) target, (tg1) p1);
            case (19): return then((FontWeightResolver) target, (FontWeightRequest) p1);
            case (22): return wrapRouting((FragmentHost) target, (ia5) p1);
            case (25): return accept((UserSetStore) target, (Editor) p1);
      // (moved cases end)
    }
    // Reached by any kind without a case, for example 5, instead of returning null.
    throw new IllegalStateException();
  }

    private final Unit futureCallback(CameraListCallback callback, Throwable t){
        // A null throwable means success, so the future completes with null; CancellationException
        // becomes cancellation rather than an exceptional result.
        if (t != null) {
            if (t instanceof CancellationException) {
                callback.setCancelled();
            } else {
                callback.setException(t);
            }
        } else {
            callback.set(null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Prints a placeholder when the element is the collection itself, so a self-containing
     * collection does not recurse forever while building its string.
     */
    private final String toString(o0 collection, Object obj) {
        return (obj == collection ? "(this Collection)" : String.valueOf(obj));
    }

    /**
     * Key and value are checked separately, so an entry k mapped to the map itself prints "k=(this
     * Map)".
     */
    private final String toString(i16 map, Map.Entry entry) {

        StringBuilder sb = new StringBuilder();
        Object key = entry.getKey();
        sb.append(key == map ? "(this Map)" : String.valueOf(key));
        sb.append('=');
        Object value = entry.getValue();
        sb.append(value == map ? "(this Map)" : String.valueOf(value));

        return sb.toString();
    }

    /**
     * Logs the corruption, then replaces the data with a builder loaded from null and two null
     * extra fields.
     */
    private final Object curate(SessionDataStore store, tg1 exception) {
        Log.w("FirebaseSessions", "CorruptionException in session data DataStore", (Throwable)exception);
        return new SessionDataResult(store.store.loadBuilder(null), null, null);
    }

    /**
     * Copies the request with only its first field nulled, resolves that copy and returns the
     * unwrapped value.
     */
    private final Object then(FontWeightResolver resolver, FontWeightRequest request) {
        return resolver.resolve(new FontWeightRequest(null, request.weight, request.style, request.synthesis,
                request.cacheKey)).getValue();
    }

    private final Object wrapRouting(FragmentHost holder, ia5 entry) {
        return new ViewCallback(holder, entry,(byte)1 );
    }

    /**
     * Keeps only today's entries: a Set value that holds the current formatted key shrinks to just
     * that key, one that lacks it is removed, and non-Set values are left alone. For example,
     * A={now, old}, B={old}, C="x" leaves A={now}, removes B and keeps C, giving a count of 1.
     */
    private final Object accept(UserSetStore store, Editor editor) {
        long numberOfValues = 0;
        for (final Map.Entry<UserKey, Object> entry : editor.asMap().entrySet()) {
            if (!(entry.getValue() instanceof Set)) {
                continue;
            }

            Set<String> timeSet = (Set<String>) entry.getValue();
            // Recomputed from the clock on every pass, so entries handled on either side of a
            // change in the formatted value compare against different keys.
            final String current = store.formatKey(System.currentTimeMillis());
            if (!timeSet.contains(current)) {
                editor.remove(entry.getKey());
            } else {
                HashSet<String> single = new HashSet<>(1);
                Objects.requireNonNull(current);
                if (!single.add(current)) {
                    Failures.duplicateElement(current, "duplicate element: ");
                    return null;
                }
                editor.set(entry.getKey(),
                        Collections.unmodifiableSet(single));
                numberOfValues++;
            }
        }

        // A zero count removes the counter key rather than storing 0.
        if (numberOfValues == 0) {
            editor.remove(UserSetStore.countKey);
        } else {
            editor.set(UserSetStore.countKey, numberOfValues);
        }

        return null;
    }
}
