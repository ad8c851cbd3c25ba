/*
 * Plain holder for a pre-roll ad timeout and an enabled flag, which default to 0 and false until
 * set.
 */
package com.drarotor.vo.remoteconfig;

public class PreRollAdRemoteConfig {

    int timeOut;
    boolean isEnabled;

    public int getTimeOut() { return timeOut; }

    public boolean getIsEnabled() { return isEnabled; }

    public void setIsEnabled(boolean enabled) { isEnabled = enabled; }

    public void setTimeOut(int timeOut) { this.timeOut = timeOut; }
}
