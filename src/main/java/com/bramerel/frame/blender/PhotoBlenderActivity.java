/*
 * Builds a blended photo: a background image fills relBlender2, and each added picture becomes a
 * layer in relBlender3, shown as a half-opaque copy whose edges are blurred away. Backgrounds come
 * from bundled drawables, from the gallery (request 3) or from the camera (request 4). Layer
 * pictures are resized into a shared temp file and passed through FLipAct (request 1, then 5).
 * Many views and seek bars are static so the separate listener classes can reach them. The integer
 * "tut" in the default preferences moves from 0 to 1 to 2 as a background and then a layer are
 * added, and it decides which buttons are enabled.
 */
package com.bramerel.frame.blender;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.velledor.Royal.Car.Photo.Editor.R;
import com.bramerel.frame.saved.AdConfig;
import com.bramerel.frame.saved.SavedItem;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class PhotoBlenderActivity extends Activity {
	static ImageView imageViewStatic = null;
	static boolean showTutorialFlag = true, adjustFlag = true;
	private TextView txtAppName;
	static Button galleryButton,textureButton,adjustButton, saveButton;
	static Button deleteButton, resetButton;
	private Button blenderBg1Button, blenderBg2Button, blenderBg3Button, blenderBg4Button, blenderBg5Button, blenderBg6Button, blenderBg7Button, blenderBg8Button, blenderBg9Button, blenderBg10Button;
	private Button colorButton, cameraButton, galleryPickButton;
	static TextView txtBackground, txtAddImage, txtMoreImage, txtMixer, txtReset, txtDelete, txtDone, txtTouch, txtAdjust;
	private RelativeLayout relBlender;
	private LinearLayout linearButton;
	private Animation buttonAnimation;
	static SeekBar adjustSeekBar, visibilitySeekBar;
	RelativeLayout relBlender2, relBlender3;
	static RelativeLayout relTakeFromGallery,relBlender4, relBlender5, relForSeekbar1;
	SavedItem savedItem;
	ImageView imageViewBlender = null;
	/**
	 * Starting blur radius and the first visibilitySeekBar progress; addBlendLayer replaces it
	 * with a value derived from each layer's shorter side.
	 */
	int blurRadius = 150;
	private Bitmap currentBitmap;
	private Typeface typeface;
	/**
	 * Default shared preferences holding the "tut" step; assigned in onCreate before any read of
	 * "tut".
	 */
	static SharedPreferences preferences;
	private SharedPreferences sharedPrefs;
    SharedPreferences.Editor prefsEditor;
    private InterstitialAd interstitialAd;
	/**
	 * backgroundUri holds the last background source and layerUri the last layer source sent to
	 * FLipAct.
	 */
	Uri backgroundUri,layerUri;
	/**
	 * selectedSource is set to 1 by result codes 1 to 4.
	 */
	int selectedSource =0, pendingRequest = -1;
	static Bitmap blenderBitmap, blenderBitmapBackup;
	/**
	 * Kept in a field so addBlendLayer can detach it while setting up the bar and then reattach
	 * the same instance.
	 */
	private SeekBar.OnSeekBarChangeListener visibilityListener;

	/**
	 * Returns the DATA column of the first row the content resolver gives for the URI, or the
	 * URI's own path when the query returns no cursor.
	 */
	private String getPathFromUri(Uri uriImage) {
		String selectedImagePath;
		// read the file path from the MediaStore data column
		String[] filePathColumn = { MediaStore.Images.Media.DATA };
		// The projection is null, so every column is fetched; the DATA column is then found by
		// name.
		Cursor cursor = getContentResolver().query(uriImage, null,
				null, null, null);
		if (cursor != null) {
			cursor.moveToFirst();
			int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
			selectedImagePath = cursor.getString(columnIndex);
			cursor.close();
		} else {
			selectedImagePath = uriImage.getPath();
		}
		return selectedImagePath;
	}

	/**
	 * Shows the interstitial when one is ready; otherwise it starts a load, so a later call can
	 * show it.
	 */
	final void showAd() {

		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadAd();
		}
	}
	

	/**
	 * Used for the bundled background drawables: decode the resource, scale it to the free area,
	 * then size relBlender2 exactly to the scaled bitmap.
	 */
	void loadDefaultImage(int sourceId) {
		currentBitmap = BitmapFactory.decodeResource(getResources(),sourceId);
    	currentBitmap = fitToScreen(currentBitmap);
		imageViewBlender.setImageBitmap(currentBitmap);
		relBlender2.setLayoutParams(new RelativeLayout.LayoutParams(currentBitmap.getWidth(),currentBitmap.getHeight()));
		relBlender2.setBackgroundColor(Color.TRANSPARENT);
	}
	
	/**
	 * Reads the source from backgroundUri, which must already be set. The data argument is not used.
	 * A resized copy is written to the shared temp file and then decoded from there. If the
	 * resize fails, a toast says so and the background stays.
	 */
	private void handleCameraResult(int requestCode, Intent data) {
		String imagePath=getPathFromUri(backgroundUri);
		// Every resize in this class writes to this same temp path, so each new pick overwrites
		// the previous file.
		String sdcardPath = Environment.getExternalStorageDirectory()+"/"+AdConfig.tempImageName;
		try {
			DisplayMetrics displayMetrics = new DisplayMetrics();
			this.getWindowManager().getDefaultDisplay()
					.getMetrics(displayMetrics);
			// The display width is the target width handed to ImageResizer.resize.
			int width = displayMetrics.widthPixels;
			ImageResizer.resize(imagePath, sdcardPath, width);
		} catch (Exception e1) {
			e1.printStackTrace();
			Toast.makeText(this, "Somthing wrong", Toast.LENGTH_LONG).show();
			return;
		}
		currentBitmap  = BitmapFactory.decodeFile(sdcardPath);
		// The resized file is fitted again, so the background matches the area below relBlender.
		currentBitmap = fitToScreen(currentBitmap);
		imageViewBlender.setImageBitmap(currentBitmap);
		relBlender2.setBackgroundColor(Color.TRANSPARENT);
		relBlender2.setLayoutParams(new RelativeLayout.LayoutParams(currentBitmap.getWidth(),currentBitmap.getHeight()));
		// A new background closes the seek bar panel and sets adjustFlag and showTutorialFlag back
		// to true.
		relForSeekbar1.setVisibility(View.GONE);
		adjustFlag = true;
		relTakeFromGallery.setVisibility(View.GONE);
		showTutorialFlag = true;
		// Step "tut" from 0 to 1: hide the background hint, show the add-image hint and leave only
		// galleryButton enabled among these buttons, which is what onCreate sets up for step 1 on
		// a later launch; commit writes synchronously.
		if(preferences.getInt("tut", 9) == 0){
			relTakeFromGallery.setVisibility(View.GONE);
			showTutorialFlag = true;
			txtBackground.setVisibility(View.GONE);
			txtAddImage.setVisibility(View.VISIBLE);
			textureButton.setEnabled(false);
			galleryButton.setEnabled(true);
			adjustButton.setEnabled(false);
			resetButton.setEnabled(false);
			deleteButton.setEnabled(false);
			saveButton.setEnabled(false);
			Editor editor = preferences.edit();
	    	editor.putInt("tut", 1);
	    	editor.commit();
		}
	}

	/**
	 * Removes MediaStore rows whose DATA column equals the file's path; any exception is printed
	 * and swallowed, so the caller gets no signal of failure.
	 */
	private void deleteMediaFile(File file) {
		try {
			getContentResolver()
					.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
							MediaStore.MediaColumns.DATA + "=?",
							new String[] { file.getPath() });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Relies on onCreate having created interstitialAd before the first call; a request marked for
	 * child-directed treatment is sent only when no ad is already loaded.
	 */
	final void loadAd() {

		if (!interstitialAd.isLoaded()) {
			AdRequest ar = new AdRequest.Builder().tagForChildDirectedTreatment(
					true).build();
			interstitialAd.loadAd(ar);
		}
	}
	
	/**
	 * Same flow as handleCameraResult, but the URI comes from the result intent. It is also
	 * stored in backgroundUri for later use.
	 */
	private void handlePickedImage(int requestCode, Intent data) {
		backgroundUri = data.getData();
		String imagePath=getPathFromUri(backgroundUri);
		String sdcardPath = Environment.getExternalStorageDirectory()+"/"+AdConfig.tempImageName;
		try {
			DisplayMetrics displayMetrics = new DisplayMetrics();
			this.getWindowManager().getDefaultDisplay()
					.getMetrics(displayMetrics);
			int width = displayMetrics.widthPixels;
			ImageResizer.resize(imagePath, sdcardPath, width);
		} catch (Exception e1) {
			e1.printStackTrace();
			Toast.makeText(this, "Somthing wrong", Toast.LENGTH_LONG).show();
			return;
		}
		currentBitmap  = BitmapFactory.decodeFile(sdcardPath);
		currentBitmap = fitToScreen(currentBitmap);
		imageViewBlender.setImageBitmap(currentBitmap);
		relBlender2.setBackgroundColor(Color.TRANSPARENT);
		relBlender2.setLayoutParams(new RelativeLayout.LayoutParams(currentBitmap.getWidth(),currentBitmap.getHeight()));
		relForSeekbar1.setVisibility(View.GONE);
		adjustFlag = true;
		relTakeFromGallery.setVisibility(View.GONE);
		showTutorialFlag = true;
		// Same "tut" step from 0 to 1 as in handleCameraResult.
		if(preferences.getInt("tut", 9) == 0){
			relTakeFromGallery.setVisibility(View.GONE);
			showTutorialFlag = true;
			txtBackground.setVisibility(View.GONE);
			txtAddImage.setVisibility(View.VISIBLE);
			textureButton.setEnabled(false);
			galleryButton.setEnabled(true);
			adjustButton.setEnabled(false);
			resetButton.setEnabled(false);
			deleteButton.setEnabled(false);
			saveButton.setEnabled(false);
			Editor editor = preferences.edit();
	    	editor.putInt("tut", 1);
	    	editor.commit();
		}
	}

	/**
	 * Resizes the returned image into the temp file and opens FLipAct on that path, or only shows
	 * a toast if the resize fails. The result
	 * arrives on request code 5, which adds FLipAct.sharedBitmap as a layer.
	 */
	private void launchFlipActivity(int requestCode, Intent data) {
		layerUri = data.getData();
		String imagePath=getPathFromUri(layerUri);
		String sdcardPath = Environment.getExternalStorageDirectory()+"/"+AdConfig.tempImageName;
		try {
			DisplayMetrics displayMetrics = new DisplayMetrics();
			this.getWindowManager().getDefaultDisplay()
					.getMetrics(displayMetrics);
			int width = displayMetrics.widthPixels;
			ImageResizer.resize(imagePath, sdcardPath, width);
		} catch (Exception e1) {
			e1.printStackTrace();
			Toast.makeText(this, "Somthing wrong", Toast.LENGTH_LONG).show();
			return;
		}
		Intent i = new Intent(PhotoBlenderActivity.this,FLipAct.class);
		// FLipAct treats this extra as a plain file path and decodes it directly, despite the
		// "uri" key.
		i.putExtra("uri", sdcardPath);
		// Request code 5 sends the result to addBlendLayer in onActivityResult.
		startActivityForResult(i,5);
	}

	/**
	 * Builds a SaveImageTask with this activity in both context arguments and the bitmap, then
	 * starts it.
	 */
	final void saveBitmapAsync(Bitmap bmp) {
		SaveImageTask savingTask = new SaveImageTask(this,this,
				bmp);
		savingTask.execute();
	}
	
	/**
	 * Returns a copy of the bitmap whose edges fade to transparent. A rectangle inset by radius on
	 * every side is drawn with a NORMAL blur, and then the bitmap is drawn over it. For example, a
	 * 600x400 bitmap with radius 66 gets a solid core from (66,66) to (534,334) that softens
	 * towards the borders. A radius up to one third of the shorter side, the most the seek bar
	 * allows, keeps the inset rectangle at a positive size.
	 */
	public Bitmap applyBlurMask(Bitmap bitmap, int radius) {
		Bitmap mask = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),bitmap.getConfig());
		Canvas canvas = new Canvas(mask);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setMaskFilter(new BlurMaskFilter(radius,BlurMaskFilter.Blur.NORMAL));
		// shape of mask
		Path path = new Path();
		path.moveTo(radius, radius);
		path.lineTo(canvas.getWidth() - radius, radius);
		path.lineTo(canvas.getWidth() - radius, canvas.getHeight() - radius);
		path.lineTo(radius, canvas.getHeight() - radius);
		path.lineTo(radius, radius);
		path.close();
		canvas.drawPath(path, paint);

		// SRC_IN keeps bitmap pixels only where the blurred rectangle already has alpha, scaled by
		// that alpha, so the blur becomes the layer's edge fade.
		paint.setXfermode(new PorterDuffXfermode(Mode.SRC_IN));
		canvas.drawBitmap(bitmap, 0, 0, paint);
		return mask;
	}

	// creating layer with selected image and mask
	@SuppressLint("NewApi")
	public void addBlendLayer(Bitmap addingBufferBitmap) {
		// The layer is scaled with the same rules as the background, so both share the same free
		// area.
		addingBufferBitmap = fitToScreen(addingBufferBitmap);
		RelativeLayout blendTemp = new RelativeLayout(getApplicationContext());
		// create original selected image frame and set it to not visible
		ImageView originalImage = new ImageView(getApplicationContext());
		originalImage.setImageBitmap(addingBufferBitmap);
		originalImage.setVisibility(View.INVISIBLE);
		// The unblurred copy stays in the layer container, hidden, as child 0; the blurred copy is
		// added as child 1.
		blendTemp.addView(originalImage);
		ImageView blurImage = new ImageView(getApplicationContext());
		// Detached so the setMax and setProgress calls below do not trigger the listener with
		// these set-up values.
		visibilitySeekBar.setOnSeekBarChangeListener(null);
		int image_width = addingBufferBitmap.getWidth();
		int image_height = addingBufferBitmap.getHeight();
		// the blur radius range follows the shorter side of the image
		
		if (image_height < image_width) {
			// Example: a 1080x720 layer gives a max of 240, and a progress and blurRadius of 120.
			visibilitySeekBar.setMax(image_height/3);
			visibilitySeekBar.setProgress(image_height/3/2);
			blurRadius = image_height/3/2;
		} else if (image_width < image_height) {
			visibilitySeekBar.setMax(image_width/3);
			visibilitySeekBar.setProgress(image_width/3/2);
			blurRadius = image_width/3/2;
		} else {
			// Square images: either side gives the same values.
			visibilitySeekBar.setMax(image_width/3);
			visibilitySeekBar.setProgress(image_width/3/2);
			blurRadius = image_width/3/2;
		}
		
		blurImage.setImageBitmap(applyBlurMask(addingBufferBitmap, blurRadius));
		// The radius is stored as text on the view itself, so it travels with this layer.
		blurImage.setContentDescription(""+blurRadius);
		// JELLY_BEAN and older use the int overload setAlpha; newer releases use setImageAlpha.
		// Both set the image opacity to 125 of 255, about 49%, the same value adjustSeekBar starts
		// at.
		if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.JELLY_BEAN) {
			blurImage.setAlpha(125);
		} else {
			blurImage.setImageAlpha(125);

		}
		blendTemp.addView(blurImage);
		visibilitySeekBar.setOnSeekBarChangeListener(visibilityListener);
		// Touch events go to the whole layer container, so both images move as one group.
		blendTemp.setOnTouchListener(new BlendLayerTouchListener());
		// RelativeLayout draws later children on top, so each new layer covers the earlier ones.
		relBlender3.addView(blendTemp);
	}

	/**
	 * Writes a PNG named AdConfig.saveFileName under DCIM/<app_name>/saved/, creating the
	 * folders if needed. PNG is lossless, so 100 has no effect on quality.
	 */
	public boolean saveImageToGallery(String name, int quality, Bitmap bitmap) {
		boolean b = true;
		Intent mediaScanIntent;String path = Environment.getExternalStorageDirectory().toString()
				+ "/DCIM/"
				+ getApplicationContext().getResources().getString(R.string.app_name) + "/" + "saved" + "/";
		try {
			File dir = new File(path);
			if (!dir.exists()) {
				dir.mkdirs();
			}
			// The PNG is built in memory first and then written in one call; fo is closed even if
			// the write throws.
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			mediaScanIntent = new Intent(
					Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			// The same file name is used on every call unless AdConfig.saveFileName changes.
			File f = new File(path, AdConfig.saveFileName+".png");
			Uri contentUri = Uri.fromFile(f);
			mediaScanIntent.setData(contentUri);
			f.createNewFile();
			FileOutputStream fo = new FileOutputStream(f);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
			try {
				fo.write(stream.toByteArray());
			} finally {
				fo.close();
			}
			// The scan broadcast asks the media scanner to index the new file, so gallery apps
			// list it.
			this.sendBroadcast(mediaScanIntent);

		} catch (FileNotFoundException e) {
			e.printStackTrace();
			b = false;
		} catch (IOException e) {
			e.printStackTrace();
			b = false;
		}
		return b;
	}

	/**
	 * Keeps the aspect ratio while fitting to the display width, or to the display height minus
	 * relBlender's height. An image wider than the screen is fitted to the width, and an image
	 * taller than the free area is fitted to the height. A smaller image is enlarged to the width,
	 * unless its width-to-height ratio is below 2/3, in which case it is enlarged to the height.
	 * With a free area of 1080x1700, a 400x800 image (ratio 0.5) becomes 850x1700, and a 600x800
	 * image (ratio 0.75) becomes 1080x1440.
	 */
	public Bitmap fitToScreen(Bitmap bitmap1) {
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

		float screenWidth = displayMetrics.widthPixels;
		// relBlender reports a height of 0 until it has been laid out, so calls made earlier scale
		// against the full display height.
		float screenHeight = displayMetrics.heightPixels-relBlender.getHeight();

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

		// filter=false samples without smoothing, and the (int) casts truncate, so a height of
		// 540.9 becomes 540.
		return Bitmap.createScaledBitmap(bitmap1,
				(int) imageWidth, (int) imageHeight, false);
	}
	
	/**
	 * Handles only RESULT_OK results. Code 1 sends a picked layer image through the resize into
	 * FLipAct, codes 3 and 4 set a new background, and code 5 adds FLipAct.sharedBitmap as a
	 * layer. Code 2 only sets selectedSource.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
				
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case 1:
					selectedSource = 1;
					launchFlipActivity(resultCode, data);
					break;
				case 2:
					selectedSource = 1;
					break;
				case 3:
					selectedSource = 1;
					handlePickedImage(resultCode, data);
					break;
				case 4:
					// Any exception inside is printed and swallowed, leaving the activity running
					// with whatever changes were made before it.
					try {
						selectedSource = 1;
						handleCameraResult(resultCode, data);
					} catch(Exception e) {e.printStackTrace();}
					break;
				case 5:
					try {
						addBlendLayer(FLipAct.sharedBitmap);
						// Step "tut" from 1 to 2 after a layer is added: textureButton,
						// galleryButton, deleteButton and saveButton are disabled and adjustButton
						// is enabled; resetButton keeps its state.
						if(preferences.getInt("tut", 9) == 1)
						{
							textureButton.setEnabled(false);
							galleryButton.setEnabled(false);
							adjustButton.setEnabled(true);
							deleteButton.setEnabled(false);
							saveButton.setEnabled(false);
							Editor editor = preferences.edit();
					    	editor.putInt("tut", 2);
					    	editor.commit();					
						}
					} catch(Exception e) {e.printStackTrace();}
					break;
				default:
					break;
			}
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window flags are set before setContentView, as requestWindowFeature requires.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.photo_blender_activity);
		
		sharedPrefs = getSharedPreferences("myshare", MODE_PRIVATE);
		prefsEditor = sharedPrefs.edit();
		
		// interstitialAd is created and given its unit id and listener before loadAd, which reads
		// it directly.
		this.interstitialAd = new InterstitialAd(this);
		this.interstitialAd.setAdUnitId(getString(R.string.interstial_ads));
		this.interstitialAd.setAdListener(new InterstitialAdListener(this));
		this.loadAd();
		
		txtAppName = (TextView) findViewById(R.id.txtAppName);
		
		imageViewBlender = (ImageView) findViewById(R.id.imageViewBlender);
		
		galleryButton = (Button) findViewById(R.id.buttonGallery1);
		textureButton = (Button) findViewById(R.id.buttonTexture1);
		adjustButton = (Button) findViewById(R.id.buttonAdjust1);
		saveButton = (Button) findViewById(R.id.buttonSave);
		deleteButton = (Button) findViewById(R.id.buttonDelete);
		resetButton = (Button) findViewById(R.id.buttonReset);
		colorButton = (Button) findViewById(R.id.buttonColor);
		cameraButton = (Button) findViewById(R.id.buttonCamera);
		galleryPickButton = (Button) findViewById(R.id.buttonGallery);
		
		relBlender = (RelativeLayout) findViewById(R.id.relBlender);
		linearButton = (LinearLayout) findViewById(R.id.linearButton);
		linearButton.setVisibility(View.INVISIBLE);
		
		adjustSeekBar = (SeekBar) findViewById(R.id.seekBarBlenderAdjust);
		// The 0..255 range matches the alpha range, and 125 equals the alpha addBlendLayer gives
		// each new layer.
		adjustSeekBar.setMax(255);
		adjustSeekBar.setProgress(125);
		visibilitySeekBar = (SeekBar) findViewById(R.id.seekBarBlenderVisibility);
		// A provisional range; addBlendLayer resets the max and progress for each layer from its
		// size.
		visibilitySeekBar.setMax(300);
		visibilitySeekBar.setProgress(blurRadius);
		relBlender2 = (RelativeLayout) findViewById(R.id.relBlender2);
		relBlender3 = (RelativeLayout) findViewById(R.id.relBlender3);
		relTakeFromGallery = (RelativeLayout) findViewById(R.id.relTakeFromGallery);
		relForSeekbar1 = (RelativeLayout) findViewById(R.id.relForSeekbar1);
		blenderBg1Button = (Button) findViewById(R.id.buttonBlenderBG1);
		blenderBg2Button = (Button) findViewById(R.id.buttonBlenderBG2);
		blenderBg3Button = (Button) findViewById(R.id.buttonBlenderBG3);
		blenderBg4Button = (Button) findViewById(R.id.buttonBlenderBG4);
		blenderBg5Button = (Button) findViewById(R.id.buttonBlenderBG5);
		blenderBg6Button = (Button) findViewById(R.id.buttonBlenderBG6);
		blenderBg7Button = (Button) findViewById(R.id.buttonBlenderBG7);
		blenderBg8Button = (Button) findViewById(R.id.buttonBlenderBG8);
		blenderBg9Button = (Button) findViewById(R.id.buttonBlenderBG9);
		blenderBg10Button = (Button) findViewById(R.id.buttonBlenderBG10);
		relBlender4 = (RelativeLayout) findViewById(R.id.relBlender4);
		relBlender5 = (RelativeLayout) findViewById(R.id.relBlender5);
		txtBackground = (TextView) findViewById(R.id.txtBackground);
		txtAddImage = (TextView) findViewById(R.id.txtAddImage);
		txtMoreImage = (TextView) findViewById(R.id.txtMoreImage);
		txtMixer = (TextView) findViewById(R.id.txtMixer);
		txtReset = (TextView) findViewById(R.id.txtReset);
		txtDelete = (TextView) findViewById(R.id.txtDelete);
		txtDone = (TextView) findViewById(R.id.txtDone);
		txtTouch = (TextView) findViewById(R.id.txtTouch);
		txtAdjust = (TextView) findViewById(R.id.txtAdjust);
		typeface = Typeface.createFromAsset(getAssets(), AdConfig.fontPath);
		txtAppName.setTypeface(typeface);
		buttonAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.drawable.file_select_btn);
		linearButton.setVisibility(View.VISIBLE);
		linearButton.startAnimation(buttonAnimation);
		// Has to be assigned before the "tut" checks below and before any result handler reads it.
		preferences = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		// Step 0 enables only textureButton among these and shows the background hint; step 1
		// enables only galleryButton and shows the add-image hint. Any other value, including the
		// default 9 when the key is absent, changes neither the hints nor the buttons here.
		if(preferences.getInt("tut", 9) == 0){
			txtBackground.setVisibility(View.VISIBLE);
			textureButton.setEnabled(true);
			galleryButton.setEnabled(false);
			adjustButton.setEnabled(false);
			resetButton.setEnabled(false);
			deleteButton.setEnabled(false);
			saveButton.setEnabled(false);
		}else if(preferences.getInt("tut", 9) == 1){
			txtAddImage.setVisibility(View.VISIBLE);
			textureButton.setEnabled(false);
			galleryButton.setEnabled(true);
			adjustButton.setEnabled(false);
			resetButton.setEnabled(false);
			deleteButton.setEnabled(false);
			saveButton.setEnabled(false);
		}
		galleryButton.setOnClickListener(new GalleryClickListener(this));
		textureButton.setOnClickListener(new TextureClickListener(this));
		adjustButton.setOnClickListener(new AdjustClickListener(this));
		adjustSeekBar.setOnSeekBarChangeListener(new AdjustSeekBarListener(this));
		visibilityListener = new VisibilitySeekBarListener(this);
		visibilitySeekBar.setOnSeekBarChangeListener(visibilityListener);
		colorButton.setOnClickListener(new ColorClickListener(this));
		cameraButton.setOnClickListener(new CameraClickListener(this));
		galleryPickButton.setOnClickListener(new GalleryPickClickListener(this));
		resetButton.setOnClickListener(new ResetClickListener(this));
		deleteButton.setOnClickListener(new DeleteClickListener(this));
		saveButton.setOnClickListener(new SaveClickListener(this));
		blenderBg1Button.setOnClickListener(new BlenderBg1ClickListener(this));
		blenderBg2Button.setOnClickListener(new BlenderBg2ClickListener(this));
		blenderBg3Button.setOnClickListener(new BlenderBg3ClickListener(this));
		blenderBg4Button.setOnClickListener(new BlenderBg4ClickListener(this));
		blenderBg5Button.setOnClickListener(new BlenderBg5ClickListener(this));
		blenderBg6Button.setOnClickListener(new BlenderBg6ClickListener(this));
		blenderBg7Button.setOnClickListener(new BlenderBg7ClickListener(this));
		blenderBg8Button.setOnClickListener(new BlenderBg8ClickListener(this));
		blenderBg9Button.setOnClickListener(new BlenderBg9ClickListener(this));
		blenderBg10Button.setOnClickListener(new BlenderBg10ClickListener(this));
		// The first background is a bundled drawable shown unscaled, unlike loadDefaultImage,
		// which fits the image and resizes relBlender2.
		imageViewBlender.setImageBitmap(BitmapFactory.decodeResource(getResources(),
				R.drawable.portrait_image_blender_1));
	}
}
