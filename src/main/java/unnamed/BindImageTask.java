package unnamed;

import android.view.View;

import com.tellenex.core.view.custom.imagealbum.ImageAlbumLayout;
import com.tellenex.core.view.custom.imagealbum.SquareImageView;

/** Loads an album picture into its square view once the view has been added and posted. */
public final class BindImageTask implements Runnable {
    public final View view;
    public final ImageAlbumLayout layout;
    public final ImageAlbumItem item;
    public final int size;
    public final byte kind;

    public BindImageTask(View view, ImageAlbumLayout layout, ImageAlbumItem item, int size, byte kind) {
        this.view = view;
        this.layout = layout;
        this.item = item;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public void run() {
        ImageAlbumLayout.bindImage((SquareImageView) view, layout, item, size);
    }
}
