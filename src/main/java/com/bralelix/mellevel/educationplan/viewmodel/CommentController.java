package com.bralelix.mellevel.educationplan.viewmodel;

import android.os.Bundle;

import com.bralelix.mellevel.educationplan.fragment.CommentDialogFragment;
import com.garrolia.library.yby.util.network.module.JointEducationModel;
import com.x91tec.appshelf.components.AppHook;

/** Opens the comment dialog for a work; a sent comment is reported to the commit listener. */
public class CommentController {
    private CommentCommitListener listener;

    public interface CommentCommitListener {
        void commit();
    }

    public void setCommitListener(CommentCommitListener listener) {
        this.listener = listener;
    }

    public void commentOperation(JointEducationModel item) {
        CommentDialogFragment dialog = new CommentDialogFragment();
        Bundle args = new Bundle();
        args.putInt("taskWorksId", item.getId());
        dialog.setArguments(args);
        dialog.setCallRefresh(content -> {
            if (listener != null) listener.commit();
        });
        dialog.show(AppHook.get().currentActivity().getFragmentManager(), "CommentDialogFragment");
    }
}
