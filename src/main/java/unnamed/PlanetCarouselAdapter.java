/*
 * Pages come from RetrogradePlanet.values(): the item count is its length, and each bound position
 * indexes it. The click handler reads the pager view's listener field at tap time rather than
 * capturing it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellenex.numerology2.R;

/**
 * The planet picker carousel's pages (RetroPlanetsMenuPagerView): one image per retrograde planet,
 * in the enum's order. A tap on a page selects its planet.
 */
public final class PlanetCarouselAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final RetroPlanetsMenuPagerView pagerView;

    public PlanetCarouselAdapter(RetroPlanetsMenuPagerView pagerView) {
        this.pagerView = pagerView;
    }

    @Override
    public int getItemCount() {
        // Matching the enum's length keeps every position passed to onBindViewHolder a valid index
        // into values().
        return RetrogradePlanet.values().length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        // The pager's pages fill it.
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the image.
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RetrogradePlanet planet = RetrogradePlanet.values()[position];
        ImageView image = (ImageView) holder.itemView;
        switch (planet) {
            case MERCURY:
                image.setImageResource(R.drawable.retro_mercury_planet);
                break;
            case VENUS:
                image.setImageResource(R.drawable.retro_venus_planet);
                break;
            // Any planet other than MERCURY and VENUS gets the Mars picture.
            default:
                image.setImageResource(R.drawable.retro_mars_planet);
                break;
        }
        image.setOnClickListener((View view) -> {
            // Read on each tap, so a listener set or cleared after binding still applies; with
            // none set, the tap does nothing.
            RetroPlanetsMenu.OnPlanetSelectedListener listener = pagerView.onPlanetSelectedListener;
            if (listener != null) {
                listener.onPlanetSelected(planet);
            }
        });
    }
}
