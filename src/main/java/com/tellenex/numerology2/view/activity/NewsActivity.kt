/*
 * Shows one news item passed in an Intent extra, lets the user like, dislike or share it, and
 * reports the rating state back to the launching screen. onCreate picks a dark or light layout
 * from the theme setting, wires the three buttons to onClick, and then loadNewsFromIntent fills
 * the title, text, counts, picture and rating colours from newsModel; onNewIntent repeats that
 * fill for a newly delivered item. rate changes newsModel.yourRate, sends the pressed rating
 * through NewsRepository on the shared coroutine scope, and on success refreshes the counts and
 * the repository copy. Every rate call also writes the current state into resultIntent and sets it
 * as the activity result.
 */
package com.tellenex.numerology2.view.activity

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.common.android.helpers.extensions.launchCatching
import e.i.b.f.x.y.share
import com.numerology.shared.repository.NewsRepository
import com.tellenex.numerology2.settings.AppSettings
import com.numerology.shared.utils.coroutines.AppCoroutineScope
import com.tellenex.numerology2.R
import com.tellenex.numerology2.model.NewsModel

class NewsActivity : BaseAppCompatActivity(), View.OnClickListener {
    /**
     * Vertical scroll offset kept across recreation under the "scroll_pos" key; it is 0 on a first
     * launch.
     */
    private var scrollPosition = 0
    private val displaySize = Point()
    /**
     * Overwritten in onCreate with the real display width, so 1080 only applies before that runs.
     */
    private var screenWidth = 1080
    private var activeColor = 0
    private var inactiveColor = 0
    /**
     * Placeholder shown until loadNewsFromIntent finds a NewsModel extra; it is also what gets
     * rendered if the launching intent carries none.
     */
    private var newsModel =
        NewsModel(0, "", "", "", "", "standart", 0, 0, null)
    /**
     * Single intent reused for every setResult call, so extras written by later rate calls replace
     * earlier ones under the same keys.
     */
    private val resultIntent: Intent = Intent(
        "ActionResultNewsActivity",
        Uri.parse("NewsActivity_newsModel")
    )
    private val newsRepository = NewsRepository.instance
    private val coroutineScope = AppCoroutineScope.instance

    /**
     * Theme value read in onCreate: 0 selects the dark layout, white inactive colour and dark
     * toolbar, and any other value selects the standard layout.
     */
    private var themeMode6: Int = 1

