package com.tellenex.numerology2.view.activity;

/**
 * Called by the older screens when they are left with Back. What the lost helper did there is not
 * known, so leaving a screen is only counted.
 */
public final class ExitHelper {

    private static int exits;

    private ExitHelper() {
    }

    public static void onExit() {
        exits++;
    }

    public static void exit() {
        onExit();
    }

    public static void exitApp() {
        onExit();
    }

    public static void handleBack() {
        onExit();
    }

    public static void clear() {
        onExit();
    }

    /** How many times a screen was left this way since the process started. */
    public static int getExits() {
        return exits;
    }
}
