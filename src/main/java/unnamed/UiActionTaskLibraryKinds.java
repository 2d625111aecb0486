/*
 * Runs one deferred action chosen by an integer kind. It casts the stored target and argument,
 * plus the input given at call time, to the types that kind expects. Only kind 6 is handled: it
 * writes a type string under a fixed key into an editor, then lets the store apply that type to
 * the same editor. Every other kind reaches the throw after the switch, so taskType, target and
 * argument must agree before invoke is called.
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
 * Library internals nobody in the app calls: kind 6 of the R8-merged unnamed.UiActionTask, Firebase's
 * heartbeat storage writing the stored type into a preferences editor (UserSetStore/Editor; the heartbeat
 * classes are out of the build). Case block moved with its lines unchanged; out of the build.
 */
public class UiActionTaskLibraryKinds {
  /**
   * Selects the case in invoke; a value with no case makes invoke throw IllegalStateException
   * instead of returning.
   */
  private int taskType;
  /**
   * The receiver of the action; for kind 6 it must be a UserSetStore or the cast throws
   * ClassCastException.
   */
  private Object target;
  /**
   * Data bound ahead of the call; for kind 6 it is a String type name, passed on as is to both put
   * and applyType.
   */
  private Object argument;

  /**
   * The input is supplied per call while target and argument stay fixed, so one instance can be
   * applied to different editors.
   */
  public final Object invoke(Object input) {
    switch (taskType) {
                case 6: {
                    final UserSetStore self = (UserSetStore) target;
                    final String       type = (String) argument;
                    // All three casts happen before any write, so a value of the wrong type fails
                    // with nothing written to the editor.
                    Editor editor = (Editor) input;
                    // The type is written before applyType runs on the same editor; unlike most
                    // cases, this one returns null.
                    editor.put(UserSetStore.TYPE_KEY, type);
                    self.applyType(editor, type);
                    return null;
                }
      // (moved cases end)
    }
    // Reached by every kind without a case, since case 6 returns; the message carries the kind
    // value so the bad setting can be seen.
    throw new IllegalStateException("Unexpected task type: " + taskType);
  }
}
