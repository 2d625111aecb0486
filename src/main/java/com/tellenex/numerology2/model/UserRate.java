package com.tellenex.numerology2.model;

/** How many users of the server gave a name (one entry of the names rating). */
public class UserRate {

    public String name;
    public int count;
    public String gender;

    public UserRate(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public void addCount(int more) {
        count += more;
    }

    /** "anna" becomes "Anna". */
    public void capitalizeName() {
        if (name != null && !name.isEmpty()) {
            name = name.substring(0, 1).toUpperCase() + name.substring(1).toLowerCase();
        }
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
