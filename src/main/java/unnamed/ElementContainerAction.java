package unnamed;

import android.content.res.TypedArray;
import android.view.View;

import com.tellenex.core.view.custom.landingPageViews.LandingElementContainerView;
import com.tellenex.numerology2.R;

import kotlin.Unit;

/**
 * The landing card container's two actions. Kind 0: a tap on the about icon runs the card's
 * element action, when one is set. Kind 1: reads the container's layout attributes (title,
 * call-to-action text, full width); unset ones leave the container as it is.
 */
public final class ElementContainerAction implements View.OnClickListener, ValueFunction {
    public final LandingElementContainerView view;
    public final byte kind;

    public ElementContainerAction(LandingElementContainerView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onClick(View clicked) {
        TaskRunner2 element = view.element;
        if (element != null) {
            element.invoke();
        }
    }

    @Override
    public final Object invoke(Object obj) {
        TypedArray attributes = (TypedArray) obj;
        String title = attributes.getString(R.styleable.LandingElementContainerView_landingTitle);
        if (title != null) {
            view.setTitle(title);
        }
        String ctaText = attributes.getString(R.styleable.LandingElementContainerView_landingCtaText);
        if (ctaText != null) {
            view.setCtaText(ctaText);
        }
        view.fullWidth = attributes.getBoolean(R.styleable.LandingElementContainerView_landingFullWidth, view.fullWidth);
        return Unit.INSTANCE;
    }
}
