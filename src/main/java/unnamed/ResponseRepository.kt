package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.base.BaseViewModel

/** The state of a magic ball request. */
sealed class ResponseResult<out T> {
    object Loading : ResponseResult<Nothing>()
    object Fail : ResponseResult<Nothing>()
    data class Ok<T>(val value: T) : ResponseResult<T>()
}

/** One answer of the magic ball: its text and the colour the ball turns for it. */
data class MagicBallOfFateResponse(val text: String, val color: Int)

/**
 * The magic ball's answers (positive, negative, neutral), read from the resources once the screen
 * opens ([load]); each kind has the ball's colour.
 */
class MagicBallResources {
    var positive: List<String> = emptyList()
    var negative: List<String> = emptyList()
    var neutral: List<String> = emptyList()
    var colors = IntArray(3)

    fun load(context: Context) {
        val res = context.resources
        positive = res.getStringArray(R.array.mball_prediction_positive).toList()
        negative = res.getStringArray(R.array.mball_prediction_negative).toList()
        neutral = res.getStringArray(R.array.mball_prediction_neutral).toList()
        colors = intArrayOf(
            res.getColor(R.color.mball_green_status_bar, null),
            res.getColor(R.color.mball_red_status_bar, null),
            res.getColor(R.color.mball_gray_status_bar, null),
        )
    }

    companion object {
        @JvmField
        val instance = MagicBallResources()
    }
}

/** The answer waiting to be shown: a new screen shows it first. */
class SwipeItemProvider {
    var pending: MagicBallOfFateResponse? = null

    fun initialItems(): List<MagicBallOfFateResponse> = listOfNotNull(pending)
}

/**
 * The magic ball screen's view model: a shake asks for an answer ([requestResponse]); it is shown
 * ([responseItem]) until the screen has played it ([initializeSwipeItem]), and asking again meanwhile
 * does nothing.
 */
class ResponseRepository : BaseViewModel() {
    val responseState = MutableLiveData<ResponseResult<MagicBallOfFateResponse>>()
    val responseItem = MutableLiveData<List<MagicBallOfFateResponse>>(emptyList())
    val swipeItemProvider = SwipeItemProvider()

    fun requestResponse() {
        if (swipeItemProvider.pending != null) return
        responseState.value = ResponseResult.Loading
        val resources = MagicBallResources.instance
        // One of the three kinds, with equal odds, then one answer of that kind.
        val kind = (0..2).random()
        val answers = when (kind) {
            0 -> resources.positive
            1 -> resources.negative
            else -> resources.neutral
        }
        if (answers.isEmpty()) {
            responseState.value = ResponseResult.Fail
            return
        }
        val response = MagicBallOfFateResponse(answers.random(), resources.colors[kind])
        swipeItemProvider.pending = response
        responseState.value = ResponseResult.Ok(response)
        responseItem.value = listOf(response)
    }

    fun initializeSwipeItem() {
        swipeItemProvider.pending = null
        responseItem.value = emptyList()
    }
}
