package com.cyremex.library.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;

/**
 * A white bar holding a title-less Toolbar (navigation icon, options menu) with a centred title
 * drawn over it. Written in Java so Kotlin can use both baseToolBar and getBaseToolBar().
 */
public class CustomToolBar extends FrameLayout {
    private final Toolbar baseToolBar;
    private final TextView centerTitle;

    public CustomToolBar(Context context) {
        this(context, null);
    }

    public CustomToolBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) setBackgroundColor(Color.WHITE);
        // The action-bar title (activity label) is never shown: the centred title replaces it.
        baseToolBar = new Toolbar(context) {
            @Override
            public void setTitle(CharSequence title) {
            }
        };
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                getResources().getDisplayMetrics());
        addView(baseToolBar, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        centerTitle = new TextView(context);
        centerTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        centerTitle.setTextColor(Color.BLACK);
        centerTitle.setSingleLine(true);
        addView(centerTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
    }

    public Toolbar getBaseToolBar() {
        return baseToolBar;
    }

    public void setCenterTitle(@StringRes int titleId) {
        centerTitle.setText(titleId);
    }

    public void setCenterTitle(String title) {
        centerTitle.setText(title);
    }

    public void setCenterTitleColor(int color) {
        centerTitle.setTextColor(color);
    }
}
