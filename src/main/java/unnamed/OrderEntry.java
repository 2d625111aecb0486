package unnamed;

/** An order row that a purchase binds: its id, and a copy of it under the purchase's id. */
public interface OrderEntry {
    String getId();

    OrderEntry withId(String id);
}
