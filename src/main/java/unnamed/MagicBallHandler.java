/*
 * Handles two kinds of value from MagicBallFragment, and the kind byte picks which. Kind 0 takes a
 * MagicBallAction. It lets each event key through once, using the seenItems set shared in
 * ResponseRepository, and starts the ball on the fragment's scene controller no sooner than one
 * second after its startTime. Any other kind takes an attempt count. A positive count is shown in
 * the manual text, while zero or less hides the ball and adds an overlay once.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellenex.core.databinding.MagicBallFragmentBinding;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.fragment.dashboardPage.MagicBallFragment;

import java.text.SimpleDateFormat;
import java.util.LinkedHashSet;

public final class MagicBallHandler implements sy2 {

    public final MagicBallFragment fragment;
    /**
     * Picks the branch in invoke: 0 for actions, any other value for attempt counts.
     */
    public final byte kind;

    public MagicBallHandler(MagicBallFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        switch(this.kind) {
            case 0: {
                MagicBallAction event = (MagicBallAction)o;
                ma4[] properties = MagicBallFragment.bindingProperties12;
                LinkedHashSet seenItems = ResponseRepository.seenItems;
                // MagicBallIdle counts as already seen, so it never starts the ball.
                boolean seen = event.equals(MagicBallIdle.INSTANCE) ? true : false;
                if (seen) {
                    ;
                } else {
                    if (event instanceof MagicBallEvent) {
                        seen = ResponseRepository.seenItems.contains(((MagicBallEvent)event).key);
                    } else {
                        // An action that is neither idle nor a MagicBallEvent goes to Checks.fail
                        // and yields null instead of cd8.a.
                        Checks.fail();
                        return null;
                    }
                }

                if (!seen) {
                    if (event instanceof MagicBallEvent) {
                        // The key is recorded before the start, so a repeat of the same key is
                        // ignored while it stays in the shared set.
                        ResponseRepository.seenItems.add(((MagicBallEvent)event).key);
                    }

                    MagicBallController controller = this.fragment.getSceneController();
                    // Throws NullPointerException here when the fragment returns no controller.
                    controller.getClass();
                    SimpleDateFormat formatter = DateFormatter.formatter;
                    // Milliseconds since the controller's startTime; a start is held back until
                    // one second has passed.
                    long timeCounter = System.currentTimeMillis() - controller.startTime;
                    // Example: 1,300 ms elapsed starts at once; 300 ms elapsed posts a
                    // DelayedStart for 700 ms; exactly 1,000 ms takes the delayed path with a
                    // delay of 0.
                    if (timeCounter > 1000L) {
                        // An exception from cancelling, advancing or setting the state is caught
                        // and dropped, so the steps before it stay done and the later ones are
                        // skipped.
                        try {
                            BallAnimation animation = controller.animation;
                            if (animation != null) {
                                animation.cancel();
                            }

                            MagicBallView ballImage = controller.ballImageView;
                            if (ballImage != null) {
                                ballImage.advanceState();
                            }

                            controller.animationState = BallState.ACTIVE;
                        } catch (Exception e) {

                        }
                    } else {
                        controller.handler.postDelayed(new DelayedStart(controller, (byte)0), 1000L - timeCounter);
                    }
                }

                return cd8.a;
            }
            default: {
                // Unboxing means a null value throws NullPointerException.
                Integer numValue = (Integer)o;
                ma4[] properties = MagicBallFragment.bindingProperties12;
                MagicBallController controller = this.fragment.getSceneController();
                controller.getClass();
                // The count is stored on the controller before any view changes, in both branches.
                controller.ballState = numValue;
                if (numValue <= 0) {
                    // GONE hides the attempts text whatever the overlay state is.
                    this.fragment.getBinding2().manualText.setVisibility(8);
                    // modelOverlay acts as a built-once guard: after the first zero count, later
                    // ones only hide the text.
                    if (this.fragment.modelOverlay == null) {
                        View ballView = this.fragment.getSceneController().ballView;
                        if (ballView != null) {
                            // INVISIBLE keeps the ball's space in the layout.
                            ballView.setVisibility(4);
                        }

                        MagicBallFragmentBinding binding = this.fragment.getBindingOrNull();
                        if (binding != null) {
                            binding.manualText.setVisibility(8);
                        }

                        ContextComponent component = DimenUtils.contextComponent;
                        if (component == null) {
                            az3.B("contextComponent");
                            // If az3.B returns, throw null raises NullPointerException, so a
                            // missing contextComponent stops the build.
                            throw null;
                        }
                        hj context = component.get();
                        WatchAddOrSubView webView = new WatchAddOrSubView(context);
                        // The buy button stays GONE here, though its text and click action are
                        // still set below.
                        webView.getBinding().buyButton.setVisibility(8);
                        webView.getBinding().titleText.setText(R.string.mb_zero_attempts_finita);
                        TextView buyButton = webView.getBinding().buyButton;
                        ContextComponent resourcesComponent = DimenUtils.contextComponent;
                        if (resourcesComponent == null) {
                            az3.B("contextComponent");
                            throw null;
                        }
                        hj resourcesContext = resourcesComponent.get();
                        // Quantity 3 selects the plural form and is also the format argument; the
                        // conjunction string is appended straight after it.
                        String quantityString = resourcesContext.getResources().getQuantityString(R.plurals.mb_buy_with_coins_prefix, 3, 3);
                        String conjunction = resourcesContext.getResources().getString(R.string.open_for_coins_conjunction);
                        buyButton.setText(Strings.concat(quantityString, conjunction));
                        // Tapping the button runs MultiActionCallback on the fragment with tag 23.
                        ViewClicks.setClickAction(webView.getBinding().buyButton, new MultiActionCallback(this.fragment, (byte)23));
                        ViewGroup.MarginLayoutParams params = new ec1(-1, -1);
                        Context fragmentContext = this.fragment.y();
                        // Without a fragment context or resources the overlay sits at the very top
                        // with margin 0; otherwise it starts one toolbar icon size down.
                        int topMargin = 0;
                        if (fragmentContext != null) {
                            Resources resources = fragmentContext.getResources();
                            if (resources != null) {
                                topMargin = resources.getDimensionPixelSize(R.dimen.toolbar_icon_size);
                            }
                        }

                        params.topMargin = topMargin;
                        this.fragment.getBinding2().root.addView(webView, params);
                        // Stored after adding, so the guard above skips rebuilding on later zero
                        // counts.
                        this.fragment.modelOverlay = webView;
                        webView.binding.titleText.setVisibility(0);
                    }
                } else {
                    TextView manualText = this.fragment.getBinding2().manualText;
                    int attempts = numValue;
                    String string = this.fragment.C(R.string.mb_top_text);
                    String string2 = this.fragment.C(R.string.mb_attempts);
                    // Example: a count of 3 shows the top text, a line break, then the attempts
                    // label, a space and 3.
                    manualText.setText(string + "\n" + string2 + " " + attempts);
                    this.fragment.getBinding2().manualText.setVisibility(0);
                }

                return cd8.a;
            }
        }
    }
}
