/*
 * Shows a paged two-column grid of wallpaper resources for one tag, whose hash id arrives in the
 * "ClassicsSort" argument and is appended to the tag resource URL. The first page loads in
 * initData; afterwards, LoadMoreListener and ResponseCallback drive paging through the static
 * accessors, reading and advancing page, filling paperAdapter and closing the footer. Tapping an
 * item hands it to SetPaperActivity through a static field.
 */
package flc.ast.tab;

import callback.ResponseCallback;

import refresh.RefreshFooterView;

import text.RefreshHeaderView;

import listener.LoadMoreListener;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fclfdm.qiushuo.R;

import flc.ast.activity.SetPaperActivity;
import flc.ast.adapter.MyPaperAdapter;
import flc.ast.databinding.FragmentClassicsBinding;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;

public class ClassicsFragment extends BaseNoModelFragment<FragmentClassicsBinding> {

    private MyPaperAdapter paperAdapter;

    /**
     * The value passed to refreshLayout.finishLoadMore when a load-more finishes.
     */
    private int refreshTime = 200;
    /**
     * Starts at 1 and is only changed from outside through setPage; each getData call sends its
     * current value.
     */
    private int page = 1;

    // Accessors for ResponseCallback and LoadMoreListener.
    public static int getPage(ClassicsFragment fragment) {
        return fragment.page;
    }

    public static void setPage(ClassicsFragment fragment, int page) {
        fragment.page = page;
    }

    public static MyPaperAdapter getPaperAdapter(ClassicsFragment fragment) {
        return fragment.paperAdapter;
    }

    public static void loadData(ClassicsFragment fragment, String classics) {
        fragment.getData(classics);
    }

    public static void finishLoadMore(ClassicsFragment fragment) {
        fragment.mDataBinding.refreshLayout.finishLoadMore(fragment.refreshTime);
    }

    private void getData(String classics) {
        // Requests ten items for the current page, and ResponseCallback receives the result.
        StkResApi.getTagResourceList(this,classics,StkResApi.createParamMap(page, 10), new ResponseCallback(this, 20));

    }

    @Override
    public void initData() {
        // Without a tag id nothing is loaded, and no refresh header, footer or load-more listener
        // is installed.
        if (getArguments().getString("ClassicsSort") == null) {
            return;
        }else {
            String api = "http://content.example/api/tag/getTagResourceList/";
            String sort = getArguments().getString("ClassicsSort");
            // The hash id is appended to the base path, e.g. a tag "abc" gives
            // ".../getTagResourceList/abc".
            String classics = api + sort;
            getData(classics);
            mDataBinding.refreshLayout.setRefreshHeader(new RefreshHeaderView(mContext));
            mDataBinding.refreshLayout.setRefreshFooter(new RefreshFooterView(mContext));
            // The listener keeps the full URL so later pages hit the same tag.
            mDataBinding.refreshLayout.setOnLoadMoreListener(new LoadMoreListener(6, this,classics));
        }
    }

    @Override
    public void initView() {
        mDataBinding.listView.setLayoutManager(new GridLayoutManager(mContext, 2));
        paperAdapter = new MyPaperAdapter();
        mDataBinding.listView.setAdapter(paperAdapter);
        paperAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The static field must be set before the activity starts, since it is the only way the
        // item reaches it.
        SetPaperActivity.stkResBean = paperAdapter.getItem(position);
        startActivity(SetPaperActivity.class);
    }

    public static ClassicsFragment newInstance(String hashId) {
        ClassicsFragment fragment = new ClassicsFragment();
        Bundle args = new Bundle();
        // Stores the id under the key that initData reads back.
        args.putString("ClassicsSort", hashId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_classics;
    }

}
