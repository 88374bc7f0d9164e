/*
 * Builds a page with a banner, a three-column grid and a horizontal list, and opens any tapped
 * item in the web view with its URL and name. initView creates both adapters and registers this
 * fragment as their listener before initData sends three tag resource requests. Each request
 * passes a ResponseCallback that holds this fragment and an int, 2, 1 or 0. The static accessors
 * and setBannerData give that callback a way to reach the adapters and the banner. A tap on the
 * look-all link sets NewestActivity.urlId before starting that screen.
 */
package flc.ast.fragment;

import android.view.View;

import callback.ResponseCallback;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fclfdm.qiushuo.R;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import flc.ast.activity.NewestActivity;
import flc.ast.adapter.MyDecodeAdapter;
import flc.ast.adapter.MyNewAdapter;
import flc.ast.databinding.FragmentDecodeBinding;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.bean.StkResBean;

public class DecodeFragment extends BaseNoModelFragment<FragmentDecodeBinding> {

    /**
     * Null until initView runs, and that null is what getDecodeAdapter returns before then.
     */
    private MyDecodeAdapter decodeAdapter;
    private MyNewAdapter newAdapter;

    // Accessors for the resource list callbacks.
    public static MyDecodeAdapter getDecodeAdapter(DecodeFragment fragment) {
        return fragment.decodeAdapter;
    }

    public static MyNewAdapter getNewAdapter(DecodeFragment fragment) {
        return fragment.newAdapter;
    }

    /**
     * Shows the daily picks' covers in the banner; a tap opens the item in the web view.
     */
    public static void setBannerData(DecodeFragment fragment, List<StkResBean> list) {
        // addBannerLifecycleObserver ties the banner to this fragment's lifecycle. The adapter
        // loads each bean's thumbnail with Glide into the holder's image view. The listener casts
        // the clicked data back to StkResBean to get its URL and name.
        fragment.mDataBinding.myBanner.addBannerLifecycleObserver(fragment).setAdapter(new BannerImageAdapter<StkResBean>(list) {
            @Override
            public void onBindView(BannerImageHolder holder, StkResBean bean, int position, int size) {
                Glide.with(holder.imageView).load(bean.getThumbUrl()).into(holder.imageView);
            }
        }).setOnBannerListener((data, position) -> BaseWebviewActivity.open(fragment.mContext, ((StkResBean) data).getUrl(), ((StkResBean) data).getName()));
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_decode;
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarTranslate(mActivity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.eventContainer);
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.eventContainer2);
        // Three columns for the grid; the second list below scrolls sideways instead.
        mDataBinding.rvDecode.setLayoutManager(new GridLayoutManager(mContext, 3));
        decodeAdapter = new MyDecodeAdapter();
        mDataBinding.rvDecode.setAdapter(decodeAdapter);
        // This fragment is the click listener for both adapters, and onItemClickCallback tells
        // them apart by identity.
        decodeAdapter.setOnItemClickListener(this);

        mDataBinding.rvNew.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        newAdapter = new MyNewAdapter();
        mDataBinding.rvNew.setAdapter(newAdapter);
        newAdapter.setOnItemClickListener(this);

        mDataBinding.tvLookAll.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getHotDecode();
        getStrDaily();
        getDataHot();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Compared by reference because the two lists share one callback; position indexes into
        // whichever adapter fired.
        if(adapter == decodeAdapter) {
            BaseWebviewActivity.open(mContext, decodeAdapter.getItem(position).getUrl(), decodeAdapter.getItem(position).getName());
        } else if(adapter == newAdapter) {
            BaseWebviewActivity.open(mContext, newAdapter.getItem(position).getUrl(), newAdapter.getItem(position).getName());
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvLookAll:
                // Assigned before startActivity. The value is the same tag that getDataHot
                // requests.
                NewestActivity.urlId = "http://resapi.example/api/tag/getTagResourceList/IcyrUk2vYQ7";
                startActivity(NewestActivity.class);
                break;
        }
    }

    /**
     * The three requests differ in tag, in their parameter pairs (1, 9), (1, 8) and (0, 10), and
     * in the int given to the callback: 2, 1 and 0.
     */
    private void getHotDecode() {
        StkResApi.getTagResourceList(this, "http://resapi.example/api/tag/getTagResourceList/4RIdaeVBB1l",
                StkResApi.createParamMap(1, 9), new ResponseCallback(this, 2));
    }

    private void getStrDaily() {
        StkResApi.getTagResourceList(this, "http://resapi.example/api/tag/getTagResourceList/zDiUSUEXOzV",
                StkResApi.createParamMap(1, 8), new ResponseCallback(this, 1));
    }

    private void getDataHot() {
        StkResApi.getTagResourceList(this, "http://resapi.example/api/tag/getTagResourceList/IcyrUk2vYQ7",
                StkResApi.createParamMap(0, 10), new ResponseCallback(this, 0));
    }
}
