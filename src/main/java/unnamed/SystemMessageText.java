/*
 * Builds display text for chat system messages from templates in the chat message repository,
 * filling placeholders with the user's server name and the expert name taken from message
 * metadata. resolveMessageText prefers the message's own text and reports any failure to
 * analytics. resolveResearchText returns the first non-empty field from an ordered list picked by
 * research type. The expert component must be set before the template methods are called, or the
 * access throws.
 */
package unnamed;

import kotlin.text.StringsKt;
import com.tellenex.core.model.MessageModel;
import com.tellenex.chats.model.ChatResearchMeta;
import com.tellenex.chats.model.ServiceMessageMetaResearchType;
import com.tellenex.chats.model.SystemMessageType;

import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public abstract class SystemMessageText {

    /**
     * Returns the template unchanged when it lacks "#1#", even if it contains "#astrolog_name#".
     * Only when "#1#" is present are both placeholders replaced, with null names becoming empty
     * strings.
     */
    public static String formatMessage(SystemMessageType type, Object meta) {
        ExpertComponent expertComponent = ExpertComponentHolder.expertComponent;
        if (expertComponent == null) {
            // This call throws, so the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("expertComponent");
            throw null;
        }
        String template = expertComponent.chatMessageRepository().getSystemMessageText(type);
        if (!StringsKt.contains(template, "#1#", false)) {
            return template;
        }
        String userServerName = AppSettings.instance.getUserServerName();
        if (userServerName == null) {
            userServerName = "";
        }
        String expertName = ChatMetaParser.toExpert(meta).name;
        String astrologName = expertName != null ? expertName : "";
        return StringsKt.replace(StringsKt.replace(template, "#1#", userServerName, false), "#astrolog_name#", astrologName, false);
    }

    /**
     * A non-empty text is returned as is; otherwise the system id picks a template. A null meta
     * returns the template with its placeholders left in. Any exception is printed, reported with
     * the message id and system id, and turned into an empty string.
     */
    public static String resolveMessageText(MessageModel pushMessage) {
        Integer systemId = pushMessage.getSystemId();
        String text = pushMessage.getText();
        if (text == null) text = "";
        if (text.length() > 0) {
            return text;
        }
        try {
            SystemMessageType.Companion companion = SystemMessageType.Companion;
            // Unboxing throws NullPointerException when systemId is null, and the catch below
            // handles it.
            systemId.intValue();
            SystemMessageType type = companion.valueOf(systemId);
            // Throws if valueOf returned null, which sends control to the catch.
            type.getClass();
            Object meta = pushMessage.getMeta();
            ExpertComponent expertComponent = ExpertComponentHolder.expertComponent;
            if (expertComponent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("expertComponent");
                throw null;
            }
            String template = expertComponent.chatMessageRepository().getSystemMessageText(type);
            if (meta == null) {
                return template;
            }
            String expertName = ChatMetaParser.toExpert(meta).name;
            if (expertName == null) expertName = "";
            String userServerName = AppSettings.instance.getUserServerName();
            if (userServerName == null) userServerName = "";
            // As in formatMessage, "#1#" receives the user's server name and "#astrolog_name#"
            // receives the expert name.
            return StringsKt.replace(StringsKt.replace(template, "#1#", userServerName, false), "#astrolog_name#", expertName, false);
        } catch (Throwable error) {
            error.printStackTrace();
            MetricsComponent component = MetricsComponentHolder.metricsComponent;
            if (component == null) {
                // If the metrics component is unset, the catch block itself throws out of the
                // method.
                Intrinsics.throwUninitializedPropertyAccessException("metricsComponent");
                throw null;
            }
            AppAnalytics metrics = component.metrics();
            Integer messageId = pushMessage.getId();
            Pair pair = new Pair("message_id", messageId);
            // A null system id is reported as -42.
            int systemIdValue = systemId != null ? systemId.intValue() : -42;
            Pair[] pairs = {pair, new Pair("message_systemId", systemIdValue)};
            Map params = kotlin.collections.MapsKt.mapOf(pairs);
            metrics.getClass();
            metrics.report("resolveAnnouncementMessageText", error, params);
            return "";
        }
    }

    /**
     * Returns the message text when meta is null, and null when the research type is missing.
     * Otherwise the mapped number 1, 2 or 3 picks a supplier list; for example, with 1, an empty
     * first meta field and a non-empty message field return the message field. A type mapped to
     * any other number reaches Checks.fail().
     */
    public static String resolveResearchText(MessageModel pushMessage) {
        Object meta = pushMessage.getMeta();
        if (meta == null) {
            return pushMessage.getText();
        }
        ChatResearchMeta researchMeta = ChatMetaParser.toResearchMeta(meta, null);
        ServiceMessageMetaResearchType researchType = researchMeta.getResearchType();
        // -1 marks a missing research type; the switch-map array turns the enum ordinal into a
        // branch number.
        int i = researchType == null ? -1 : ServiceMessageMetaResearchTypeMapping.$SwitchMap$com$user75$chats$model$ServiceMessageMetaResearchType[researchType.ordinal()];
        if (i == -1) {
            return null;
        }
        // Each branch returns the first non-empty value from its suppliers
        Function0[] suppliers;
        int index;
        if (i == 1) {
            suppliers = new Function0[]{new MetaFieldSupplier(researchMeta, (byte) 3), new MessageFieldSupplier(pushMessage, (byte) 7), new MetaFieldSupplier(researchMeta, (byte) 6)};
            // Suppliers are invoked one at a time, so later ones run only when every earlier one
            // gave null or an empty string.
            for (index = 0; index < 3; index++) {
                String value = (String) suppliers[index].invoke();
                if (value != null && value.length() != 0) {
                    return value;
                }
            }
            return null;
        } else {
            if (i == 2) {
                suppliers = new Function0[]{new MetaFieldSupplier(researchMeta, (byte) 7), new MessageFieldSupplier(pushMessage, (byte) 8), new MetaFieldSupplier(researchMeta, (byte) 8)};
                for (index = 0; index < 3; index++) {
                    String value = (String) suppliers[index].invoke();
                    if (value != null && value.length() != 0) {
                        return value;
                    }
                }
                return null;
            } else if (i == 3) {
                // This branch has four suppliers, so its loop runs to 4.
                suppliers = new Function0[]{new MetaFieldSupplier(researchMeta, (byte) 9), new MessageFieldSupplier(pushMessage, (byte) 9), new MetaFieldSupplier(researchMeta, (byte) 4), new MetaFieldSupplier(researchMeta, (byte) 5)};
                for (index = 0; index < 4; index++) {
                    String value = (String) suppliers[index].invoke();
                    if (value != null && value.length() != 0) {
                        return value;
                    }
                }
                return null;
            } else {
                Checks.fail();
                return null;
            }
        }
    }
}
