/*
 * Grid adapter for text colour swatches: the constructor joins the leading colours with the fixed
 * COLORS table, getView builds a 60-pixel-high view per colour, and a tap reads the colour from
 * that view's tag and passes it through pick to the TextStyleListener.
 */
package com.bramerel.frame.crop.image;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

/**
 * Colour swatches of the text colour grid. The first, #123123, makes the editor open the picker.
 */
public class ColorGridAdapter extends BaseAdapter implements View.OnClickListener {
    static final int[] COLORS = {0xffffffff, 0xff000000, 0xffff0000, 0xff00ff00, 0xff0000ff,
            0xffffff00, 0xffff00ff, 0xff00ffff, 0xffff8800, 0xff8800ff, 0xff888888, 0xff884400};
    private final Context ctx;
    final TextStyleListener listener;
    private final int[] colors;

    public ColorGridAdapter(Context ctx, TextStyleListener l) {
        // The public constructor puts 0xff123123 first; callers of the package-private constructor
        // choose their own leading colours.
        this(ctx, l, new int[]{0xff123123});
    }

    /** The swatches are the given leading colours followed by COLORS. */
    ColorGridAdapter(Context ctx, TextStyleListener l, int[] first) {
        this.ctx = ctx;
        this.listener = l;
        // For example, one leading colour plus the 12 in COLORS gives 13 swatches, with COLORS
        // starting at index 1.
        colors = new int[first.length + COLORS.length];
        System.arraycopy(first, 0, colors, 0, first.length);
        System.arraycopy(COLORS, 0, colors, first.length, COLORS.length);
    }

    /** What a tap on a swatch does. */
    void pick(int color) {
        // Every swatch tap ends here, so a subclass that overrides pick changes what all taps do.
        listener.onTextColorSelected(color);
    }

    @Override
    public int getCount() {
        return colors.length;
    }

    @Override
    public Object getItem(int position) {
        return colors[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is never reused: each call builds a new view, and the view's tag carries the
        // colour for onClick.
        View v = new View(ctx);
        // The height of 60 is in pixels, so the swatch size varies with screen density.
        v.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 60));
        v.setBackgroundColor(colors[position]);
        v.setTag(colors[position]);
        v.setOnClickListener(this);
        return v;
    }

    @Override
    public void onClick(View v) {
        // The tag is the boxed int set in getView, so the cast back to Integer always holds.
        pick((Integer) v.getTag());
    }
}
