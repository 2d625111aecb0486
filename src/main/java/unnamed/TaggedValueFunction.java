/*
 * Holds a byte tag and two captured objects, and on each invoke switches on the tag to run one of
 * three callbacks for an UnlimitedChatFragment on the argument p1. Tag 24 applies a ChatCounter
 * state to the toolbar, placeholder and input field, and loads the saved draft text. Tag 25 reacts
 * to a scroll of the message list. Tag 26 submits a message list together with a string to the
 * fragment's controller wrapper. Callers pick the body through the constructor's tag and must
 * capture objects of the types that body casts to, or invoke fails with a ClassCastException.
 */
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
import com.tellenex.core.databinding.ItemChatinputFieldBinding;
import androidx.core.view.ViewKt;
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
    /**
     * Selects the body in invoke; only 24, 25 and 26 are handled, and any other value makes every
     * call throw IllegalArgumentException.
     */
    public final byte tag;
    /**
     * Captured object that all three bodies cast to UnlimitedChatFragment, the screen whose views
     * and controllers are updated.
     */
    public final Object first;
    /**
     * Second captured object, whose type depends on tag: a FlagHolder for 24, a
     * SnappingLinearLayoutManager for 25 and the String passed to submit for 26.
     */
    public final Object second;

    /**
     * Runs the body chosen by tag and returns Unit.INSTANCE from each; p1 is a ChatCounter (null
     * allowed) for 24, an Integer for 25 and a List of MessageItem for 26.
     */
    @Override
    public final Object invoke(Object p1) {
        // The outer catch passes every throwable, including the IllegalArgumentException from
        // default, through rethrowUnsafe, so callers see the original exception type.
        try {
            switch (tag) {
                case 24: {
                    // Stays empty unless a stored draft is found, so the input field is cleared
                    // when none exists.
                    String draftText = "";
                    UnlimitedChatFragment unlimitedChatFragment = (UnlimitedChatFragment) first;
                    // The FlagHolder acts as a one-shot switch: the draft is loaded only on the
                    // first expert state after the flag was set, and the flag is cleared first, so
                    // later states leave typed text alone.
                    FlagHolder flagHolder = (FlagHolder) second;
                    ChatCounter userViewState = (ChatCounter) p1;
                    UnlimitedChatFragment.Companion companion = UnlimitedChatFragment.Companion;
                    AppSettings appSettings = AppSettings.instance;
                    // With no chat expert, the default title and an empty avatar are shown, the
                    // empty state is activated and the input field is hidden.
                    if (userViewState == null || userViewState.getExpert() == null) {
                        NumerologyToolbarChat numerologyToolbarChat = unlimitedChatFragment.getBinding().nfcToolbar;
                        numerologyToolbarChat.setToolbarTitle(R.string.tab_unlimited_chat);
                        numerologyToolbarChat.setAvatar("", new ClearAvatarAction((byte) 29));
                        ViewKt.setVisible(unlimitedChatFragment.getBinding().noMessagesPlaceholder, true);
                        unlimitedChatFragment.getBinding().inputField.setVisibility(View.GONE);
                    } else {
                        Object[] objArr = new Object[1];
                        ExpertInfo expertInfo = userViewState.getExpert();
                        NumerologyToolbarChat numerologyToolbarChat2 = unlimitedChatFragment.getBinding().nfcToolbar;
                        Resources resources = AppContextProvider.getContext().getResources();
                        objArr[0] = expertInfo.getName();
                        // objArr holds the expert name as the only format argument of the expert
                        // title string.
                        String string = resources.getString(R.string.tab_unlimited_chat_with_expert, objArr);
                        // Falls back to the plain chat title when the formatted lookup gives null.
                        if (string == null) {
                            string = AppContextProvider.getContext().getResources().getString(R.string.tab_unlimited_chat);
                            string.getClass();
                        }
                        numerologyToolbarChat2.setToolbarTitle(string);
                        Integer avatar = expertInfo.getAvatar();
                        // A null avatar id is passed as 0 to getImageUrl with the "avatar" kind
                        // and MEDIUM size; a click on the avatar runs ExpertAvatarClick with this
                        // fragment.
                        numerologyToolbarChat2.setAvatar(ImageUtils.getImageUrl(avatar != null ? avatar.intValue() : 0, "avatar", ImageSize.MEDIUM), new ExpertAvatarClick(unlimitedChatFragment, (byte) 3));
                        unlimitedChatFragment.getBinding().noMessagesPlaceholder.setVisibility(View.GONE);
                        ViewKt.setVisible(unlimitedChatFragment.getBinding().inputField, true);
                        try {
                            // Only a resumed screen saves the expert id. Any exception here
                            // is swallowed (a failing save included), so the
                            // toolbar stays updated either way.
                            if (unlimitedChatFragment.isResumed()) {
                                int expertId = expertInfo.getId();
                                appSettings.setExpertScreen(expertId);
                            }
                        } catch (Exception unused2) {
                            // Do nothing
                        }
                        if (flagHolder.value) {
                            flagHolder.value = false;
                            ChatInputFieldView inputField = unlimitedChatFragment.getBinding().inputField;
                            ItemChatinputFieldBinding chatInputBinding = inputField.binding;
                            AppSettings settings = appSettings;
                            // The draft key is built from the fragment's own getExpertId(), not
                            // from the id of the expert shown above.
                            int pageNumber = unlimitedChatFragment.getExpertId();
                            SharedPreferences sharedPreferences = (SharedPreferences) settings.primary;
                            if (sharedPreferences != null) {
                                // The draft key includes the expert id, e.g. expert 3 reads
                                // "EXPERT_CHAT_DRAFT_3". Missing preferences or a null value give
                                // an empty draft.
                                String savedDraft = sharedPreferences.getString("EXPERT_CHAT_DRAFT_" + pageNumber, "");
                                if (savedDraft != null) {
                                    draftText = savedDraft;
                                }
                            }
                            chatInputBinding.messageEt.setText(draftText);
                            DraftChangeCallback draftChangeCallback = new DraftChangeCallback(unlimitedChatFragment, (byte) 1);
                            // Replace any previous draft watcher so only one stays attached
                            TextWatcherAdapter previousWatcher = inputField.listener;
                            if (previousWatcher != null) {
                                chatInputBinding.messageEt.removeTextChangedListener(previousWatcher);
                            }
                            TextView input = chatInputBinding.messageEt;
                            TextWatcherAdapter draftTextWatcher = new TextWatcherAdapter(draftChangeCallback, (byte) 0);
                            input.addTextChangedListener(draftTextWatcher);
                            // Storing the watcher lets the removal above find and detach it the
                            // next time the flag is set; edits reach DraftChangeCallback with this
                            // fragment.
                            inputField.listener = draftTextWatcher;
                        }
                    }
                    // Runs after either branch above. With a positive user server id or gesture
                    // navigation the input gets a fixed 6 dp bottom padding; otherwise its bottom
                    // padding is set to ViewBindingFragment.getSafeTopInset(). Left, top and right
                    // padding are kept.
                    if (appSettings.getUserServerId() > 0 || WindowBoundsUtil.getNavigationMode() == NavMode.GESTURE) {
                        View view2 = unlimitedChatFragment.getBinding().inputField;
                        // dpToPx returns a float, which the cast truncates to whole pixels.
                        int dpToPx = (int) DimenUtils.dpToPx(6.0f);
                        view2.setPadding(view2.getPaddingLeft(), view2.getPaddingTop(), view2.getPaddingRight(), dpToPx);
                    } else {
                        View view3 = unlimitedChatFragment.getBinding().inputField;
                        int navBarHeight = ViewBindingFragment.getSafeTopInset();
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
                    // p1 is the scrolled distance; whether the list shows its newest message is read from the list itself.
                    boolean atEnd = !unlimitedChatFragment2.getBinding().messagesERV.canScrollVertically(1);
                    unlimitedChatFragment2.getTypingController().setAtBottom(atEnd);
                    unlimitedChatFragment2.setScrolledToEnd(atEnd);
                    int firstVisible2 = snappingLinearLayoutManager2.findFirstVisibleItemPosition();
                    // -1 skips tracking. Exceptions while reading the items are swallowed, so the
                    // list state above is kept even when tracking fails.
                    if (firstVisible2 != -1) {
                        MessageItem chatItem = null;
                        try {
                            List list4 = (List) unlimitedChatFragment2.getViewModel().getMessagesLiveData().getValue();
                            if (list4 != null) {
                                // getOrNull returns null for a position past the end of the
                                // current list, e.g. position 10 of a 5-item list, so tracking is
                                // skipped instead of failing.
                                chatItem = (MessageItem) CollectionsKt.getOrNull(list4, firstVisible2);
                            }
                        } catch (Exception unused4) {
                            // Do nothing
                        }
                        if (chatItem != null) {
                            MessageModel message2 = chatItem.getMessage();
                            if (message2 != null) {
                                // Tracks the message of the first visible item, with 0 as the
                                // first argument.
                                unlimitedChatFragment2.getMessagesController().track(0, message2);
                            }
                        }
                    }
                    return result3;
                }
                case 26: {
                    UnlimitedChatFragment unlimitedChatFragment3 = (UnlimitedChatFragment) first;
                    String str3 = (String) second;
                    List<MessageItem> list5 = (List) p1;
                    UnlimitedChatFragment.Companion companion3 = UnlimitedChatFragment.Companion;
                    // Passes the list and the captured string straight to the controller wrapper;
                    // nothing else on the fragment is touched.
                    unlimitedChatFragment3.getControllerWrapper().submit(list5, str3);
                    // getClass() throws NullPointerException when p1 was null, but only after
                    // submit has already run.
                    list5.getClass();
                    return Unit.INSTANCE;
                }
                // Unknown tags fail here, and the outer catch rethrows the exception unchanged.
                default: throw new IllegalArgumentException("kind " + tag);
            }
        } catch (Throwable th3) {
            throw rethrowUnsafe(th3);
        }
    }

    /**
     * The argument order differs from the field order: the tag comes last, after the two captured
     * objects.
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
