/*
 * Profile entry for a user: id, sex, online flag value, first and last name, birth date string,
 * image string, and a selection flag. The selection flag can be toggled in place.
 */
package com.tellenex.numerology2.model;

public class UserVK {
    public String bdate;
    public String first_name;
    public int id;
    public String image;
    /**
     * The isSelected() accessor reads this flag, and changeSelected flips it.
     */
    public boolean isSelected;
    public String last_name;
    public int online;
    public int sex;

    /**
     * The second_name argument is stored in last_name. getSecond_name and setSecond_name also read
     * and write last_name.
     */
    public UserVK(int id, int sex, int online, String first_name, String second_name, String bdate, String image, boolean isSelected) {
        this.id = id;
        this.sex = sex;
        this.online = online;
        this.first_name = first_name;
        this.last_name = second_name;
        this.bdate = bdate;
        this.image = image;
        this.isSelected = isSelected;
    }

    /**
     * Inverts the flag, so two calls restore the original state.
     */
    public void changeSelected() {
        this.isSelected = !this.isSelected;
    }

    public String getBdate() {
        return this.bdate;
    }

    public String getFirst_name() {
        return this.first_name;
    }

    public int getId() {
        return this.id;
    }

    public String getImage() {
        return this.image;
    }

    public int getOnline() {
        return this.online;
    }

    public String getSecond_name() {
        return this.last_name;
    }

    public int getSex() {
        return this.sex;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setBdate(String bdate) {
        this.bdate = bdate;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setSecond_name(String second_name) {
        this.last_name = second_name;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
