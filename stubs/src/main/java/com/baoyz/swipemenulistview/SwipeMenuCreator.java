package com.baoyz.swipemenulistview;

/** Stand-in for com.baoyz.swipemenulistview (not served here): fills the menu of one row. */
public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
