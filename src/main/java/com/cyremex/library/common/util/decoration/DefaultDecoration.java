/*
 * Reserves a gap under each row in getItemOffsets and paints a filled rectangle into it in onDraw;
 * both ask hasLine, so a row has a gap exactly when it has a line. Thickness is in px, while the
 * end insets are stored in dp and turned into px at each draw.
 */
package com.cyremex.library.common.util.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain divider lines of one colour and thickness under each row of a one-column list (the
 * HORIZONTAL orientation its callers set); the last row gets one only when endVisible.
 */
public class DefaultDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private int size = 1;
    private boolean endVisible = false;
    private int marginStartDp = 0;
    private int marginEndDp = 0;
    private DividerOrientation orientation = DividerOrientation.HORIZONTAL;

    public DefaultDecoration() {
        paint.setColor(Color.parseColor("#ECECEC"));
        paint.setStyle(Paint.Style.FILL);
    }

    /** Thickness in px. */
    public void setDivider(int px) {
        size = px;
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setEndVisible(boolean endVisible) {
        this.endVisible = endVisible;
    }

    /** Insets of each line at its two ends, in dp. */
    public void setMargin(int startDp, int endDp) {
        marginStartDp = startDp;
        marginEndDp = endDp;
    }

    public DividerOrientation getOrientation() {
        return orientation;
    }

    public void setOrientation(DividerOrientation orientation) {
        this.orientation = orientation;
    }

    private boolean hasLine(int position, int count) {
        // NO_POSITION rows get nothing; with 5 items, positions 0 to 3 get a line and position 4
        // only when endVisible is true.
        return position != RecyclerView.NO_POSITION && (endVisible || position != count - 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Only the bottom inset is set, so each following row shifts down by size px.
        outRect.set(0, 0, 0, hasLine(parent.getChildAdapterPosition(view), state.getItemCount()) ? size : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        float density = parent.getResources().getDisplayMetrics().density;
        // Dp to px, rounded: 15 dp at density 2.75 gives 41.25 + 0.5, cut to 41.
        int left = parent.getPaddingLeft() + (int) (marginStartDp * density + 0.5f);
        int right = parent.getWidth() - parent.getPaddingRight() - (int) (marginEndDp * density + 0.5f);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasLine(parent.getChildAdapterPosition(child), state.getItemCount())) continue;
            // Adding translationY keeps the line under a row while it is being animated.
            int bottom = child.getBottom() + Math.round(child.getTranslationY());
            // The rectangle spans exactly the size px gap reserved below the child.
            canvas.drawRect(left, bottom, right, bottom + size, paint);
        }
    }
}
