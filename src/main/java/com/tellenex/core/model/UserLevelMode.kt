package com.tellenex.core.model

/** How UserLevelView shows the level: the full row, or the collapsed ring. */
enum class UserLevelMode {
    EXPANDED, COLLAPSED
}
