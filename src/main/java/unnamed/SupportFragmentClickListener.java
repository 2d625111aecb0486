/*
 * Handles clicks on a support chat screen, with the action picked by kind: 0 goes back, 1 calls
 * the fragment's listener, and any other kind acts as send. Sending a non-empty message clears the
 * pending flag, launches a coroutine on the chat view model with the text, and empties the input.
 * An empty field instead hides the keyboard, triggers the interstitial for the app context, and
 * calls onEmptySend.
 */
package unnamed;

import android.view.View;

import com.tellenex.core.view.custom.ChatInputFieldView;
import com.tellenex.numerology2.ui.fragment.settings.SupportFragment;

public final class SupportFragmentClickListener implements View.OnClickListener {
    public final byte kind;
    public final SupportFragment fragment;

    public SupportFragmentClickListener(SupportFragment fragment, byte value) {
        kind = value;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                PropertyReference[] properties = SupportFragment.delegatedProperties;
                fragment.goBack();
                return;
            }
            case 1:
                fragment.listener.invoke();
                return;
            default: {
                PropertyReference[] properties = SupportFragment.delegatedProperties;
                ChatInputFieldView chatInputFieldView = fragment.requireBinding().chatInput;
                // Any single character counts, so a message made only of spaces is sent rather
                // than treated as empty.
                if (chatInputFieldView.getMessageText().length() >= 1) {
                    fragment.getChatState().pending = false;
                    ChatViewModel fragmentViewModel = (ChatViewModel) fragment.getViewModel();
                    // The text is copied to a String here, before the input is cleared below, and
                    // that copy is handed to the launched JsonCallback.
                    String source = chatInputFieldView.getMessageText().toString();
                    source.getClass();
                    CoroutineLauncher.launch(ViewModelScopes.of(fragmentViewModel), null, null, new JsonCallback(fragmentViewModel, source, null, (byte) 12), 3);
                    chatInputFieldView.getBinding().messageInput.setText(EditableText.from(""));
                } else {
                    AppStateHolder.hideKeyboard(fragment);
                    Component component = ComponentRegistry.contextComponent;
                    if (component == null) {
                        // This call throws, so the throw null below is never reached.
                        Nulls.throwUninitialized("contextComponent");
                        throw null;
                    }
                    ComponentContext context = component.context();
                    InterstitialRegistry.instance.forContext(context).trigger();
                    chatInputFieldView.onEmptySend();
                }
                return;
            }
        }
    }
}
