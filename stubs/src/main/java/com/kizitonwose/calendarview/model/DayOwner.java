package com.kizitonwose.calendarview.model;

/** Stand-in for com.kizitonwose.calendarview 1.x (not served here): the month a shown day belongs to. */
public enum DayOwner { PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH }
