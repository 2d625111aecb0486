package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tellenex.numerology2.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A suggested name's card on the child-name result (ChildNameListModel inflates vh_child_name_list
 * into it): the name, a background that tells a boy's name from a girl's, and the card's tap.
 */
public final class ChildNameListView extends FrameLayout {

    public ChildNameListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void setName(CharSequence name) {
        ((TextView) findViewById(R.id.name)).setText(name);
    }

    /** 1: a girl's name (pink), 0: a boy's (blue); the name stays dark on either. */
    public final void setBGByGender(int female) {
        setBackgroundColor(female == 1 ? 0xFFF8BBD0 : 0xFFBBDEFB);
        ((TextView) findViewById(R.id.name)).setTextColor(0xFF212121);
    }

    public final void setOnCardClick(Function0<Unit> onCardClick) {
        setOnClickListener(onCardClick == null ? null : view -> onCardClick.invoke());
    }
}
