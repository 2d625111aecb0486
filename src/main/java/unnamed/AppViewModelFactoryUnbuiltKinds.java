package unnamed;

import com.tellenex.numerology2.viewmodel.OnboardViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 4 of unnamed.AppViewModelFactory (a plain view model for any class): nothing in the app builds it.
 * Lines moved unchanged; out of the build.
 */
final class AppViewModelFactoryUnbuiltKinds {
    public byte kind;

    Object create(Object argument) {
        switch (kind) {
            case 4:
                // Mode 4 ignores modelClass and returns a new PlainViewModel for any requested
                // class.
                return new PlainViewModel();
        }
        return null;
    }
}
