/*
 * Keeps one model directly, or several models in an IdMap keyed by id; which field is set depends
 * on the model count, and the other stays null.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ModelGroup {
    public final ModelItem singleModel;
    public final IdMap modelMap;

    public ModelGroup(ModelItem model) {
        List models = Collections.singletonList(model);
        if (models.isEmpty()) {
            Requirements.fail("Models must not be empty");
            throw null;
        }
        int size = models.size();
        // Collections.singletonList yields exactly one element, so singleModel is set and modelMap
        // stays null.
        if (size == 1) {
            this.singleModel = (ModelItem) models.get(0);
            this.modelMap = null;
        } else {
            this.singleModel = null;
            this.modelMap = new IdMap(size);
            for (ModelItem m : (List<ModelItem>) models) {
                this.modelMap.put(m.id, m);
            }
        }
    }
}
