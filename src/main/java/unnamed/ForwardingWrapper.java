/*
 * Final subclass of ForwardingBase that only hands the delegate to its superclass constructor.
 */
package unnamed;

public final class ForwardingWrapper extends ForwardingBase
{

	public ForwardingWrapper(Delegate delegate)
	{
		super(delegate);
	}
}
