package listener

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.DiffResult
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.tellenex.core.view.custom.motivation.MotivationAstrologersListView

/**
 * After each build of the avatars row: the row shows the controller's avatars over and over (the
 * auto-scroll of CyclicAdapterInstaller steps on from the middle of the Int range), started in the
 * middle so it can run both ways.
 */
class AstrologersModelBuildListener(
    private val controller: EpoxyController,
    private val view: MotivationAstrologersListView
) : OnModelBuildFinishedListener {

    override fun onModelBuildFinished(result: DiffResult) {
        view.binding.avatars.adapter = CyclicAdapter(controller.adapter)
        view.binding.avatars.scrollToPosition(Int.MAX_VALUE / 2)
    }

    /** The controller's models repeated without end: position p shows model p modulo their count. */
    private class CyclicAdapter(private val models: RecyclerView.Adapter<EpoxyViewHolder>) :
        RecyclerView.Adapter<EpoxyViewHolder>() {

        override fun getItemCount(): Int = if (models.itemCount == 0) 0 else Int.MAX_VALUE

        override fun getItemViewType(position: Int): Int = models.getItemViewType(position % models.itemCount)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpoxyViewHolder =
            models.onCreateViewHolder(parent, viewType)

        override fun onBindViewHolder(holder: EpoxyViewHolder, position: Int) =
            models.onBindViewHolder(holder, position % models.itemCount)

        override fun onViewRecycled(holder: EpoxyViewHolder) = models.onViewRecycled(holder)
    }
}
