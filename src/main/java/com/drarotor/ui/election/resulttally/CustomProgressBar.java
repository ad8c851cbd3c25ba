/*
 * A ProgressBar that paints a row of coloured segments, one per ProgressItem, across its width and
 * then draws the normal progress bar on top of them. setProgressItems must be called before the
 * first draw. Each segment is sized by its item's percentage of that item's total.
 */
package com.drarotor.ui.election.resulttally;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.drarotor.vo.election.ProgressItem;

import java.util.ArrayList;

public class CustomProgressBar extends ProgressBar {

    private ArrayList<ProgressItem> progressItems;

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgressItems(ArrayList<ProgressItem> progressItems) {
        this.progressItems = progressItems;
    }

    /*
    *
    * To draw multiple progressbar differently, we need to override onDraw##
    *
    * */

    @Override
    protected void onDraw(Canvas canvas) {

        // With an empty list nothing is drawn at all, not even the base progress bar.
        if(progressItems.size()>0) {

            int width = getWidth();
            int height = getHeight();
            int lastProgressX = 0;

            Rect rect;

            // Half of this offset is trimmed from both the top and the bottom of every segment.
            int padding = getTopPaddingOffset();

            for (int i = 0; i < progressItems.size(); i++) {

                ProgressItem progressItem = progressItems.get(i);

                Paint progressPaint = new Paint();
                progressPaint.setColor(progressItem.color);

                // Integer division rounds each width down: a width of 100 with three items of 1
                // out of 3 gives 33 pixels each.
                int progressItemWidth = (progressItem.progressItemPercentage * width / progressItem
                        .itemToltalPercentage);

                rect = new Rect(lastProgressX, padding / 2, lastProgressX + progressItemWidth, height - padding / 2);
                // the last segment always reaches the full width
                if(i == progressItems.size()-1 && lastProgressX + progressItemWidth!=width){
                    // This absorbs the pixels lost to rounding: in the example above, the third
                    // rectangle spans 66 to 100 instead of 66 to 99.
                    rect = new Rect(lastProgressX, padding / 2, width, height - padding / 2);
                }

                canvas.drawRect(rect, progressPaint);

                lastProgressX = lastProgressX + progressItemWidth;

                /*
                * After the segments are drawn, parent class's onDraw method should be called,
                * so that original progressbar will be drawn along with the rectangles
                * we drew.
                * */

            }

            // Called once after the loop, so the base bar is drawn over all segments.
            super.onDraw(canvas);

        }
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
