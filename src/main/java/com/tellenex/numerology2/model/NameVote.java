/*
 * A vote on a name by a user, carrying a signed or unsigned delta. The name is identified either
 * by nameId or by name text, depending on which constructor is used.
 */
package com.tellenex.numerology2.model;

public class NameVote {

    public int delta;
    public String name;
    public int nameId;
    public int userId;

    /**
     * Leaves name null.
     */
    public NameVote(int nameId, int userId, int delta) {
        this.nameId = nameId;
        this.userId = userId;
        this.delta = delta;
    }

    /**
     * Leaves nameId at 0, so a 0 nameId means the name was given as text.
     */
    public NameVote(String name, int userId, int delta) {
        this.name = name;
        this.userId = userId;
        this.delta = delta;
    }

    public int getDelta() {
        return delta;
    }

    public String getName() {
        return name;
    }

    public int getNameId() {
        return nameId;
    }

    public int getUserId() {
        return userId;
    }

    public void setDelta(int delta) {
        this.delta = delta;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameId(int nameId) {
        this.nameId = nameId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
