package unnamed;

/**
 * The static block runs once, when this class is first initialized.
 */
public abstract class ServiceLoaderHolder {
    public static final int DEFAULT_FLAGS = 0;

    static {
        // Instantiates the default service eagerly; any failure is ignored.
        try {
            ServiceProvider service = (ServiceProvider) DefaultService.class.getDeclaredConstructor().newInstance();
        } catch (Exception e) {

        }
    }
}
