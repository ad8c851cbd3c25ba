/*
 * Per-download listener; FileDownloader.delete calls removeDB with the download's url.
 */
package in.ralnedex.filedownloader;

public interface IFileURICallback {

    void onProgressChanged(double percentage, double total);

    void removeDB(String url);

    void onError(ErrorCode errorCode);

    void onStatusChanged(Status status);

    void onCompleted();
}
