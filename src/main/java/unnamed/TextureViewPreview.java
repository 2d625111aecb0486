/*
 * Shows preview frames in a TextureView inside the parent FrameLayout. A surface request creates a
 * new TextureView sized to the requested resolution, replaces the parent's children with it and
 * stores the request and its listener. configureSurface does nothing until resolution,
 * surfaceTexture and request are all set; it then builds a Surface on the texture and hands it on
 * through a future. Detaching marks a pending frame, so that on reattach a saved texture can be
 * put back into the view. waitForNextFrame returns a future whose completer it stores in
 * completerRef.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class TextureViewPreview extends PreviewRenderer {
    public AtomicReference completerRef;
    public SurfaceReleaseListener transformCallback;
    /**
     * The texture to restore into the view on reattach, used together with hasPendingFrame.
     */
    public SurfaceTexture pendingTexture;
    /**
     * Set on every detach and cleared only when onAttached swaps pendingTexture into the view.
     */
    public boolean hasPendingFrame;
    public TextureView textureView;
    public SurfaceTexture surfaceTexture;
    public WeakResolvingFuture surfaceFuture;
    public PreviewSurfaceRequest surfaceRequest;

    public TextureViewPreview(FrameLayout frameLayout, TransformState transformState) {
        super(frameLayout, transformState);
    }

    @Override
    public View getPreviewView() {
        return this.textureView;
    }

    @Override
    public Bitmap getPreviewBitmap() {
        TextureView textureView = this.textureView;
        // getBitmap needs an available texture, so this returns null before the view exists or
        // before its surface is ready.
        if (textureView == null || !textureView.isAvailable()) {
            return null;
        }
        return this.textureView.getBitmap();
    }

    @Override
    public void onAttached() {
        // Nothing happens unless a detach has occurred and a texture has been saved.
        if (!this.hasPendingFrame || this.pendingTexture == null) {
            return;
        }
        SurfaceTexture surfaceTexture = this.textureView.getSurfaceTexture();
        SurfaceTexture surfaceTexture2 = this.pendingTexture;
        // State is reset only when the view holds a different texture; if it already holds the
        // saved one, both fields are kept.
        if (surfaceTexture != surfaceTexture2) {
            this.textureView.setSurfaceTexture(surfaceTexture2);
            this.pendingTexture = null;
            this.hasPendingFrame = false;
        }
    }

    @Override
    public void onDetached() {
        this.hasPendingFrame = true;
    }

    @Override
    public void onSurfaceRequested(PreviewSurfaceRequest request, SurfaceReleaseListener listener) {
        // resolution lives in the base renderer and is read again by configureSurface.
        this.resolution = request.resolution;
        FrameLayout frameLayout = (FrameLayout) this.parent;
        Objects.requireNonNull((Size) this.resolution);
        TextureView textureView = new TextureView(frameLayout.getContext());
        this.textureView = textureView;
        // The view is sized to the request in pixels; for example, a 1920x1080 resolution gives
        // layout params of 1920 by 1080.
        textureView.setLayoutParams(new FrameLayout.LayoutParams(((Size) this.resolution).getWidth(), ((Size) this.resolution).getHeight()));
        this.textureView.setSurfaceTextureListener(new SurfaceTextureCallbacks(this));
        // Old children are removed so only the new TextureView is shown.
        frameLayout.removeAllViews();
        frameLayout.addView(this.textureView);
        PreviewSurfaceRequest previousRequest = this.surfaceRequest;
        // A previous request that is still unused has its listener released before the new
        // listener replaces it; a used one is left alone.
        if (previousRequest != null && previousRequest.isUnused()) {
            SurfaceReleaseListener previousListener = this.transformCallback;
            if (previousListener != null) {
                previousListener.onReleased();
                this.transformCallback = null;
            }
        }
        this.surfaceRequest = request;
        this.transformCallback = listener;
        Executor executor = ScopeHolder.mainExecutor(this.textureView.getContext());
        // Cancellation handling runs on the main executor of the view's context.
        request.cancellationSignal.addListener(new RequestCancelledTask(this, request, (byte) 8), executor);
        configureSurface();
    }

    @Override
    public PendingResult waitForNextFrame() {
        FutureCompleter completer = new FutureCompleter();
        completer.cancellationFuture = new CompletionSignal();
        WeakResolvingFuture future = new WeakResolvingFuture(completer);
        completer.future = future;
        completer.tag = IllegalStateErrors.class;
        try {
            this.completerRef.set(completer);
            completer.tag = "textureViewImpl_waitForNextFrame";
            return future;
        } catch (Exception e) {
            // If storing the completer throws, the caller gets the future already failed with that
            // exception instead of a thrown error.
            future.setException(e);
            return future;
        }
    }

    public void configureSurface() {
        // If any of the three is missing it is too early, and a later call made once all are set
        // does the work.
        if (this.resolution == null || this.surfaceTexture == null || this.surfaceRequest == null) {
            return;
        }
        Size size = (Size) this.resolution;
        // The texture's buffer is sized to the resolution before a Surface is built on it.
        this.surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
        Surface surface = new Surface(this.surfaceTexture);
        PreviewSurfaceRequest request = this.surfaceRequest;
        WeakResolvingFuture future = DraweeViewUtils.createFuture(new SurfaceResolver(this, surface, (byte) 0));
        this.surfaceFuture = future;
        // The listener on the surface future gets the surface, future and request, and runs on the
        // main executor.
        future.delegate.addListener(new ScreenNavigationTask(this, surface, future, request, (byte) 11), ScopeHolder.mainExecutor(this.textureView.getContext()));
        // The flag is set before the onSurfaceProvided hook runs.
        surfaceProvided = true;
        onSurfaceProvided();
    }
}
