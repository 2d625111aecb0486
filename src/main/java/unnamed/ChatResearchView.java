/*
 * A card view for a research result in chat. The constructor inflates its layout, checks that each
 * required child exists and keeps the children in a binding. Setters then push text, click
 * handling and an avatar into those children. bindData shows a remote image with a placeholder
 * when given a non-empty URL string, and otherwise shows a bundled drawable id.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tellenex.numerology2.R;

public final class ChatResearchView extends FrameLayout {
    public final ChildNameListItemBinding binding;

    public void bindData(Pair2 data) {
        // data.first must be a Number, used as a drawable id, and data.second a String, or the
        // casts throw ClassCastException.
        int intValue = ((Number) data.first).intValue();
        String str = (String) data.second;
        // An empty string means there is no remote image: for example, ("", id) shows the bundled
        // id, while any other string is loaded with research_magic_img as the placeholder.
        if (str.length() != 0) {
            DraweeViewUtils.setImageWithPlaceholder(this.binding.avatarView, R.drawable.research_magic_img, str);
        } else {
            this.binding.avatarView.setActualImageResource(intValue);
        }
    }

    public void setCtaText(CharSequence text) {
        this.binding.titleView.setText(text);
    }

    public void setHintText(CharSequence text) {
        this.binding.subtitleView.setText(text);
    }

    public void setOnCardClick(ActionFunction actionFunction) {
        ViewClicks.setClickListener(this, new ClickAction(actionFunction, (byte) 15));
    }

    public void setTitleText(CharSequence text) {
        ViewUtils2.applyText(this.binding.valueView, text);
    }

    public ChatResearchView(Context context) {
        super(context, null, 0);
        // The view is inflated with attachToRoot false and then added by hand, so inflate is the
        // layout root and can be searched for children.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_chat_research, this, false);
        addView(inflate);
        // i always holds the id being checked, so when a lookup fails the error names the first
        // missing view.
        int i = R.id.chat_research_result_container;
        if (((ConstraintLayout) ViewFinder.findChild(inflate, R.id.chat_research_result_container)) != null) {
            i = R.id.chat_research_result_cta;
            TextView textView = (TextView) ViewFinder.findChild(inflate, R.id.chat_research_result_cta);
            if (textView != null) {
                i = R.id.chat_research_result_link;
                TextView textView2 = (TextView) ViewFinder.findChild(inflate, R.id.chat_research_result_link);
                if (textView2 != null) {
                    i = R.id.chat_research_result_logo;
                    SimpleDraweeView simpleDraweeView = (SimpleDraweeView) ViewFinder.findChild(inflate, R.id.chat_research_result_logo);
                    if (simpleDraweeView != null) {
                        i = R.id.chat_research_result_title;
                        TextView textView3 = (TextView) ViewFinder.findChild(inflate, R.id.chat_research_result_title);
                        if (textView3 != null) {
                            i = R.id.right;
                            // The guideline is only checked for presence and is not kept in the
                            // binding.
                            if (((Guideline) ViewFinder.findChild(inflate, R.id.right)) != null) {
                                this.binding = new ChildNameListItemBinding((ConstraintLayout) inflate, textView, textView2, simpleDraweeView, textView3, (byte) 0);
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        // Reaching this point means a lookup returned null; throw null ends the constructor
        // abruptly even if the reporter returns, as the final binding field needs.
        ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(resourceName));
        throw null;
    }
}
