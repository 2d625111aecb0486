/*
 * Runs one of five query calls on the MeasurementProxy held by measurementHelper, chosen by
 * eventType, and passes callback to it for the answer, while fail() instead gives the same
 * callback a null result. Codes 0 to 3 pick app id, cached app instance id, event id generation
 * and current screen name, and any other code picks current screen class.
 */
package unnamed;

public final class CallbackTask extends AbstractTask {

  public final byte eventType;

  public final ResultListener callback;

  public final MeasurementHelper measurementHelper;

  public CallbackTask(MeasurementHelper measurementHelper, ResultListener callback, byte eventType) {
    super(measurementHelper, true);

    this.eventType = eventType;
    this.callback = callback;
    this.measurementHelper = measurementHelper;
  }

  @Override
  public final void run() {
    // Each branch reads the proxy from measurementHelper when run() executes and passes it through
    // ServiceChecks.verify before the call.
    switch (eventType) {
      case 0: {
        MeasurementProxy proxy = measurementHelper.proxy;
        ServiceChecks.verify(proxy);
        proxy.getGmpAppId(callback);
        return;
      }
      case 1: {
        MeasurementProxy proxy = measurementHelper.proxy;
        ServiceChecks.verify(proxy);
        proxy.getCachedAppInstanceId(callback);
        return;
      }
      case 2: {
        MeasurementProxy proxy = measurementHelper.proxy;
        ServiceChecks.verify(proxy);
        proxy.generateEventId(callback);
        return;
      }
      case 3: {
        MeasurementProxy proxy = measurementHelper.proxy;
        ServiceChecks.verify(proxy);
        proxy.getCurrentScreenName(callback);
        return;
      }
      default: {
        MeasurementProxy proxy = measurementHelper.proxy;
        ServiceChecks.verify(proxy);
        proxy.getCurrentScreenClass(callback);
        return;
      }
    }
  }

  @Override
  public final void fail() {
    byte eventType = this.eventType;
    ResultListener callback = this.callback;
    switch (eventType) {
      case 0:
        callback.setResult(null);
        return;
      case 1:
        callback.setResult(null);
        return;
      case 2:
        callback.setResult(null);
        return;
      case 3:
        callback.setResult(null);
        return;
      default:
        callback.setResult(null);
        return;
    }
  }
}
