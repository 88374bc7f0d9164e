/*
 * Shows one tag's resources as a one-column paged list and opens a tapped item's url and name
 * through BaseWebviewActivity. urlId must be set before the screen starts, because url() reads it
 * when initData loads page 1. Paging is handled by PagedListActivity and RankActivityListener.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fclfdm.qiushuo.R;

import flc.ast.adapter.MyRankAdapter;
import flc.ast.databinding.ActivityRankBinding;

import stark.common.basic.base.BaseWebviewActivity;

/**
 * Paged ranking of one tag's resources; the opener sets urlId.
 */
public class RankActivity extends PagedListActivity<ActivityRankBinding, MyRankAdapter> {
    public static String urlId;

    @Override
    protected String url() {
        return urlId;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_rank;
    }

    @Override
    public void initView() {
        mDataBinding.titleLayout.setOnClickListener(v -> finish());
        // Same setup as NewestActivity except for the one-column layout manager and the rank
        // adapter.
        initList(mDataBinding.refreshLayout, mDataBinding.listView, new LinearLayoutManager(mContext), new MyRankAdapter(), new RankActivityListener(this));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        BaseWebviewActivity.open(mContext, getAdapter(this).getItem(position).getUrl(), getAdapter(this).getItem(position).getName());
    }
}
