/*
 * Pairs a percent string with a description text; both fields are public, so the getters are not
 * the only way in.
 */
package com.tellenex.numerology2.model;

public class CompatibilityDescription {
    public String percent;
    public String description;

    public CompatibilityDescription(String percent, String description) {
        this.percent = percent;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public String getPercent() {
        return percent;
    }
}
