/*
 * Adapter for the sticker grid: every cell inflates layoutRes, shows the drawable resource in its
 * imgSticker view and stores that resource id as its tag. The adapter listens to every cell, so a
 * tap unboxes the tag and passes the id to addStickerFromResource.
 */
package com.bramerel.frame.crop.image;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.velledor.Royal.Car.Photo.Editor.R;

/**
 * The sticker grid: one layoutRes cell per sticker picture; a tap hands its drawable id on.
 */
public class StickerGridAdapter extends BaseAdapter implements View.OnClickListener {
    private final Context ctx;
    private final int layoutRes;
    private final int[] stickers;
    private final TextStyleListener listener;

    public StickerGridAdapter(Context ctx, int layoutRes, int[] stickers, TextStyleListener l) {
        this.ctx = ctx;
        this.layoutRes = layoutRes;
        this.stickers = stickers;
        this.listener = l;
    }

    @Override
    public int getCount() {
        return stickers.length;
    }

    @Override
    public Object getItem(int position) {
        return stickers[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated on every call; layoutRes must hold an ImageView with the id
        // imgSticker, or the lookup or cast fails.
        View v = LayoutInflater.from(ctx).inflate(layoutRes, parent, false);
        ((ImageView) v.findViewById(R.id.imgSticker)).setImageResource(stickers[position]);
        v.setTag(stickers[position]);
        v.setOnClickListener(this);
        return v;
    }

    @Override
    public void onClick(View v) {
        listener.addStickerFromResource((Integer) v.getTag());
    }
}
