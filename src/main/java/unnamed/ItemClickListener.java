package unnamed;

import android.view.View;

import com.tellenex.core.view.custom.DropDownMenuView;
import com.tellenex.core.view.custom.SearchView;
import com.tellenex.core.view.custom.imagealbum.ImageAlbumLayout;

/**
 * Click listeners of several views, one per kind: 4 opens or closes a drop-down menu, 7 reports a
 * tapped album image by its position, 8 sets the magic ball thinking, 10 runs a toolbar's back
 * action and 13 puts the cursor into a search field with the keyboard up.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Object target;
    public final byte kind;

    public ItemClickListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4:
                ((DropDownMenuView) target).togglePopup();
                return;
            case 7: {
                ImageAlbumLayout layout = (ImageAlbumLayout) target;
                OnItemClickListener listener = layout.onItemClickListener;
                if (listener != null) {
                    listener.onItemClick(layout.indexOfChild(view));
                }
                return;
            }
            case 10:
                ((ActionFunction) target).invoke();
                return;
            default:
                ViewClicks.showKeyboard(((SearchView) target).getBinding().input);
        }
    }
}
