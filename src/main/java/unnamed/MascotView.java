package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.tellenex.core.databinding.VhMascotBinding;

import kotlin.Pair;

/** A mascot in the mascots list: its picture and its name. */
public final class MascotView extends FrameLayout {
    public final VhMascotBinding binding;

    public MascotView(Context context) {
        super(context);
        this.binding = VhMascotBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /** The picture: a drawable resource (first), or an image address (second) when one is given. */
    public final void setIcon(Pair icon) {
        String url = (String) icon.getSecond();
        if (url != null && !url.isEmpty()) {
            binding.zodiacInfoIcon.setImageURI(url);
        } else {
            binding.zodiacInfoIcon.setActualImageResource((Integer) icon.getFirst());
        }
    }

    public final void setLabel(CharSequence label) {
        binding.zodiacInfoLabel.setText(label);
    }

    public final void setOnClick(View.OnClickListener listener) {
        setOnClickListener(listener);
        if (listener == null) {
            setClickable(false);
        }
    }
}
