/*
 * Shows CommentDialogFragment for one work, passing its id as "taskWorksId". When the dialog
 * reports a saved comment, it calls the registered CommentCommitListener so the owner can reload.
 * The listener is read at callback time, so it may be set before or after the dialog opens.
 */
package com.bralelix.mellevel.educationplan.viewmodel;

import android.os.Bundle;

import com.bralelix.mellevel.educationplan.fragment.CommentDialogFragment;
import com.garrolia.library.yby.util.network.module.JointEducationModel;
import com.x91tec.appshelf.components.AppHook;

/** Opens the comment dialog for a work and tells its listener when the comment is saved. */
public class CommentController {
    private CommentCommitListener commitListener;

    public interface CommentCommitListener {
        void commit();
    }

    public void commentOperation(JointEducationModel item) {
        CommentDialogFragment dialog = new CommentDialogFragment();
        Bundle args = new Bundle();
        args.putInt("taskWorksId", item.getId());
        dialog.setArguments(args);
        dialog.setCallRefresh(new CommentDialogFragment.CallRefresh() {
            @Override
            public void refresh(String content) {
                // The comment text is ignored, and the owner is only told to refresh; with no
                // listener nothing happens.
                if (commitListener != null) commitListener.commit();
            }
        });
        // Uses the framework fragment manager, not the support one.
        dialog.show(AppHook.get().currentActivity().getFragmentManager(), "comment");
    }

    public void setCommitListener(CommentCommitListener commitListener) {
        this.commitListener = commitListener;
    }
}
