/*
 * Forwards each VK share dialog result to CompatibilityActivity's static helpers as a status
 * string, together with the screen held in activity.
 */
package com.tellenex.numerology2.view.activity;

import com.vk.sdk.api.VKError;
import com.vk.sdk.dialogs.VKShareDialogBuilder;

/** Reports the outcome of the compatibility screen's VK share dialog to the screen. */
public class CompatibilityShareListener implements VKShareDialogBuilder.VKShareDialogListener {

    private final CompatibilityActivity activity;

    public CompatibilityShareListener(CompatibilityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVkShareComplete(int postId) {
        // A completed post first reports "shared", then calls shareVia with "vk_send"; cancel and
        // error only report their status.
        CompatibilityActivity.notifyShared(activity, "shared");
        CompatibilityActivity.shareVia(activity, "vk_send");
    }

    @Override
    public void onVkShareCancel() {
        CompatibilityActivity.notifyShared(activity, "cancel");
    }

    @Override
    public void onVkShareError(VKError error) {
        CompatibilityActivity.notifyShared(activity, "error");
    }
}
