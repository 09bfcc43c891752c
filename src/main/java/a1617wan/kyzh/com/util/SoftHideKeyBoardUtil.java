/*
 * assistActivity attaches a global-layout listener to the activity's content view. On each layout
 * pass resize measures the window's visible frame and sets the content height to that when it has
 * changed, so the fields rise above an open keyboard and fall back when it closes.
 */
package a1617wan.kyzh.com.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Keeps a full-screen activity's fields above the soft keyboard: when the visible part of the
 * window shrinks, the content's height follows it.
 */
public class SoftHideKeyBoardUtil {
    private final View content;
    /**
     * Last height applied; it starts at 0, so the first positive measurement always resizes.
     */
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        // The caller keeps no reference; the listener registered in the constructor keeps the
        // instance alive with the view tree.
        new SoftHideKeyBoardUtil(activity);
    }

    private SoftHideKeyBoardUtil(Activity activity) {
        content = activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                resize();
            }
        });
    }

    private void resize() {
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        // For example, a frame from 0 to 1920 whose bottom drops to 1100 under a keyboard gives
        // 1100, and the content shrinks to it.
        int usableHeight = visible.bottom - visible.top;
        // Skipping an unchanged height stops the requestLayout below from causing a resize on
        // every layout pass; zero or negative heights are ignored.
        if (usableHeight != usableHeightPrevious && usableHeight > 0) {
            ViewGroup.LayoutParams params = content.getLayoutParams();
            params.height = usableHeight;
            content.requestLayout();
            usableHeightPrevious = usableHeight;
        }
    }
}
