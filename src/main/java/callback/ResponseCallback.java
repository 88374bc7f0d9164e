package callback;

import java.util.List;

import flc.ast.fragment.DecodeFragment;
import flc.ast.fragment.PaperFragment;
import flc.ast.tab.ClassicsFragment;
import flc.ast.activity.ClassicsActivity;

/**
 * One request callback for several screens; type picks the target and what is done with the list.
 * A failed or empty result changes nothing.
 */
public final class ResponseCallback implements ResultCallback {
    public final Object target;
    public final int type;

    /**
     * The target is cast per type in onResult. Types 0 to 2 need a DecodeFragment, 17 a
     * ClassicsActivity, 19 a PaperFragment and 20 a ClassicsFragment.
     */
    public ResponseCallback(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onResult(boolean ok, String msg, Object data) {
        // This cast runs before the ok check, so non-list data throws even when the request
        // failed.
        List list = (List) data;
        // the wallpaper grid's load-more ends whatever the result
        if (type == 20) ClassicsFragment.finishLoadMore((ClassicsFragment) target);
        if (!ok || list == null || list.isEmpty()) return;
        // Unknown types are ignored without any effect.
        switch (type) {
            case 0:
                // the hot tag: the horizontal new list
                DecodeFragment.getNewAdapter((DecodeFragment) target).setList(list);
                break;
            case 1:
                // daily picks: the banner
                DecodeFragment.setBannerData((DecodeFragment) target, list);
                break;
            case 2:
                // the 3 x 3 grid
                DecodeFragment.getDecodeAdapter((DecodeFragment) target).setList(list);
                break;
            case 17:
                ClassicsActivity.applyTabData((ClassicsActivity) target, list);
                break;
            case 19:
                PaperFragment.applyTabData((PaperFragment) target, list);
                break;
            case 20:
                // page 1 replaces the wallpapers, later pages are appended
                ClassicsFragment fragment = (ClassicsFragment) target;
                if (ClassicsFragment.getPage(fragment) == 1) {
                    ClassicsFragment.getPaperAdapter(fragment).setList(list);
                } else {
                    ClassicsFragment.getPaperAdapter(fragment).addData(list);
                }
                break;
        }
    }
}
