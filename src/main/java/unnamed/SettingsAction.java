/*
 * Dispatches settings-screen events for one fragment, with the action byte fixed at construction
 * choosing the behaviour on each invoke. Most actions take a View and act on click; action 2 takes
 * a Boolean and is what the delete-account dialog built by action 5 calls when confirmed. Work
 * that outlives the call runs as coroutines in the fragment's lifecycle scope, and actions 1 and 5
 * swallow their failures. Bytes other than 0, 1, 2, 4 and 5 throw IllegalArgumentException.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import com.tellenex.core.databinding.ItemDeleteAccountDialogBinding;

import com.tellenex.core.view.custom.profile.ProfilePersonView;
import com.tellenex.network.model.DataResponse;
import com.tellenex.network.model.User;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.fragment.settings.SettingsFragment;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

public final class SettingsAction implements ValueFunction {
    public final byte action;
    public final SettingsFragment fragment;

    public SettingsAction(SettingsFragment settingsFragment, byte b) {
        action = b;
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = action;
        SettingsFragment settingsFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                View it = (View) obj;

                // getClass on the argument is a null check: a null View throws
                // NullPointerException.
                it.getClass();
                int i = settingsFragment.getBinding().langExpand.getState();
                boolean z = true;
                // Expander states 2 and 3 give false and any other gives true; for example state 0
                // calls setImmersiveState(true, 300).
                if (i == 2 || i == 3) {
                    z = false;
                }
                settingsFragment.setImmersiveState(z, 300);
                return unit;
            case 1:
                View it2 = (View) obj;

                it2.getClass();
                try {
                    FragmentActivity hostActivity = settingsFragment.getActivity();
                    // A missing activity, birth data or name skips the email without notice.
                    if (hostActivity != null) {
                        BiorhythmData messageInput = settingsFragment.getViewModel().getRepository().getBirthData();
                        if (messageInput != null) {
                            String str = messageInput.getName();
                            if (str != null) {
                                // The subject is the support_email_subject string filled with the
                                // name and the user server id.
                                String string = hostActivity.getString(R.string.support_email_subject, str, Integer.valueOf(AppSettings.instance.getUserServerId()));
                                string.getClass();
                                // The address is looked up from the current activity, not from the
                                // host activity.
                                String supportEmail = AppConstants.supportEmail(AppContextProvider.currentActivity());
                                // send is the fallback, run only when trySend returns false.
                                if (!EmailSender.trySend(hostActivity, string, supportEmail)) {
                                    EmailSender.send(hostActivity, string, supportEmail);
                                }
                            }
                        }
                    }
                } catch (Throwable unused) {
                }
                return unit;
            case 2:
                boolean isDelete = ((Boolean) obj).booleanValue();

                // A false value does nothing; true logs the request with the user's server id,
                // shows a wait toast and launches MultiStepSuspendTask with code 7.
                if (isDelete) {
                    AppAnalytics metrics = MetricsComponentHolder.metricsComponent.metrics();
                    String message = "delete-account " + AppSettings.instance.getUserServerId();
                    metrics.getClass();
                    metrics.log(message);
                    DimenUtils.showToast(AppContextProvider.currentActivity(), R.string.wait_till_complete);
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(settingsFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiStepSuspendTask(settingsFragment, null, (byte) 7));
                }
                return unit;
            case 4:
                View view = (View) obj;

                view.getClass();
                // Premium users get Paywall.open; others start SwitchingSuspendLambda with code
                // 15.
                if (PremiumStatus.isPremium()) {
                    PaywallState paywallState = Paywall.state;
                    Paywall.open();
                } else {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(settingsFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SwitchingSuspendLambda(settingsFragment, null, (byte) 15));
                }
                return unit;
            case 5:
                View it4 = (View) obj;

                it4.getClass();
                if (PremiumStatus.isPremium()) {
                    PaywallState paywallState2 = Paywall.state;
                    Paywall.open();
                } else {
                    Activity activity = AppContextProvider.currentActivity();
                    SettingsAction onConfirm = new SettingsAction(settingsFragment, (byte) 2);
                    // This null check sits outside the try, so a null current activity throws
                    // rather than being swallowed.
                    activity.getClass();
                    // Any Exception while inflating or showing the dialog is ignored, so nothing
                    // appears.
                    try {
                        ItemDeleteAccountDialogBinding bind = ItemDeleteAccountDialogBinding.inflate(activity.getLayoutInflater());
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.ErrorDialog);
                        ConstraintLayout root = bind.rootView;
                        builder.setView(root);
                        AlertDialog dialog = builder.create();
                        // OK runs a new action 2 instance through ConfirmClick together with the
                        // dialog; Cancel only dismisses it.
                        ViewClicks.onClick(bind.okButton, new ConfirmClick(onConfirm, dialog, (byte) 23));
                        ViewClicks.onClick(bind.cancelButton, new DismissClick(dialog, (byte) 2));
                        DialogUtils.setDismissListener(dialog, new DispatchFunction((byte) 13));
                        DialogUtils.showDialogCentered(dialog, false, 3);
                    } catch (Exception unused2) {
                    }
                }
                return unit;
            // Byte 3 has no case and lands here too.
            default: throw new IllegalArgumentException("action " + b);
        }
    }
}
