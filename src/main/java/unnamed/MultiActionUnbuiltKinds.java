/*
 * Runs one callback, multiActionLambda, whose work is chosen by the byte kind fixed at
 * construction. The three captured objects sit in first, second and third, and the call's argument
 * supplies the input for each call. The two constructors set kind 6, which logs an exception as an
 * analytics event, and kind 13, which fills an EpoxyController with chat message models. The
 * switch also has branches for the add-user date pick, the research list, the palmistry order
 * result and the in-app update dialog. Each branch casts the fields to its own types, so the slot
 * a constructor uses and the cast the branch makes must match.
 */
package unnamed;

import com.tellenex.core.databinding.CompatibilityByBioVhBinding;
import com.tellenex.core.databinding.ItemReminderDialogBinding;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.text.SpannedString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.glance.appwidget.action.ActionCallbackBroadcastReceiver;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tellenex.chats.model.ChatResearchMeta;
import com.tellenex.chats.model.ResearchResultInfo;
import com.tellenex.chats.model.SystemMessageType;
import com.tellenex.core.databinding.InAppUpdateFragmentBinding;
import com.tellenex.core.view.custom.bioritmViews.BioProgressBar;
import com.tellenex.core.view.custom.comment.CommentInputFieldView;
import com.tellenex.core.model.ArticleCommentMode;
import com.tellenex.core.view.epoxy.CompatibilityAllBiosViewHolder;
import com.tellenex.core.view.epoxy.CompatibilityByBioViewHolder;
import com.tellenex.core.view.epoxy.CompatibilityByDateViewHolder;
import com.tellenex.core.view.epoxy.CompatibilityByZodiacViewHolder;
import com.tellenex.core.view.epoxy.CompatibilityProfilesViewHolder;
import com.tellenex.core.view.spinners.DatePickerView;
import com.tellenex.core.view.spinners.TimePickerView;
import com.tellenex.network.model.dashboardPage.Bio;
import com.tellenex.network.model.dashboardPage.CompatibilityResponse;
import com.tellenex.network.model.dashboardPage.Date;
import com.tellenex.network.model.dashboardPage.Friend;
import com.tellenex.network.model.dashboardPage.LGBT;
import com.tellenex.network.model.dashboardPage.Zodiac;
import com.tellenex.network.model.researchPage.InstantResearchResponse;
import com.tellenex.network.model.researchPage.Research;
import com.tellenex.network.model.researchPage.Topic;
import com.tellenex.network.model.researchPage.Topics;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.activity.MainActivity;
import com.tellenex.numerology2.ui.fragment.article.ArticleFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.compatibility.CompatibilityResultFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.palmistry.PalmistryResultFragment;
import io.appmetrica.analytics.DeferredDeeplinkParametersListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import kotlin.Pair;
import com.airbnb.epoxy.EpoxyController;
import androidx.appcompat.app.AlertDialog;
import com.tellenex.core.model.MessageModel;
import com.tellenex.core.model.CompatibilityResult;
import kotlin.text.StringsKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function0;

/**
 * Kinds of the R8-merged unnamed.MultiActionLambda that nothing in the app builds: 5 the add-user dialog's date
 * pick (DateCallback), 6 an analytics exception log (with its RuntimeException constructor), 9 the older
 * my-researches list models (the Kotlin MyResearchesTabFragment builds its own), 10 a palmistry order dialog's
 * result check, 13 the older unlimited-chat message list (with its List constructor; TaggedValueFunction 26 now
 * submits to the screen's controller), 14 the in-app update dialog (its builder DispatchingCallback 14 is unbuilt).
 * Lines moved unchanged; out of the build.
 */
final class MultiActionUnbuiltKinds {
    /**
     * Selects the switch branch. The constructors here set it to 6 or 13, and a value with no case
     * falls through to return null.
     */
    public final byte kind;
    /**
     * Holds the event name for kind 6 and the author name for kind 13. Other branches cast it to a
     * date callback, fragment, dialog or view binding.
     */
    public final Object first;
    /**
     * Holds the exception for kind 6 and the chat item list for kind 13. Other branches cast it to
     * a picker, research list, palmistry reading or notification request.
     */
    public final Object second;
    /**
     * Holds the extra parameter map for kind 6 and the fragment for kind 13. Other branches cast
     * it to a dialog, instant research list, order processor or task runner.
     */
    public final Object third;

    /**
     * Kind 6 puts the event name in first, the exception in second and the extras in third. Branch
     * 6 reads them back from exactly those slots.
     */
    public MultiActionUnbuiltKinds(RuntimeException exception, Map extra, AnalyticsTracker tracker, String event) {
        this.kind = 6;
        this.second = exception;
        this.third = extra;
        this.first = event;
    }
    /**
     * Kind 13 keeps the items to render, the fragment that owns the list views and controller, and
     * the author name used on own and attachment messages.
     */
    public MultiActionUnbuiltKinds(List items, UnlimitedChatFragment fragment, String authorName) {
        this.kind = 13;
        this.second = items;
        this.third = fragment;
        this.first = authorName;
    }

