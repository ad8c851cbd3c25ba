/*
 * A WebView that stops its parent views from taking over touch gestures, and answers
 * scroll-direction queries from its own scroll measurements. Each touch event asks the ancestors
 * not to intercept. When the view over-scrolls, that request is kept only while the vertical
 * offset is nonzero, so at offset 0 a parent can claim the gesture again. The two canScroll
 * methods compare the current offset with range minus extent instead of delegating to WebView.
 */
package com.android.kotlinbase.customize;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.webkit.WebView;

public class CustomWebView extends WebView {



    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Keep parent views from intercepting touches meant for the web content
        requestDisallowInterceptTouchEvent(true);

        return super.onTouchEvent(event);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {

        Log.v("webview--", String.valueOf(scrollY));
        // This replaces the flag set in onTouchEvent. An over-scroll reported at scrollY 0 passes
        // false, so ancestors may intercept again, and any other offset passes true.
        requestDisallowInterceptTouchEvent(scrollY != 0);
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
    }


    private void initWebView() {
        setHorizontalScrollBarEnabled(true); // Enable horizontal scroll bar
        setOverScrollMode(WebView.OVER_SCROLL_IF_CONTENT_SCROLLS);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {

        // Here offset holds the total scroll range and range holds the visible extent. Scrolling
        // right is possible while scrollX is below their difference: with range 1200, extent 400
        // and scrollX 800, the test is 800 < 800, which is false at the right edge.
        final int offset = computeHorizontalScrollRange();
        final int range = computeHorizontalScrollExtent();

        final int currentScrollX = getScrollX();

        if (direction < 0)
        {
            return (currentScrollX > 0);
        }
        else
        {
            return (currentScrollX < (offset - range));
        }
    }

    @Override
    public boolean canScrollVertically(int direction) {

            // The vertical test works the same way. A negative direction asks about scrolling up,
            // which is possible once scrollY is above 0.
            final int offset = computeVerticalScrollRange();
            final int range = computeVerticalScrollExtent();

            final int currentScrollY = getScrollY();

            if (direction < 0)
            {
                return (currentScrollY > 0);
            }
            else
            {
                return (currentScrollY < (offset - range));
            }
    }

    private OnCancelTouchEvent onCancelTouchEvent;

    public interface OnCancelTouchEvent
    {
        public void onCancelTouch(boolean isCancel);
    }

    public void setOnCancelTouchEvent(OnCancelTouchEvent onCancelTouchEvent)
    {
        this.onCancelTouchEvent = onCancelTouchEvent;
    }
}
