/*
 * A channel id and message pair that Gson reads from the channel_id and message keys by field
 * name.
 */
package com.drarotor.vo.livetv;

public class BlockedChannel {
    private String channel_id;
    private String message;

    public String getChannelId() {
        return channel_id;
    }

    public String getMessage() {
        return message;
    }
}
