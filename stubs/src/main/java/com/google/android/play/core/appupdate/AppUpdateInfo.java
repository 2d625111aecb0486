package com.google.android.play.core.appupdate;

/** Stand-in for Play Core's update info: what the store reports about an available update. */
public final class AppUpdateInfo {
    private final int availableVersionCode;
    private final int updateAvailability;

    public AppUpdateInfo(int availableVersionCode, int updateAvailability) {
        this.availableVersionCode = availableVersionCode;
        this.updateAvailability = updateAvailability;
    }

    public int availableVersionCode() {
        return availableVersionCode;
    }

    public int updateAvailability() {
        return updateAvailability;
    }
}
