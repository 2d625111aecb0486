/*
 * Abstract dialog cancel listener whose subclasses must also supply an Activity through
 * getActivity.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

public abstract class CancelListenerBase implements DialogInterface.OnCancelListener
{
    public abstract Activity getActivity();
}
