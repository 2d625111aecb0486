/*
 * Static pass-throughs that set a big picture icon, its content description and the
 * show-when-collapsed flag on the given Notification.BigPictureStyle, changing that style object
 * in place.
 */
package unnamed;

import android.app.Notification;
import android.graphics.drawable.Icon;

/**
 * Helper for accessing features in {@link android.app.Notification.BigPictureStyle}.
 */
public abstract class BigPictureStyleCompat
{

	public static void setBigPicture(Notification.BigPictureStyle bigPictureStyle, Icon arg1) {
		bigPictureStyle.bigPicture(arg1);
	}

	public static void setContentDescription(Notification.BigPictureStyle bigPictureStyle, CharSequence arg1) {
		bigPictureStyle.setContentDescription(arg1);
	}

	public static void setShowBigPictureWhenCollapsed(Notification.BigPictureStyle bigPictureStyle, boolean arg1) {
		bigPictureStyle.showBigPictureWhenCollapsed(arg1);
	}
}
