package com.tellenex.core.component.adduser

/**
 * What the profile form is filling in (ProfileFormLayout's mode; the add-user dialog's FormMode,
 * the gift flow's EditMode): another person's profile, with or without the optional fields, or an
 * edit of the main or another profile, where MANDATORY means a feature that needs the birth time
 * and city (a research order) asked for it.
 */
enum class AddUserMode {
    ADD_OTHER,
    ADD_OTHER_OPTIONAL_FIELDS,
    EDIT_MAIN_MANDATORY,
    EDIT_MAIN_MANUAL,
    EDIT_OTHER_MANDATORY,
}

/**
 * Whether the profile is sent on for a feature once made, so that the birth time and city must be
 * filled in.
 */
val AddUserMode.willSyncAfterCreation: Boolean
    get() = this == AddUserMode.ADD_OTHER ||
        this == AddUserMode.EDIT_MAIN_MANDATORY ||
        this == AddUserMode.EDIT_OTHER_MANDATORY
