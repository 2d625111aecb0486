package com.tellenex.numerology2.ui.base

/**
 * Creates [VM] instances.
 * */
interface VMFactory<VM : BaseViewModel> {
    /**
     * Takes no arguments, so the factory must supply any dependencies itself.
     */
    fun create(): VM
}
