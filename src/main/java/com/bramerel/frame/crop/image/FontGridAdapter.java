/*
 * Supplies one grid cell per asset font path: each cell is a new TextView that shows a fixed
 * sample word in that font and keeps its position as tag. The adapter is the click listener of
 * every cell, so a tap reads the tag back, looks the path up in the same array and passes it to
 * the TextStyleListener.
 */
package com.bramerel.frame.crop.image;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The text tool's font grid: a sample word in each font; a tap hands that font's path on.
 */
public class FontGridAdapter extends BaseAdapter implements View.OnClickListener {
    private final Context ctx;
    private final String[] fontPaths;
    private final TextStyleListener listener;

    public FontGridAdapter(Context ctx, String[] fontPaths, TextStyleListener l) {
        this.ctx = ctx;
        this.fontPaths = fontPaths;
        this.listener = l;
    }

    @Override
    public int getCount() {
        return fontPaths.length;
    }

    @Override
    public Object getItem(int position) {
        return fontPaths[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is built on every call, and each call loads the typeface from the assets
        // again.
        TextView t = new TextView(ctx);
        t.setText("Text");
        t.setTextSize(20);
        t.setGravity(Gravity.CENTER);
        t.setTypeface(Typeface.createFromAsset(ctx.getAssets(), fontPaths[position]));
        // The tag is the index into fontPaths, and onClick casts it back to Integer to find the
        // path.
        t.setTag(position);
        t.setOnClickListener(this);
        return t;
    }

    @Override
    public void onClick(View v) {
        listener.applyFont(fontPaths[(Integer) v.getTag()]);
    }
}
