/*
 * Immutable pair of the label shown under a saved thumbnail and the path of the file its image is
 * decoded from.
 */
package com.bramerel.frame.saved;

/** One saved picture: its date label and its file path. */
public class SavedImageItem {
    public final String date;
    public final String path;

    public SavedImageItem(String date, String path) {
        this.date = date;
        this.path = path;
    }
}
