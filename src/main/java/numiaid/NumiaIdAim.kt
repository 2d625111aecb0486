package numiaid

/**
 * What the Numia ID screen is opened for (NumiaIdFragment.createArgs stores the ordinal; a missing
 * argument means the first entry).
 */
enum class NumiaIdAim {
    ConfirmAfterPurchase,
    RestorePurchases,
    CancelSubscription_Warn,
    CancelSubscription_SadFact,
}
