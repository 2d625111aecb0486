package com.google.android.play.core.install;

/** Stand-in for Play Core's listener of a flexible update's download and install state. */
public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
