/*
 * Copies a private image into public storage in the background through FileP2pUtil. It then closes
 * the activity's dialog and shows a saved toast.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.fclfdm.qiushuo.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class HeadRecordSaveCallback implements RxUtil.Callback {
    public final HeadRecordActivity activity;
    public final String filePath;

    public HeadRecordSaveCallback(HeadRecordActivity activity, String filePath) {
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    public final void accept(Object value) {
        this.activity.dismissDialog();
        ToastUtils.showShort(R.string.SuccessSaved);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        FileP2pUtil.copyPrivateImgToPublic(this.activity.mContext, this.filePath);
        // The path is emitted only so that accept runs; nothing here checks whether the copy
        // worked, so the toast shows either way.
        observableEmitter.onNext(this.filePath);
    }
}
