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
 * One class for several one-argument callbacks; {@code kind} selects which one runs.
 */
public final class MultiActionLambda implements ValueFunction {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiActionLambda(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Stores parameters in first and error in second, the order the default branch reads them in.
     */
    public MultiActionLambda(DeferredDeeplinkParametersListener.Error error, String parameters, Callback callback) {
        this.kind = 15;
        this.second = error;
        this.first = parameters;
        this.third = callback;
    }


    /**
     * The author name goes to first, the items to second and the fragment to third, matching case
     * 13.
     */
    public MultiActionLambda(List items, UnlimitedChatFragment fragment, String authorName) {
        this.kind = 13;
        this.second = items;
        this.third = fragment;
        this.first = authorName;
    }

    /**
     * Runs the callback chosen by kind. The constructors and invoke share one layout of first,
     * second and third for each kind. A kind without its own case, including 15 from the deeplink
     * constructor, falls through to the default branch, which casts the fields to the deeplink
     * types.
     */
    @Override
    public final Object invoke(Object argument) {
        byte kind = this.kind;
        // Always null. It gives case 14 its fallback when there is no notification request.
        SpannedString noReleaseNotes = null;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 1:
                {
                    ArticleFragment fragment = (ArticleFragment) first;
                    ArticleCommentMode target = (ArticleCommentMode) second;
                    CommentInputFieldView inputView = (CommentInputFieldView) third;
                    ArticleFragment.Companion companion = ArticleFragment.Companion;
                    CaptureSession2 viewModel = fragment.getDiscussionViewModel();
                    // The message text is captured before the field is cleared on the line after
                    // the launch. The coroutine therefore works on this string, not on the live
                    // field.
                    String message = inputView.getBinding().inputFieldView.getMessageText().toString();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, 
                            new SendCommentTask(target, viewModel, message, null, (byte) 0));
                    inputView.getBinding().inputFieldView.getBinding().messageET.getText().clear();
                    // After sending, the input goes back to a new comment on the article, which
                    // also ends any reply or edit mode.
                    fragment.setInputMode(new ArticleCommentMode.AddCommentToArticle(fragment.getArticleUniqueId()));
                    return unit;
                }
            case 3:
                {
                    CompatibilityResultFragment compatibilityResultFragment = (CompatibilityResultFragment) first;
                    OtherUserModel otherUserModel = (OtherUserModel) second;
                    OtherUserModel otherUserModel2 = (OtherUserModel) third;
                    CompatibilityState result = (CompatibilityState) argument;
                    CompatibilityResultFragment.Companion companion = CompatibilityResultFragment.Companion;
                    CompatibilityProfilesViewHolder compatibilityProfilesViewHolder = compatibilityResultFragment.getBinding().profilesView;
                    compatibilityProfilesViewHolder.setUsers(new Pair(otherUserModel, otherUserModel2));
                    compatibilityProfilesViewHolder.setCompatibilityPercent(result.getData().getZodiac().getPercent());
                    CompatibilityResponse compatibilityResponse = result.getData();
                    Zodiac zodiac = compatibilityResponse.getZodiac();
                    String description = zodiac.getDescription();
                    // A null zodiac description is treated as empty, and an empty one hides the
                    // zodiac card. In this file 0 and 8 are View.VISIBLE and View.GONE.
                    if (!(description == null ? "" : description).equals("")) {
                        CompatibilityByZodiacViewHolder compatibilityByZodiacViewHolder = compatibilityResultFragment.getBinding().zodiacView;
                        compatibilityByZodiacViewHolder.setVisibility(0);
                        ZodiacSign storedSign = otherUserModel.zodiac;
                        // A sign stored on the user wins. Without one, the sign is derived from
                        // the user's birth day and month.
                        ZodiacSign zodiacSign = storedSign == null
                                ? WidgetUtils.getZodiacSign(otherUserModel.day, otherUserModel.month) : storedSign;
                        ZodiacSign storedSign2 = otherUserModel2.zodiac;
                        ZodiacSign zodiacSign2 = storedSign2 == null
                                ? WidgetUtils.getZodiacSign(otherUserModel2.day, otherUserModel2.month) : storedSign2;
                        int firstSign = zodiacSign.getNumber();
                        int secondSign = zodiacSign2.getNumber();
                        Integer firstSignId = firstSign;
                        Integer secondSignId = secondSign;
                        compatibilityByZodiacViewHolder.setSignsImages(new Pair(firstSignId, secondSignId));
                        compatibilityByZodiacViewHolder.setFirstSignText(CompatibilityResultFragment.getLocalizedString(firstSign));
                        compatibilityByZodiacViewHolder.setSecondSignText(CompatibilityResultFragment.getLocalizedString(secondSign));
                        String title = compatibilityResultFragment.getString(R.string.compatibility_by_zodiak);
                        compatibilityByZodiacViewHolder.setTitle(title);
                        String description2 = zodiac.getDescription();
                        compatibilityByZodiacViewHolder.setDescriptionText(description2 == null ? "" : description2);
                    } else {
                        compatibilityResultFragment.getBinding().zodiacView.setVisibility(8);
                    }
                    LGBT lgbt = compatibilityResponse.getLgbt();
                    // The LGBT card needs the section and a description other than "". The signs
                    // it shows come straight from the response, not from the users.
                    if (lgbt != null && !Intrinsics.areEqual(lgbt.getDescription(), "")) {
                        CompatibilityByZodiacViewHolder compatibilityByZodiacViewHolder2 = compatibilityResultFragment.getBinding().lgbtView;
                        compatibilityByZodiacViewHolder2.setVisibility(0);
                        String title = compatibilityResultFragment.getString(R.string.lgbt);
                        compatibilityByZodiacViewHolder2.setTitle(title);
                        compatibilityByZodiacViewHolder2.setFirstSignText(CompatibilityResultFragment.getLocalizedString(lgbt.getSign_1()));
                        compatibilityByZodiacViewHolder2.setSecondSignText(CompatibilityResultFragment.getLocalizedString(lgbt.getSign_2()));
                        compatibilityByZodiacViewHolder2.setDescriptionText(lgbt.getDescription());
                        Integer sign_1 = lgbt.getSign_1();
                        Integer sign_2 = lgbt.getSign_2();
                        compatibilityByZodiacViewHolder2.setSignsImages(new Pair(sign_1, sign_2));
                    } else {
                        compatibilityResultFragment.getBinding().lgbtView.setVisibility(8);
                    }
                    Date date = compatibilityResponse.getDate();
                    String description3;
                    // A missing date section and a null description both count as empty and hide
                    // the date card.
                    if (date == null || (description3 = date.getDescription()) == null) {
                        description3 = "";
                    }
                    if (!description3.equals("")) {
                        CompatibilityByDateViewHolder compatibilityByDateViewHolder = compatibilityResultFragment.getBinding().dateView;
                        compatibilityByDateViewHolder.setVisibility(0);
                        String title = compatibilityResultFragment.getString(R.string.compatibility_by_date);
                        compatibilityByDateViewHolder.setTitle(title);
                        String description4;
                        if (date == null || (description4 = date.getDescription()) == null) {
                            description4 = "";
                        }
                        compatibilityByDateViewHolder.setDescriptionText(description4);
                        compatibilityByDateViewHolder.setContentImg(R.drawable.bright_calendar);
                    } else {
                        compatibilityResultFragment.getBinding().dateView.setVisibility(8);
                    }
                    Bio bio = compatibilityResponse.getBio();
                    // The physical description alone decides whether the summary and all three bio
                    // cards are shown. All four views are shown or hidden together.
                    if (bio != null && !Intrinsics.areEqual(bio.getPhysicalDescription(), "")) {
                        CompatibilityAllBiosViewHolder compatibilityAllBiosViewHolder = compatibilityResultFragment.getBinding().allBiosView;
                        compatibilityAllBiosViewHolder.setVisibility(0);
                        compatibilityAllBiosViewHolder.setPhysical(bio.getPhysical());
                        compatibilityAllBiosViewHolder.setEmotional(bio.getEmotional());
                        compatibilityAllBiosViewHolder.setIntellectual(bio.getIntellectual());
                        CompatibilityByBioViewHolder compatibilityByBioViewHolder = compatibilityResultFragment.getBinding().physicalView;
                        CompatibilityByBioVhBinding physicalCard = compatibilityByBioViewHolder.binding;
                        compatibilityByBioViewHolder.setVisibility(0);
                        compatibilityByBioViewHolder.setBioType(BiorhythmType.PHYSIC);
                        int physical = bio.getPhysical();
                        ((BioProgressBar) physicalCard.bioPercentBar).setPBValue(physical);
                        String physicalDescription = bio.getPhysicalDescription();
                        ((TextView) physicalCard.bioDescription).setText(physicalDescription);
                        CompatibilityByBioViewHolder compatibilityByBioViewHolder2 = compatibilityResultFragment.getBinding().emotionalView;
                        CompatibilityByBioVhBinding emotionalCard = compatibilityByBioViewHolder2.binding;
                        compatibilityByBioViewHolder2.setVisibility(0);
                        compatibilityByBioViewHolder2.setBioType(BiorhythmType.EMOTIONAL);
                        int emotional = bio.getEmotional();
                        ((BioProgressBar) emotionalCard.bioPercentBar).setPBValue(emotional);
                        String emotionalDescription = bio.getEmotionalDescription();
                        ((TextView) emotionalCard.bioDescription).setText(emotionalDescription);
                        CompatibilityByBioViewHolder compatibilityByBioViewHolder3 = compatibilityResultFragment.getBinding().intellectualView;
                        CompatibilityByBioVhBinding intellectualCard = compatibilityByBioViewHolder3.binding;
                        compatibilityByBioViewHolder3.setVisibility(0);
                        compatibilityByBioViewHolder3.setBioType(BiorhythmType.INTELLECT);
                        int intellectual = bio.getIntellectual();
                        ((BioProgressBar) intellectualCard.bioPercentBar).setPBValue(intellectual);
                        String intellectualDescription = bio.getIntellectualDescription();
                        ((TextView) intellectualCard.bioDescription).setText(intellectualDescription);
                    } else {
                        compatibilityResultFragment.getBinding().allBiosView.setVisibility(8);
                        compatibilityResultFragment.getBinding().emotionalView.setVisibility(8);
                        compatibilityResultFragment.getBinding().physicalView.setVisibility(8);
                        compatibilityResultFragment.getBinding().intellectualView.setVisibility(8);
                    }
                    Friend friend = compatibilityResponse.getFriend();
                    // The friend card is shown whenever its description differs from "".
                    if (!Intrinsics.areEqual(friend.getDescription(), "")) {
                        CompatibilityByDateViewHolder compatibilityByDateViewHolder2 = compatibilityResultFragment.getBinding().friendView;
                        compatibilityByDateViewHolder2.setVisibility(0);
                        String title = compatibilityResultFragment.getString(R.string.compatibility_by_friend);
                        compatibilityByDateViewHolder2.setTitle(title);
                        compatibilityByDateViewHolder2.setDescriptionText(friend.getDescription());
                        compatibilityByDateViewHolder2.setContentImg(R.drawable.bright_friends);
                    } else {
                        compatibilityResultFragment.getBinding().friendView.setVisibility(8);
                    }
                    return unit;
                }
            case 12:
                {
                    TwoArgFunction twoArgFunction = (TwoArgFunction) first;
                    ItemReminderDialogBinding holder = (ItemReminderDialogBinding) second;
                    Dialog dialog = (AlertDialog) third;
                    TimePickerView timePickerView = (TimePickerView) holder.timePicker;
                    // The hours and minutes are delivered before the dialog is cancelled, so the
                    // callback runs while the dialog is still open.
                    twoArgFunction.invoke(timePickerView.getHours(), timePickerView.getMinutes());
                    dialog.cancel();
                    return unit;
                }
            case 13:
                {
                    List list = (List) second;
                    UnlimitedChatFragment unlimitedChatFragment = (UnlimitedChatFragment) third;
                    String authorName = (String) first;
                    EpoxyController modelBuilder2 = (EpoxyController) argument;
                    ChatFragmentCompanion companion = UnlimitedChatFragment.Companion;
                    // The build listener is registered before any model is added, so it is
                    // attached even when the list turns out to be empty.
                    modelBuilder2.addModelBuildListener(new FragmentCallback(unlimitedChatFragment, (byte) 4));
                    // An empty list hides the chat list and shows the empty view, so no model is
                    // added beyond the build listener registered above.
                    if (!list.isEmpty()) {
                        unlimitedChatFragment.getBinding().chatList.setVisibility(0);
                        unlimitedChatFragment.getBinding().emptyView.setVisibility(8);
                        for (ChatItem chatItem : (List<ChatItem>) list) {
                            // A null entry fails the same way as an unknown item type: the build
                            // stops here and returns null instead of the unit value. Items already
                            // added stay in the builder.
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
                                // A text item with no attachments and an empty text adds nothing.
                                // A missing isOwn flag counts as an incoming message.
                                if (attachments.length == 0) {
                                    if (text.length() != 0) {
                                        Boolean own = pushMessage.isOwn;
                                        if (own != null ? own.booleanValue() : false) {
                                            unlimitedChatFragment.getControllerWrapper2().addOwnMessage(modelBuilder2, textItem, authorName,
                                                    new ChatMessageCallback(unlimitedChatFragment, textItem, (byte) 0));
                                        } else {
                                            ResearchResultInfo researchResultInfo;
                                            if (payload != null) {
                                                researchResultInfo = ResearchParser2.toResearchResultInfo(payload);
                                            } else {
                                                researchResultInfo = null;
                                            }
                                            // An incoming message has three possible renderings,
                                            // tried in this order: a valid research result from
                                            // the payload, then a research item if the payload's
                                            // metadata carries both a topic id and a research id
                                            // above zero, then a plain incoming message. A null id
                                            // counts as zero, so it also leads to the plain
                                            // message.
                                            if (researchResultInfo != null && researchResultInfo.getValid()) {
                                                unlimitedChatFragment.getControllerWrapper2().addResearchResult(modelBuilder2, textItem, researchResultInfo,
                                                        UnlimitedChatFragment.formatTitle(pushMessage),
                                                        new DispatchTask3(unlimitedChatFragment, researchResultInfo, (byte) 18));
                                            } else {
                                                ChatResearchMeta researchMeta;
                                                if (payload != null) {
                                                    researchMeta = ResearchParser2.toResearchMeta(payload, null);
                                                } else {
                                                    researchMeta = null;
                                                }
                                                if (researchMeta != null) {
                                                    Integer topicId = researchMeta.getTopicId();
                                                    if ((topicId != null ? topicId.intValue() : 0) > 0) {
                                                        Integer researchId = researchMeta.getResearchId();
                                                        if ((researchId != null ? researchId.intValue() : 0) > 0) {
                                                            MessagesListController controllerWrapper2 = unlimitedChatFragment.getControllerWrapper2();
                                                            Integer researchId2 = researchMeta.getResearchId();
                                                            // The research item is built from a copy of the
                                                            // message that carries the research id. continue
                                                            // then skips the plain-message fallback below.
                                                            MessageModel pushMessage2 = MessageModel.copy(pushMessage, researchId2, null, null, null, null,
                                                                    null, null, null, null, 8190);
                                                            TextChatItem researchItem = new TextChatItem(pushMessage2);
                                                            Integer topicId2 = researchMeta.getTopicId();
                                                            controllerWrapper2.addResearchItem(modelBuilder2, researchItem, topicId2);
                                                            continue;
                                                        }
                                                    }
                                                }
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
                                        // Each attachment id is resolved to a full URI and a
                                        // preview URI through the view model. Both calls happen
                                        // once per attachment, before the model is built.
                                        ArrayList attachmentItems = new ArrayList<>(attachments.length);
                                        for (Attachment attachment : attachments) {
                                            int attachmentId = attachment.id;
                                            String uri = (String) attachmentUri.invoke(attachmentId);
                                            String previewUri = (String) attachmentPreviewUri.invoke(attachmentId);
                                            attachmentItems.add(new AttachmentItem(attachmentId, uri, previewUri, attachment.info));
                                        }
                                        Boolean own = pushMessage.isOwn;
                                        // Own and incoming attachments use different model types.
                                        // The id prefixes "att-own-" and "att-" keep their ids
                                        // apart for the same message id.
                                        if (own != null ? own.booleanValue() : false) {
                                            OwnAttachmentsModel model = new OwnAttachmentsModel();
                                            model.setModelId("att-own-".concat(messageId));
                                            model.markMutated();
                                            BitSet assignedFields = model.assignedFields;
                                            assignedFields.set(3);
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
                                            String messageText = MessagesListController.messageText(textItem);
                                            model.markMutated();
                                            BitSet assignedFields = model.assignedFields;
                                            assignedFields.set(2);
                                            // Incoming attachment models take their text from
                                            // messageText and abort the build if it is null. Own
                                            // attachment models below use the item's text directly
                                            // and have no such check.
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
                                unlimitedChatFragment.getControllerWrapper2().addCardMessage(modelBuilder2, cardItem, cardItem.title, cardItem.text, cardItem.details,
                                        new FragmentAction(unlimitedChatFragment, (byte) 4));
                            } else if (chatItem instanceof ResearchChatItem) {
                                ResearchChatItem researchItem = (ResearchChatItem) chatItem;
                                MessageModel pushMessage3 = researchItem.message;
                                // The result is held in a reference rather than a local, so the
                                // click task created below can read the value that may be replaced
                                // in the branch that follows.
                                ValueRef infoRef = new ValueRef();
                                Object payload = pushMessage3.payload;
                                ResearchResultInfo researchResultInfo;
                                if (payload != null) {
                                    researchResultInfo = ResearchParser2.toResearchResultInfo(payload);
                                } else {
                                    researchResultInfo = null;
                                }
                                infoRef.value = researchResultInfo;
                                // A missing or invalid result in the payload is rebuilt from the
                                // message text. Metadata that is missing or empty shows the
                                // rebuilt item as a research item. Otherwise a result link is
                                // built from the research id, where null becomes 0, and from the
                                // item's topic id.
                                if (researchResultInfo == null || !researchResultInfo.getValid()) {
                                    // Rebuild the item from the message text and derive the result link from its metadata.
                                    String messageText = MessageTexts.extract(pushMessage3);
                                    MessageModel textMessage = MessageModel.copy(pushMessage3, 0, null, null, messageText, null, null, null, null, null, 8183);
                                    int index = researchItem.index;
                                    int topicId = researchItem.topicId;
                                    Function0 titleProvider = researchItem.titleProvider;
                                    int extra = researchItem.extra;
                                    ResearchChatItem rebuiltItem = new ResearchChatItem(textMessage, index, messageText, topicId, titleProvider, extra);
                                    Object textPayload = textMessage.payload;
                                    ChatResearchMeta researchMeta2;
                                    if (textPayload != null) {
                                        researchMeta2 = ResearchParser2.toResearchMeta(textPayload, (String) titleProvider.invoke());
                                    } else {
                                        researchMeta2 = null;
                                    }
                                    if (researchMeta2 == null || researchMeta2.isEmpty()) {
                                        unlimitedChatFragment.getControllerWrapper2().addResearchItem(modelBuilder2, rebuiltItem, topicId);
                                        continue;
                                    }
                                    Integer researchId3 = researchMeta2.getResearchId();
                                    int researchId;
                                    if (researchId3 != null) {
                                        researchId = researchId3;
                                    } else {
                                        researchId = 0;
                                    }
                                    infoRef.value = new ResearchResultInfo(researchId, topicId, messageText,
                                            UrlBuilder.concat("numia://research-result?rid=", researchId, topicId, "&tid="),
                                            AppContextProvider.getContext().getString(R.string.chat_action_button_open_url));
                                }
                                // A synthesized result can still be invalid. In that case the
                                // original item is shown, not the rebuilt one, together with its
                                // own topic id.
                                if (((ResearchResultInfo) infoRef.value).getValid()) {
                                    unlimitedChatFragment.getControllerWrapper2().addResearchResult(modelBuilder2, researchItem, (ResearchResultInfo) infoRef.value,
                                            UnlimitedChatFragment.formatTitle(pushMessage3), new DispatchTask3(unlimitedChatFragment, infoRef, (byte) 19));
                                } else {
                                    unlimitedChatFragment.getControllerWrapper2().addResearchItem(modelBuilder2, researchItem, researchItem.topicId);
                                }
                            } else if (chatItem instanceof SeparatorChatItem) {
                                SeparatorChatItem separatorItem = (SeparatorChatItem) chatItem;
                                unlimitedChatFragment.getControllerWrapper2().addSeparator(modelBuilder2, separatorItem, separatorItem.label);
                            } else if (chatItem instanceof SystemChatItem) {
                                SystemChatItem systemItem = (SystemChatItem) chatItem;
                                MessagesListController controller = unlimitedChatFragment.getControllerWrapper2();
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
                                // System items with empty text add nothing. An item with a
                                // concrete action becomes an action message. Welcome, banner and
                                // fake-onboard types become a banner. All other types become a
                                // plain system message.
                                if (MessagesListController.messageText(systemItem).length() != 0) {
                                    MessageAction action = MessageActions.of(systemItem);
                                    if (action != null && !(action instanceof NoAction)) {
                                        controller.addActionMessage(modelBuilder2, systemItem, action, expertName, actionDispatcher);
                                    } else if (!type.isWelcome() && !type.isBanner()
                                            && type != SystemMessageType.SYSTEM_MESSAGE_FAKE_ONBOARD_PROCESS) {
                                        SystemMessageModel model = new SystemMessageModel();
                                        model.setModelId(itemId);
                                        String messageText = MessagesListController.messageText(systemItem);
                                        model.markMutated();
                                        model.assignedFields.set(0);
                                        // A null text from messageText aborts the whole build and
                                        // returns null. Any models already added stay in the
                                        // builder.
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
                                        // The expert welcome banner has an empty subtitle. Every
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
                                // The counter flag is true for every welcome type except the
                                // unlimited-chat welcome.
                                Boolean notUnlimitedWelcome = typeId != SystemMessageType.SYSTEM_MESSAGE_UNLIMITED_CHAT_WELCOME.getId();
                                Pair counterInfo = new Pair(count, notUnlimitedWelcome);
                                assignedFields.set(1);
                                model.markMutated();
                                model.counterInfo = counterInfo;
                                String welcomeText = welcomeItem.text;
                                model.markMutated();
                                assignedFields.set(2);
                                model.messageText.setValue(welcomeText);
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
                        ChatModelTools.complete(modelBuilder2, 70);
                        return unit;
                    }
                    unlimitedChatFragment.getBinding().chatList.setVisibility(8);
                    unlimitedChatFragment.getBinding().emptyView.setVisibility(0);
                    return unit;
                }
            case 14:
                {
                    InAppUpdateFragmentBinding inAppUpdateFragmentBinding = (InAppUpdateFragmentBinding) first;
                    NotificationRequest notificationRequest = (NotificationRequest) second;
                    TaskRunner2 taskRunner2 = (TaskRunner2) third;
                    AlertDialog addUserDialog4 = (AlertDialog) argument;
                    // The close action and the skip button both dismiss the dialog. Only the next
                    // button starts the update through the task runner.
                    inAppUpdateFragmentBinding.rootView.setCloseAction(new SimpleCallback(addUserDialog4, (byte) 9));
                    ViewClicks.setOnClick(inAppUpdateFragmentBinding.btnSkip, new DismissAction(addUserDialog4, (byte) 10));
                    // Without a request the release notes are null. That null is what
                    // setTextOrHide receives.
                    SpannedString releaseNotes = notificationRequest != null ? notificationRequest.releaseNotes : noReleaseNotes;
                    AppScope.setTextOrGone(inAppUpdateFragmentBinding.updateReleaseNotes, releaseNotes);
                    ViewClicks.setOnClick(inAppUpdateFragmentBinding.btnNext, new UpdateAction(taskRunner2, addUserDialog4, (byte) 28));
                    return unit;
                }
            default:
                {
                    DeferredDeeplinkParametersListener.Error error = (DeferredDeeplinkParametersListener.Error) second;
                    String parameters = (String) first;
                    Callback callback = (Callback) third;
                    String message = (String) argument;
                    // The error is passed on as its string form, together with the raw parameters
                    // and the message received as the argument.
                    callback.invoke(new DeeplinkError(error.toString(), parameters, message));
                    return unit;
                }
        }
    }
}
