/*
 * Maps layout resource keys, each suffixed with _0, to the generated layout ids of four avatar
 * screens; the map is filled once by the static block when the class loads.
 */
package app.layout;

import com.fclfdm.qiushuo.R;

import java.util.HashMap;

public abstract class LayoutIds {
    public static final HashMap<String, Integer> LAYOUT_PATHS = new HashMap<>(4);

    static {
        LAYOUT_PATHS.put("layout/activity_cam_avatar_make_0", R.layout.activity_cam_avatar_make);
        LAYOUT_PATHS.put("layout/activity_cam_avatar_template_0", R.layout.activity_cam_avatar_template);
        LAYOUT_PATHS.put("layout/fragment_cam_avatar_template_0", R.layout.fragment_cam_avatar_template);
        LAYOUT_PATHS.put("layout/fragment_cam_part_list_0", R.layout.fragment_cam_part_list);
    }

}
