package flc.ast.activity;

import android.content.Context;

import com.blankj.utilcode.util.ThreadUtils;
import com.fclfdm.qiushuo.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

import tasks.DelayFinishTask;

public final class HeadRecordSaveCallback implements RxUtil.Callback {
    public final HeadRecordActivity activity;
    public final String filePath;

    public HeadRecordSaveCallback(HeadRecordActivity activity, String filePath) {
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    public final void accept(Object value) {
        // The string "toast null" or "toast nothing" stands in for a null or empty message, so the
        // toast text is never empty.
        this.activity.dismissDialog();
        String string = this.activity.getString(R.string.SuccessSaved);
        if (string == null) {
            string = "toast null";
        } else if (string.length() == 0) {
            string = "toast nothing";
        }
        ThreadUtils.runOnUiThread(new DelayFinishTask(string));
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        Context context = this.activity.mContext;
        FileP2pUtil.copyPrivateImgToPublic(context, this.filePath);
        observableEmitter.onNext(this.filePath);
    }
}
