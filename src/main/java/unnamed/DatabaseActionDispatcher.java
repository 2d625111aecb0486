package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.tellenex.numerology2.ui.fragment.dashboardPage.childname.ChildNameFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.compatibility.CompatibilityFragment;
import com.tellenex.numerology2.ui.fragment.researchPage.CityPickerFragment;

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
     * Fixed at construction; invoke switches on it on every call, so one instance always runs the
     * same branch.
     */
    public final byte id;

    /**
     * Ids 0 to 28 pick a branch. Any other value, negative bytes included, runs the default
     * branch, which casts obj to AddUserDialog and returns unit.
     */
    public DatabaseActionDispatcher(byte b) {
        this.id = b;
    }

        @Override
        public final Object invoke(Object obj) {
            // Any throwable from a branch, checked ones included, leaves through sneakyThrow as
            // the same object, not wrapped.
            try {
            String str;
            int i = this.id;
            final Unit unit = Unit.INSTANCE;
            switch (i) {
                case 0:
                    Context context = (Context) obj;
                    // Unwraps only one level. A wrapper around another wrapper yields the inner
                    // wrapper, and a context that is not a wrapper yields null.
                    if (!(context instanceof ContextWrapper)) {
                        return null;
                    }
                    return ((ContextWrapper) context).getBaseContext();
                case 1:
                    // The cast runs even though the value is unused, so an argument of another
                    // type throws ClassCastException here, while null passes. The same holds for
                    // the other branches that only return unit or TRUE.
                    OtherUserModel otherUserModel = (OtherUserModel) obj;
                    return unit;
                case 5:
                    Result result = (Result) obj;
                    return result;
                case 11:
                    AlertDialog addUserDialog = (AlertDialog) obj;
                    return unit;
                case 12:
                    AlertDialog addUserDialog2 = (AlertDialog) obj;
                    return unit;
                case 13:
                    View view = (View) obj;
                    return view.findViewWithTag("fade_gradient_image");
                case 14:
                    View view2 = (View) obj;
                    return view2.findViewWithTag("fade_gradient_image");
                case 23:
                    Function2 clickListener = (Function2) obj;
                    KProperty[] properties = ChildNameFragment.bindingProperties16;
                    ContextComponent component = ContextComponentHolder.contextComponent;
                    // contextComponent must be set before branches 23 and 28 run. If it is null,
                    // az3.B gets the field name, and the throw null after it raises
                    // NullPointerException should B return, so the branch never goes on with a
                    // null component.
                    if (component == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                        throw null;
                    }
                    AppCompatActivity activityContext = component.activity();
                    // Branch 28 builds the same controller with only the last byte changed from 3
                    // to 4, so keep the two descriptor strings in step.
                    return new AddUserDialogController(activityContext, null, new SuspendFunctionReference(3, clickListener, FeatureFlags.class, "suspendConversion0", "suspendConversion0(Lkotlin/jvm/functions/Function2;Lcom/tellenex/core/model/OtherUserModel;Lcom/tellenex/core/component/adduser/AddUserMode;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 3));
                case 24:
                    EpoxyController modelBuilder = (EpoxyController) obj;
                    KProperty[] properties2 = CityPickerFragment.delegatedProperties;
                    return unit;
                case 25:
                    EpoxyController modelBuilder2 = (EpoxyController) obj;
                    KProperty[] properties3 = CityPickerFragment.delegatedProperties;
                    return unit;
                case 28:
                    Function2 clickListener2 = (Function2) obj;
                    KProperty[] properties4 = CompatibilityFragment.bindingProperties18;
                    ContextComponent component2 = ContextComponentHolder.contextComponent;
                    if (component2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                        throw null;
                    }
                    AppCompatActivity activityContext2 = component2.activity();
                    return new AddUserDialogController(activityContext2, null, new SuspendFunctionReference(3, clickListener2, FeatureFlags.class, "suspendConversion0", "suspendConversion0(Lkotlin/jvm/functions/Function2;Lcom/tellenex/core/model/OtherUserModel;Lcom/tellenex/core/component/adduser/AddUserMode;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 4));
                default:
                    AlertDialog addUserDialog3 = (AlertDialog) obj;
                    return unit;
            }
            } catch (Throwable thrown) {
                // Writing throw lets the compiler see that the branch ends here. sneakyThrow
                // itself never returns.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows any throwable, checked ones included, without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // T is inferred as RuntimeException at the call site and the cast is erased, so the
            // original throwable propagates unchecked and unchanged.
            throw (T) thrown;
        }
}
