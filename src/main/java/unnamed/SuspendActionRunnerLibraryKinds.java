/*
 * Runs one of twelve suspend actions, chosen by the byte action, each on target cast to the type
 * that action expects. invokeSuspend does the chosen action's work, and in each case
 * ResultKt.throwOnFailure first rethrows a failed resumption result before any side effect. create
 * handles only action 0 and invoke handles actions 1 to 11. Each of them builds a
 * SuspendActionRunner from the same target, the caller's continuation and the action byte, then
 * starts it with invokeSuspend(Unit). In all three methods, a value with no case throws
 * IllegalStateException.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.appcompat.app.AlertDialog;
import android.content.SharedPreferences;
import android.util.Log;
import com.tellenex.core.databinding.ProfileFragmentBinding;
import com.tellenex.network.model.DataResponse;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.fragment.SplashFragment;
import com.tellenex.numerology2.ui.fragment.settings.ProfileFragment;
import java.text.SimpleDateFormat;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

/**
 * SuspendActionRunner's library kind 0: camera-pipe's camera close (CXCP).
 * Un-merged from SuspendActionRunner.java (R8 had merged it into that class); nothing in the app builds it, so it stays out of the build.
 */
final class SuspendActionRunnerLibraryKinds {
    /**
     * Chooses the case in each switch below; a value a method has no case for makes that method
     * throw IllegalStateException.
     */
    public byte action;
    /**
     * The object the chosen action works on; each case casts it to its own type, so a target of
     * the wrong type for the action throws ClassCastException.
     */
    public Object target;

    // Dead kinds of SuspendActionRunner.java's switch: nothing in the app builds these kinds.
    public final Object invokeSuspend(Object obj) {
        // Cases 0, 5 and 8 return a value the caller gets as the result; every other case returns
        // Unit.INSTANCE after its side effects.
        switch (this.action) {
                case 0:
                    // If obj holds a failed result, its exception is rethrown here, so nothing
                    // below runs for a failed resumption.
                    ResultKt.throwOnFailure(obj);
                    Log.d("CXCP", "tryOpenCamera: Camera open cancelled");
                    ((xk6) this.target).a = null;
                    return new rp5(null, new fn0(13), 1);
                case 1:
                    ResultKt.throwOnFailure(obj);
                    ((eu0) this.target).x.await();
                    return Unit.INSTANCE;
                case 2:
                    ResultKt.throwOnFailure(obj);
                    LaunchingViewModel launchingViewModel = (LaunchingViewModel) this.target;
                    // The task is launched, not awaited: it runs in the view model's scope, which
                    // is cancelled with the view model, and this case returns Unit straight away.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(launchingViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchingViewModelTask(launchingViewModel, null));
                    return Unit.INSTANCE;
                case 3:
                    ResultKt.throwOnFailure(obj);
                    ((CompatibilityViewModel) this.target).recordCompatibility();
                    return Unit.INSTANCE;
                case 4:
                    ResultKt.throwOnFailure(obj);
                    ExpertRepository repository = (ExpertRepository) this.target;
                    // The observer and the settings it is registered with both come from the same
                    // repository target.
                    repository.appSettings.register(repository.observer);
                    return Unit.INSTANCE;
                case 5:
                    ResultKt.throwOnFailure(obj);
                    AppComponents components = AppComponents.defaultHolder.get();
                    byte b = ((RetrogradePlanet) this.target).id;
                    // The preferences come from the primary slot of the default AppComponents; a
                    // value of another type there throws ClassCastException.
                    SharedPreferences sharedPreferences = (SharedPreferences) components.primary;
                    Object obj2 = null;
                    // Without preferences the result is null, the same as for a missing key.
                    if (sharedPreferences != null) {
                        // For id 3 the key is "RETRO_PLANET_FULL_INFO_3". The id is a signed byte,
                        // so negative ids give keys such as "RETRO_PLANET_FULL_INFO_-1".
                        obj2 = sharedPreferences.getString("RETRO_PLANET_FULL_INFO_" + ((int) b), null);
                    }
                    return obj2;
                case 6:
                    ResultKt.throwOnFailure(obj);
                    ((Function0) this.target).invoke();
                    return Unit.INSTANCE;
                case 7:
                    ResultKt.throwOnFailure(obj);
                    ScreenViewModel screenViewModel = (ScreenViewModel) this.target;
                    // screenState gets LOADING before the load coroutine is launched, so that
                    // state is set first; the coroutine then runs in the view model's scope.
                    screenViewModel.screenState.i(ScreenState.LOADING);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(screenViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumableCoroutine2(screenViewModel, null, (byte) 24));
                    return Unit.INSTANCE;
                case 8:
                    ResultKt.throwOnFailure(obj);
                    // Gives back whatever the supplier returns, so this case's result is the
                    // supplier's value rather than Unit.
                    return ((ValueSupplier) this.target).invoke();
                case 9:
                    // Here the cast comes before throwOnFailure, so a target that is not a
                    // ProfileFragment throws even when obj holds a failure.
                    ProfileFragment profileFragment = (ProfileFragment) this.target;
                    ResultKt.throwOnFailure(obj);
                    AlertDialog addUserDialog = DialogHolder.dialog;
                    if (addUserDialog != null) {
                        // Dismiss errors are swallowed so the dialog fields below are always
                        // reset.
                        try {
                            addUserDialog.dismiss();
                        } catch (Throwable unused) {
                        }
                    }
                    // Both holder fields are cleared whether or not a dialog was held, so the
                    // holder ends with no dialog and not showing.
                    DialogHolder.dialog = null;
                    DialogHolder.isShowing = false;
                    // The get-data error is shown through the fragment before the save button is
                    // restored.
                    ContextComponentHolder.showMessage(R.string.get_data_error, profileFragment);
                    ProfileFragmentBinding binding = profileFragment.getBinding();
                    // 0 is View.VISIBLE and 8 is View.GONE, so the save button returns and its
                    // spinner hides.
                    binding.btnSave.setVisibility(0);
                    binding.btnSaveProgressBar.setVisibility(8);
                    return Unit.INSTANCE;
                case 10:
                    ResultKt.throwOnFailure(obj);
                    ResearchViewModel.refresh((ResearchViewModel) this.target, false, 3);
                    return Unit.INSTANCE;
                case 11:
                    ResultKt.throwOnFailure(obj);
                    SplashFragment splashFragment = (SplashFragment) this.target;
                    splashFragment.navigateToOnboarding();
                    return Unit.INSTANCE;
        }
        // Reached for any action outside 0 to 11.
        throw new IllegalStateException();
    }


