/*
 * Checks the gift row binding inside a real RecyclerView. A small adapter holds title and
 * description pairs, creates each holder by inflating VhGiftBinding against the list, and writes
 * the pair into the binding's title and desc views on bind. The test lays the list out at a fixed
 * phone size and reads the rows back through their holders. It then replaces one pair and lays out
 * again to see that row rebound.
 */
package com.tellenex.core.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellenex.numerology2.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Drives the gift list row (vh_gift) the way a list adapter does: no adapter of the app that uses a
 * row binding is in the build yet, so a minimal one inflates the row against the RecyclerView
 * through VhGiftBinding.inflate and fills it in onBindViewHolder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GiftRowBindingTest {

  /**
   * Keeps the binding with its holder so onBindViewHolder reaches the row's views without looking
   * them up; the holder's item view is the binding's root.
   */
  static final class GiftHolder extends RecyclerView.ViewHolder {
    final VhGiftBinding binding;

    GiftHolder(VhGiftBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  static final class GiftAdapter extends RecyclerView.Adapter<GiftHolder> {
    /**
     * Each entry is {title, description}: index 0 goes to the title view, index 1 to desc, and the
     * list size is the item count.
     */
    final List<String[]> gifts = new ArrayList<>();

    @NonNull
    @Override
    public GiftHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      // Passing the RecyclerView as parent with attachToParent false gives the root RecyclerView
      // layout params (checked below) and leaves attaching the row to the list itself.
      return new GiftHolder(VhGiftBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GiftHolder holder, int position) {
      holder.binding.title.setText(gifts.get(position)[0]);
      holder.binding.desc.setText(gifts.get(position)[1]);
    }

    @Override
    public int getItemCount() {
      return gifts.size();
    }
  }

  @Test
  public void rowsShowTheirGiftAndRebindOnChange() {
    ContextThemeWrapper context =
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    RecyclerView list = new RecyclerView(context);
    list.setLayoutManager(new LinearLayoutManager(context));
    GiftAdapter adapter = new GiftAdapter();
    adapter.gifts.addAll(Arrays.asList(new String[] {"Coins", "50 coins"},
        new String[] {"Tarot", "One card"}));
    list.setAdapter(adapter);
    // A RecyclerView creates and binds rows only during layout, so no child exists before this
    // call.
    layout(list);

    assertEquals(2, list.getChildCount());
    GiftHolder second = (GiftHolder) list.getChildViewHolder(list.getChildAt(1));
    assertEquals("Tarot", second.binding.title.getText().toString());
    assertEquals("One card", second.binding.desc.getText().toString());
    assertTrue(second.binding.getRoot().getLayoutParams() instanceof RecyclerView.LayoutParams);
    // The linear layout manager stacks rows vertically, so the second row starts at or below the
    // first one's bottom.
    assertTrue(list.getChildAt(1).getTop() >= list.getChildAt(0).getBottom());

    adapter.gifts.set(1, new String[] {"Research", "Natal chart"});
    // Marks only row 1 as changed; the next layout rebinds it, so the holder read afterwards shows
    // the new title.
    adapter.notifyItemChanged(1);
    layout(list);
    GiftHolder rebound = (GiftHolder) list.getChildViewHolder(list.getChildAt(1));
    assertEquals("Research", rebound.binding.title.getText().toString());
    assertEquals(View.VISIBLE, rebound.binding.icon.getVisibility());
  }

  /**
   * Measures exactly 1080 by 1920 pixels, then lays out in the same box; both pairs fit in that
   * height, so the list has two children.
   */
  private static void layout(RecyclerView list) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
  }
}
