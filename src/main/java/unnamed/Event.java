/*
 * Immutable value holding a session event's timestamp, type, app, device, log and rollouts. equals
 * and hashCode use the same six fields. Log and rollouts may be null, but type, app and device are
 * dereferenced directly, so a null there throws in equals or hashCode. toBuilder copies every
 * field into an EventBuilder so a changed copy can be built.
 */
package unnamed;

public final class Event extends SessionEvent {
    public final long timestamp;
    public final String type;
    public final EventApplication app;
    public final EventDevice device;
    public final EventLog log;
    public final EventRollouts rollouts;

    public Event(long timestamp, String type, EventApplication app, EventDevice device, EventLog log, EventRollouts rollouts) {
        this.timestamp = timestamp;
        this.type = type;
        this.app = app;
        this.device = device;
        this.log = log;
        this.rollouts = rollouts;
    }

    @Override
    public final String toString() {
        return "Event{"
                + "timestamp=" + timestamp
                + ", type=" + type
                + ", app=" + app
                + ", device=" + device
                + ", log=" + log
                + ", rollouts=" + rollouts
                + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Event) {
            Event that = (Event) o;
            // Two events are equal only if all six fields match; two null logs or two null
            // rollouts count as equal.
            return this.timestamp == that.timestamp
                    && this.type.equals(that.type)
                    && this.app.equals(that.app)
                    && this.device.equals(that.device)
                    && (this.log == null ? that.log == null : this.log.equals(that.log))
                    && (this.rollouts == null ? that.rollouts == null : this.rollouts.equals(that.rollouts));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long h$ = this.timestamp;
        // Folds the high 32 bits into the low ones, as Long.hashCode does, so timestamps that
        // differ only above bit 31 still give different hashes.
        h$ = (h$ >>> 32) ^ h$;
        int h = 1;
        // Each field is mixed in by multiplying by 1000003 and then XOR-ing the field's hash; a
        // null log or null rollouts adds 0, which matches equals.
        h *= 1000003;
        h ^= (int) h$;
        h *= 1000003;
        h ^= this.type.hashCode();
        h *= 1000003;
        h ^= this.app.hashCode();
        h *= 1000003;
        h ^= this.device.hashCode();
        h *= 1000003;
        h ^= (this.log == null) ? 0 : this.log.hashCode();
        h *= 1000003;
        h ^= (this.rollouts == null) ? 0 : this.rollouts.hashCode();
        return h;
    }

    /**
     * The builder gets the same object references, not copies, so it shares the app, device, log
     * and rollouts objects with this event.
     */
    public final EventBuilder toBuilder() {
        EventBuilder builder = new EventBuilder();
        builder.timestamp = timestamp;
        builder.type = type;
        builder.app = app;
        builder.device = device;
        builder.log = log;
        builder.rollouts = rollouts;
        // marks the timestamp as set
        builder.setFlags = (byte) 1;
        return builder;
    }
}
