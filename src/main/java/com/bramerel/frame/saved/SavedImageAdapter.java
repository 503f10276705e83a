/*
 * Adapter over an untyped list of SavedImageItem: cells are recycled through a SavedFileHolder
 * tag, and each thumbnail is decoded once and cached by path. setItems swaps the list and
 * refreshes the grid. release recycles every cached bitmap and empties the cache, so the grid must
 * not show those bitmaps after it.
 */
package com.bramerel.frame.saved;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velledor.Royal.Car.Photo.Editor.R;

import java.util.ArrayList;
import java.util.HashMap;

/** The saved grid: a thumbnail and the date of each SavedImageItem. */
public class SavedImageAdapter extends BaseAdapter {
    private final Context context;
    private final int layoutRes;
    private ArrayList items;
    /**
     * Keyed by path, so a path that comes back after setItems reuses its bitmap; only release
     * removes entries.
     */
    private final HashMap<String, Bitmap> thumbs = new HashMap<>();

    public SavedImageAdapter(Context context, int layoutRes, ArrayList items) {
        this.context = context;
        this.layoutRes = layoutRes;
        this.items = items;
    }

    public void setItems(ArrayList items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /** Frees the thumbnails. */
    public void release() {
        for (Bitmap b : thumbs.values()) {
            b.recycle();
        }
        thumbs.clear();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        SavedFileHolder holder;
        // Only a new view needs its child views looked up; a recycled view carries its holder as
        // tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(layoutRes, parent, false);
            holder = new SavedFileHolder();
            holder.image = (ImageView) view.findViewById(R.id.imgSavedItem);
            holder.date = (TextView) view.findViewById(R.id.txtSavedDate);
            view.setTag(holder);
        } else {
            holder = (SavedFileHolder) view.getTag();
        }
        SavedImageItem item = (SavedImageItem) items.get(position);
        holder.image.setImageBitmap(thumbnail(item.path));
        holder.date.setText(item.date);
        return view;
    }

    /** Decodes the file once, sampled down to about 200 px. */
    private Bitmap thumbnail(String path) {
        Bitmap b = thumbs.get(path);
        if (b == null) {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, o);
            // Set from the size read in the first pass: 4000x3000 gives 20, which the decoder
            // rounds down to the power of two 16, for about 250x187. A long side under 400 px
            // gives 1.
            o.inSampleSize = Math.max(1, Math.max(o.outWidth, o.outHeight) / 200);
            o.inJustDecodeBounds = false;
            b = BitmapFactory.decodeFile(path, o);
            // A failed decode stores null, so the file is tried again on the next call.
            thumbs.put(path, b);
        }
        return b;
    }
}
