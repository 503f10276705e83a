/*
 * Drives a photo-frame editing screen. A picked or captured photo is shown inside a maskable shape
 * with an effect strip in a full-screen dialog, stickers are placed on a canvas in the frame area,
 * and text is styled in its own dialog. onCreate builds the main screen and the sticker canvas,
 * and wires each button to a listener class that receives this activity. onActivityResult turns a
 * gallery pick (request 1) or a capture (request 2) into AdConfig.photoBitmap through
 * tempPhotoFile and loadSampledBitmap, then opens showShapeDialog. The shape, text and sticker
 * dialogs are rebuilt on every call and store their views in fields that the callbacks later use,
 * so each callback needs its dialog to have been opened first. Bitmaps pass between screens
 * through static AdConfig fields rather than through intents.
 */
package com.bramerel.frame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.velledor.Royal.Car.Photo.Editor.R;
import com.velledor.Royal.Car.Photo.Editor.StickerData;
import com.velledor.Royal.Car.Photo.Editor.ZoomTouchListener;
import com.bramerel.frame.crop.image.EnterEditTextView;
import com.bramerel.frame.crop.image.FontGridAdapter;
import com.bramerel.frame.crop.image.ColorGridAdapter;
import com.bramerel.frame.crop.image.StickerGridAdapter;
import com.bramerel.frame.crop.image.TextStyleListener;
import com.bramerel.frame.effect.EffectStripView;
import com.bramerel.frame.effect.EffectRenderer;
import com.bramerel.frame.effect.FilterItemListener;
import com.bramerel.frame.saved.AdConfig;
import com.bramerel.frame.saved.SavedItem;
import com.bramerel.frame.sticker.view.StickerCanvasView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The activity implements the text-style and filter callbacks itself, so the effect strip and
 * sticker adapter created here are handed this activity as their listener.
 */
