/*
 * Packs many unrelated one-argument callbacks into a single Function1. Each instance keeps a
 * captured target and a byte tag, and invoke casts both the target and the argument to the types
 * that tag's body expects. The bodies handle palmistry results, hand-scan steps, back presses,
 * view attributes, research user lists, retrograde planet info, settings items, reminder dialog
 * cleanup, dreambook models and form error visibility. Most bodies return Unit, and any throwable
 * raised inside is rethrown unchanged through rethrowUnchecked.
 */
package unnamed;

import com.tellenex.core.databinding.ItemReminderDialogBinding;
import com.tellenex.core.model.OtherUserModel;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.hardware.camera2.CaptureResult;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import com.tellenex.core.ext.ScreenSizeExtKt;
import com.tellenex.core.view.custom.form.FormEditableFieldView;
import com.tellenex.core.view.custom.profile.ProfileNumiaClubAvatarView;
import com.tellenex.core.view.custom.retroplanets.RetroPlanetContentView;
import com.tellenex.core.view.custom.retroplanets.RetroPlanetHeaderView;
import com.tellenex.core.view.custom.retroplanets.single.RetroPlanetSingleViewCompat;
import com.tellenex.core.view.custom.settings.SettingsItemView;
import com.tellenex.core.view.custom.tabs.TabsView;
import com.tellenex.network.model.dashboardPage.DreambookResult;
import com.tellenex.network.model.horoscopePage.PlanetRetrogradeResponse;
import com.tellenex.network.model.researchPage.Topic;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.fragment.PrivacyAndTermsFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.SonnikFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.palmistry.PalmistryResultFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.palmistry.PalmistryScanHandFragment;
import com.tellenex.numerology2.ui.fragment.researchPage.ResearchChooseUserFragment;
import com.tellenex.numerology2.ui.fragment.retrogradePage.RetrogradePlanetInfoFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import androidx.sqlite.SQLiteConnection;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.airbnb.epoxy.EpoxyController;
import com.tellenex.core.model.RetroPlanet;
import com.tellenex.database.entity.transactions.ResearchOrderEntity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The tag must agree with the classes of target and of the argument passed to invoke; a mismatch
 * surfaces as ClassCastException from the casts at the top of each case, and a tag without its own
 * case runs the default body.
 */
public final class TaggedLambda implements Function1 {
    public final byte tag;
    /**
     * Captured receiver shared by every call on this instance; its class depends on tag.
     */
    public final Object target;

