/*
 * Shows the stored line-background patterns, kept as a JSON list under the "LineColl" preference,
 * in a 2-column grid. getReData rebuilds the list from preferences on every call, and delData
 * rewrites the JSON and then calls it. The "use" toggle writes the chosen item's id to
 * "LineUseId", which DrawActivity uses as a background resource id when it is non-zero.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fclfdm.qiushuo.R;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.adapter.MyLineAdapter;
import flc.ast.databinding.ActivityDrawCollBinding;

import java.lang.reflect.Type;
import java.util.List;

import model.DrawLineBean;
import stark.common.basic.utils.SPUtil;

public class DrawCollActivity extends BaseAc<ActivityDrawCollBinding> {
    private MyLineAdapter lineAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_draw_coll;
    }

    @Override
    public void initData() {
        getReData();
    }

    @Override
    public void initView() {
        mDataBinding.recordList.setLayoutManager(new GridLayoutManager(mContext, 2));
        lineAdapter = new MyLineAdapter();
        mDataBinding.recordList.setAdapter(lineAdapter);
        lineAdapter.addChildClickViewIds(R.id.tvLineUse, R.id.ivLineColl);
        lineAdapter.setOnItemClickListener(this);
        lineAdapter.setOnItemChildClickListener(this);
        mDataBinding.titleText.setOnClickListener(new ClickHandler(this, 2));
    }


    private void getReData() {
        // The list stays hidden unless a non-empty list is parsed, so missing or empty JSON shows
        // nothing.
        mDataBinding.recordList.setVisibility(View.GONE);
        String json = SPUtil.getString(mContext, "LineColl", "");
        if (!TextUtils.isEmpty(json)) {
            // The anonymous TypeToken subclass keeps the generic type, so Gson builds DrawLineBean
            // items rather than maps.
            Type type = new TypeToken<List<DrawLineBean>>() {}.getType();
            List<DrawLineBean> listBean = GsonUtils.fromJson(json, type);
            if (listBean != null && listBean.size() > 0) {
                lineAdapter.setList(listBean);
                mDataBinding.recordList.setVisibility(View.VISIBLE);
            }
            // 0 means no pattern is in use. Any other value is matched against id to mark the
            // active item.
            int LineUseId = SPUtil.getInt(mContext, "LineUseId", 0);
            if (LineUseId != 0) {
                getUpdateLine(LineUseId);
            }
        }
    }

    /**
     * Clears used on every item and sets it only where id matches. With id 0 no item is
     * marked, unless one has id 0.
     */
    private void getUpdateLine(int id) {
        // The loop runs over the adapter's current data, so it must follow setList.
        for (int i = 0; i < lineAdapter.getValidData().size(); i++) {
            lineAdapter.getItem(i).used = false;
            if (id == lineAdapter.getItem(i).id) {
                lineAdapter.getItem(i).used = true;
            }
        }
        lineAdapter.notifyDataSetChanged();
    }


    /**
     * Removes entries whose id equals the tapped item's id, writes the list back and reloads. With
     * no stored JSON nothing is written, but the list is still reloaded.
     */
    private void delData(DrawLineBean entity) {
        String json = SPUtil.getString(mContext, "LineColl", "");
        if (!TextUtils.isEmpty(json)) {
            Type type = new TypeToken<List<DrawLineBean>>() {}.getType();
            List<DrawLineBean> listBean = GsonUtils.fromJson(json, type);
            if (listBean != null && listBean.size() > 0) {
                for (int i = 0; i < listBean.size(); i++) {
                    if (listBean.get(i).id == entity.id){
                        listBean.remove(i);
                    }
                }
            }
            SPUtil.putString(mContext, "LineColl", GsonUtils.toJson(listBean));
        }
        getReData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Branches on the clicked child view id; both ids are registered in initView.
        switch (view.getId()) {
            case R.id.ivLineColl:
                // Only collected items can be removed here.
                if (lineAdapter.getItem(position).collected) {
                    delData(lineAdapter.getItem(position));
                }
                break;
            case R.id.tvLineUse:
                // A toggle. Tapping the item in use stores 0 and unmarks everything. Otherwise the
                // item's id is stored and marked, e.g. id 7 makes LineUseId 7 and leaves only item
                // 7 used.
                if (lineAdapter.getItem(position).used) {
                    SPUtil.putInt(mContext, "LineUseId", 0);
                    getUpdateLine(0);
                } else {
                    SPUtil.putInt(mContext, "LineUseId", lineAdapter.getItem(position).id);
                    getUpdateLine(lineAdapter.getItem(position).id);
                }
                break;
        }
    }
}
