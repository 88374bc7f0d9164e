/*
 * Shows a three-column grid of resources whose address is the static urlId, and opens a tapped
 * item in the web view screen with its url and name. url() hands that address to the base class,
 * so urlId must be set before the screen opens.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fclfdm.qiushuo.R;

import flc.ast.adapter.MyDecodeAdapter;
import flc.ast.databinding.ActivitySuggestBinding;

import stark.common.basic.base.BaseWebviewActivity;

/**
 * Paged list of suggested resources; the opener sets urlId.
 */
public class SuggestActivity extends PagedListActivity<ActivitySuggestBinding, MyDecodeAdapter> {
    /**
     * Static, so every instance shares one value, and url() reads it fresh on each call.
     */
    public static String urlId;

    @Override
    protected String url() {
        return urlId;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_suggest;
    }

    @Override
    public void initView() {
        // The title bar closes the screen.
        mDataBinding.titleLayout.setOnClickListener(v -> finish());
        initList(mDataBinding.refreshLayout, mDataBinding.listView, new GridLayoutManager(mContext, 3), new MyDecodeAdapter(), new SuggestListener(this));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Reads the tapped item twice, once for its url and once for its name, both at the same
        // position.
        BaseWebviewActivity.open(mContext, getAdapter(this).getItem(position).getUrl(), getAdapter(this).getItem(position).getName());
    }
}
