package com.tellenex.core.ext

import com.airbnb.epoxy.EpoxyController as ra2

private class WithModelsController : ra2() {
    var callback: ra2.() -> Unit = {}

    /**
     * Each build runs whatever callback is set at that moment. The default adds nothing.
     */
    override fun buildModels() = callback(this)

}
