/*
 * Loads palmistry order rows and pairs each one with related order data fetched in a second step,
 * returning them as a list of purchase records. For kind 28, invoke prepares a query on the given
 * connection and reads all result rows once to collect their ids. It then rewinds the statement
 * and has the repository fill the id-keyed collection from the same connection. A second pass over
 * the rows builds one product per row and attaches the entry stored under its id. The statement is
 * closed in a finally block on every path, including exceptions.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import com.airbnb.epoxy.EpoxyController;
import com.tellenex.core.model.MatrixNumbersListModel;
import io.appmetrica.analytics.AppMetrica;
import kotlin.collections.MapsKt;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.tellenex.core.view.custom.KeyValueView;
import com.tellenex.core.view.custom.NoContentPlaceholderView;
import com.tellenex.core.view.custom.calendarview.CalendarView;
import com.tellenex.core.view.custom.containers.NumerologyCalendarContainer;
import com.tellenex.core.view.custom.containers.NumerologyContentContainer;
import com.tellenex.core.view.custom.containers.NumerologyDialogContainer;
import com.tellenex.core.view.custom.containers.NumerologyFragmentContainer;
import com.tellenex.core.view.custom.containers.NumerologyMasterDetailsContainer;
import com.tellenex.core.view.custom.dotsLoading.LoadingScaly;
import com.tellenex.core.view.custom.landingPageViews.LandingBiorhythmsView;
import com.tellenex.core.view.custom.landingPageViews.LandingElementContainerView;
import com.tellenex.core.view.custom.numerologyMatrix.NumerologyMatrixAlexandrovView;
import com.tellenex.core.view.custom.numerologyMatrix.NumerologyMatrixPythView;
import com.tellenex.core.view.custom.scrolls.OverscrollNestedScrollView;
import com.tellenex.core.view.custom.toolbars.NumerologyToolbarChat;
import com.tellenex.core.view.custom.toolbars.NumerologyToolbarExtended;
import com.tellenex.network.model.DataResponse;
import com.tellenex.network.model.HoroscopeTab;
import com.tellenex.network.model.IdName;
import com.tellenex.network.model.ZodiacData;
import com.tellenex.network.model.numerologyPage.NumberPersonalResponse;
import com.tellenex.numerology2.NumerologyApp;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.activity.MainActivity;
import com.tellenex.numerology2.ui.fragment.OnboardFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.MascotsFragment;
import com.tellenex.numerology2.ui.fragment.onboard.OnboardChooseDateFragment;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.tellenex.core.databinding.ViewNumiaMasterDetailsContainerBinding;
import com.tellenex.core.databinding.ViewNumiaFragmentContainerBinding;
import com.tellenex.core.databinding.ViewNoContentPlaceholderBinding;
import com.tellenex.core.databinding.ItemNumerologyMatrixViewBinding;
import com.tellenex.core.databinding.ViewNumiaCalendarContainerBinding;

/**
 * Room's generated relation query of the palmistry orders with their payment transactions (kind 28): the Kotlin PalmistryOrderDao_Impl runs it; nothing builds this kind.
 * Un-merged from Callback.java (R8 had merged it into that class); nothing in the app builds it, so it stays out of the build.
 */
final class CallbackRoomDaoQueries {

    /**
     * Selects the case in invoke. Only 28 has one; any other value returns null.
     */
    private int kind;
    /**
     * Must be the repository when kind is 28; it is cast to that type in the case.
     */
    private Object target;

    // Dead kinds of Callback.java's switch: nothing in the app builds these kinds.
    public final Object invoke(Object p) {
        switch (this.kind) {
                case 28: {
                    PurchaseRepository2 purchaseRepository2 = (PurchaseRepository2) this.target;
                    SQLiteConnection database = (SQLiteConnection) p;
                    // Makes a null connection fail here with NullPointerException, before a
                    // statement exists that would need closing.
                    database.getClass();
                    // Rows whose id is the empty string are filtered out in SQL, so neither pass
                    // sees them.
                    SQLiteStatement cursor = database.prepare("SELECT * FROM orders_palmistry WHERE id != ''");
                    try {
                        // Each lookup throws if the column is absent. This happens inside the try,
                        // so the finally block still closes the statement.
                        int idColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "id");
                        int pointsColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "points");
                        int photoFileColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "photoFile");
                        int localCreateTimeColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "localCreateTime");
                        // In the first pass, each id read is put into orders with a null value
                        // before the repository is called.
                        ep orders = new ep(0);
                        while (cursor.step()) {
                            orders.put(cursor.getText(idColumnIndex), null);
                        }
                        // Rewinds the statement so the second loop reads the same rows from the
                        // start. Without this, step() would already be past the last row and the
                        // returned list would be empty.
                        cursor.reset();

                        // Gets the same connection and the collection keyed by the ids from the
                        // first pass. The second pass reads back whatever values end up stored
                        // under those keys.
                        purchaseRepository2.loadOrdersInto(database, orders);
                        ArrayList<PurchaseRecord> products = new ArrayList<>();
                        while (cursor.step()) {
                            String id = cursor.getText(idColumnIndex);
                            String points = cursor.getText(pointsColumnIndex);
                            String photoFile = cursor.getText(photoFileColumnIndex);
                            // localCreateTime is read as a long and is passed first to the
                            // product, ahead of id, points and photoFile.
                            long time = cursor.getLong(localCreateTimeColumnIndex);
                            PalmistryProduct product = new PalmistryProduct(time, id, points, photoFile);
                            // The id is read again from the row to look up its order. A key still
                            // holding the null put in the first pass gives a record with a null
                            // order.
                            OrderInfo order = (OrderInfo) orders.get(cursor.getText(idColumnIndex));
                            products.add(new PurchaseRecord(product, order));
                        }
                        // Records come in the order the statement returns rows. With no matching
                        // rows, the result is an empty list.
                        return products;
                    } finally {
                        // Runs on both the normal return and any exception, so the statement is
                        // never left open after invoke.
                        cursor.close();
                    }
                }
        }
        // Any kind other than 28 ends here.
        return null;
    }
}
