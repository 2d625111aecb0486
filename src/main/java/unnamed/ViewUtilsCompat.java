/*
 * Forwards layout, visibility-flag and matrix changes to ViewApi and turns each call off after its
 * first NoSuchMethodError. The four enable flags are static, so one failure disables that call for
 * every instance. On API 28, setViewFlags instead writes View's mViewFlags field by reflection,
 * looking the field up once and caching it in the inherited sViewFlagsField.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public class ViewUtilsCompat extends BaseViewUtils {

    public static boolean transformMatrixEnabled = true;
    public static boolean groupTransformEnabled = true;
    public static boolean leftTopRightBottomEnabled = true;
    public static boolean viewFlagsEnabled = true;

    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if (leftTopRightBottomEnabled) {
            try {
                ViewApi.setLeftTopRightBottom(view, left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                // Later calls skip ViewApi and do nothing.
                leftTopRightBottomEnabled = false;
            }
        }
    }

    public void setViewFlags(View view, int visibility) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            if (!sViewFlagsFieldFetched) {
                try {
                    sViewFlagsField = View.class.getDeclaredField("mViewFlags");
                    sViewFlagsField.setAccessible(true);
                } catch (NoSuchFieldException e) {
                    Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
                }
                // Marked as fetched even when the lookup failed, so the lookup happens once and
                // later calls skip the write.
                sViewFlagsFieldFetched = true;
            }
            if (sViewFlagsField != null) {
                try {
                    int currentVisibility = sViewFlagsField.getInt(view);
                    // 0xC masks the visibility bits of mViewFlags
                    currentVisibility = (currentVisibility & ~0xC) | visibility;
                    // Example: flags 0x5 with visibility 8 give (0x5 & ~0xC) | 8 = 0x9, which
                    // keeps bit 0 and replaces only the visibility bits.
                    sViewFlagsField.setInt(view, currentVisibility);
                } catch (IllegalAccessException e) {
                }

            }
        } else {
            if (viewFlagsEnabled) {
                try {
                    ViewApi.setViewFlags(view, visibility);
                } catch (NoSuchMethodError e) {
                    viewFlagsEnabled = false;
                }
            }
        }

    }

    public void setAnimationMatrix(View view, Matrix matrix) {
        if (transformMatrixEnabled) {
            try {
                ViewApi.setAnimationMatrix(view, matrix);
            } catch (NoSuchMethodError e) {
                transformMatrixEnabled = false;
            }
        }
    }

    public void setTransitionMatrix(ViewGroup viewGroup, Matrix matrix) {
        if (groupTransformEnabled) {
            try {
                ViewApi.setTransitionMatrix(viewGroup, matrix);
            } catch (NoSuchMethodError e) {
                groupTransformEnabled = false;
            }
        }
    }

}
