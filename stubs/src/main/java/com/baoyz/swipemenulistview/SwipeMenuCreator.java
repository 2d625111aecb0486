package com.baoyz.swipemenulistview;

/** Stand-in for baoyz SwipeMenuCreator (not served here). */
public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