    override fun onClick(v: View?) {
        if (v != null) {
            // The clicked view is matched by comparing it with each button looked up by id, so
            // only the three views registered in onCreate lead anywhere.
            if (v == findViewById<FrameLayout>(R.id.item_news_share)) {
                // The message joins the app name, news title, news text and a store address built
                // from this app's package name, one per line.
                val message = resources.getString(R.string.app_name) + "\n" +
                        newsModel.title + "\n" +
                        newsModel.text + "\nhttp://play.google.com/store/apps/details?id=" +
                        applicationContext.packageName
                share(
                    this,
                    resources.getString(R.string.app_name), message
                )
            } else if (v == findViewById<RelativeLayout>(R.id.item_news_dislike)) {
                // The ids passed to rate are fixed: 2 for dislike and 1 for like.
                rate(2)
            } else if (v == findViewById<RelativeLayout>(R.id.item_news_like)) {
                rate(1)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        themeMode6 = AppSettings.get(this).themeMode
        if (themeMode6 == 0) {
            setContentView(R.layout.activity_news_black)
        } else {
            setContentView(R.layout.activity_news)
        }

        setSupportActionBar(findViewById(R.id.toolbar))
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeButtonEnabled(true)
            // A value of 1 gets the black arrow; any other value, including 0, gets the white one.
            if (themeMode6 == 1) {
                actionBar.setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_black_24)
            } else
                actionBar.setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_white_24)
        }
        val displayMetrics = resources.displayMetrics
        @Suppress("UNUSED_VARIABLE")
        val scale = displayMetrics.density
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getSize(displaySize)
        // Only the width is used afterwards, to size the picture card below.
        screenWidth = displaySize.x
        @Suppress("UNUSED_VARIABLE")
        val screenHeight = displaySize.y
        // activeColor marks the user's current rating; inactiveColor depends on the theme so that
        // unrated icons stay visible on the background.
        activeColor = ContextCompat.getColor(this, R.color.colorFF9801)
        if (themeMode6 == 0) {
            inactiveColor = ContextCompat.getColor(this, R.color.colorWhite)
            findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(resources.getColor(R.color.colorToolbarBlack))
        } else {
            inactiveColor = ContextCompat.getColor(this, R.color.colorBlack)
            findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(resources.getColor(R.color.colorToolbar))
        }
        Glide.with(this)
            .load(R.drawable.ic_dislike_white_alpha)
            .into(findViewById<View>(R.id.imageView_count_dislike) as AppCompatImageView)
        Glide.with(this)
            .load(R.drawable.ic_like_white_alpha)
            .into(findViewById<View>(R.id.imageView_count_like) as AppCompatImageView)
        Glide.with(this)
            .load(R.drawable.ic_share_white_alpha)
            .into(findViewById<View>(R.id.imageView_share_news) as AppCompatImageView)
        findViewById<View>(R.id.item_news_like).setOnClickListener(this)
        findViewById<View>(R.id.item_news_dislike).setOnClickListener(this)
        findViewById<View>(R.id.item_news_share).setOnClickListener(this)
        val cardImageNews = findViewById<CardView>(R.id.card_image_news)
        val cardParams = cardImageNews.layoutParams
        // The card height is derived from the width, for example a 1080 px wide screen gives 1080
        // / 1.022 = 1056.75, truncated to 1056 px.
        cardParams.height = (screenWidth / 1.022f).toInt()
        cardImageNews.layoutParams = cardParams
        // Runs last because it relies on activeColor and inactiveColor, which are set above, to
        // colour the rating buttons.
        loadNewsFromIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A second item delivered to a running instance replaces the displayed content the same
        // way onCreate does.
        loadNewsFromIntent(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("scroll_pos", scrollPosition)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        scrollPosition = savedInstanceState?.getInt("scroll_pos", scrollPosition) ?: scrollPosition
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // onPostCreate runs after onRestoreInstanceState, so the saved offset is read again here
        // and applied to the ScrollView; with no saved bundle the current value, 0 on first
        // launch, is kept.
        scrollPosition = savedInstanceState?.getInt("scroll_pos", scrollPosition) ?: scrollPosition
        val scrollView = findViewById<View>(R.id.scroll_view) as ScrollView
        scrollView.scrollY = scrollPosition
    }

