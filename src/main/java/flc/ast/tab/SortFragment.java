/*
 * Shows a paged three-column grid of resources for the tag passed in the "DecodeSort" argument,
 * loading 15 items per page and loading the next page when the user pulls up at the bottom. A tap
 * stores the item in a static field of DecodeActivity and then opens that activity.
 */
package flc.ast.tab;

import refresh.RefreshFooterView;

import text.RefreshHeaderView;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fclfdm.qiushuo.R;

import flc.ast.activity.DecodeActivity;
import flc.ast.adapter.MySortAdapter;
import flc.ast.databinding.FragmentSortBinding;
import flc.ast.utils.MyStkResMovieExtra;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;

public class SortFragment extends BaseNoModelFragment<FragmentSortBinding> {
    private int refreshTime = 200;
    private int page = 1;

    private MySortAdapter sortAdapter;

    @Override
    public void initData() {
        // Without a tag, nothing is fetched and no refresh header or footer is attached.
        if (getArguments().getString("DecodeSort") == null) return;
        String API = "http://res.example/api/tag/getTagResourceList/" + getArguments().getString("DecodeSort");
        getData(API);
        mDataBinding.refresh1.setRefreshHeader(new RefreshHeaderView(mContext));
        mDataBinding.refresh1.setRefreshFooter(new RefreshFooterView(mContext));
        // The page counter is raised before the fetch, so the callback below appends the results
        // instead of replacing them.
        mDataBinding.refresh1.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getData(API);
        });
    }

    private void getData(String API) {
        StkResApi.getTagResourceListWithExtraData(
                this,
                API,
                StkApi.createParamMap(page, 15),
                true, MyStkResMovieExtra.class, (isSuc, msg, data) -> {
                    // Ends the load-more animation after a 200 ms delay, whether or not the
                    // request succeeded.
                    mDataBinding.refresh1.finishLoadMore(refreshTime);
                    if (!isSuc || data == null) return;
                    // The first page replaces the list, and every later page is appended to it.
                    if (page == 1) {
                        sortAdapter.setList(data);
                    } else {
                        sortAdapter.addData(data);
                    }
                });
    }

    @Override
    public void initView() {
        mDataBinding.srSortList.setLayoutManager(new GridLayoutManager(mContext, 3));
        sortAdapter = new MySortAdapter();
        mDataBinding.srSortList.setAdapter(sortAdapter);
        sortAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_sort;
    }

    public static SortFragment newInstance(String DecodeSort) {
        SortFragment sortFragment = new SortFragment();
        Bundle bundle = new Bundle();
        bundle.putString("DecodeSort", DecodeSort);
        sortFragment.setArguments(bundle);
        return sortFragment;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // DecodeActivity reads this static field, so it has to be set before the activity starts.
        DecodeActivity.resBean = sortAdapter.getItem(position);
        startActivity(DecodeActivity.class);
    }
}
