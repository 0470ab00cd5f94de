// Stand-in for ycbjie webviewlib's WebProgress: a thin bar in one colour, shown while a page loads.
package com.ycbjie.webviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WebProgress extends View {

    public WebProgress(Context context) {
        super(context);
    }

    public WebProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void setColor(int color) {
        setBackgroundColor(color);
    }
}
