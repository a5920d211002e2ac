/*
 * Clips its child views to a rounded rectangle inset by the left padding on all four sides. The
 * path is rebuilt on each size change, and drawing is clipped only after the first size change.
 */
package com.tortavex.oficial.fragments.avatars;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RoundedCornerLayout extends FrameLayout {
    Path path;
    Float padding = 0F;

    public RoundedCornerLayout(Context context) {
        super(context);
    }

    public RoundedCornerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedCornerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RoundedCornerLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        path = new Path();
        padding = (float) getPaddingLeft();
        RectF rectF = new RectF(0f + padding, 0f + padding, (float) w - padding, (float) h - padding);
        // A radius far larger than half of a normal side is reduced by the rectangle's size, so
        // the short sides become full semicircles; a 200 by 200 area becomes a circle.
        float radius = 1000f;
        path.addRoundRect(rectF, radius, radius, Path.Direction.CW);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Only children are clipped; until onSizeChanged builds the path, they draw unclipped.
        if (path != null) {
            canvas.clipPath(path);
        }
        super.dispatchDraw(canvas);
    }
}
