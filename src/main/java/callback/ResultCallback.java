package callback;

import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Result callback of the resource requests; onResult(boolean, String, T) comes from IReqRetCallback.
 */
public interface ResultCallback<T> extends IReqRetCallback<T> {
}
