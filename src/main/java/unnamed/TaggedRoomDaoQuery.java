/*
 * Loads every research order row whose id is not empty together with its related info, in two
 * passes over one prepared statement. The first pass collects the ids as keys of a map, the DAO's
 * loadInfoRelations then works on that map, and the second pass builds each order entity and pairs
 * it with the value stored under its id. The statement is closed in finally whether reading
 * succeeds or throws.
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Room-generated DAO query lambda from the R8-merged unnamed.TaggedLambda, kind 14: every research order
 * with a non-empty id and its info (SELECT * FROM orders_research WHERE id != ''). Nothing constructs it:
 * the live copy is ResearchOrderDao_Impl (com.tellenex.database.entity.transactions). Case block moved
 * with its lines unchanged; out of the build.
 */
public class TaggedRoomDaoQuery {
  /**
   * Only 14 is handled; any other value makes invoke throw.
   */
  private int tag;
  /**
   * Must be the DAO whose relation loader is given the key map.
   */
  private Object target;

  public final Object invoke(final Object p) {
    switch (this.tag) {
                case 14: {
                    final ProductDao obj5 = (ProductDao) this.target;
                    final SQLiteConnection database = (SQLiteConnection) p;
                    // p must be a connection; null fails here before any statement is prepared.
                    database.getClass();
                    final SQLiteStatement query = database.prepare("SELECT * FROM orders_research WHERE id != ''");
                    final ArrayList orders;
                    try {
                        // Column indices are looked up by name once and then used for every row; a
                        // missing column throws before any row is read.
                        final int m = SQLiteStatementUtil.getColumnIndexOrThrow(query, "id");
                        final int m2 = SQLiteStatementUtil.getColumnIndexOrThrow(query, "sku");
                        final int m3 = SQLiteStatementUtil.getColumnIndexOrThrow(query, "topicId");
                        final int m4 = SQLiteStatementUtil.getColumnIndexOrThrow(query, "profiles");
                        final int m5 = SQLiteStatementUtil.getColumnIndexOrThrow(query, "localCreateTime");
                        final int m6 = SQLiteStatementUtil.getColumnIndexOrThrow(query, "researchId");
                        final int m7 = SQLiteStatementUtil.getColumnIndexOrThrow(query, "expertId");
                        final KeyMap keyMap = new KeyMap(0);
                        while (query.step()) {
                            // Each id is entered with a null value, so the map holds exactly the
                            // ids the second pass looks up, with duplicate ids collapsing into one
                            // key.
                            keyMap.put(query.getText(m), null);
                        }
                        // reset rewinds the statement so the second loop steps through the same
                        // rows from the start; without it step() would return false at once and
                        // the list would stay empty.
                        query.reset();
                        // The relation load needs the full key set, so it must run between the two
                        // passes.
                        obj5.loadInfoRelations(database, keyMap);
                        orders = new ArrayList<>();
                        while (query.step()) {
                            final String id = query.getText(m);
                            final String sku = query.getText(m2);
                            // Integer columns are read as long and narrowed to int; a value beyond
                            // the int range wraps.
                            final int topicId = (int) query.getLong(m3);
                            final String profiles = query.getText(m4);
                            final long localCreateTime = query.getLong(m5);
                            final int researchId = (int) query.getLong(m6);
                            Integer expertId;
                            // expertId is the only nullable column read here: SQL NULL becomes a
                            // null Integer rather than the 0 that getLong would give.
                            if (query.isNull(m7)) {
                                expertId = null;
                            }
                            else {
                                expertId = (int) query.getLong(m7);
                            }
                            final ResearchOrderEntity order = new ResearchOrderEntity(id, sku, topicId, profiles, localCreateTime, researchId, expertId);
                            // The lookup uses the id read in this pass; if the map still holds
                            // null for it, the order is paired with null info.
                            final ResearchInfoEntity info = (ResearchInfoEntity) keyMap.get(query.getText(m));
                            orders.add(new ResearchOrderWithInfo(order, info));
                        }
                    }
                    finally {
                        query.close();
                    }
                    // An empty table yields an empty list, not null.
                    return orders;
                }
      // (moved cases end)
    }
    // Any tag other than 14 throws, with the tag in the message.
    throw new IllegalStateException("Unknown tag: " + this.tag);
  }
}
