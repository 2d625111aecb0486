/*
 * A one-argument function whose behaviour is chosen by the kind byte, with first, second, third
 * and index captured at construction and read by invoke. Kind 1 records reads into a
 * SnapshotIndexMap, keeping the lowest level seen per key, and fails if the derived state reads
 * itself. Kind 2 tests a MessageEntity against an id list, its status and version, and a text
 * range. Kind 3 binds a popup item view, and every other kind runs a prepared SQL statement over a
 * connection and maps its rows to CardItem objects. All fields are final, so an instance always
 * runs the same branch.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.fragment.dashboardPage.AlternativeHoroscopesFragment;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import androidx.sqlite.SQLiteConnection;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.airbnb.epoxy.EpoxyController;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.Triple;

/**
 * Kinds of unnamed/DelegateFunction (an R8-merged one-argument lambda) that no app code constructs, moved
 * unchanged: 1 (Compose's derived-state read observer; its constructor is built only by the Compose copy
 * unnamed/DerivedSnapshotState), 2 (a chat-message filter; constructor built by nobody), 3 (a popup menu item's
 * binder) and the default (a Room query of tarot cards). Kind 0 (the alternative horoscope cards) stays.
 * OUT of the build (jwall2).
 */
public class DelegateFunctionUnbuiltKinds {
    /**
     * Selects the invoke branch; any value other than 1, 2 or 3 runs the card query.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    /**
     * Kind 1 subtracts it from levelRef.a, kind 2 rejects messages whose version equals it, kind 3
     * uses it as the item position, and the query binds the language at index + 1.
     */
    public final int index;
    public final Object third;

    /**
     * Kind 1: first is the state that must not read itself, second holds the current level, and
     * third is the map being filled.
     */
    public DelegateFunctionUnbuiltKinds(lv1 value, tx3 currentQualifyingScore, SnapshotIndexMap snapshotApplyResult, int removalIndex) {
        this.kind = 1;
        this.first = value;
        this.second = currentQualifyingScore;
        this.third = snapshotApplyResult;
        this.index = removalIndex;
    }

    /**
     * Kind 2: invoke reads the list as excluded ids and the second and third strings as the lower
     * and upper text bounds.
     */
    public DelegateFunctionUnbuiltKinds(List signs, int horoscopesCount, String id, String horoscopesCountText) {
        this.kind = 2;
        this.first = signs;
        this.index = horoscopesCount;
        this.second = id;
        this.third = horoscopesCountText;
    }

