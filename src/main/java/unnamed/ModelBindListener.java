package unnamed;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

/**
 * Epoxy's model-bound listener as the merged DispatchAdapter kinds implement it (onBind(model, view, position):
 * DashboardItemModel.boundListener and the other list models call it after each bind).
 */
public interface ModelBindListener extends OnModelBoundListener {
    void onBind(EpoxyModel model, Object view, int position);

    @Override
    default void onModelBound(EpoxyModel model, Object view, int position) {
        onBind(model, view, position);
    }
}
