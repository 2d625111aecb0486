/*
 * Bundles several unrelated one-argument callbacks behind one ValueFunction. The byte kind fixed
 * at construction picks a branch of invoke, the two captured objects first and second give that
 * branch its context, and the call argument gives the runtime value. The branches handle a
 * notification permission answer, styling a text content view from typed attributes, passing a
 * view click to an image callback, the onboarding name step, a string-match flag, Epoxy lists for
 * research topics and palmistry items, renaming a palmistry history entry, and palmistry scan
 * states. Kind 20 creates kind 21 instances as rename listeners.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.tellenex.core.model.OtherUserModel;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.SQLException;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellenex.core.view.custom.NumerologyTextContentView;
import com.tellenex.core.view.custom.balls.LoadingLogoView;
import com.tellenex.core.view.custom.calendar.NumerologyCalendarView;
import com.tellenex.network.model.dashboardPage.palmistry.History;
import com.tellenex.network.model.researchPage.Topic;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.fragment.dashboardPage.palmistry.PalmistryFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.palmistry.PalmistryResultFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.palmistry.PalmistryScanHandFragment;
import com.tellenex.numerology2.ui.fragment.researchPage.ResearchChooseUserFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.tellenex.database.entity.transactions.PalmistryOrderEntity;
import com.tellenex.numerology2.ui.fragment.dashboardPage.palmistry.PalmistryObjects;
import kotlin.reflect.KProperty;
import kotlin.Pair;
import androidx.sqlite.SQLiteConnection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import com.airbnb.epoxy.EpoxyController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.ExceptionsKt;
import androidx.core.graphics.ColorUtils;
import androidx.core.text.HtmlCompat;
import com.tellenex.core.databinding.ViewNumerologyTextContentBinding;
import timber.log.Timber;

public final class ActionInvoker implements ValueFunction {
    /**
     * Only 2, 8, 9, 10, 11, 14, 20, 21 and 23 are handled; any other value is accepted here but
     * throws IllegalArgumentException when invoke runs.
     */
    public final byte kind;
    /**
     * Its real type depends on kind (for example the PalmistryFragment for kinds 20 and 21) and is
     * cast without a check, so a kind paired with the wrong objects fails with ClassCastException
     * inside invoke.
     */
    public final Object first;
    /**
     * Typed by kind like first; kind 21, for example, expects the History entry here.
     */
    public final Object second;

    /**
     * Argument order is first, second, then kind, which differs from the field order.
     */
    public ActionInvoker(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object input) {
        byte kind = this.kind;
        Object first = this.first;
        Object second = this.second;
        // Used by kind 8 when the alignment attribute is 1.
        int textAlignment = View.TEXT_ALIGNMENT_VIEW_START;
        boolean defaultFlag = false;
        // Returned by kind 23 for a state it does not recognise, so that path gives null rather
        // than Unit.
        Object result = null;
        // The kind picks which bundled callback runs with the two captured values.
        switch (kind) {
            case 2:
                PermissionType permission = PermissionType.Notifications;
                // The key is passed as the third argument of each PermissionEvent, so both
                // outcomes are tracked under it.
                String key = (String) first;
                ValueFunction callback = (ValueFunction) second;
                // Unboxing a null input would throw NullPointerException before any setting is
                // stored.
                boolean enabled = (Boolean) input;
                // The answer arrives once per ask (PushPermissions unregisters the request).
                // The preference is stored before the analytics event and the callback. The
                // callback always gets the same boolean as the input.
                AppSettings.instance.setNotificationNeeded(enabled);
                if (enabled) {
                    PermissionAction grant = PermissionAction.Grant;
                    LogsComponentHolder.logsComponent.analytics().track(new PermissionEvent(permission, grant, key));
                    callback.invoke(Boolean.TRUE);
                } else {
                    PermissionAction denied = PermissionAction.Denied;
                    LogsComponentHolder.logsComponent.analytics().track(new PermissionEvent(permission, denied, key));
                    callback.invoke(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 8:
                // Applies XML attributes to a NumerologyTextContentView, with second as the
                // context that resolves text appearances. Attribute indices: 4 title, 1 text, 6
                // title appearance, 5 alignment, 3 text appearance, 2 alpha, 0 background.
                NumerologyTextContentView view_1 = (NumerologyTextContentView) first;
                Context context = (Context) second;
                TypedArray attributes = (TypedArray) input;
                int defaultValue = NumerologyTextContentView.defaultValue;
                // getClass() works only as a null check here and in the later branches: a null
                // input throws NullPointerException at once.
                attributes.getClass();
                view_1.setTitle(attributes.getString(4));
                ViewNumerologyTextContentBinding binding = view_1.binding;
                String string = attributes.getString(1);
                // A missing text attribute becomes the empty string, so setText never receives
                // null.
                view_1.setText(string == null ? "" : string);
                TextView titleView = binding.title;
                TextView textView = binding.content;
                titleView.setTextAppearance(context, attributes.getResourceId(6, R.style.NumiaTextAppearance_ContentContainer_Title));
                int alignValue = attributes.getInt(5, 0);
                // Only attribute value 1 gives TEXT_ALIGNMENT_VIEW_START. Any other value,
                // including the default 0, gives TEXT_ALIGNMENT_CENTER.
                int alignment = alignValue == 0 || alignValue != 1 ? View.TEXT_ALIGNMENT_CENTER : textAlignment;
                binding.title.setTextAlignment(alignment);
                textView.setTextAppearance(context, attributes.getResourceId(3, R.style.NumiaTextAppearance_ContentContainer_Text));
                // Alpha defaults to 0.8 and is applied twice, to the whole view and as the 8-bit
                // alpha of the current text colour; 0.8 × 255 gives 204.
                float alpha = attributes.getFloat(2, 0.8F);
                textView.setAlpha(alpha);
                textView.setTextColor(ColorUtils.setAlphaComponent(textView.getCurrentTextColor(), (int) (alpha * 255.0F)));
                Drawable drawable = attributes.getDrawable(0);
                // With no drawable attribute the bg_text_content resource is used instead.
                if (drawable == null) {
                    view_1.setBackgroundResource(R.drawable.bg_text_content);
                } else {
                    view_1.setBackground(drawable);
                }
                return Unit.INSTANCE;
            case 9:
                // The clicked view is only null-checked; the callback always receives the captured
                // ImageView, not the view that was clicked.
                Function1 callback_1 = (Function1) first;
                ImageView imageView = (ImageView) second;
                ((View) input).getClass();
                callback_1.invoke(imageView);
                return Unit.INSTANCE;
            case 10:
                // Handles the name step of the onboarding chat. The validated value, capitalised,
                // goes into the draft, the raw text is echoed as a chat message, the step is
                // logged, and gender is then guessed from name assets.
                OnboardingChatController controller = (OnboardingChatController) first;
                ChatMessage[] newMessages = new ChatMessage[1];
                String name = (String) second;
                SingleValueHolder holder_7 = (ValidName) input;
                holder_7.getClass();
                // Mask 14 sets bits 1 to 3, so under Kotlin's default-argument convention only the
                // name argument is taken; the mask 13 further down likewise takes only the gender.
                controller.draft = Draft.copy(controller.draft, StringsKt.capitalize((String) holder_7.value), null, null, null, 14);
                // The message shows the captured raw text, while the draft holds the capitalised
                // ValidName value.
                newMessages[0] = AppResources.newPlainMessage(name);
                controller.addMessages(newMessages);
                OnboardingChatController.logStepCompleted(OnboardingStep.NAME);
                Gender gender;
                // The lookup uses the first letter upper-cased and the rest lower-cased in
                // Locale.ROOT, so "aNNA" is looked up as "Anna". An empty name skips the lookup
                // and leaves gender null.
                if (name.length() != 0) {
                    String firstChar = String.valueOf(name.charAt(0));
                    firstChar.getClass();
                    Locale locale = Locale.ROOT;
                    String upperFirst = firstChar.toUpperCase(locale);
                    upperFirst.getClass();
                    String restLower = name.substring(1).toLowerCase(locale);
                    restLower.getClass();
                    String capitalized = upperFirst.concat(restLower);
                    boolean maleMatch = OnboardingChatController.assetContainsPattern(capitalized, "names_male");
                    boolean femaleMatch = OnboardingChatController.assetContainsPattern(capitalized, "names_female");
                    // Gender is chosen only when exactly one list matches; a name found in both
                    // lists or in neither leads to the GENDER step.
                    if (maleMatch && !femaleMatch) {
                        gender = Gender.Male;
                    } else if (!maleMatch && femaleMatch) {
                        gender = Gender.Female;
                    } else {
                        gender = null;
                    }
                } else {
                    gender = null;
                }
                // A known gender skips the gender question and moves straight to the date of
                // birth.
                if (gender != null) {
                    AppServices.analytics().logEvent("onboarding_chat_gender_by_name");
                    controller.draft = Draft.copy(controller.draft, null, gender, null, null, 13);
                    controller.setStep(OnboardingStep.DATE_OF_BIRTH);
                } else {
                    controller.setStep(OnboardingStep.GENDER);
                }
                return Unit.INSTANCE;
            case 11:
                // Sets the shared flag as soon as an input equals the expected string; a later
                // input that does not match never clears it.
                String expected = (String) first;
                FlagHolder flag = (FlagHolder) second;
                String text = (String) input;
                Unit unit_1 = Unit.INSTANCE;
                text.getClass();
                if (text.equals(expected)) {
                    flag.value = true;
                }
                return unit_1;
            case 14:
                // Adds one research card per topic to the Epoxy controller, in list order.
                Iterable topics = (List) first;
                ResearchTabFragment fragment = (ResearchTabFragment) second;
                EpoxyController builder = (EpoxyController) input;
                builder.getClass();
                for (Topic topic : (Iterable<Topic>) topics) {
                    ResearchListItemModel model = new ResearchListItemModel();
                    int topicId = topic.getId();
                    // A topic id of 0 falls back to the topic's hash code, so such topics get an
                    // Epoxy id from the object rather than all sharing "research-0".
                    if (topicId == 0) {
                        topicId = topic.hashCode();
                    }
                    model.id("research-" + topicId);
                    String topicName = topic.getName();
                    model.markChanged();
                    model.title_StringAttributeData.setValue(topicName);
                    String description = topic.getDescription();
                    // Description HTML is reduced to plain text in legacy mode; a null description
                    // stays null on the model.
                    String descriptionText = description != null ? HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY).toString() : null;
                    model.markChanged();
                    model.description_StringAttributeData.setValue(descriptionText);
                    // The logo drawable is looked up by the name research_logo_ plus the raw id,
                    // not the hash-code fallback.
                    Integer logoResId = ViewClicks.drawableId(AppContextProvider.context(), "research_logo_" + topic.getId());
                    model.logoImage(new Pair("", logoResId));
                    // Topics with id 15 or higher get the status text "isNew", lower ids get "";
                    // the status id is always 0.
                    String statusText = topic.getId() >= 15 ? "isNew" : "";
                    Integer statusId = 0;
                    model.status(new Pair(statusText, statusId));
                    // The bound listener captures the clicked topic.
                    ResearchTopicCardBinder listener = new ResearchTopicCardBinder(fragment, topic);
                    model.markChanged();
                    model.onModelBoundListener = listener;
                    builder.add(model);
                }
                // A new build listener for the fragment is registered each time this branch runs.
                builder.addModelBuildListener(new ResearchTopicsBuilt(fragment));
                return Unit.INSTANCE;
            case 20:
                // Builds the palmistry list: pending orders first, sorted by SortComparator kind
                // 5, then history entries sorted by kind 6.
                PalmistryFragment fragment_2 = (PalmistryFragment) first;
                LoadedState data = (LoadedState) second;
                EpoxyController builder_1 = (EpoxyController) input;
                builder_1.getClass();
                Unit outcome;
                for (PalmistryOrderEntity item : CollectionsKt.sortedWith(data.pendingItems, new SortComparator((byte) 5))) {
                    String json = item.getPhotoFile();
                    json.getClass();
                    // The preview image is described by a JSON object; unreadable data leaves it empty.
                    ImageFileInfo info = null;
                    try {
                        JSONObject object = new JSONObject(json);
                        info = new ImageFileInfo(new File(object.getString("file")), object.getInt("size"),
                                object.getInt("width"), object.getInt("height"));
                    } catch (Throwable e) {
                    }
                    // A parse failure leaves info null, and then file is null too.
                    File file = info != null ? info.file : null;
                    String fileUri = "";
                    // Any exception from Uri.fromFile, including one caused by a null file, leaves
                    // the image URL as the empty string.
                    try {
                        fileUri = Uri.fromFile(file).toString();
                    } catch (Exception e) {
                    }
                    fileUri.getClass();
                    PalmistryItemModel model = new PalmistryItemModel();
                    BitSet set = model.assignedAttributes;
                    model.setId(item.getId());
                    String waitingTitle = fragment_2.getString(R.string.waiting_payment);
                    model.markChanged();
                    // Bits in assignedAttributes record which attributes were set, 2 for the title
                    // and 0 for the image URL, in both loops.
                    set.set(2);
                    // A null title goes to ArgumentChecks.fail; if that call returns, the branch
                    // stops with a null result and the models already added stay in the
                    // controller.
                    if (waitingTitle == null) {
                        ArgumentChecks.fail("name cannot be null");
                        outcome = null;
                        return outcome;
                    }
                    model.title.setValue(waitingTitle);
                    set.set(0);
                    model.markChanged();
                    model.imageUrl = fileUri;
                    // Pending orders open through PalmistryFragmentAction kind 1, are marked not
                    // ready, and get no remove or rename listener.
                    PalmistryFragmentAction action = new PalmistryFragmentAction(fragment_2, (byte) 1);
                    model.markChanged();
                    model.openListener = action;
                    model.markChanged();
                    model.ready = false;
                    builder_1.add(model);
                }
                for (History history : CollectionsKt.sortedWith(data.historyData.getHistory(), new SortComparator((byte) 6))) {
                    PalmistryItemModel model = new PalmistryItemModel();
                    BitSet set = model.assignedAttributes;
                    // History entries use the integer id setter, while pending orders use setId.
                    model.setIntId(history.getId());
                    String title = history.getTitle();
                    if (title == null) {
                        title = "";
                    }
                    model.markChanged();
                    set.set(2);
                    model.title.setValue(title);
                    PalmistryViewModel viewModel = fragment_2.getViewModel();
                    int fileid = history.getFileid();
                    PalmistryRepository repository = viewModel.repository;
                    ImageSize quality = ImageSize.MEDIUM;
                    repository.getClass();
                    // The image URL comes from the entry's file id under the "palmistry" category
                    // at MEDIUM size.
                    String imageUrl = repository.images.imageUrl(fileid, "palmistry", quality);
                    set.set(0);
                    model.markChanged();
                    model.imageUrl = imageUrl;
                    PalmistryResultAction openListener = new PalmistryResultAction(history, fragment_2);
                    model.markChanged();
                    model.openListener = openListener;
                    // The open and remove listeners are the same class and differ only in argument
                    // order: (history, fragment) for open, (fragment, history) for remove.
                    PalmistryResultAction removeListener = new PalmistryResultAction(fragment_2, history);
                    model.markChanged();
                    model.removeListener = removeListener;
                    // Rename is handled by kind 21 of this class, with the same fragment and
                    // history entry captured.
                    ActionInvoker invoker = new ActionInvoker(fragment_2, history, (byte) 21);
                    model.markChanged();
                    model.renameListener = invoker;
                    model.markChanged();
                    model.ready = true;
                    builder_1.add(model);
                }
                outcome = Unit.INSTANCE;
                return outcome;
            case 21:
                // Takes the string passed to a history entry's rename listener and launches a
                // PipelineCommentCoroutine in the view model's scope with the entry id and that
                // string; invoke returns at once without waiting for it.
                ViewModelBindingFragment fragment_3 = (PalmistryFragment) first;
                History history = (History) second;
                String dotsList = (String) input;
                PalmistryViewModel viewModel_1 = (PalmistryViewModel) fragment_3.getViewModel();
                int historyId = history.getId();
                dotsList.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel_1), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PipelineCommentCoroutine(historyId, null, viewModel_1, dotsList));
                return Unit.INSTANCE;
            case 23:
                // Reacts to each PalmistryState met during hand scanning; the BooleanRef is shared
                // with the code that created this invoker.
                Ref.BooleanRef flag_2 = (Ref.BooleanRef) first;
                PalmistryScanHandFragment fragment_4 = (PalmistryScanHandFragment) second;
                PalmistryState state = (PalmistryState) input;
                // Kept as the router if getting the activity fails, so the navigation call that
                // follows still goes somewhere.
                RequestCallback router = NoOpRouter.INSTANCE;
                // PalmistryIdle does nothing. PalmistryProgress and LoadedState only act while the
                // flag is set. ExitState and PalmistryComputed navigate. Any other state ends the call with a
                // null result.
                if (!Intrinsics.areEqual(state, PalmistryIdle.INSTANCE)) {
                    if (!Intrinsics.areEqual(state, PalmistryProgress.INSTANCE) && !(state instanceof LoadedState)) {
                        if (state instanceof ExitState) {
                            // A missing contextComponent or an activity that is not a
                            // RequestCallback throws inside this try; the error is logged and the
                            // fallback router is kept.
                            try {
                                ContextComponent component = ContextComponentHolder.contextComponent;
                                if (component == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                                    throw null;
                                }
                                AppCompatActivity activityContext = component.activity();
                                activityContext.getClass();
                                router = (RequestCallback) activityContext;
                            } catch (Exception e) {
                                try {
                                    ErrorLogger.log(Timber.Forest, "getRouter", e);
                                } catch (Throwable e2) {
                                }
                            }
                            // Exiting reports a null status to the router.
                            router.onStatusChanged(null);
                        } else {
                            if (!(state instanceof PalmistryComputed)) {
                                return result;
                            }
                            // The result screen receives dots built from the fragment's line
                            // infos, the file id parsed from the result (a non-number such as
                            // "abc" gives 0), and fromPending set to false.
                            String dots = PalmistryObjects.INSTANCE.makeDotsArray(fragment_4.getLineInfos());
                            Integer fileIdObj = StringsKt.toIntOrNull(((PalmistryComputed) state).result.getFileId());
                            int fileId = fileIdObj != null ? fileIdObj.intValue() : 0;
                            try {
                                ContextComponent component = ContextComponentHolder.contextComponent;
                                if (component == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                                    throw null;
                                }
                                AppCompatActivity activityContext = component.activity();
                                activityContext.getClass();
                                router = (RequestCallback) activityContext;
                            } catch (Exception e) {
                                try {
                                    ErrorLogger.log(Timber.Forest, "getRouter", e);
                                } catch (Throwable e2) {
                                }
                            }
                            HoroscopeScreenType screen = HoroscopeScreenType.PALMISTRY_RESULT;
                            PalmistryResultFragment.Companion.getClass();
                            Bundle bundle = new Bundle();
                            bundle.putString("palm:dotsList", dots);
                            bundle.putInt("palm_fileId", fileId);
                            bundle.putBoolean("palm_fromPending", false);
                            RequestCallback.start(router, screen, bundle, 4);
                        }
                    } else if (flag_2.element) {
                        fragment_4.getCameraController().checkCameraState(fragment_4, new UiCallbackFunction(fragment_4, (byte) 16));
                        fragment_4.setStep(PalmistryStep.MAKE_PHOTO, new ServiceFactory2((byte) 16));
                        flag_2.element = false;
                    }
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("ActionInvoker kind " + kind);
        }
    }
}
