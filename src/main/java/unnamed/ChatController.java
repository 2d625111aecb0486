package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.tellenex.chats.model.ExpertInfo;

/**
 * The logic behind a chat screen: the messages shown, the hints and input placeholder, and what an
 * answer the user sends does.
 */
public interface ChatController {
    MutableLiveData getMessages();

    ExpertInfo getExpertInfo();

    void onDestroy();

    MutableLiveData getHints();

    /** True while the chat accepts no input. */
    boolean isBlocking();

    MutableLiveData getPlaceholderText();

    void onResume();

    MessageValidationResult submitAnswer(String text);
}
