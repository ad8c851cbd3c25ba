/*
 * A WebView that forwards every scroll change to one optional listener, passing itself and the new
 * and old offsets. Setting a listener replaces the previous one, and setting null stops the calls.
 */
package com.drarotor.util;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ObservableWebView extends WebView {
    public interface OnScrollChangeListener {
        void onScroll(WebView webView, int x, int y, int oldX, int oldY);
    }
    private OnScrollChangeListener listener;

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnScrollChangeListener getOnScrollChangeListener() {
        return listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        // The WebView's own scroll handling runs before the listener is called.
        super.onScrollChanged(x, y, oldX, oldY);

        if (listener != null) {
            listener.onScroll(this, x, y, oldX, oldY);
        }
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        this.listener = listener;
    }

}
