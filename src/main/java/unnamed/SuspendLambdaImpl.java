/*
 * Bundles twelve coroutine bodies in one SuspendLambda, chosen by the final label byte (cases 0 to
 * 10, plus a default that create rebuilds as label 11). A caller enters through invoke, which
 * calls create to make a fresh instance with the same label and arguments bound to the new
 * continuation, then runs invokeSuspend on that copy with Unit. Data travels in three untyped
 * slots, receiver, firstArg and secondArg, which each label casts to its own types, so an instance
 * whose slots don't match its label ends in ClassCastException once it runs.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.BaseBundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.tellenex.core.databinding.PrivacyAndTermsFragmentBinding;
import com.tellenex.network.model.researchPage.Topic;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.fragment.PrivacyAndTermsFragment;
import com.tellenex.numerology2.ui.fragment.researchPage.NatalChartResearchResultFragment;
import com.tellenex.numerology2.ui.fragment.researchPage.ResearchChooseUserFragment;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import androidx.appcompat.app.AppCompatActivity;

public final class SuspendLambdaImpl extends SuspendLambda implements Function2<Object, Object, Object> {

    // Selects which of the bundled lambda bodies this instance runs.
    public final byte label;
    /**
     * Not final because create fills it in after construction for labels 1, 2, 3 and 7, where it
     * takes the scope or q85 passed to invoke; the two-argument byte constructor never sets it, so
     * it stays null until then.
     */
    public Object receiver;
    /**
     * Set once by a constructor; create hands firstArg and secondArg on in the same slots for
     * every label, so each body reads them where they were first stored.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Label-0 constructor whose parameter order differs from the slots: the second parameter goes
     * to secondArg and the third to firstArg. invokeSuspend detaches callbacks from receiver and
     * attaches them to firstArg.
     */
    public SuspendLambdaImpl(ChatEventSource oldSource, OnboardChatViewModel onboardChatViewModel, ChatEventSource newSource, Continuation continuation) {
        // Arity 2 matches Function2, since invoke takes a scope or q85 value plus a continuation.
        super(2, continuation);
        byte b = 0;
        this.label = b;
        this.receiver = oldSource;
        this.secondArg = onboardChatViewModel;
        this.firstArg = newSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte b = this.label;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (b) {
            case 0:
                return new SuspendLambdaImpl((ChatEventSource) this.receiver, (OnboardChatViewModel) secondArg, (ChatEventSource) firstArg, continuation);
            case 1:
                SuspendLambdaImpl suspendLambdaImpl = new SuspendLambdaImpl((ProfileRepository) firstArg, (OtherUserModel) secondArg, continuation, (byte) 1);
                // Assigned after construction because the four-argument constructor has no
                // receiver parameter; for label 1 invokeSuspend casts it back to CoroutineScope
                // and launches from it.
                suspendLambdaImpl.receiver = obj;
                return suspendLambdaImpl;
            case 2:
                SuspendLambdaImpl suspendLambdaImpl2 = new SuspendLambdaImpl((SessionInserter) firstArg, (OtherUserModel) secondArg, continuation, (byte) 2);
                suspendLambdaImpl2.receiver = obj;
                return suspendLambdaImpl2;
            case 3:
                // For label 3, obj is the q85 that invoke cast, and the body both reads it and
                // calls g() on it.
                SuspendLambdaImpl suspendLambdaImpl3 = new SuspendLambdaImpl((String) firstArg, (String) secondArg, continuation, (byte) 3);
                suspendLambdaImpl3.receiver = obj;
                return suspendLambdaImpl3;
            case 4:
                // From here on, apart from label 7, receiver is copied through the five-argument
                // constructor and obj goes unused.
                return new SuspendLambdaImpl((SessionManager) this.receiver, (UserListState) firstArg, (MessageInput) secondArg, continuation, (byte) 4);
            case 5:
                return new SuspendLambdaImpl((SessionManager) this.receiver, (UserListState) firstArg, (List) secondArg, continuation, (byte) 5);
            case 6:
                return new SuspendLambdaImpl((Uri) this.receiver, (Context) firstArg, (FileHelper) secondArg, continuation, (byte) 6);
            case 7:
                SuspendLambdaImpl suspendLambdaImpl4 = new SuspendLambdaImpl((p66) firstArg, (Long) secondArg, continuation, (byte) 7);
                suspendLambdaImpl4.receiver = obj;
                return suspendLambdaImpl4;
            case 8:
                return new SuspendLambdaImpl((ChartRenderer) this.receiver, (NatalChartResearchResultFragment) firstArg, (ChartModel) secondArg, continuation, (byte) 8);
            case 9:
                return new SuspendLambdaImpl((PrivacyAndTermsFragmentBinding) this.receiver, (AppScope) firstArg, (PrivacyAndTermsFragment) secondArg, continuation, (byte) 9);
            case 10:
                return new SuspendLambdaImpl((ResearchChooseUserFragment) this.receiver, (OtherUserModel) firstArg, (Topic) secondArg, continuation, (byte) 10);
            default:
                // Any label not matched above lands here and is rebuilt as label 11, so an
                // instance made with an out-of-range byte runs the form-mode body.
                return new SuspendLambdaImpl((FormMode) this.receiver, (UserFormController) firstArg, (OtherUserModel) secondArg, continuation, (byte) 11);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.label;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                ((SuspendLambdaImpl) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((SuspendLambdaImpl) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 2:
                return ((SuspendLambdaImpl) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 3:
                // Labels 3 and 7 expect a q85 rather than a CoroutineScope, so invoking them with
                // a scope fails at this cast.
                return ((SuspendLambdaImpl) create((q85) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 4:
                ((SuspendLambdaImpl) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 5:
                ((SuspendLambdaImpl) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 6:
                return ((SuspendLambdaImpl) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 7:
                ((SuspendLambdaImpl) create((q85) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 8:
                ((SuspendLambdaImpl) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 9:
                ((SuspendLambdaImpl) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 10:
                ((SuspendLambdaImpl) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                ((SuspendLambdaImpl) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        try {
            byte b = this.label;
            Object secondArg = this.secondArg;
            Object firstArg = this.firstArg;
            switch (b) {
                case 0:
                    ResultKt.throwOnFailure(obj);
                    ChatEventSource oldSource = (ChatEventSource) this.receiver;
                    ChatListener loadListener = ((OnboardChatViewModel) secondArg).chatLoadCallback;
                    // Each of the three callbacks is removed from receiver before it is added to
                    // firstArg, so passing the same source as both leaves every callback attached
                    // after the swap.
                    oldSource.loadEvents().removeListener(loadListener);
                    ((ChatEventSource) firstArg).loadEvents().addListener(loadListener);
                    ChatListener closeListener = ((OnboardChatViewModel) secondArg).closeCallback;
                    oldSource.closeEvents().removeListener(closeListener);
                    ((ChatEventSource) firstArg).closeEvents().addListener(closeListener);
                    ChatListener errorListener = ((OnboardChatViewModel) secondArg).errorCallback;
                    oldSource.errorEvents().removeListener(errorListener);
                    ((ChatEventSource) firstArg).errorEvents().addListener(errorListener);
                    return unit;
                case 1:
                    CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                    ResultKt.throwOnFailure(obj);
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    // Launches SuspendTask kind 7 on the IO dispatcher in receiver's scope and
                    // returns the Job at once, so invoke returns before that work ends.
                    return BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SuspendTask((ProfileRepository) firstArg, (OtherUserModel) secondArg, null, (byte) 7));
                case 2:
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.receiver;
                    ResultKt.throwOnFailure(obj);
                    CoroutineDispatcher defaultDispatcher2 = Dispatchers.getDefault();
                    // Same pattern as label 1, but with a SessionInserter and SuspendTask kind 8.
                    return BuildersKt.launch(coroutineScope2, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SuspendTask((SessionInserter) firstArg, (OtherUserModel) secondArg, null, (byte) 8));
                case 3:
                    ResultKt.throwOnFailure(obj);
                    q85 preferences = (q85) this.receiver;
                    // Reads come from the receiver while writes go to the object returned by g();
                    // calling h() on that object produces what label 3 returns.
                    q85 mutablePreferences = preferences.g();
                    String key = (String) firstArg;
                    String value = (String) secondArg;
                    p66 keySet = PreferenceKeys.KEY_SET;
                    Set storedKeys = (Set) preferences.c(keySet);
                    // A null lookup is replaced by g92.a before it is passed with the key to
                    // bo7.F, whose result is written back under KEY_SET.
                    mutablePreferences.f(keySet, bo7.F(storedKeys == null ? g92.a : storedKeys, key));
                    KeyFactory valueKeys = PreferenceKeys.VALUE_KEYS;
                    KProperty[] keyProperties = KeyFactory.$$delegatedProperties;
                    // getClass() only forces a NullPointerException if VALUE_KEYS is null; keyFor
                    // itself is called statically.
                    valueKeys.getClass();
                    mutablePreferences.f(KeyFactory.keyFor(key), value);
                    return mutablePreferences.h();
                case 4:
                    ResultKt.throwOnFailure(obj);
                    ((SessionManager) this.receiver).userListState.k(UserListState.copy$default((UserListState) firstArg, null, (MessageInput) secondArg, 1));
                    return unit;
                case 5:
                    ResultKt.throwOnFailure(obj);
                    ((SessionManager) this.receiver).userListState.k(UserListState.copy$default((UserListState) firstArg, new ArrayList((List) secondArg), null, 2));
                    return unit;
                case 6:
                    Context context = (Context) firstArg;
                    ResultKt.throwOnFailure(obj);
                    xk6 uriHolder = new xk6();
                    Uri uri = (Uri) this.receiver;
                    uriHolder.a = uri;
                    // Both holders go to StreamSupplier, so the Pair returned below carries
                    // whatever it writes into them; uriHolder starts out holding the source uri.
                    xk6 resultHolder = new xk6();
                    InputStream inputStream = null;
                    try {
                        InputStream openInputStream = context.getContentResolver().openInputStream(uri);
                        // getClass() turns a null stream into a NullPointerException. That
                        // exception skips the IOException branch, finds inputStream still null in
                        // the Throwable branch, and is rethrown.
                        openInputStream.getClass();
                        inputStream = openInputStream;
                        af2 exifInterface = new af2(openInputStream);
                        String type = context.getContentResolver().getType((Uri) this.receiver);
                        if (type == null) {
                            // A null MIME type is replaced by image/jpeg before the format choice
                            // below.
                            type = "image/jpeg";
                        }
                        Context context2 = (Context) firstArg;
                        Uri uri2 = (Uri) this.receiver;
                        UiActionTask uiActionTask = new UiActionTask(context2, uri2, (byte) 11);
                        StreamSupplier streamSupplier = new StreamSupplier((FileHelper) secondArg, uri2, context2, uriHolder, resultHolder);
                        // PNG is chosen only when to7.K(type, "png", false) returns true;
                        // otherwise JPEG is used.
                        AppUtils.compressImage(exifInterface, uiActionTask, streamSupplier,
                                to7.K(type, "png", false) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG);
                    } catch (IOException unused) {
                        // An IOException is not passed on: the stream is closed and a Pair is
                        // built from the holders' current contents, so the caller gets a Pair even
                        // when reading or compressing failed part way.
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        return new Pair(uriHolder.a, resultHolder.a);
                    } catch (Throwable th) {
                        // Any other failure closes the stream and propagates.
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        throw th;
                    }
                    // On the normal path the stream is closed here, after compressImage has
                    // returned.
                    inputStream.close();
                    return new Pair(uriHolder.a, resultHolder.a);
                case 7:
                    ResultKt.throwOnFailure(obj);
                    ((q85) this.receiver).f((p66) firstArg, (Long) secondArg);
                    return unit;
                case 8:
                    ResultKt.throwOnFailure(obj);
                    ((ChartRenderer) this.receiver).render(((NatalChartResearchResultFragment) firstArg).getBinding().chartView, (ChartModel) secondArg);
                    return unit;
                case 9:
                    xv2 fragment = (PrivacyAndTermsFragment) secondArg;
                    ResultKt.throwOnFailure(obj);
                    PrivacyAndTermsFragmentBinding privacyAndTermsFragmentBinding = (PrivacyAndTermsFragmentBinding) this.receiver;
                    TextView textView = privacyAndTermsFragmentBinding.text;
                    // The loading state is cleared before the branch, so it ends off whether the
                    // html is shown or the screen is left.
                    privacyAndTermsFragmentBinding.container.setLoading(false);
                    AppScope appScope = (AppScope) firstArg;
                    // An empty html string leaves the screen: goBack on the router, then an
                    // attempt to open a link in a viewing activity.
                    if (appScope.getHtml().length() == 0) {
                        RequestCallback router;
                        try {
                            ContextComponent component = ContextComponentHolder.contextComponent;
                            if (component == null) {
                                // Inside this try, the throw is a RuntimeException caught below,
                                // so an unset component leads to NoOpRouter rather than a crash.
                                Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                                throw null;
                            }
                            AppCompatActivity activity = component.activity();
                            activity.getClass();
                            router = (RequestCallback) activity;
                        } catch (Exception e) {
                            try {
                                // Errors from reporting are swallowed so that the fallback router
                                // is still assigned.
                                ErrorReporter.report(AppScope.getLogTag(), "getRouter", e);
                            } catch (Throwable ignored) {
                            }
                            router = NoOpRouter.INSTANCE;
                        }
                        router.goBack(null);
                        try {
                            BaseBundle arguments = fragment.f;
                            String link;
                            // The link comes from getString("pr_link") on fragment.f, with a fixed
                            // fallback when either f or the value is null.
                            if (arguments == null || (link = arguments.getString("pr_link")) == null) {
                                link = "https://policies.example";
                            }
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(link));
                            ContextComponent linkComponent = ContextComponentHolder.contextComponent;
                            if (linkComponent == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                                throw null;
                            }
                            linkComponent.activity().startActivity(intent);
                        } catch (Throwable unused2) {
                            ContextComponent messageComponent = ContextComponentHolder.contextComponent;
                            if (messageComponent == null) {
                                // This check sits in a catch block, so an unset component escapes
                                // from invokeSuspend. For example, with the component unset, the
                                // router lookup falls back to NoOpRouter, the link attempt throws
                                // into this catch, and this check throws out.
                                Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                                throw null;
                            }
                            // Reached when building the intent or starting the activity threw; it
                            // shows the string resource asking for a browser.
                            DialogUtils.showResourceErrorDialog(messageComponent.activity(), R.string.install_browser_to_see_policies, false, false, new PendingAction[0], 30);
                        }
                    } else {
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                        textView.setLinkTextColor(AppHelpers.getViewColor(textView, R.color.color_link));
                        // Flag 0 is the legacy parsing mode of Html.fromHtml; the movement method
                        // set above makes links in the parsed text respond to taps.
                        textView.setText(Html.fromHtml(appScope.getHtml(), 0));
                    }
                    return unit;
                case 10:
                    ResultKt.throwOnFailure(obj);
                    ResearchChooseUserFragment researchChooseUserFragment = (ResearchChooseUserFragment) this.receiver;
                    OtherUserModel otherUserModel = (OtherUserModel) firstArg;
                    KProperty[] fragmentProperties = ResearchChooseUserFragment.$$delegatedProperties;
                    // Hands firstArg to selectUser on the fragment held in receiver.
                    researchChooseUserFragment.selectUser(otherUserModel);
                    return unit;
                default:
                    OtherUserModel otherUserModel2 = (OtherUserModel) secondArg;
                    UserFormController formController = (UserFormController) firstArg;
                    ResultKt.throwOnFailure(obj);
                    FormMode formMode = (FormMode) this.receiver;
                    // These four modes run a stored pending action at most once: value 1 goes to
                    // handlePrimary, any other non-null value to handleSecondary, and then the
                    // field is cleared.
                    if (formMode == FormMode.ADD_OTHER || formMode == FormMode.ADD_OTHER_OPTIONAL_FIELDS || formMode == FormMode.EDIT_MAIN_MANDATORY || formMode == FormMode.EDIT_OTHER_MANDATORY) {
                        Integer pendingAction = formController.pendingAction;
                        if (pendingAction != null) {
                            if (pendingAction.intValue() == 1) {
                                formController.handlePrimary(otherUserModel2);
                            } else {
                                formController.handleSecondary(otherUserModel2);
                            }
                            formController.pendingAction = null;
                        }
                    }
                    // EDIT_MAIN_MANDATORY passes both checks; for example, with pendingAction 2 it
                    // calls handleSecondary, clears the action, then calls onComplete with the
                    // same model.
                    if (formMode == FormMode.EDIT_MAIN_MANUAL || formMode == FormMode.EDIT_MAIN_MANDATORY) {
                        formController.onComplete.invoke(otherUserModel2);
                    }
                    return unit;
            }
        } catch (Throwable th2) {
            // Passes on the original throwable unchanged, including checked ones such as an
            // IOException from label 6's close calls.
            throw rethrow$(th2);
        }
    }

    /**
     * The cast to T is erased, so any Throwable leaves without a throws clause; the method never
     * returns, and its RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Leaves receiver unset; create assigns it for the labels built this way (1, 2, 3 and 7).
     */
    public SuspendLambdaImpl(Object obj, Object obj2, Continuation continuation, byte b) {
        super(2, continuation);
        this.label = b;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    /**
     * Fills all three slots; create uses it for labels 4, 5, 6 and 8 to 11.
     */
    public SuspendLambdaImpl(Object obj, Object obj2, Object obj3, Continuation continuation, byte b) {
        super(2, continuation);
        this.label = b;
        this.receiver = obj;
        this.firstArg = obj2;
        this.secondArg = obj3;
    }
}
