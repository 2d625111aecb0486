package unnamed;

/** What the analytics start with: the user's server id and whether this is the first start. */
public final class LaunchInfo {
    public final int userId;
    public final boolean firstStart;

    public LaunchInfo(int userId, boolean firstStart) {
        this.userId = userId;
        this.firstStart = firstStart;
    }

    @Override
    public String toString() {
        return "LaunchInfo(userId=" + userId + ", firstStart=" + firstStart + ")";
    }
}
