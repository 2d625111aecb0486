package unnamed;

/** The date picker's current upper limits (its wheels' owners read them): year, zero-based month, day. */
public interface DateLimits {
    int getMaxYear();

    int getMaxMonth();

    int getMaxDay();
}
