/*
 * Builds a horizontal search bar from the view_search layout, requiring a clear icon, an input
 * field and a start button among its children. After the lookups it binds the clear icon and
 * input, hides the clear icon, attaches click, editor-action and text-change listeners, and
 * applies the NumerologySearchView styled attributes. Callers set onTextChanged and onStartSearch,
 * and getQuery reads the current input text.
 */
package com.tellenex.core.view.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textfield.TextInputEditText;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import unnamed.ItemClickListener;
import unnamed.ResourceIds;
import unnamed.SearchEditorActionListener;
import unnamed.SearchViewAction;
import unnamed.TextWatcherAdapter;
import unnamed.ValueFunction;
import unnamed.ViewClicks;
import com.tellenex.core.databinding.ViewSearchBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchView extends LinearLayout {
    public final ViewSearchBinding binding;
    public ValueFunction onTextChanged;
    public ValueFunction onStartSearch;
    public Drawable leftDrawable;
    public Drawable rightDrawable;
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Passing this as the root attaches the inflated children directly to this layout, so the
        // lookups below search them.
        LayoutInflater.from(context).inflate(R.layout.view_search, this);

        // idx always holds the ID of the view being looked up, so when a lookup fails the error
        // below names that view.
        int idx = R.id.searchClear;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(this, R.id.searchClear);

        if (imageView != null) {
            idx = R.id.searchInput;
            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(this, R.id.searchInput);

            if (textInputEditText != null) {
                idx = R.id.searchStartButton;
                AppCompatImageView searchStartButton = (AppCompatImageView) ViewBindings.findChildViewById(this, R.id.searchStartButton);

                if (searchStartButton != null) {
                    // The start button is only checked for presence; the binding takes the root,
                    // the clear icon and the input.
                    this.binding = new ViewSearchBinding(this, imageView, textInputEditText);
                    this.setOrientation(LinearLayout.HORIZONTAL);

                    // The clear icon begins hidden.
                    imageView.setVisibility(View.GONE);
                    ViewClicks.bind(this, new ItemClickListener(this, (byte) 13));
                    ViewClicks.setOnClick(imageView, new SearchViewAction(this, (byte) 0));

                    textInputEditText.setOnEditorActionListener(new SearchEditorActionListener(this));

                    textInputEditText.addTextChangedListener(new TextWatcherAdapter(this, (byte) 1));
                    ViewClicks.withStyledAttributes(this, attrs, R.styleable.NumerologySearchView, 0, new SearchViewAction(this, (byte) 1));
                    return;
                }
            }
        }

        // Reached only when a lookup failed; throwing null raises a NullPointerException, so the
        // constructor never returns with the final binding unset.
        ErrorReporter.fail("Missing required view with ID: ".concat(this.getResources().getResourceName(idx)));

        throw null;
    }

    public SearchView(Context context) {
        // With null attributes the styled attribute step receives no layout values.
        this(context, null);
    }

    public final ViewSearchBinding getBinding() {
        return this.binding;
    }

    public final ValueFunction getOnStartSearch() {
        return this.onStartSearch;
    }

    public final ValueFunction getOnTextChanged() {
        return this.onTextChanged;
    }

    public final String getQuery() {
        Editable text = this.binding.input.getText();
        // String.valueOf turns a null Editable into the text "null" rather than an empty string.
        return String.valueOf(text);
    }

    public final void setOnStartSearch(ValueFunction onStartSearch) {
        this.onStartSearch = onStartSearch;
    }

    public final void setOnTextChanged(ValueFunction onTextChanged) {
        this.onTextChanged = onTextChanged;
    }
}
