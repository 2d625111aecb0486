/*
 * Builds ConfigMessage values, keeping one field per message field plus presence bits in bits (0x1
 * type, 0x2 priority, 0x4 label, 0x8 level). mergeFrom sets a field and its bit only when the
 * source message has that bit. The two lists stay shared with their source until this builder must
 * add to one; it then copies that list into an ArrayList and marks it with bit 0x10 (items) or
 * 0x20 (extras). buildPartial copies every field into a new message and freezes any owned lists.
 * build also requires the result to be initialized, and clone makes a fresh builder from
 * buildPartial.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public  final class ConfigBuilder extends MessageBuilderBase
        implements MessageView {

    /**
     * Starts with type 1, an empty label and level NONE. Both lists point at the shared immutable
     * empty list, and no presence or ownership bits are set.
     */
    public static ConfigBuilder create() {
        ConfigBuilder builder = new ConfigBuilder();
        builder.type = 1;
        builder.label = "";
        builder.level = ConfigLevel.NONE;
        builder.items = builder.extras = Collections.emptyList();
        return builder;
    }

    @Override
    public final BuiltMessage build() {
        ConfigMessage result = buildPartial();
        if (!result.isInitialized()) {
            throw new RuntimeFailureException();
        }
        return result;
    }

    public final ConfigMessage buildPartial() {
        ConfigMessage result = new ConfigMessage(this);
        // Only the four presence bits carry over to the result; the field values themselves are
        // copied whether or not their bit is set.
        int from_bitField0_ = bits;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) == 0x00000001) {
            to_bitField0_ |= 0x00000001;
        }
        result.type = type;
        if ((from_bitField0_ & 0x00000002) == 0x00000002) {
            to_bitField0_ |= 0x00000002;
        }
        result.priority = priority;
        if ((from_bitField0_ & 0x00000004) == 0x00000004) {
            to_bitField0_ |= 0x00000004;
        }
        result.label = label;
        if ((from_bitField0_ & 0x00000008) == 0x00000008) {
            to_bitField0_ |= 0x00000008;
        }
        result.level = level;
        // An owned list is wrapped unmodifiable and its ownership bit is cleared, so the next
        // merge copies it again instead of adding to the list the built message now holds.
        // Example: with items owned as [a], building and then merging [b] makes a new list [a, b],
        // while the message keeps [a].
        if (((bits & 0x00000010) == 0x00000010)) {
            items = Collections.unmodifiableList(items);
            bits = (bits & ~0x00000010);
        }
        result.items = items;
        if (((bits & 0x00000020) == 0x00000020)) {
            extras = Collections.unmodifiableList(extras);
            bits = (bits & ~0x00000020);
        }
        result.extras = extras;
        result.bitField = to_bitField0_;
        return result;
    }

    @Override
    public final Object clone() {
        // Going through a full message copies the presence bits and list contents, and it also
        // freezes this builder's own owned lists.
        ConfigBuilder builder = create();
        builder.mergeFrom(buildPartial());
        return builder;
    }

    @Override
    public final MessageBuilderBase mergeFrom(MergeableMessage other) {
        mergeFrom((ConfigMessage) other);
        return this;
    }

    public final void mergeFrom(ConfigMessage other) {
        // Merging the default instance changes nothing.
        if (other == ConfigMessage.DEFAULT_INSTANCE) return;
        int otherBits = other.bitField;
        if ((otherBits & 0x00000001) == 0x00000001) {
            int value = other.type;
            bits |= 0x00000001;
            type = value;
        }
        if ((otherBits & 0x00000002) == 0x00000002) {
            int value = other.priority;
            bits |= 0x00000002;
            priority = value;
        }
        if ((otherBits & 0x00000004) == 0x00000004) {
            bits |= 0x00000004;
            label = other.label;
        }
        if ((otherBits & 0x00000008) == 0x00000008) {
            ConfigLevel value = other.level;
            // A level that is marked present but is null fails with NullPointerException before
            // its bit is set.
            if (value == null) {
                throw new NullPointerException();
            }
            bits |= 0x00000008;
            level = value;
        }
        // An empty source list is ignored. If this list is empty, the source list is taken by
        // reference and marked not owned. Otherwise this list is copied once if not already owned,
        // and the source items are appended.
        if (!other.items.isEmpty()) {
            if (items.isEmpty()) {
                items = other.items;
                bits = (bits & ~0x00000010);
            } else {
                if ((bits & 0x00000010) != 0x00000010) {
                    items = new ArrayList(items);
                    bits |= 0x00000010;
                }
                items.addAll(other.items);
            }
        }
        if (!other.extras.isEmpty()) {
            if (extras.isEmpty()) {
                extras = other.extras;
                bits = (bits & ~0x00000020);
            } else {
                if ((bits & 0x00000020) != 0x00000020) {
                    extras = new ArrayList(extras);
                    bits |= 0x00000020;
                }
                extras.addAll(other.extras);
            }
        }
        // Unknown fields from the source are appended after this builder's own.
        unknownFields = unknownFields.concat(other.unknownFields);
    }

    /**
     * Holds presence bits 0x1 to 0x8 and the list-ownership bits 0x10 and 0x20.
     */
    public int bits;

    public int type;

    public Object label;
    public ConfigLevel level;
    public List items;
    public List extras;

    public int priority;

    /**
     * Parses a whole ConfigMessage from input. Whether parsing succeeds or fails, the finally
     * block merges whatever message is available into this builder, and a failure is then rethrown
     * as the same Throwable.
     */
    @Override
    public final MessageBuilderBase mergeFrom(MessageInput input,
                                                   ExtensionTable extras) {
        ConfigMessage parsed = null;
        try {
            ConfigMessage.PARSER.getClass();
            parsed = new ConfigMessage(input);
        } catch (Throwable e) {
            // keep whatever was parsed before the failure
            if (e instanceof InvalidMessageException) {
                parsed = (ConfigMessage) ((InvalidMessageException) e).unfinishedMessage;
            }
            throw sneakyThrow(e);
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    // Rethrows checked exceptions that the overridden method does not declare.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
