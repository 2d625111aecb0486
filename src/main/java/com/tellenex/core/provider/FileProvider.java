/*
 * Subclasses the AndroidX FileProvider without changing its behavior; INITIAL_VALUE is zero.
 */
package com.tellenex.core.provider;

public class FileProvider extends androidx.core.content.FileProvider {
    public static final int INITIAL_VALUE = 0;
}
