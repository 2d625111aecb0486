package com.example.numerology.ui.fragment.moonday;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.numerology.ui.fragment.moonday.contract.MoonDayHost;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.model.Moonday;

/** One page of the lunar-day screen: the text of its part of the host's day. */
public abstract class MoonDayPageFragment extends Fragment {

    private MoonDayHost host;

    /** This page's part of the day, never null. */
    protected abstract String textOf(Moonday moonday);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        host = (MoonDayHost) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_legacy_moonday_page, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        updateContent();
    }

    /** Shows the host's current day again (after the day changed). */
    public void updateContent() {
        View view = getView();
        if (view == null || host == null) {
            return;
        }
        Moonday moonday = host.getMoonday();
        String text = moonday == null ? null : textOf(moonday);
        ((TextView) view.findViewById(R.id.moonday_page_text)).setText(text == null ? "" : text);
    }
}
