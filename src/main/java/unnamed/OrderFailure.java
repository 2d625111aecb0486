package unnamed;

/**
 * An event of a purchase order (created, failed, billing failed ...) that OrderEventProcessor
 * queues and handles one at a time, by its concrete type.
 */
public interface OrderFailure {}
