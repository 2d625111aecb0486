package unnamed;

/**
 * The price mode a dashboard card presents (DashboardItemModel's "price" attribute, handed to
 * DashboardItemView.setPrice, which hides the card's price label). Nothing reads its content.
 */
public final class PriceModePresentModel {
}
