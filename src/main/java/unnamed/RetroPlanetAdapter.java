/*
 * Adapter base in the style of RecyclerView's adapter, with its create and bind paths filled in
 * for retrograde planet images. createViewHolder obtains a holder from onCreateViewHolder inside a
 * trace section and stamps its view type. bindViewHolder handles a holder with no owner adapter as
 * a first bind: it records the position and optional stable id, resets flags and traces the bind.
 * It then delegates through onBindViewHolder to onBindViewHolderImpl, which picks one of the
 * host's images by position. Observers live in a registry, and the stable-id setting can only
 * change while none are registered.
 */
package unnamed;

import android.os.Trace;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tellenex.numerology2.R;

import java.util.ArrayList;
import java.util.List;
import androidx.viewbinding.ViewBindings;

public abstract class RetroPlanetAdapter {
    public final ObserverRegistry observable = new ObserverRegistry();
    public boolean hasStableIds = false;

    public final void bindViewHolder(ItemViewHolder viewHolder, int i) {
        // Only a holder with no owner adapter takes the full first-bind path; rebinding an owned
        // holder just calls onBindViewHolder.
        boolean unbound = viewHolder.ownerAdapter == null;
        if (unbound) {
            viewHolder.position = i;
            if (this.hasStableIds) {
                viewHolder.itemId = getItemId(i);
            }
            // -520 is the complement of 519 (512 + 7), so bits 0 to 2 and bit 9 are cleared before
            // bit 0 is set; for example, flags 0x20F become 0x009.
            viewHolder.flags = (viewHolder.flags & (-520)) | 1;
            int traceLevel = TraceSupport.level;
            Trace.beginSection("RV OnBindView");
        }
        viewHolder.ownerAdapter = this;
        onBindViewHolder(viewHolder, i, viewHolder.getUnmodifiedPayloads());
        if (unbound) {
            // Payloads are cleared after the bind, so the same payloads are not handed to a later
            // first bind.
            ArrayList arrayList = viewHolder.payloads;
            if (arrayList != null) {
                arrayList.clear();
            }
            // -1025 is the complement of 1024, so only bit 10 is cleared.
            viewHolder.flags &= -1025;
            ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
            if (layoutParams instanceof ItemLayoutParams) {
                ((ItemLayoutParams) layoutParams).pendingInvalidate = true;
            }
            int traceLevel = TraceSupport.level;
            Trace.endSection();
        }
    }

    public final ItemViewHolder createViewHolder(ViewGroup viewGroup, int i) {
        ItemViewHolder onCreateViewHolder;
        try {
            int traceLevel = TraceSupport.level;
            Trace.beginSection("RV CreateView");
            onCreateViewHolder = onCreateViewHolder(viewGroup, i);
            // A view that is already attached to a parent is rejected; the catch block closes the
            // trace section before the exception propagates.
            if (onCreateViewHolder.itemView.getParent() != null) {
                throw new IllegalStateException("ViewHolder views must not be attached when created. Ensure that you are not passing 'true' to the attachToRoot parameter of LayoutInflater.inflate(..., boolean attachToRoot)");
            }
            onCreateViewHolder.itemViewType = i;
        } catch (Throwable th) {
            int traceLevel = TraceSupport.level;
            Trace.endSection();
            throw th;
        }
        // The trace section is ended exactly once, on both the normal path and the failure path.
        Trace.endSection();
        return onCreateViewHolder;
    }

    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Returns Integer.MAX_VALUE; binding wraps positions modulo 3, so every position within that
     * count maps to an image.
     */
    public int getMaxItemCount() {
        RetroPlanetImage[] images = RetroPlanetHost.images;
        return Integer.MAX_VALUE;
    }

    public long getItemId(int i) {
        return -1L;
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    }

    public void onBindViewHolderImpl(ItemViewHolder holder, int position) {
        RetroPlanetImage[] images = RetroPlanetHost.images;
        // Positions cycle through three images, so position 7 gives index 1; the host's images
        // array must have at least three entries.
        int index = position % 3;
        ConstraintViewHolder constraintViewHolder = (ConstraintViewHolder) holder;
        RetroPlanetImage image = RetroPlanetHost.images[index];
        image.getClass();
        ImageView imageView = (ImageView) constraintViewHolder.binding.content;
        imageView.setImageResource(image.imageRes);
        imageView.setBackgroundResource(image.backgroundRes);
    }

    public void onBindViewHolder(ItemViewHolder viewHolder, int i, List list) {
        onBindViewHolderImpl(viewHolder, i);
    }

    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The adapter casts itself to RetroPlanetImagesAdapter, so only that subclass can use this
        // creation path.
        RetroPlanetHost adapter = ((RetroPlanetImagesAdapter) this).host;

        // Inflating with attachToRoot false keeps the view without a parent, which
        // createViewHolder requires.
        View inflate = LayoutInflater.from(adapter.getContext()).inflate(R.layout.vh_retrograde_swipeable_image, parent, false);
        int i = R.id.retroPlanet_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.retroPlanet_image);
        if (imageView != null) {
            return new ConstraintViewHolder(adapter, new CalendarTabsBinding((ConstraintLayout) inflate, imageView, (byte) 5));
        }
        // When the image view is missing, the error is reported and null is returned instead of a
        // holder.
        ErrorReporter.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    }

    public boolean onFailedToRecycleView(ItemViewHolder viewHolder) {
        return false;
    }

    public void onViewAttachedToWindow(ItemViewHolder viewHolder) {
    }

    public void onViewDetachedFromWindow(ItemViewHolder viewHolder) {
    }

    public void onViewRecycled(ItemViewHolder viewHolder) {
    }

    public final void registerAdapterDataObserver(AdapterObserver observer) {
        this.observable.registerObserver(observer);
    }

    /**
     * Once any observer is registered, a change to stable ids is refused through Failures.raise
     * and the field is left unchanged.
     */
    public final void setHasStableIds(boolean z) {
        if (!this.observable.hasObservers()) {
            this.hasStableIds = z;
            return;
        }
        Failures.raise("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
    }

    public final void unregisterAdapterDataObserver(AdapterObserver observer) {
        this.observable.unregisterObserver(observer);
    }
}
