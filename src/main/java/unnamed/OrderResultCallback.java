/*
 * Receives the outcome of a purchase and forwards it to the target chosen by kind. For kind 1,
 * both outcomes are logged under the palmistry tag and sent to the PalmistryViewModel as an event,
 * followed by a foreground-state refresh. For other kinds, both outcomes first clear the tarot
 * view model's card and cached ids; a failure then shows the billing error dialog, and a success
 * selects the returned card.
 */
package unnamed;

import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.fragment.tarot.TarotFragment;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

/**
 * The type of target depends on kind: kind 1 expects PalmistryViewModel, and any other kind
 * TarotFragment (kind 0, OrderEventProcessor's, is in OrderResultCallbackUnbuiltKinds). A mismatch throws ClassCastException.
 */
public final class OrderResultCallback implements PurchaseListener {
    public final Object target;
    public final byte kind;

    public OrderResultCallback(Object obj, byte value) {
        this.kind = value;
        this.target = obj;
    }

    @Override
    public final void onError(PurchaseError event) {
        switch (kind) {
            case 1: {
                int level = TimberSetup.LOG_LEVEL;
                Timber.Forest logger = Timber.Forest;
                // Timber's tag applies only to the next log call, so it is set right before d().
                logger.tag("PALMISTRY_UI [VM]");
                logger.d("orderFailed " + event);
                ((PalmistryViewModel) this.target).send(OrderFailedEvent.INSTANCE);
                updateForegroundState();
                return;
            }
            default: {
                TarotViewModel viewModel = (TarotViewModel) ((TarotFragment) this.target).getViewModel();
                viewModel.setCardId(null);
                viewModel.setCachedId(null);
                DialogUtils.showResourceErrorDialog(((TarotFragment) this.target).requireActivity(), R.string.billing_error, false, false, new PendingAction[0], 30);
                return;
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (kind) {
            case 1: {
                PalmistryReading order = (PalmistryReading) obj;
                int level = TimberSetup.LOG_LEVEL;
                Timber.Forest logger = Timber.Forest;
                logger.tag("PALMISTRY_UI [VM]");
                logger.d("orderCreated false  --->    " + order);
                ((PalmistryViewModel) this.target).send(new PalmistryCreated(order.file.getFileId()));
                updateForegroundState();
                return;
            }
            default: {
                TarotCardData card = (TarotCardData) obj;
                TarotFragment fragment = (TarotFragment) this.target;
                TarotViewModel viewModel = (TarotViewModel) fragment.getViewModel();
                viewModel.setCardId(null);
                viewModel.setCachedId(null);
                fragment.selectCard(card);
                return;
            }
        }
    }

    /**
     * Passes false and the current foreground flag to the palmistry view model. Every Throwable is
     * caught and dropped, including a ClassCastException for a non-palmistry target or the error
     * from an unset component, so a failed refresh never reaches the caller.
     */
    public void updateForegroundState() {
        try {
            PalmistryViewModel viewModel = (PalmistryViewModel) this.target;
            ForegroundStateComponent component = ForegroundStateComponentHolder.foregroundStateComponent;
            if (component == null) {
                Intrinsics.throwUninitializedPropertyAccessException("foregroundStateComponent");
                throw null;
            }
            viewModel.updateState(false, component.foregroundState().isForeground());
        } catch (Throwable ignored) {
        }
    }
}
