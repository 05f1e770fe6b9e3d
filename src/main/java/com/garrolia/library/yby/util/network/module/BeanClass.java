/*
 * A class item with an id and a name, observable for data binding. It is parcelled as one Gson
 * JSON string, and the shared JsonParcelable creator reads it back.
 */
package com.garrolia.library.yby.util.network.module;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

public class BeanClass extends BaseObservable implements Parcelable {
    public String id;
    public String name;
    public static final Creator<BeanClass> CREATOR = JsonParcelable.creator(BeanClass.class);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes exactly one string, which is what CREATOR's createFromParcel reads.
        dest.writeString(new Gson().toJson(this));
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
