/*
 * Callback for a video-comment upload: it gets the parsed reply, or the API error through
 * onError2.
 */
package com.drarotor.vo.videocomments;

import com.drarotor.vo.ApiError;

public interface VideoCommentsAPIInterface {
    void onSuccess(VideoCommentResponse videoCommentResponse);

    void onError2(ApiError apiError);
}
