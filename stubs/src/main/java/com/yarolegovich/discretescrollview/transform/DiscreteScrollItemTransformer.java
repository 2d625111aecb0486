package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/**
 * Stand-in for com.yarolegovich:discrete-scrollview (not served here): changes an item's look by
 * its position, 0 for the centred item and -1/1 for its neighbours.
 */
public interface DiscreteScrollItemTransformer {
    void transformItem(View item, float position);
}
