/*
 * Shows one tag's wallpapers in a two-column paged grid under the static title; a tap hands the
 * item to SetPaperActivity. Both static fields must be set before the screen starts: url() reads
 * urlId when initData loads page 1, and initView reads title.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fclfdm.qiushuo.R;

import flc.ast.adapter.MyPaperAdapter;
import flc.ast.databinding.ActivityPaperBinding;

/**
 * Paged wallpaper list of one tag; the opener sets urlId and title.
 */
public class PaperActivity extends PagedListActivity<ActivityPaperBinding, MyPaperAdapter> {
    public static String urlId;
    public static String title;

    @Override
    protected String url() {
        return urlId;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_paper;
    }

    @Override
    public void initView() {
        mDataBinding.headerLayout.setOnClickListener(v -> finish());
        mDataBinding.titleText.setText(title);
        initList(mDataBinding.refreshLayout, mDataBinding.listView, new GridLayoutManager(mContext, 2), new MyPaperAdapter(), new PaperActivityListener(this));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The bean is passed through a static field, so it must be set before startActivity.
        SetPaperActivity.stkResBean = getAdapter(this).getItem(position);
        startActivity(SetPaperActivity.class);
    }
}
