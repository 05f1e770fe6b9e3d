/*
 * Calls the app's BabyService directly against the test backend and blocks on each RxJava
 * observable, to check the data the home tab reads. setUp registers a token for a new user, so
 * every call runs as that user. The tests seed a school and its posts in the store, then read them
 * back through the same API the app uses.
 */
package com.bralelix.mellevel.component.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.bralelix.backend.Backend;
import com.bralelix.backend.HomeRoutes;
import com.bralelix.backend.Store;
import com.bralelix.commonlibrary.utils.SPUtilsCommon;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.garrolia.library.api.BabyService;
import com.garrolia.library.entries.student.ChildClassListModel;
import com.garrolia.library.yby.util.network.module.SectionContent;
import com.x91tec.appshelf.components.AppHook;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The home tab's data as the app's BabyService reads it: a created child, its class after joining, the school's feed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeDataTest {
    private Store s;
    private BabyService api;

    @Before
    public void setUp() {
        s = Backend.start().store;
        AppHook.init(RuntimeEnvironment.getApplication());
        HttpRetrofitUtils.init();
        Store.User u = s.addUser("139" + (10000000 + s.ids.incrementAndGet()));
        s.tokens.put("home-" + u.oid, u);
        SPUtilsCommon.setToken("home-" + u.oid);
        api = HttpRetrofitUtils.API();
    }

    /**
     * Wraps a JSON string as a UTF-8 application/json body for the create and join calls.
     */
    private static RequestBody json(String body) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
    }

    @Test
    public void createdChildJoinsAClassAndSeesItsSchoolFeed() {
        // Flags 8 | 2 make 10, the value read back on the child's school after the join.
        HomeRoutes.School school = HomeRoutes.addSchool(s, "阳光幼儿园", 8 | 2, "大一班");
        int classId = school.classes.get(0).id;
        // The test adds two type 1 posts with different tags and one type 3 post tied to the
        // class, so the feed queries have something to filter.
        HomeRoutes.addContent(s, school, 1, null, "运动会", "活动");
        HomeRoutes.addContent(s, school, 1, null, "午餐", "食谱");
        HomeRoutes.addContent(s, school, 3, classId, "班级照片", null);
        int id = api.CreateChild(json("{\"name\":\"小红\",\"gender\":1,\"birthday\":\"2021-06-06\",\"relation\":\"妈妈\",\"userNickname\":\"红妈\"}"))
                .toBlocking().first().body().id;
        ChildClassListModel c = api.GetSelfChildClasses().toBlocking().first().body().items.get(0);
        assertEquals(id, c.id);
        assertEquals(1, c.gender);
        // Before the join, the child's entry already exists but has no school.
        assertNull(c.school);

        // The class id goes into the JSON body as a string and is also passed as the separate
        // argument.
        assertEquals(200, api.AddChildToClass(json("{\"classId\":\"" + classId + "\",\"childId\":" + id + "}"), classId).toBlocking().first().code());
        c = api.GetSelfChildClasses().toBlocking().first().body().items.get(0);
        assertEquals("阳光幼儿园", c.school.name);
        assertEquals(10, c.school.flags);
        assertEquals("大一班", c.classBean.name);

        // Filtering the type 1 posts by one tag leaves one of the two.
        List<SectionContent> tagged = api.GetSectionContentsV2(1, school.id, 0, 1, 20, null, "", "", "", "食谱", null).toBlocking().first().body().items;
        assertEquals(1, tagged.size());
        assertEquals("午餐", tagged.get(0).summary);
        // A type 3 query with the class id returns the single class post.
        assertEquals(1, api.GetSectionContentsV2(3, school.id, classId, 1, 20, null, "", "", "", "", null).toBlocking().first().body().items.size());
    }

    @Test
    public void joiningAnUnknownClassFails() {
        int id = api.CreateChild(json("{\"name\":\"小刚\",\"gender\":0,\"birthday\":\"2020-01-01\",\"relation\":\"爸爸\",\"userNickname\":\"\"}"))
                .toBlocking().first().body().id;
        // This test creates no school, and the join for class 1 is expected to return 404.
        assertEquals(404, api.AddChildToClass(json("{\"classId\":\"1\",\"childId\":" + id + "}"), 1).toBlocking().first().code());
    }
}
