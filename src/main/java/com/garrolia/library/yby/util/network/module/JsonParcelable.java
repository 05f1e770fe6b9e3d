/*
 * Gives subclasses Parcelable support by writing the whole object as one JSON string and
 * rebuilding it with Gson. Each subclass declares CREATOR = creator(ItsClass.class).
 */
package com.garrolia.library.yby.util.network.module;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.lang.reflect.Array;

/** A model parcelled as its JSON (the same form the server sends). */
public abstract class JsonParcelable implements Parcelable {
    private static final Gson GSON = new Gson();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson serializes this object's runtime class, so the subclass's fields are written.
        dest.writeString(GSON.toJson(this));
    }

    public static <T> Creator<T> creator(final Class<T> type) {
        return new Creator<T>() {
            @Override
            public T createFromParcel(Parcel in) {
                return GSON.fromJson(in.readString(), type);
            }

            @SuppressWarnings("unchecked")
            @Override
            public T[] newArray(int size) {
                // Reflection is needed here because Java cannot create a generic T[] directly.
                return (T[]) Array.newInstance(type, size);
            }
        };
    }
}
