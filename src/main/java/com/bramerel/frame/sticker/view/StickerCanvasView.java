/*
 * Keeps the items in a list whose order is the drawing order, so later items cover earlier ones,
 * and hit tests walk it from the end to find the topmost. Each item is drawn by translating to its
 * centre and scaling, with its bounds centred on the origin. Touch state lives in fields: dragged
 * is chosen on touch-down, a second finger records the spacing and scale to pinch from, and lastX
 * and lastY carry the previous position.
 */
package com.bramerel.frame.sticker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Holds the items put on the picture and draws them in the order they were added. One finger
 * drags the item under it, two fingers pinch-scale it; the last item touched is the selected one.
 */
public class StickerCanvasView extends View {
    private final ArrayList<Item> items = new ArrayList<>();
    private Item selected, dragged;
    private float lastX, lastY, startSpacing, startScale;

    public StickerCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Puts d centred on (x, y) above the other items and selects it. */
    public void addSticker(Context ctx, Drawable d, float x, float y) {
        // The new item goes to the end of the list, so it draws last and is hit first.
        selected = new Item(d, x, y);
        items.add(selected);
        invalidate();
    }

    public boolean removeSelected() {
        // With nothing selected, nothing is found, and false comes back.
        boolean removed = items.remove(selected);
        selected = null;
        invalidate();
        return removed;
    }

    /** Removes the topmost item under (x, y). */
    public boolean removeStickerAt(float x, float y) {
        // When nothing lies under the point, item is null and the removal returns false.
        Item item = itemAt(x, y);
        if (item == selected) {
            selected = null;
        }
        invalidate();
        return items.remove(item);
    }

    public int getStickerCount() {
        return items.size();
    }

    private Item itemAt(float x, float y) {
        for (int i = items.size() - 1; i >= 0; i--) {
            Item item = items.get(i);
            Rect b = item.drawable.getBounds();
            // Bounds are centred on the item's position, so a 100x60 drawable at scale 2 centred
            // on (300, 300) is hit from 200 to 400 in x and from 240 to 360 in y.
            if (Math.abs(x - item.x) <= b.width() * item.scale / 2
                    && Math.abs(y - item.y) <= b.height() * item.scale / 2) {
                return item;
            }
        }
        return null;
    }

    private static float spacing(MotionEvent e) {
        return (float) Math.hypot(e.getX(0) - e.getX(1), e.getY(0) - e.getY(1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Item item : items) {
            canvas.save();
            canvas.translate(item.x, item.y);
            canvas.scale(item.scale, item.scale);
            item.drawable.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int i = 0;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = itemAt(e.getX(), e.getY());
                if (dragged != null) {
                    // A touch on empty space keeps the previous selection and leaves dragged null,
                    // so the moves change nothing.
                    selected = dragged;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The spacing and scale at the moment the second finger lands are the base for the
                // pinch.
                startSpacing = spacing(e);
                if (dragged != null) {
                    startScale = dragged.scale;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // the finger that stays goes on dragging from where it is
                i = e.getActionIndex() == 0 ? 1 : 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragged != null && e.getPointerCount() > 1) {
                    // Scale follows the ratio of finger spacings: spacing going from 200 to 300 px
                    // at start scale 1 gives 1.5.
                    dragged.scale = startScale * spacing(e) / startSpacing;
                } else if (dragged != null) {
                    // One finger moves the item by the step since the last event.
                    dragged.x += e.getX() - lastX;
                    dragged.y += e.getY() - lastY;
                }
                invalidate();
                break;
        }
        // Recorded after every event, so the next move measures its step from here.
        lastX = e.getX(i);
        lastY = e.getY(i);
        return true;
    }

    /** A drawable, its centre and its scale. */
    private static class Item {
        final Drawable drawable;
        float x, y, scale = 1;

        Item(Drawable d, float x, float y) {
            int w = d.getIntrinsicWidth(), h = d.getIntrinsicHeight();
            // Right and bottom use w - w/2 so that odd sizes keep their full width: w 5 gives
            // -2..3.
            d.setBounds(-w / 2, -h / 2, w - w / 2, h - h / 2);
            drawable = d;
            this.x = x;
            this.y = y;
        }
    }
}
