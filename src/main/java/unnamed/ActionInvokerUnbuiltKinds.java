package unnamed;

import com.tellenex.core.model.OtherUserModel;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import com.tellenex.core.view.custom.balls.LoadingLogoView;
import com.tellenex.core.view.custom.calendar.NumerologyCalendarView;
import com.tellenex.numerology2.ui.fragment.researchPage.ResearchChooseUserFragment;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import androidx.sqlite.SQLiteConnection;
import androidx.appcompat.app.AlertDialog;

/**
 * Kinds of the R8-merged ActionInvoker that nothing in the app builds: 7 (the old calendar day adapter's cell click), 13 (a dialog action on a
 * CalendarTabsBinding that no layout has), 15 and 16 (Room-generated OtherUsersDao inserts on a
 * SQLiteConnection; the DAO's _Impl is the live copy). Moved here with their lines unchanged; out
 * of the build.
 * Below (jfin5): kind 12 (the welcome chat's loading logo, built only by unnamed/WelcomeChatContent, which
 * nothing in the app reaches) and the default branch (the research user pick's order data on a ResearchChooseUserFragment:
 * nothing in the app builds it), moved the same way.
 * Kind 2 (the push-permission answer) went back to ActionInvoker: PushPermissions.request builds it.
 */
final class ActionInvokerUnbuiltKinds {

    Object invoke(byte kind, Object first, Object second, Object input, Object unit) {
        switch (kind) {
            case 7:
                ViewHolder holder_6 = (CalendarDayHolder) first;
                CalendarDayAdapter adapter = (CalendarDayAdapter) second;
                View view = (View) input;
                unit = Unit.INSTANCE;
                view.getClass();
                // A position of -1 is skipped.
                int position = holder_6.b();
                if (position != -1) {
                    CalendarDay cell = (CalendarDay) adapter.calendar.days.get(position);
                    cell.getClass();
                    // Only days with a number above 0 can be selected. A missing click handler
                    // makes clicks do nothing.
                    if (cell.getDay() > 0) {
                        DispatchAdapter dispatch = adapter.clickHandler;
                        if (dispatch != null) {
                            NumerologyCalendarView.selectDay((NumerologyCalendarView) dispatch.first, (DispatchAdapter) dispatch.second, cell, position);
                        }
                    }
                }
                return unit;
            case 13:
                CalendarTabsBinding holder_9 = (CalendarTabsBinding) first;
                OrderEventProcessor processor = (OrderEventProcessor) second;
                AlertDialog dialog = (AlertDialog) input;
                dialog.getClass();
                ViewClicks.setClickAction((TextView) holder_9.actionText, new DialogAction(dialog, processor, (byte) 0));
                return Unit.INSTANCE;
            case 15:
                OtherUsersDao holder_10 = (OtherUsersDao) first;
                OtherUsersEntity[] items_6 = (OtherUsersEntity[]) second;
                SQLiteConnection database_6 = (SQLiteConnection) input;
                database_6.getClass();
                // Unlike the other insert branches, this one returns the result of the insert.
                return holder_10.insertAdapter.insertReturningIds(database_6, items_6);
            case 16:
                OtherUsersDao holder_11 = (OtherUsersDao) first;
                List entities_1 = (List) second;
                SQLiteConnection database_7 = (SQLiteConnection) input;
                database_7.getClass();
                holder_11.listAdapter.insertAll(database_7, entities_1);
                return Unit.INSTANCE;
        }
        return null;
    }

    Object invokeUnreached(byte kind, Object first, Object second, Object input, Object result, boolean defaultFlag) {
        switch (kind) {
            case 12:
                NumberRef holder_8 = (NumberRef) first;
                MutableValue target = (MutableValue) second;
                Context context_1 = (Context) input;
                context_1.getClass();
                LoadingLogoView view_2 = new LoadingLogoView(context_1, null);
                view_2.start2();
                // The size is converted from dp to px and truncated to an int.
                view_2.setSize((int) DimenUtils.dpToPx(holder_8.value));
                // The same view is stored in the target and returned.
                target.setValue(view_2);
                return view_2;
            default:
                BooleanFlag flag_3 = (BooleanFlag) first;
                ResearchChooseUserFragment fragment_5 = (ResearchChooseUserFragment) second;
                OtherUserModel key_1 = (OtherUserModel) input;
                KProperty[] properties_5 = ResearchChooseUserFragment.propertyDelegates;
                Unit unit_3 = Unit.INSTANCE;
                // Nothing happens when the flag is set or the key is null.
                if (!flag_3.value && key_1 != null) {
                    Iterator candidates = fragment_5.items.iterator();
                    while (candidates.hasNext()) {
                        Object item;
                        Object found = item = candidates.next();
                        // The first item whose user id equals the key id is taken. Later
                        // duplicates are ignored.
                        if (Intrinsics.areEqual(((UserItem) item).user.getId(), key_1.getId())) {
                            result = found;
                            break;
                        }
                    }
                    UserItem match = (UserItem) result;
                    // Order data is applied only if the matched user is selected and the paging
                    // state accepts the key. When nothing matches, defaultFlag (false) blocks it.
                    if ((match != null ? match.isSelected : defaultFlag) && fragment_5.pagingState.accepts(key_1)) {
                        fragment_5.applyOrderData(key_1);
                    }
                    return unit_3;
                }
                return unit_3;
        }
    }
}
