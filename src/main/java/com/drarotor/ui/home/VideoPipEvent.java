package com.drarotor.ui.home;

/**
 * EventBus event of the video picture-in-picture controls: "play_pip", "replay_pip" or
 * "pause_pip".
 */
public class VideoPipEvent {

    public final String status;

    public VideoPipEvent(String status) {
        this.status = status;
    }
}
