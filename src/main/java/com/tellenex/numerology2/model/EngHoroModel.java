/*
 * Holds one horoscope reading as seven text fields plus an int lucky number, filled by the
 * constructor and exposed both as public fields and through getter and setter pairs, so either
 * path reads and writes the same values.
 */
package com.tellenex.numerology2.model;

public class EngHoroModel {
    /**
     * These fields are public, so code can change them without the setters; nothing checks for
     * null or format.
     */
    public String date_range, current_date, description, compatibility, mood, color;
    public int lucky_number;
    public String lucky_time;

    /**
     * Arguments follow the field declaration order, six strings, then the int, then lucky_time,
     * and are stored as given, nulls included.
     */
    public EngHoroModel(String date_range, String current_date, String description, String compatibility, String mood, String color, int lucky_number, String lucky_time) {
        this.date_range = date_range;
        this.current_date = current_date;
        this.description = description;
        this.compatibility = compatibility;
        this.mood = mood;
        this.color = color;
        this.lucky_number = lucky_number;
        this.lucky_time = lucky_time;
    }

    public String getDate_range() {
        return date_range;
    }

    public void setDate_range(String date_range) {
        this.date_range = date_range;
    }

    public String getCurrent_date() {
        return current_date;
    }

    public void setCurrent_date(String current_date) {
        this.current_date = current_date;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCompatibility() {
        return compatibility;
    }

    public void setCompatibility(String compatibility) {
        this.compatibility = compatibility;
    }

    public String getMood() {
        return mood;
    }

    public void setMood(String mood) {
        this.mood = mood;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getLucky_number() {
        return lucky_number;
    }

    public void setLucky_number(int lucky_number) {
        this.lucky_number = lucky_number;
    }

    public String getLucky_time() {
        return lucky_time;
    }

    public void setLucky_time(String lucky_time) {
        this.lucky_time = lucky_time;
    }
}
