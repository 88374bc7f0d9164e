package flc.ast.activity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Saves the drawing in the background: a reopened record is updated, otherwise a new one is added.
 */
public final class SaveDrawTask implements RxUtil.Callback {
    public final DrawActivity activity;

    public SaveDrawTask(DrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter observableEmitter) {
        // A non-null static mRecord means a saved drawing was reopened, so it is updated in place.
        if (DrawActivity.mRecord != null) {
            DrawActivity.updateDrawRecordNow(activity, DrawActivity.mRecord);
        } else {
            DrawActivity.addDrawRecordNow(activity);
        }
        // The emitted value only triggers accept; its content is not used.
        observableEmitter.onNext(Boolean.TRUE);
    }

    @Override
    public void accept(Object value) {
        activity.dismissDialog();
        // Marked saved only after the background save has emitted.
        DrawActivity.markSaved(activity);
    }
}
