/*
 * Exposes a static accessor that returns the given class bean's name.
 */
package com.bralelix.mellevel.component.classlist.viewmodel;

import com.garrolia.library.yby.util.network.module.BeanClass;

public class ChooseClassViewModel {

    public static String getName(BeanClass b){
        return b.getName();
    }
}
