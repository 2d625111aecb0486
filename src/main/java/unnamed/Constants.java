/*
 * Exposes the ConstantsCompanion singleton as a default configuration constant.
 */
package unnamed;

public abstract interface Constants
{
    public static final ConstantsCompanion DEFAULT_CONFIG = ConstantsCompanion.INSTANCE;
}
