/*
 * Item-click handler of the saved photos dialog: the tapped position indexes the activity's
 * savedItems, and the file at that item's path is decoded at full size and wrapped in a drawable.
 * The canvas then adds it at the screen centre, and the dialog closes.
 */
package com.bramerel.frame.crop.image;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;

import com.bramerel.frame.saved.AdConfig;
import com.bramerel.frame.saved.SavedImageItem;

/** A tap on a saved cut-out puts it on the picture as an item and closes the dialog. */
public class SavedImageClickListener implements AdapterView.OnItemClickListener {
    final CropPhotoLandActivity activity;

    public SavedImageClickListener(CropPhotoLandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // savedItems must hold SavedImageItem objects in the order the grid shows them, or the
        // index or the cast fails.
        SavedImageItem item = (SavedImageItem) activity.savedItems.get(position);
        BitmapDrawable d = new BitmapDrawable(activity.getResources(), BitmapFactory.decodeFile(item.path));
        activity.cropCanvasView.addSticker(activity, d, AdConfig.screenWidth / 2, AdConfig.screenHeight / 2);
        activity.savedPhotosDialog.dismiss();
    }
}
