/*
 * Calls the API from HttpRetrofitUtils.API() against a Backend started for each test, subscribing
 * through RxFactory.callerSchedulers as screens do and waiting on the main looper for the result.
 * Two subscriber kinds are covered: HttpCodeAction, which code reduces to a body or an "error:"
 * message, and HttpAction, used for SMS codes and the child list. The first test walks through SMS
 * sign-in, registration and token refresh. The second reads children through a legacy call and
 * checks that a rejected session clears the stored id and shows a single duplicate-login dialog.
 */
package com.garrolia.library.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DialogFragment;
import android.os.Looper;

import com.bralelix.backend.Backend;
import com.bralelix.backend.Store;
import com.bralelix.commonlibrary.api.CommonTokenEntity;
import com.bralelix.commonlibrary.api.CommonTokenHelper;
import com.bralelix.commonlibrary.api.HttpCodeAction;
import com.bralelix.commonlibrary.api.HttpCommonConst;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.commonlibrary.utils.SPUtilsCommon;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.student.ChildInfoModle;
import com.garrolia.library.view.dialog.DuplicateLoginDialogFragment;
import com.garrolia.library.yby.util.network.module.IdResultEntity;
import com.garrolia.library.yby.util.network.module.YResultMoudle;
import com.x91tec.appshelf.components.AppHook;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import retrofit2.Response;
import rx.Observable;

