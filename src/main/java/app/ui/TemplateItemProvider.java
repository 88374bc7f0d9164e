/*
 * Binds one row of a picture list: the adapter calls getLayoutId to inflate the row and convert to
 * fill it, and the viewType fixed at construction drives both switches, so one instance serves one
 * kind of list. convert first takes the ivItemImg view, then casts the item to the bean its
 * viewType expects and either loads a URL or path through Glide or sets a drawable directly.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fclfdm.qiushuo.R;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarTemplate;

import bean.TempItem;

import flc.ast.bean.ColorBean;
import flc.ast.bean.MyHeadBean;

import model.DrawLineBean;

import stark.common.bean.StkResBean;

/**
 * One provider for the picture lists; viewType picks the layout and the item type:
 * 0 AvatarTemplate, 2 intro image url, 3 ColorBean, 4/8/10 StkResBean with name, 5/6 MyHeadBean,
 * 7 DrawLineBean, 9 StkResBean picture only, 11 TempItem. Every layout has ivItemImg.
 */
public final class TemplateItemProvider extends BaseItemProvider {
    /**
     * Final and set once, so an instance's layout and its binding can never disagree.
     */
    public final int viewType;

    public TemplateItemProvider(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getItemViewType() {
        // Every instance reports item type 1, whatever its viewType; instances differ only in
        // layout and binding.
        return 1;
    }

    @Override
    public int getLayoutId() {
        switch (viewType) {
            case 0: return R.layout.item_cam_avatar_template;
            case 2: return R.layout.item_intro;
            case 3: return R.layout.item_my_color;
            case 4: return R.layout.item_my_decode;
            case 5: return R.layout.item_my_head2;
            case 6: return R.layout.item_my_head;
            case 7: return R.layout.item_my_line;
            case 8: return R.layout.item_my_new;
            case 9: return R.layout.item_my_paper;
            case 10: return R.layout.item_my_sort;
        }
        // viewType 1, 11 and any value not listed above fall through to the template head layout.
        return R.layout.item_temp_head;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data) {
        ImageView image = helper.getView(R.id.ivItemImg);
        switch (viewType) {
            case 0:
                Glide.with(image).load(((AvatarTemplate) data).getImgUri()).into(image);
                return;
            case 2:
                Glide.with(image).load((String) data).into(image);
                return;
            case 3: {
                // slot 0 (no colour) is the custom colour picker
                ColorBean bean = (ColorBean) data;
                // An empty colour string marks the picker tile, which shows the picker icon on a
                // transparent background; otherwise the drawable is removed so only the parsed
                // background shows, e.g. "#FF0000" gives a red tile.
                if (bean.colorBJ.isEmpty()) {
                    image.setImageResource(R.drawable.ic_item_color_pick);
                    image.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    image.setImageDrawable(null);
                    image.setBackgroundColor(Color.parseColor(bean.colorBJ));
                }
                // checked may be null; Boolean.TRUE.equals treats null like false and hides the
                // selection mark.
                helper.setVisible(R.id.ivItemSel, Boolean.TRUE.equals(bean.checked));
                return;
            }
            case 5:
            case 6: {
                // an empty path is the tile that opens all saved avatars
                MyHeadBean bean = (MyHeadBean) data;
                if (bean.getHeadImg().isEmpty()) {
                    // The pending Glide request is cleared before the icon is set, so a load
                    // started for an earlier item on this recycled view cannot replace the icon.
                    Glide.with(image).clear(image);
                    image.setImageResource(R.drawable.ic_item_more);
                } else {
                    Glide.with(image).load(bean.getHeadImg()).into(image);
                }
                if (viewType == 6) helper.setText(R.id.tvItemName, bean.name);
                return;
            }
            case 7: {
                DrawLineBean bean = (DrawLineBean) data;
                image.setImageResource(bean.img);
                // used picks both the label and its background colour; collected picks which of
                // two icons is shown.
                helper.setText(R.id.tvLineUse, bean.used ? "使用中" : "使用");
                helper.setBackgroundColor(R.id.tvLineUse, Color.parseColor(bean.used ? "#A6A6A6" : "#4AC8FE"));
                helper.setImageResource(R.id.ivLineColl, bean.collected ? R.drawable.ic_item_coll_on : R.drawable.ic_item_coll);
                return;
            }
            case 11:
                Glide.with(image).load(((TempItem) data).template.getImgUri()).into(image);
                return;
            default: {
                StkResBean bean = (StkResBean) data;
                Glide.with(image).load(bean.getThumbUrl()).into(image);
                // The default branch serves viewTypes 4, 8, 9 and 10; only 9 leaves the name
                // unset.
                if (viewType != 9) helper.setText(R.id.tvItemName, bean.getName());
            }
        }
    }
}
