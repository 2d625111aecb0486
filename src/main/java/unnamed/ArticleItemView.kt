package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.tellenex.numerology2.R

/**
 * A news card (item_article): cover, category, title, preview text, author with avatar, time,
 * likes and comments counts and the options button. The Epoxy models set the texts through the
 * views they find by id; the setters below cover what needs more than a text.
 */
class ArticleItemView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.item_article, this)
    }

    /** The like count's icon: filled while the user likes the article. */
    fun setLiked(liked: Boolean) {
        val icon = context.getDrawable(if (liked) R.drawable.ic_like_filled else R.drawable.ic_like_outline)
        findViewById<AppCompatTextView>(R.id.likesTV).setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
    }

    /** The category line; hidden when there is none. */
    fun setCategory(category: CharSequence?) {
        val view = findViewById<AppCompatTextView>(R.id.articleCategory)
        view.text = category
        view.visibility = if (category.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** The author's avatar; without an address the app icon stands in. */
    fun setOwnerPicture(url: String?) {
        val avatar = findViewById<SimpleDraweeView>(R.id.authorAvatar)
        if (url.isNullOrEmpty()) avatar.setActualImageResource(R.drawable.app_icon) else avatar.setImageURI(url)
    }

    fun setOnOptionsClickListener(listener: View.OnClickListener?) {
        findViewById<ImageView>(R.id.options).setOnClickListener(listener)
    }
}
