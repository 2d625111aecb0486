/*
 * Single-method interface that maps a MapperInput to a result object.
 */
package unnamed;

public interface ValueMapper
{
    public Object map(MapperInput reader);
}
