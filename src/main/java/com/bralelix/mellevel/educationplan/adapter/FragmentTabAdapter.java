/*
 * Tracks the index of the selected tab and reports changes to one optional listener; currentTab is
 * 0 until setCurrentFragment is called.
 */
package com.bralelix.mellevel.educationplan.adapter;

public class FragmentTabAdapter {

    private int currentTab;// 当前Tab页面索引
    private OnTabChangeListener onTabChangeListener;

    public FragmentTabAdapter() {
        if (onTabChangeListener != null) {
            onTabChangeListener.OnTabChanged(0);
        }
    }

    /**
     * 切换Tab显示的内容
     */
    private void showTab(int idx) {
        currentTab = idx;// 更新目标tab为当前tab
    }

    /**
     * 获取当前Tab页
     */
    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * 设置当前显示的Fragment
     */

    public void setCurrentFragment(int idx) {
        // The index is stored before the listener runs, so a listener that calls getCurrentTab
        // sees the new tab.
        showTab(idx);
        if (onTabChangeListener != null) {
            onTabChangeListener.OnTabChanged(idx);
        }
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    public void setOnTabChangeListener(OnTabChangeListener onTabChangeListener) {
        this.onTabChangeListener = onTabChangeListener;
    }

    /**
     * Tab页面改变监听器
     */
    public interface OnTabChangeListener {
        void OnTabChanged(int idx);
    }
}
