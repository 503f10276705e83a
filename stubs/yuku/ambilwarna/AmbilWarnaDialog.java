// Small replacement for the AmbilWarna colour picker, written for this project: a dialog with a preview and colour sliders.
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class AmbilWarnaDialog implements SeekBar.OnSeekBarChangeListener, DialogInterface.OnClickListener {

    public interface OnAmbilWarnaListener {
        void onCancel(AmbilWarnaDialog dialog);

        void onOk(AmbilWarnaDialog dialog, int color);
    }

    private final Context context;
    private final boolean supportsAlpha;
    private final OnAmbilWarnaListener listener;
    private int color;
    private View preview;

    public AmbilWarnaDialog(Context context, int color, boolean supportsAlpha, OnAmbilWarnaListener listener) {
        this.context = context;
        this.color = color;
        this.supportsAlpha = supportsAlpha;
        this.listener = listener;
    }

    /** Shows the preview and one slider per channel (alpha, red, green, blue); each slider's tag is its bit shift. */
    public void show() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        preview = new View(context);
        preview.setBackgroundColor(color);
        layout.addView(preview, LinearLayout.LayoutParams.MATCH_PARENT, 100);
        // These per-channel ARGB sliders replace the library's hue strip and saturation-value
        // square. Without supportsAlpha, the alpha byte of color is kept as it was passed in.
        for (int shift = supportsAlpha ? 24 : 16; shift >= 0; shift -= 8) {
            SeekBar bar = new SeekBar(context);
            bar.setMax(255);
            bar.setProgress(color >>> shift & 0xff);
            bar.setTag(shift);
            bar.setOnSeekBarChangeListener(this);
            layout.addView(bar);
        }
        new AlertDialog.Builder(context).setView(layout)
                .setPositiveButton(android.R.string.ok, this)
                .setNegativeButton(android.R.string.cancel, this)
                .show();
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        int shift = (Integer) bar.getTag();
        color = color & ~(0xff << shift) | progress << shift;
        preview.setBackgroundColor(color);
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            listener.onOk(this, color);
        } else {
            listener.onCancel(this);
        }
    }
}
