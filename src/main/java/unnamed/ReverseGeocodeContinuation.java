/*
 * Continuation frame for GeocodingRepository.reverseGeocode: on resumption it stores the result,
 * sets the sign bit of flags and calls reverseGeocode again with null arguments and itself.
 */
package unnamed;

public final class ReverseGeocodeContinuation extends Continuation2 {

  public Float startX;
  public Float startY;
  public String tag;
  public String label;
  public Object pendingResult;
  public int flags;
  public final GeocodingRepository body;

  public ReverseGeocodeContinuation(GeocodingRepository repository, Continuation2 completion) {
    super(completion);
    this.body = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.pendingResult = result;
    this.flags |= Integer.MIN_VALUE;
    return this.body.reverseGeocode(null, null, this);
  }
}
