/*
 * Keeps the crop box in bitmap pixels and converts only at the edges: onDraw maps the box to the
 * screen with the image matrix, and onTouchEvent maps each touch back with the inverse. A
 * touch-down decides from the box what is grabbed, edge bits or MOVE, and every move applies that
 * choice clamped to the bitmap. setImageBitmap must come first, because drawing and touch do
 * nothing without a bitmap.
 */
package com.bramerel.frame.crop.samples;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Shows a bitmap fitted in the view with a crop box over it. The finger moves the box from inside
 * and resizes it by its edges and corners; the box starts as the whole image. The box is kept in
 * bitmap pixels, so getCroppedImage cuts it out directly.
 */
public class CropImageView extends ImageView {
    /**
     * Bit flags, so a corner is two flags ORed, for example LEFT|TOP = 3; MOVE is never combined
     * with them.
     */
    private static final int LEFT = 1, TOP = 2, RIGHT = 4, BOTTOM = 8, MOVE = 16;
    /** How near an edge, in screen px, a touch grabs it. */
    private static final float GRAB = 24;
    private final RectF box = new RectF();
    private final Paint paint = new Paint();
    private Bitmap bitmap;
    private int grabbed;
    private float lastX, lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(Color.WHITE);
    }

    /** Only a free box is offered; FLipAct asks for one. */
    public void setFixedAspectRatio(boolean fixed) {
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        // Every new bitmap resets the box to cover all of it.
        box.set(0, 0, bm.getWidth(), bm.getHeight());
        super.setImageBitmap(bm);
    }

    /** Mirrors the image (sx or sy -1); the box stays where it is. */
    public void flip(float sx, float sy) {
        Matrix m = new Matrix();
        m.setScale(sx, sy);
        // The mirrored copy replaces bitmap, so later crops cut the flipped pixels with the same
        // box coordinates.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        super.setImageBitmap(bitmap);
    }

    /** The part of the bitmap inside the box. */
    public Bitmap getCroppedImage() {
        // Position and size are truncated to whole pixels: a box from 10.7 to 110.2 gives x 10 and
        // width 99.
        return Bitmap.createBitmap(bitmap, (int) box.left, (int) box.top, (int) box.width(), (int) box.height());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            RectF r = new RectF();
            // Mapping through the image matrix gives the box's place on screen after FIT_CENTER's
            // scaling and offset.
            getImageMatrix().mapRect(r, box);
            canvas.drawRect(r, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (bitmap == null) {
            // Returning false lets the touch go elsewhere while no bitmap is set.
            return false;
        }
        // the touch in bitmap pixels
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        float[] p = {e.getX(), e.getY()};
        inverse.mapPoints(p);
        // The grab distance is converted too: a 1000 px wide bitmap fitted into 500 px has scale
        // 0.5, so 24 screen px become 48 bitmap px.
        float grab = inverse.mapRadius(GRAB);
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            RectF near = new RectF(box);
            near.inset(-grab, -grab);
            // Reset on every down, so a touch outside the grown box grabs nothing and the moves
            // that follow change nothing.
            grabbed = 0;
            if (near.contains(p[0], p[1])) {
                // Left is tested before right and top before bottom, so on a box narrower than two
                // grab widths the left or top edge wins.
                grabbed |= Math.abs(p[0] - box.left) < grab ? LEFT : Math.abs(p[0] - box.right) < grab ? RIGHT : 0;
                grabbed |= Math.abs(p[1] - box.top) < grab ? TOP : Math.abs(p[1] - box.bottom) < grab ? BOTTOM : 0;
                if (grabbed == 0) {
                    grabbed = MOVE;
                }
            }
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // The finger clamped to the bitmap; edge drags use this, so an edge stays within the
            // image.
            float x = Math.max(0, Math.min(p[0], w)), y = Math.max(0, Math.min(p[1], h));
            if (grabbed == MOVE) {
                // The step since the last event is clamped so the box stops at the border: with
                // left 100, right 600 and width 1000, a step of 500 becomes 400 and the box ends
                // at 500..1000.
                box.offset(Math.max(-box.left, Math.min(p[0] - lastX, w - box.right)),
                        Math.max(-box.top, Math.min(p[1] - lastY, h - box.bottom)));
            }
            // an edge never passes the opposite edge closer than two grab widths
            if ((grabbed & LEFT) != 0) box.left = Math.min(x, box.right - 2 * grab);
            if ((grabbed & RIGHT) != 0) box.right = Math.max(x, box.left + 2 * grab);
            if ((grabbed & TOP) != 0) box.top = Math.min(y, box.bottom - 2 * grab);
            if ((grabbed & BOTTOM) != 0) box.bottom = Math.max(y, box.top + 2 * grab);
            invalidate();
        }
        // Stored on every event, down included, so the first move measures from the touch-down
        // point.
        lastX = p[0];
        lastY = p[1];
        // Returning true on the down is what keeps the moves of this gesture coming to this view.
        return true;
    }
}
