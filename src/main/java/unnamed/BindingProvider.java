package unnamed;

import androidx.lifecycle.MutableLiveData;
import com.tellenex.core.model.AddressModel;

public interface BindingProvider {

    /** Opens the city picker; its chosen city comes in the returned live data. */
    MutableLiveData<AddressModel> getHost();

    /**
     * Interface fields are implicitly public static final, so DEFAULT is shared by all
     * implementers.
     */
    Defaults DEFAULT = Defaults.INSTANCE;
}
