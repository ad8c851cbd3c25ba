/*
 * Builds slide-in animations that move a view horizontally from outside the parent to its own
 * place.
 */
package in.MireVan.utils;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class SlideAnimation {

    public Animation inFromRightAnimation() {
        return slide(1.0f);
    }

    public Animation inFromLeftAnimation() {
        return slide(-1.0f);
    }

    private Animation slide(float fromX) {
        // fromX is in parent widths: 1.0 starts a full parent width to the right, -1.0 to the
        // left; Y stays 0.
        Animation a = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, fromX, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        a.setDuration(300);
        a.setInterpolator(new AccelerateInterpolator());
        return a;
    }
}
