/*
 * Only GARDENS and HAIRCUTS count as extended calendar types.
 */
@file:JvmName("CalendarModelKt")

package com.tellenex.core.model

fun CalendarType.isExtended(): Boolean =
    this == CalendarType.GARDENS || this == CalendarType.HAIRCUTS
