// Stand-in for the maker's framework class stark.common.basic.utils.RxUtil (not obtainable);
// written from the project's call sites.
package stark.common.basic.utils;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Runs a callback's doBackground on the io scheduler and hands each emitted value to its accept on
 * the main thread. A null value (which RxJava does not carry) reaches accept as null. Errors are
 * logged, never thrown.
 */
public class RxUtil {

    private static final String TAG = "RxUtil";
    private static final Object NULL_VALUE = new Object();

    public interface Callback<T> {
        void doBackground(ObservableEmitter<T> emitter);

        void accept(T t);
    }

    @SuppressWarnings("unchecked")
    public static <T> void create(Callback<T> cb) {
        Observable.<Object>create(emitter -> cb.doBackground(new NullSafeEmitter<>((ObservableEmitter<Object>) emitter)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> cb.accept(value == NULL_VALUE ? null : (T) value),
                        throwable -> Log.e(TAG, "background task failed", throwable));
    }

    /** Passes values on, standing in a marker for null. */
    private static final class NullSafeEmitter<T> implements ObservableEmitter<T> {
        private final ObservableEmitter<Object> mDelegate;

        NullSafeEmitter(ObservableEmitter<Object> delegate) {
            mDelegate = delegate;
        }

        @Override
        public void onNext(@Nullable T value) {
            mDelegate.onNext(value == null ? NULL_VALUE : value);
        }

        @Override
        public void onError(@NonNull Throwable error) {
            mDelegate.onError(error);
        }

        @Override
        public void onComplete() {
            mDelegate.onComplete();
        }

        @Override
        public void setDisposable(@Nullable Disposable d) {
            mDelegate.setDisposable(d);
        }

        @Override
        public void setCancellable(@Nullable Cancellable c) {
            mDelegate.setCancellable(c);
        }

        @Override
        public boolean isDisposed() {
            return mDelegate.isDisposed();
        }

        @NonNull
        @Override
        public ObservableEmitter<T> serialize() {
            return new NullSafeEmitter<>(mDelegate.serialize());
        }

        @Override
        public boolean tryOnError(@NonNull Throwable t) {
            return mDelegate.tryOnError(t);
        }
    }
}
