/*
 * Reacts to the keyboard's search key on a search field by passing the view's current query to its
 * start-search callback, if one is set.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.tellenex.core.view.custom.SearchView;

/** The keyboard's search key starts a search for the field's query. */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchView view;

    public SearchEditorActionListener(SearchView view) {
        this.view = view;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Any other action returns false, which leaves it to the default handling.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        ValueFunction onStartSearch = view.getOnStartSearch();
        // With no callback set, the search key is still consumed.
        if (onStartSearch != null) {
            onStartSearch.invoke(view.getQuery());
        }
        return true;
    }
}
