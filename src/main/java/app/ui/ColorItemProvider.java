/*
 * Binds one list row for a multi-type adapter, with the row layout and the binding logic both
 * chosen by the viewType given at construction. The adapter passed in is cast to the concrete
 * adapter class that matches that code, so the two must agree. Codes 0 and 3 draw a color swatch,
 * 1 and 4 a part thumbnail, 2 an about entry, 5 a saved drawing, and any other code a ranked
 * resource entry. Selection state is read from the adapter on each bind, so the adapter must
 * rebind rows when its selected position changes.
 */
package app.ui;

import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fclfdm.qiushuo.R;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarColorBean;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartBean;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartType;
import com.valtaza.cartoonavatarmaker.lib.ui.AvatarColorAdapter;
import com.valtaza.cartoonavatarmaker.lib.ui.AvatarPartAdapter;
import com.valtaza.more.about.DefAboutItemAdapter;
import com.valtaza.more.entity.AboutItem;
import com.vilyever.drawingview.db.DrawRecord;

import flc.ast.adapter.CarColorAdapter;
import flc.ast.adapter.CarPartAdapter;
import flc.ast.adapter.MyDrawAdapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

public final class ColorItemProvider extends BaseItemProvider {
    public final int viewType;
    /**
     * Cast in convert to the adapter class matching viewType; a mismatched pair throws
     * ClassCastException on the first bind.
     */
    public final StkProviderMultiAdapter adapter;

    public ColorItemProvider(StkProviderMultiAdapter adapter, int viewType) {
        this.viewType = viewType;
        this.adapter = adapter;
    }

