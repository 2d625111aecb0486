package com.tellenex.numerology2.view.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.tellenex.numerology2.R;
import com.tellenex.numerology2.view.activity.AddUserActivity;

import e.i.b.f.x.y;

/** Marks the patronymic field while it holds characters a name may not have. */
public class PatronymicTextWatcher implements TextWatcher {

    private final AddUserActivity activity;

    public PatronymicTextWatcher(AddUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.patronymicInput.setError(y.isValidName(s.toString()) ? null : activity.getString(R.string.error_bad_name));
    }
}
