package com.bralelix.mellevel.component.home.interl;

import com.garrolia.library.entries.squre.NewSqureTypeInfo;

import java.util.List;

/** The home screen that shows the square's section titles. */
public interface HomeInterface {
    void initTitle(List<NewSqureTypeInfo.ItemsBean> itemsBeans);
}
