package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public interface RequestCallback {
    // Bit 2 of flag marks args as left out; an empty Bundle is used then.
    static void start(RequestCallback prediction, HoroscopeScreenType type, Bundle args, int flag) {
        if ((flag & 2) != 0) {
            args = new Bundle();
        }
        // Params always start as a new, empty, insertion-ordered map, so callers of this helper
        // cannot pass their own.
        prediction.loadMessages(type, args, new OrderedParams(new LinkedHashMap()));
    }

    void onCountChanged(int i);

    void onRestore(Bundle bundle);

    void onSelectionChanged(MainTab biorhythmScreen, boolean z);

    void onStatusChanged(Integer status);

    void loadMessages(HoroscopeScreenType type, Bundle args, OrderedParams params);

    boolean isItemEnabled(int position);
}
