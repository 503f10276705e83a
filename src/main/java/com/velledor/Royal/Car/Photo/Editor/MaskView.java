/*
 * setImageBitmap keeps the original only as restorePaint's shader and edits a copy through
 * editCanvas. onTouchEvent sends each stroke by mode to brush, autoErase or the cut outline, and
 * the outline is applied later through cutSelection. snapshot, undo and redo move whole bitmaps
 * between the two lists and swap edited, and then changed repaints and reports to
 * undoRedoListener. setUndoRedoListener must be called before the first edit, and
 * setActionListener before a cut outline closes, because both listeners are called without a null
 * check.
 */
package com.velledor.Royal.Car.Photo.Editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * The eraser's editing view. It keeps the original picture and edits a mutable copy, drawn at the
 * view's origin, so touch coordinates are bitmap pixels. Modes: 0 draws only, 1 manual erase,
 * 2 auto erase, 3 cut, 4 restore, 5 overlay. Each edit first saves a snapshot for undo.
 */
public class MaskView extends View {
    /**
     * At most ten snapshots are kept; the eleventh drops the oldest.
     */
    private static final int MAX_UNDO = 10;
    /**
     * Newest last: undoList holds states from before each edit, and redoList holds states that
     * were undone.
     */
    private final ArrayList<Bitmap> undoList = new ArrayList<Bitmap>();
    private final ArrayList<Bitmap> redoList = new ArrayList<Bitmap>();
    private final Paint erasePaint = strokePaint();
    /**
     * SRC with the original as shader paints back the original pixels at the same positions,
     * because both bitmaps are drawn at the origin.
     */
    private final Paint restorePaint = strokePaint();
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path cutPath = new Path();
    /**
     * Swapped by undo and redo, so getFinalBitmap returns whichever state is current at the call.
     */
    private Bitmap edited;
    private Canvas editCanvas;
    private int mode;
    private boolean touchEnabled;
    private boolean touching;
    /**
     * Brush radius in screen pixels; it is divided by scale wherever it is used.
     */
    private int radius = 18;
    private int offset;
    /**
     * The largest difference per colour channel that auto erase still counts as a match.
     */
    private int threshold = 20;
    private float scale = 1.0f;
    /** Last brush position in bitmap pixels. */
    private float lastX;
    private float lastY;
    /**
     * Colour sampled at touch-down in mode 2; the whole stroke is compared against it.
     */
    private int autoColor;
    private UndoRedoListener undoRedoListener;
    private EditActionListener actionListener;

    public MaskView(Context context) {
        super(context);
        // CLEAR makes the stroked pixels fully transparent.
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // SRC replaces colour and alpha with the shader's pixel, so erased pixels come back
        // opaque.
        restorePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setColor(Color.RED);
        outlinePaint.setStrokeWidth(2.0f);
    }

