package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import kotlin.Triple;

/**
 * The card of one alternative horoscope, built in code by AlternativeHoroscopesModel: the sign's
 * picture, the sign's name, the horoscope's name and its description. The picture is a Triple of
 * (url, drawable id, remote): a remote picture is loaded from the url, a local one from the
 * drawable. A card click runs the action given to setOnCardClick.
 */
public final class AlternativeHoroscopesView extends LinearLayout {
    private final SimpleDraweeView image;
    private final TextView signName;
    private final TextView horoscopeName;
    private final TextView horoscopeDescription;

    public AlternativeHoroscopesView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int size = (int) (120 * context.getResources().getDisplayMetrics().density);
        image = new SimpleDraweeView(context);
        addView(image, new LayoutParams(size, size));
        signName = new TextView(context);
        signName.setGravity(Gravity.CENTER);
        addView(signName, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        horoscopeName = new TextView(context);
        horoscopeName.setGravity(Gravity.CENTER);
        addView(horoscopeName, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        horoscopeDescription = new TextView(context);
        addView(horoscopeDescription, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public final void setImage(Triple picture) {
        if (picture == null) {
            image.setImageURI((String) null);
        } else if (Boolean.TRUE.equals(picture.getThird())) {
            image.setImageURI((String) picture.getFirst());
        } else {
            image.setActualImageResource(((Number) picture.getSecond()).intValue());
        }
    }

    public final void setImagePadding(int padding) {
        image.setPadding(padding, padding, padding, padding);
    }

    public final void setSignName(CharSequence text) {
        signName.setText(text);
    }

    public final void setHoroscopeName(CharSequence text) {
        horoscopeName.setText(text);
    }

    public final void setHoroscopeDescription(CharSequence text) {
        horoscopeDescription.setText(text);
    }

    public final void setOnCardClick(ActionFunction action) {
        setOnClickListener(action == null ? null : v -> action.invoke());
        setClickable(action != null);
    }
}
