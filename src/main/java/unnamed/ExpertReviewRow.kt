package unnamed

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.tellenex.chats.model.ExpertReview
import com.tellenex.core.databinding.VhExpertReviewBinding
import com.tellenex.numerology2.R

/** One review on the expert's reviews page: the writer's name, the stars and the text. */
class ExpertReviewRow(private val review: ExpertReview) : EpoxyModel<View>() {
    init {
        id(review.id)
    }

    override fun getDefaultLayout(): Int = R.layout.vh_expert_review

    override fun bind(view: View) {
        val row = VhExpertReviewBinding.bind(view)
        // A null name shows as empty text; otherwise a colon follows it.
        row.title.text = review.name?.let { "$it:" } ?: ""
        row.ratingBar.rating = review.rating.toFloat()
        row.description.text = review.text
    }

    override fun equals(other: Any?): Boolean = other is ExpertReviewRow && super.equals(other) && review == other.review

    override fun hashCode(): Int = super.hashCode() * 31 + review.hashCode()
}