    /**
     * Returns true for every item; only the toolbar home button triggers an action, which is the
     * same as pressing back.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        item?.let {
            when (item.itemId) {
                android.R.id.home -> {
                    onBackPressed()
                    return true
                }
            }
        }
        return true
    }

    private fun loadNewsFromIntent(intent: Intent?) {
        if (intent != null) {
            val bundle = intent.extras
            val obj = bundle?.get("NewsModel")
            // If the extra is missing or not a NewsModel, the previous newsModel is kept and
            // redrawn, so a new intent without the extra shows the last item again.
            if (obj is NewsModel) {
                newsModel = obj
            }
            updateContent(newsModel.title, newsModel.text)
            updateCounts(newsModel.likes, newsModel.dislikes)
            Glide.with(this)
                .load(newsModel.picture)
                .into(findViewById<View>(R.id.imageView_image_news) as AppCompatImageView)
            // yourRate holds "like", "dislike" or anything else, which updateRateHighlight treats
            // as unrated.
            updateRateHighlight(newsModel.yourRate)
        }
    }

    private fun updateContent(title: String?, text: String?) {
        val textViewTitle = findViewById<View>(R.id.textView_title) as TextView
        textViewTitle.text = title
        val textView = findViewById<View>(R.id.textView_text) as TextView
        textView.text = text
        val fontSize = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            .getInt("FontSize", 0)
        val sizes = resources.getIntArray(R.array.font_size_descriptions)
        // Each array entry is raised by 4 before use, so an entry of 12 gives 16 sp text.
        textView.textSize = (sizes[fontSize] + 4).toFloat()
    }

    private fun updateCounts(likes: Int, dislikes: Int) {
        val textViewLike = findViewById<View>(R.id.textView_count_like) as TextView
        textViewLike.text = likes.toString()
        val textViewDislike = findViewById<View>(R.id.textView_count_dislike) as TextView
        textViewDislike.text = dislikes.toString()
    }

    /**
     * Applies the same colour to each icon and its count, so a rated button shows both in
     * activeColor and the other in inactiveColor.
     */
    private fun updateRateHighlight(yourRate: String?) {
        val likeColor: Int
        val dislikeColor: Int
        when (yourRate) {
            "like" -> {
                likeColor = activeColor
                dislikeColor = inactiveColor
            }
            "dislike" -> {
                likeColor = inactiveColor
                dislikeColor = activeColor
            }
            else -> {
                likeColor = inactiveColor
                dislikeColor = inactiveColor
            }
        }
        // Below Lollipop the AppCompat support tint is used; newer versions set the platform
        // imageTintList directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            findViewById<AppCompatImageView>(R.id.imageView_count_like).supportImageTintList =
                ColorStateList.valueOf(likeColor)
            findViewById<AppCompatImageView>(R.id.imageView_count_dislike).supportImageTintList =
                ColorStateList.valueOf(dislikeColor)
        } else {
            findViewById<AppCompatImageView>(R.id.imageView_count_like).imageTintList =
                ColorStateList.valueOf(likeColor)
            findViewById<AppCompatImageView>(R.id.imageView_count_dislike).imageTintList =
                ColorStateList.valueOf(dislikeColor)
        }
        findViewById<TextView>(R.id.textView_count_like).setTextColor(likeColor)
        findViewById<TextView>(R.id.textView_count_dislike).setTextColor(dislikeColor)
    }

    // rateId 1 = like, 2 = dislike; choosing the current rating again clears it,
    // but the server is still told which button was pressed
    private fun rate(rateId: Int) {
        // newRate is what gets sent to the server and stays null only when rateId is neither 1 nor
        // 2, in which case no request is made.
        var newRate: String? = null
        // Saved before any change so the failure handler can put the rating back.
        val previousRate = newsModel.yourRate
        // For example, with no rating and rateId 2, both newRate and yourRate become "dislike";
        // with "dislike" and rateId 1 both switch to "like".
        when (newsModel.yourRate) {
            "dislike" -> if (rateId == 1) {
                newRate = "like"
                newsModel.yourRate = newRate
            } else if (rateId == 2) {
                newsModel.yourRate = null
                newRate = "dislike"
            }
            "like" -> if (rateId == 1) {
                newsModel.yourRate = null
                newRate = "like"
            } else if (rateId == 2) {
                newRate = "dislike"
                newsModel.yourRate = newRate
            }
            else -> if (rateId == 1) {
                newRate = "like"
                newsModel.yourRate = newRate
            } else if (rateId == 2) {
                newRate = "dislike"
                newsModel.yourRate = newRate
            }
        }
        if (newRate != null) {
            // On failure the error is printed, and newsModel.yourRate and the result go back to the
            // rating held before this call.
            coroutineScope.launchCatching(
                {
                    val response =
                        newsRepository.rateNews(newsModel.id, newRate, AppSettings.get(this@NewsActivity).deviceId)
                    // Only status 0 with a non-null data payload counts as success; any other
                    // response leaves the screen, newsModel and the result untouched.
                    if (response != null && response.status == 0) {
                        val result = response.data
                        if (result != null) {
                            // The highlight is redrawn only after the server accepts the rating,
                            // from the yourRate already changed above.
                            updateRateHighlight(newsModel.yourRate)
                            updateCounts(result.likes, result.dislikes)
                            // Keeps the repository's copy of this item in step with the counts
                            // returned by the server and the local rating.
                            newsRepository.updateLikes(
                                result.id,
                                result.likes,
                                result.dislikes,
                                newsModel.yourRate
                            )
                            // The server counts are put into resultIntent here, but this branch
                            // does not call setResult itself.
                            resultIntent.putExtra("likes", result.likes)
                            resultIntent.putExtra("dislikes", result.dislikes)
                        }
                    }
                },
                { t ->
                    t.printStackTrace()
                    newsModel.yourRate = previousRate
                    resultIntent.putExtra("likeStatus", previousRate)
                    setResult(Activity.RESULT_OK, resultIntent)
                })
        }
        // These extras are written on every call, including when rateId matched no case, and they
        // use newsModel's counts, which the success branch above does not change.
        resultIntent.putExtra("id", newsModel.id)
        resultIntent.putExtra("likes", newsModel.likes)
        resultIntent.putExtra("dislikes", newsModel.dislikes)
        resultIntent.putExtra("likeStatus", newsModel.yourRate)
        setResult(Activity.RESULT_OK, resultIntent)
    }
}
