/*
 * Writes a Bundle holding a KidMoudle to a Parcel and reads it back, checking that the id, name,
 * class id and school id all survive the round trip.
 */
package com.garrolia.library.yby.util.network.module;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The diary's child picker hands the chosen child back as a parcelled KidMoudle ("child"). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KidMoudleTest {

    @Test
    public void chosenChildComesBackThroughTheBundle() {
        KidMoudle kid = new KidMoudle();
        kid.id = 7;
        kid.name = "小明";
        kid.classId = 12;
        kid.schoolId = 3;
        Bundle bundle = new Bundle();
        bundle.putParcelable("child", kid);

        Parcel parcel = Parcel.obtain();
        bundle.writeToParcel(parcel, 0);
        // Rewinds to the start. Without this, readBundle would begin reading at the end of the
        // data just written.
        parcel.setDataPosition(0);
        // The class loader lets the Bundle recreate KidMoudle when the "child" entry is
        // unparcelled.
        Bundle read = parcel.readBundle(KidMoudle.class.getClassLoader());
        parcel.recycle();

        KidMoudle back = read.getParcelable("child");
        assertEquals(7, back.id);
        assertEquals("小明", back.name);
        assertEquals(12, back.classId);
        assertEquals(3, back.schoolId);
    }
}
