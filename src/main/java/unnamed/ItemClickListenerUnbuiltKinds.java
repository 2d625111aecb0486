package unnamed;

import android.view.View;
import com.tellenex.core.view.custom.DropDownMenuView;
import com.tellenex.core.view.custom.SearchView;
import com.tellenex.core.view.custom.imagealbum.ImageAlbumLayout;

/**
 * Kind 8 of the R8-merged unnamed.ItemClickListener (the older 2D magic ball controller's start-thinking click):
 * nothing in the app builds it (the main version's MagicBallFragment has its own MagicBallSceneController). Lines
 * moved unchanged; out of the build.
 */
final class ItemClickListenerUnbuiltKinds {
    public Object target;
    public byte kind;

    public void onClick(View view) {
        switch (kind) {
            case 8:
                ((MagicBallController) target).startThinking();
                return;
        }
    }
}
