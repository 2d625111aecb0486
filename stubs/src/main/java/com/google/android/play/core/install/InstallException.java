package com.google.android.play.core.install;

/** Stand-in for Play Core's install error (its error code). */
public class InstallException extends RuntimeException {
    public static final int ERROR_API_NOT_AVAILABLE = -9;
    private final int errorCode;

    public InstallException(int errorCode) {
        super("Install Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
