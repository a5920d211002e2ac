/*
 * Keeps one Matrix as the picture's transform. fill resets it to a centred fit that covers the
 * view whenever the drawable or the view size changes. The scale detector multiplies zoom into it
 * around the fingers, and one-finger moves add the finger's shift. lastX and lastY carry the
 * previous pointer position from one touch event to the next.
 */
package com.tortavex.oficial.fragments.avatars;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * A picture the user places with the fingers: it first fills the view (centred), then two fingers zoom
 * it and one moves it. What the view shows is what its drawing cache gives.
 */
public class TouchImageView extends ImageView {
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float lastX;
    private float lastY;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scaling around the focus point keeps the spot between the fingers fixed on
                // screen while the picture grows or shrinks.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fill();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fill();
    }

    /** Scales the picture to cover the view and centres it (not yet while ImageView's constructor runs). */
    private void fill() {
        Drawable drawable = getDrawable();
        if (drawable == null || matrix == null || getWidth() == 0 || drawable.getIntrinsicWidth() <= 0) {
            return;
        }
        // Example: a 200x100 picture in a 300x300 view gives max(1.5, 3) = 3, so it becomes
        // 600x300 and is shifted by (300-600)/2 = -150 horizontally and 0 vertically.
        float scale = Math.max((float) getWidth() / drawable.getIntrinsicWidth(), (float) getHeight() / drawable.getIntrinsicHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - drawable.getIntrinsicWidth() * scale) / 2, (getHeight() - drawable.getIntrinsicHeight() * scale) / 2);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Drags only with a single finger and no scale gesture in progress, so zooming does not
        // also move the picture.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
            matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            setImageMatrix(matrix);
        }
        // When the first finger lifts while another stays down, the remaining one (index 1)
        // becomes the reference, so the next move does not jump.
        int index = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
        lastX = event.getX(index);
        lastY = event.getY(index);
        return true;
    }
}
