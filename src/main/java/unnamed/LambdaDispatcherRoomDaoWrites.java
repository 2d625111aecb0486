/*
 * Runs one of ten database writes chosen by kind. Each case casts bound1 to a holder and bound2 to
 * the data, which is an array, an ArrayList or a single entity. It then null-checks the
 * SQLiteConnection argument and calls loadItems, insertRecord or saveAll on the holder's target,
 * buffer or cache field. kind, bound1 and bound2 must be set before invoke. If the bound objects
 * do not match the types the case casts to, a ClassCastException is thrown before any write. Every
 * handled case returns Unit.INSTANCE.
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
 * Room-generated DAO write lambdas (insert/save/load adapters run on a SQLiteConnection) from the R8-merged
 * unnamed.LambdaDispatcher, kinds 1, 3, 4, 5, 8, 11, 14, 20, 21, 22. Nothing constructs them: the DAOs' own
 * _Impl classes (com.tellenex.database...) do these writes, and most holders/entities here exist nowhere.
 * Kind 16 (the compatibility-profiles insert ProfileRepository builds) stays in LambdaDispatcher. Case
 * blocks moved with their lines unchanged; out of the build.
 */
public class LambdaDispatcherRoomDaoWrites {
  /**
   * Selects the case. Only 1, 3, 4, 5, 8, 11, 14, 20, 21 and 22 are handled; any other value falls
   * through to the exception at the end.
   */
  public byte kind;
  /**
   * The holder whose field receives the write. Its required class depends on kind, for example
   * ItemHolder for 1 and FlowProcessor for 3.
   */
  public Object bound1;
  /**
   * The data written. Kinds 1, 5, 8, 14, 20 and 22 take an array, kind 4 takes an ArrayList, and
   * kinds 3, 11 and 21 take one entity.
   */
  public Object bound2;

  /**
   * argument must be the SQLiteConnection. Any other type fails at the cast in each case, before
   * the null check runs.
   */
  public final Object invoke(Object argument) {
    switch (kind) {
            case 1: {
                ItemHolder target = (ItemHolder) bound1;
                Item[] local = (Item[]) bound2;
                SQLiteConnection receiver = (SQLiteConnection) argument;
                // Fails fast with a NullPointerException if no database is passed, before anything
                // is loaded.
                receiver.getClass();
                target.target.loadItems(receiver, local);
                return Unit.INSTANCE;
            }
            // Writes one ArticleCommentEntity through the holder's buffer field rather than a
            // target field.
            case 3: {
                FlowProcessor target = (FlowProcessor) bound1;
                ArticleCommentEntity local = (ArticleCommentEntity) bound2;
                SQLiteConnection receiver = (SQLiteConnection) argument;
                // The same fail-fast null check as kind 1, so nothing is inserted without a
                // connection.
                receiver.getClass();
                target.buffer.insertRecord(receiver, local);
                return Unit.INSTANCE;
            }
            // Hands the whole ArrayList to saveAll in one call instead of writing its elements one
            // by one here.
            case 4: {
                EventsDatabaseHolder target = (EventsDatabaseHolder) bound1;
                ArrayList local = (ArrayList) bound2;
                SQLiteConnection receiver = (SQLiteConnection) argument;
                receiver.getClass();
                target.target.saveAll(receiver, local);
                return Unit.INSTANCE;
            }
            case 5: {
                EntityHolder target = (EntityHolder) bound1;
                Entity[] local = (Entity[]) bound2;
                SQLiteConnection receiver = (SQLiteConnection) argument;
                receiver.getClass();
                target.target.loadItems(receiver, local);
                return Unit.INSTANCE;
            }
            case 8: {
                CalendarHolder target = (CalendarHolder) bound1;
                CalendarEntry[] local = (CalendarEntry[]) bound2;
                SQLiteConnection receiver = (SQLiteConnection) argument;
                receiver.getClass();
                target.target.loadItems(receiver, local);
                return Unit.INSTANCE;
            }
            // Inserts a single MessageEntity through the ActionHost's target.
            case 11: {
                ActionHost target = (ActionHost) bound1;
                MessageEntity local = (MessageEntity) bound2;
                SQLiteConnection receiver = (SQLiteConnection) argument;
                receiver.getClass();
                target.target.insertRecord(receiver, local);
                return Unit.INSTANCE;
            }
            // Loads the ConfigItem array through the holder's cache field.
            case 14: {
                ConfigHolder2 target = (ConfigHolder2) bound1;
                ConfigItem[] local = (ConfigItem[]) bound2;
                SQLiteConnection receiver = (SQLiteConnection) argument;
                receiver.getClass();
                target.cache.loadItems(receiver, local);
                return Unit.INSTANCE;
            }
            case 20: {
                DataHolder target = (DataHolder) bound1;
                DataEntity[] local = (DataEntity[]) bound2;
                SQLiteConnection receiver = (SQLiteConnection) argument;
                receiver.getClass();
                target.target.loadItems(receiver, local);
                return Unit.INSTANCE;
            }
            // Inserts a single ValueEntity, like kinds 3 and 11.
            case 21: {
                ValueHolder target = (ValueHolder) bound1;
                ValueEntity local = (ValueEntity) bound2;
                SQLiteConnection receiver = (SQLiteConnection) argument;
                receiver.getClass();
                target.target.insertRecord(receiver, local);
                return Unit.INSTANCE;
            }
            // Same shape as kinds 1, 5, 8 and 20, but with a Record array.
            case 22: {
                RecordHolder target = (RecordHolder) bound1;
                Record[] value = (Record[]) bound2;
                SQLiteConnection receiver = (SQLiteConnection) argument;
                receiver.getClass();
                target.target.loadItems(receiver, value);
                return Unit.INSTANCE;
            }
      // (moved cases end)
    }
    // Reached only for a kind outside the handled set. The exception carries no message, so the
    // failing kind does not appear in the stack trace.
    throw new IllegalStateException();
  }
}
