package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A chat message from the other side: the sender's avatar, and beside it the sender's name, the
 * message text and its time. The children are public so a binding can be built over them.
 */
public final class ChatMessageView extends LinearLayout {
    public final SimpleDraweeView avatar;
    public final TextView name;
    public final TextView messageText;
    public final TextView time;

    public ChatMessageView(Context context) {
        this(context, null);
    }

    public ChatMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        avatar = new SimpleDraweeView(context);
        addView(avatar, new LayoutParams(size, size));
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(VERTICAL);
        column.setPadding(size / 4, 0, 0, 0);
        name = new TextView(context);
        messageText = new TextView(context);
        time = new TextView(context);
        time.setGravity(Gravity.END);
        column.addView(name);
        column.addView(messageText);
        column.addView(time);
        addView(column, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }
}
