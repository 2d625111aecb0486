/*
 * Maps a byte id, fixed at construction, to one behaviour of a single-argument invoke. Id 28
 * builds an AddUserDialogController for the activity taken from the shared ContextComponentHolder.
 * Id 1 and every other id only cast the argument and return Unit. Any throwable from a branch,
 * including a failed cast, leaves invoke unchecked through sneakyThrow.
 */
package unnamed;

import com.tellenex.core.model.OtherUserModel;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.tellenex.numerology2.ui.fragment.dashboardPage.compatibility.CompatibilityFragment;

import java.util.ArrayList;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.airbnb.epoxy.EpoxyController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import com.tellenex.network.model.dashboardPage.Result;

// Runs one of several small function bodies, selected by id.
public final class DatabaseActionDispatcher implements ValueFunction {

    /**
     * Selects the branch in invoke; ids other than 1 and 28 fall to the default branch, which
     * expects an AlertDialog.
     */
    public final byte id;

    public DatabaseActionDispatcher(byte b) {
        this.id = b;
    }

        @Override
        public final Object invoke(Object obj) {
            try {
            String str;
            int i = this.id;
            final Unit unit = Unit.INSTANCE;
            switch (i) {
                case 1:
                    OtherUserModel otherUserModel = (OtherUserModel) obj;
                    return unit;
                case 28:
                    Function2 clickListener2 = (Function2) obj;
                    ContextComponent component2 = ContextComponentHolder.contextComponent;
                    // ContextComponentHolder.contextComponent must be set before id 28 runs; when
                    // it is null, invoke throws an uninitialized-property exception instead of
                    // building the controller.
                    if (component2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                        throw null;
                    }
                    AppCompatActivity activityContext2 = component2.activity();
                    // The three-argument lambda drops its continuation argument and forwards user
                    // and mode to the two-argument listener passed in as obj.
                    return new AddUserDialogController(activityContext2, null, (ThreeArgFunction) (user, mode, continuation) -> clickListener2.invoke(user, mode));
                default:
                    AlertDialog addUserDialog3 = (AlertDialog) obj;
                    return unit;
            }
            } catch (Throwable thrown) {
                // sneakyThrow never returns normally; the throw keyword here only tells Java that
                // this path ends.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows any throwable, checked ones included, without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
}
