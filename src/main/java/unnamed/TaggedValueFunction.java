package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tellenex.chats.model.ExpertInfo;
import com.tellenex.core.view.custom.ChatInputFieldView;
import com.tellenex.core.view.custom.retroplanets.menu.RetroPlanetsMenuViewCompat;
import com.tellenex.core.view.custom.settings.SettingsSwitchView;
import com.tellenex.core.view.custom.toolbars.NumerologyToolbarChat;
import com.tellenex.core.view.recycler.SnappingLinearLayoutManager;
import com.tellenex.network.model.researchPage.Topic;
import com.tellenex.numerology2.R;
import com.tellenex.core.model.MessageModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Single function type that runs one of several bodies, chosen by {@code tag},
 * on the two captured values {@code first} and {@code second}.
 */
public final class TaggedValueFunction implements ValueFunction {
    public final byte tag;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke(Object p1) {
        try {
            switch (tag) {
                case 24: {
                    String draftText = "";
                    UnlimitedChatFragment unlimitedChatFragment = (UnlimitedChatFragment) first;
                    FlagHolder flagHolder = (FlagHolder) second;
                    ExpertChatState userViewState = (ExpertChatState) p1;
                    UnlimitedChatFragment.Companion companion = UnlimitedChatFragment.Companion;
                    AppHolder appHolder = AppSettings.defaultHolder18;
                    int chatLevel = ChatConfig.LEVEL;
                    // With no chat state, the default title and an empty avatar are shown, the
                    // empty state is activated and the input field is hidden.
                    if (userViewState == null) {
                        NumerologyToolbarChat numerologyToolbarChat = unlimitedChatFragment.getBinding().toolbar;
                        numerologyToolbarChat.setToolbarTitle(R.string.tab_unlimited_chat);
                        numerologyToolbarChat.setAvatar("", new ClearAvatarAction((byte) 29));
                        ViewUtils.setActive(unlimitedChatFragment.getBinding().emptyState, true);
                        unlimitedChatFragment.getBinding().inputField.setVisibility(8);
                    } else {
                        Object[] objArr = new Object[1];
                        ExpertInfo expertInfo = userViewState.expertInfo;
                        NumerologyToolbarChat numerologyToolbarChat2 = unlimitedChatFragment.getBinding().toolbar;
                        Resources resources = AppContextProvider.getContext().getResources();
                        objArr[0] = expertInfo.getName();
                        String string = resources.getString(R.string.tab_unlimited_chat_with_expert, objArr);
                        // Falls back to the plain chat title if the formatted title comes back
                        // null.
                        if (string == null) {
                            string = AppContextProvider.getContext().getResources().getString(R.string.tab_unlimited_chat);
                            string.getClass();
                        }
                        numerologyToolbarChat2.setToolbarTitle(string);
                        LinkedHashMap map = AvatarUrls.urls;
                        Integer avatar = expertInfo.getAvatar();
                        numerologyToolbarChat2.setAvatar(AvatarUrls.build(avatar != null ? avatar.intValue() : 0, expertInfo.getId(), AvatarSize.MEDIUM), new ExpertAvatarClick(unlimitedChatFragment, (byte) 3));
                        numerologyToolbarChat2.setMenuIconVisibility(userViewState.getMenuIconVisibility());
                        unlimitedChatFragment.getBinding().emptyState.setVisibility(8);
                        ViewUtils.setActive(unlimitedChatFragment.getBinding().inputField, true);
                        try {
                            // At avatarLevel 7 or above the expert id is saved. Any exception here
                            // is swallowed, including a null expertId failing to unbox, so the
                            // toolbar stays updated either way.
                            if (unlimitedChatFragment.avatarLevel >= 7) {
                                int expertId = userViewState.expertId.intValue();
                                appHolder.getSettings().setExpertScreen(expertId);
                            }
                        } catch (Exception unused2) {
                            // Do nothing
                        }
                        // The draft is restored only once per flag: the flag is cleared first, so
                        // later state updates never overwrite text the user has typed.
                        if (flagHolder.value) {
                            flagHolder.value = false;
                            ChatInputFieldView inputField = unlimitedChatFragment.getBinding().inputField;
                            ChatInputBinding chatInputBinding = inputField.binding;
                            AppSettings settings = appHolder.getSettings();
                            int pageNumber = unlimitedChatFragment.getPageNumber();
                            SharedPreferences sharedPreferences = (SharedPreferences) settings.primary;
                            if (sharedPreferences != null) {
                                // The draft key includes the page number, e.g. page 3 reads
                                // "EXPERT_CHAT_DRAFT_3". Missing preferences or a null value give
                                // an empty draft.
                                String savedDraft = sharedPreferences.getString("EXPERT_CHAT_DRAFT_" + pageNumber, "");
                                if (savedDraft != null) {
                                    draftText = savedDraft;
                                }
                            }
                            chatInputBinding.input.setText(TextFormatter.format(draftText));
                            DraftChangeCallback draftChangeCallback = new DraftChangeCallback(unlimitedChatFragment, (byte) 1);
                            // Replace any previous draft watcher so only one stays attached
                            DraftTextWatcher previousWatcher = inputField.textWatcher;
                            if (previousWatcher != null) {
                                chatInputBinding.input.removeTextChangedListener(previousWatcher);
                            }
                            TextView input = chatInputBinding.input;
                            DraftTextWatcher draftTextWatcher = new DraftTextWatcher(draftChangeCallback, (byte) 0);
                            input.addTextChangedListener(draftTextWatcher);
                            inputField.textWatcher = draftTextWatcher;
                        }
                    }
                    // A bottom padding of 6dp is used when a server user id is set or gesture
                    // navigation is on. Otherwise the padding equals the navigation bar height.
                    if (appHolder.getSettings().getUserServerId() > 0 || WindowBoundsUtil.getNavigationMode() == NavMode.GESTURE) {
                        View view2 = unlimitedChatFragment.getBinding().inputField;
                        int dpToPx = (int) DimenUtils.dpToPx(6.0f);
                        view2.setPadding(view2.getPaddingLeft(), view2.getPaddingTop(), view2.getPaddingRight(), dpToPx);
                    } else {
                        View view3 = unlimitedChatFragment.getBinding().inputField;
                        int navBarHeight = SystemBarUtils.getNavBarHeight(AppContextProvider.getContext());
                        view3.setPadding(view3.getPaddingLeft(), view3.getPaddingTop(), view3.getPaddingRight(), navBarHeight);
                    }
                    return Unit.INSTANCE;
                }
                case 25: {
                    UnlimitedChatFragment unlimitedChatFragment2 = (UnlimitedChatFragment) first;
                    SnappingLinearLayoutManager snappingLinearLayoutManager2 = (SnappingLinearLayoutManager) second;
                    int intValue2 = ((Integer) p1).intValue();
                    UnlimitedChatFragment.Companion companion2 = UnlimitedChatFragment.Companion;
                    Unit result3 = Unit.INSTANCE;
                    PageRequest pageRequest2 = unlimitedChatFragment2.getTypingController();
                    pageRequest2.offset += intValue2;
                    pageRequest2.requested = true;
                    pageRequest2.changed = true;
                    pageRequest2.mode = 3;
                    pageRequest2.active = true;
                    pageRequest2.anchor = null;
                    pageRequest2.lastResult = null;
                    // True only when the accumulated offset is back at 0 after adding p1, e.g.
                    // offset 5 and p1 -5.
                    unlimitedChatFragment2.isScrolledToEnd = unlimitedChatFragment2.getTypingController().offset == 0;
                    int firstVisible2 = snappingLinearLayoutManager2.O0();
                    // -1 skips tracking. Exceptions while reading the items are swallowed, so the
                    // page request above is kept even when tracking fails.
                    if (firstVisible2 != -1) {
                        ChatItem chatItem = null;
                        try {
                            List list4 = (List) ((OnboardChatViewModel) unlimitedChatFragment2.getViewModel()).items.getValue();
                            if (list4 != null) {
                                chatItem = (ChatItem) CollectionUtils.getOrNull(firstVisible2, list4);
                            }
                        } catch (Exception unused4) {
                            // Do nothing
                        }
                        if (chatItem != null) {
                            MessageModel message2 = chatItem.getMessage();
                            if (message2 != null) {
                                unlimitedChatFragment2.getMessagesController().track(unlimitedChatFragment2.getPageNumber(), message2);
                            }
                        }
                    }
                    return result3;
                }
                case 26: {
                    UnlimitedChatFragment unlimitedChatFragment3 = (UnlimitedChatFragment) first;
                    String str3 = (String) second;
                    List<ChatItem> list5 = (List) p1;
                    UnlimitedChatFragment.Companion companion3 = UnlimitedChatFragment.Companion;
                    int chatLevel2 = ChatConfig.LEVEL;
                    unlimitedChatFragment3.getControllerWrapper().submit(list5, str3);
                    list5.getClass();
                    boolean isEmpty = list5.isEmpty();
                    Object obj3 = null;
                    // The anchor becomes the id of the first ChatMessageItem in the list. An empty
                    // list, or one with no chat messages, leaves the anchor unchanged.
                    if (!isEmpty) {
                        Iterator it7 = list5.iterator();
                        while (true) {
                            if (!it7.hasNext()) {
                                break;
                            }
                            Object obj4 = it7.next();
                            if (obj4 instanceof ChatMessageItem) {
                                obj3 = obj4;
                                break;
                            }
                        }
                        ChatMessageItem chatMessageItem = (ChatMessageItem) (obj3 instanceof ChatMessageItem ? obj3 : null);
                        if (chatMessageItem != null) {
                            unlimitedChatFragment3.getTypingController().setAnchorId(chatMessageItem.message.id);
                        }
                    }
                    PagePrefetcher pagePrefetcher = (PagePrefetcher) unlimitedChatFragment3.pagePrefetcherLazy.getValue();
                    Iterator it8 = list5.iterator();
                    // Counts unread entries for the prefetcher. The count starts at zero on every
                    // call and replaces the stored value rather than adding to it.
                    int i5 = 0;
                    while (it8.hasNext()) {
                        ChatItem chatItem = (ChatItem) it8.next();
                        // Chat messages are counted unless their status is 2 or 4; those and other items count when unread
                        if (chatItem instanceof ChatMessageItem) {
                            Integer l = ((ChatMessageItem) chatItem).message.status;
                            if (!(l != null && l.intValue() == 2) && !(l != null && l.intValue() == 4)) {
                                // ++i5 < 0 only happens when the int count wraps past
                                // Integer.MAX_VALUE, so an overflowing count throws instead of
                                // storing a negative unread number.
                                if (++i5 < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                continue;
                            }
                        }
                        // Reached by non-message items and by chat messages with status 2 or 4.
                        // These add to the count only when they carry a message that reports
                        // itself unread.
                        MessageModel a3 = chatItem.getMessage();
                        if (a3 != null && a3.isUnread()) {
                            if (++i5 < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                        }
                    }
                    pagePrefetcher.unreadCount = i5;
                    return Unit.INSTANCE;
                }
                default: throw new IllegalArgumentException("kind " + tag);
            }
        } catch (Throwable th3) {
            // rethrowUnsafe never returns; it throws the caught throwable itself, checked or not.
            // The throw here never runs and only lets the method end without a return value. Every
            // failure inside any branch reaches the caller unchanged.
            throw rethrowUnsafe(th3);
        }
    }

    /**
     * The tag picks the branch that invoke runs. first and second must have the types that branch
     * casts them to, or invoke throws ClassCastException.
     */
    public TaggedValueFunction(Object obj, Object obj2, byte b) {
        this.tag = b;
        this.first = obj;
        this.second = obj2;
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnsafe(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
