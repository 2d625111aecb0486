package unnamed;

/**
 * The price mode a dashboard card presents (DashboardItemModel's "price" attribute, handed to
 * DashboardItemView.setPrice, which hides the card's price label): whether the user is premium
 * (DashboardBuilder sets it from the billing state). Equal when the flag is.
 */
public final class PriceModePresentModel {
    public final boolean isPremium;

    public PriceModePresentModel(boolean isPremium) {
        this.isPremium = isPremium;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PriceModePresentModel && ((PriceModePresentModel) other).isPremium == isPremium;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(isPremium);
    }
}
