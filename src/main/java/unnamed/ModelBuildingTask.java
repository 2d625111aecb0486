/*
 * Runnable that works on a ModelBuildingDiffer while holding its monitor, with the constructor
 * deciding the job: the list constructor submits that list to the differ, and the one-argument
 * constructor clears the pending models.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class ModelBuildingTask implements Runnable {
    public final byte mode;
    public final ModelBuildingDiffer owner;
    public final ArrayList list;

    public ModelBuildingTask(ModelBuildingDiffer modelBuildingDiffer) {
        this.mode = (byte) 1;
        this.owner = modelBuildingDiffer;
        this.list = null;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.mode;
        ModelBuildingDiffer modelBuildingDiffer = this.owner;
        switch (b) {
            case 0:
                synchronized (modelBuildingDiffer) {
                    // Submitting under the owner's lock orders it against any other code
                    // synchronized on the same differ.
                    modelBuildingDiffer.differ.submitList(this.list);
                }
                return;
            default:
                synchronized (modelBuildingDiffer) {
                    // Every slot of pendingModels becomes null; the list keeps its size.
                    Collections.fill(modelBuildingDiffer.pendingModels, (Object) null);
                }
                return;
        }
    }

    public ModelBuildingTask(ModelBuildingDiffer modelBuildingDiffer, ArrayList arrayList) {
        this.mode = (byte) 0;
        this.owner = modelBuildingDiffer;
        this.list = arrayList;
    }
}
