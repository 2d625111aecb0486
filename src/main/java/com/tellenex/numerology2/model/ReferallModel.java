/*
 * Pairs an integer count, stored in data, with a status string.
 */
package com.tellenex.numerology2.model;

public class ReferallModel {

    public int data;
    public String status;

    /**
     * The refCount argument goes into the field named data.
     */
    public ReferallModel(int refCount, String status) {
        this.data = refCount;
        this.status = status;
    }

    public int getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(int data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
