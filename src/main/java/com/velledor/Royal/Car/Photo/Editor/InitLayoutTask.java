/*
 * Loads the photo picked in ChooseOptionActivity into the eraser by reading the static
 * selectedImage, so a pick must already have happened.
 */
package com.velledor.Royal.Car.Photo.Editor;

/** Posted on the editing area, so it runs once the area has its size. */
public class InitLayoutTask implements Runnable {
    final ErasorActivity activity;

    public InitLayoutTask(ErasorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadImage(ChooseOptionActivity.selectedImage);
    }
}
