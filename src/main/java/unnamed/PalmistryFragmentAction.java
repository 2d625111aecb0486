/*
 * Runs one of two fragment actions when invoked, chosen by the actionType byte, and returns Unit
 * when it completes.
 */
package unnamed;

import com.tellenex.numerology2.ui.fragment.dashboardPage.palmistry.PalmistryFragment;
import kotlin.Unit;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PalmistryFragmentAction implements ActionFunction {
   public final PalmistryFragment fragment;
   /**
    * Selects the branch in invoke; only the value 0 is told apart from the rest.
    */
   public final byte actionType;

   public PalmistryFragmentAction(PalmistryFragment fragment, byte actionType) {
      this.actionType = actionType;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      byte actionType = this.actionType;
      Unit result = Unit.INSTANCE;
      PalmistryFragment fragment = this.fragment;
      // Code 0 navigates home; any other code starts an ActivityAction tagged unpaid_wait on the
      // current activity.
      switch (actionType) {
      case 0: {
         fragment.navigateToHome();
         return result;
      }
      default: {
         ContextComponent component = ContextComponentHolder.contextComponent;
         // An unset contextComponent raises an uninitialized-property exception naming it.
         if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
            throw null;
         }
         AppCompatActivity activity = component.activity();
         new ActivityAction(activity, (byte) 1).run(new SourceTag("unpaid_wait"), new ServiceFactory2((byte) 14), new MultiLambda(fragment, (byte) 10));
         return result;
      }
      }
   }
}
