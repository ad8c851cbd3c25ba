/*
 * Listener reporting whether a file request succeeded or failed with an ErrorCode.
 */
package in.ralnedex.filedownloader;

public interface IFileCallback {
    void onSuccess();
    void onError(ErrorCode errorCode);
}
