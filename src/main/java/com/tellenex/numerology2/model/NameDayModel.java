/*
 * Plain holder that pairs a name with its description text and a DateModel. Every field is public
 * and also has a getter and setter.
 */
package com.tellenex.numerology2.model;

public class NameDayModel {
    public DateModel dateModel;
    public String desc;
    public String name;

    /**
     * The date model is stored by reference, so later changes to that object show through here.
     */
    public NameDayModel(String name, String desc, DateModel dateModel) {
        this.name = name;
        this.desc = desc;
        this.dateModel = dateModel;
    }

    public DateModel getDateModel() {
        return dateModel;
    }

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    public void setDateModel(DateModel dateModel) {
        this.dateModel = dateModel;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setName(String name) {
        this.name = name;
    }
}
