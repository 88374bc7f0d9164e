/*
 * Shows the details of one movie resource held in the static resBean, which the caller sets before
 * starting this screen. The screen shows the name, actor, a view count derived from the id, the
 * description or a placeholder, and the cover image. It also shows the resource's extra images in
 * a horizontal list.
 */
package flc.ast.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.fclfdm.qiushuo.R;

import flc.ast.BaseAc;
import flc.ast.adapter.IntroAdapter;
import flc.ast.databinding.ActivityDecodeBinding;
import flc.ast.utils.MyStkResMovieExtra;

import stark.common.bean.StkResBeanExtraData;

public class DecodeActivity extends BaseAc<ActivityDecodeBinding> {

    /**
     * Static so the screen that launches this one can pass the bean in; when it is null, initData
     * fills nothing.
     */
    public static StkResBeanExtraData<MyStkResMovieExtra> resBean;
    private IntroAdapter introAdapter;
    
    @Override
    public int onCreate() {
        return R.layout.activity_decode;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ClickHandler(this, 1));
        mDataBinding.rvImageList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        introAdapter = new IntroAdapter();
        mDataBinding.rvImageList.setAdapter(introAdapter);
    }

    @Override
    public void initData() {
        if (resBean != null) {
            mDataBinding.tvName.setText(resBean.getName());
            mDataBinding.tvActor.setText(resBean.getActor());
            // The view count comes from the id, for example id 2 gives 2 * 5379 % 99999 = 10758; the
            // product is a long, so a large id does not overflow before the modulo.
            mDataBinding.tvLook.setText(String.format(getString(R.string.Look), resBean.getId() * 5379L % 99999));
            // An empty description shows the placeholder string instead, so getDesc is expected to
            // return a non-null value.
            mDataBinding.tvDesc.setText(resBean.getDesc().isEmpty() ? getString(R.string.NoneBriefIntroduction) : resBean.getDesc());
            Glide.with(mContext).load(resBean.getThumbUrl()).into(mDataBinding.ivCover);
            // The adapter gets a list only when the extra data has one; otherwise it keeps its
            // initial contents.
            if (resBean.getExtraData().imageList != null) {
                introAdapter.setList(resBean.getExtraData().imageList);
            }
        }
    }
}
