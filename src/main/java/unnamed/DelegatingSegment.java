/*
 * Wraps another Worker and narrows it to its own start and end values, forwarding most queries and
 * configuration to the wrapped worker while refusing lifecycle operations. The constructor merges
 * the given bounds with the delegate's through TimelineUtils, and split and getSegment merge again
 * with the stored bounds before handing off. With no delegate, TimelineUtils.EMPTY_SEGMENT stands
 * in, both for default bounds and for forwarded calls.
 */
package unnamed;

public final class DelegatingSegment extends Worker {
  public final Worker delegate;
  public final boolean leading;
  public final boolean forwardClose;
  public ValueFunction startValue;
  public ValueFunction endValue;
  public final long startTime;

  /**
   * Falls back to EMPTY_SEGMENT's start value when there is no delegate or it has no initial
   * value, then merges the requested start over it, passing leading through to mergeStart.
   */
  static ValueFunction startValueOf(Worker delegate, ValueFunction startValue, boolean leading) {
    DoubleFunction config = TimelineUtils.DEFAULT_CONFIG;
    ValueFunction parentStart;
    if (delegate == null || (parentStart = delegate.getInitialValue()) == null) {
      parentStart = TimelineUtils.EMPTY_SEGMENT.baseStartValue;
    }
    return TimelineUtils.mergeStart(startValue, parentStart, leading);
  }

  /**
   * Same fallback as startValueOf on the end side; mergeEnd takes no leading flag.
   */
  static ValueFunction endValueOf(Worker delegate, ValueFunction endValue) {
    ValueFunction parentEnd;
    if (delegate == null || (parentEnd = delegate.getEndValue()) == null) {
      parentEnd = TimelineUtils.EMPTY_SEGMENT.baseEndValue;
    }
    return TimelineUtils.mergeEnd(endValue, parentEnd);
  }

  public DelegatingSegment(Worker delegate, ValueFunction startValue, ValueFunction endValue, boolean leading, boolean forwardClose) {
    super(0L, ArrayTask.DEFAULT, startValueOf(delegate, startValue, leading), endValueOf(delegate, endValue));
    this.delegate = delegate;
    this.leading = leading;
    this.forwardClose = forwardClose;
    // The merged bounds computed for super become this wrapper's own start and end, which split,
    // getSegment and the getters read later.
    this.startValue = this.baseStartValue;
    this.endValue = this.baseEndValue;
    this.startTime = Clock.now();
  }

  @Override
  public final void bind(HandleTracker segmentTracker) {
    // Binding, start, stop, setTask and setDuration are not supported on this wrapper; each raises
    // the segment lifecycle error and never returns normally.
    Clock.raiseSegmentLifecycleError();
    throw null;
  }

  @Override
  public final Worker split(ValueFunction from, ValueFunction through) {
    ValueFunction mergedStart = TimelineUtils.mergeStart(from, this.startValue, true);
    ValueFunction mergedEnd = TimelineUtils.mergeEnd(through, this.endValue);
    // A non-leading wrapper splits the delegate on the end only and keeps the merged start on a
    // new wrapper around that piece, which gets forwardClose set.
    if (!this.leading) {
      Worker inner = getDelegate().split(null, mergedEnd);
      return new DelegatingSegment(inner, mergedStart, mergedEnd, false, true);
    }
    return getDelegate().split(mergedStart, mergedEnd);
  }

  /**
   * Returns EMPTY_SEGMENT when delegate is null, so forwarding methods need no null check.
   */
  public final Worker getDelegate() {
    Worker delegate = this.delegate;
    return delegate == null ? TimelineUtils.EMPTY_SEGMENT : delegate;
  }

  @Override
  public final void cancel() {
    this.cancelled = true;
    // Cancellation reaches the delegate only when forwardClose is set; otherwise only this wrapper
    // is marked cancelled.
    if (this.forwardClose) {
      Worker delegate = this.delegate;
      if (delegate != null) {
        delegate.cancel();
      }
    }
  }

  @Override
  public final ArrayTask getTask() {
    return this.getDelegate().getTask();
  }

  @Override
  public final ValueFunction getStartValue() {
    return this.startValue;
  }

  @Override
  public final boolean isForward() {
    return this.getDelegate().isForward();
  }

  @Override
  public final long getDuration() {
    return this.getDelegate().getDuration();
  }

  @Override
  public final int getRepeatCount() {
    return this.getDelegate().getRepeatCount();
  }

  @Override
  public final ValueFunction getEndValue() {
    return this.endValue;
  }

  @Override
  public final void start() {
    Clock.raiseSegmentLifecycleError();
    throw null;
  }

  @Override
  public final void stop() {
    Clock.raiseSegmentLifecycleError();
    throw null;
  }

  @Override
  public final void release() {
    this.getDelegate().release();
  }

  @Override
  public final void configure(Requirements requirements) {
    this.getDelegate().configure(requirements);
  }

  @Override
  public final void setTask(ArrayTask task) {
    Clock.raiseSegmentLifecycleError();
    throw null;
  }

  @Override
  public final void setDuration(long duration) {
    Clock.raiseSegmentLifecycleError();
    throw null;
  }

  @Override
  public final void setRepeatCount(int repeatCount) {
    this.getDelegate().setRepeatCount(repeatCount);
  }

  @Override
  public final SegmentResult getSegment(ValueFunction value) {
    ValueFunction merged = TimelineUtils.mergeStart(value, this.startValue, true);
    // Mirrors split: a non-leading wrapper asks the delegate with no start and applies the merged
    // start to the returned segment afterwards.
    if (!this.leading) {
      return TimelineUtils.withStart(getDelegate().getSegment(null), merged, true);
    }
    return getDelegate().getSegment(merged);
  }

  @Override
  public final SegmentType getSegmentType() {
    return this.getDelegate().getSegmentType();
  }

  @Override
  public final HandleTracker getTracker() {
    return this.getDelegate().getTracker();
  }

  @Override
  public final ValueFunction getInitialValue() {
    return this.startValue;
  }
}
