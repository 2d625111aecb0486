/*
 * Maps a one-byte kind, held in id, to a one-argument function body. invoke casts its argument to
 * the type that kind expects and returns a value derived from it: a wrapper's base context, a
 * tagged view, a new add-user dialog controller, or the Unit singleton. Any kind without a case
 * ends in IllegalStateException, so id must hold one of the listed kinds before invoke runs.
 */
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

/**
 * Kinds of unnamed/DatabaseActionDispatcher that nothing constructs, moved unchanged as case blocks: 0 (a
 * context unwrap), 5, 11-14 (view tag lookups), 23 (ChildNameFragment's add-user dialog: the Kotlin screen no
 * longer builds it), 24, 25 (CityPickerFragment's empty model builders). Built: 1 (AddUserDialogController),
 * 28 (CompatibilityFragment), default. OUT of the build (jwall2).
 */
public class DatabaseActionDispatcherUnbuiltKinds {
    /**
     * Read on every call to invoke, so changing it changes what every later call does.
     */
    public byte id;

        /**
         * Each case casts obj without checking, so an argument of the wrong type for the current
         * id throws ClassCastException before any other work.
         */
        public final Object invoke(Object obj) {
            int i = this.id;
            final Unit unit = Unit.INSTANCE;
            switch (i) {
                // Unwraps one level only: a ContextWrapper around another wrapper yields that
                // inner wrapper, not the innermost context. A plain Context gives null.
                case 0:
                    Context context = (Context) obj;
                    if (!(context instanceof ContextWrapper)) {
                        return null;
                    }
                    return ((ContextWrapper) context).getBaseContext();
                // Returns its argument unchanged once the cast succeeds.
                case 5:
                    Result result = (Result) obj;
                    return result;
                // Cases 11 and 12 only confirm that the argument is an AlertDialog, then return
                // Unit.
                case 11:
                    AlertDialog addUserDialog = (AlertDialog) obj;
                    return unit;
                case 12:
                    AlertDialog addUserDialog2 = (AlertDialog) obj;
                    return unit;
                // findViewWithTag compares tags with equals and also matches the view itself. The
                // result is therefore the view, a descendant carrying the tag, or null.
                case 13:
                    View view = (View) obj;
                    return view.findViewWithTag("fade_gradient_image");
                case 14:
                    View view2 = (View) obj;
                    return view2.findViewWithTag("fade_gradient_image");
                // Builds the controller from the current activity, a null second argument, and a
                // three-argument suspend reference that forwards to clickListener.
                case 23:
                    Function2 clickListener = (Function2) obj;
                    KProperty[] properties = ChildNameFragment.bindingProperties16;
                    ContextComponent component = ContextComponentHolder.contextComponent;
                    // An unset component throws UninitializedPropertyAccessException, so the throw
                    // null after it is never reached.
                    if (component == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                        throw null;
                    }
                    AppCompatActivity activityContext = component.activity();
                    return new AddUserDialogController(activityContext, null, new SuspendFunctionReference(3, clickListener, FeatureFlags.class, "suspendConversion0", "suspendConversion0(Lkotlin/jvm/functions/Function2;Lcom/tellenex/core/model/OtherUserModel;Lcom/tellenex/core/component/adduser/AddUserMode;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 3));
                // Cases 24 and 25 read the fragment's property array, add nothing to the
                // controller, and return Unit.
                case 24:
                    EpoxyController modelBuilder = (EpoxyController) obj;
                    KProperty[] properties2 = CityPickerFragment.delegatedProperties;
                    return unit;
                case 25:
                    EpoxyController modelBuilder2 = (EpoxyController) obj;
                    KProperty[] properties3 = CityPickerFragment.delegatedProperties;
                    return unit;
            }
            // Reached by any id outside the listed cases, such as 1 or 28.
            throw new IllegalStateException();
        }
}
