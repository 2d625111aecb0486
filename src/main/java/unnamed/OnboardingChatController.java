/*
 * Runs a chat-style onboarding dialog that collects a name, gender, date of birth and place of
 * birth, then creates the account. submitAnswer validates each trimmed answer against the step
 * held in stepStore. In the gender, date and place steps, a valid answer is folded into a new
 * Draft, echoed as a chat message, logged, and moves the step on; an invalid answer shows an error
 * through a coroutine and is logged. Every message passes through addMessages, which publishes a
 * fresh list on the messages LiveData. Once the CREATE step runs, accountCreated makes
 * submitAnswer skip all later answers.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;

import com.tellenex.chats.model.ExpertInfo;
import com.tellenex.chats.model.SystemMessageType;
import com.tellenex.numerology2.R;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import com.tellenex.core.model.MessageModel;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.Lazy;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.CoroutineScope;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.collections.ArraysKt;
import validation.NameValidationResult;
import validation.NameValidator;
import kotlin.LazyKt;

public final class OnboardingChatController implements ChatController {
    public final AppResources resourceProvider;
    public final ChatOpenController expertProvider;
    /**
     * Invoked once, by createFakeAccount, with the final draft and the id of the announcement
     * message.
     */
    public final CallbackDispatcher onAccountCreated;
    /**
     * Holds an ArrayList of MessageItems. addMessages puts new items before the existing ones, so
     * the newest item comes first.
     */
    public final MutableLiveData messages;
    public final MutableLiveData hints;
    /**
     * Holds a string resource id, not text; the constructor sets the one for the name step.
     */
    public final MutableLiveData placeholderText;
    public final CoroutineScope scope;
    /**
     * Resolved on first use, in whichever step first calls getValue; every step reads its strings
     * and arrays through it.
     */
    public final Lazy stepValidator;
    /**
     * Delegate behind the currentStep property. Its value is read directly in submitAnswer and
     * written through setStep.
     */
    public final StateDelegate stepStore;
    /**
     * Never changed in place; each accepted answer replaces it with a Draft.copy that fills one
     * more field.
     */
    public Draft draft;
    public boolean accountCreated;
    /**
     * Time of the last answer that passed the blank check. It starts at 0, so the first answer is
     * never throttled.
     */
    public long lastInputMillis;

    /**
     * The welcome task is launched only when the ONBOARDING_AS_CHAT feature is enabled and a
     * current chat yields expert info. The name-step prompt and its placeholder are always posted
     * afterwards.
     */
    public OnboardingChatController(CoroutineScope chatScope, ChatHolder chatHolder,
                                     AppResources resourceProvider,
                                     ChatOpenController expertProvider,
                                     CallbackDispatcher onAccountCreated) {
        expertProvider.getClass();

        this.scope = chatScope;
        this.resourceProvider = resourceProvider;
        this.expertProvider = expertProvider;
        this.onAccountCreated = onAccountCreated;

        this.draft = Draft.EMPTY;
        this.messages = new MutableLiveData();
        this.hints = new MutableLiveData();
        this.placeholderText = new MutableLiveData();
        this.stepStore = new StateDelegate(this);
        this.stepValidator = LazyKt.lazy(new ServiceFactory2((byte) 10));

        AppRegistry registry = AppRegistry.instance();
        SubscriptionFeature feature = SubscriptionFeature.ONBOARDING_AS_CHAT;

        if (registry.isEnabled(feature)) {
            ExpertInfo expert = this.getExpertInfo();
            if (expert != null) {
                ChatWelcomeTask welcomeTask = new ChatWelcomeTask(this, expert, null, (byte) 1);
                BuildersKt.launch(chatScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, welcomeTask);
            }
        }

        int nameStepTitle = R.string.message_step_name;
        this.addMessages(this.createMessage(nameStepTitle));

        int nameHint = R.string.placeholder_step_name;
        this.placeholderText.setValue(nameHint);
    }

    /**
     * Builds the event name as onboarding_chat_ plus the step key; a key of k gives
     * onboarding_chat_k. The CREATE step sends no event.
     */
    public static void logStepCompleted(OnboardingStep step) {
        if (step == OnboardingStep.CREATE) return;
        AppAnalytics analytics = AppServices.analytics();
        String eventName = "onboarding_chat_".concat(step.key);
        analytics.logEvent(eventName);
    }

    /**
     * Sends an onboarding_chat_<key>_incorrect event with the rejected input as its input
     * parameter. Like logStepCompleted, it sends nothing for CREATE.
     */
    public static void logStepIncorrect(OnboardingStep step, String input) {
        if (step == OnboardingStep.CREATE) return;
        AppAnalytics analytics = AppServices.analytics();
        String fullName = "onboarding_chat_" + step.key + "_incorrect";
        Map params = Collections.singletonMap("input", input);
        params.getClass(); // null check on map
        analytics.logEvent(fullName, new Pair("input", input));
    }

    @Override
    public MutableLiveData getMessages() {
        return this.messages;
    }

    @Override
    public ExpertInfo getExpertInfo() {
        // Returns null when no chat is current. getExpert instead falls back to a default.
        ChatInfo chat = ChatHolder.current();
        return chat != null ? chat.toExpertInfo() : null;
    }

    @Override
    public void onDestroy() {}

    @Override
    public MutableLiveData getHints() {
        return this.hints;
    }

    @Override
    public boolean isBlocking() {
        return false;
    }

    @Override
    public MutableLiveData getPlaceholderText() {
        return this.placeholderText;
    }

    @Override
    public void onResume() {}

    @Override
    public MessageValidationResult submitAnswer(String rawInput) {
        // If account already created, skip processing
        if (this.accountCreated) return MessageValidationResult.SKIP_IN_PROCESS;

        if (StringsKt.trim((CharSequence) rawInput).toString().length() == 0) {
            return MessageValidationResult.TOO_SHORT;
        }

        long now = System.currentTimeMillis();
        // Answers within 1200 ms of the last accepted one are dropped. For example, after an
        // answer at 1000 ms, one at 2100 ms (a gap of 1100) is skipped, while one at 2300 ms (a
        // gap of 1300) is accepted and becomes the new reference.
        if (now - this.lastInputMillis <= 1200L) {
            return MessageValidationResult.SKIP_IN_PROCESS;
        }
        this.lastInputMillis = now;

        String input = StringsKt.trim((CharSequence) rawInput).toString();

        // Determine current step
        int stepIndex = ((OnboardingStep) this.stepStore.value).ordinal();
        switch (stepIndex) {
            case 0: { // NAME
                StepResources res = (StepResources) this.stepValidator.getValue();
                res.getClass();
                input.getClass();

                // A null result means the name is valid. Otherwise, ordinal + 1 picks the message:
                // the first constant (ordinal 0) gives case 1, the min-length text. Any ordinal
                // beyond the fourth reaches Checks.fail and returns null.
                NameValidationResult nameError = NameValidator.validate(input);
                Object result;
                if (nameError == null) {
                    result = new ValidName(input);
                } else {
                    int errorCode = nameError.ordinal() + 1;
                    switch (errorCode) {
                        case 1: {
                            int id = R.string.wrong_name_min_length;
                            result = res.text(id);
                            break;
                        }
                        case 2: {
                            int id = R.string.wrong_name_max_length;
                            result = res.text(id);
                            break;
                        }
                        case 3: {
                            int id = R.string.wrong_name_format;
                            result = res.text(id);
                            break;
                        }
                        case 4: {
                            int id = R.string.wrong_name_letters_required;
                            result = res.text(id);
                            break;
                        }
                        default:
                            Checks.fail();
                            return null;
                    }
                }

                // Unlike the other steps, this branch does not update the draft or the step
                // inline; a valid result is passed to onValid.
                ActionInvoker onValid = new ActionInvoker(this, input, (byte) 10);
                if (result instanceof ValidResult) {
                    onValid.invoke((ValidResult) result);
                }
                if (result instanceof InvalidResult) {
                    String errorMsg = ((InvalidResult) result).message;
                    this.showError(errorMsg, input);
                    logStepIncorrect(OnboardingStep.NAME, input);
                }
                break;
            }
            case 1: { // GENDER
                StepResources res = (StepResources) this.stepValidator.getValue();
                res.getClass();
                input.getClass();

                // Locale.ROOT keeps case folding independent of the device locale. The options in
                // the resource arrays must be stored in lowercase to match.
                String lowered = input.toLowerCase(Locale.ROOT);
                lowered.getClass();

                String[] maleOptions = res.context.getResources()
                        .getStringArray(R.array.onboarding_gender_options_male);
                maleOptions.getClass();

                String[] femaleOptions = res.context.getResources()
                        .getStringArray(R.array.onboarding_gender_options_female);
                femaleOptions.getClass();

                Object result;
                // Male is tested first, so an answer listed in both arrays, or equal to both
                // letters, resolves to Male.
                if (ArraysKt.contains(maleOptions, lowered)
                        || lowered.equals(res.context.getResources().getString(R.string.gender_male_letter))) {
                    result = new ValidGender(Gender.Male);
                } else if (ArraysKt.contains(femaleOptions, lowered)
                        || lowered.equals(res.context.getResources().getString(R.string.gender_female_letter))) {
                    result = new ValidGender(Gender.Female);
                } else {
                    int id = R.string.onboard_chat_validation_failed_gender;
                    result = res.text(id);
                }

                OnboardingStep currentStep = OnboardingStep.GENDER;
                if (result instanceof ValidResult) {
                    Object genderValue = ((ValidResult) result).value;
                    // Order matters: the draft is updated before the step advances, and the user's
                    // own text is echoed as a plain message.
                    this.draft = Draft.copy(this.draft, null, (Gender) genderValue, null, null, 13);
                    ChatMessage msg = AppResources.newPlainMessage(input);
                    this.addMessages(msg);
                    logStepCompleted(currentStep);
                    this.setStep(OnboardingStep.DATE_OF_BIRTH);
                }
                if (result instanceof InvalidResult) {
                    String errorMsg = ((InvalidResult) result).message;
                    this.showError(errorMsg, input);
                    logStepIncorrect(currentStep, input);
                }
                break;
            }
            case 2: { // DATE_OF_BIRTH
                StepResources res = (StepResources) this.stepValidator.getValue();
                res.getClass();
                input.getClass();

                // Inline parseEnteredDate
                Map monthMap = MonthNames.monthIndex;
                BirthDate parsedDate = null;

                // The labeled block lets the unknown-month case jump straight to validation with
                // parsedDate still null.
                parse:
                if (!StringsKt.isBlank(input)) {
                    // Replace dots with spaces and normalize whitespace
                    String cleaned = input.replace('.', ' ');
                    cleaned.getClass();
                    Pattern ws = Pattern.compile("\\s+");
                    ws.getClass();
                    cleaned = ws.matcher(cleaned).replaceAll(" ");
                    cleaned.getClass();
                    cleaned = StringsKt.trim((CharSequence) cleaned).toString().toLowerCase(Locale.ROOT);
                    cleaned.getClass();

                    // If exactly 8 characters, check if all digits and reformat
                    if (cleaned.length() == 8) {
                        boolean allDigits = true;
                        for (int i = 0; i < cleaned.length(); i++) {
                            if (!Character.isDigit(cleaned.charAt(i))) {
                                allDigits = false;
                                break;
                            }
                        }
                        if (allDigits) {
                            String part1 = cleaned.substring(0, 2);
                            String part2 = cleaned.substring(2, 4);
                            String part3 = cleaned.substring(4);
                            cleaned = part1 + " " + part2 + " " + part3;
                        }
                    }

                    List tokens = StringsKt.split(cleaned, new String[]{" "}, false, 0);
                    // Exactly three tokens are required (day, month, year); any other count leaves
                    // parsedDate null.
                    if (tokens.size() == 3) {
                        String dayStr = (String) tokens.get(0);
                        Integer day = StringsKt.toIntOrNull(dayStr);
                        if (day != null) {
                            int dayVal = day;
                            String monthStr = (String) tokens.get(1);
                            String yearStr = (String) tokens.get(2);
                            Integer year = StringsKt.toIntOrNull(yearStr);
                            if (year != null) {
                                int yearVal = year;
                                int currentYearShort = LocalDate.now().getYear() % 100;
                                int fullYear;
                                // Two-digit years are given a century. If the current year's last
                                // two digits are 25, then 24 becomes 2024 and 30 becomes 1930.
                                // Other values, such as 990 or -5, are used as they are and fail
                                // the range checks later.
                                if (yearVal >= 0 && yearVal < 100) {
                                    if (yearVal >= 0 && yearVal <= currentYearShort) {
                                        fullYear = yearVal + 2000;
                                    } else {
                                        fullYear = yearVal + 1900;
                                    }
                                } else {
                                    fullYear = yearVal;
                                }

                                int monthNum;
                                Integer monthInt = StringsKt.toIntOrNull(monthStr);
                                // A month is either a number or a name key in
                                // MonthNames.monthIndex. Keys are matched against the lowercased
                                // token.
                                if (monthInt != null) {
                                    monthNum = Integer.parseInt(monthStr);
                                } else if (monthMap.containsKey(monthStr)) {
                                    Object monthObj = monthMap.get(monthStr);
                                    monthObj.getClass();
                                    monthNum = ((Number) monthObj).intValue();
                                } else {
                                    break parse; // Skip if month not valid
                                }

                                // LocalDate.of rejects out-of-range fields, such as month 13 or
                                // day 31 in February, with an exception. That is caught here and
                                // leaves parsedDate null, so the date-failed message is shown.
                                try {
                                    LocalDate date = LocalDate.of(fullYear, monthNum, dayVal);
                                    BirthDate today = BirthDate.today;
                                    date.getClass();
                                    parsedDate = new BirthDate(date.getYear(),
                                            date.getMonthValue(), date.getDayOfMonth());
                                } catch (Exception e) {
                                    // skip invalid date
                                }
                            }
                        }
                    }
                }

                Object result;
                if (parsedDate == null) {
                    result = res.text(R.string.onboard_chat_validation_failed_date);
                } else {
                    int enteredYear = parsedDate.year;
                    BirthDate today = BirthDate.today;
                    today.getClass();

                    // Compares year, then month, then day against BirthDate.today. The result is 0
                    // for today, so today counts as a future date.
                    int yearCmp = Intrinsics.compare(enteredYear, today.year);
                    if (yearCmp == 0) {
                        int monthCmp = Intrinsics.compare(parsedDate.month, today.month);
                        yearCmp = monthCmp != 0 ? monthCmp
                                : Intrinsics.compare(parsedDate.day, today.day);
                    }

                    // The future check runs first. A date before 1900 is rejected as too far in
                    // the past; anything else is accepted.
                    if (yearCmp >= 0) {
                        int id = R.string.onboard_chat_validation_failed_date_in_future;
                        result = res.text(id);
                    } else if (enteredYear < 1900) {
                        int id = R.string.onboard_chat_validation_failed_date_in_deep_past;
                        result = res.text(id);
                    } else {
                        result = new ValidDate(parsedDate);
                    }
                }

                OnboardingStep currentStep = OnboardingStep.DATE_OF_BIRTH;
                if (result instanceof ValidResult) {
                    Object dateValue = ((ValidResult) result).value;
                    this.draft = Draft.copy(this.draft, null, null, (BirthDate) dateValue, null, 11);
                    ChatMessage msg = AppResources.newPlainMessage(input);
                    this.addMessages(msg);
                    logStepCompleted(currentStep);
                    this.setStep(OnboardingStep.PLACE_OF_BIRTH);
                }
                if (result instanceof InvalidResult) {
                    String errorMsg = ((InvalidResult) result).message;
                    this.showError(errorMsg, input);
                    logStepIncorrect(currentStep, input);
                }
                break;
            }
            case 3: { // PLACE_OF_BIRTH
                StepResources res = (StepResources) this.stepValidator.getValue();
                res.getClass();
                input.getClass();

                Context ctx = res.context;
                int id = R.string.non_empty_required;
                String requiredMessage = ctx.getString(id);
                requiredMessage.getClass();

                Object validationResult;
                // The answer is already trimmed, so it needs at least two non-space-bounded
                // characters. A single letter such as "A" gets the non_empty_required message.
                if (input.length() >= 2) {
                    validationResult = new ValidPlace(input);
                } else {
                    validationResult = new InvalidResult(requiredMessage);
                }

                OnboardingStep currentStep = OnboardingStep.PLACE_OF_BIRTH;
                if (validationResult instanceof ValidResult) {
                    String placeValue = (String) ((ValidResult) validationResult).value;
                    this.draft = Draft.copy(this.draft, null, null, null, placeValue, 7);
                    ChatMessage msg = AppResources.newPlainMessage(input);
                    this.addMessages(msg);
                    logStepCompleted(currentStep);
                    this.setStep(OnboardingStep.CREATE);
                }
                if (validationResult instanceof InvalidResult) {
                    String errorMsg = ((InvalidResult) validationResult).message;
                    this.showError(errorMsg, input);
                    logStepIncorrect(currentStep, input);
                }
                break;
            }
            case 4: { // CREATE
                // At this step, any non-blank answer creates the account; the text of the answer
                // is not used.
                this.createFakeAccount();
                break;
            }
            default: {
                Checks.fail();
                return null;
            }
        }

        return MessageValidationResult.SUCCESS;
    }

    /**
     * Each ChatMessage becomes one MessageItem, and each item carries JSON meta with expertId,
     * expertName and source "onboard" from the current expert. Incoming messages become
     * WelcomeItems. Plain ones become PlainItems, and all other kinds become FakeAccountItems that
     * wrap a DispatchCallable. A null current list counts as empty. New items go before old ones,
     * and a new ArrayList is posted so observers get a different instance.
     */
    public void addMessages(ChatMessage... messages) {
        MutableLiveData targetList = this.messages;
        Iterable currentList = (ArrayList) targetList.getValue();
        if (currentList == null) {
            currentList = EmptyList.INSTANCE;
        }

        int count = messages.length;
        ArrayList resultList = new ArrayList(count);

        for (ChatMessage msg : messages) {
            Integer defaultInt = 0;

            // Build expert metadata map
            Pair[] metaPairs = new Pair[3];
            // getExpert is called inside the loop, so the meta reflects the expert current at the
            // time of this call.
            Integer expertId = this.getExpert().id;
            metaPairs[0] = new Pair("expertId", expertId);
            String expertName = this.getExpert().name;
            metaPairs[1] = new Pair("expertName", expertName);
            metaPairs[2] = new Pair("source", "onboard");

            Map metaMap = MapsKt.mapOf(metaPairs);
            String metaJson = new JSONObject(metaMap).toString();
            metaJson.getClass();

            boolean isUser = msg.isIncoming;
            MessageKind kind = msg.kind;
            long timestamp = msg.timestamp;
            ChatInfo chat = msg.chat;
            int msgId = msg.id;

            MessageItem item;
            if (isUser) {
                // User message -> WelcomeItem
                String formattedDate = IsoDateFormats.ISO_FORMAT.format(timestamp);
                Integer msgType = 1;
                Integer imageType;

                // System messages use the unlimited-chat welcome id as their system id; all other
                // kinds use 0.
                if (kind == MessageKind.System) {
                    SystemMessageType welcomeType = SystemMessageType.SYSTEM_MESSAGE_UNLIMITED_CHAT_WELCOME;
                    imageType = welcomeType.getId();
                } else {
                    imageType = defaultInt;
                }

                String text = msg.text;
                Integer expertIdInt;
                Boolean isUserFlag;
                Integer stageVal;

                // With no chat attached, the item is marked as own, with chat id 0 and profile id
                // 0. With a chat, it takes the chat's id and stage and is not marked own.
                if (chat != null) {
                    expertIdInt = chat.getId();
                    isUserFlag = false;
                    stageVal = chat.stage;
                } else {
                    expertIdInt = defaultInt;
                    isUserFlag = true;
                    stageVal = defaultInt;
                }

                MessageModel pushMsg = new MessageModel(
                        msgId, formattedDate, imageType, text,
                        null, null, expertIdInt, defaultInt,
                        metaJson, isUserFlag, stageVal, msgType, "");
                item = new WelcomeItem(1, pushMsg);
            } else {
                // System/app message
                MessageItem newItem;
                if (kind == MessageKind.Plain) {
                    String formattedDate = IsoDateFormats.ISO_FORMAT.format(timestamp);
                    String text = msg.text;
                    Integer expertIdInt;
                    Boolean isUserFlag;
                    Integer stageVal;

                    if (chat != null) {
                        expertIdInt = chat.getId();
                        isUserFlag = false;
                        stageVal = chat.stage;
                    } else {
                        expertIdInt = defaultInt;
                        isUserFlag = true;
                        stageVal = defaultInt;
                    }

                    Integer direction = isUser ? 1 : 2;

                    MessageModel pushMsg = new MessageModel(
                            msgId, formattedDate, defaultInt, text,
                            null, null, expertIdInt, defaultInt,
                            metaJson, isUserFlag, stageVal, direction, "");
                    newItem = new PlainItem(pushMsg);
                } else {
                    SystemMessageType actType = SystemMessageType.SYSTEM_MESSAGE_FAKE_ACCOUNT_CREATED;
                    DispatchCallable callback = new DispatchCallable(msg, (byte) 4);
                    String formattedDate = IsoDateFormats.ISO_FORMAT.format(timestamp);
                    formattedDate.getClass();

                    newItem = new FakeAccountItem(msgId, actType, callback, formattedDate, null);
                }
                item = newItem;
            }
            resultList.add(item);
        }

        List combined = CollectionsKt.plus(resultList, currentList);
        ArrayList newList = new ArrayList(combined);
        targetList.setValue(newList);
    }

    /**
     * Rebuilds the message list and posts it as a new ArrayList. PlainItems whose sending status
     * is null or not 2 are copied with status 2. WelcomeItems with empty text are dropped. The
     * remaining WelcomeItems are rebuilt with type 2 and status 2; their system id is kept only
     * when the item id equals the welcome id, otherwise it becomes 0. A null list is posted as
     * empty.
     */
    public void updateMessageStatuses() {
        MutableLiveData targetList = this.messages;
        Iterable currentList = (ArrayList) targetList.getValue();
        Collection resultList;

        if (currentList != null) {
            ArrayList filtered = new ArrayList();
            for (MessageItem item : (Iterable<MessageItem>) currentList) {
                MessageItem resultItem;

                if (item instanceof PlainItem) {
                    PlainItem pi = (PlainItem) item;
                    MessageModel pushMsg = pi.message;
                    Integer msgType = pushMsg.getSendingStatus();
                    if (msgType == null || msgType != 2) {
                        MessageModel updated = pushMsg.copy(pushMsg.getId(), pushMsg.getCreateTime(), pushMsg.getSystemId(), pushMsg.getText(), pushMsg.getFiles(), pushMsg.getRandomId(),
                                pushMsg.getAvatar(), pushMsg.getChatId(), pushMsg.getMeta(), pushMsg.getOwn(), pushMsg.getProfileId(), 2, pushMsg.getTopicName());
                        PlainItem updatedItem = new PlainItem(updated);
                        resultItem = updatedItem;
                    } else {
                        resultItem = item;
                    }
                } else {
                    resultItem = item;
                }

                if (resultItem instanceof WelcomeItem) {
                    WelcomeItem wi = (WelcomeItem) resultItem;
                    String text = wi.text;
                    if (text.length() == 0) {
                        // Remove empty welcome item
                        resultItem = null;
                    } else {
                        int itemId = wi.id;
                        SystemMessageType welcomeType = SystemMessageType.SYSTEM_MESSAGE_UNLIMITED_CHAT_WELCOME;
                        int imageType = (itemId == welcomeType.getId()) ? welcomeType.getId() : 0;

                        MessageModel updated = wi.message.copy(wi.message.getId(), wi.message.getCreateTime(), imageType, wi.message.getText(), wi.message.getFiles(), wi.message.getRandomId(),
                                wi.message.getAvatar(), wi.message.getChatId(), wi.message.getMeta(), wi.message.getOwn(), wi.message.getProfileId(), 2, wi.message.getTopicName());
                        WelcomeItem updatedWelcome = new WelcomeItem(2, updated);
                        resultItem = updatedWelcome;
                    }
                }

                if (resultItem != null) {
                    filtered.add(resultItem);
                }
            }
            resultList = filtered;
        } else {
            resultList = EmptyList.INSTANCE;
        }

        ArrayList newList = new ArrayList(resultList);
        targetList.setValue(newList);
    }

    /**
     * Fills the template's #EXPERT# and #USERNAME# placeholders from the current expert and the
     * draft's username.
     */
    public ChatMessage createMessage(int messageResId) {
        ChatInfo expert = this.getExpert();
        Draft draft = this.draft;
        expert.getClass();
        draft.getClass();

        String template = this.resourceProvider.appContext.getResources().getString(messageResId);
        template.getClass();

        String firstReplace = template.replace("#EXPERT#", expert.name);
        String finalText = firstReplace.replace("#USERNAME#", draft.username);

        // Reducing nanoTime modulo 2,000,000,000 keeps the id below Integer.MAX_VALUE
        // (2,147,483,647), so the cast to int does not overflow.
        int id = (int) (System.nanoTime() % 2000000000L);
        SimpleDateFormat formatter = DateFormatter.formatter;
        long timestamp = System.currentTimeMillis();

        return new ChatMessage(id, finalText, expert, timestamp);
    }

    /**
     * Falls back to ChatInfo.DEFAULT when no chat is current, so the message builders always have
     * an expert to read.
     */
    public ChatInfo getExpert() {
        ChatInfo chat = ChatHolder.current();
        return chat != null ? chat : ChatInfo.DEFAULT;
    }

    public void createFakeAccount() {
        int logLevel = TimberSetup.LOG_LEVEL;

        ChatMessage[] msgArray = new ChatMessage[1];
        ChatInfo expert = this.getExpert();
        int announcementRes = R.string.session_fake_announcement_account_created;
        ChatMessage created = this.resourceProvider.buildMessage(announcementRes, expert, this.draft);
        msgArray[0] = created;

        this.addMessages(msgArray);
        // The flag is set before the callback runs. From then on, every submitAnswer call returns
        // SKIP_IN_PROCESS, including one made by the callback.
        this.accountCreated = true;

        Draft draft = this.draft;
        Integer messageId = created.id;
        this.onAccountCreated.invoke(draft, messageId);
    }

    /**
     * Returns at once; the error is shown later by the task launched on the controller's scope.
     */
    public void showError(String errorMessage, String originalInput) {
        ShowErrorTask task = new ShowErrorTask(originalInput, this, errorMessage, null, (byte) 4);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) task);
    }

    public void setStep(OnboardingStep newStep) {
        KProperty prop = PROPERTIES[0];
        this.stepStore.setValue(prop, newStep);
    }

    /**
     * Property reference for currentStep, passed to stepStore when setStep writes a value.
     */
    public static final KProperty[] PROPERTIES = new KProperty[]{
            new MutablePropertyReference1Impl(OnboardingChatController.class, "currentStep",
                    "getCurrentStep()Lcom/tellenex/numerology2/features/onboardingchat/domain/Steps;", 0)
    };

    /**
     * Reads the asset line by line, and the line action records its outcome in result. On failure,
     * the stream is closed with the throwable attached, then rethrown. Any throwable, including a
     * checked IOException from open, leaves the method unchecked through rethrow.
     */
    public static boolean assetContainsPattern(String pattern, String assetPath) {
        try {
            AssetManager assets = AppContextProvider.instance().getAssets();
            InputStream stream = assets.open(assetPath);
            stream.getClass();
            FlagHolder result = new FlagHolder();
            boolean found;
            try {
                InputStreamReader reader = new InputStreamReader(stream);
                ActionInvoker action = new ActionInvoker(pattern, result, (byte) 11);
                TextStreamsKt.forEachLine(reader, (kotlin.jvm.functions.Function1) action);
                found = result.value;
            } catch (Throwable t) {
                CloseableKt.closeFinally(stream, t);
                throw t;
            }
            stream.close();
            return found;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
