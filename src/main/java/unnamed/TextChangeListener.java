/*
 * A TextWatcher whose only work is in afterTextChanged: it ignores the Editable it is given and
 * passes view.binding.value to the callback; the before- and on-change hooks are left empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.tellenex.core.view.custom.form.FormEditableFieldView;

/** After each change of a form field's text, hands the field's EditText to a callback. */
public final class TextChangeListener implements TextWatcher {
    public final FormEditableFieldView view;
    public final ValueFunction callback;

    public TextChangeListener(FormEditableFieldView view, ValueFunction callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The value is read from the view's binding on each call rather than captured once, so the
        // callback gets whatever the binding holds at that moment.
        callback.invoke(view.binding.value);
    }
}