/** Calls through HttpRetrofitUtils.API() to the backend replacement, as the sign-in and child list screens make them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpActionTest {
    private Backend backend;
    private Activity activity;

    @Before
    public void setUp() {
        backend = Backend.start();
        AppHook.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Polls up to 2000 times, idling the main looper and sleeping 5 ms each time (about 10 s). It
     * returns null if nothing arrived.
     */
    static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        for (int i = 0; i < 2000 && ref.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return ref.get();
    }

    /**
     * On success the reference holds the body, on error "error:" plus the message. The reference
     * is returned after waiting, so get() gives the outcome or null on timeout.
     */
    private <T> AtomicReference<Object> code(Observable<Response<T>> call) throws InterruptedException {
        AtomicReference<Object> out = new AtomicReference<>();
        call.compose(RxFactory.<Response<T>>callerSchedulers()).subscribe(new HttpCodeAction<Response<T>, T>(activity) {
            @Override
            public void onHttpSuccess(T t) {
                out.set(t);
            }

            @Override
            public void onHttpError(String errorMsg) {
                out.set("error:" + errorMsg);
            }
        });
        await(out);
        return out;
    }

    /**
     * Requests a code for the mobile, requires errCode 0, and returns the code the store issued
     * for it.
     */
    private String smsCode(String mobile) throws InterruptedException {
        AtomicReference<YResultMoudle<IdResultEntity>> sent = new AtomicReference<>();
        HttpRetrofitUtils.API().sendSmsCaptcha(0, mobile).compose(RxFactory.<YResultMoudle<IdResultEntity>>callerSchedulers())
                .subscribe(new HttpAction<YResultMoudle<IdResultEntity>>(activity) {
                    @Override
                    public void onHttpSuccess(YResultMoudle<IdResultEntity> t) {
                        sent.set(t);
                    }

                    @Override
                    public void onHttpError(Response response) {
                    }
                });
        assertEquals(0, await(sent).errCode);
        return backend.store.smsCodes.get(mobile);
    }

    /**
     * Asks for a token with the SMS grant; all other credential fields are left empty.
     */
    private Object token(String mobile, String code) throws InterruptedException {
        return code(HttpRetrofitUtils.API().getAsyncToken(HttpCommonConst.CLIENT_ID, HttpCommonConst.CLIENT_SECRET, "",
                CommonTokenHelper.GRANT_SMS, "", "", mobile, code, "")).get();
    }

    @Test
    public void unknownMobileRegistersAndThenSignsInWithTheSmsCode() throws Exception {
        // A fresh mobile built from the store's id counter, for example id 7 gives 13810000007.
        String mobile = "138" + (10000000 + backend.store.ids.incrementAndGet());
        String code = smsCode(mobile);
        // Picks a code that cannot match: "111111" if the real one is "000000", otherwise
        // "000000".
        assertEquals("error:验证码错误", token(mobile, "000000".equals(code) ? "111111" : "000000"));
        // Even the right code is refused for a mobile that has no account yet.
        assertEquals("error:invalid_grant", token(mobile, code));

        // Registers with the same SMS code, sent as a JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                "{\"mobile\":\"" + mobile + "\",\"captcha\":\"" + code + "\"}");
        CommonTokenEntity registered = (CommonTokenEntity) code(HttpRetrofitUtils.API().Register(body)).get();
        Store.User user = backend.store.byMobile(mobile);
        assertEquals(user.oid, registered.getUser_ids());
        assertEquals(user.id, registered.getUser_id());
        // The new access token maps to exactly the stored user object.
        assertTrue(backend.store.tokens.get(registered.getAccess_token()) == user);

        // Signing in needs a newly requested SMS code.
        CommonTokenEntity signedIn = (CommonTokenEntity) token(mobile, smsCode(mobile));
        assertEquals(user.oid, signedIn.getUser_ids());

        // With the refresh token stored, CommonTokenHelper.getAsyncToken obtains a new access
        // token for the same user.
        SPUtilsCommon.setRefreshToken(signedIn.getRefresh_token());
        AtomicReference<String> renewed = new AtomicReference<>();
        CommonTokenHelper.getAsyncToken(renewed::set);
        assertTrue(backend.store.tokens.get(await(renewed)) == user);
        // Presenting the same refresh token again is refused with invalid_grant.
        assertEquals("error:invalid_grant", code(HttpRetrofitUtils.API().getAsyncToken(HttpCommonConst.CLIENT_ID,
                HttpCommonConst.CLIENT_SECRET, "", "refresh_token", "", "", "", "", signedIn.getRefresh_token())).get());
    }

    /**
     * Sends an empty RequestParam, base64-encoded, and waits for the HttpAction success result.
     */
    private ApiResponseNoDataWraper<ChildInfoModle> childList() throws InterruptedException {
        RequestParam param = new RequestParam();
        param.encodeBase64(param.getParameter());
        AtomicReference<ApiResponseNoDataWraper<ChildInfoModle>> out = new AtomicReference<>();
        HttpRetrofitUtils.API().UserGetChildList(param).compose(RxFactory.<ApiResponseNoDataWraper<ChildInfoModle>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseNoDataWraper<ChildInfoModle>>(activity) {
                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<ChildInfoModle> t) {
                        out.set(t);
                    }

                    @Override
                    public void onHttpError(Response response) {
                    }
                });
        return await(out);
    }

    @Test
    public void legacyCallReadsTheServersChildrenAndALostSessionSignsOut() throws Exception {
        Store.User user = backend.store.addUser("139" + (10000000 + backend.store.ids.incrementAndGet()));
        backend.store.addChild(user, "小明");
        SharedPreferencesUtil.setId(activity, user.oid);
        SharedPreferencesUtil.setMobile(activity, user.mobile);
        // Registers a token "session-" + oid for the user in the store.
        backend.store.tokens.put("session-" + user.oid, user);

        ApiResponseNoDataWraper<ChildInfoModle> list = childList();
        // ret "0" marks success, and the child added above is listed.
        assertEquals("0", list.getRet());
        assertEquals("小明", list.getData().getChild_list().get(0).getChild_name());

        backend.store.endSessions(user);
        // After the user's sessions end, the call comes back with ret "-10004".
        assertEquals("-10004", childList().getRet());
        shadowOf(Looper.getMainLooper()).idle();
        // Once the main looper runs, the stored id is cleared to "" and the duplicate-login dialog
        // shows.
        assertEquals("", SharedPreferencesUtil.getId(activity));
        DialogFragment dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag("duplicateLoginDialogFragment");
        assertNotNull(dialog);
        assertTrue(dialog instanceof DuplicateLoginDialogFragment && dialog.getDialog().isShowing());
        // A second rejected call adds no second dialog: the activity still holds one fragment.
        childList();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.getFragmentManager().getFragments().size());
    }
}
