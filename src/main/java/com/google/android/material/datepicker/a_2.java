package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import app.config2.Environment;

/**
 * The Parcelable creators that R8 merged into one class, told apart by kind. Kind 4 is the app's
 * Environment, written by Environment.writeToParcel as its constant name.
 */
public final class a_2 implements Parcelable.Creator {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        if (this.kind == 4) {
            return Environment.valueOf(in.readString());
        }
        throw new IllegalStateException("No parcelable of kind " + this.kind);
    }

    @Override
    public Object[] newArray(int size) {
        if (this.kind == 4) {
            return new Environment[size];
        }
        throw new IllegalStateException("No parcelable of kind " + this.kind);
    }
}
