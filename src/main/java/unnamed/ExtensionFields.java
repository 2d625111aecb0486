/*
 * Static table of descriptors created through f23, each naming a container's default instance, a
 * field number, a zw8 kind and a Java class. f23.h also takes a default value and a prototype,
 * while f23.g, used only for the two entry lists, takes just a prototype. Within each container
 * the field numbers are distinct, starting at 100 for a message field or 101 for a scalar one.
 */
package unnamed;

public abstract class ExtensionFields
{
  /**
   * For message fields the default value and the prototype are the same DEFAULT_INSTANCE; the
   * scalar fields below pass null as the prototype.
   */
  public static final d23 holderPayload = f23.h(MessageHolder.DEFAULT_INSTANCE, Payload.DEFAULT_INSTANCE, Payload.DEFAULT_INSTANCE, 100, zw8.MESSAGE, Payload.class);
  public static final d23 countedHolderPayload = f23.h(CountedMessageHolder.DEFAULT_INSTANCE, Payload.DEFAULT_INSTANCE, Payload.DEFAULT_INSTANCE, 100, zw8.MESSAGE, Payload.class);
  /**
   * This count uses number 101 on the same container whose payload uses 100.
   */
  public static final d23 countedHolderCount = f23.h(CountedMessageHolder.DEFAULT_INSTANCE, Integer.valueOf(0), null, 101, zw8.INT32, Integer.class);
  public static final d23 entryItem = f23.h(ItemEntry.DEFAULT_INSTANCE, ListItem.DEFAULT_INSTANCE, ListItem.DEFAULT_INSTANCE, 100, zw8.MESSAGE, ListItem.class);
  public static final d23 entryCount = f23.h(ItemEntry.DEFAULT_INSTANCE, Integer.valueOf(0), null, 101, zw8.INT32, Integer.class);
  public static final d23 flaggedMessageFlag = f23.h(FlaggedMessage.DEFAULT_INSTANCE, Boolean.FALSE, null, 101, zw8.BOOL, Boolean.class);
  public static final d23 collectionCount = f23.h(EntryCollection.DEFAULT_INSTANCE, Integer.valueOf(0), null, 101, zw8.INT32, Integer.class);
  /**
   * No default value is passed here, only the ItemEntry prototype.
   */
  public static final d23 collectionEntries = f23.g(EntryCollection.DEFAULT_INSTANCE, ItemEntry.DEFAULT_INSTANCE, 102, zw8.MESSAGE, ItemEntry.class);
  /**
   * EntryCollection takes numbers 101 through 104: count, entries, index and limit.
   */
  public static final d23 collectionIndex = f23.h(EntryCollection.DEFAULT_INSTANCE, Integer.valueOf(0), null, 103, zw8.INT32, Integer.class);
  public static final d23 collectionLimit = f23.h(EntryCollection.DEFAULT_INSTANCE, Integer.valueOf(0), null, 104, zw8.INT32, Integer.class);
  public static final d23 entryListCount = f23.h(EntryList.DEFAULT_INSTANCE, Integer.valueOf(0), null, 101, zw8.INT32, Integer.class);
  public static final d23 entryListEntries = f23.g(EntryList.DEFAULT_INSTANCE, ItemEntry.DEFAULT_INSTANCE, 102, zw8.MESSAGE, ItemEntry.class);
}
