/*
 * Adapts a purchase validation callback to bf_2 of String, forwarding errors to onFailure and
 * responses to onResponse unchanged.
 */
package com.appsflyer;

import com.appsflyer.internal.bf_2;
import com.appsflyer.internal.bl;

public final class PurchaseValidationListener implements bf_2<String> {

    private PurchaseHandler.PurchaseValidationCallback callback;

    public PurchaseValidationListener(PurchaseHandler.PurchaseValidationCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void AFInAppEventType(Throwable error) {
        callback.onFailure(error);
    }

    @Override
    public final void AFKeystoreWrapper(bl<String> response) {
        // The whole bl wrapper is passed on, not only its String content.
        callback.onResponse(response);
    }
}
