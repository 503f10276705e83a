/*
 * View holder that SavedImageAdapter stores as a cell's tag, so a recycled cell's child views are
 * looked up only once.
 */
package com.bramerel.frame.saved;

import android.widget.ImageView;
import android.widget.TextView;

/** The views of one cell of the saved grid (grid_view1). */
public class SavedFileHolder {
    ImageView image;
    TextView date;
}
