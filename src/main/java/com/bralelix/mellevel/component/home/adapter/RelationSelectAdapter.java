/*
 * Extends the tile grid so that one tile can be marked as chosen. changeState stores the position
 * and redraws the grid; getView then marks that tile selected and dims the others.
 */
package com.bralelix.mellevel.component.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bralelix.mellevel.component.home.bean.FolkBean;

import java.util.List;

/** Relation grid of the create-a-baby form; the chosen relation is marked (-1: none). */
public class RelationSelectAdapter extends HomeSecondAdapter {
    /**
     * -1 means no choice has been made yet.
     */
    private int selected = -1;

    public RelationSelectAdapter(Context context, List<FolkBean> list) {
        super(context, list);
    }

    public void changeState(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        view = super.getView(position, view, parent);
        // Set on every bind, because recycled views keep the state of their former position.
        view.setSelected(position == selected);
        // Before any choice, every tile stays fully opaque. After one, for example selected 2,
        // tile 2 keeps alpha 1 and every other tile shows at 0.5.
        view.setAlpha(selected == -1 || position == selected ? 1f : 0.5f);
        return view;
    }
}
