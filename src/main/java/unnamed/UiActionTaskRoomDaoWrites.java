/*
 * Runs one database write chosen by an integer kind against the SQLiteConnection given as input,
 * with the Room adapter held in target and the rows held in argument. Kind 2 upserts a single
 * Session. Kinds 7, 12, 13 and 18 to 23 call insert on an EntityInsertAdapter, with either an
 * array or a single object as the argument. Every handled kind returns Unit.INSTANCE once the
 * adapter call returns, so callers get no row ids or counts, and an exception from the adapter
 * passes straight out. Unknown kinds throw IllegalArgumentException.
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
 * Room-generated DAO write lambdas (EntityInsertAdapter/EntityUpsertAdapter run on a SQLiteConnection) from
 * the R8-merged unnamed.UiActionTask, kinds 2, 7, 12, 13, 18-23. Nothing constructs them: the DAOs' own _Impl
 * classes (com.tellenex.database...) do these writes. Kind 14 (the lucky-days insert LuckyCheckCoroutine
 * builds) stays in UiActionTask. Case blocks moved with their lines unchanged; out of the build.
 */
public class UiActionTaskRoomDaoWrites {
  /**
   * Picks the case; the handled values are 2, 7, 12, 13 and 18 to 23, and gaps such as 14 fall
   * through to the throw at the end.
   */
  private int taskType;
  /**
   * The Room adapter. Kind 2 needs an EntityUpsertAdapter and every other handled kind an
   * EntityInsertAdapter; a mismatch fails at the cast before any write.
   */
  private Object target;
  /**
   * What gets written. Kinds 7, 12, 18, 19 and 20 cast it to an array, so the array overload of
   * insert is used. Kinds 13, 21, 22 and 23 pass it on as one object.
   */
  private Object argument;

  /**
   * The connection arrives per call while the adapter and data stay bound, so the same instance
   * writes the same rows to whichever connection it is handed.
   */
  public final Object invoke(Object input) {
    switch (taskType) {
                case 2: {
                    final EntityUpsertAdapter self    = (EntityUpsertAdapter) target;
                    // Only one Session is written per call; an array bound here would fail this
                    // cast.
                    final Session       session = (Session) argument;
                    SQLiteConnection database = (SQLiteConnection) input;
                    // Insert first; on a constraint failure fall back to an update
                    self.upsert(database, session);
                    return Unit.INSTANCE;
                }
                case 7: {
                    final EntityInsertAdapter self   = (EntityInsertAdapter) target;
                    final Object[]          entities = (Object[]) argument;
                    SQLiteConnection database = (SQLiteConnection) input;
                    // Insert-only DAO cases like this one always return the same value; nothing
                    // from the adapter is passed back.
                    self.insert(database, entities);
                    return Unit.INSTANCE;
                }
                // Same as kind 7 but typed to UserEntity, so an argument whose runtime type is not
                // UserEntity[] throws ClassCastException here, even an Object[] holding users.
                case 12: {
                    final EntityInsertAdapter it = (EntityInsertAdapter) target;
                    final UserEntity[] data = (UserEntity[]) argument;
                    SQLiteConnection database = (SQLiteConnection) input;
                    it.insert(database, data);
                    return Unit.INSTANCE;
                }
                case 13: {
                    final EntityInsertAdapter   self                = (EntityInsertAdapter) target;
                    // No cast is applied, so whatever object is bound goes straight to the
                    // raw-typed insert, and a wrong type surfaces inside the adapter rather than
                    // here.
                    final Object                purchaseHistoryInfo = argument;
                    SQLiteConnection database = (SQLiteConnection) input;
                    self.insert(database, purchaseHistoryInfo);
                    return Unit.INSTANCE;
                }
                // Like kind 12, but the array must be a LuckyDaysEntity[].
                case 18: {
                    final EntityInsertAdapter self = (EntityInsertAdapter) target;
                    final LuckyDaysEntity[] data = (LuckyDaysEntity[]) argument;
                    SQLiteConnection database = (SQLiteConnection) input;
                    self.insert(database, data);
                    return Unit.INSTANCE;
                }
                // Kinds 19 and 20 match kind 7: the Object[] cast accepts an array of any
                // reference element type.
                case 19: {
                    final EntityInsertAdapter self = (EntityInsertAdapter) target;
                    final Object[]           items = (Object[]) argument;
                    SQLiteConnection database = (SQLiteConnection) input;
                    self.insert(database, items);
                    return Unit.INSTANCE;
                }
                case 20: {
                    final EntityInsertAdapter self = (EntityInsertAdapter) target;
                    final Object[]            data = (Object[]) argument;
                    SQLiteConnection database = (SQLiteConnection) input;
                    self.insert(database, data);
                    return Unit.INSTANCE;
                }
                // Kinds 21 to 23 match kind 13, each inserting one uncast object; they differ only
                // in the kind value that selects them.
                case 21: {
                    final EntityInsertAdapter self = (EntityInsertAdapter) target;
                    final Object        data = argument;
                    SQLiteConnection database = (SQLiteConnection) input;
                    self.insert(database, data);
                    return Unit.INSTANCE;
                }
                case 22: {
                    final EntityInsertAdapter self = (EntityInsertAdapter) target;
                    final Object         data = argument;
                    SQLiteConnection database = (SQLiteConnection) input;
                    self.insert(database, data);
                    return Unit.INSTANCE;
                }
                case 23: {
                    final EntityInsertAdapter self = (EntityInsertAdapter) target;
                    final Object         data = argument;
                    SQLiteConnection database = (SQLiteConnection) input;
                    self.insert(database, data);
                    return Unit.INSTANCE;
                }
      // (moved cases end)
    }
    // Here an unknown kind throws IllegalArgumentException, while UiActionTaskLibraryKinds.invoke
    // throws IllegalStateException, so a handler catching one type will not catch the other.
    throw new IllegalArgumentException("Unknown task type: " + taskType);
  }
}
