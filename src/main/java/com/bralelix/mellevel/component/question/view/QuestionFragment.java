/*
 * Shows the options of two questionnaires for the user's school: the still-open one, to choose
 * from, and the closed one, with each option's percentage. initComponentsData starts both requests
 * at once, one per container view. Each reply inflates one bound row per option and appends it to
 * that request's container, so the two lists fill in whichever order the replies arrive. A failed
 * request is ignored, and its container stays empty.
 */
package com.bralelix.mellevel.component.question.view;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.ItemQuestionSelectionBinding;
import com.bralelix.mellevel.databinding.ItemQuestionSelectionResultBinding;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.entries.question.QuestionInfoModle;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.utils.ShowUtil;

import retrofit2.Response;

/** 问卷调查: the options of the pending questionnaire (GetNormalQuestion) to pick from, and the results of the finished one (GetOverQuestion). */
public class QuestionFragment extends BaseFragment {
    /**
     * Kept from onCreateContentDataBinding so that initComponentsData can find the two containers
     * in the inflated layout.
     */
    private ViewDataBinding binding;

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return binding = DataBindingUtil.inflate(inflater, R.layout.fragment_question, container, false);
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        // ll_normal receives the open questionnaire's selectable rows, and ll_over receives the
        // closed one's result rows.
        load(true, (ViewGroup) binding.getRoot().findViewById(R.id.ll_normal));
        load(false, (ViewGroup) binding.getRoot().findViewById(R.id.ll_over));
    }

    private void load(final boolean normal, final ViewGroup rows) {
        RequestParam param = new RequestParam();
        param.setParameter("school_id", SharedPreferencesUtil.getSchoolId(getActivity()));
        param.encodeBase64(param.getParameter());
        (normal ? HttpRetrofitUtils.API().GetNormalQuestion(param) : HttpRetrofitUtils.API().GetOverQuestion(param))
                .compose(RxFactory.<ApiResponseNoDataWraper<QuestionInfoModle>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseNoDataWraper<QuestionInfoModle>>(getActivity()) {
                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<QuestionInfoModle> result) {
                        if (!"0".equals(result.getRet())) {
                            ShowUtil.showToast(result.getDesc());
                            return;
                        }
                        // A reply whose question_detail is null adds no rows, and its container
                        // stays as it was.
                        if (result.getData().getQuestion_detail() == null) return;
                        LayoutInflater inflater = LayoutInflater.from(rows.getContext());
                        for (QuestionInfoModle.QuestionDetailBean bean : result.getData().getQuestion_detail()) {
                            if (normal) {
                                // Passing true attaches each row to the container as it is
                                // inflated, so rows appear in the order the server lists them.
                                ItemQuestionSelectionBinding.inflate(inflater, rows, true).setQuestionDetailBean(bean);
                            } else {
                                ItemQuestionSelectionResultBinding row = ItemQuestionSelectionResultBinding.inflate(inflater, rows, true);
                                row.setQuestionDetailBean(bean);
                                // The percent is cast to int, which drops any fraction: 37.8 sets
                                // the bar to 37 and the label to "37%".
                                row.pro.setProgress((int) bean.getPercent());
                                row.tvPro.setText((int) bean.getPercent() + "%");
                            }
                        }
                    }

                    @Override
                    public void onHttpError(Response response) {
                    }
                });
    }
}
