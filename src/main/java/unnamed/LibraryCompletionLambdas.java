/*
 * Runs one of five completion handlers, chosen by the kind byte, each reading its two bound
 * objects and the Throwable passed to invoke. Kinds 0 and 28 pass their bound request to the
 * StateHolder2's submitRequest, and neither reads the throwable. Kinds 17 and 18 branch on it:
 * null means success, a CancellationException means cancellation and any other Throwable means
 * failure. Kind 24 takes the bound Subscription out of the holder's target. Every handled kind
 * returns Unit.INSTANCE, and any other kind throws.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.tellenex.chats.model.ExpertReview;
import com.tellenex.core.ext.ViewPagerExt;
import com.tellenex.network.model.dashboardPage.BabyNameResponse;
import com.tellenex.network.model.researchPage.Topic;
import com.tellenex.numerology2.ui.fragment.dashboardPage.AlternativeHoroscopesFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.childname.ChildNameResultFragment;
import com.tellenex.numerology2.ui.fragment.horoscopePage.CalendarsFragment;
import com.tellenex.numerology2.ui.fragment.researchPage.BuyResearchFragment;
import com.tellenex.numerology2.ui.fragment.researchPage.CityPickerFragment;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Pair;
import androidx.sqlite.SQLiteConnection;
import com.airbnb.epoxy.EpoxyController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import com.tellenex.database.entity.data.DataEntity;
import androidx.core.os.BundleKt;

/**
 * Library internals nobody in the app calls: completion lambdas of the R8-merged
 * unnamed.LambdaDispatcher (kinds 0 and 28 resubmit a request when its work ends, 17 completes a job
 * from a deferred result, 18 a camera-list failure callback, 24 a subscription failure). Case blocks
 * moved with their lines unchanged; out of the build.
 */
public class LibraryCompletionLambdas {
  /**
   * The kind picks the branch, and bound1 and bound2 must hold the types that branch casts them
   * to, or invoke throws ClassCastException before doing any work.
   */
  public byte kind;
  public Object bound1;
  public Object bound2;

  /**
   * Every branch casts the argument to Throwable. In kinds 17 and 18 a null argument stands for
   * normal completion.
   */
  public final Object invoke(Object argument) {
    switch (kind) {
            case 0: {
                StateHolder2 holder = (StateHolder2) bound1;
                SuccessResult successResult = (SuccessResult) bound2;
                Throwable t = (Throwable) argument;
                holder.submitRequest(successResult);
                return Unit.INSTANCE;
            }
            case 17: {
                ht1 deferred = (ht1) bound1;
                h71 job = (h71) bound2;
                Throwable t = (Throwable) argument;
                // Calling getClass on each bound value throws NullPointerException at once if
                // either is null, before the job is completed, cancelled or failed.
                deferred.getClass();
                job.getClass();
                if(t != null) {
                    // The CancellationException test comes before the general failure case, so a
                    // cancelled deferred cancels the job through cancelWith rather than failing it
                    // through failWith.
                    if(t instanceof CancellationException) {
                        CancellationException cancellationException = (CancellationException) t;
                        job.cancelWith(cancellationException);
                        return Unit.INSTANCE;
                    }
                    else {
                        job.failWith(t);
                        return Unit.INSTANCE;
                    }
                }
                else {
                    // The deferred's result is read only on this path, once the throwable is null.
                    job.completeWith(deferred.getResult());
                    return Unit.INSTANCE;
                }
            }
            case 18: {
                CameraListCallback listener = (CameraListCallback) bound1;
                e44 job = (h71) bound2;
                Throwable t = (Throwable) argument;
                if(t != null) {
                    if(t instanceof CancellationException) {
                        // This branch has the same three-way split as kind 17, but it calls the
                        // listener instead of a job: onCancelled, onFailure with the throwable, or
                        // onSuccess with the job's completed value.
                        listener.onCancelled();
                        return Unit.INSTANCE;
                    }
                    else {
                        listener.onFailure(t);
                        return Unit.INSTANCE;
                    }
                }
                else {
                    listener.onSuccess(job.getCompletedValue());
                    return Unit.INSTANCE;
                }
            }
            case 24: {
                ListenerHolder listenerManager = (ListenerHolder) bound1;
                Subscription subscription = (Subscription) bound2;
                Throwable t = (Throwable) argument;
                // The subscription is removed whether it ended normally or with an error, so the
                // holder stops keeping it either way.
                listenerManager.target.remove(subscription);
                return Unit.INSTANCE;
            }
            case 28: {
                StateHolder2 holder = (StateHolder2) bound1;
                Request request = (Request) bound2;
                Throwable t = (Throwable) argument;
                holder.submitRequest(request);
                return Unit.INSTANCE;
            }
      // (moved cases end)
            default:
                // The message carries the kind value, which shows which kind was dispatched.
                throw new IllegalStateException("Unknown kind: " + kind);
    }
  }
}
