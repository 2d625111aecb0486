/*
 * Stateless section object; every reference shares the single key "moon".
 */
package com.tellenex.core.model

data object MoonWithoutCourse : ContentSection() {
    override val key: String get() = "moon"
}
