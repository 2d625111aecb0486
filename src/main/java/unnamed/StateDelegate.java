package unnamed;

import kotlin.reflect.KProperty;

/**
 * The chat onboarding's current step (the controller's currentStep). Moving to another step puts
 * that step's question into the chat and its hint into the input.
 */
public final class StateDelegate {
    public final OnboardingChatController controller;
    public Object value = OnboardingStep.NAME;

    public StateDelegate(OnboardingChatController controller) {
        this.controller = controller;
    }

    public final void setValue(KProperty property, Object newValue) {
        Object old = this.value;
        this.value = newValue;
        if (old != newValue) {
            OnboardingStep step = (OnboardingStep) newValue;
            this.controller.addMessages(this.controller.createMessage(step.title));
            this.controller.placeholderText.setValue(step.placeholder);
        }
    }
}
