/*
 * Name record with id, name, description, gender, date string and a rating. It can travel between
 * Android components as a Parcelable or be serialized by Java. writeToParcel and the Parcel
 * constructor handle the six fields in one fixed order (int, four strings, int). The two orders
 * must be changed together, or fields will be read into the wrong slots.
 */
package com.tellenex.numerology2.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class NameSelection implements Parcelable, Serializable {

    /**
     * String keys shared as constants; none of the methods here read them.
     */
    public static final String COL_DATE = "date";
    public static final String COL_DESCRIPTION = "description";
    public static final String COL_GENDER = "gender";
    public static final String COL_ID = "id";
    public static final String COL_IDS = "ids";
    public static final String COL_NAME = "name";
    public static final String COL_VALUE = "value";

    public int id;
    public String name;
    public String description;
    public String gender;
    public String date;

    /**
     * Defaults to 0 when the five-argument constructor is used.
     */
    public int rating;

    /**
     * Android uses this factory to rebuild instances from a Parcel, and to size arrays for
     * parcelled lists.
     */
    public static final Creator<NameSelection> CREATOR = new Creator<NameSelection>() {
        @Override
        public NameSelection createFromParcel(Parcel source) {
            return new NameSelection(source);
        }

        @Override
        public NameSelection[] newArray(int size) {
            return new NameSelection[size];
        }
    };

    /**
     * Reads the fields in exactly the order writeToParcel writes them.
     */
    public NameSelection(Parcel parcel) {
        id = parcel.readInt();
        name = parcel.readString();
        description = parcel.readString();
        gender = parcel.readString();
        date = parcel.readString();
        rating = parcel.readInt();
    }

    /**
     * Delegates with rating 0.
     */
    public NameSelection(int id, String name, String description, String gender, String date) {
        this(id, name, description, gender, date, 0);
    }

    public NameSelection(int id, String name, String description, String gender, String date, int rating) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.gender = gender;
        this.date = date;
        this.rating = rating;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getGender() {
        return gender;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getRating() {
        return rating;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    /**
     * Example: id 5, name "Anna", gender "f", date "d", rating 2 gives "[NameSelection 5 --> Anna
     * (f) @ d  ++2]". Null fields print as "null".
     */
    @Override
    public String toString() {
        return new StringBuilder("[NameSelection ")
                .append(id)
                .append(" --> ")
                .append(name)
                .append(" (")
                .append(gender)
                .append(") @ ")
                .append(date)
                .append("  ++")
                .append(rating).append("]").toString();
    }

    /**
     * The flags argument is ignored; each field is written flat, in declaration order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeString(description);
        parcel.writeString(gender);
        parcel.writeString(date);
        parcel.writeInt(rating);
    }
}
