/*
 * Share actions for the retrograde planet stories screen. Both share functions show a progress
 * indicator and load the story image as a URI, then build an intent. One is a generic ACTION_SEND
 * chooser. The other is an Instagram add-to-story intent, used only when Instagram is installed
 * and an activity resolves it. Each path that ends after the button changes, whether the image is
 * missing, no activity exists or starting fails, resets the matching button.
 */
package unnamed

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.fragment.retrogradePage.RetrogradePlanetStoriesFragment

fun RetrogradePlanetStoriesFragment.resetShareButton() {
    binding.shareProgress.setVisibility(View.GONE)
    binding.shareButton.setImageResource(R.drawable.ic_share)
}

suspend fun RetrogradePlanetStoriesFragment.shareStory(story: RetrogradePlanetStoryModel) {
    binding.shareProgress.setVisibility(View.VISIBLE)
    // Resource id 0 clears the icon while the progress indicator is visible.
    binding.shareButton.setImageResource(0)

    val uri = viewModel.repository.loadImageUri(story.image)

    if (uri == null) {
        resetShareButton()
        return
    }
    val message = buildStoryText(story)
    val intent = Intent()
    intent.setAction(Intent.ACTION_SEND)
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.putExtra(Intent.EXTRA_SUBJECT, message)
    intent.putExtra(Intent.EXTRA_TEXT, message)
    intent.putExtra(Intent.EXTRA_STREAM, uri)
    intent.setType("image/png")
    // Grants the receiving app read access to the image URI.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    try {
        // A null fragment context skips the start with no message, but the finally block still
        // restores the button.
        context?.startActivity(Intent.createChooser(intent, getString(R.string.retrograde_share)))
    } catch (ex: Exception) {
        ex.printStackTrace()
        ContextComponentHolder.showToast(R.string.sharing_failed, this)
    } finally {
        resetShareButton()
    }
}

suspend fun RetrogradePlanetStoriesFragment.shareStoryToInstagram(story: RetrogradePlanetStoryModel) {
    binding.instagramProgress.setVisibility(View.VISIBLE)
    binding.instagramButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_instagram_stub, 0, 0, 0)

    val uri = viewModel.repository.loadImageUri(story.image)

    if (uri == null) {
        resetInstagramButton()
        return
    }

    // This local context shadows the fragment's own, which is why the intent is later started
    // through this.context.
    val context = ContextComponentHolder.contextComponent.context()
    val message = buildStoryText(story)

    var intent: Intent? = null

    // Instagram has to be installed before a story intent can be built
    val instagramInstalled = try {
        // Throws NameNotFoundException when the package is absent, and that marks Instagram as not
        // installed.
        context.packageManager.getPackageInfo("com.instagram.android", 0)
        true
    } catch (ex: PackageManager.NameNotFoundException) {
        false
    }

    if (instagramInstalled) {
        val shareIntent = Intent().apply {
            action = "com.instagram.share.ADD_TO_STORY"
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            putExtra("source_application", context.packageName)
            setDataAndType(uri, "image/png")
            putExtra(
                "interactive_asset_uri",
                Uri.parse("android.resource://${context.packageName}/2131231596")
            )
            putExtra("top_background_color", "#33FF33")
            putExtra("bottom_background_color", "#FF00FF")
            putExtra(Intent.EXTRA_SUBJECT, message)
            putExtra(Intent.EXTRA_TEXT, message)
        }
        // If no activity resolves the story intent, intent stays null and the failure toast below
        // is shown.
        val activity = context.packageManager.resolveActivity(shareIntent, 0)
        if (activity != null) {
            intent = shareIntent
        }
    }
    if (intent == null) {
        ContextComponentHolder.showToast(R.string.instagram_post_failed, this)
        resetInstagramButton()
        return
    }
    try {
        this.context?.startActivity(intent)
    } catch (ex: Exception) {
        ex.printStackTrace()
        ContextComponentHolder.showToast(R.string.instagram_post_failed, this)
    } finally {
        resetInstagramButton()
    }
}
