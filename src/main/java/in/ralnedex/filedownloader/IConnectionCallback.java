/*
 * Listener that FileDownloader stores for network loss and recovery events.
 */
package in.ralnedex.filedownloader;

public interface IConnectionCallback {
    void onConnectionLost();
    void onReconnection();
}
