package com.tellenex.numerology2.widgets

// Number of day — "Число дня"
@JvmInline value class PersonalNumberOfDayShort(val number: Int)
