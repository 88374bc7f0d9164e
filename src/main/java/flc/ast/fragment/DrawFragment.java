/*
 * Shows twelve line templates in a two-column grid and keeps two pieces of template state in
 * SPUtil preferences. LineUseId holds the id of the template in use, and LineColl holds a JSON
 * list of collected templates. A tap on the use or collect view updates the preference. Then
 * getUpdateLine or isColl rewrites the used or collected flag on every adapter item and refreshes
 * the grid. onResume reapplies both from the preferences, so the grid matches the stored state
 * each time the page resumes.
 */
package flc.ast.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fclfdm.qiushuo.R;
import com.google.gson.reflect.TypeToken;

import model.DrawLineBean;

import flc.ast.activity.DrawActivity;
import flc.ast.activity.DrawCollActivity;
import flc.ast.activity.DrawRecordActivity;
import flc.ast.adapter.MyLineAdapter;
import flc.ast.databinding.FragmentDrawBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.SPUtil;

public class DrawFragment extends BaseNoModelFragment<FragmentDrawBinding> {

    /**
     * Null until initView, and onResume checks for that before touching it.
     */
    private MyLineAdapter lineAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_draw;
    }

    @Override
    public int getPageType() {
        return 4;
    }

    @Override
    public void initView() {
        mDataBinding.ivDrawColl.setOnClickListener(this);
        mDataBinding.ivDrawRecord.setOnClickListener(this);
        mDataBinding.ivStartDraw.setOnClickListener(this);
        mDataBinding.srLineList.setLayoutManager(new GridLayoutManager(mContext, 2));
        lineAdapter = new MyLineAdapter();
        mDataBinding.srLineList.setAdapter(lineAdapter);
        lineAdapter.addChildClickViewIds(R.id.tvLineUse, R.id.ivLineColl);
        lineAdapter.setOnItemClickListener(this);
        lineAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (lineAdapter == null) return;
        // A stored value of 0 means no template is in use. In that case getUpdateLine is skipped
        // and each item's used flag is left as it is.
        int id = SPUtil.getInt(mContext, "LineUseId", 0);
        if (id != 0) {
            getUpdateLine(id);
        }
        isColl();
    }

    @Override
    public void initData() {
        InitLineData();
    }

    /**
     * Builds the fixed list of twelve templates, each from a pair of drawable resources, and hands
     * it to the adapter in one setList call.
     */
    private void InitLineData() {
        List<DrawLineBean> lineBeans = new ArrayList<>();
        lineBeans.add(new DrawLineBean(R.drawable.mb1, R.drawable.mb1a));
        lineBeans.add(new DrawLineBean(R.drawable.mb2, R.drawable.mb2a));
        lineBeans.add(new DrawLineBean(R.drawable.mb3, R.drawable.mb3a));
        lineBeans.add(new DrawLineBean(R.drawable.mb4, R.drawable.mb4a));
        lineBeans.add(new DrawLineBean(R.drawable.mb5, R.drawable.mb5a));
        lineBeans.add(new DrawLineBean(R.drawable.mb6, R.drawable.mb6a));
        lineBeans.add(new DrawLineBean(R.drawable.mb7, R.drawable.mb7a));
        lineBeans.add(new DrawLineBean(R.drawable.mb8, R.drawable.mb8a));
        lineBeans.add(new DrawLineBean(R.drawable.mb9, R.drawable.mb9a));
        lineBeans.add(new DrawLineBean(R.drawable.mb10, R.drawable.mb10a));
        lineBeans.add(new DrawLineBean(R.drawable.mb11, R.drawable.mb11a));
        lineBeans.add(new DrawLineBean(R.drawable.mb12, R.drawable.mb12a));
        lineAdapter.setList(lineBeans);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivStartDraw:
                // DrawActivity.mRecord is static and keeps its last value across launches, so it
                // is set to null here before a fresh drawing starts.
                DrawActivity.mRecord = null;
                startActivity(DrawActivity.class);
                break;
            case R.id.ivDrawColl:
                startActivity(DrawCollActivity.class);
                break;
            case R.id.ivDrawRecord:
                startActivity(DrawRecordActivity.class);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The switch is on the tapped view's id, so a case matches only for tvLineUse or
        // ivLineColl, the ids registered as child click views in initView.
        switch (view.getId()) {
            case R.id.tvLineUse:
                // Tapping use on the template already in use stores 0 and unmarks all items.
                // Otherwise the item's id is stored, and getUpdateLine moves the used flag from
                // the old item to this one.
                if (lineAdapter.getItem(position).used) {
                    SPUtil.putInt(mContext, "LineUseId", 0);
                    getUpdateLine(0);
                } else {
                    SPUtil.putInt(mContext, "LineUseId", lineAdapter.getItem(position).id);
                    getUpdateLine(lineAdapter.getItem(position).id);
                }
                break;
            case R.id.ivLineColl:
                // The item's collected flag decides whether its entry is removed from the stored
                // list or appended to it.
                if (lineAdapter.getItem(position).collected) {
                    delData(lineAdapter.getItem(position));
                } else {
                    saveData(lineAdapter.getItem(position));
                }
                break;
        }

    }

    /**
     * Clears every item's used flag and sets it only where the id matches. With distinct ids, at
     * most one item ends up used, and passing 0 leaves none used unless an item has id 0.
     */
    private void getUpdateLine(int id) {
        for (int i = 0; i < lineAdapter.getValidData().size(); i++) {
            lineAdapter.getItem(i).used = false;
            if (id == lineAdapter.getItem(i).id) {
                lineAdapter.getItem(i).used = true;
            }
        }
        lineAdapter.notifyDataSetChanged();
    }

    private void delData(DrawLineBean bean) {
        // The default "" means nothing has been collected yet; in that case only isColl runs.
        String json = SPUtil.getString(mContext, "LineColl", "");
        if (!TextUtils.isEmpty(json)) {
            List<DrawLineBean> collBeanList = GsonUtils.fromJson(json, new TypeToken<List<DrawLineBean>>() {
            }.getType());
            if (collBeanList != null && collBeanList.size() > 0) {
                for (int i = 0; i < collBeanList.size(); i++) {
                    // Entries are matched by id rather than by object because fromJson returns new
                    // objects.
                    if (collBeanList.get(i).id == bean.id) {
                        collBeanList.remove(i);
                    }
                }
            }
            SPUtil.putString(mContext, "LineColl", GsonUtils.toJson(collBeanList));

        }
        isColl();
    }

    private void saveData(DrawLineBean bean) {
        List<DrawLineBean> saveBeanList = new ArrayList<>();
        // The flag is set on the adapter's own item before it is serialized, so the stored entry
        // also has collected set to true.
        bean.collected = true;
        saveBeanList.add(bean);
        String json = SPUtil.getString(mContext, "LineColl", "");
        if (TextUtils.isEmpty(json)) {
            SPUtil.putString(mContext, "LineColl", GsonUtils.toJson(saveBeanList));
        } else {
            List<DrawLineBean> collBeanList = GsonUtils.fromJson(json, new TypeToken<List<DrawLineBean>>() {
            }.getType());
            // If the stored list parses to null or to an empty list, it is replaced by the
            // one-item list instead of being appended to.
            if (collBeanList != null && collBeanList.size() > 0) {
                collBeanList.addAll(saveBeanList);
                SPUtil.putString(mContext, "LineColl", GsonUtils.toJson(collBeanList));
            } else {
                SPUtil.putString(mContext, "LineColl", GsonUtils.toJson(saveBeanList));
            }
        }
        isColl();
    }

    /**
     * Rebuilds every collected flag from the stored list. All flags are cleared first, and then
     * each item whose id appears in LineColl is set. For example, if the list holds entries for
     * two ids, only the grid items with those two ids end up collected.
     */
    private void isColl() {
        for (int i = 0; i < lineAdapter.getValidData().size(); i++) {
            lineAdapter.getItem(i).collected = false;
        }
        String json = SPUtil.getString(mContext, "LineColl", "");
        if (TextUtils.isEmpty(json)) {
            return;
        } else {
            List<DrawLineBean> collBeanList = GsonUtils.fromJson(json, new TypeToken<List<DrawLineBean>>() {
            }.getType());
            if (collBeanList != null && collBeanList.size() > 0) {
                for (DrawLineBean collBean : collBeanList) {
                    for (DrawLineBean bean : lineAdapter.getValidData()) {
                        if (bean.id == collBean.id) {
                            bean.collected = true;
                        }
                    }
                }
            }
        }
        lineAdapter.notifyDataSetChanged();
    }
}
