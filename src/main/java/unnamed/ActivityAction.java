package unnamed;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The status dialog of an order that has no result yet (PalmistryFragmentAction 1: a pending
 * palmistry reading): a header the caller fills (bindHeader gets the header binding; no state is
 * passed) and an OK button, after which onClose runs. Only kind 1 is built.
 */
public final class ActivityAction {
    public final AppCompatActivity activity;
    public final byte kind;

    public ActivityAction(AppCompatActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public final void run(SourceTag tag, Function0 onClose, Function2 bindHeader) {
        PalmistryHeaderBinding header = PalmistryHeaderBinding.inflate(activity.getLayoutInflater());
        bindHeader.invoke(header, null);
        new AlertDialog.Builder(activity)
                .setView(header.getRoot())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onClose.invoke())
                .show();
    }
}
