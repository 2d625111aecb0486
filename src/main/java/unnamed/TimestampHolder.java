package unnamed;

/**
 * The time of the last back press that showed the "press again to exit" toast (BackCallbackController
 * keeps one; 0 until the first such press).
 */
public final class TimestampHolder {
    public long lastBackTime;
}
