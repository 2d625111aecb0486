package com.google.android.play.core.install;

/** Stand-in for Play Core's install state (its status code). */
public final class InstallState {
    private final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    public int installStatus() {
        return installStatus;
    }
}
