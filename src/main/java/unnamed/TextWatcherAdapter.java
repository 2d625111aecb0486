/*
 * One TextWatcher class serving three targets chosen by mode. Mode 0 forwards each changed text as
 * a String to a ValueFunction. Mode 1 notifies a search view's listener with its query and toggles
 * its clear button. Any other mode counts the whitespace-separated words after each edit, stores
 * the count on the fragment and shows its input view when the text is empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import android.view.View;
import com.tellenex.core.view.custom.SearchView;
import com.tellenex.numerology2.ui.fragment.dashboardPage.SonnikFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class TextWatcherAdapter implements TextWatcher
{
    public final byte mode;
    public final Object target;
    
    /**
     * target must match mode: a ValueFunction for 0, a SearchView for 1, the fragment otherwise; a
     * mismatch throws ClassCastException on the first callback.
     */
    public TextWatcherAdapter(final Object target, final byte mode) {
        this.mode = mode;
        this.target = target;
    }
    
    @Override
    public final void afterTextChanged(final Editable editable) {
        // Modes 0 and 1 react in onTextChanged, so they ignore the after-change callback.
        switch (this.mode) {
            case 0:
            case 1: {
                break;
            }
            default: {
                final SonnikFragment sonnikFragment = (SonnikFragment)this.target;
                CharSequence text;
                // A null editable counts as empty, and outer whitespace is trimmed first so it
                // adds no empty words.
                if (editable == null || (text = StringsKt.trim(editable)) == null) {
                    text = "";
                }
                int count = 0;
                // Empty text skips the split and leaves count at 0.
                if (text.length() != 0) {
                    // Split on whitespace and count the words, ignoring trailing empty parts
                    final Pattern compile = Pattern.compile("\\s+");
                    // The limit check passes for 0, which means the split has no cap on the number
                    // of parts.
                    StringsKt.requireNonNegativeLimit(0);
                    final Matcher matcher = compile.matcher(text);
                    List parts;
                    // No whitespace match means the whole text is one word, e.g. "moon" gives
                    // count 1.
                    if (!matcher.find()) {
                        parts = CollectionsKt.listOf(text.toString());
                    } else {
                        final ArrayList list = new ArrayList(10);
                        int n = 0;
                        // Each match ends a part at its start and begins the next at its end; "sun
                        // and moon" yields sun, and, moon.
                        do {
                            list.add(text.subSequence(n, matcher.start()).toString());
                            n = matcher.end();
                        } while (matcher.find());
                        // The text after the last match becomes the final part.
                        list.add(text.subSequence(n, text.length()).toString());
                        parts = list;
                    }
                    List words;
                    trimmed: {
                        // Walks back from the end to the last non-empty part and keeps everything
                        // up to it, dropping trailing empty strings; if every part is empty the
                        // list is empty.
                        if (!parts.isEmpty()) {
                            final ListIterator listIterator = parts.listIterator(parts.size());
                            while (listIterator.hasPrevious()) {
                                if (((String)listIterator.previous()).length() != 0) {
                                    words = CollectionsKt.take(parts, listIterator.nextIndex() + 1);
                                    break trimmed;
                                }
                            }
                        }
                        words = CollectionsKt.emptyList();
                    }
                    // After trimming, inner parts are never empty, so this size equals the word
                    // count.
                    count = words.size();
                }
                // The count is stored even when it is 0, before the empty-text check.
                sonnikFragment.setSonnikAttempts(count);
                if (text.length() == 0) {
                    sonnikFragment.showInputView();
                }
                break;
            }
        }
    }
    
    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
    
    @Override
    public final void onTextChanged(final CharSequence sequence, final int n, final int n2, final int n3) {
        final byte mode = this.mode;
        final Object target = this.target;
        switch (mode) {
            case 0: {
                final ValueFunction valueFunction = (ValueFunction)target;
                String string;
                // A null sequence is forwarded as an empty string, never as null.
                if (sequence == null || (string = sequence.toString()) == null) {
                    string = "";
                }
                valueFunction.invoke(string);
                return;
            }
            case 1: {
                final SearchView searchView = (SearchView)target;
                // The listener receives the view's current query, not the raw sequence.
                final ValueFunction onTextChanged = searchView.getOnTextChanged();
                if (onTextChanged != null) {
                    onTextChanged.invoke(searchView.getQuery());
                }
                int visibility;
                // The clear button is VISIBLE only while there is text, and GONE otherwise.
                if (sequence != null && sequence.length() > 0) {
                    visibility = View.VISIBLE;
                }
                else {
                    visibility = View.GONE;
                }
                searchView.getBinding().clear.setVisibility(visibility);
                return;
            }
            default: {
                return;
            }
        }
    }
    
    private final void afterChangedStub(final Editable editable) {
    }
    
    private final void afterChangedStubAlt(final Editable editable) {
    }
    
    private final void beforeChangedStub(final int n, final int n2, final int n3, final CharSequence charSequence) {
    }
    
    private final void beforeChangedStubAlt(final int n, final int n2, final int n3, final CharSequence charSequence) {
    }
    
    private final void changedStub(final int n, final int n2, final int n3, final CharSequence charSequence) {
    }
    
    private final void changedStubAlt(final int n, final int n2, final int n3, final CharSequence charSequence) {
    }
}
