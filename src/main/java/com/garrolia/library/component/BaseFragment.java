/*
 * Wraps each page's content in a FrameLayout together with a hidden, full-size TextView, and sends
 * state calls through a StateController that chooses which of the two is visible. A subclass gives
 * its content either by returning a binding from onCreateContentDataBinding or by overriding
 * onCreateContentView outright. The controller exists only between onCreateView and onDestroyView,
 * so state calls outside that span are dropped. A tap on the state line goes to whichever listener
 * emptyClick last registered.
 */
package com.garrolia.library.component;

import android.graphics.Color;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Base page: its content (a data binding from onCreateContentDataBinding, or a view from onCreateContentView) sits
 * in a frame with a state line for the empty and error states. After the view is made, initComponents,
 * initComponentsData and initImmersionBar run in that order.
 */
public class BaseFragment extends Fragment {
    /**
     * State codes passed to StateController.show. Any code other than STATE_CONTENT hides the
     * content, and only STATE_EMPTY picks the empty default text.
     */
    public static final int STATE_CONTENT = 0, STATE_EMPTY = 1, STATE_ERROR = 2;
    private ViewDataBinding dataBinding;
    private StateController stateController;
    /**
     * Read when the tap happens, not when the view is made, so emptyClick may be called before or
     * after onCreateView.
     */
    private View.OnClickListener emptyClickListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the host include this fragment when it builds and dispatches the options menu.
        setHasOptionsMenu(true);
    }

    /** The host screen; every host is an AppCompatActivity. */
    @Override
    public AppCompatActivity getContext() {
        return (AppCompatActivity) getActivity();
    }

    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept so getReferenceDataBinding can return it. A subclass that overrides
        // this method skips this step, and the binding stays null.
        dataBinding = onCreateContentDataBinding(inflater, container, savedInstanceState);
        return dataBinding == null ? null : dataBinding.getRoot();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View content = onCreateContentView(inflater, container, savedInstanceState);
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView state = new TextView(inflater.getContext());
        state.setGravity(Gravity.CENTER);
        state.setVisibility(View.GONE);
        state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (emptyClickListener != null) emptyClickListener.onClick(v);
            }
        });
        // Added after the content, so it draws on top. Both views fill the frame, and only
        // visibility decides which one is seen.
        frame.addView(state, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        stateController = new StateController(content, state);
        return frame;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subclasses get their own content root here, not the wrapping frame.
        initComponents(stateController.content, savedInstanceState);
        initComponentsData(savedInstanceState);
        initImmersionBar();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the controller turns showState into a no-op for answers that arrive late.
        stateController = null;
    }

    protected void initComponents(View createView, Bundle savedInstanceState) {
    }

    protected void initComponentsData(Bundle savedInstanceState) {
    }

    public void initImmersionBar() {
    }

    public ViewDataBinding getReferenceDataBinding() {
        return dataBinding;
    }

    /** Null before the view is made and after it is destroyed. */
    public StateController getStateController() {
        return stateController;
    }

    public void setTitle(String title) {
        if (getActivity() != null) getActivity().setTitle(title);
    }

    public void setStatusBarTransparent() {
        // Window.setStatusBarColor exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getActivity() != null) {
            getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    public void showOnBindData(boolean show) {
        // Both show values end up on the content, because show false also returns to
        // STATE_CONTENT.
        showState(STATE_CONTENT, show, null);
    }

    public void showOnEmpty(boolean show) {
        showOnEmpty(show, null);
    }

    public void showOnEmpty(boolean show, String text) {
        showState(STATE_EMPTY, show, text);
    }

    /** Answers that arrive after the view is gone change nothing. */
    private void showState(int state, boolean show, String text) {
        if (stateController != null) stateController.show(state, show, text);
    }

    public void emptyClick(View.OnClickListener listener) {
        emptyClickListener = listener;
    }

    /** Switches the page between its content and the empty or error line; show false goes back to the content. */
    public static class StateController {
        private final View content;
        private final TextView state;
        private int currentState = STATE_CONTENT;

        /**
         * Package-private, so code outside this package gets a controller only through
         * getStateController.
         */
        StateController(View content, TextView state) {
            this.content = content;
            this.state = state;
        }

        public int getCurrentState() {
            return currentState;
        }

        public void showContent(boolean show) {
            show(STATE_CONTENT, show, null);
        }

        public void showError(boolean show) {
            show(STATE_ERROR, show, null);
        }

        void show(int newState, boolean show, String text) {
            // For example, show(STATE_ERROR, false, text) lands on STATE_CONTENT, hides the line
            // and ignores the text. show(STATE_EMPTY, true, null) hides the content and shows the
            // empty default text.
            currentState = show ? newState : STATE_CONTENT;
            boolean content = currentState == STATE_CONTENT;
            this.content.setVisibility(content ? View.VISIBLE : View.GONE);
            state.setVisibility(content ? View.GONE : View.VISIBLE);
            if (!content) {
                // Text from the caller wins. Otherwise the empty state gets one built-in string,
                // and every other non-content state gets the other.
                state.setText(text != null ? text : currentState == STATE_EMPTY ? "暂无数据，点击刷新" : "加载失败，点击重试");
            }
        }
    }
}