    public TaggedLambda(final Object target, final byte tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object p) {
        // The try wraps the whole switch, so any Throwable, checked or not, leaves through
        // rethrowUnchecked without being wrapped.
        try {
            // The tag selects which of the merged lambda bodies runs
            switch (this.tag) {
                case 0: {
                    final PalmistryResultFragment palmistryResultFragment = (PalmistryResultFragment) this.target;
                    final PalmistryState o = (PalmistryState) p;
                    // Progress and Idle need no work; only NoInternet and Computed change the
                    // screen, and any other state falls through to return Unit.
                    if (o == PalmistryProgress.INSTANCE || Intrinsics.areEqual(o, PalmistryIdle.INSTANCE)) {
                        return Unit.INSTANCE;
                    }
                    if (o instanceof PalmistryNoInternet) {
                        ((InsetsConstraintLayout) palmistryResultFragment.getBinding().container).setImmersive(false);
                        // The context component is a late-initialised static; reading it before it
                        // is set throws UninitializedPropertyAccessException, and the throw null
                        // after it is never reached.
                        final ContextComponent component = ContextComponentHolder.contextComponent;
                        if (component == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                            throw null;
                        }
                        DialogUtils.showResourceErrorDialog(component.activity(), R.string.get_internet_connection_error, false, false, new PendingAction[0], 30);
                    }
                    else if (o instanceof PalmistryComputed) {
                        ((InsetsConstraintLayout) palmistryResultFragment.getBinding().container).setImmersive(false);
                        final PalmistryComputed palmistryComputed = (PalmistryComputed) o;
                        final int imageSize;
                        // On a tablet in landscape the image takes a third of the screen width and
                        // the lines list is hidden; otherwise it takes the full width. For
                        // example, a 1200 px wide landscape tablet gives 400, while a 1080 px
                        // phone gives 1080.
                        if (ScreenSizeExtKt.isTablet(AppContextProvider.currentActivity()) && ScreenSizeExtKt.isLandscape(AppContextProvider.currentActivity())) {
                            imageSize = AppContextProvider.currentActivity().getResources().getDisplayMetrics().widthPixels / 3;
                            palmistryResultFragment.getBinding().linesRecycler.setVisibility(View.GONE);
                        }
                        else {
                            imageSize = AppContextProvider.currentActivity().getResources().getDisplayMetrics().widthPixels;
                        }
                        try {
                            final PalmistryViewModel viewModel = palmistryResultFragment.getViewModel();
                            // parseInt throws NumberFormatException for a non-numeric file id; the
                            // catch prints it and skips only the image, so the dots below are
                            // still bound.
                            final int fileId = Integer.parseInt(palmistryComputed.result.getFileId());
                            final ImageUrlProvider imageUrlProvider = viewModel.imageUrlProvider;
                            final ImageSize size = ImageSize.MEDIUM;
                            // This getClass call, like the others in this class, is a null check:
                            // it throws NullPointerException on a null value and has no other
                            // effect.
                            imageUrlProvider.getClass();
                            final ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUrlProvider.imageUrl(fileId, "palmistry", size)));
                            // Decoding is resized to an imageSize square; a size of zero or less
                            // passes null, so no resize is requested.
                            requestBuilder.setResizeOptions(imageSize <= 0 ? null : new ResizeOptions(imageSize, imageSize));
                            final ImageRequest request = requestBuilder.build();
                            palmistryResultFragment.getBinding().handImage.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                            final SimpleDraweeView avatar = palmistryResultFragment.getBinding().handImage;
                            final PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
                            controllerBuilder.setImageRequest(request);
                            // Passing the old controller lets Fresco reuse it when the view is
                            // rebound instead of building a fresh one.
                            controllerBuilder.setOldController(palmistryResultFragment.getBinding().handImage.getController());
                            avatar.setController(controllerBuilder.build());
                        }
                        catch (Exception ex2) {
                            final Exception exception = ex2;
                            exception.printStackTrace();
                        }
                        // The view model's stored screen width wins; the display width is only the
                        // fallback when it is null.
                        final Integer screenWidth = palmistryResultFragment.getViewModel().screenWidth;
                        int intValue;
                        if (screenWidth != null) {
                            intValue = screenWidth;
                        }
                        else {
                            intValue = AppContextProvider.currentActivity().getResources().getDisplayMetrics().widthPixels;
                        }
                        // The fourth argument is a twenty-eighth of the display width in whole
                        // pixels, e.g. 1080 / 28 = 38.
                        palmistryResultFragment.getBinding().linesRecycler.withModels((Function1) new PalmistryDotsBinder(palmistryResultFragment, palmistryComputed, intValue, AppContextProvider.currentActivity().getResources().getDisplayMetrics().widthPixels / 28, (byte) 1));
                        final PalmistryViewModel palmistryViewModel = palmistryResultFragment.getViewModel();
                        // The current state is saved into result before setState replaces it with
                        // Progress; swapping these steps would save Progress instead. A later
                        // Progress state is ignored by the first check of this case.
                        final Object current = palmistryViewModel.getState();
                        current.getClass();
                        palmistryViewModel.result = (PalmistryState) current;
                        palmistryViewModel.setState(PalmistryProgress.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    final PalmistryScanHandFragment palmistryScanHandFragment = (PalmistryScanHandFragment) this.target;
                    // Any click on the view advances the scan to its next step; the view itself is
                    // only null-checked.
                    final View p2 = (View) p;
                    p2.getClass();
                    palmistryScanHandFragment.advanceStep();
                    return Unit.INSTANCE;
                }
                case 3: {
                    final BackCallbackController backCallbackController = (BackCallbackController) this.target;
                    // owner decides between in-app navigation and leaving; holder keeps the time
                    // of the last back press on the first page.
                    final BackHandlerHost owner = backCallbackController.owner;
                    final BackCallbackState callbackHolder2 = (BackCallbackState) p;
                    callbackHolder2.getClass();
                    // With gesture navigation on API 33+, hand the back event to the system callback
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // Any null along the window, decor view, content view and root insets
                        // chain skips the shortcut below and falls through to the ordinary
                        // handling.
                        final Window window = AppContextProvider.currentActivity().getWindow();
                        if (window != null) {
                            final View decorView = window.getDecorView();
                            if (decorView != null) {
                                final View content = decorView.findViewById(android.R.id.content);
                                if (content != null) {
                                    final WindowInsetsCompat rootInsets = WindowInsetsHelper.getRootInsets(content);
                                    if (rootInsets != null) {
                                        final Insets gestureInsets = rootInsets.getInsets(16);
                                        gestureInsets.getClass();
                                        // A positive left inset from getInsets(16) is the
                                        // condition for this path; with a zero inset the ordinary
                                        // handling runs instead.
                                        if (gestureInsets.left > 0) {
                                            if (!owner.isFirstPage()) {
                                                owner.goBack();
                                                return Unit.INSTANCE;
                                            }
                                            // On the first page the state is disabled first and
                                            // then its stored callback, if any, is invoked; off
                                            // the first page the owner just goes back one page.
                                            callbackHolder2.enabled = false;
                                            final Function0 callback = callbackHolder2.callback;
                                            if (callback != null) {
                                                callback.invoke();
                                            }
                                            return Unit.INSTANCE;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (owner.isFirstPage()) {
                        final TimestampHolder holder = backCallbackController.holder;
                        final SimpleDateFormat format = DateFormatter.format;
                        final long currentTimeMillis2 = System.currentTimeMillis();
                        // A second back press within two seconds closes the app
                        if (currentTimeMillis2 - holder.lastBackTime > 2000L) {
                            // The hint text follows the same inset check as above: a positive left
                            // inset picks the swipe message, and a zero inset or any null in the
                            // chain picks the tap message.
                            final Window window2 = AppContextProvider.currentActivity().getWindow();
                            int n2;
                            if (window2 != null) {
                                final View decorView2 = window2.getDecorView();
                                if (decorView2 != null) {
                                    final View view2 = decorView2.findViewById(android.R.id.content);
                                    if (view2 != null) {
                                        final WindowInsetsCompat rootInsets2 = WindowInsetsHelper.getRootInsets(view2);
                                        if (rootInsets2 != null) {
                                            final Insets gestureInsets2 = rootInsets2.getInsets(16);
                                            gestureInsets2.getClass();
                                            if (gestureInsets2.left > 0) {
                                                n2 = R.string.swipe_more_to_exit;
                                            }
                                            else {
                                                n2 = R.string.tap_more_to_exit;
                                            }
                                        }
                                        else {
                                            n2 = R.string.tap_more_to_exit;
                                        }
                                    }
                                    else {
                                        n2 = R.string.tap_more_to_exit;
                                    }
                                }
                                else {
                                    n2 = R.string.tap_more_to_exit;
                                }
                            }
                            else {
                                n2 = R.string.tap_more_to_exit;
                            }
                            DimenUtils.showToast(AppContextProvider.currentActivity(), n2);
                            // The time is stored only on the toast path, so the two-second window
                            // is measured from the last toast shown.
                            holder.lastBackTime = currentTimeMillis2;
                        }
                        else {
                            final Activity currentActivity2 = AppContextProvider.currentActivity();
                            currentActivity2.getClass();
                            // finishAffinity closes this activity and those below it in the task
                            // before System.exit ends the process; any throwable from exit is
                            // swallowed.
                            currentActivity2.finishAffinity();
                            try {
                                System.exit(0);
                            }
                            catch (Throwable t) {
                            }
                        }
                    }
                    else {
                        // Off the first page, back just navigates within the owner, with no timing
                        // check.
                        owner.goBack();
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    final ProfileNumiaClubAvatarView profileNumiaClubAvatarView = (ProfileNumiaClubAvatarView) this.target;
                    final TypedArray typedArray = (TypedArray) p;
                    typedArray.getClass();
                    final TypedArray typedArray2 = typedArray;
                    // Attribute index 0 gives the padding, defaulting to 45 dp; the float is
                    // truncated to int and applied equally on all four sides of the avatar.
                    final int padding = (int) typedArray2.getDimension(0, DimenUtils.dp(45.0f));
                    final SimpleDraweeView avatar = profileNumiaClubAvatarView.binding.profileImage;
                    avatar.setPadding(padding, padding, padding, padding);
                    return Unit.INSTANCE;
                }
                case 13: {
                    final ResearchChooseUserFragment obj4 = (ResearchChooseUserFragment) this.target;
                    final FilterState filterState = (FilterState) p;
                    // getTopic must not return null; getClass throws NullPointerException
                    // otherwise, before the offer helper is bound.
                    final Topic topic = filterState.result.getTopic();
                    topic.getClass();
                    obj4.getOfferHelper().bind(topic,
                            new ReceiverInvoker(1, obj4, ResearchChooseUserFragment.class, "onRealMoneyClick",
                            "onRealMoneyClick(Lcom/tellenex/numerology2/usecase/payments/StartOrderingFailure;)V", 0,
                            (byte) 22));
                    List items;
                    // A non-empty items list is reused as is, so a new filter state rebuilds the
                    // list only while it is empty.
                    if (!obj4.getItems().isEmpty()) {
                        items = obj4.getItems();
                    } else {
                        final Topic topic2 = filterState.result.getTopic();
                        topic2.getClass();
                        final OtherUserModel empty = OtherUserModel.Companion.getEMPTY();
                        // The user from filterState.user becomes the first entry, followed by
                        // filterState.others in their order.
                        final OtherUserModel l = OtherUserModel.Companion.from(null, filterState.user);
                        // Marks the first entry unless a session is already stored
                        boolean b;
                        Label_0958: {
                            // b ends false only when this is not the first load and a stored
                            // session has an id above 0; a missing session or id counts as 0 and
                            // leads to true.
                            if (!obj4.getFirstLoad()) {
                                long longValue;
                                final OtherUserModel sessionKey = obj4.getViewModel().getSessionKey().getValue();
                                Long id;
                                if (sessionKey != null && (id = sessionKey.getId()) != null) {
                                    longValue = id;
                                }
                                else {
                                    longValue = 0L;
                                }
                                if (longValue > 0L) {
                                    b = false;
                                    break Label_0958;
                                }
                            }
                            // Only the first load stores the current user as the session key and
                            // shows the offer. firstLoad is then cleared, so later rebuilds with
                            // no stored id still set b but neither store nor show.
                            if (obj4.getFirstLoad()) {
                                obj4.getViewModel().getSessionKey().setValue(l);
                                obj4.getOfferHelper().show(topic2,
                                        new ReceiverInvoker(1, obj4, ResearchChooseUserFragment.class, "onRealMoneyClick",
                                        "onRealMoneyClick(Lcom/tellenex/numerology2/usecase/payments/StartOrderingFailure;)V",
                                        0, (byte) 23));
                            }
                            obj4.setFirstLoad(false);
                            b = true;
                        }
                        final ArrayList c = new ArrayList<>();
                        c.add(l);
                        c.addAll(filterState.others);
                        // Capacity is taken from the size of c, the combined list built just
                        // above.
                        final ArrayList c2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(c, 10));
                        items = c2;
                        int index = 0;
                        for (final Object previous : c) {
                            final int next = index + 1;
                            // index turns negative only after int overflow, which raises an error
                            // instead of wrapping.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            final OtherUserModel id2 = (OtherUserModel) previous;
                            // Only the entry at index 0 can be marked, and only when b is true;
                            // e.g. a first load with two others yields three UserItems flagged
                            // true, false, false.
                            final boolean b3 = index == 0 && b;
                            c2.add(new UserItem(id2, b3));
                            index = next;
                        }
                    }
                    obj4.setItems(items);
                    obj4.getBinding().usersList.withModels(new ResearchAction(obj4, topic, (byte) 0));
                    return Unit.INSTANCE;
                }
                case 17: {
                    // The click lambdas below capture this fragment, so each later click calls
                    // openStories on it.
                    final RetrogradePlanetInfoFragment retrogradePlanetInfoFragment = (RetrogradePlanetInfoFragment) this.target;
                    final PlanetRetrogradeResponse planetRetrogradeResponse = (PlanetRetrogradeResponse) p;
                    final RetroPlanetHeaderView retroPlanetHeaderView = retrogradePlanetInfoFragment.getBinding().retroHeader;
                    final RetroPlanetSingleViewCompat planetView = retroPlanetHeaderView.getBinding().image;
                    // planet must be set (the screen's arguments) before the answer arrives.
                    planetView.setPlanet(retrogradePlanetInfoFragment.getPlanet());
                    // setStatus receives the whole response; the description and both text blocks
                    // below are filled from the same object.
                    retroPlanetHeaderView.setStatus(planetRetrogradeResponse);
                    // The positive click opens the what-to-do stories and the negative click the
                    // what-not-to-do ones.
                    retroPlanetHeaderView.setOnPositiveClick(() -> {
                        retrogradePlanetInfoFragment.openStories(true);
                        return Unit.INSTANCE;
                    });
                    retroPlanetHeaderView.setOnNegativeClick(() -> {
                        retrogradePlanetInfoFragment.openStories(false);
                        return Unit.INSTANCE;
                    });
                    retrogradePlanetInfoFragment.getBinding().retroDescription.setText(planetRetrogradeResponse.getDescription());
                    final RetroPlanetContentView retroPlanetContentView = retrogradePlanetInfoFragment.getBinding().retroNegative;
                    retroPlanetContentView.setTitle(retrogradePlanetInfoFragment.getWhatNotToDo());
                    // Negative text goes under the what-not-to-do title and positive text under
                    // the what-to-do title; both pass through formatLines.
                    retroPlanetContentView.setText(retrogradePlanetInfoFragment.formatLines(planetRetrogradeResponse.getNegative()));
                    final RetroPlanetContentView retroPlanetContentView2 = retrogradePlanetInfoFragment.getBinding().retroPositive;
                    retroPlanetContentView2.setTitle(retrogradePlanetInfoFragment.getWhatToDo());
                    retroPlanetContentView2.setText(retrogradePlanetInfoFragment.formatLines(planetRetrogradeResponse.getPositive()));
                    return Unit.INSTANCE;
                }
                case 20: {
                    final SettingsItemView settingsItemView = (SettingsItemView) this.target;
                    final TypedArray typedArray3 = (TypedArray) p;
                    typedArray3.getClass();
                    final TypedArray typedArray4 = typedArray3;
                    // Attribute index 1 is the title, with a null string shown as empty text;
                    // index 0 is a boolean defaulting to true.
                    final String string = typedArray4.getString(1);
                    settingsItemView.setTitle(string == null ? "" : string);
                    final boolean boolean1 = typedArray4.getBoolean(0, true);
                    if (!boolean1) {
                        ((ImageView) settingsItemView.binding.dayBg).setVisibility(View.GONE);
                    }
                    // The same boolean is stored in root whether or not the background was hidden.
                    settingsItemView.root = boolean1;
                    return Unit.INSTANCE;
                }
                case 24: {
                    final ItemReminderDialogBinding profilesBinding = (ItemReminderDialogBinding) this.target;
                    ((DialogInterface) p).getClass();
                    final View firstButton = profilesBinding.cancelButton;
                    firstButton.setOnClickListener(null);
                    profilesBinding.deleteButton.setOnClickListener(null);
                    return Unit.INSTANCE;
                }
                case 22: {
                    final DashboardState dashboardState = (DashboardState) this.target;
                    final EpoxyController modelBuilder = (EpoxyController) p;
                    modelBuilder.getClass();
                    // One dreambook model is added to the controller for each item in
                    // dashboardState.dreambook.items, in list order.
                    for (final DreambookResult item : (List<DreambookResult>) dashboardState.dreambook.items) {
                        final DreambookItemBuilder dreambookItemBuilder = new DreambookItemBuilder();
                        final DreambookItemBuilder dreambookItemBuilder2 = dreambookItemBuilder;
                        // assigned records which attributes have been set, bit 0 for the title and
                        // bit 1 for the description, and mutated is called before each change.
                        final BitSet assigned = dreambookItemBuilder2.assigned;
                        dreambookItemBuilder2.setTitle(item.getName());
                        final String name = item.getName();
                        dreambookItemBuilder2.mutated();
                        assigned.set(0);
                        // A null name goes to ArgumentChecks.fail; if that returns, invoke returns
                        // null instead of Unit and the models already added stay in the
                        // controller. A null description is handled the same way.
                        if (name == null) {
                            ArgumentChecks.fail("title cannot be null");
                            return null;
                        }
                        dreambookItemBuilder2.title.setValue(name);
                        final String description = item.getDescription();
                        dreambookItemBuilder2.mutated();
                        assigned.set(1);
                        if (description == null) {
                            ArgumentChecks.fail("description cannot be null");
                            return null;
                        }
                        dreambookItemBuilder2.description.setValue(description);
                        modelBuilder.add(dreambookItemBuilder);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    // Any other tag lands here and expects a SharedHolder target whose extra is a
                    // FormEditableFieldView; the View argument is only null-checked before the
                    // error display is refreshed.
                    final SharedHolder sharedHolder = (SharedHolder) this.target;
                    ((View) p).getClass();
                    ((FormEditableFieldView) sharedHolder.extra).updateErrorVisibility();
                    return Unit.INSTANCE;
                }
            }
        }
        catch (Throwable t4) {
            // rethrowUnchecked never returns; the throw keyword is only there to satisfy the
            // compiler.
            throw rethrowUnchecked(t4);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable exception) throws T {
        // The cast to T is erased at runtime, so the original throwable object is thrown
        // unchanged, keeping its own type and stack trace.
        throw (T) exception;
    }
}