    public final Object invoke(Object argument) {
            Unit unit = Unit.INSTANCE;
            int position = this.index;
            switch (kind) {
                case 1:
                    lv1 derivedState = (lv1) first;
                    tx3 levelRef = (tx3) second;
                    SnapshotIndexMap snapshotIndexMap = (SnapshotIndexMap) third;
                    // Reading derivedState itself falls through to the failure below; null is
                    // returned only if fail returns.
                    if (argument != derivedState) {
                        if (argument instanceof cm7) {
                            // Example: with levelRef.a = 5 and index 2, readLevel is 3; a key
                            // already stored at 1 keeps 1 through min, and an absent key
                            // (MAX_VALUE) gets 3.
                            int readLevel = levelRef.a - position;
                            int keyIndex = snapshotIndexMap.indexOf(argument);
                            snapshotIndexMap.set(Math.min(readLevel, keyIndex >= 0 ? snapshotIndexMap.indices[keyIndex] : Integer.MAX_VALUE), argument);
                        }
                        return unit;
                    }
                    Checks.fail("A derived state calculation cannot read itself");

                    return null;
                case 2:
                    List excludedIds = (List) first;
                    String minText = (String) second;
                    String maxText = (String) third;
                    MessageEntity messageEntity = (MessageEntity) argument;
                    // True only when the id is not excluded and above 0, status is non-null and 0,
                    // version is null or differs from index, and the text (null read as "") lies
                    // between the bounds inclusive; e.g. bounds "a" and "m" accept "cat" but
                    // reject "zebra".
                    return Boolean.valueOf((excludedIds.contains(messageEntity.id) || messageEntity.id <= 0 || messageEntity.status == null || messageEntity.status.intValue() != 0 || (messageEntity.version != null && messageEntity.version.intValue() == position) || (messageEntity.text == null ? "" : messageEntity.text).compareTo(minText) < 0 || (messageEntity.text == null ? "" : messageEntity.text).compareTo(maxText) > 0) ? false : true);
                case 3:
                    PopupMenuOption option = (PopupMenuOption) first;
                    PopupMenuOption[] options = (PopupMenuOption[]) second;
                    ValueFunction listener = (ValueFunction) third;
                    View view = (View) argument;

                    // missingId always holds the ID being looked up, so the error names the first
                    // absent view.
                    int missingId = R.id.popup_item_icon;
                    ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, R.id.popup_item_icon);
                    if (iconView != null) {
                        missingId = R.id.popup_item_title;
                        final AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.popup_item_title);
                        if (textView != null) {
                            final ConstraintLayout layout = (ConstraintLayout) view;
                            final PopupItemViews itemViews = new PopupItemViews(layout, iconView, textView);
                            layout.addOnAttachStateChangeListener(new PopupAttachListener(position, options, listener, itemViews));
                            // A null or unrecognised title type fails; null is returned only if
                            // fail returns.
                            Title optionTitle = option.title;
                            if (optionTitle == null) {
                                Checks.fail();

                                return null;
                            }
                            if (optionTitle instanceof TextTitle) {
                                textView.setText(((TextTitle) optionTitle).text);
                            } else if (optionTitle instanceof ResourceTitle) {
                                textView.setText(((ResourceTitle) optionTitle).text);
                            } else {
                                Checks.fail();

                                return null;
                            }
                            iconView.setImageResource(option.iconRes);
                            Number number = option.tint;
                            // Without a tint the icon is drawn with its own colours.
                            if (number != null) {
                                iconView.setImageTintList(ColorStateList.valueOf(AppHelpers.getViewColor(iconView, number.intValue())));
                            }

                            // One option gets the single background; otherwise position 0 is top,
                            // the last is bottom and the rest are center, so with three options 0,
                            // 1, 2 give top, center, bottom.
                            layout.setBackgroundResource(options.length == 1 ? R.drawable.bg_popup_single_item : position == 0 ? R.drawable.bg_popup_top_item : position == options.length - 1 ? R.drawable.bg_popup_bottom_item : R.drawable.bg_popup_center_item);
                            return unit;
                        }
                    }
                    ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));

                    return null;
                default:
                    String query = (String) first;
                    ArrayList uids = (ArrayList) second;
                    String language = (String) third;
                    SQLiteConnection db = (SQLiteConnection) argument;
                    SQLiteStatement cursor = db.prepare(query);
                    try {
                        // Placeholders are 1-based, so the ids fill slots 1 to n in list order;
                        // with index 3 and three ids, the language goes into slot 4.
                        int argIndex = 1;
                        for (Iterator it = uids.iterator(); it.hasNext(); ) {
                            cursor.bindText(argIndex, (String) it.next());
                            argIndex++;
                        }
                        cursor.bindText(position + 1, language);
                        // Each lookup throws if the named column is absent, before any row is
                        // read.
                        int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "cardId");
                        int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "language");
                        int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "name");
                        int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "url");
                        int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "preview");
                        int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "description");
                        ArrayList cards = new ArrayList();
                        while (cursor.step()) {
                            // The id column is read as a long and narrowed to int.
                            int cardId = (int) cursor.getLong(columnIndex);
                            String cardLanguage = cursor.getText(columnIndex2);
                            String name = cursor.getText(columnIndex3);
                            String url = cursor.getText(columnIndex4);
                            String preview = cursor.getText(columnIndex5);
                            String cardDescription = cursor.getText(columnIndex6);
                            cards.add(new CardItem(cardId, cardLanguage, name, url, preview, cardDescription));
                        }
                        return cards;
                    } finally {
                        // Runs even when binding or stepping throws, so the statement is always
                        // closed.
                        cursor.close();
                    }
            }
    }
}
