package com.android.kotlinbase.fetch2;

/**
 * A file to fetch from url into file, in a group of downloads. Its id follows from url and file.
 */
public class Request {
    private final String url;
    private final String file;
    private NetworkType networkType = NetworkType.ALL;
    private Priority priority = Priority.HIGH;
    private int groupId;

    public Request(String url, String file) {
        this.url = url;
        this.file = file;
    }

    public int getId() {
        return 31 * url.hashCode() + file.hashCode();
    }

    public String getUrl() { return url; }

    public String getFile() { return file; }

    public NetworkType getNetworkType() { return networkType; }

    public void setNetworkType(NetworkType networkType) { this.networkType = networkType; }

    public Priority getPriority() { return priority; }

    public void setPriority(Priority priority) { this.priority = priority; }

    public int getGroupId() { return groupId; }

    public void setGroupId(int groupId) { this.groupId = groupId; }
}
