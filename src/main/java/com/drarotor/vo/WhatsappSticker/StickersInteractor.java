/*
 * Bridges ApiClient.getStickers to a StickerInterface: the anonymous ApiCallback logs each
 * outcome, then forwards an error to onStickerError and a parsed response to onStickersLoaded.
 */
package com.drarotor.vo.WhatsappSticker;

import com.drarotor.logging.AppLogger;
import com.drarotor.vo.ApiError;
import com.drarotor.webservice.ApiCallback;
import com.drarotor.webservice.ApiClient;

public class StickersInteractor {

    public static void fetchStickers(final StickerInterface stickerInterface) {
        ApiClient.getStickers(new ApiCallback<StickerResponse>() {
            @Override
            public void onError(ApiError error) {
                // Appending an empty string turns a null message into the text "null" rather than
                // passing null to the logger.
                AppLogger.debug("sticker Error::", error.getMessage() + "");
                stickerInterface.onStickerError(error);
            }

            @Override
            public void onSuccess(StickerResponse stickerResponse) {
                AppLogger.debug("sticker",stickerResponse.toString()+"");
                stickerInterface.onStickersLoaded(stickerResponse);
            }
        });
    }


}
