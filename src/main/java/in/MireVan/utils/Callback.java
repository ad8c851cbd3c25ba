package in.MireVan.utils;

/**
 * Result of a network call.
 */
public interface Callback<T> {
    void onSuccess(T result);

    void onError(String error, ErrorCodes error_code);

    /** An error given as a string resource id. */
    default void onError(int errorRes, ErrorCodes error_code) {
        onError(String.valueOf(errorRes), error_code);
    }
}
