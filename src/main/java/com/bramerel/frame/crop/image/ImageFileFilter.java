/*
 * Accepts a file only when its lower-cased name ends in .png, .jpg or .jpeg, so case is ignored;
 * only the name is checked, never the content.
 */
package com.bramerel.frame.crop.image;

import java.io.File;
import java.io.FileFilter;

/** Lets only image files through, judged by the name's ending. */
public class ImageFileFilter implements FileFilter {
    public ImageFileFilter(CropPhotoLandActivity activity) {
    }

    @Override
    public boolean accept(File f) {
        String name = f.getName().toLowerCase();
        return name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg");
    }
}
