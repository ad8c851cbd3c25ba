/*
 * Holds the download state of one item with its position and the ProgressBar and Button that show
 * it. Every field is volatile, so a value written on one thread is seen by reads on another. No
 * update spans more than one field atomically.
 */
package in.MireVan.utils;

import android.widget.Button;
import android.widget.ProgressBar;

public class DownloadInfo {

    private volatile DownloadState mDownloadState = DownloadState.NOT_STARTED;
    private volatile ProgressBar mProgressBar = null;

    private volatile int position;
    private volatile Button img_fav;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public Button getImg_fav() {
        return img_fav;
    }

    public void setImg_fav(Button img_fav) {
        this.img_fav = img_fav;
    }

    public void setDownloadState(DownloadState downloadState) {
        this.mDownloadState = downloadState;
    }

    public DownloadState getDownloadState() {
        return mDownloadState;
    }

    public ProgressBar getProgressBar() {
        return mProgressBar;
    }

    public void setProgressBar(ProgressBar progressBar) {
        mProgressBar = progressBar;
    }

    /**
     * Nothing in this class enforces an order between these states; any state can be set at any
     * time.
     */
    public enum DownloadState {

        NOT_STARTED,
        DOWNLOADING,
        COMPLETE

    }
}
