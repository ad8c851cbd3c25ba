/*
 * Callback that StickersInteractor uses to hand back either the loaded sticker response or the API
 * error.
 */
package com.drarotor.vo.WhatsappSticker;

import com.drarotor.vo.ApiError;

public interface StickerInterface {
    void onStickersLoaded(StickerResponse response);
    void onStickerError(ApiError error);
}
