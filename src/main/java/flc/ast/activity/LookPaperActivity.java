/*
 * Shows full size the image whose path a caller puts in the static imgPath before starting this
 * screen. When the path is empty, nothing is loaded.
 */
package flc.ast.activity;

import com.bumptech.glide.Glide;
import com.fclfdm.qiushuo.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityLookPaperBinding;

public class LookPaperActivity extends BaseAc<ActivityLookPaperBinding> {

    /**
     * Static, so the value stays set after this screen closes until a caller replaces it.
     */
    public static String imgPath = "";


    @Override
    public int onCreate() {
        return R.layout.activity_look_paper;
    }

    @Override
    public void initView() {
        // The back button closes the viewer.
        mDataBinding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        if (imgPath.isEmpty()) return;
        Glide.with(mContext).load(imgPath).into(mDataBinding.ivlPaperImg);
    }
}
