/*
 * Builds the start screen as one vertical column of platform views inside Compose: a heading, a
 * full-width button and two underlined link texts. Each click calls the lambda it was given, and
 * all spacing derives from a single 24 dp value converted to pixels.
 */
package unnamed

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.tellenex.numerology2.R

/**
 * The onboarding chat's start screen (OnboardChatFragment's Compose content, MultiLambda 0): a
 * welcome, the button that goes on to the chat ([onStartChat]), and the privacy policy and terms
 * of use links ([onPrivacy], [onTerms]). The views are the platform's, hosted in Compose.
 */
object OnboardChatContent {

    @Composable
    @JvmStatic
    fun render(modifier: Modifier, onStartChat: () -> Unit, onPrivacy: () -> Unit, onTerms: () -> Unit) {
        // The factory builds the view tree when AndroidView creates its view; only modifier is
        // passed through to the host.
        AndroidView(
            factory = { context ->
                val density = context.resources.displayMetrics.density
                val padding = (24 * density).toInt()
                LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    gravity = Gravity.CENTER
                    // padding is 24 dp in pixels, truncated. At density 2.75 it is 66 px, which
                    // also becomes the button's top margin; halved to 33 px, it is each link's top
                    // padding.
                    setPadding(padding, padding, padding, padding)
                    setBackgroundColor(ContextCompat.getColor(context, R.color.new_onboard_background_color))
                    addView(TextView(context).apply {
                        setText(R.string.legacy_onboard_welcome)
                        setTextColor(Color.WHITE)
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                        gravity = Gravity.CENTER
                    })
                    addView(Button(context).apply {
                        setText(R.string.btn_continue)
                        setOnClickListener { onStartChat() }
                    }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                        // Only the button gets explicit layout params, so it fills the column's
                        // width; the texts use the column's default params.
                        topMargin = padding
                    })
                    // The links are added in list order, privacy policy above terms of use, and
                    // each listener calls the action paired with its string.
                    for ((text, action) in listOf(R.string.tinkoff_privacy_policy to onPrivacy, R.string.tinkoff_terms_of_use to onTerms)) {
                        addView(TextView(context).apply {
                            setText(text)
                            setTextColor(Color.WHITE)
                            gravity = Gravity.CENTER
                            // The paint's underline flag makes these texts look like links without
                            // building spans.
                            paint.isUnderlineText = true
                            setPadding(0, padding / 2, 0, 0)
                            setOnClickListener { action() }
                        })
                    }
                }
            },
            modifier = modifier,
        )
    }
}
