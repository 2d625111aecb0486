/*
 * A one-argument function object chosen by kind, carrying a target and an argument. Kind 25 fills
 * navigation options: it sets enter and exit animations to 0 and pop animations to -1. When the
 * target is a graph and no destination in its chain is the current destination's parent, it also
 * sets an inclusive pop-up-to. Kind 26 maps a back-stack entry through its navigator: it returns
 * null, the same entry, or a newly created entry for the destination actually navigated to.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.database.SQLException;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tellenex.chats.model.CreatedMessageInfoResponse;
import com.tellenex.chats.model.CreatedMessageResponse;
import com.tellenex.chats.model.SystemMessageType;
import com.tellenex.chats.model.SystemMessageTypeKt;
import com.tellenex.core.view.custom.NewMessagesCounterView;
import com.tellenex.core.view.custom.NumerologyTextContentView;
import com.tellenex.core.view.custom.containers.NumerologyCalendarContainer;
import com.tellenex.core.view.custom.form.FormContentFieldView;
import com.tellenex.core.view.custom.form.FormEditableFieldView;
import com.tellenex.network.model.dashboardPage.MoonWithoutCourseItemResponse;
import com.tellenex.network.model.dashboardPage.calendars.CalendarsExtendedResponse;
import com.tellenex.network.model.dashboardPage.calendars.CalendarsResponse;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.fragment.dashboardPage.LunarCalendarFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.MascotsFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.MoonWithoutCourseFragment;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import androidx.sqlite.SQLiteConnection;
import com.tellenex.core.databinding.ItemMoonWithoutCourseDialogBinding;
import com.tellenex.core.databinding.VhZodiacInfoBinding;
import com.tellenex.core.databinding.ViewFormEditableFieldBinding;
import kotlin.collections.ArraysKt;
import androidx.room.EntityUpsertAdapter;
import androidx.room.EntityInsertAdapter;
import com.tellenex.chats.model.Session;
import com.tellenex.core.model.MessageModel;
import kotlin.coroutines.Continuation;
import android.os.Handler;
import com.tellenex.database.entity.user.UserEntity;
import com.tellenex.database.entity.dashboardPage.luckyDays.LuckyDaysEntity;
import com.airbnb.epoxy.EpoxyController;
import androidx.appcompat.app.AlertDialog;
import com.tellenex.core.model.CalendarType;

/**
 * Library internals nobody in the app calls: androidx.navigation's NavController/Navigator lambdas
 * (kinds 25 and 26 of the R8-merged unnamed.UiActionTask: nav-options animations and pop-up-to for a
 * graph, back-stack state). Case blocks moved with their lines unchanged; out of the build.
 */
public class NavigationInternalLambdas {
  /**
   * Selects the case: 25 or 26; any other value throws.
   */
  public byte kind;
  /**
   * The destination graph for kind 25; the destination navigator for kind 26.
   */
  public Object target;
  /**
   * For kind 25, a holder whose callback supplies the current destination and graph; for kind 26,
   * the navigation options passed to navigateTo.
   */
  public Object argument;
  public final Object invoke(Object input) {
    switch (kind) {
                case 25: {
                    final Callback2 callback = ((NavHostHolder) argument).callback;
                    NavOptionsSpec spec = (NavOptionsSpec) input;
                    OptionsBuilder builder = spec.builder;
                    // The animations are set before the graph check, so even a target that is not
                    // a graph leaves the builder with 0, 0, -1, -1.
                    builder.enterAnim = 0;
                    builder.exitAnim = 0;
                    builder.popEnterAnim = -1;
                    builder.popExitAnim = -1;
                    Destination graph = (Destination) target;
                    // A plain destination returns here with only the animations set; pop-up-to
                    // stays untouched.
                    if (!(graph instanceof DestinationGraph)) {
                        return Unit.INSTANCE;
                    }
                    // Walks the sequence that starts at the graph, with each next element produced
                    // by step function 12. It returns at the first element equal to the current
                    // destination's parent, and a null current destination compares every element
                    // against null.
                    Iterator<?> chain = SequenceUtils.generate(graph, new SwitchFunction((byte) 12)).iterator();
                    while (chain.hasNext()) {
                        Destination entry = (Destination) chain.next();
                        Destination current = callback.currentDestination();
                        if (Intrinsics.areEqual(entry, current != null ? current.parent : null)) {
                            return Unit.INSTANCE;
                        }
                    }
                    // Reached only when no destination in the chain is the current destination's parent
                    spec.popUpToId = ((Destination) SequenceUtils.last(SequenceUtils.generate(callback.graph(), new SwitchFunction((byte) 13)))).key.id;
                    // Inclusive, so the destination named by popUpToId is popped as well.
                    spec.popUpToInclusive = true;
                    return Unit.INSTANCE;
                }
                case 26: {
                    final DestinationNavigator self          = (DestinationNavigator) target;
                    final NavigationOptions    destinationId = (NavigationOptions) argument;
                    ia5 backStackEntry = (ia5) input;
                    ArgumentsHolder holder = backStackEntry.argsHolder;
                    Destination entryDestination = backStackEntry.destination;
                    if (entryDestination == null) {
                        entryDestination = null;
                    }
                    Destination destination = entryDestination;
                    // An entry with no destination maps to null.
                    if (destination == null) {
                        return null;
                    }
                    // Navigates with the entry's stored arguments and the options; a null result
                    // drops the entry.
                    Destination navigated = self.navigateTo(destination, holder.arguments(), destinationId);
                    if (navigated == null) {
                        return null;
                    }
                    // If the navigator stayed on the same destination, the original entry is kept
                    // unchanged.
                    if (navigated.equals(destination)) {
                        return backStackEntry;
                    }
                    // Otherwise a new entry is made for the destination navigated to, with the
                    // arguments passed through its withDefaults.
                    return self.navigatorState().createEntry(navigated, navigated.withDefaults(holder.arguments()));
                }
      // (moved cases end)
    }
    // Any kind other than 25 and 26 ends here.
    throw new IllegalStateException();
  }
}
