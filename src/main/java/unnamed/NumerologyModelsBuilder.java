/*
 * Builds the dashboard list for a numerology fragment. When invoked with a model builder, it sets
 * up the fragment's recycler view as a grid with insets and spacing and adds decorations. It then
 * walks the dashboard items in order and adds one model per item. Spacers become fixed-size
 * spaces, headers become section header models, and other items become item models carrying title,
 * subtitle, style, an optional billing status and a click listener. On normal completion the
 * function returns the shared void result.
 */
package unnamed;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tellenex.numerology2.ui.fragment.dashboardPage.NumerologyFragment;

import java.util.BitSet;
import java.util.Iterator;
import java.util.List;

public final class NumerologyModelsBuilder implements ValueFunction {
    public final int largeSpacingCount;
    public final int endInset;
    public final NumerologyFragment fragment;
    public final List items;
    public final int smallSpacingCount;
    public final int startInset;
    public final ActivityContext activityContext;

    public NumerologyModelsBuilder(NumerologyFragment numerologyFragment, int smallSpacingCount, int largeSpacingCount, ActivityContext activityContext, int startInset, int endInset, List list) {
        this.fragment = numerologyFragment;
        this.smallSpacingCount = smallSpacingCount;
        this.largeSpacingCount = largeSpacingCount;
        this.activityContext = activityContext;
        this.startInset = startInset;
        this.endInset = endInset;
        this.items = list;
    }

    @Override // unnamed.ValueFunction
    public final Object invoke(Object obj) {
        VoidResult unit = VoidResult.INSTANCE;
        ModelBuilder modelBuilder = (ModelBuilder) obj;
        DelegatedProperty[] delegatedProperties = NumerologyFragment.delegatedProperties;
        NumerologyFragment numerologyFragment = this.fragment;
        EpoxyRecyclerView epoxyRecyclerView = numerologyFragment.getBinding().recyclerView;
        int itemsPerRow = numerologyFragment.getItemsPerRow();
        // Total spacing in pixels is a weighted sum of the fragment's two spacing units; for
        // example, 2 small units of 8px plus 1 large unit of 16px gives 32px.
        int spacingPx = (NumerologyFragment.smallSpacingPx * this.smallSpacingCount) + (NumerologyFragment.largeSpacingPx * this.largeSpacingCount);
        int inset = this.startInset;
        // The grid is set up on every invocation, using the fragment's current items-per-row,
        // before decorations and any model are added.
        EpoxyBinder.setupGrid(epoxyRecyclerView, this.activityContext, itemsPerRow, inset, true, this.endInset, spacingPx);
        EpoxyBinder.addDecorations(modelBuilder, numerologyFragment.getBinding().recyclerView, numerologyFragment.getItemsPerRow());
        // The raw list is cast to DashboardItem elements, so a list holding another type fails
        // with ClassCastException when that element is taken from the iterator.
        Iterator<DashboardItem> it = ((List<DashboardItem>) this.items).iterator();
        while (it.hasNext()) {
            DashboardItem item = it.next();
            if (item.isSpacer) {
                // Spacers always get a space of 20, regardless of the spacing computed for the
                // grid.
                EpoxyBinder.addSpace(modelBuilder, 20);
            } else {
                String str = item.id;
                String str2 = item.title;
                if (item.isHeader) {
                    SectionHeaderModel sectionHeaderModel = new SectionHeaderModel();
                    // Header and item models use the same handler class and differ only by the
                    // byte passed in, 1 here and 0 for item models.
                    sectionHeaderModel.clickHandler = new ItemClickHandler(numerologyFragment, (byte) 1);
                    sectionHeaderModel.withId(str);
                    // Attribute bit indexes belong to each model class: bit 0 marks the title on
                    // the header model but the style on the item model.
                    sectionHeaderModel.assignedAttributes.set(0);
                    sectionHeaderModel.markChanged();
                    sectionHeaderModel.title = str2;
                    modelBuilder.add(sectionHeaderModel);
                } else {
                    DashboardItemModel dashboardItemModel = new DashboardItemModel();
                    dashboardItemModel.clickHandler = new ItemClickHandler(numerologyFragment, (byte) 0);
                    dashboardItemModel.withId(str);
                    dashboardItemModel.markChanged();
                    // Each attribute set on the model is flagged by its index.
                    BitSet assignedAttributes = dashboardItemModel.assignedAttributes;
                    assignedAttributes.set(2);
                    dashboardItemModel.titleText.setValue(str2);
                    String str3 = item.subtitle;
                    dashboardItemModel.markChanged();
                    assignedAttributes.set(3);
                    dashboardItemModel.subtitleText.setValue(str3);
                    ItemStyle itemStyle = item.style;
                    assignedAttributes.set(0);
                    dashboardItemModel.markChanged();
                    dashboardItemModel.style = itemStyle;
                    BaseItemKind kind = item.kind;
                    // Billing status is attached only when the item's kind is an ItemKind; for
                    // other kinds, bit 1 stays unset and no billing status is stored.
                    if ((kind instanceof ItemKind ? (ItemKind) kind : null) != null) {
                        SessionManagerComponent componentHolder2 = CursorUtils.billingComponent;
                        // A missing billing component is reported through throwUninitialized, and
                        // the method never continues past this branch.
                        if (componentHolder2 == null) {
                            ObjectsUtil.throwUninitialized("billingComponent");
                            throw null;
                        }
                        boolean z = componentHolder2.getBillingState().enabled;
                        BillingStatus billingStatus = new BillingStatus(z);
                        assignedAttributes.set(1);
                        dashboardItemModel.markChanged();
                        dashboardItemModel.billingStatus = billingStatus;
                    }
                    // Each item model gets its own dispatch adapter bound to both the fragment and
                    // this item, so its listener has the item that was tapped.
                    DispatchAdapter dispatchAdapter = new DispatchAdapter(numerologyFragment, item, (byte) 24);
                    dashboardItemModel.markChanged();
                    dashboardItemModel.clickListener = dispatchAdapter;
                    modelBuilder.add(dashboardItemModel);
                }
            }
        }
        return unit;
    }
}
