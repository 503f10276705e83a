/*
 * Static values that several screens read and write: the screen size from the system display
 * metrics, the bitmaps passed between screens, file and font names, and a network check.
 */
package com.bramerel.frame.saved;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Values that the screens share.
 */
public class AdConfig {
    /**
     * Taken from the system resources when the class is first loaded.
     */
    public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    public static int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
    /** The photo that the frame editor puts in a shape. */
    public static Bitmap photoBitmap;
    /** The photo that the chooser hands back on request 108. */
    public static Bitmap selectedBitmap;
    /** Name, without ending, of the next picture that a screen saves. */
    public static String saveFileName;
    public static String tempImageName = "temp_image.jpg";
    public static String fontPath = "fonts/text_type_face_1.ttf";

    /** An ad can load only while the device has a network connection. */
    public static boolean shouldShowAds(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when no network is active, and that counts as no ads.
        return info != null && info.isConnected();
    }
}
