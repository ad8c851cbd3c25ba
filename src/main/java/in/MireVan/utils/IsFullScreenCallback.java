/*
 * Single-method callback that hands its implementer a full-screen on/off flag.
 */
package in.MireVan.utils;

public interface IsFullScreenCallback {

    public void setFullScreen(boolean isFullScreen);

}
