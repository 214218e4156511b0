// Compile-only stand-in for the maker's framework interface stark.common.basic.retrofit.INewReqRetCallback, which no registry serves.
package stark.common.basic.retrofit;

/** The result of a request to the maker's server. */
public interface INewReqRetCallback<T> {
    void onResult(int code, String msg, T data);
}
