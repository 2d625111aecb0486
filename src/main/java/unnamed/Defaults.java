package unnamed;

import com.tellenex.core.model.AddressModel;

/** BindingProvider's shared values: EMPTY = no city picked (the city picker's "-fake-" address). */
public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();

    public static final AddressModel EMPTY = AddressModel.Companion.getEMPTY();

    private Defaults() {
    }
}
