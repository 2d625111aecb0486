package com.airbnb.epoxy.paging3;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for com.airbnb.android:epoxy-paging3 (not served here, nor is androidx.paging): an
 * EpoxyController that builds one model per item of the list last submitted, a null item standing
 * for a position not loaded yet. Only the members the app calls.
 */
public abstract class PagingDataEpoxyController<T> extends EpoxyController {
    private List<T> items = Collections.emptyList();

    public abstract EpoxyModel<?> buildItemModel(int currentPosition, T item);

    /** Replaces the items and rebuilds the models. */
    public void submitList(List<T> newItems) {
        items = newItems == null ? Collections.<T>emptyList() : new ArrayList<>(newItems);
        requestModelBuild();
    }

    public List<T> snapshot() {
        return Collections.unmodifiableList(items);
    }

    /** Rebuilds the models from the current items. */
    public void refresh() {
        requestModelBuild();
    }

    protected void addModels(List<? extends EpoxyModel<?>> models) {
        for (EpoxyModel<?> model : models) {
            add(model);
        }
    }

    @Override
    protected final void buildModels() {
        List<EpoxyModel<?>> models = new ArrayList<>(items.size());
        for (int i = 0; i < items.size(); i++) {
            models.add(buildItemModel(i, items.get(i)));
        }
        addModels(models);
    }
}
