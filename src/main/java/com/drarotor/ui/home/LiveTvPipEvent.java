package com.drarotor.ui.home;

/**
 * EventBus event of the live TV picture-in-picture controls: "play_pip" or "pause_pip".
 */
public class LiveTvPipEvent {

    public final String status;

    public LiveTvPipEvent(String status) {
        this.status = status;
    }
}
