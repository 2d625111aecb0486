package com.tellenex.core.view.custom.retroplanets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.numerology2.R;

import com.tellenex.core.databinding.VhRetroPlanetContentBinding;
import unnamed.ErrorReporter;
import unnamed.ViewClicks;
import androidx.viewbinding.ViewBindings;

public final class RetroPlanetContentView extends ConstraintLayout {

    public final VhRetroPlanetContentBinding binding;

    public RetroPlanetContentView(Context context) {
        this(context, null);
    }

    public RetroPlanetContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // defaultsMask: bit 2 set means no attributes were given
    public RetroPlanetContentView(Context context, AttributeSet attrs, int defaultsMask) {
        // Bit 2 of defaultsMask discards attrs before the superclass sees them, and no default
        // style attribute is ever passed.
        super(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
        if ((defaultsMask & 2) != 0) {
            attrs = null;
        }
        LayoutInflater.from(context).inflate(R.layout.vh_retro_planet_content, this);
        // missingId always holds the ID being looked up, so the report names the first child the
        // layout lacks.
        int missingId = R.id.retro_progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(this, R.id.retro_progressBar);
        if (progressBar != null) {
            missingId = R.id.retro_text;
            TextView text = (TextView) ViewBindings.findChildViewById(this, R.id.retro_text);
            if (text != null) {
                missingId = R.id.retro_title;
                TextView title = (TextView) ViewBindings.findChildViewById(this, R.id.retro_title);
                if (title != null) {
                    binding = new VhRetroPlanetContentBinding(this, progressBar, text, title);

                    setBackgroundResource(R.drawable.matrix_texts_bg);

                    // When bit 2 is set, attrs is null here, so title and text come only from the
                    // theme.
                    TypedArray attributes = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.RetroPlanetContentView, 0, 0);
                    // index 1: title, index 0: text
                    String titleValue = attributes.getString(1);
                    // Null attributes become empty strings, so setText never receives null from
                    // the constructor.
                    setTitle(titleValue == null ? "" : titleValue);
                    String textValue = attributes.getString(0);
                    setText(textValue != null ? textValue : "");
                    // The TypedArray must be recycled once both strings are read and before
                    // returning.
                    attributes.recycle();
                    return;
                }
            }
        }
        // Reports the missing child and then fails construction with a NullPointerException, so
        // binding is never left unset.
        ErrorReporter.report("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
        throw null;
    }

    public final void setTitle(CharSequence title) {
        binding.title.setText(title);
    }

    public final void setText(CharSequence text) {
        binding.text.setText(text);
        // text must be non-null because length() is called on it. Empty text passes true, so the
        // progress bar follows whether there is any text.
        ViewClicks.setHidden(binding.progressBar, text.length() == 0);
    }
}
