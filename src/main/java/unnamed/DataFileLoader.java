package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tellenex.numerology2.ui.fragment.dashboardPage.numerologyPage.MatrixAlexandrovFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.numerologyPage.MatrixPythagorasFragment;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Pair;

/**
 * Names a matrix screen's description tabs: items holds the (title, text) pairs of the pages, and
 * each tab shows its pair's title. kind 0 serves the Alexandrov screen, others the Pythagoras one.
 */
public final class DataFileLoader implements TabLayoutMediator.TabConfigurationStrategy {
    public final byte kind;
    public final ArrayList items;

    public DataFileLoader(ArrayList arrayList, byte b) {
        this.kind = b;
        this.items = arrayList;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tabEvent, int position) {
        switch (this.kind) {
            case 0:
                tabEvent.setText((CharSequence) ((Pair) this.items.get(position)).getFirst());
                return;
            default:
                tabEvent.setText((CharSequence) ((Pair) this.items.get(position)).getFirst());
                return;
        }
    }
}
