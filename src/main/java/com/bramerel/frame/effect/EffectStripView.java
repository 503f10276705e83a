/*
 * Builds a horizontal strip of effect previews. The renderer is pointed at the thumbnail, each
 * effect is rendered into an image cell with its name below, and the cell's index is kept as its
 * tag. The view listens to every cell and reports the tapped index to the FilterItemListener,
 * which must be set before the first tap.
 */
package com.bramerel.frame.effect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bramerel.frame.EffectItem;

import java.util.ArrayList;

/** The effect strip: a preview of each effect on the photo's thumbnail, with its name. */
public class EffectStripView extends HorizontalScrollView implements View.OnClickListener {
    FilterItemListener listener;

    public EffectStripView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFilterItemListener(FilterItemListener listener) {
        this.listener = listener;
    }

    /** Fills the strip anew; mask is unused, the previews are plain squares. */
    public void initEffects(Context ctx, EffectRenderer preview, Bitmap thumb, Bitmap mask,
                            ArrayList names, Point screenSize, EffectItem[] effects) {
        preview.setBitmap(thumb);
        // Each preview is a square a sixth of the screen width wide, for example 180 px on a 1080
        // px screen.
        int side = screenSize.x / 6;
        LinearLayout row = new LinearLayout(ctx);
        for (int i = 0; i < effects.length; i++) {
            LinearLayout cell = new LinearLayout(ctx);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER);
            ImageView image = new ImageView(ctx);
            // This leaves the renderer holding the thumbnail as its source.
            image.setImageBitmap(preview.render(effects[i]));
            cell.addView(image, side, side);
            TextView name = new TextView(ctx);
            // names is read with the same index as effects, so it needs at least as many entries.
            name.setText(names.get(i).toString());
            cell.addView(name);
            cell.setTag(i);
            cell.setOnClickListener(this);
            row.addView(cell);
        }
        // A HorizontalScrollView takes only one direct child, so the old row must go before the
        // new one is added.
        removeAllViews();
        addView(row);
    }

    @Override
    public void onClick(View v) {
        listener.onEffectSelected((Integer) v.getTag());
    }
}
