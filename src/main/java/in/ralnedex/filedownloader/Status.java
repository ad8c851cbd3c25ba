/*
 * States a download moves through, stored on each FileURI and broadcast by the service.
 */
package in.ralnedex.filedownloader;

public enum Status {
    CONNECTION_LOST,
    CANCELED,
    STARTED,
    PAUSED,
    WAITING,
    DOWNLOAD_COMPLETED
}
