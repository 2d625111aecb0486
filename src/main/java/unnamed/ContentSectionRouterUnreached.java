package unnamed;

/**
 * ContentSectionRouter's tarot product step, which nothing in the main version calls (only the older
 * landing's LandingClickHandler, itself out of the build): its Subscriptions/TarotPurchase names
 * exist nowhere. Moved here with its lines unchanged; out of the build.
 */
final class ContentSectionRouterUnreached {
    /**
     * The flag is true on the first open today or when there is no current card. Subscribed and
     * true shows the purchase prompt, and subscribed and false opens details. Unsubscribed opens
     * TAROT when true and details otherwise.
     */
    public final void handleProductResult(TarotViewModel viewModel) {
        viewModel.getClass();
        boolean equal = viewModel.isFirstOpenToday() || viewModel.currentCardId() == null;
        if (Subscriptions.isSubscribed()) {
            if (equal) {
                PurchaseHandler handler = TarotPurchase.handler;
                TarotPurchase.showPurchase();
            } else {
                openTarot(this, false);
            }
        } else {
            openTarot(this, equal);
        }
    }
}
