/*
 * Carries a view's size and weight through Android's saved instance state on top of the parent's
 * state. writeToParcel appends size then weight after the parent's data, and CREATOR rebuilds the
 * object through the private Parcel constructor, which reads them back in that order.
 */
package com.tellenex.numerology2.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class ExpandableSavedState extends View.BaseSavedState {

    public int size;
    public float weight;

    public ExpandableSavedState(Parcelable superState) {
        super(superState);
    }

    /**
     * Reads the parent's data first, then size and weight, mirroring writeToParcel; any change to
     * either order shifts the restored values.
     */
    private ExpandableSavedState(Parcel in) {
        super(in);
        this.size = in.readInt();
        this.weight = in.readFloat();
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.size);
        out.writeFloat(this.weight);
    }

    @SuppressWarnings({"unused", "hiding"})
    public static final Parcelable.Creator<ExpandableSavedState> CREATOR = new Parcelable.Creator<ExpandableSavedState>() {
        @Override
        public ExpandableSavedState createFromParcel(Parcel in) {
            return new ExpandableSavedState(in);
        }

        @Override
        public ExpandableSavedState[] newArray(int size) {
            return new ExpandableSavedState[size];
        }
    };
}
