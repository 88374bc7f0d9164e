// Stand-in for SmartRefreshLayout v1 (package com.scwang.smartrefresh.layout), which no registry serves; it is the
// served v2 class under the v1 name that the app's layouts and bindings use.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
