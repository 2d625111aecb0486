/*
 * Runs one database write, chosen by kind, using an owner and data captured in first and second
 * and a value given at call time as input. Most branches cast first to a DAO, second to the data
 * and input to the SQLiteConnection, then write through the DAO's adapter. Kind 22 is the
 * exception: there the connection is second and the record is input. Kinds 18 and 19 upsert by
 * trying an insert and updating on failure. Every handled kind returns Unit.INSTANCE, and any
 * other kind throws.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.SQLException;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.tellenex.core.view.custom.NumerologyTextContentView;
import com.tellenex.core.view.custom.balls.LoadingLogoView;
import com.tellenex.core.view.custom.calendar.NumerologyCalendarView;
import com.tellenex.network.model.dashboardPage.palmistry.History;
import com.tellenex.network.model.researchPage.Topic;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.fragment.dashboardPage.palmistry.PalmistryFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.palmistry.PalmistryResultFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.palmistry.PalmistryScanHandFragment;
import com.tellenex.numerology2.ui.fragment.researchPage.ResearchChooseUserFragment;
import java.io.File;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Pair;
import androidx.sqlite.SQLiteConnection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import com.airbnb.epoxy.EpoxyController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.ExceptionsKt;

/**
 * Room-generated DAO write lambdas (insert/upsert adapters run on a SQLiteConnection, a purchase-record save)
 * from the R8-merged unnamed.ActionInvoker, kinds 0, 1, 3-6, 18, 19, 22, 24-26. Nothing constructs
 * them: the DAOs' own _Impl classes (com.tellenex.database...) do these writes, and several of these DAOs
 * (NewslinePostDao, ResultDao, PriceDao ...) exist nowhere. Case blocks moved with their lines unchanged;
 * out of the build.
 */
