/*
 * Wraps a StreamResource and forwards close and getContext to it. Subclasses can override close,
 * and toString shows the wrapped resource.
 */
package unnamed;

public abstract class ForwardingResource
  implements StreamResource
{
  public final StreamResource delegate;
  
  public ForwardingResource( StreamResource delegate )
  {
    // A null delegate throws NullPointerException here rather than on first use.
    delegate.getClass();
    this.delegate = delegate;
  }
  
  @Override
  public void close()
  {
    try
    {
      delegate.close();
    }
    catch( Throwable thrown )
    {
      // Whatever close throws, including a checked exception, propagates as the same object,
      // neither wrapped nor converted.
      throw rethrow( thrown );
    }
  }
  
  @Override
  public final ResourceContext getContext()
  {
    return delegate.getContext();
  }
  
  @Override
  public final String toString()
  {
    return getClass().getSimpleName() + '(' + delegate + ')';
  }
  
  // Rethrows a checked throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T
  {
    throw ( T ) thrown;
  }
}
