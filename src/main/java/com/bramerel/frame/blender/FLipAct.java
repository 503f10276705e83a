/*
 * Loads the image file whose path arrives in the "uri" intent extra, scales it to the screen and
 * shows it in a CropImageView with a free aspect ratio. The vertical flip, horizontal flip and
 * done listeners are each built with this activity, so they can work on its bitmap and cropView
 * fields. The static sharedBitmap is the slot that PhotoBlenderActivity reads as a new layer when
 * this activity returns on request code 5. If the file cannot be decoded, the activity finishes at
 * once.
 */
package com.bramerel.frame.blender;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.velledor.Royal.Car.Photo.Editor.R;
import com.bramerel.frame.crop.samples.CropImageView;

public class FLipAct extends Activity {
	Bitmap bitmap;
	CropImageView cropView;
	private Button verticalFlipButton;
	private Button horizontalFlipButton, doneButton;
	/**
	 * Static so it outlives this activity; PhotoBlenderActivity reads it in onActivityResult after
	 * this screen closes.
	 */
	public static Bitmap sharedBitmap = null;

	/**
	 * Same scaling rules as PhotoBlenderActivity.fitToScreen, but measured against the full
	 * display height, since this window is full screen with no title and has no header to
	 * subtract.
	 */
	Bitmap fitToScreen(Bitmap bitmap1) {
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

		float screenWidth = displayMetrics.widthPixels;
		float screenHeight = displayMetrics.heightPixels;

		float imageWidth = bitmap1.getWidth();
		float imageHeight = bitmap1.getHeight();

		float imageRatio = imageWidth / imageHeight;
		float inverseRatio = imageHeight / imageWidth;
		if (imageWidth > screenWidth) {
			imageWidth = screenWidth;
			imageHeight = imageWidth * inverseRatio;
		} else if (imageHeight > screenHeight) {
			imageHeight = screenHeight;
			imageWidth = imageHeight * imageRatio;
		} else {
			if (imageRatio > 0.75f) {
				imageWidth = screenWidth;
				imageHeight = imageWidth * inverseRatio;
			} else if (inverseRatio > 1.5f) {
				imageHeight = screenHeight;
				imageWidth = imageHeight * imageRatio;
			} else {
				imageWidth = screenWidth;
				imageHeight = imageWidth * inverseRatio;
			}
		}

		return Bitmap.createScaledBitmap(bitmap1,
				(int) imageWidth, (int) imageHeight, false);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both window calls have to come before setContentView, because requestWindowFeature
		// throws once content has been set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_crop1);
		String path = getIntent().getStringExtra("uri");
		bitmap = BitmapFactory.decodeFile(path);
		// decodeFile returns null for a missing or unreadable path; finishing here keeps
		// fitToScreen from ever receiving null.
		if (bitmap == null) {
			finish();
			return;
		}
		bitmap = fitToScreen(bitmap);
		
		cropView = (CropImageView) findViewById(R.id.cropimage);
		cropView.setFixedAspectRatio(false);
		cropView.setImageBitmap(bitmap);
	    verticalFlipButton=(Button) findViewById(R.id.verticalflip);
	    horizontalFlipButton=(Button) findViewById(R.id.horizontalflip);
	    doneButton = (Button) findViewById(R.id.done);

	    
	    verticalFlipButton.setOnClickListener(new VerticalFlipClickListener(this));
	    horizontalFlipButton.setOnClickListener(new HorizontalFlipClickListener(this));
	    doneButton.setOnClickListener(new DoneClickListener(this));
	    
	    
	    
	}

}
