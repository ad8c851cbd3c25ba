/*
 * An ExpandableListView that draws a caller-supplied header view pinned over the top of the list,
 * showing the group that owns the first visible row, and lets that header expand or collapse its
 * group. onMeasure and onLayout size and place the header. updateHeader, called from onLayout and
 * by whoever owns scrolling, decides whether the header is hidden, pinned or being pushed up by
 * the next group, and dispatchDraw paints it over the rows. dispatchTouchEvent intercepts touches
 * that land on the header so they never reach the rows beneath. The adapter must implement
 * PinnedHeaderAdapter, which fills in the header's content and alpha.
 */
package com.drarotor.ui.home;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.drarotor.logging.AppLogger;

/*
* In order to draw Pinned Header on top of Listview items we
* need to override dispatchDraw and onLayout
 */

public class PinnedHeaderExpListView extends ExpandableListView {
  /**
   * A scratch rectangle for hit-testing, reused by dispatchTouchEvent and handleHeaderClick.
   */
  private final Rect visibleRect = new Rect();
  private PinnedHeaderAdapter headerAdapter;
  private View headerView;
  private int headerWidth;
  private int headerHeight;
  /**
   * Set by updateHeader and read by dispatchDraw and dispatchTouchEvent; when false, the header is
   * neither drawn nor intercepts touches.
   */
  private boolean headerVisible;
  private final int[] location = new int[2];

