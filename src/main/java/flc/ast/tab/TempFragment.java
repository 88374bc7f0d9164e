/*
 * Lists the avatar templates of one category in a two-column grid. The category is chosen by the
 * "TempSort" argument, read as an index into AvatarTemplateProvider's categories. A tap hands the
 * chosen template's part data to HeadMakeActivity through a static field and then opens it.
 */
package flc.ast.tab;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fclfdm.qiushuo.R;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarTemplate;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarTemplateProvider;

import flc.ast.activity.HeadMakeActivity;
import flc.ast.adapter.TempHeadAdapter;
import flc.ast.databinding.FragmentTempBinding;

import bean.TempItem;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

public class TempFragment extends BaseNoModelFragment<FragmentTempBinding> {
    //头制作头型
    private TempHeadAdapter tempAdapter;

    @Override
    public void initData() {
        if (getArguments().getString("TempSort") != null) {
            // The argument must be a decimal index within the category list. Otherwise parsing or
            // get fails.
            int ArgSort = Integer.parseInt(getArguments().getString("TempSort"));
            List<TempItem> list = new ArrayList<>();
            // Each template is wrapped in a TempItem, which keeps the categories' order.
            for (int i = 0; i < AvatarTemplateProvider.getCategories().get(ArgSort).templates.size(); i++) {
                AvatarTemplate template = AvatarTemplateProvider.getCategories().get(ArgSort).templates.get(i);
                TempItem item = new TempItem();
                item.template = template;
                list.add(item);
            }
            // An empty category leaves the adapter unchanged.
            if (list.size() > 0) tempAdapter.setList(list);
        }
    }

    @Override
    public void initView() {
        mDataBinding.srTempList.setLayoutManager(new GridLayoutManager(mContext, 2));
        tempAdapter = new TempHeadAdapter();
        mDataBinding.srTempList.setAdapter(tempAdapter);
        tempAdapter.setOnItemClickListener(this);

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_temp;
    }

    public static TempFragment newInstance(String TempSort) {
        TempFragment fragment = new TempFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TempSort", TempSort);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // HeadMakeActivity reads this static field, so it is set before the activity starts.
        HeadMakeActivity.sTemplatePart = tempAdapter.getItem(position).template.part;
        startActivity(HeadMakeActivity.class);
    }
}
