/*
 * Shows and posts comments for one content item in a dialog kept as a single shared instance per
 * activity. getCommentDialog reuses that instance while the activity is the same and builds a new
 * one otherwise, and a lifecycle callback clears the shared field when that activity is destroyed.
 * getDataInfo stores the content id and fills the list. send posts the typed text against that
 * stored id, then calls getDataInfo again to refresh.
 */
package com.bralelix.mellevel.yby.gc.tiktok;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.application.BabyApplication;
import com.bralelix.mellevel.component.home.adapter.CommentAdapter;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.BaseEntity;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.squre.NewCommenInfo;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.ShowUtil;

import retrofit2.Response;

/** The comment sheet of one content: its comments, an input and a send button; one per activity. */
public class CommentDialog extends Dialog {
    /**
     * Shared instance. The callback registered in the constructor sets it back to null once its
     * activity is destroyed.
     */
    public static CommentDialog commentDialog;
    private final Activity activity;
    private final CommentAdapter adapter;
    private String contentId;

    public static CommentDialog getCommentDialog(Activity activity) {
        // A dialog tied to another activity is not reused. For example, after moving from screen A
        // to screen B, the first call from B replaces A's instance.
        if (commentDialog == null || commentDialog.activity != activity) commentDialog = new CommentDialog(activity);
        return commentDialog;
    }

    private CommentDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        setContentView(R.layout.dialog_pinglun);
        RecyclerView list = findViewById(R.id.rv_comment);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter = new CommentAdapter(activity));
        getFasong().setOnClickListener(v -> send());
        getClose().setOnClickListener(v -> dismiss());
        // Registered on the application so the dialog learns when its activity ends. It
        // unregisters itself in onActivityDestroyed, so each instance keeps one callback only for
        // its activity's lifetime.
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) {}
            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityResumed(Activity a) {}
            @Override public void onActivityPaused(Activity a) {}
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            @Override
            public void onActivityDestroyed(Activity a) {
                if (a != CommentDialog.this.activity) return;
                // Clears the field only if it still points at this instance, so a newer dialog
                // made for another activity stays in place.
                if (commentDialog == CommentDialog.this) commentDialog = null;
                a.getApplication().unregisterActivityLifecycleCallbacks(this);
            }
        });
    }

    /** loads the first page of the content's comments into the list */
    public void getDataInfo(String contentId) {
        // Stored before the request so that send and the reload after a post use the same id.
        this.contentId = contentId;
        // Requests page 1 with 20 items; the last argument is passed as 0.
        BabyApplication.service().GetContentComments(contentId, 1, 20, 0).compose(RxFactory.<ApiResponseNoDataWraper<NewCommenInfo>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseNoDataWraper<NewCommenInfo>>(activity) {
                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<NewCommenInfo> r) {
                        // Any ret other than "0" leaves the current list as it is, with no
                        // message.
                        if (!"0".equals(r.getRet())) return;
                        // Clearing before setList replaces the previous content's comments instead
                        // of appending to them.
                        adapter.getList().clear();
                        adapter.setList(r.getData().getItems());
                    }

                    @Override
                    public void onHttpError(Response response) {
                        // On failure the old comments are removed, so no list from an earlier
                        // content stays on screen.
                        adapter.getList().clear();
                        adapter.notifyDataSetChanged();
                        ShowUtil.showToast("加载评论失败");
                    }
                });
    }

    /** sends the typed comment on the content last loaded, then reloads the list; an empty one is refused */
    public void send() {
        // Trimmed, so input of only spaces counts as empty.
        String text = getContent().getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ShowUtil.showToast("写点什么吧");
            return;
        }
        RequestParam param = new RequestParam(1);
        // contentId is the value from the last getDataInfo call, and null before any call.
        param.setParameter("contentId", contentId);
        param.setParameter("content", text);
        BabyApplication.service().CreateComment(param.getParameters()).compose(RxFactory.<ApiResponseNoDataWraper<BaseEntity>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseNoDataWraper<BaseEntity>>(activity) {
                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<BaseEntity> r) {
                        if (!"0".equals(r.getRet())) {
                            ShowUtil.showToast(r.getDesc());
                            return;
                        }
                        // The input is cleared only after the server accepts the comment, so a
                        // rejected or failed post keeps the text for another try.
                        getContent().setText("");
                        getDataInfo(contentId);
                    }

                    @Override
                    public void onHttpError(Response response) {
                        ShowUtil.showToast("评论失败");
                    }
                });
    }

    public View getClose() {
        return findViewById(R.id.iv_close);
    }

    public View getFasong() {
        return findViewById(R.id.tv_fasong);
    }

    public EditText getContent() {
        return findViewById(R.id.et_content);
    }
}
