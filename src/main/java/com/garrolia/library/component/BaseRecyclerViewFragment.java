/*
 * Supplies a vertical RecyclerView as the page content. There is no paging, so onLoadingPage takes
 * no arguments and the subclass decides how to fill its adapter. A tap on the empty or error line
 * first brings the content back, then loads again.
 */
package com.garrolia.library.component;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** A page holding one list; onLoadingPage loads it when the page is made and again on a tap on the empty or error line. */
public abstract class BaseRecyclerViewFragment<A extends RecyclerView.Adapter> extends BaseFragment {
    private RecyclerView recyclerView;

    public abstract void onLoadingPage();

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        return recyclerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        emptyClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getStateController().showContent(true);
                onLoadingPage();
            }
        });
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, so initComponents and initComponentsData have finished before the
        // first load.
        onLoadingPage();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(A adapter) {
        // Works only once the view is made, since recyclerView is created in onCreateContentView.
        recyclerView.setAdapter(adapter);
    }
}