    @Override
    public int getLayoutId() {
        // Codes 0 and 1 share the same part layout; any code outside 0 to 5 uses the rank layout.
        switch (viewType) {
            case 0: 
                return R.layout.item_cam_avatar_part;
            case 1: 
                return R.layout.item_cam_avatar_part;
            case 2: 
                return R.layout.item_more_def_about;
            case 3: 
                return R.layout.item_car_color;
            case 4: 
                return R.layout.item_car_part;
            case 5: 
                return R.layout.item_my_draw;
        }
        return R.layout.item_my_rank;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data) {
        switch (viewType) {
            case 0: {
                AvatarColorBean item = (AvatarColorBean)data;
                int pos = helper.getAdapterPosition();
                helper.itemView.setSelected(((AvatarColorAdapter)this.adapter).selectedPosition == pos);
                ImageView ivImg = helper.getView(R.id.ivImg);
                // A nonzero image id means the swatch is a picture, so the background is cleared;
                // otherwise the image is removed and the flat color shows, so a reused row never
                // keeps the other mode's content.
                if (item.imgId != 0) {
                    ivImg.setImageResource(item.imgId);
                    ivImg.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    ivImg.setImageResource(0);
                    ivImg.setBackgroundColor(item.color);
                }
                return;
            }
            case 1: {
                AvatarPartBean item = (AvatarPartBean)data;
                int pos = helper.getAdapterPosition();
                helper.itemView.setSelected(((AvatarPartAdapter)this.adapter).selectedPosition == pos);
                ImageView ivImg = helper.getView(R.id.ivImg);
                // Parts with no uri use their bundled resource id; body parts resolve a drawable
                // by file name without extension at run time, where getIdentifier yields 0 if no
                // drawable has that name; other parts load the uri through Glide.
                if (TextUtils.isEmpty(item.getImgUri())) {
                    ivImg.setImageResource(item.getImgId());
                } else if (((AvatarPartAdapter)this.adapter).partType == AvatarPartType.body) {
                    int resId = this.getContext().getResources().getIdentifier(item.getImgNameWithNoExtension(), "drawable", this.getContext().getPackageName());
                    Glide.with(ivImg).load(resId).into(ivImg);
                } else {
                    Glide.with(ivImg).load(Uri.parse(item.getImgUri())).into(ivImg);
                }
                return;
            }
            case 2: {
                AboutItem item = (AboutItem)data;
                helper.setText(R.id.tvTitle, item.getTitle());
                // The divider is hidden only on the row whose adapter position is the last real
                // data index, for example position 3 when there are 4 items.
                helper.setVisible(R.id.viewDivider, helper.getAdapterPosition() != ((DefAboutItemAdapter)this.adapter).getRealDataCount() - 1);
                return;
            }
            case 3: {
                AvatarColorBean item = (AvatarColorBean)data;
                int pos = helper.getAdapterPosition();
                // Unlike case 0, selection here shows or hides a marker view instead of setting
                // the selected state of the row.
                if (((CarColorAdapter)this.adapter).selectedIndex == pos) {
                    helper.getView(R.id.tvCarColorItemSel).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tvCarColorItemSel).setVisibility(View.GONE);
                }
                ImageView ivImg = helper.getView(R.id.ivCarColorItemImg);
                if (item.imgId != 0) {
                    ivImg.setImageResource(item.imgId);
                    ivImg.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    ivImg.setImageResource(0);
                    ivImg.setBackgroundColor(item.color);
                }
                return;
            }
            case 4: {
                AvatarPartBean item = (AvatarPartBean)data;
                int pos = helper.getAdapterPosition();
                if (((CarPartAdapter)this.adapter).selectedIndex == pos) {
                    helper.getView(R.id.tvCarPartItemSel).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tvCarPartItemSel).setVisibility(View.GONE);
                }
                ImageView ivImg = helper.getView(R.id.ivCarPartItemImg);
                if (TextUtils.isEmpty(item.getImgUri())) {
                    ivImg.setImageResource(item.getImgId());
                } else if (((CarPartAdapter)this.adapter).partType == AvatarPartType.body) {
                    int resId = this.getContext().getResources().getIdentifier(item.getImgNameWithNoExtension(), "drawable", this.getContext().getPackageName());
                    Glide.with(ivImg).load(resId).into(ivImg);
                } else {
                    Glide.with(ivImg).load(Uri.parse(item.getImgUri())).into(ivImg);
                }
                return;
            }
            case 5: {
                DrawRecord item = (DrawRecord)data;
                ImageView ivPaintImg = helper.getView(R.id.ivPaintImg);
                // Disk and memory caches are both skipped so that a file rewritten at the same
                // path shows its new content.
                Glide.with(this.getContext()).load(item.getImgFilePath()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(ivPaintImg);
                // Reset first because rows are reused: outside edit mode the image stays enabled
                // and the bottom marker gone; edit mode disables the image and shows the marker.
                ivPaintImg.setEnabled(true);
                helper.setGone(R.id.ivPaintBot, true);
                if (((MyDrawAdapter)this.adapter).editable) {
                    ivPaintImg.setEnabled(false);
                    helper.setVisible(R.id.ivPaintBot, true);
                }
                return;
            }
            default: {
                StkResBean bean = (StkResBean)data;
                Glide.with(this.getContext()).load(bean.getThumbUrl()).into((ImageView)helper.getView(R.id.ivRankImg));
                helper.setText(R.id.tvRankName, bean.getName());
                // An empty description falls back to the name followed by an ellipsis.
                helper.setText(R.id.tvRankDes, bean.getDesc().isEmpty() ? bean.getName() + "..." : bean.getDesc());
                // View count shown is derived from the item id
                int clickCount = bean.getId() * 5379 % 99999;
                // Counts of 1000 or more are shown in units of ten thousand with one digit from
                // the thousands place: id 3 gives 16137, shown as 1.6万人看过, and 5000 would show as
                // 0.5万; smaller counts print whole.
                String clickText = clickCount >= 1000 ? (clickCount / 10000 + "." + clickCount / 1000 % 10 + "万人看过") : clickCount + "人看过";
                helper.setText(R.id.tvRankScore, clickText);
                // Rank numbers are one-based, taken from the adapter position.
                helper.setText(R.id.tvRankNum, "" + (helper.getAdapterPosition() + 1));
                // The default dark color is set first so a recycled row loses any earlier
                // top-three color; positions 0, 1 and 2 then get their own colors.
                helper.setTextColor(R.id.tvRankNum, Color.parseColor("#181818"));
                if (helper.getAdapterPosition() == 0) {
                    helper.setTextColor(R.id.tvRankNum, Color.parseColor("#FF6D24"));
                } else if (helper.getAdapterPosition() == 1) {
                    helper.setTextColor(R.id.tvRankNum, Color.parseColor("#91C3D9"));
                } else if (helper.getAdapterPosition() == 2) {
                    helper.setTextColor(R.id.tvRankNum, Color.parseColor("#E4B39A"));
                }
                return;
            }
        }
    }
}
