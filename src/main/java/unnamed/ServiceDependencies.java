/*
 * Bundles an executor, a scheduler, a clock and two record stores into one immutable holder that
 * is passed around as a unit.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class ServiceDependencies {
  /**
   * The logger is named after ServiceRuntime, not this class, so its records appear under that
   * class's logger name.
   */
  public static final Logger LOGGER = Logger.getLogger(ServiceRuntime.class.getName());

  public final Executor executor;
  public final TaskScheduler scheduler;
  public final TimeSource clock;
  public final RecordStore primaryStore;
  public final RecordStore secondaryStore;

  public ServiceDependencies(
      Executor executor,
      TaskScheduler scheduler,
      TimeSource clock,
      RecordStore primaryStore,
      RecordStore secondaryStore) {
    this.executor = executor;
    this.scheduler = scheduler;
    this.clock    = clock;
    this.primaryStore   = primaryStore;
    this.secondaryStore = secondaryStore;
  }
}
