package unnamed;

import com.tellenex.core.model.MessageModel;
import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;

/**
 * Parts of TaggedValueFunction's unlimited chat callbacks (kinds 25 and 26) written for an older
 * shape of the chat screen: a paged list (PageRequest offset/anchor) and a page prefetcher with an
 * unread count. The main version's UnlimitedChatFragment has neither (its TypingController keeps
 * only whether the list is at its end; the waiting messages are counted by the chat's counter), so
 * nothing reaches these lines. Moved unchanged out of TaggedValueFunction.java; out of the build.
 */
final class TaggedValueFunctionUnreached {
    private TaggedValueFunctionUnreached() {
    }

    /** Kind 25: the scrolled distance moved the paged list's request. */
    static void pagedScroll(UnlimitedChatFragment unlimitedChatFragment2, int intValue2) {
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
    }

    /** Kind 26: the first chat message became the paged list's anchor; unread entries went to the prefetcher. */
    static void anchorAndUnread(UnlimitedChatFragment unlimitedChatFragment3, List<ChatItem> list5) {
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
    }
}
