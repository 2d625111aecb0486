package unnamed;

import com.tellenex.numerology2.ui.fragment.WebViewFragment;
import androidx.appcompat.app.AlertDialog;
import kotlin.Unit;

/**
 * Kind 1 of unnamed/WorkSpecDaoCall (WebViewFragment's error-dialog action: dismiss the dialog, finish
 * with result 500), moved unchanged as its case block: no app code constructs WorkSpecDaoCall with kind 1
 * (only DeeplinkListener builds it, with kind 7). OUT of the build (jlast2).
 */
public class WorkSpecDaoCallUnbuiltKinds {

    public byte kind;
    public Object first;
    public Object second;

    public final Object invoke(Object obj) {
            switch (this.kind) {
                case 1: {
                    AlertDialog dialog = (AlertDialog) this.first;
                    WebViewFragment fragment = (WebViewFragment) this.second;
                    // The dialog is dismissed before the fragment finishes with result code 500.
                    DialogUtils.dismissSafely(dialog);
                    VariantObject companion = WebViewFragment.constants;
                    fragment.finishWithResultCode(500);
                    return Unit.INSTANCE;
                }
            }
        return null;
    }
}
