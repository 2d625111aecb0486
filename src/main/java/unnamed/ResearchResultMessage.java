/*
 * Immutable research-result chat item that wraps a push message with a topic id, topic name and
 * expert id and serves them through ResearchItem. The constructor takes id from the message and
 * computes displayText from it once, and topicName doubles as the item's text. equals and hashCode
 * are built on the four constructor arguments only.
 */
package unnamed;

import java.util.Date;

public final class ResearchResultMessage extends ResearchBase implements ResearchItem {
    public final PushMessage message;
    public final int topicId;
    public final String topicName;
    public final int expertId;
    public final int id;
    public final String text;
    public final String displayText;

    /**
     * message must be non-null, because its id is read here. topicName must be non-null for equals
     * to work.
     */
    public ResearchResultMessage(PushMessage message, int topicId, String topicName, int expertId) {
        this.message = message;
        this.topicId = topicId;
        this.topicName = topicName;
        this.expertId = expertId;
        this.id = message.id;
        this.text = topicName;
        Date date = message.date;
        if (date != null) {
            date.getTime();
        }
        // Computed once at construction and returned as is by getDisplayText.
        this.displayText = SharedUtils.buildIdKey(message);
    }

    @Override
    public final PushMessage getMessage() {
        return this.message;
    }

    @Override
    public final String getDisplayText() {
        return this.displayText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResearchResultMessage) {
                ResearchResultMessage researchResultMessage = (ResearchResultMessage) obj;
                // id, text and displayText are left out, since they are computed from message and
                // topicName.
                if (this.message.equals(researchResultMessage.message) && this.topicId == researchResultMessage.topicId && this.topicName.equals(researchResultMessage.topicName) && this.expertId == researchResultMessage.expertId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final String getText() {
        return this.text;
    }

    @Override
    public final int hashCode() {
        // Folds message, topicId, topicName and expertId with multiplier 31, the same four fields
        // that equals compares.
        return Integer.hashCode(this.expertId) + HashUtils.combine(HashCombiner.combine(this.topicId, this.message.hashCode() * 31, 31), this.topicName, 31);
    }

    @Override
    public final String toString() {
        return "ResearchResult(message=" + this.message + ", topicId=" + this.topicId + ", topicName=" + this.topicName + ", expertId=" + this.expertId + ")";
    }
}
