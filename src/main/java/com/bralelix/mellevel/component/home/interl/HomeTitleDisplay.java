/*
 * Fetches the home section list from the server and keeps the last result in a static field shared
 * by every instance. getTitle returns whatever is cached, which is null until a first request
 * succeeds. Callers therefore call getTitleOnNet and read the cache again when the refresh event
 * arrives on the EventBus. Errors are ignored and leave the previous cache in place.
 */
package com.bralelix.mellevel.component.home.interl;

import com.bralelix.commonlibrary.api.HttpCodeAction;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.garrolia.library.api.Constants;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.yby.util.network.module.ListMoudle;
import com.garrolia.library.yby.util.network.module.SectionsModule;
import com.x91tec.appshelf.components.AppHook;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import retrofit2.Response;

/** The home sections (/uapi/contentSections), kept for the process; a fresh list posts "cacheRefresh". */
public class HomeTitleDisplay {
    /**
     * Static, so a list fetched through one instance is seen by all of them; it is written only on
     * success.
     */
    private static List<SectionsModule> cache;

    public List<SectionsModule> getTitle() {
        return cache;
    }

    public void getTitleOnNet() {
        HttpRetrofitUtils.API().GetSections()
                .compose(RxFactory.<Response<ListMoudle<SectionsModule>>>callerSchedulers())
                .subscribe(new HttpCodeAction<Response<ListMoudle<SectionsModule>>, ListMoudle<SectionsModule>>(AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpSuccess(ListMoudle<SectionsModule> data) {
                        cache = data.items;
                        // Posted after the cache is set, so subscribers that call getTitle on this
                        // event see the new list.
                        EventBus.getDefault().post(new EventMsg(Constants.TITLECACHEREFRESH));
                    }

                    @Override
                    public void onHttpError(String errorMsg) {
                    }
                });
    }
}
