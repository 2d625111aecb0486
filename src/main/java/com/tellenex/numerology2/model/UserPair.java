/*
 * Links two User objects with an integer percent and an optional id.
 */
package com.tellenex.numerology2.model;

public class UserPair {

    public int id;
    public User user1;
    public User user2;
    /**
     * Set only through a constructor, since no setter exists for it.
     */
    public int percent;

    public UserPair(int id, User user1, User user2, int percent) {
        this.id = id;
        this.user1 = user1;
        this.user2 = user2;
        this.percent = percent;
    }

    /**
     * Leaves id at 0 until setId is called.
     */
    public UserPair(User user1, User user2, int percent) {
        this.user1 = user1;
        this.user2 = user2;
        this.percent = percent;
    }

    public int getId() {
        return id;
    }

    public int getPercent() {
        return percent;
    }

    public User getUser1() {
        return user1;
    }

    public User getUser2() {
        return user2;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUser1(User user1) {
        this.user1 = user1;
    }

    public void setUser2(User user2) {
        this.user2 = user2;
    }
}
