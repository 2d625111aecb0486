package com.tellenex.numerology2.widgets.base

import android.content.Context

/**
 * - задача загрузчика подготовка данных к отображению внутри таргета виджета
 * - можно проверить ранее подготовленное значение методом [getCachedContent], передав изначальный контекст
 * */
interface NumiaWidgetContentLoader<out Content> {
    /**
     * Suspending; prepares content for display inside the widget target.
     */
    suspend fun loadContent(todayContext: Context): Content?
    /**
     * Returns null when nothing has been prepared yet.
     */
    fun getCachedContent(context: Context): Content?
}