public class ActionInvokerRoomDaoWrites {
  /**
   * Picks the branch in invoke. Only 0, 1, 3 to 6, 18, 19, 22 and 24 to 26 are handled.
   */
  public byte kind;
  /**
   * The captured owner of the write. Usually a DAO, but a PurchaseRepository2 for kind 22 and a
   * ConfigHolder6 for kind 25.
   */
  public Object first;
  /**
   * The captured data: one entity, an ArrayList or a typed array. For kind 22 it is the
   * connection.
   */
  public Object second;
  /**
   * If first, second or input does not have the type the kind expects, the matching cast throws
   * ClassCastException before any write.
   */
  public final Object invoke(Object input) {
    switch (kind) {
            // Kind 0 inserts one post. Kind 1 below writes a whole list through the same
            // insertAdapter with insertAll.
            case 0:
                NewslinePostDao holder = (NewslinePostDao) first;
                NewslinePostEntity entity = (NewslinePostEntity) second;
                SQLiteConnection database = (SQLiteConnection) input;
                // getClass() throws a NullPointerException on a null database before anything is
                // written. The same check guards the other inputs below.
                database.getClass();
                // Kinds 0 to 6, 15, 16 and 22 to 26 are writes to the database given as input,
                // using the captured DAO and data.
                holder.insertAdapter.insert(database, entity);
                return Unit.INSTANCE;
            case 1:
                NewslinePostDao holder_1 = (NewslinePostDao) first;
                // The ArrayList is raw, so this cast does not check the type of its elements.
                ArrayList items_1 = (ArrayList) second;
                SQLiteConnection database_1 = (SQLiteConnection) input;
                database_1.getClass();
                holder_1.insertAdapter.insertAll(database_1, items_1);
                return Unit.INSTANCE;
            // Kinds 3 to 6 have the same shape: a typed array written in one insertArray call. An
            // empty array is still passed on, because nothing here skips it.
            case 3:
                NumberOfFateDao holder_2 = (NumberOfFateDao) first;
                NumberOfFateEntity[] items_2 = (NumberOfFateEntity[]) second;
                SQLiteConnection database_2 = (SQLiteConnection) input;
                database_2.getClass();
                holder_2.insertAdapter.insertArray(database_2, items_2);
                return Unit.INSTANCE;
            case 4:
                NumberRecordDao holder_3 = (NumberRecordDao) first;
                NumberRecord[] items_3 = (NumberRecord[]) second;
                SQLiteConnection database_3 = (SQLiteConnection) input;
                database_3.getClass();
                holder_3.insertAdapter.insertArray(database_3, items_3);
                return Unit.INSTANCE;
            case 5:
                NumberNoteDao holder_4 = (NumberNoteDao) first;
                NumberNote[] items_4 = (NumberNote[]) second;
                SQLiteConnection database_4 = (SQLiteConnection) input;
                database_4.getClass();
                holder_4.insertAdapter.insertArray(database_4, items_4);
                return Unit.INSTANCE;
            case 6:
                NumberTextDao holder_5 = (NumberTextDao) first;
                NumberText[] items_5 = (NumberText[]) second;
                SQLiteConnection database_5 = (SQLiteConnection) input;
                database_5.getClass();
                holder_5.insertAdapter.insertArray(database_5, items_5);
                return Unit.INSTANCE;
            // Kind 18 upserts a list through itemsUpsertAdapter. Its value field does the insert
            // and its extra field does the update.
            case 18:
                ResultDao owner = (ResultDao) first;
                ArrayList items_7 = (ArrayList) second;
                SQLiteConnection database_8 = (SQLiteConnection) input;
                database_8.getClass();
                SharedHolder holder_13 = owner.itemsUpsertAdapter;
                // If an insert throws something other than SQLException, or an update throws, the
                // loop ends there. Items already handled stay written and later items are not
                // reached.
                Iterator iterator = items_7.iterator();
                // Items are written one at a time, in list order. A later item with the same key
                // updates the row written by an earlier one.
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    // Insert first; on a failed insert the row is updated instead.
                    try {
                        ((ViewUtils) holder_13.value).insert(database_8, item);
                    } catch (SQLException e) {
                        // This runs before the update, so only the kinds of failure it lets
                        // through reach the update.
                        SharedHolder.ignoreUniqueViolation(e);
                        ((ColorUtils) holder_13.extra).update(database_8, item);
                    }
                }
                return Unit.INSTANCE;
            // Kind 19 is the single-entity form of kind 18, using upsertAdapter in place of
            // itemsUpsertAdapter.
            case 19:
                ResultDao owner_1 = (ResultDao) first;
                ResultEntity entity_1 = (ResultEntity) second;
                SQLiteConnection database_9 = (SQLiteConnection) input;
                database_9.getClass();
                SharedHolder holder_14 = owner_1.upsertAdapter;
                // Only SQLException is caught. Any other exception from the insert leaves the
                // method without an update.
                try {
                    ((ViewUtils) holder_14.value).insert(database_9, entity_1);
                } catch (SQLException e) {
                    SharedHolder.ignoreUniqueViolation(e);
                    ((ColorUtils) holder_14.extra).update(database_9, entity_1);
                }
                return Unit.INSTANCE;
            // In kind 22 the roles are swapped: second holds the connection and input holds the
            // record. So the null check below covers the record, not the connection.
            case 22:
                PurchaseRepository2 holder_15 = (PurchaseRepository2) first;
                SQLiteConnection database_10 = (SQLiteConnection) second;
                PurchaseRecord result_1 = (PurchaseRecord) input;
                result_1.getClass();
                // save receives the connection first and the record second, the same order the
                // adapter writes use.
                holder_15.save(database_10, result_1);
                return Unit.INSTANCE;
            // Kind 24 writes one OrderInfo through PriceDao's insertAdapter, in the same way as
            // kind 0.
            case 24:
                PriceDao holder_16 = (PriceDao) first;
                OrderInfo order = (OrderInfo) second;
                SQLiteConnection database_11 = (SQLiteConnection) input;
                database_11.getClass();
                holder_16.insertAdapter.insert(database_11, order);
                return Unit.INSTANCE;
            case 25:
                // Kind 25 has the shape of kinds 3 to 6, with ConfigHolder6 as the owner.
                ConfigHolder6 holder_17 = (ConfigHolder6) first;
                PersonalNumberEntity[] items_8 = (PersonalNumberEntity[]) second;
                SQLiteConnection database_12 = (SQLiteConnection) input;
                database_12.getClass();
                holder_17.insertAdapter.insertArray(database_12, items_8);
                return Unit.INSTANCE;
            case 26:
                // Kind 26 inserts one RecordEntity, like kind 0.
                RecordDao holder_18 = (RecordDao) first;
                RecordEntity entity_2 = (RecordEntity) second;
                SQLiteConnection database_13 = (SQLiteConnection) input;
                database_13.getClass();
                holder_18.insertAdapter.insert(database_13, entity_2);
                return Unit.INSTANCE;
      // (moved cases end)
    }
    // Every case returns, so this line is reached only for kinds without a case, for example 2,
    // 20, 21 or 23.
    throw new IllegalStateException();
  }
}
