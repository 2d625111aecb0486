/*
 * Mutable record for one numerology entry: a title, details, a table and a picture, plus optional
 * icon, description, matrix data, owner id and two gradient colors. The two background color
 * getters substitute fixed hex defaults when the stored value is null or empty.
 */
package com.tellenex.numerology2.model;

import android.text.TextUtils;

public class Numerology {

    public String table;
    public String picture;
    public String title;

    public int id;
    public String backgroundEndColor;
    public String backgroundStartColor;
    public String description;
    public String details;
    public String icon;
    /**
     * A long, unlike the int id.
     */
    public long idUser;
    public String matrixDetails;
    /**
     * Kept by reference; neither the getter nor the setter copies the array.
     */
    public String[] matrixGridData;
    public String nameSub;

    /**
     * Leaves every field null or 0.
     */
    public Numerology() {
    }

    /**
     * Uses table for the picture as well, so both start as the same string.
     */
    public Numerology(String title, String details, String table) {
        this(title, details, table, table);
    }

    /**
     * Assigns through the setters rather than directly.
     */
    public Numerology(String title, String details, String table, String picture) {
        setTitle(title);
        setDetails(details);
        setTable(table);
        setPicture(picture);
    }

    /**
     * Writes the default "#39add1" back into the field, so later direct reads of the field also
     * see it. TextUtils.isEmpty treats both null and "" as empty.
     */
    public String getBackgroundEndColor() {
        if (TextUtils.isEmpty(backgroundEndColor)) backgroundEndColor = "#39add1";
        return backgroundEndColor;
    }

    /**
     * Same fallback pattern, with the default "#3079ab".
     */
    public String getBackgroundStartColor() {
        if (TextUtils.isEmpty(backgroundStartColor)) backgroundStartColor = "#3079ab";
        return backgroundStartColor;
    }

    public String getDescription() {
        return description;
    }

    public String getDetails() {
        return details;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public long getIdUser() {
        return idUser;
    }

    public String getMatrixDetails() {
        return matrixDetails;
    }

    public String[] getMatrixGridData() {
        return matrixGridData;
    }

    public String getNameSub() {
        return nameSub;
    }

    public String getPicture() {
        return picture;
    }

    public String getTable() {
        return table;
    }

    public String getTitle() {
        return title;
    }

    public void setBackgroundEndColor(String backgroundEndColor) {
        this.backgroundEndColor = backgroundEndColor;
    }

    public void setBackgroundStartColor(String backgroundStartColor) {
        this.backgroundStartColor = backgroundStartColor;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdUser(long idUser) {
        this.idUser = idUser;
    }

    public void setMatrixDetails(String matrixDetails) {
        this.matrixDetails = matrixDetails;
    }

    public void setMatrixGridData(String[] matrixGridData) {
        this.matrixGridData = matrixGridData;
    }

    public void setNameSub(String nameSub) {
        this.nameSub = nameSub;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setTable(String table) {
        this.table = table;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
