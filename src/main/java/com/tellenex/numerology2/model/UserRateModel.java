/*
 * Associates a User with a rate value.
 */
package com.tellenex.numerology2.model;

public class UserRateModel {

    /**
     * A boxed Double, so it may be null; unboxing a null rate throws NullPointerException.
     */
    public Double rate;
    public User user;

    public UserRateModel(User user, Double rate) {
        this.user = user;
        this.rate = rate;
    }

    public Double getRate() {
        return rate;
    }

    public User getUser() {
        return user;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
