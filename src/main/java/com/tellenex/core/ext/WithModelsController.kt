/*
 * An EpoxyController whose buildModels runs the callback with the controller as receiver. Assign
 * callback before models are built.
 */
package com.tellenex.core.ext

import com.airbnb.epoxy.EpoxyController

private class WithModelsController : EpoxyController() {
    var callback: EpoxyController.() -> Unit = {}

    override fun buildModels() = callback(this)

}
