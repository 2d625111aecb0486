/*
 * Ties a composition to a host view and a lifecycle. setContent defers content until the view is
 * ready for composition, a create event applies the stored content again and a destroy event
 * disposes. Disposal clears the view tag and removes the lifecycle observer only once, then
 * disposes the parent.
 */
package unnamed;

import com.tellenex.numerology2.R;

public final class WrappedComposition implements DisposableComposition, UpdateListener {
    public boolean disposed;
    public ComposableContent content;
    public final ComposeHostView view;
    public final ParentComposition parentContext;
    public ObservedLifecycle registration;

    public WrappedComposition(ComposeHostView view, ParentComposition parentContext) {
        this.view = view;
        this.parentContext = parentContext;
        // Starts with empty content so that a create event before any setContent still has
        // something to apply.
        this.content = EmptyContent.INSTANCE;
    }

    @Override
    public final void dispose() {
        // The guard makes the cleanup run once, but parentContext.dispose is reached on every
        // call.
        if (!this.disposed) {
            this.disposed = true;
            this.view.getView().setTag(R.id.wrapped_composition_tag, null);
            ObservedLifecycle lifecycle = this.registration;
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
            this.registration = null;
        }
        this.parentContext.dispose();
    }

    public final void setContent(ComposableContent content) {
        ChannelEventHandler channelEventHandler = new ChannelEventHandler(this, content, (byte) 15);
        // Content is not applied here; the handler is given to the view, which runs it when ready.
        this.view.setOnReadyForComposition(channelEventHandler);
    }

    @Override
    public final void onEvent(il4 lifecycleOwner, LifecycleEvent lifecycleEvent) {
        if (lifecycleEvent == LifecycleEvent.ON_DESTROY) {
            dispose();
        } else if (lifecycleEvent == LifecycleEvent.ON_CREATE && !this.disposed) {
            setContent(this.content);
        }
    }
}
