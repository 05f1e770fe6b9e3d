/*
 * Holds one shared BabyService built by HttpRetrofitFactory; API() builds it on first use, and
 * init() rebuilds it whenever called.
 */
package com.bralelix.mellevel.utils;

import com.bralelix.commonlibrary.api.HttpRetrofitFactory;
import com.garrolia.library.api.BabyService;

public class HttpRetrofitUtils {
    private static BabyService service;

    public static void init() {
        service = HttpRetrofitFactory.create(BabyService.class);
    }

    public static BabyService API() {
        if (service == null) init();
        return service;
    }
}
