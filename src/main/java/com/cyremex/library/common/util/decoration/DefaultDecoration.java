package com.cyremex.library.common.util.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain divider lines of one colour and thickness: HORIZONTAL draws a line under each item,
 * VERTICAL a line right of each item, GRID both. The last row gets one only when endVisible.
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

    private boolean inLastRow(RecyclerView parent, int position, int count) {
        int span = 1;
        if (orientation == DividerOrientation.GRID && parent.getLayoutManager() instanceof GridLayoutManager) {
            span = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int lastRowSize = count % span == 0 ? span : count % span;
        return position >= count - lastRowSize;
    }

    private boolean bottomLine(RecyclerView parent, int position, int count) {
        if (orientation == DividerOrientation.VERTICAL || position == RecyclerView.NO_POSITION) return false;
        return endVisible || !inLastRow(parent, position, count);
    }

    private boolean rightLine(int position, int count) {
        if (orientation == DividerOrientation.HORIZONTAL || position == RecyclerView.NO_POSITION) return false;
        if (orientation == DividerOrientation.GRID) return true;
        return endVisible || position != count - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        outRect.set(0, 0, rightLine(position, count) ? size : 0, bottomLine(parent, position, count) ? size : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        float density = parent.getResources().getDisplayMetrics().density;
        int start = (int) (marginStartDp * density + 0.5f);
        int end = (int) (marginEndDp * density + 0.5f);
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            int left = child.getLeft() + Math.round(child.getTranslationX());
            int top = child.getTop() + Math.round(child.getTranslationY());
            int right = child.getRight() + Math.round(child.getTranslationX());
            int bottom = child.getBottom() + Math.round(child.getTranslationY());
            boolean hasRight = rightLine(position, count);
            if (hasRight) {
                canvas.drawRect(right, top + start, right + size, bottom - end, paint);
            }
            if (bottomLine(parent, position, count)) {
                if (orientation == DividerOrientation.HORIZONTAL) {
                    left = parent.getPaddingLeft();
                    right = parent.getWidth() - parent.getPaddingRight();
                } else if (hasRight) {
                    right += size; // GRID: also fill the corner under the right line
                }
                canvas.drawRect(left + start, bottom, right - end, bottom + size, paint);
            }
        }
    }
}