    /**
     * The argument is a FirebaseAnalytics for kind 6, an EpoxyController for kinds 9 and 13, and
     * an AlertDialog for kind 14. Kinds 5 and 10 ignore it. Finished branches return
     * Unit.INSTANCE, while an unknown kind or an aborted chat build returns null.
     */
    Object multiActionLambda(Object argument) {
        // Nothing assigns this, so in branch 14 a null notification request leads to null release
        // notes.
        SpannedString noReleaseNotes = null;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 5:
                {
                    // Branch 5 takes the callback, the date picker it reads from, and the add-user
                    // dialog it closes afterwards.
                    DateCallback callback = (DateCallback) first;
                    DatePickerView datePickerView = (DatePickerView) second;
                    AlertDialog addUserDialog = (AlertDialog) third;
                    // The picker's month is passed on plus one; for example, a picker month of 0
                    // reaches onDateSelected as 1. Year and day pass through unchanged.
                    callback.onDateSelected(datePickerView.getYear(), datePickerView.getMonth() + 1, datePickerView.getDay());
                    // The date has already been delivered at this point, so a failing dismiss is
                    // swallowed and the branch still returns Unit.
                    try {
                        addUserDialog.dismiss();
                    } catch (Throwable e) {}
                    return unit;
                }
            case 6:
                {
                    // Logs the exception class and message together with the extra parameters.
                    Pair[] pairs = new Pair[2];
                    // Takes the exception, the extras and the event name out of the slots the kind
                    // 6 constructor filled. The argument supplies the analytics instance.
                    Throwable exception = (RuntimeException) second;
                    Map extra = (Map) third;
                    String event = (String) first;
                    FirebaseAnalytics analytics = (FirebaseAnalytics) argument;
                    Class exceptionClass = exception.getClass();
                    // The Kotlin class's simple name drops the package; for example,
                    // java.lang.IllegalStateException is logged as "IllegalStateException".
                    String className = ReflectionBridge.factory.getKotlinClass(exceptionClass).getSimpleName();
                    pairs[0] = new Pair("exception", className);
                    // A null exception message is stored as a null value under err_message.
                    String message = exception.getMessage();
                    pairs[1] = new Pair("err_message", message);
                    // The linked map keeps insertion order: exception, err_message, then the
                    // extras. Because putAll runs after them, an extra key named "exception" or
                    // "err_message" replaces the derived value but keeps its first position.
                    LinkedHashMap params = MapFactory.linkedMapOf(pairs);
                    params.putAll(extra);
                    Bundle bundle = new Bundle();
                    // Each merged entry goes through BundleValues.put, which writes the typed
                    // value into the Bundle under its key.
                    for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                        BundleValues.put(bundle, (String) entry.getKey(), entry.getValue());
                    }
                    // The raw event name is passed through normalizeEventName before it is used as
                    // the logged event's name.
                    String eventName = AnalyticsTracker.normalizeEventName(event);
                    AnalyticsClient client = analytics.a;
                    // The event is logged by enqueueing a LogEventTask that carries the normalized
                    // name and the filled bundle on the client taken from the analytics instance.
                    client.enqueue(new LogEventTask(client, null, eventName, bundle, false));
                    return unit;
                }
            case 9:
                {
                    // Branch 9 reads the fragment from first, the tracked researches from second,
                    // the instant researches from third, and takes the controller to fill from the
                    // argument.
                    MyResearchesTabFragment myResearchesTabFragment = (MyResearchesTabFragment) first;
                    ArrayList researches = (ArrayList) second;
                    ArrayList instantResearches = (ArrayList) third;
                    EpoxyController modelBuilder = (EpoxyController) argument;
                    KProperty[] properties = MyResearchesTabFragment.delegatedProperties;
                    LazyValue lazy = myResearchesTabFragment.viewModelLazy;
                    ((PeriodicCallbackScheduler) lazy.getValue()).running = false;
                    for (Research research : (ArrayList<Research>) researches) {
                        ResearchListItemModel researchListItemModel = new ResearchListItemModel();
                        // Ids get the "my-r-" prefix, for example "my-r-42" for research 42. This
                        // keeps them apart from the "ir-new-" ids of instant researches added to
                        // the same controller.
                        researchListItemModel.setModelId("my-r-" + research.getId());
                        // The topic is found in the combined topics of the current filter state.
                        // If the state, its topics or the combined list is null, the topic stays
                        // null.
                        FilterState filterState = (FilterState) ((ResearchViewModel) myResearchesTabFragment.getViewModel()).filterState.getValue();
                        Topics topics;
                        Iterable combined;
                        Topic topic = null;
                        if (filterState != null && (topics = filterState.topics) != null && (combined = topics.getCombined()) != null) {
                            for (Object candidate : combined) {
                                int id = ((Topic) candidate).getId();
                                Integer topicid = research.getTopicid();
                                // A research with a null topic id never matches, and the first
                                // topic whose id matches wins.
                                if (topicid != null && id == topicid.intValue()) {
                                    topic = (Topic) candidate;
                                    break;
                                }
                            }
                        }
                        // With no matching topic the title is set to null, and the description
                        // below is null as well.
                        String name = topic != null ? topic.getName() : null;
                        researchListItemModel.markMutated();
                        researchListItemModel.title.setValue(name);
                        String description;
                        String capitalized;
                        if (topic != null && (description = topic.getDescription()) != null) {
                            // Only the first character is upper-cased, so "love match" becomes
                            // "Love match".
                            capitalized = StringsKt.capitalize(description);
                        } else {
                            capitalized = null;
                        }
                        researchListItemModel.markMutated();
                        researchListItemModel.description.setValue(capitalized);
                        // The logo drawable is looked up by name from the topic id; topic 7 gives
                        // "research_logo_7", and a null topic id gives "research_logo_null".
                        Integer logoId = ViewClicks.drawableId(AppContextProvider.getContext(), "research_logo_" + research.getTopicid());
                        // Tracked researches use an empty URL with a drawable id. Instant
                        // researches below use the reverse, a URL with a zero id.
                        researchListItemModel.setLogoImage(new Pair("", logoId));
                        String status = research.getStatus();
                        // A null status becomes an empty string, so the "waiting" comparison and
                        // the status pair never see null.
                        if (status == null) {
                            status = "";
                        }
                        Integer timeRemain = research.getTimeRemain();
                        researchListItemModel.setStatus(new Pair(status, timeRemain));
                        // For example, status "waiting" with 30 remaining turns the scheduler on.
                        // The same status with 0 remaining leaves it off.
                        if (status.equals("waiting") && research.getTimeRemain() > 0) {
                            ((PeriodicCallbackScheduler) lazy.getValue()).running = true;
                        }
                        // The click callback captures the fragment and this research, so a tap
                        // acts on the research it was built for.
                        ResearchClickAction callback = new ResearchClickAction(myResearchesTabFragment, research, (byte) 21);
                        researchListItemModel.markMutated();
                        researchListItemModel.callback = callback;
                        modelBuilder.add(researchListItemModel);
                    }
                    // One boxed zero serves as both the drawable id and the remaining time for
                    // every instant research row.
                    Integer zero = 0;
                    for (InstantResearchResponse instantResearchResponse : (ArrayList<InstantResearchResponse>) instantResearches) {
                        ResearchListItemModel researchListItemModel2 = new ResearchListItemModel();
                        // The "ir-new-" prefix keeps instant ids unique next to the "my-r-" rows;
                        // for example, instant research 42 becomes "ir-new-42".
                        researchListItemModel2.setModelId("ir-new-" + instantResearchResponse.getId());
                        String title = instantResearchResponse.getTitle();
                        researchListItemModel2.markMutated();
                        researchListItemModel2.title.setValue(title);
                        // The instant text is capitalized in the same way as topic descriptions
                        // above.
                        String text = StringsKt.capitalize(instantResearchResponse.getText());
                        researchListItemModel2.markMutated();
                        researchListItemModel2.description.setValue(text);
                        String logoUrl = instantResearchResponse.getLogoUrl();
                        researchListItemModel2.setLogoImage(new Pair(logoUrl, zero));
                        // Instant rows always get status "instant" with zero time and are not
                        // checked against "waiting", so they never turn the scheduler on.
                        researchListItemModel2.setStatus(new Pair("instant", zero));
                        ResearchClickAction callback = new ResearchClickAction(myResearchesTabFragment, instantResearchResponse, (byte) 20);
                        researchListItemModel2.markMutated();
                        researchListItemModel2.callback = callback;
                        modelBuilder.add(researchListItemModel2);
                    }
                    // The listener is registered once the models are added, and the controller
                    // calls it after this model build finishes.
                    modelBuilder.addModelBuildListener(new ResearchesCallback(myResearchesTabFragment, (byte) 1));
                    return unit;
                }
            case 10:
                {
                    // Branch 10 takes the order dialog from first, the palmistry reading from
                    // second and the activity, through the order processor, from third.
                    Dialog dialog = (AlertDialog) first;
                    PalmistryReading palmistryReading = (PalmistryReading) second;
                    String dotsJson = palmistryReading.dotsJson;
                    MainActivity mainActivity = ((OrderEventProcessor) third).activity;
                    // The dialog is cancelled before the result check, so it closes whichever
                    // screen is opened next.
                    dialog.cancel();
                    // Show the result only when a positive fate value was recognized.
                    boolean hasFate;
                    // Any failure here counts as no result. This includes null dotsJson rejected
                    // by requireNonNull, text that is not JSON, a missing "fate" object, and a
                    // first value that is not a Number.
                    try {
                        JSONObject fateJson = new JSONObject(Objects.requireNonNull(dotsJson)).getJSONObject("fate");
                        ArrayList values = JsonValues.parseValues(fateJson);
                        // Only the first parsed fate value decides. For example, 0.4 opens the
                        // result, while 0 or a negative number, like an empty list, falls back to
                        // the palmistry screen.
                        hasFate = !values.isEmpty() && ((Number) values.get(0)).floatValue() > 0.0;
                    } catch (Throwable e) {
                        hasFate = false;
                    }
                    if (hasFate) {
                        FragmentCompanion companion = PalmistryResultFragment.Companion;
                        // A file id that is not numeric, such as "abc", gives null here and
                        // becomes 0 in the bundle.
                        Integer parsedFileId = StringNumbers.toIntOrNull(palmistryReading.file.getFileId());
                        int fileId = parsedFileId != null ? parsedFileId.intValue() : 0;
                        Bundle bundle = new Bundle();
                        bundle.putString("palm:dotsList", dotsJson == null ? "" : dotsJson);
                        bundle.putInt("palm_fileId", fileId);
                        // The flag tells the result screen that it was opened from a pending
                        // order.
                        bundle.putBoolean("palm_fromPending", true);
                        // The result screen is opened with a bundle holding the dots JSON, the
                        // file id and the pending flag.
                        RequestCallback.navigate(mainActivity, HoroscopeScreenType.PALMISTRY_RESULT, bundle, 4);
                        return unit;
                    }
                    // Without a recognised fate value, the plain palmistry screen opens with no
                    // arguments.
                    RequestCallback.navigate(mainActivity, HoroscopeScreenType.PALMISTRY, null, 6);
                    return unit;
                }
            case 13:
                {
                    // Branch 13 takes the items from second, the fragment from third and the
                    // author name from first. The controller being built is the argument.
                    List list = (List) second;
                    UnlimitedChatFragment unlimitedChatFragment = (UnlimitedChatFragment) third;
                    String authorName = (String) first;
                    EpoxyController modelBuilder2 = (EpoxyController) argument;
                    ChatFragmentCompanion companion = UnlimitedChatFragment.Companion;
                    // The build listener is added before any model, and this happens whether or
                    // not the list is empty.
                    modelBuilder2.addModelBuildListener(new FragmentCallback(unlimitedChatFragment, (byte) 4));
                    // A non-empty list shows the chat list and hides the empty view (0 and 8 are
                    // View.VISIBLE and View.GONE). The empty case below does the reverse.
                    if (!list.isEmpty()) {
                        unlimitedChatFragment.getBinding().chatList.setVisibility(0);
                        unlimitedChatFragment.getBinding().emptyView.setVisibility(8);
                        for (ChatItem chatItem : (List<ChatItem>) list) {
                            // A null item is passed to WhenErrors.noBranchMatched, and the build
                            // stops, returning null without completing the controller.
                            if (chatItem == null) {
                                WhenErrors.noBranchMatched();
                                return null;
                            }
                            if (chatItem instanceof TextChatItem) {
                                TextChatItem textItem = (TextChatItem) chatItem;
                                MessageModel pushMessage = textItem.message;
                                Object payload = pushMessage.payload;
                                String text = textItem.text;
                                Attachment[] attachments = textItem.attachments;
                                // A text item with no attachments becomes a single message row. A
                                // text item with attachments goes to the attachment branch below.
                                if (attachments.length == 0) {
                                    // A text item with no attachments and empty text adds no
                                    // model.
                                    if (text.length() != 0) {
                                        Boolean own = pushMessage.isOwn;
                                        // A null isOwn counts as an incoming message.
                                        if (own != null ? own.booleanValue() : false) {
                                            unlimitedChatFragment.getControllerWrapper2().addOwnMessage(modelBuilder2, textItem, authorName,
                                                    new ChatMessageCallback(unlimitedChatFragment, textItem, (byte) 0));
                                        } else {
                                            ResearchResultInfo researchResultInfo;
                                            // Incoming text is first checked for a valid research
                                            // result in its payload. If there is one, a result row
                                            // replaces the plain message.
                                            if (payload != null) {
                                                researchResultInfo = ChatMetaParser.toResearchResultInfo(payload);
                                            } else {
                                                researchResultInfo = null;
                                            }
                                            if (researchResultInfo != null && researchResultInfo.getValid()) {
                                                unlimitedChatFragment.getControllerWrapper2().addResearchResult(modelBuilder2, textItem, researchResultInfo,
                                                        UnlimitedChatFragment.formatTitle(pushMessage),
                                                        new DispatchTask3(unlimitedChatFragment, researchResultInfo, (byte) 18));
                                            } else {
                                                ChatResearchMeta researchMeta;
                                                if (payload != null) {
                                                    researchMeta = ChatMetaParser.toResearchMeta(payload, null);
                                                } else {
                                                    researchMeta = null;
                                                }
                                                // Payload metadata with both a topic id and a
                                                // research id above zero becomes a research item.
                                                // For example, topic 3 with research 15 takes this
                                                // path, while topic 3 with research 0 falls through
                                                // to a plain incoming message.
                                                if (researchMeta != null) {
                                                    Integer topicId = researchMeta.getTopicId();
                                                    if ((topicId != null ? topicId.intValue() : 0) > 0) {
                                                        Integer researchId = researchMeta.getResearchId();
                                                        if ((researchId != null ? researchId.intValue() : 0) > 0) {
                                                            MessagesListController controllerWrapper2 = unlimitedChatFragment.getControllerWrapper2();
                                                            Integer researchId2 = researchMeta.getResearchId();
                                                            // A copy of the message carrying the research id is
                                                            // wrapped in a new TextChatItem, so addResearchItem
                                                            // receives that id along with the topic id.
                                                            MessageModel pushMessage2 = MessageModel.copy(pushMessage, researchId2, null, null, null, null,
                                                                    null, null, null, null, 8190);
                                                            TextChatItem researchItem = new TextChatItem(pushMessage2);
                                                            Integer topicId2 = researchMeta.getTopicId();
                                                            controllerWrapper2.addResearchItem(modelBuilder2, researchItem, topicId2);
                                                            // Skips the plain incoming message, so each text
                                                            // item adds at most one row.
                                                            continue;
                                                        }
                                                    }
                                                }
                                                // The fallback row gets a formatted title, a click
                                                // callback tied to this item, and a handler routed
                                                // to the fragment's handleActionTagButton.
                                                unlimitedChatFragment.getControllerWrapper2().addIncomingMessage(modelBuilder2, textItem,
                                                        UnlimitedChatFragment.formatTitle(pushMessage),
                                                        new SimpleCallback(unlimitedChatFragment, textItem, (byte) 8),
                                                        new CallbackDispatcher(2, unlimitedChatFragment, UnlimitedChatFragment.class, "handleActionTagButton",
                                                        "handleActionTagButton(Lcom/tellenex/numerology2/util/messageslistcontroller/MessagesListControllerWrapper$ChatAdapted;Lcom/tellenex/numerology2/util/messageslistcontroller/ActionTag;)V",
                                                        0, (byte) 12));
                                            }
                                        }
                                    }
                                } else {
                                    // The attachment path wraps the view model's URI lookups and
                                    // the fragment's visitGallery as callables keyed by attachment
                                    // id.
                                    MessagesListController controller = unlimitedChatFragment.getControllerWrapper2();
                                    ReceiverInvoker attachmentUri = new ReceiverInvoker(1, unlimitedChatFragment.getViewModel(), OnboardChatViewModel.class, "getAttachmentUri",
                                            "getAttachmentUri(I)Ljava/lang/String;", 0, (byte) 24);
                                    ReceiverInvoker attachmentPreviewUri = new ReceiverInvoker(1, unlimitedChatFragment.getViewModel(), OnboardChatViewModel.class, "getAttachmentPreviewUri",
                                            "getAttachmentPreviewUri(I)Ljava/lang/String;", 0, (byte) 25);
                                    ReceiverInvoker visitGallery = new ReceiverInvoker(1, unlimitedChatFragment, UnlimitedChatFragment.class, "visitGallery", "visitGallery(I)V", 0,
                                            (byte) 26);
                                    ChatMessageCallback clickCallback = new ChatMessageCallback(unlimitedChatFragment, textItem, (byte) 1);
                                    Function0 avatarProvider = controller.avatarProvider;
                                    String messageId = textItem.messageId;
                                    if (attachments.length != 0) {
                                        // Each attachment becomes an AttachmentItem holding its
                                        // id, its full and preview URIs resolved by that id, and
                                        // its info, in the original order.
                                        ArrayList attachmentItems = new ArrayList<>(attachments.length);
                                        for (Attachment attachment : attachments) {
                                            int attachmentId = attachment.id;
                                            String uri = (String) attachmentUri.invoke(attachmentId);
                                            String previewUri = (String) attachmentPreviewUri.invoke(attachmentId);
                                            attachmentItems.add(new AttachmentItem(attachmentId, uri, previewUri, attachment.info));
                                        }
                                        Boolean own = pushMessage.isOwn;
                                        // Own attachment messages get an "att-own-" id with status
                                        // and a click handler. Incoming ones get an "att-" id with
                                        // neither.
                                        if (own != null ? own.booleanValue() : false) {
                                            OwnAttachmentsModel model = new OwnAttachmentsModel();
                                            model.setModelId("att-own-".concat(messageId));
                                            model.markMutated();
                                            // The assignedFields bits record which required
                                            // attributes have been set on the generated model. Own
                                            // models set bits 3, 1 and 0.
                                            BitSet assignedFields = model.assignedFields;
                                            assignedFields.set(3);
                                            // The own model uses the item's raw text. The incoming
                                            // model below takes its text from
                                            // MessagesListController.messageText instead.
                                            model.messageText.setValue(text);
                                            assignedFields.set(1);
                                            model.markMutated();
                                            model.authorName = authorName;
                                            assignedFields.set(0);
                                            model.markMutated();
                                            model.attachments = attachmentItems;
                                            model.markMutated();
                                            model.avatarProvider = avatarProvider;
                                            Integer status = pushMessage.status;
                                            model.markMutated();
                                            model.status = status;
                                            ClickHandler clickHandler = new ClickHandler(controller, textItem, clickCallback, (byte) 5);
                                            model.markMutated();
                                            model.clickListener = clickHandler;
                                            model.markMutated();
                                            model.galleryListener = visitGallery;
                                            modelBuilder2.add(model);
                                        } else {
                                            AttachmentsModel model = new AttachmentsModel();
                                            model.setModelId("att-".concat(messageId));
                                            // If this text is null, the build is aborted below.
                                            String messageText = MessagesListController.messageText(textItem);
                                            model.markMutated();
                                            BitSet assignedFields = model.assignedFields;
                                            assignedFields.set(2);
                                            // A null message text is reported through
                                            // ModelErrors.nullAttribute, and the build returns
                                            // null.
                                            if (messageText == null) {
                                                ModelErrors.nullAttribute("messageText cannot be null");
                                                return null;
                                            }
                                            model.messageText.setValue(messageText);
                                            assignedFields.set(1);
                                            model.markMutated();
                                            model.authorName = authorName;
                                            assignedFields.set(0);
                                            model.markMutated();
                                            model.attachments = attachmentItems;
                                            model.markMutated();
                                            model.avatarProvider = avatarProvider;
                                            model.markMutated();
                                            model.galleryListener = visitGallery;
                                            modelBuilder2.add(model);
                                        }
                                    }
                                }
                            } else if (chatItem instanceof CardChatItem) {
                                CardChatItem cardItem = (CardChatItem) chatItem;
                                // Card items are added with their title, text and details. The
                                // fragment action passed with them handles taps.
                                unlimitedChatFragment.getControllerWrapper2().addCardMessage(modelBuilder2, cardItem, cardItem.title, cardItem.text, cardItem.details,
                                        new FragmentAction(unlimitedChatFragment, (byte) 4));
                            } else if (chatItem instanceof ResearchChatItem) {
                                ResearchChatItem researchItem = (ResearchChatItem) chatItem;
                                MessageModel pushMessage3 = researchItem.message;
                                // The info is kept in a reference so that a value rebuilt below is
                                // what the result row's callback later reads.
                                ValueRef infoRef = new ValueRef();
                                Object payload = pushMessage3.payload;
                                ResearchResultInfo researchResultInfo;
                                if (payload != null) {
                                    researchResultInfo = ChatMetaParser.toResearchResultInfo(payload);
                                } else {
                                    researchResultInfo = null;
                                }
                                infoRef.value = researchResultInfo;
                                // Without a valid result in the payload, the item is rebuilt from
                                // the message text, and the result is derived from its research
                                // metadata.
                                if (researchResultInfo == null || !researchResultInfo.getValid()) {
                                    // Rebuild the item from the message text and derive the result link from its metadata.
                                    String messageText = MessageTexts.extract(pushMessage3);
                                    // A copy of the message carrying the extracted text replaces
                                    // the original inside the rebuilt item.
                                    MessageModel textMessage = MessageModel.copy(pushMessage3, 0, null, null, messageText, null, null, null, null, null, 8183);
                                    int index = researchItem.index;
                                    int topicId = researchItem.topicId;
                                    Function0 titleProvider = researchItem.titleProvider;
                                    int extra = researchItem.extra;
                                    // The rebuilt item keeps the original index, topic id, title
                                    // provider and extra, and takes the extracted text.
                                    ResearchChatItem rebuiltItem = new ResearchChatItem(textMessage, index, messageText, topicId, titleProvider, extra);
                                    Object textPayload = textMessage.payload;
                                    ChatResearchMeta researchMeta2;
                                    if (textPayload != null) {
                                        // The title provider's value is given to the metadata
                                        // parser along with the payload.
                                        researchMeta2 = ChatMetaParser.toResearchMeta(textPayload, (String) titleProvider.invoke());
                                    } else {
                                        researchMeta2 = null;
                                    }
                                    // With no metadata, or empty metadata, the rebuilt item is
                                    // added as a research item and the loop moves on.
                                    if (researchMeta2 == null || researchMeta2.isEmpty()) {
                                        unlimitedChatFragment.getControllerWrapper2().addResearchItem(modelBuilder2, rebuiltItem, topicId);
                                        continue;
                                    }
                                    Integer researchId3 = researchMeta2.getResearchId();
                                    int researchId;
                                    if (researchId3 != null) {
                                        researchId = researchId3;
                                    } else {
                                        // A missing research id becomes 0.
                                        researchId = 0;
                                    }
                                    // The new result info carries the research id, topic id and
                                    // text. Its link is built from the research-result prefix with
                                    // both ids, and the button label comes from the open-URL
                                    // string resource.
                                    infoRef.value = new ResearchResultInfo(researchId, topicId, messageText,
                                            UrlBuilder.concat("numia://research-result?rid=", researchId, topicId, "&tid="),
                                            AppContextProvider.getContext().getString(R.string.chat_action_button_open_url));
                                }
                                // Validity is decided by the info that was parsed or just built.
                                // An invalid one adds the original item, not the rebuilt one, as a
                                // plain research item.
                                if (((ResearchResultInfo) infoRef.value).getValid()) {
                                    unlimitedChatFragment.getControllerWrapper2().addResearchResult(modelBuilder2, researchItem, (ResearchResultInfo) infoRef.value,
                                            UnlimitedChatFragment.formatTitle(pushMessage3), new DispatchTask3(unlimitedChatFragment, infoRef, (byte) 19));
                                } else {
                                    unlimitedChatFragment.getControllerWrapper2().addResearchItem(modelBuilder2, researchItem, researchItem.topicId);
                                }
                            } else if (chatItem instanceof SeparatorChatItem) {
                                SeparatorChatItem separatorItem = (SeparatorChatItem) chatItem;
                                // Separators are added with their label only.
                                unlimitedChatFragment.getControllerWrapper2().addSeparator(modelBuilder2, separatorItem, separatorItem.label);
                            } else if (chatItem instanceof SystemChatItem) {
                                SystemChatItem systemItem = (SystemChatItem) chatItem;
                                MessagesListController controller = unlimitedChatFragment.getControllerWrapper2();
                                // The research lookup is bound to the expert state view model's
                                // getMyResearch. Only the plain system row's click handler uses
                                // it.
                                ReceiverInvoker myResearch = new ReceiverInvoker(1, (ResearchViewModel) unlimitedChatFragment.lazyExpertState.getValue(), ResearchViewModel.class, "getMyResearch",
                                        "getMyResearch(I)Lcom/tellenex/network/model/researchPage/Research;", 0,
                                        (byte) 27);
                                FragmentValueProvider expertName = new FragmentValueProvider(unlimitedChatFragment, (byte) 4);
                                CallbackDispatcher actionDispatcher = new CallbackDispatcher(2, unlimitedChatFragment, UnlimitedChatFragment.class, "handleActionTagButton",
                                        "handleActionTagButton(Lcom/tellenex/numerology2/util/messageslistcontroller/MessagesListControllerWrapper$ChatAdapted;Lcom/tellenex/numerology2/util/messageslistcontroller/ActionTag;)V",
                                        0, (byte) 13);
                                Function0 avatarProvider = controller.avatarProvider;
                                String itemId = systemItem.itemId;
                                SystemMessageType type = systemItem.type;
                                // A system item with empty text adds no model.
                                if (MessagesListController.messageText(systemItem).length() != 0) {
                                    MessageAction action = MessageActions.of(systemItem);
                                    // A real action, anything other than NoAction, takes priority
                                    // and is rendered as an action message. It uses the expert
                                    // name and the handleActionTagButton dispatcher.
                                    if (action != null && !(action instanceof NoAction)) {
                                        controller.addActionMessage(modelBuilder2, systemItem, action, expertName, actionDispatcher);
                                    } else if (!type.isWelcome() && !type.isBanner()
                                            && type != SystemMessageType.SYSTEM_MESSAGE_FAKE_ONBOARD_PROCESS) {
                                        SystemMessageModel model = new SystemMessageModel();
                                        model.setModelId(itemId);
                                        String messageText = MessagesListController.messageText(systemItem);
                                        model.markMutated();
                                        model.assignedFields.set(0);
                                        // As with attachments, a null text aborts the build with a
                                        // null return.
                                        if (messageText == null) {
                                            ModelErrors.nullAttribute("messageText cannot be null");
                                            return null;
                                        }
                                        model.messageText.setValue(messageText);
                                        model.markMutated();
                                        model.avatarProvider = avatarProvider;
                                        ClickHandler clickHandler = new ClickHandler(controller, systemItem, myResearch, (byte) 6);
                                        model.markMutated();
                                        model.clickListener = clickHandler;
                                        modelBuilder2.add(model);
                                    } else {
                                        BannerMessageModel model = new BannerMessageModel();
                                        model.setModelId(itemId);
                                        String messageText = MessagesListController.messageText(systemItem);
                                        model.markMutated();
                                        BitSet assignedFields = model.assignedFields;
                                        assignedFields.set(2);
                                        if (messageText == null) {
                                            ModelErrors.nullAttribute("messageText cannot be null");
                                            return null;
                                        }
                                        model.messageText.setValue(messageText);
                                        model.markMutated();
                                        model.avatarProvider = avatarProvider;
                                        // The expert-welcome type shows an empty subtitle. Every
                                        // other banner shows the expert name from the provider.
                                        String subtitle = type == SystemMessageType.SYSTEM_MESSAGE_CHAT_EXPERT_WELCOME ? ""
                                                : (String) expertName.invoke();
                                        assignedFields.set(0);
                                        model.markMutated();
                                        model.subtitle = subtitle;
                                        ControllerCallback callback = new ControllerCallback(controller, (byte) 1);
                                        model.markMutated();
                                        model.clickListener = callback;
                                        modelBuilder2.add(model);
                                    }
                                }
                            } else if (chatItem instanceof WelcomeChatItem) {
                                WelcomeChatItem welcomeItem = (WelcomeChatItem) chatItem;
                                MessagesListController controllerWrapper22 = unlimitedChatFragment.getControllerWrapper2();
                                LinkedHashMap avatarCache = AvatarPaths.avatarCache;
                                // The avatar path is built for the fragment's expert id at MEDIUM
                                // size and is stored with the welcome type id.
                                String avatarPath = AvatarPaths.avatarPath(null, unlimitedChatFragment.getExpertId(), AvatarSize.MEDIUM);
                                WelcomeMessageModel model = new WelcomeMessageModel();
                                model.setModelId(welcomeItem.itemId);
                                Function0 avatarProvider = controllerWrapper22.avatarProvider;
                                model.markMutated();
                                model.avatarProvider = avatarProvider;
                                int typeId = welcomeItem.typeId;
                                Integer typeIdValue = typeId;
                                Pair avatarInfo = new Pair(avatarPath, typeIdValue);
                                BitSet assignedFields = model.assignedFields;
                                assignedFields.set(0);
                                model.markMutated();
                                model.avatarInfo = avatarInfo;
                                Integer count = (int) welcomeItem.count;
                                // The flag paired with the count is true for every welcome type
                                // except the unlimited chat welcome.
                                Boolean notUnlimitedWelcome = typeId != SystemMessageType.SYSTEM_MESSAGE_UNLIMITED_CHAT_WELCOME.getId();
                                Pair counterInfo = new Pair(count, notUnlimitedWelcome);
                                assignedFields.set(1);
                                model.markMutated();
                                model.counterInfo = counterInfo;
                                String welcomeText = welcomeItem.text;
                                model.markMutated();
                                assignedFields.set(2);
                                model.messageText.setValue(welcomeText);
                                // The controller's callback handles taps, and a separate task is
                                // attached as the long-click listener.
                                ControllerCallback callback = new ControllerCallback(controllerWrapper22, (byte) 0);
                                model.markMutated();
                                model.clickListener = callback;
                                DiagnosticsTask dx = new DiagnosticsTask((byte) 21);
                                model.markMutated();
                                model.longClickListener = dx;
                                modelBuilder2.add(model);
                            } else if (!(chatItem instanceof EmptyChatItem)) {
                                WhenErrors.noBranchMatched();
                                return null;
                            }
                        }
                        // Runs only after every item has been added, and gives the controller the
                        // value 70.
                        ChatModelTools.complete(modelBuilder2, 70);
                        return unit;
                    }
                    // An empty list hides the chat list and shows the empty view. No models are
                    // added, but the build listener registered above stays in place.
                    unlimitedChatFragment.getBinding().chatList.setVisibility(8);
                    unlimitedChatFragment.getBinding().emptyView.setVisibility(0);
                    return unit;
                }
            case 14:
                {
                    // Branch 14 wires the dialog view from first, using the notification request
                    // from second and the task runner from third. The argument is the dialog it
                    // controls.
                    InAppUpdateFragmentBinding inAppUpdateFragmentBinding = (InAppUpdateFragmentBinding) first;
                    NotificationRequest notificationRequest = (NotificationRequest) second;
                    TaskRunner2 taskRunner2 = (TaskRunner2) third;
                    AlertDialog addUserDialog4 = (AlertDialog) argument;
                    // The view's close action and the skip button both dismiss the same dialog,
                    // each through its own wrapper.
                    inAppUpdateFragmentBinding.rootView.setCloseAction(new SimpleCallback(addUserDialog4, (byte) 9));
                    ViewClicks.setOnClick(inAppUpdateFragmentBinding.btnSkip, new DismissAction(addUserDialog4, (byte) 10));
                    // A null notification request gives null release notes, which are passed
                    // unchanged to setTextOrGone.
                    SpannedString releaseNotes = notificationRequest != null ? notificationRequest.releaseNotes : noReleaseNotes;
                    AppScope.setTextOrGone(inAppUpdateFragmentBinding.updateReleaseNotes, releaseNotes);
                    // The next button's action captures the task runner and the dialog.
                    ViewClicks.setOnClick(inAppUpdateFragmentBinding.btnNext, new UpdateAction(taskRunner2, addUserDialog4, (byte) 28));
                    return unit;
                }
        }
        // Reached only by a kind with no case, which returns null instead of Unit.
        return null;
    }
}
