/*
 * Orders files newest first by comparing b's modification time before a's; equal times compare as
 * equal.
 */
package com.bramerel.frame.crop.image;

import java.io.File;
import java.util.Comparator;

/** Puts the newest file first. */
public class LastModifiedComparator implements Comparator<File> {
    public LastModifiedComparator(CropPhotoLandActivity activity) {
    }

    @Override
    public int compare(File a, File b) {
        return Long.compare(b.lastModified(), a.lastModified());
    }
}