  public PinnedHeaderExpListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Handle clicks on the header view.
   */
  private void handleHeaderClick(int x, int y) {
    if (headerView == null) {
      return;
    }
    if (headerView instanceof ViewGroup) {
      ViewGroup vg = (ViewGroup) headerView;
      // Clicks the first child whose rectangle contains the point and stops there; if no child
      // matches, nothing is clicked.
      for (int i = 0; i < vg.getChildCount(); i++) {
        View v = vg.getChildAt(i);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
          v.getGlobalVisibleRect(visibleRect);
        } else {
          v.getLocalVisibleRect(visibleRect);
          // Keeps the rectangle's width while replacing its left edge with the absolute value of
          // the visible left.
          int cl = visibleRect.right;
          int cr = visibleRect.left;
          visibleRect.left = Math.abs(cr);
          visibleRect.right = visibleRect.left + (cl - cr);
        }
        if (visibleRect.contains(x, y)) {
          v.performClick();
          return;
        }
      }
    } else if (headerView instanceof View) {
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
        headerView.getGlobalVisibleRect(visibleRect);
      } else {
        headerView.getLocalVisibleRect(visibleRect);

        int cl = visibleRect.right;
        int cr = visibleRect.left;

        visibleRect.left = Math.abs(cr);
        visibleRect.right = visibleRect.left + (cl - cr);
      }
      if (visibleRect.contains(x, y)) {
        headerView.performClick();
      }
    }
  }

  /**
   * This method should get called whenever list view is scrolled. based on visible element, we
   * need to show header view on top
   */
  public void updateHeader(int firstVisibleItem) {

    final ExpandableListView listView = this;
    // get expandable list view position ( group position + childposition )
    long packedPosition = listView.getExpandableListPosition(firstVisibleItem);

    // extract group position from it
    int groupPosition = ExpandableListView.getPackedPositionGroup(packedPosition);

    long groupPackedPosition = ExpandableListView.getPackedPositionForGroup(groupPosition);

    // used to convert packedPosition to flatPosition (group and child to flatList Position)
    getFlatListPosition(groupPackedPosition);

    if (headerView == null) {
      return;
    }

    // A new listener is set on every update, so a header click toggles whichever group is pinned
    // right now. expandGroup returns false when the group is already expanded, and the group is
    // then collapsed.
    headerView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {

        if (!expandGroup(groupPosition)) {
          collapseGroup(groupPosition);
          AppLogger.logDebug("Collapsed", "collapsed header");
        } else {
          AppLogger.logDebug("Collapsed", "Expanded header");
        }
      }
    });

    // Update the state for this header: 0 = gone, 1 = visible, 2 = pushed up
    int pos = getFlatListPosition(ExpandableListView.getPackedPositionForGroup(groupPosition + 1));
    int state;

    // State 2 is chosen only when pos is not -1 and the first visible row sits directly above the
    // next group's header row. For example, if that header is flat row 8 and row 7 is first
    // visible, the header is pushed up.
    if (headerAdapter.getGroupCount() == 0 || firstVisibleItem < 0) {
      state = 0;
    } else if (pos != -1 && firstVisibleItem == pos - 1) {
      state = 2;
    } else {
      state = 1;
    }
    switch (state) {
      case 0: {
        headerVisible = false;
        break;
      }

      case 1: {
        // The header is fully opaque and pinned at the top; it is laid out again only when
        // something has moved it away.
        headerAdapter.configurePinnedHeader(headerView, groupPosition, 255);
        if (headerView.getTop() != 0) {
          headerView.layout(0, 0, headerWidth, headerHeight);
        }
        headerVisible = true;
        break;
      }

      case 2: {
        View firstView = this.getChildAt(0);
        // With no child rows laid out yet, the header is simply pinned at the top.
        if (firstView == null) {
          if (headerView.getTop() != 0) {
            headerView.layout(0, 0, headerWidth, headerHeight);
          }

          headerVisible = true;
          break;
        }
        int bottom = firstView.getBottom();
        firstView.getHeight();
        // This local value is the header's current laid-out height; the layout call below uses the
        // measured headerHeight field instead.
        int headerHeight = headerView.getHeight();
        int y = 0;
        int alpha;
        // Once the first row's bottom rises above the header's height, the header shifts up by the
        // difference and fades in proportion: height 60 and bottom 40 give y = -20 and alpha (60 -
        // 20) * 255 / 60 = 170.
        if (bottom < headerHeight) {
          y = (bottom - headerHeight);

          alpha = ((headerHeight + y) * 255 / headerHeight);
        } else {
          alpha = 255;
        }
        headerAdapter.configurePinnedHeader(headerView, groupPosition, alpha);

        if (headerView.getTop() != y) {
          headerView.layout(0, y, headerWidth, this.headerHeight + y);
        }
        headerVisible = true;
        break;
      }
    }
  }

  @Override protected void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
    if (headerVisible) {

      // Drawing after super.dispatchDraw puts the header above every row.
      drawChild(canvas, headerView, getDrawingTime());
    }
  }

  @Override public boolean dispatchTouchEvent(MotionEvent ev) {
    if (headerView == null) {
      return super.dispatchTouchEvent(ev);
    }

    if (headerVisible) {
      int x = (int) ev.getX();
      int y = (int) ev.getY();

      // If the event was in the header we handle it.
      headerView.getLocationOnScreen(location);
      visibleRect.left = location[0];
      visibleRect.top = location[1];
      visibleRect.right = location[0] + headerView.getWidth();
      visibleRect.bottom = location[1] + headerView.getHeight();
      if (visibleRect.contains(x, y)) {
        // Consume ACTION_UP.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
          handleHeaderClick(x, y);
        }
        // Every action inside the header is consumed, so the list neither scrolls nor clicks a row
        // underneath; only ACTION_UP triggers the header click.
        return true;
      }
    }

    return super.dispatchTouchEvent(ev);
  }

  public int getHeaderViewHeight() {
    return headerHeight;
  }

  @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    if (headerView != null) {
      // The header is reset to the top on each layout, then updateHeader moves or hides it
      // according to the first visible row.
      headerView.layout(0, 0, headerWidth, headerHeight);
      updateHeader(getFirstVisiblePosition());
    }
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    if (headerView != null) {
      // Measured with the list's own specs; the cached width and height are what layout and
      // updateHeader use.
      measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
      headerWidth = headerView.getMeasuredWidth();
      headerHeight = headerView.getMeasuredHeight();
    }
  }

  @Override protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX,
      boolean clampedY) {
    super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    AppLogger.log("** onOverScrolled");
  }

  @Override protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    AppLogger.log("** onScrollChanged");
  }

  @Override public void setAdapter(ExpandableListAdapter adapter) {
    super.setAdapter(adapter);
    // The adapter must implement PinnedHeaderAdapter; any other ExpandableListAdapter throws
    // ClassCastException here.
    this.headerAdapter = (PinnedHeaderAdapter) adapter;
  }

  /**
   * Sets the header view to be displayed above the ListView.
   */
  public void setPinnedHeaderView(View view) {
    headerView = view;

    // Disable vertical fading when the pinned header is present
    if (view != null) {
      setFadingEdgeLength(0);
    }

    // Triggers measure and layout so the new header gets a size and position before it is drawn.
    requestLayout();
  }
}
