/*
 * Names the six palm lines; the empty companion lets extensions such as allCases be declared on
 * it.
 */
package com.tellenex.core.model

enum class PalmistryLine {
    LIFE, HEART, MIND, FATE, MARRIAGE, SUCCESS;

    companion object
}
