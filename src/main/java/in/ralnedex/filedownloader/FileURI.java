/*
 * Carries one download's URL, target folder, token and progress (chunk count, last chunk name,
 * total size, status) between callers, DownloadQueueDB and the download service. Callers build it
 * from a URL and a folder. The package-private constructor and setters let library code rebuild or
 * update it from stored state. The token stays null until add() assigns one or getToken() creates
 * a UUID.
 */
package in.ralnedex.filedownloader;

import java.io.Serializable;
import java.util.UUID;

public class FileURI implements Serializable {

    private String url;
    private String location;
    private long totalSize;
    private String lastFileName;
    private String token;
    private int currentFileNumber;
    /**
     * New entries start as WAITING, which hasDownloads() treats as pending.
     */
    private Status status = Status.WAITING;

    public FileURI(String url, String location) {
        this.url = url;
        this.location = location;
    }

    FileURI(String url, String Location, String token, String lastFileName, int currentFileNumber, long totalSize, Status status) {
        this.url = url;
        this.location = Location;
        this.token = token;
        this.lastFileName = lastFileName;
        this.totalSize = totalSize;
        this.status = status;
        this.currentFileNumber = currentFileNumber;
    }

    /**
     * Reads the downloader's location at construction time, so set it first; otherwise the
     * location is null.
     */
    public FileURI(String uri) {
        this(uri, FileDownloader.getInstance().getLocation());
    }

    void setStatus(Status status) {
        this.status = status;
    }

    void setToken(String token) {
        this.token = token;
    }

    void setCurrentFileNumber(int currentFileNumber) {
        this.currentFileNumber = currentFileNumber;
    }

    void setLastFileName(String lastFileName) {
        this.lastFileName = lastFileName;
    }

    void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    private IFileURICallback fileURICallback;

    public void setFileURICallback(IFileURICallback fileURICallback) {
        this.fileURICallback = fileURICallback;
    }

    public Status getStatus() {
        return status;
    }

    /**
     * Creates a UUID on the first call when no token was set; add() later replaces it with its own
     * 64-character token.
     */
    public String getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }

    String getUrl() {
        return url;
    }

    String getLastFileName() {
        return lastFileName;
    }

    long getTotalSize() {
        return totalSize;
    }

    String getLocation() {
        return location;
    }

    int getCurrentFileNumber() {
        return currentFileNumber;
    }

    public IFileURICallback getFileURICallback() {
        return fileURICallback;
    }
}