public class MyPhotoFrameActivity extends Activity implements TextStyleListener,
        FilterItemListener {

    /**
     * Container for the sticker canvas; onCreate empties it and adds stickerCanvas as its only
     * child.
     */
    private RelativeLayout frameLayout;

    private RelativeLayout takePicLayout;
    private RelativeLayout textLayout;
    private RelativeLayout stickersLayout;
    private RelativeLayout doneLayout;
    private RelativeLayout helpLayout;
    private ImageView backButton, doneImage, closeImage;

    private ContentResolver contentResolver;
    /**
     * Scratch file that both picked and captured photos pass through before decoding; onCreate
     * puts it on external storage when that is mounted, otherwise in the app's private files
     * directory.
     */
    private File tempPhotoFile;
    private SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    private ImageButton albumButton, bgButton1, bgButton2, bgButton3,
            bgButton4, bgButton5, bgButton6, bgButton7, bgButton8, bgButton9,
            bgButton10;
    StickerCanvasView imageTool;
    private HorizontalScrollView cropScroll;
    LinearLayout bottomLayout;

    /**
     * Canvas created in onCreate that holds the placed stickers; addStickerFromResource adds new
     * ones to it.
     */
    StickerCanvasView stickerCanvas;
    /**
     * A 100 by 100 centre crop of the current photo, built in initEffectPreview and given both to
     * effectPreview and to the effect strip.
     */
    private Bitmap thumbnailBitmap;

    /**
     * Display size from getDisplaySize, passed to the effect strip; screenHeight and screenWidth
     * below come from DisplayMetrics instead and size the shape dialog.
     */
    Point screenSize;
    AlertDialog.Builder dialogBuilder;
    EffectStripView effectView;
    MaskableFrameLayout maskView;
    FrameHolder frameHolder;
    /**
     * Both dialogs are replaced by new instances each time showShapeDialog or showTextDialog runs,
     * so these fields always refer to the latest one.
     */
    Dialog shapeDialog, textDialog;
    private Dialog stickerDialog;
    ImageView mainImage, maskImage;
    private ImageView shapeButton, filterButton,
            circleShapeImage, starShapeImage,

    shapeRect9Image, shapeRect1Image, shapeRect2Image, shapeRect17Image,
            shapeRect3Image, shapeRect8Image, shapeRect10Image,
            shapeRect11Image, shapeRect12Image, shapeRect13Image,
            shapeRect14Image, shapeRect4Image,
            shapeRect5Image, shapeRect6Image, shapeRect7Image,
            shapeRect15Image, shapeRect16Image,
            shapeRect18Image, shapeRect19Image, shapeRect20Image,
            shapeRect21Image,
            shapeRect22Image, shapeRect23Image, shapeRect24Image,
            shapeRect25Image,
            shapeRect26Image, shapeRect27Image, shapeRect28Image,
            shapeRect29Image,
            shapeRect30Image, shapeRect31Image, shapeRect32Image,
            shapeRect33Image,
            shapeRect34Image, shapeRect35Image, shapeRect36Image,
            shapeRect37Image,
            shapeRect38Image, shapeRect39Image, shapeRect40Image,
            shapeRect41Image, shapeRect42Image,
            shapeRect43Image, shapeRect44Image, shapeRect45Image,
            shapeRect46Image, shapeRect47Image,
            shapeRect48Image, shapeRect49Image, shapeRect50Image,
            shapeRect51Image, shapeRect52Image,
            shapeRect53Image, shapeRect54Image, shapeRect55Image,
            shapeRect56Image, shapeRect57Image;

    HorizontalScrollView shapeScroll;
    Bitmap sourceBitmap;
    /**
     * effectRenderer is given the full photo in initEffectPreview, while effectPreview is only
     * ever given the thumbnail here.
     */
    EffectRenderer effectRenderer;
    EffectRenderer effectPreview;
    int screenHeight, screenWidth;
    private RelativeLayout shapeDialogLayout, relative1Layout;
    RelativeLayout relative2Layout, mainNewLayout;
    private AdView shapeAdView;

    EffectItem effectItem;
    SavedItem savedItem;
    /**
     * Last text background applied through onTextBackgroundSelected; it holds Color.TRANSPARENT
     * after the clear option was picked.
     */
    int backgroundColor;
    GridView backgroundGrid, fontGrid, colorGrid;
    private SeekBar opacitySeekBar;
    EnterEditTextView textEditor;
    private AdView stickerAdView;
    ColorGridAdapter colorAdapter;
    FontGridAdapter fontAdapter;
    private GridView stickerGrid;
    private StickerGridAdapter stickerAdapter;

    final int maxTexture = 1024;

    /**
     * Decodes a drawable as RGB_565 with dithering and returns null if decoding throws. inSample
     * only switches inScaled, that is whether the decoder scales the image for screen density; it
     * does not set a sample size, and passing true matches the decoder's default.
     */
    private Bitmap loadResourceBitmap(int res, boolean inSample) {
        Bitmap bm = null;
        try {
            BitmapFactory.Options localOptions = new BitmapFactory.Options();
            localOptions.inDither = true;
            localOptions.inPreferredConfig = Bitmap.Config.RGB_565;
            if (inSample)
                localOptions.inScaled = true;
            else
                localOptions.inScaled = false;
            bm = BitmapFactory.decodeResource(this.getResources(), res,
                    localOptions);
        } catch (Exception e) {

        }
        return bm;
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap. A view that has never been measured (height 0 or
     * less) is measured with unspecified specs and laid out at the origin, so it reports the size
     * it wants; otherwise its current size and position are kept. A view that still measures zero
     * wide or high makes Bitmap.createBitmap throw IllegalArgumentException.
     */
    public static Bitmap captureView(View view) {
        Bitmap returnedBitmap;
        if (view.getMeasuredHeight() <= 0) {
            view.measure(
                    View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED);
            returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                    view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(returnedBitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(c);
        } else {
            returnedBitmap = Bitmap.createBitmap(view.getWidth(),
                    view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(returnedBitmap);
            // Laying out again at the view's current bounds leaves its position unchanged while it
            // is drawn into the bitmap.
            view.layout(view.getLeft(), view.getTop(), view.getRight(),
                    view.getBottom());
            view.draw(c);
        }
        return returnedBitmap;
    }

    /**
     * Wraps a path as a file URI, which ContentResolver.openInputStream accepts just as it accepts
     * content URIs.
     */
    private Uri toFileUri(final String photoPath) {
        return Uri.fromFile(new File(photoPath));
    }

    /**
     * Closes the soft keyboard for the window that the given view belongs to, using that view's
     * window token.
     */
    public static void hideKeyboard(Context context, View viewToHideKeyboardFrom) {
        InputMethodManager inputManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(
                viewToHideKeyboardFrom.getWindowToken(), 0);
    }

    /**
     * Starts a SaveImageTask for the bitmap; the activity is passed as both of its first two
     * arguments.
     */
    void processBitmapAsync(Bitmap result) {
        SaveImageTask savingTask = new SaveImageTask(MyPhotoFrameActivity.this,
                MyPhotoFrameActivity.this, result);
        savingTask.execute();
    }

    /**
     * Copies in 1 KB chunks until read returns -1, writing only the bytes actually read on each
     * pass. Neither stream is closed here; onActivityResult closes both after the copy.
     */
    public static void copyStream(final InputStream in, final OutputStream out)
            throws IOException {
        final byte[] b = new byte[1024];
        for (int read; (read = in.read(b)) != -1; ) {
            out.write(b, 0, read);
        }
    }

    /**
     * Decodes a photo file in two passes: the first reads only the image bounds, the second
     * decodes pixels with a power-of-two inSampleSize so that large photos do not load at full
     * size. Returns null if the file cannot be opened or read.
     */
    private Bitmap loadSampledBitmap(final String photoPath) {
        final int atMost = 1024;
        final Uri photoUri = toFileUri(photoPath);
        InputStream is;
        try {
            is = contentResolver.openInputStream(photoUri);
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(is, null, options);
            // The bounds pass consumes this stream, so a second stream is opened below for the
            // real decode.
            is.close();
            int maxImageSize = Math.max(options.outWidth, options.outHeight);
            int sampleSize;
            // power-of-two sample size that brings the larger side close to the limit
            if (maxImageSize > atMost || options.outWidth > atMost) {
                // Example: a 3000 px larger side gives log(1024/3000) / log(0.5) ≈ 1.55, rounded
                // to exponent 2, so the sample size is 4 and the decode is 750 px. Because the
                // exponent is rounded, a 1400 px side gives ≈ 0.45, exponent 0 and sample size 1,
                // so images a little over the limit are decoded at full size.
                double num = Math.log(atMost / (double) maxImageSize);
                double den = Math.log(.5);
                sampleSize = (int) Math.round(Math.pow(2,
                        (int) Math.round(num / den)));
            } else {
                sampleSize = 1;
            }

            final BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = sampleSize;

            is = contentResolver.openInputStream(photoUri);

            // inSampleSize divides both sides, so a sample of 4 also cuts the pixel count, and the
            // memory used, by 16.
            final Bitmap bitmap = BitmapFactory.decodeStream(is, null, decodeOptions);
            is.close();
            return bitmap;
        } catch (FileNotFoundException e) {
        } catch (IOException e) {
        }

        // Reached only when opening or reading the file failed; onActivityResult treats null as a
        // failed load and shows a toast.
        return null;
    }

    /**
     * Draws the relativeMain layout at its current on-screen size into an ARGB_8888 bitmap, so the
     * layout must already be laid out; a zero width or height makes createBitmap throw.
     */
    final Bitmap captureMainLayout() {
        RelativeLayout drawnLayout = (RelativeLayout) findViewById(R.id.relativeMain);
        Bitmap dst = Bitmap.createBitmap(drawnLayout.getWidth(),
                drawnLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas drawCanvas = new Canvas(dst);
        drawnLayout.draw(drawCanvas);

        return dst;
    }

    /**
     * Builds a new full-screen sticker picker on every call and replaces stickerDialog, so
     * addStickerFromResource always dismisses the most recently shown one. Pressing back or
     * touching outside closes it.
     */
    final void showStickerDialog() {
        stickerDialog = new Dialog(this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.sticker_landscape_view);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);


        try {

            // Ad setup failures are swallowed by the catch below, so the sticker grid is still
            // shown when the banner cannot be set up. When ads are off, the banner is hidden and
            // its height set to 0 so that it takes no space.
            if (AdConfig.shouldShowAds(getApplicationContext())) {
                stickerAdView = (AdView) stickerDialog.findViewById(R.id.bannerAds2);
                stickerAdView.setVisibility(View.VISIBLE);

                AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();


                stickerAdView.loadAd(adRequest);
            } else {
                stickerAdView = (AdView) stickerDialog.findViewById(R.id.bannerAds2);
                stickerAdView.setVisibility(View.GONE);

                stickerAdView.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }

        stickerGrid = (GridView) stickerDialog.findViewById(R.id.gridViewSticker);
        // The adapter gets StickerData.stickers as its items and this activity as its listener.
        stickerAdapter = new StickerGridAdapter(this, R.layout.sticker_view,
                StickerData.stickers, this);
        stickerGrid.setAdapter(stickerAdapter);
        stickerDialog.show();
    }

    // *********************** gallery selection *********************

    final void pickImageFromGallery() {
        // Request code 1 routes the chosen image to the first case of onActivityResult, which
        // copies it into tempPhotoFile before decoding.
        final Intent imageIntent = new Intent(Intent.ACTION_PICK);
        imageIntent.setType("image/*");
        startActivityForResult(imageIntent, 1);
    }

    /**
     * Prepares the effect strip for the current AdConfig.photoBitmap. The full photo goes to
     * effectRenderer, and a thumbnail goes to effectPreview and to the strip together with the
     * EffectCatalog entries and effects. It needs effectView from showShapeDialog and a non-null
     * photo; any exception is swallowed and leaves the strip as it was.
     */
    final void initEffectPreview() {
        try {
            effectRenderer.setBitmap(AdConfig.photoBitmap);
            effectPreview.reset();
            ArrayList list = new ArrayList<>();

            // Copies every entry of EffectCatalog.effectEntries in order, so positions in the list
            // match the array indexes that onEffectSelected uses.
            for (int i = 0; i <= EffectCatalog.effectEntries.length - 1; i++) {
                list.add(EffectCatalog.effectEntries[i]);
            }
            // extractThumbnail scales the photo to cover 100 by 100 and crops the centre, so the
            // thumbnail keeps the photo's aspect ratio.
            thumbnailBitmap = ThumbnailUtils.extractThumbnail(AdConfig.photoBitmap,
                    100, 100);
            effectPreview.setBitmap(thumbnailBitmap);

            // Decoded with inScaled false, so the mask keeps its pixel size whatever the screen
            // density.
            Bitmap mask = loadResourceBitmap(R.drawable.ic_transparent, false);

            effectView.initEffects(getApplicationContext(), effectPreview,
                    thumbnailBitmap, mask, list, screenSize, EffectCatalog.effects);
        } catch (Exception e) {
        }

    }

    /**
     * onEffectSelected stores effectItem before calling this; the task itself is given only the
     * activity.
     */
    private void startEffectRendering() {
        EffectRenderTask renderTask = new EffectRenderTask(
                MyPhotoFrameActivity.this);
        renderTask.execute();
    }

    /**
     * Reads the display size with Display.getSize, which exists only from API level 13. On older
     * systems the call throws NoSuchMethodError and the deprecated getWidth and getHeight are used
     * instead, which is why the NewApi lint warning is suppressed.
     */
    @SuppressLint("NewApi")
    private Point getDisplaySize() {
        final WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        final Display display = windowManager.getDefaultDisplay();
        Point screenSize = new Point();
        try {
            display.getSize(screenSize);
        } catch (NoSuchMethodError e) {
            screenSize.x = display.getWidth();
            screenSize.y = display.getHeight();
        }

        return screenSize;
    }

    // ************************** crop setup
    // *******************************
    protected void toggleCropBar() {
        // Flips the crop bar between visible and gone. The bar's eleven buttons are looked up and
        // given new listener instances on every toggle, replacing those set by earlier calls,
        // whether the bar is being shown or hidden.
        if (cropScroll.getVisibility() == View.VISIBLE) {
            cropScroll.setVisibility(View.GONE);
        } else {
            cropScroll.setVisibility(View.VISIBLE);
        }

        // gallery button
        albumButton = (ImageButton) findViewById(R.id.imageButtonAlbum);
        bgButton1 = (ImageButton) findViewById(R.id.imageButtonBG1);
        bgButton2 = (ImageButton) findViewById(R.id.imageButtonBG2);
        bgButton3 = (ImageButton) findViewById(R.id.imageButtonBG3);
        bgButton4 = (ImageButton) findViewById(R.id.imageButtonBG4);
        bgButton5 = (ImageButton) findViewById(R.id.imageButtonBG5);
        bgButton6 = (ImageButton) findViewById(R.id.imageButtonBG6);
        bgButton7 = (ImageButton) findViewById(R.id.imageButtonBG7);
        bgButton8 = (ImageButton) findViewById(R.id.imageButtonBG8);
        bgButton9 = (ImageButton) findViewById(R.id.imageButtonBG9);
        bgButton10 = (ImageButton) findViewById(R.id.imageButtonBG10);

        albumButton.setOnClickListener(new AlbumButtonClickListener(
                this));

        // Each background button has its own listener class, and each receives this activity.
        bgButton1.setOnClickListener(new BackgroundButton1ClickListener(this));

        bgButton2.setOnClickListener(new BackgroundButton2ClickListener(this));

        bgButton3.setOnClickListener(new BackgroundButton3ClickListener(this));

        bgButton4.setOnClickListener(new BackgroundButton4ClickListener(this));

        bgButton5.setOnClickListener(new BackgroundButton5ClickListener(this));

        bgButton6.setOnClickListener(new BackgroundButton6ClickListener(this));

        bgButton7.setOnClickListener(new BackgroundButton7ClickListener(this));

        bgButton8.setOnClickListener(new BackgroundButton8ClickListener(this));

        bgButton9.setOnClickListener(new BackgroundButton9ClickListener(this));

        bgButton10.setOnClickListener(new BackgroundButton10ClickListener(
                this));

    }

    // ******************************** FRAME ***********************************
    @Override
    public void onEffectSelected(int effectIndex) {
        // effectIndex indexes EffectCatalog.effects directly; an index out of range throws here.
        effectItem = EffectCatalog.effects[effectIndex];
        // Rendering starts only after effectItem holds the newly selected effect.
        startEffectRendering();
    }

    // ************************************ TEXT *******************************
    @Override
    public void applyFont(Object fontObject) {
        // The string form of the font object is used as an asset path, as the entries of fontPaths
        // are; Typeface.createFromAsset throws for a path that is not in the assets.
        final String fontPath = fontObject.toString();
        final Typeface fontFace = Typeface.createFromAsset(getAssets(),
                fontPath);
        // textEditor is set by showTextDialog, so this callback needs the text dialog to have been
        // opened.
        textEditor.setTypeface(fontFace);
    }

    /**
     * Fifteen asset paths. The mix of .ttf and .TTF extensions must match the asset files exactly,
     * because asset lookups are case sensitive.
     */
    String fontPaths[] = {"fonts/text_type_face_1.ttf",
            "fonts/text_type_face_2.ttf", "fonts/text_type_face_3.TTF",
            "fonts/text_type_face_4.ttf", "fonts/text_type_face_5.ttf",
            "fonts/text_type_face_6.ttf", "fonts/text_type_face_7.ttf",
            "fonts/text_type_face_8.ttf", "fonts/text_type_face_9.TTF",
            "fonts/text_type_face_10.ttf", "fonts/text_type_face_11.ttf",
            "fonts/text_type_face_12.ttf", "fonts/text_type_face_13.ttf",
            "fonts/text_type_face_14.TTF", "fonts/text_type_face_15.ttf"};
    int initialStyle = 1;

    /**
     * Writes bmp as a PNG named AdConfig.saveFileName into DCIM/<app name>/saved on external
     * storage, creating the folder if it is missing, then asks the media scanner to index the
     * file. Returns false if the file cannot be created or written.
     */
    public boolean saveImageToGallery(String folder, int i, Bitmap bmp) {
        boolean imageSavedFlag = true;
        String folderPath = Environment.getExternalStorageDirectory()
                .toString()
                + "/DCIM/"
                + getApplicationContext().getResources().getString(
                R.string.app_name) + "/" + "saved" + "/";
        try {
            File dir = new File(folderPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();

            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // A file with the same name is overwritten: createNewFile leaves an existing file in
            // place, and FileOutputStream then truncates it.
            File f = new File(folderPath, AdConfig.saveFileName + ".png");
            mediaScanIntent.setData(Uri.fromFile(f));
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            // The whole PNG is built in memory first; PNG is lossless, so the quality value of 100
            // has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, bytes);
            try {
                fo.write(bytes.toByteArray());
            } finally {
                fo.close();
            }
            sendBroadcast(mediaScanIntent);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            imageSavedFlag = false;

        } catch (IOException e) {
            e.printStackTrace();
            imageSavedFlag = false;
        }
        return imageSavedFlag;
    }

    // ****************************** text dialog setup
    // ********************************
    ImageView keyboardButton, textButton, colorButton, backgroundButton,
            alignButton, saveTextButton;

    /**
     * Builds a new full-screen text editor dialog on each call and stores its views in fields used
     * by applyFont and the color callbacks. The window background is made transparent, and the
     * text panel is set to half of AdConfig.screenHeight.
     */
    protected void showTextDialog() {
        textDialog = new Dialog(this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final Window dialogView = textDialog.getWindow();
        dialogView.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        textDialog.setContentView(R.layout.text_landscape_view);
        final RelativeLayout textLayout = (RelativeLayout) textDialog
                .findViewById(R.id.relTextDialog1);
        final ViewGroup.LayoutParams textLayoutParams = textLayout
                .getLayoutParams();
        textLayoutParams.height = AdConfig.screenHeight / 2;

        keyboardButton = (ImageView) textDialog
                .findViewById(R.id.kbTextDialog);
        textButton = (ImageView) textDialog.findViewById(R.id.txtTextDialog);
        colorButton = (ImageView) textDialog
                .findViewById(R.id.colorTextDialog);
        backgroundButton = (ImageView) textDialog
                .findViewById(R.id.bgTextDialog);
        alignButton = (ImageView) textDialog
                .findViewById(R.id.alignTextDialog);
        saveTextButton = (ImageView) textDialog
                .findViewById(R.id.saveTextDialog);
        textEditor = (EnterEditTextView) textDialog
                .findViewById(R.id.edittextTextDialog);
        fontGrid = (GridView) textDialog.findViewById(R.id.gv1TextDialog);
        colorGrid = (GridView) textDialog.findViewById(R.id.gv2TextDialog);
        backgroundGrid = (GridView) textDialog.findViewById(R.id.gv3TextDialog);
        bottomLayout = (LinearLayout) textDialog
                .findViewById(R.id.linTextDialog3);
        opacitySeekBar = (SeekBar) textDialog
                .findViewById(R.id.seekbar1TextDialog);

        textEditor.setGravity(Gravity.CENTER);

        // Each tool button gets a new listener that holds this activity, replacing any listener
        // from an earlier dialog.
        opacitySeekBar
                .setOnSeekBarChangeListener(new OpacitySeekBarListener(
                        this));

        saveTextButton
                .setOnClickListener(new SaveTextClickListener(this));

        backgroundButton
                .setOnClickListener(new TextBackgroundClickListener(this));

        alignButton.setOnClickListener(new AlignTextClickListener(this));

        colorButton.setOnClickListener(new TextColorClickListener(this));

        textButton.setOnClickListener(new TextFontClickListener(this));
        keyboardButton.setOnClickListener(new KeyboardClickListener(this));

        // toggleSoftInput hides the keyboard if it is already showing and otherwise shows it
        // forced, so it normally opens as the dialog appears.
        final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

        textDialog.show();
    }

    // ****************************************************************************
    // on sticker selected callback
    @Override
    public void addStickerFromResource(int stickerNumber) {
        // stickerNumber is a drawable resource id. The decoded bitmap is scaled for screen density
        // and wrapped as a drawable for the canvas.
        BitmapDrawable bdr = new BitmapDrawable(this.getResources(),
                BitmapFactory.decodeResource(this.getResources(), stickerNumber));
        // New stickers start at half of AdConfig.screenWidth and half of AdConfig.screenHeight,
        // whatever the size of the canvas.
        stickerCanvas.addSticker(getApplicationContext(), bdr, AdConfig.screenWidth / 2,
                AdConfig.screenHeight / 2);

        // Closes the picker once the sticker is placed, and only if it is still showing.
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    // ****************************************************************************
    public void showShapeDialog() {
        // Each call builds a new shape dialog. Back and outside touches are disabled, so only the
        // close and done buttons leave it.
        shapeDialog = new Dialog(this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        shapeDialog.setCancelable(false);
        shapeDialog.setCanceledOnTouchOutside(false);

        shapeDialog.setContentView(R.layout.choose_shape_dialog);

        // ads initialization
        try {

            // Failures here are swallowed. shapeAdView keeps the banner of the latest dialog for
            // the lifecycle methods at the end of the class.
            if (AdConfig.shouldShowAds(getApplicationContext())) {
                shapeAdView = (AdView) shapeDialog.findViewById(R.id.bannerAds);
                shapeAdView.setVisibility(View.VISIBLE);

                AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();


                shapeAdView.loadAd(adRequest);
            } else {
                shapeAdView = (AdView) shapeDialog.findViewById(R.id.bannerAds);
                shapeAdView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }

        shapeDialogLayout = (RelativeLayout) shapeDialog
                .findViewById(R.id.relativeShapeDialog);
        ViewGroup.LayoutParams shapeDialogLayoutParam = shapeDialogLayout
                .getLayoutParams();
        // The outer layout is sized to the full DisplayMetrics width and height read in onCreate.
        shapeDialogLayoutParam.width = screenWidth;
        shapeDialogLayoutParam.height = screenHeight;

        maskImage = (ImageView) shapeDialog.findViewById(R.id.imgMask);

        relative1Layout = (RelativeLayout) shapeDialog
                .findViewById(R.id.relative1);
        relative2Layout = (RelativeLayout) shapeDialog
                .findViewById(R.id.relative2);
        mainNewLayout = (RelativeLayout) shapeDialog
                .findViewById(R.id.rel_mainnew);
        relative2Layout.setBackgroundResource(R.drawable.white_mask_58);

        maskView = (MaskableFrameLayout) shapeDialog
                .findViewById(R.id.maskView1);

        effectView = (EffectStripView) shapeDialog
                .findViewById(R.id.filterView);

        effectView.setFilterItemListener(this);

        // The photo area is a square with sides of screenHeight / 1.5, truncated to int; a 1080 px
        // high screen gives 720 by 720.
        relative1Layout.getLayoutParams().width = ((int) (screenHeight / 1.5));
        relative1Layout.getLayoutParams().height = ((int) (screenHeight / 1.5));
        relative2Layout.getLayoutParams().width = ((int) (screenHeight / 1.5));
        relative2Layout.getLayoutParams().height = ((int) (screenHeight / 1.5));

        mainNewLayout.getLayoutParams().width = ((int) (screenHeight / 1.5));
        mainNewLayout.getLayoutParams().height = ((int) (screenHeight / 1.5));

        // Every new dialog starts with white_mask_1 as its shape.
        maskView.setMask(null);
        maskView.setMask(R.drawable.white_mask_1);

        maskImage.setOnTouchListener(new ZoomTouchListener());

        // Shows the photo loaded by onActivityResult; the effect strip is filled separately by
        // initEffectPreview.
        maskImage.setImageBitmap(AdConfig.photoBitmap);

        shapeScroll = (HorizontalScrollView) shapeDialog
                .findViewById(R.id.hscShape);

        // The shape thumbnails are looked up by id one at a time, and each is wired to its own
        // listener class below.
        circleShapeImage = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeCirlce);
        filterButton = (ImageView) shapeDialog.findViewById(R.id.imgFilter);
        shapeButton = (ImageView) shapeDialog.findViewById(R.id.imgShape);
        starShapeImage = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeStar);

        shapeRect9Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect9);

        shapeRect1Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect1);

        shapeRect2Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect2);

        shapeRect17Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect17);

        shapeRect3Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect3);

        shapeRect8Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect8);

        shapeRect10Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect10);

        shapeRect11Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect11);

        shapeRect12Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect12);

        shapeRect13Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect13);

        shapeRect14Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect14);

        shapeRect4Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect4);

        shapeRect5Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect5);

        shapeRect6Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect6);

        shapeRect7Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect7);

        shapeRect15Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect15);

        shapeRect16Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect16);

        shapeRect18Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect18);

        shapeRect19Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect19);

        shapeRect20Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect20);

        shapeRect21Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect21);

        shapeRect22Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect22);

        shapeRect23Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect23);

        shapeRect24Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect24);

        shapeRect25Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect25);

        shapeRect26Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect26);

        shapeRect27Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect27);

        shapeRect28Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect28);

        shapeRect29Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect29);

        shapeRect30Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect30);

        shapeRect31Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect31);

        shapeRect32Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect32);

        shapeRect33Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect33);

        shapeRect34Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect34);

        shapeRect35Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect35);

        shapeRect36Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect36);

        shapeRect37Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect37);

        shapeRect38Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect38);

        shapeRect39Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect39);

        shapeRect40Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect40);

        shapeRect41Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect41);

        shapeRect42Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect42);

        shapeRect43Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect43);

        shapeRect44Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect44);

        shapeRect45Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect45);

        shapeRect46Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect46);

        shapeRect47Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect47);

        shapeRect48Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect48);

        shapeRect49Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect49);

        shapeRect50Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect50);

        shapeRect51Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect51);

        shapeRect52Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect52);

        shapeRect53Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect53);

        shapeRect54Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect54);

        shapeRect55Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect55);

        shapeRect56Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect56);

        shapeRect57Image = (ImageView) shapeDialog
                .findViewById(R.id.imgShapeRect57);

        doneImage = (ImageView) shapeDialog.findViewById(R.id.imgDone);
        closeImage = (ImageView) shapeDialog.findViewById(R.id.imgClose);

        // Each shape listener receives this activity, so it can act on the fields set up above.
        filterButton.setOnClickListener(new FilterClickListener(this));
        shapeButton.setOnClickListener(new ShapeClickListener(this));
        circleShapeImage.setOnClickListener(new CircleShapeClickListener(
                this));
        starShapeImage
                .setOnClickListener(new StarShapeClickListener(this));

        shapeRect9Image
                .setOnClickListener(new ShapeRect9ClickListener(this));

        shapeRect1Image.setOnClickListener(new ShapeRect1ClickListener(this));

        shapeRect2Image.setOnClickListener(new ShapeRect2ClickListener(this));

        shapeRect17Image.setOnClickListener(new ShapeRect17ClickListener(this));

        shapeRect3Image.setOnClickListener(new ShapeRect3ClickListener(this));

        shapeRect8Image.setOnClickListener(new ShapeRect8ClickListener(
                this));
        shapeRect10Image.setOnClickListener(new ShapeRect10ClickListener(this));
        shapeRect11Image.setOnClickListener(new ShapeRect11ClickListener(this));

        shapeRect12Image.setOnClickListener(new ShapeRect12ClickListener(this));

        shapeRect13Image
                .setOnClickListener(new ShapeRect13ClickListener(this));

        shapeRect14Image
                .setOnClickListener(new ShapeRect14ClickListener(this));

        shapeRect4Image.setOnClickListener(new ShapeRect4ClickListener(this));

        shapeRect5Image.setOnClickListener(new ShapeRect5ClickListener(this));

        shapeRect6Image.setOnClickListener(new ShapeRect6ClickListener(this));

        shapeRect7Image.setOnClickListener(new ShapeRect7ClickListener(this));

        shapeRect15Image.setOnClickListener(new ShapeRect15ClickListener(this));

        shapeRect16Image.setOnClickListener(new ShapeRect16ClickListener(this));

        shapeRect18Image.setOnClickListener(new ShapeRect18ClickListener(this));

        shapeRect19Image.setOnClickListener(new ShapeRect19ClickListener(this));

        shapeRect20Image
                .setOnClickListener(new ShapeRect20ClickListener(this));

        shapeRect21Image.setOnClickListener(new ShapeRect21ClickListener(this));

        shapeRect22Image.setOnClickListener(new ShapeRect22ClickListener(this));

        shapeRect23Image.setOnClickListener(new ShapeRect23ClickListener(this));

        shapeRect24Image.setOnClickListener(new ShapeRect24ClickListener(this));

        shapeRect25Image.setOnClickListener(new ShapeRect25ClickListener(this));

        shapeRect26Image.setOnClickListener(new ShapeRect26ClickListener(this));

        shapeRect27Image.setOnClickListener(new ShapeRect27ClickListener(this));

        shapeRect28Image.setOnClickListener(new ShapeRect28ClickListener(this));

        shapeRect29Image.setOnClickListener(new ShapeRect29ClickListener(this));

        shapeRect30Image
                .setOnClickListener(new ShapeRect30ClickListener(this));

        shapeRect31Image.setOnClickListener(new ShapeRect31ClickListener(this));

        shapeRect32Image.setOnClickListener(new ShapeRect32ClickListener(this));

        shapeRect33Image.setOnClickListener(new ShapeRect33ClickListener(this));

        shapeRect34Image.setOnClickListener(new ShapeRect34ClickListener(this));

        shapeRect35Image.setOnClickListener(new ShapeRect35ClickListener(this));

        shapeRect36Image.setOnClickListener(new ShapeRect36ClickListener(this));

        shapeRect37Image.setOnClickListener(new ShapeRect37ClickListener(this));

        shapeRect38Image.setOnClickListener(new ShapeRect38ClickListener(this));

        shapeRect39Image.setOnClickListener(new ShapeRect39ClickListener(this));

        shapeRect40Image.setOnClickListener(new ShapeRect40ClickListener(this));

        shapeRect41Image.setOnClickListener(new ShapeRect41ClickListener(this));

        shapeRect42Image.setOnClickListener(new ShapeRect42ClickListener(this));

        shapeRect43Image.setOnClickListener(new ShapeRect43ClickListener(this));

        shapeRect44Image
                .setOnClickListener(new ShapeRect44ClickListener(this));

        shapeRect45Image
                .setOnClickListener(new ShapeRect45ClickListener(this));

        shapeRect46Image.setOnClickListener(new ShapeRect46ClickListener(this));

        shapeRect47Image
                .setOnClickListener(new ShapeRect47ClickListener(this));

        shapeRect48Image
                .setOnClickListener(new ShapeRect48ClickListener(this));

        shapeRect49Image
                .setOnClickListener(new ShapeRect49ClickListener(this));

        shapeRect50Image
                .setOnClickListener(new ShapeRect50ClickListener(this));

        shapeRect51Image
                .setOnClickListener(new ShapeRect51ClickListener(this));

        shapeRect52Image
                .setOnClickListener(new ShapeRect52ClickListener(this));

        shapeRect53Image
                .setOnClickListener(new ShapeRect53ClickListener(this));

        shapeRect54Image
                .setOnClickListener(new ShapeRect54ClickListener(this));

        shapeRect55Image
                .setOnClickListener(new ShapeRect55ClickListener(this));

        shapeRect56Image
                .setOnClickListener(new ShapeRect56ClickListener(this));

        shapeRect57Image
                .setOnClickListener(new ShapeRect57ClickListener(this));

        closeImage.setOnClickListener(new CloseShapeClickListener(this));
        doneImage.setOnClickListener(new DoneShapeClickListener(this));

        shapeDialog.show();

    }

    // *************************** color callbacks
    // ******************************
    @Override
    public void onTextColorSelected(int pickedColor) {
        // A color equal to #123123 opens an AmbilWarna picker that starts at red with alpha
        // enabled, and TextColorPickerListener applies its result; any other color is applied
        // directly. The same value means a clear background in onTextBackgroundSelected.
        if (Color.parseColor("#123123") == pickedColor) {
            yuku.ambilwarna.AmbilWarnaDialog ambilWarnaDialog = new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true,
                    new TextColorPickerListener(this));
            ambilWarnaDialog.show();
        } else
            textEditor.setTextColor(pickedColor);
    }

    /**
     * Picks one of three cases: #f2f1f0 opens the picker, whose listener applies the chosen color;
     * #123123 clears the background; any other color is applied and kept in backgroundColor.
     */
    @Override
    public void onTextBackgroundSelected(int pickedColor) {
        if (Color.parseColor("#f2f1f0") == pickedColor) {
            yuku.ambilwarna.AmbilWarnaDialog ambilWarnaDialog = new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true,
                    new TextBackgroundPickerListener(this));
            ambilWarnaDialog.show();
        } else if (Color.parseColor("#123123") == pickedColor) {
            backgroundColor = Color.TRANSPARENT;
            textEditor.setBackgroundColor(Color.TRANSPARENT);
        } else {
            backgroundColor = pickedColor;
            textEditor.setBackgroundColor(pickedColor);
        }

        // The opacity seek bar is reset to 255 after every choice, including when the picker has
        // only been opened and no color has been applied yet.
        opacitySeekBar.setProgress(255);
    }

    /***************************************************************************************/
    @Override
    protected void onActivityResult(final int requestCode,
                                    final int resultCode, final Intent imageReturnedIntent) {
        // Only successful results are handled; a cancelled pick or capture leaves the current
        // photo unchanged. Request 1 comes from pickImageFromGallery. Request 2 expects
        // tempPhotoFile to hold the image already. Request 108 shows AdConfig.selectedBitmap.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    try {
                        // The picked content is copied into tempPhotoFile so that both request
                        // codes decode from the same file through loadSampledBitmap. Any exception
                        // ends this case without a message.
                        final InputStream is = getContentResolver()
                                .openInputStream(imageReturnedIntent.getData());
                        final OutputStream os = new FileOutputStream(
                                tempPhotoFile);
                        copyStream(is, os);
                        os.close();
                        is.close();
                        AdConfig.photoBitmap = loadSampledBitmap(tempPhotoFile
                                .getPath());
                        if (AdConfig.photoBitmap == null)
                            Toast.makeText(this, "Somthing wrong", Toast.LENGTH_LONG)
                                    .show();
                        else {
                            showShapeDialog();
                        }

                    } catch (Exception e) {

                    }
                    break;
                case 2:
                    AdConfig.photoBitmap = loadSampledBitmap(tempPhotoFile
                            .getPath());
                    if (AdConfig.photoBitmap == null)
                        Toast.makeText(this, "Somthing wrong", Toast.LENGTH_LONG)
                                .show();
                    else {
                        showShapeDialog();
                    }
                    break;
            }

            // super is called only for RESULT_OK results, after the switch has handled requests 1
            // and 2.
            super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

            // Request 108 also needs a non-null intent, although the image itself comes from
            // AdConfig.selectedBitmap; the crop bar is hidden before the image is shown.
            if (requestCode == 108) {

                if (imageReturnedIntent != null) {
                    try {
                        cropScroll.setVisibility(View.GONE);
                        mainImage.setImageBitmap(AdConfig.selectedBitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        }
    }

    // ******************************** activity overrides
    // ***************************
    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView, which Android enforces by throwing
        // otherwise.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // screenSize feeds the effect strip; screenHeight and screenWidth, read from
        // DisplayMetrics below, size the shape dialog.
        screenSize = getDisplaySize();

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.my_photo_frame_activity);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;

        // prefs and prefsEditor use the private preferences file named myshare.
        prefs = getSharedPreferences("myshare", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        contentResolver = getContentResolver();
        effectRenderer = new EffectRenderer();
        effectPreview = new EffectRenderer();

        // The string mounted is the value of Environment.MEDIA_MOUNTED; without mounted storage,
        // the scratch photo goes to internal storage.
        if ("mounted".equals(Environment.getExternalStorageState())) {
            tempPhotoFile = new File(Environment.getExternalStorageDirectory(),
                    "temp_photo.jpg");
        } else {
            tempPhotoFile = new File(getFilesDir(), "temp_photo.jpg");
        }
        frameLayout = (RelativeLayout) findViewById(R.id.relativeFrame);
        mainImage = (ImageView) findViewById(R.id.imageViewMain);
        mainImage.setBackgroundResource(R.drawable.landscape_imageframe_1);

        takePicLayout = (RelativeLayout) findViewById(R.id.imgTakePic);
        textLayout = (RelativeLayout) findViewById(R.id.imgText);
        stickersLayout = (RelativeLayout) findViewById(R.id.imgStickers);
        doneLayout = (RelativeLayout) findViewById(R.id.imgDone);

        helpLayout = (RelativeLayout) findViewById(R.id.imgHelp);
        backButton = (ImageView) findViewById(R.id.imgBack);

        stickerCanvas = new StickerCanvasView(this, null);

        // Any children from the layout file are removed, so the sticker canvas becomes the frame
        // area's only child.
        frameLayout.removeAllViews();
        frameLayout.addView(stickerCanvas);
        stickerCanvas.setOnTouchListener(new CanvasTouchListener(this));
        // This GestureDetector constructor takes no Context and is deprecated; here the detector
        // is only stored in a field.
        gestureDetector = new GestureDetector(new
                StickerCanvasTouch(this));

        takePicLayout.setOnClickListener(new TakePicClickListener(this));
        textLayout.setOnClickListener(new TextClickListener(this));
        stickersLayout.setOnClickListener(new StickersClickListener(this));
        doneLayout.setOnClickListener(new DoneClickListener(this));

        cropScroll = (HorizontalScrollView) findViewById(R.id.cropImageHSC);
        // The crop bar starts hidden; toggleCropBar shows it and wires its buttons.
        cropScroll.setVisibility(View.GONE);
        helpLayout.setOnClickListener(new HelpClickListener(this));
        backButton.setOnClickListener(new BackClickListener(this));
    }

    /**
     * Created in onCreate with a StickerCanvasTouch handler.
     */
    GestureDetector gestureDetector;

    /**
     * These lifecycle methods act on shapeAdView, the banner of the latest shape dialog, and do
     * nothing until a shape dialog has been opened.
     */
    @Override
    public void onDestroy() {
        // Destroy the AdView.
        if (shapeAdView != null) {
            shapeAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The banner is paused before super.onPause runs.
        if (shapeAdView != null) {
            shapeAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // super.onResume runs before the banner resumes, the reverse of the order in onPause.
        super.onResume();

        // Resume the AdView.
        if (shapeAdView != null) {
            shapeAdView.resume();
        }
    }

}
