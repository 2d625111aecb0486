/*
 * Runs one of two activity actions, chosen by the kind byte fixed at construction. Kind 0 asks the
 * activity to rebuild its options menu. Any other kind refreshes the activity's fragments through
 * FragmentHelper. That refresh swallows two known exceptions, recognised only by their exact
 * message text, and rethrows every other one.
 */
package unnamed;

public final class ActivityActionRunnable implements java.lang.Runnable {
    public final byte kind;
    public final HostActivity activity;

    public ActivityActionRunnable(HostActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        switch (b) {
            case 0:
                this.activity.invalidateOptionsMenu();
                return;

            default:
                try {
                    FragmentHelper.refresh(this.activity);
                } catch (IllegalStateException e) {
                    // ignore "java.lang.IllegalStateException:
                    // Can not perform this action after onSaveInstanceState"
                    String message = e.getMessage();
                    // Only an exact match on the whole message is ignored; any other
                    // IllegalStateException from the refresh propagates to the caller.
                    if (!ObjectsUtil.equal(
                            message,
                            "Can not perform this action after onSaveInstanceState"
                    )) {
                        throw e;
                    }
                } catch (NullPointerException e) {
                    // ignore "java.lang.NullPointerException:
                    // Attempt to invoke virtual method
                    // 'android.os.Handler android.app.FragmentHostCallback.getHandler()'
                    // on a null object reference"
                    String message = e.getMessage();
                    // The expected text is compared as one concatenated string, so this match is
                    // exact too, and any other NullPointerException is rethrown.
                    if (!ObjectsUtil.equal(
                            message,
                            "Attempt to invoke virtual method" +
                                    " 'android.os.Handler android.app.FragmentHostCallback.getHandler()'" +
                                    " on a null object reference"
                    )) {
                        throw e;
                    }
                }
                return;

        }
    }

}
