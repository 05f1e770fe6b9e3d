package com.bralelix.mellevel.educationplan.fragment;

import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.garrolia.library.yby.util.network.module.EduTaskModel;
import com.garrolia.library.yby.util.network.module.PagingListModule;
import com.garrolia.library.yby.util.network.module.YResultMoudle;

import rx.Observable;

/** The education plan's second page: the chosen class's ended tasks, listed as the running ones are. */
public class FinishTaskFragment extends ExecutingTaskFragment {
    @Override
    protected Observable<YResultMoudle<PagingListModule<EduTaskModel>>> tasks(int classIdn, int pageNo, int pageSize, String cacheId) {
        return HttpRetrofitUtils.API().getClassEduTasksByEnded(classIdn, pageNo, pageSize, cacheId, 1);
    }
}