    private static Paint strokePaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        return paint;
    }

    public void setImageBitmap(Bitmap bitmap) {
        // A mutable copy is needed for a Canvas to draw on it; the bitmap passed in stays
        // untouched for restore.
        setEdited(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        restorePaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        invalidate();
    }

    private void setEdited(Bitmap bitmap) {
        edited = bitmap;
        // A new Canvas follows every swap of edited; without one, strokes would land on a bitmap
        // that sits in one of the lists.
        editCanvas = new Canvas(bitmap);
    }

    public Bitmap getFinalBitmap() {
        return edited;
    }

    public void setMode(int mode) {
        this.mode = mode;
        // Clears any outline, so a half-drawn cut does not carry over into the new mode.
        cutPath.reset();
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    /** Screen pixels between the finger and the brush above it. */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getOffset() {
        return offset;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    /** The container's zoom; radius and offset are divided by it to keep their size on screen. */
    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setUndoRedoListener(UndoRedoListener undoRedoListener) {
        this.undoRedoListener = undoRedoListener;
    }

    public void setActionListener(EditActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap bitmap = edited;
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        if (mode == 3) {
            canvas.drawPath(cutPath, outlinePaint);
        } else if (touching) {
            // Drawn in bitmap pixels, so a radius of 18 at scale 2 becomes 9 and still looks 18 on
            // screen.
            canvas.drawCircle(lastX, lastY, radius / scale, outlinePaint);
        }
    }

    @Override
    public synchronized boolean onTouchEvent(MotionEvent event) {
        // Returning false declines the gesture, so this view gets no more events from it.
        if (!touchEnabled || edited == null) {
            return false;
        }
        float x = event.getX();
        // offset/scale moves the brush in bitmap pixels: offset 100 at scale 2 places it 50 bitmap
        // pixels, or 100 on screen, above the finger, and a negative offset places it below.
        float y = event.getY() - offset / scale;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touching = true;
            lastX = x;
            lastY = y;
            if (mode == 3) {
                cutPath.reset();
                cutPath.moveTo(x, y);
            } else {
                // One snapshot per stroke, so one undo reverts a whole stroke.
                snapshot();
            }
            if (mode == 2) {
                // The brush point can lie off the bitmap because of the offset, and getPixel
                // rejects that, so the point is clamped to the nearest edge pixel.
                autoColor = edited.getPixel(clamp(x, edited.getWidth()), clamp(y, edited.getHeight()));
            }
        }
        // ACTION_DOWN also reaches here, so the first point is applied at once: auto erase clears
        // around it, and the cut path gets a segment to its own start.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            if (mode == 3) {
                cutPath.lineTo(x, y);
            } else {
                brush(x, y);
            }
            lastX = x;
            lastY = y;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
            if (mode == 3) {
                cutPath.close();
                // The closed outline waits here until cutSelection is called.
                actionListener.onOutlineClosed();
            }
        }
        invalidate();
        return true;
    }

    private static int clamp(float value, int size) {
        // Truncates and then limits the value to 0 to size-1: -3.7 becomes 0, and 250.2 on a width
        // of 200 becomes 199.
        return Math.min(Math.max((int) value, 0), size - 1);
    }

    /** Applies the brush along the line from the last position to x, y. */
    private void brush(float x, float y) {
        float r = radius / scale;
        if (mode == 1 || mode == 4) {
            Paint paint = mode == 1 ? erasePaint : restorePaint;
            // A width of 2r covers r on each side of the line, and round caps and joins join
            // successive move segments without gaps.
            paint.setStrokeWidth(2.0f * r);
            editCanvas.drawLine(lastX, lastY, x, y, paint);
        } else if (mode == 2) {
            autoErase(x, y, r);
        }
    }

    /** Clears the pixels within r of cx, cy whose colour is within the threshold of autoColor. */
    private void autoErase(float cx, float cy, float r) {
        // The square around the circle is clipped to the bitmap: cx 5, cy 5 and r 9 give left 0,
        // top 0 and a width of 15 if the bitmap is wider.
        int left = Math.max(0, (int) (cx - r));
        int top = Math.max(0, (int) (cy - r));
        int width = Math.min(edited.getWidth(), (int) (cx + r) + 1) - left;
        int height = Math.min(edited.getHeight(), (int) (cy + r) + 1) - top;
        // A brush wholly off the bitmap leaves nothing to scan: cx -30 with r 9 gives a width of
        // -20.
        if (width <= 0 || height <= 0) {
            return;
        }
        int[] pixels = new int[width * height];
        edited.getPixels(pixels, 0, width, left, top, width, height);
        for (int i = 0; i < pixels.length; i++) {
            // i % width is the column and i / width the row; the 0.5 measures from each pixel's
            // centre.
            float dx = left + i % width + 0.5f - cx;
            float dy = top + i / width + 0.5f - cy;
            int c = pixels[i];
            // Alpha is not compared, and a matching pixel becomes 0, which is fully transparent.
            if (dx * dx + dy * dy <= r * r
                    && Math.abs(Color.red(c) - Color.red(autoColor)) <= threshold
                    && Math.abs(Color.green(c) - Color.green(autoColor)) <= threshold
                    && Math.abs(Color.blue(c) - Color.blue(autoColor)) <= threshold) {
                pixels[i] = 0;
            }
        }
        edited.setPixels(pixels, 0, width, left, top, width, height);
    }

    /** Keeps the inside of the closed outline (clears the rest), or removes the inside. */
    public synchronized void cutSelection(boolean keepInside) {
        snapshot();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // With keepInside, the inverse fill clears everything outside the outline; otherwise only
        // its inside is cleared.
        cutPath.setFillType(keepInside ? Path.FillType.INVERSE_WINDING : Path.FillType.WINDING);
        editCanvas.drawPath(cutPath, paint);
        cutPath.reset();
        // reset leaves the fill type as it was, so it is set back to WINDING here.
        cutPath.setFillType(Path.FillType.WINDING);
        postInvalidate();
    }

    private void snapshot() {
        // Copies the state from before the edit; the edit then draws on edited itself.
        undoList.add(edited.copy(Bitmap.Config.ARGB_8888, true));
        if (undoList.size() > MAX_UNDO) {
            undoList.remove(0);
        }
        // A new edit ends the redo chain.
        redoList.clear();
        changed();
    }

    /** May run off the UI thread (UndoTask). */
    public synchronized void undo() {
        step(undoList, redoList);
    }

    /** May run off the UI thread (RedoTask). */
    public synchronized void redo() {
        step(redoList, undoList);
    }

    /**
     * Shared by undo and redo: the current bitmap goes onto the other list and the newest from the
     * source list becomes current. After three strokes, undoList is s0, s1, s2; one undo makes s2
     * current and puts the stroked state on redoList.
     */
    private void step(ArrayList<Bitmap> from, ArrayList<Bitmap> to) {
        if (from.isEmpty()) {
            return;
        }
        to.add(edited);
        setEdited(from.remove(from.size() - 1));
        changed();
    }

    private void changed() {
        // postInvalidate, not invalidate, because undo and redo may run off the UI thread.
        postInvalidate();
        undoRedoListener.onUndoRedoChanged(!undoList.isEmpty(), !redoList.isEmpty());
    }
}
