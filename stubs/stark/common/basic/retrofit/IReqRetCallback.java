// Stand-in for the maker's framework interface stark.common.basic.retrofit.IReqRetCallback (not obtainable);
// written from the project's call sites.
package stark.common.basic.retrofit;

/** The result of a request: success flag, message and data. */
public interface IReqRetCallback<T> {
    void onResult(boolean isSuccess, String msg, T data);
}
