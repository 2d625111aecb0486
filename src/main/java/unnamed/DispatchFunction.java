/*
 * Runs one of several single-argument functions, chosen by a byte id fixed at construction. Each
 * case casts its argument to a specific type, then tests it, returns one of its ids, or rejects
 * null and returns Unit. An id with no case throws IllegalArgumentException. Any throwable raised
 * inside invoke leaves it unchanged through sneakyThrow. SwitchPredicate wraps this class to turn
 * a case's Boolean result into a predicate.
 */
package unnamed;

import com.tellenex.core.model.MessageModel;
import com.tellenex.database.entity.data.DataEntity;
import android.content.DialogInterface;
import android.util.Log;

import com.tellenex.chats.model.ExpertReview;
import com.tellenex.core.view.custom.DropDownMenuView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.Pair;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

public final class DispatchFunction implements ValueFunction {

    /**
     * Picks the case invoke runs; it cannot change after construction.
     */
    public final byte id;

    public DispatchFunction(byte id) {
        this.id = id;
    }

    /**
     * A wrong argument type raises ClassCastException, which the catch below rethrows as it is,
     * unwrapped.
     */
    @Override
    public final Object invoke(Object object) {
        try {
            switch (this.id) {

                case 4: {
                    // True only when the item's id equals either fixed string. A null item yields
                    // a null id, which matches neither, so the result is false rather than an
                    // exception.
                    com.tellenex.core.model.DashboardItemModel dashboardItem = (com.tellenex.core.model.DashboardItemModel) object;
                    boolean equals = true;
                    if (!Intrinsics.areEqual(dashboardItem != null ? dashboardItem.getId() : null, "alex")) {
                        if (!Intrinsics.areEqual(dashboardItem != null ? dashboardItem.getId() : null, "pyth")) {
                            equals = false;
                        }
                    }
                    return Boolean.valueOf(equals);
                }

                // The getClass call serves only as a null check: a null argument throws
                // NullPointerException, and otherwise the case returns Unit.
                case 10: {
                    ((Boolean) object).getClass();
                    int defaultIndex = DropDownMenuView.defaultIndex;
                    return Unit.INSTANCE;
                }

                // Cases 12 to 14 are identical: they reject a null dialog and return Unit.
                case 12: {
                    DialogInterface dialog = (DialogInterface) object;
                    dialog.getClass();
                    return Unit.INSTANCE;
                }

                case 13: {
                    DialogInterface dialog = (DialogInterface) object;
                    dialog.getClass();
                    return Unit.INSTANCE;
                }

                case 14: {
                    DialogInterface dialog = (DialogInterface) object;
                    dialog.getClass();
                    return Unit.INSTANCE;
                }

                // Returns the review's profile id with no null check on the review itself.
                case 15: {
                    ExpertReview expertReview = (ExpertReview) object;
                    return expertReview.getProfileid();
                }

                // Cases 22 to 25 all return the message's id.
                case 22:
                    return ((MessageModel) object).getId();

                case 23:
                    return ((MessageModel) object).getId();

                case 24:
                    return ((MessageModel) object).getId();

                case 25:
                    return ((MessageModel) object).getId();

                // For example, id 5 has no case, so it throws with the message "id 5".
                default: throw new IllegalArgumentException("id " + id);
            }
        } catch (Throwable th) {
            // sneakyThrow never returns; writing throw here only gives this path a terminating
            // statement.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at run time and checked exceptions escape without
        // being declared.
        throw (T) thrown;
    }

    // R8 inlined the data class's copy$default here: every field kept, the sending status replaced.
    private static MessageModel copyWithSendingStatus(MessageModel m, int sendingStatus) {
        // The arguments follow copy's parameter order, with sendingStatus in the twelfth of
        // thirteen slots, between profile id and topic name.
        return m.copy(m.getId(), m.getCreateTime(), m.getSystemId(), m.getText(), m.getFiles(), m.getRandomId(), m.getAvatar(),
                m.getChatId(), m.getMeta(), m.getOwn(), m.getProfileId(), sendingStatus, m.getTopicName());
    }
}
