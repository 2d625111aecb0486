package unnamed;

import com.tellenex.numerology2.R;

/**
 * The steps of the chat onboarding, in order. key names the step in the analytics events
 * ("onboarding_chat_" + key); title is the question the expert asks and placeholder the input hint
 * shown while the step is current.
 */
public enum OnboardingStep {
    NAME("name", R.string.message_step_name, R.string.placeholder_step_name),
    GENDER("gender", R.string.message_step_gender, R.string.placeholder_step_gender),
    DATE_OF_BIRTH("date_of_birth", R.string.message_step_date_of_birth, R.string.placeholder_step_date_of_birth),
    PLACE_OF_BIRTH("place_of_birth", R.string.message_step_place_of_birth, R.string.placeholder_step_place_of_birth),
    CREATE("create", R.string.message_step_create, R.string.placeholder_step_create);

    public final String key;
    public final int title;
    public final int placeholder;

    OnboardingStep(String key, int title, int placeholder) {
        this.key = key;
        this.title = title;
        this.placeholder = placeholder;
    }
}
