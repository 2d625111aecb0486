/*
 * Builds a Message with three optional fields, type, extensions and count, each marked present by
 * bit 1, 2 or 4 of bitField. mergeFrom copies the fields that are set from another Message, and
 * merges the extension sets when both sides already have one. buildPartial copies every field into
 * a new Message with the matching presence bits. build also rejects a result that fails
 * isInitialized. Parsing merges whatever was read, including a partial message when parsing fails.
 */
package unnamed;

public final class MessageBuilder extends BuilderBase implements MessageContract {
   public int bitField;
   public Variance type;
   public ExtensionSet extensions;
   public int count;

   @Override
   public final BuiltMessage build() {
      Message message = this.buildPartial();
      if (!message.isInitialized()) {
         // Unlike buildPartial, build rejects a message whose isInitialized check fails.
         throw new RuntimeFailureException();
      } else {
         return message;
      }
   }

   @Override
   public final BuilderBase mergeFromInput(CodedInput input, ExtensionRegistryRef registry) {
      try {
         Message message = null;

         try {
            Message.PARSER.getClass();
            message = new Message(input, registry);
         } catch (BuildException e) {
            // On a parse failure, the finally block still merges the partial message carried by
            // the exception before the exception propagates.
            message = (Message) e.partial;
            throw e;
         } finally {
            if (message != null) {
               this.mergeFrom(message);
            }

         }

         return this;
      } catch (Throwable thrown) {
         // Any throwable, checked or not, is rethrown unchanged.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final BuilderBase mergeFromMessage(MessageBase other) {
      this.mergeFrom((Message) other);
      return this;
   }

   @Override
   public final Object clone() {
      MessageBuilder copy = new MessageBuilder();
      // The copy starts from INV and EMPTY defaults. Merging the partial build then overwrites
      // only the fields whose bits are set.
      copy.type = Variance.INV;
      copy.extensions = ExtensionSet.EMPTY;
      copy.mergeFrom(this.buildPartial());
      return copy;
   }

   public final Message buildPartial() {
      Message message = new Message(this);
      int fromBits = this.bitField;
      int toBits = 0;
      // Field values are copied as they are; only the presence bits are filtered. For example,
      // bitField 5 yields toBits 5 (type and count present).
      if ((fromBits & 1) == 1) {
         toBits = 1;
      }

      message.type = this.type;
      if ((fromBits & 2) == 2) {
         toBits |= 2;
      }

      message.extensions = this.extensions;
      if ((fromBits & 4) == 4) {
         toBits |= 4;
      }

      message.count = this.count;
      message.bitField = toBits;
      return message;
   }

   public final void mergeFrom(Message other) {
      if (other != Message.DEFAULT_INSTANCE) {
         if ((other.bitField & 1) == 1) {
            Variance otherType = other.type;
            // getClass throws NullPointerException if the other message's type is null.
            otherType.getClass();
            this.bitField |= 1;
            this.type = otherType;
         }

         if ((other.bitField & 2) == 2) {
            ExtensionSet otherExtensions = other.extensions;
            // When this builder has no extensions, or only the EMPTY set, the other's set is taken
            // as it is. Otherwise the two sets are combined through a new builder.
            if ((this.bitField & 2) != 2 || this.extensions == ExtensionSet.EMPTY) {
               this.extensions = otherExtensions;
            } else {
               ExtensionSetBuilder merged = ExtensionSet.newBuilder(this.extensions);
               merged.mergeFrom(otherExtensions);
               this.extensions = merged.buildPartial();
            }

            this.bitField |= 2;
         }

         if ((other.bitField & 4) == 4) {
            int otherCount = other.count;
            this.bitField |= 4;
            this.count = otherCount;
         }

         // The other message's unknown fields are appended after this builder's own.
         this.unknownFields = this.unknownFields.concat(other.unknownFields);
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
