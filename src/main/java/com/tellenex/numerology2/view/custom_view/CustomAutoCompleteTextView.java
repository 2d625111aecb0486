/*
 * Auto-complete field whose adapter items are maps; when a suggestion is picked, the text placed
 * in the field is the map's "name" entry rather than the item's toString.
 */
package com.tellenex.numerology2.view.custom_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import java.util.HashMap;

public class CustomAutoCompleteTextView extends AppCompatAutoCompleteTextView
{
    @SuppressWarnings("unused")
    public CustomAutoCompleteTextView(Context context, AttributeSet attrs)
    {
        super(context,attrs);
    }

    @Override
    public CharSequence convertSelectionToString(Object item)
    {
        HashMap<String,CharSequence> hs = (HashMap<String,CharSequence>) item;
        return hs.get("name");
    }
}
