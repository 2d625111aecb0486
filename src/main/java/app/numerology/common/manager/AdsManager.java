/*
 * Singleton holding two LiveData lists of popular names that load fills: it starts one
 * HoroscopeLoader for gender 1 (boys) and one for gender 0 (girls), each given "max" and COUNT.
 * Each response body is a JSON array that parse turns into NameSelection items, taking the
 * NameRepository entry when findSelection returns one and otherwise building a new entry. The two
 * callbacks share a pending counter and a failed flag, so onDone runs once after both succeed and
 * onError runs at most once.
 */
package app.numerology.common.manager;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.tellenex.numerology2.loader.HoroscopeLoader;
import com.tellenex.numerology2.model.NameSelection;
import com.tellenex.numerology2.repository.NameRepository;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The popular names of the child-name lists: the most given boys' and girls' names with their
 * counts, from the names server (names_rating, see HoroscopeLoader). A name the texts database
 * knows keeps its id and description there.
 */
public class AdsManager {

    static final int COUNT = 100;

    private static AdsManager instance;

    public final MutableLiveData<List<NameSelection>> maleNames = new MutableLiveData<>();
    public final MutableLiveData<List<NameSelection>> femaleNames = new MutableLiveData<>();

    private final Context context;

    private AdsManager(Context context) {
        // The application context is kept so that the long-lived singleton does not hold on to an
        // activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized AdsManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdsManager(context);
        }
        return instance;
    }

    /** Loads both lists; onDone runs once both arrived, onError once if one failed. */
    public void load(Runnable onDone, Runnable onError) {
        // One-element arrays let the anonymous callbacks change the shared counter and flag;
        // LiveData.setValue must be called on the main thread, so both callbacks run there and
        // never update these at the same time.
        final int[] pending = {2};
        final boolean[] failed = {false};
        for (final int gender : new int[]{1, 0}) {
            HoroscopeLoader loader = HoroscopeLoader.create(context, gender, "max", COUNT);
            loader.callback = new HoroscopeLoader.NameRatingCallback() {
                @Override
                public void onSuccess(String body) {
                    try {
                        (gender == 1 ? maleNames : femaleNames).setValue(parse(body, gender));
                    } catch (JSONException e) {
                        onFailure();
                        return;
                    }
                    // Both succeed: pending goes 2 to 1 to 0 and onDone runs. One fails first:
                    // failed is set and onError runs, and the other's success later brings pending
                    // to 0 without onDone.
                    if (--pending[0] == 0 && !failed[0]) {
                        onDone.run();
                    }
                }

                @Override
                public void onFailure() {
                    --pending[0];
                    if (!failed[0]) {
                        failed[0] = true;
                        onError.run();
                    }
                }
            };
            loader.load();
        }
    }

    List<NameSelection> parse(String body, int gender) throws JSONException {
        JSONArray array = new JSONArray(body);
        NameRepository names = NameRepository.Companion.getInstance(context);
        List<NameSelection> result = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            String name = item.getString("name");
            // optInt gives 0 when "count" is missing or not a number.
            int count = item.optInt("count");
            NameSelection known = names.findSelection(name, count);
            // An unknown name gets its String hashCode as id, which can be negative and can equal
            // another name's id.
            result.add(known != null ? known
                    : new NameSelection(name.hashCode(), name, "", gender == 1 ? "male" : "female", "", count));
        }
        return result;
    }
}
