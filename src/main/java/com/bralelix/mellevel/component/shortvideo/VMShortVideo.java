package com.bralelix.mellevel.component.shortvideo;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.view.AvatarImageView;
import com.garrolia.library.yby.util.network.module.SectionContent;
import com.x91tec.appshelf.components.AppHook;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/** One short-video page: texts and icons of the item, and its like, content and more buttons. */
public class VMShortVideo {
    static final String MORE_DIALOG = "com.bralelix.mellevel.component.dialog.home.MoreDialogFragment";
    static final String COMMENT_DIALOG = "com.bralelix.mellevel.educationplan.fragment.CommentDialogFragment";
    static final Set<SectionContent> LIKED = Collections.newSetFromMap(new IdentityHashMap<SectionContent, Boolean>());

    public static void setSrc(ImageView like, SectionContent item) {
        like.setImageResource(item != null && LIKED.contains(item) ? R.drawable.ic_like_on : R.drawable.ic_like_off);
    }

    /** Counts of ten thousand and more read as "1.2万". */
    public static void setText(TextView view, int count) {
        view.setText(count >= 10000 ? String.format("%.1f万", count / 10000f) : String.valueOf(count));
    }

    public static void suffixText(TextView view, String summary) {
        view.setText(summary == null ? "" : summary);
    }

    public static void showHead(AvatarImageView head, String avatarUrl) {
        Glide.with(head.getContext()).load(avatarUrl).into(head);
    }

    /** The page switches and the "1/n" counter show only for a set of several pictures. */
    public static void setVisible(ImageView view, SectionContent item) {
        view.setVisibility(several(item) ? View.VISIBLE : View.GONE);
    }

    public static void setVisible(TextView view, SectionContent item) {
        view.setVisibility(several(item) ? View.VISIBLE : View.GONE);
    }

    /** The tag shows only when the item has tags. */
    public static void visible(TextView view, SectionContent item) {
        view.setVisibility(item != null && item.tags != null && !item.tags.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private static boolean several(SectionContent item) {
        return item != null && item.files != null && item.files.size() > 1;
    }

    /** Likes or unlikes the item: its icon and like count follow (the count shows on the next bind). */
    public void likeCount(View view, SectionContent item) {
        if (item == null) return;
        boolean liked = !LIKED.remove(item);
        if (liked) LIKED.add(item);
        int count = (item.likeCount == null ? 0 : item.likeCount) + (liked ? 1 : -1);
        item.likeCount = Math.max(0, count);
        setSrc((ImageView) view, item);
    }

    /** The summary opens to its full length and closes again. */
    public void contentClick(View view, SectionContent item) {
        TextView text = (TextView) view;
        text.setMaxLines(text.getMaxLines() == 2 ? Integer.MAX_VALUE : 2);
    }

    public void moreDialog(View view, SectionContent item) {
        Activity activity = AppHook.get().currentActivity();
        if (!(activity instanceof FragmentActivity)) return;
        Bundle args = new Bundle();
        if (item != null && item.files != null && !item.files.isEmpty()) args.putString("url", item.files.get(0).Url);
        ((DialogFragment) Fragment.instantiate(activity, MORE_DIALOG, args)).show(((FragmentActivity) activity).getSupportFragmentManager(), "more");
    }

    public void commentDialog(View view, SectionContent item) {
        Activity activity = AppHook.get().currentActivity();
        ((android.app.DialogFragment) android.app.Fragment.instantiate(activity, COMMENT_DIALOG)).show(activity.getFragmentManager(), "comment");
    }

    /** Shows who posted it. */
    public void headPerson(View view, SectionContent item) {
        if (item != null && item.user != null) {
            android.widget.Toast.makeText(view.getContext(), "@" + item.user.nickname, android.widget.Toast.LENGTH_SHORT).show();
        }
    }
}
