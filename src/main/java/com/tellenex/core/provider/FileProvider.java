package com.tellenex.core.provider;

import unnamed.BaseFileProvider;

/**
 * Adds nothing of its own; all behavior comes from BaseFileProvider.
 */
public class FileProvider extends BaseFileProvider {
    public static final int INITIAL_VALUE = 0;
}