    // Dead kinds of SuspendActionRunner.java's switch: nothing in the app builds these kinds.
    public final Continuation create(Object obj, Continuation continuation) {
        // Unit is the value each new runner's invokeSuspend starts with.
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                // Action 0 starts only through create: its runner gets the target, the given
                // continuation and kind 0, and whatever its invokeSuspend returns is passed back.
                return new SuspendActionRunner((xk6) this.target, continuation, (byte) 0).invokeSuspend(unit);
        }
        throw new IllegalStateException();
    }

    /**
     * Takes the continuation as its only argument and handles actions 1 to 11; action 0 has no
     * case here, so it throws.
     */
    Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Continuation continuation = (Continuation) obj;
        switch (this.action) {
            case 1:
                // Each case builds a runner for the same action and runs it at once; cases 5 and 8
                // return the runner's result, and the rest return Unit whatever invokeSuspend
                // gives.
                new SuspendActionRunner((eu0) this.target, continuation, (byte) 1).invokeSuspend(unit);
                return unit;
            case 2:
                new SuspendActionRunner((LaunchingViewModel) this.target, continuation, (byte) 2).invokeSuspend(unit);
                return unit;
            case 3:
                new SuspendActionRunner((CompatibilityViewModel) this.target, continuation, (byte) 3).invokeSuspend(unit);
                return unit;
            case 4:
                new SuspendActionRunner((ExpertRepository) this.target, continuation, (byte) 4).invokeSuspend(unit);
                return unit;
            case 5:
                return new SuspendActionRunner((RetrogradePlanet) this.target, continuation, (byte) 5).invokeSuspend(unit);
            case 6:
                new SuspendActionRunner((Function0) this.target, continuation, (byte) 6).invokeSuspend(unit);
                return unit;
            case 7:
                new SuspendActionRunner((ScreenViewModel) this.target, continuation, (byte) 7).invokeSuspend(unit);
                return unit;
            case 8:
                return new SuspendActionRunner((ValueSupplier) this.target, continuation, (byte) 8).invokeSuspend(unit);
            case 9:
                new SuspendActionRunner((ProfileFragment) this.target, continuation, (byte) 9).invokeSuspend(unit);
                return unit;
            case 10:
                new SuspendActionRunner((ResearchViewModel) this.target, continuation, (byte) 10).invokeSuspend(unit);
                return unit;
            case 11:
                new SuspendActionRunner((SplashFragment) this.target, continuation, (byte) 11).invokeSuspend(unit);
                return unit;
        }
        // Reached for action 0 and for any value above 11.
        throw new IllegalStateException();
    }
}
