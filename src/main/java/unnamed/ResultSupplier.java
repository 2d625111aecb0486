/*
 * Event source that can also hand out its current ResultValue.
 */
package unnamed;

public interface ResultSupplier extends SchedulerEventSource {
    ResultValue getResult();
}
