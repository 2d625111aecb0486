package unnamed;

import android.content.res.TypedArray;
import android.view.View;

import com.tellenex.core.view.custom.SearchView;

import kotlin.Unit;

/**
 * The search field's own actions: kind 0 is the clear button, which empties the field; kind 1
 * applies the view's styled attributes (the hint).
 */
public final class SearchViewAction implements View.OnClickListener, ValueFunction {
    public final SearchView view;
    public final byte kind;

    public SearchViewAction(SearchView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View clicked) {
        view.getBinding().input.setText("");
    }

    @Override
    public Object invoke(Object obj) {
        TypedArray attributes = (TypedArray) obj;
        String hint = attributes.getString(com.tellenex.numerology2.R.styleable.NumerologySearchView_sv_hint);
        if (hint != null) {
            view.getBinding().input.setHint(hint);
        }
        return Unit.INSTANCE;
    }
}
