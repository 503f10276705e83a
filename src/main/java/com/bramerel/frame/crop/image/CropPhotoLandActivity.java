/*
 * Builds a landscape photo composer in which a background image sits under a sticker canvas, with
 * full-screen dialogs for adding stickers, writing styled text and browsing saved images. Toolbar
 * click listeners, each given this activity, open those dialogs. The user's picks come back
 * through the TextStyleListener callbacks, which change textEditor or cropCanvasView. Screen size,
 * the picked bitmap and the save name are read from static fields on AdConfig. onCreate must run
 * before anything else, and showTextDialog must run before any text callback because it binds
 * textEditor; banner ads are created inside dialogs and then follow the activity's pause, resume
 * and destroy.
 */
package com.bramerel.frame.crop.image;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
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
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.velledor.Royal.Car.Photo.Editor.R;
import com.velledor.Royal.Car.Photo.Editor.StickerData;
import com.bramerel.frame.saved.AdConfig;
import com.bramerel.frame.saved.SavedFileHolder;
import com.bramerel.frame.saved.SavedImageAdapter;
import com.bramerel.frame.saved.SavedImageItem;
import com.bramerel.frame.sticker.view.StickerCanvasView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import yuku.ambilwarna.AmbilWarnaDialog;

public class CropPhotoLandActivity extends Activity implements TextStyleListener
{
    /**
     * Last background colour chosen for the text editor; the clear choice stores Color.TRANSPARENT
     * here, and it starts at 0 until a choice is made.
     */
    int textBackgroundColor;
    GridView bgGrid;
    ImageView bgButton;
    GridView colorGrid;
    ImageView colorButton;
    AlertDialog.Builder dialogBuilder;
    /**
     * Overlay that holds the stickers; onCreate makes it the only child of sorterLayout, so it
     * draws above mainImage inside relCropImageMain.
     */
    StickerCanvasView cropCanvasView;
    /**
     * Rebound to a new editor each time showTextDialog runs, so the font and colour callbacks
     * always act on the most recent text dialog and fail while it is still null.
     */
    EnterEditTextView textEditor;
    SavedFileHolder savedFileHolder;
    ColorGridAdapter colorAdapter;
    LinearLayout textOptionsLayout;
    FontGridAdapter fontAdapter;
    GridOptionAdapter gridOptionAdapter;
    GridView fontGrid;
    ImageView saveTextButton;
    private SeekBar textAlphaSeekBar;
    private ImageButton bgButton1;
    private ImageButton bgButton2;
    private ImageButton bgButton3;
    private ImageButton bgButton4;
    private ImageButton bgButton5;
    private ImageButton bgButton6;
    private ImageButton bgButton7;
    private ImageButton bgButton8;
    private ImageButton bgButton9;
    private ImageButton bgButton10;
    private ImageButton albumButton;
    private GridView stickerGrid;
    private Dialog stickerDialog;
    private StickerGridAdapter stickerAdapter;
    RelativeLayout mainLayout;
    /**
     * Raw list of SavedImageItem entries, rebuilt from disk on every showSavedDialog call.
     */
    ArrayList savedItems;
    /**
     * Fifteen asset paths in the form applyFont accepts; asset lookup is case-sensitive, so the
     * ".TTF" entries must match the packaged file names exactly.
     */
    String[] fontPaths = {"fonts/text_type_face_1.ttf", "fonts/text_type_face_2.ttf", "fonts/text_type_face_3.TTF", "fonts/text_type_face_4.ttf", "fonts/text_type_face_5.ttf", "fonts/text_type_face_6.ttf", "fonts/text_type_face_7.ttf", "fonts/text_type_face_8.ttf", "fonts/text_type_face_9.TTF", "fonts/text_type_face_10.ttf", "fonts/text_type_face_11.ttf", "fonts/text_type_face_12.ttf", "fonts/text_type_face_13.ttf", "fonts/text_type_face_14.TTF", "fonts/text_type_face_15.ttf"};
    int selectedFontIndex = 1;
    private SimpleDateFormat dateFormat;
    private TextView headerText;
    private GridView savedGrid;
    Dialog savedPhotosDialog, textDialog;

    private SavedImageAdapter savedAdapter;
    HorizontalScrollView bottomToolbarScroll;
    private RelativeLayout sorterLayout;
    ImageView mainImage;
    private SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    private InterstitialAd interstitialAd;
    private AdView bannerAdStickers;
    private AdView bannerAdSaved;
    private RelativeLayout cutLayout;
    private RelativeLayout bgLayout;
    private RelativeLayout textLayout;
    private RelativeLayout stickerLayout;
    private RelativeLayout deleteLayout;
    private RelativeLayout saveLayout;
    GestureDetector gestureDetector;

    /**
     * Renders any view into a new ARGB_8888 bitmap, measuring and laying it out first when it has
     * never been measured.
     */
    public static Bitmap captureView(View v)
    {
        Bitmap b;

        // A height of zero or less means the view was never laid out, so it is measured with an
        // unspecified size and placed at the origin before drawing; Bitmap.createBitmap throws if
        // either measured side is still 0.
        if (v.getMeasuredHeight() <= 0)
        {
            v.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Config.ARGB_8888);
            Canvas c = new Canvas(b);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(c);

        }
        else
        {
            b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Config.ARGB_8888);
            Canvas c = new Canvas(b);
            // Lays the view out again at its current bounds so that draw sees a consistent layout
            // at the size the bitmap was given.
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            v.draw(c);
        }
        return b;
    }

    public static void hideKeyboard(Context ctx, View view)
    {
        // Hides the soft keyboard shown for the window that view belongs to; view must already be
        // attached, or there is no window token to pass.
        InputMethodManager inputMethodManager = (InputMethodManager) ctx.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    void saveCroppedImage(Bitmap myBitmap)
    {
        // Saving runs in SaveImageTask so that compression and file writing stay off the UI
        // thread.
        new SaveImageTask(this, CropPhotoLandActivity.this, myBitmap).execute();
    }

    /**
     * Snapshots relCropImageMain, which is the background image plus the sticker canvas, at its
     * current on-screen size; it must run after layout, because a width or height of 0 makes
     * createBitmap throw.
     */
    final Bitmap captureMainLayout()
    {
        RelativeLayout mainLayoutCrop = (RelativeLayout) findViewById(R.id.relCropImageMain);
        Bitmap returnedBitmap = Bitmap.createBitmap(mainLayoutCrop.getWidth(), mainLayoutCrop.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        mainLayoutCrop.draw(canvas);
        return returnedBitmap;
    }

    /**
     * Shows the interstitial only when one is ready; otherwise the call just starts a load, so
     * that tap shows nothing and a later call can show the ad.
     */
    final void showAdOrLoad()
    {
        if (interstitialAd != null && interstitialAd.isLoaded())
        {
            interstitialAd.show();
        }
        else
        {
            loadInterstitialAd();
        }
    }

    final void loadInterstitialAd()
    {
        // Skipping the request when an ad is already loaded keeps repeated calls from replacing an
        // ad that is ready to show; this dereferences interstitialAd, so onCreate creates it
        // first.
        if (!interstitialAd.isLoaded())
        {

            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Builds a new full-screen sticker picker on every call, and the adapter is given this
     * activity as its listener, so a tap on a sticker comes back through addStickerFromResource.
     */
    protected void showStickerDialog()
    {
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.sticker_landscape_view);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);

        // The banner setup is wrapped in a try so that an ad error still leaves the sticker grid
        // built and the dialog shown.
        try
        {
            if (AdConfig.shouldShowAds(getApplicationContext()))
            {
                bannerAdStickers = (AdView) stickerDialog.findViewById(R.id.bannerAds2);
                bannerAdStickers.setVisibility(View.VISIBLE);
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
                bannerAdStickers.loadAd(adRequest);
            }
            else
            {
                bannerAdStickers = (AdView) stickerDialog.findViewById(R.id.bannerAds2);
                bannerAdStickers.setVisibility(View.GONE);
                // Setting the height to 0 as well as GONE makes the grid take the space the banner
                // would have used.
                bannerAdStickers.getLayoutParams().height = 0;
            }
        }
        catch (Exception e)
        {

        }

        stickerGrid = (GridView) stickerDialog.findViewById(R.id.gridViewSticker);
        stickerAdapter = new StickerGridAdapter(this, R.layout.sticker_view, StickerData.stickers, this);
        stickerGrid.setAdapter(stickerAdapter);

        stickerDialog.show();
    }

    @Override
    public void applyFont(Object fontObj)
    {
        // fontObj's string form is used as an asset path, for example "fonts/text_type_face_1.ttf"
        // from fontPaths.
        Typeface typeFace = Typeface.createFromAsset(getAssets(), fontObj.toString());
        textEditor.setTypeface(typeFace);
    }

    /**
     * Writes to <external storage>/DCIM/<app_name>/saved/<AdConfig.saveFileName>.png. The name
     * comes from AdConfig, so repeated saves replace the same file until that field changes. I/O
     * errors are logged and give false.
     */
    public boolean saveBitmapToFile(String fileName, int quality, Bitmap bmp)
    {

        // Folder is <external storage>/DCIM/<app_name>/saved/, and mkdirs creates any missing
        // parent folders.
        String dirPath = Environment.getExternalStorageDirectory().toString() + "/DCIM/"
                + getApplicationContext().getResources().getString(
                R.string.app_name) + "/" + "saved" + "/";

        boolean result = true;
        try
        {
            File dir = new File(dirPath);
            if (!dir.exists())
            {
                dir.mkdirs();
            }
            // The bitmap is compressed as PNG into memory first, and those bytes are then written
            // to the file in a single call.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();

            // The scan intent is prepared before writing but sent only after the stream is closed,
            // so the media scanner indexes a complete file; any exception skips the broadcast.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

            File outputImageCopy = new File(dirPath, AdConfig.saveFileName + ".png");


            Uri contentUri = Uri.fromFile(outputImageCopy);

            mediaScanIntent.setData(contentUri);

            outputImageCopy.createNewFile();


            FileOutputStream fo = new FileOutputStream(outputImageCopy);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, bytes);
            try {
                fo.write(bytes.toByteArray());
            } finally {
                // Closing in finally releases the file handle even when the write throws, and the
                // IOException still reaches the catch below.
                fo.close();
            }

            this.sendBroadcast(mediaScanIntent);

        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
            result = false;

        }
        catch (IOException e)
        {
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    /**
     * Lists image files straight under DCIM/<app_name>/ and shows them newest-first, or by
     * whatever order LastModifiedComparator defines, in a new full-screen dialog.
     */
    @SuppressLint("SimpleDateFormat")
    protected void showSavedDialog()
    {
        savedPhotosDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        savedPhotosDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        savedPhotosDialog.setContentView(R.layout.save_crop_photo_activity1);
        try
        {
            if (AdConfig.shouldShowAds(getApplicationContext()))
            {
                bannerAdSaved = (AdView) savedPhotosDialog.findViewById(R.id.bannerAds2);
                bannerAdSaved.setVisibility(View.VISIBLE);
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
                bannerAdSaved.loadAd(adRequest);
            }
            else
            {
                bannerAdSaved = (AdView) savedPhotosDialog.findViewById(R.id.bannerAds2);
                bannerAdSaved.setVisibility(View.GONE);
                bannerAdSaved.getLayoutParams().height = 0;
            }

        }
        catch (Exception e)
        {

        }
        // Rebuilt on each open, so files saved since the last visit show up and deleted ones drop
        // out.
        savedItems = new ArrayList();
        // Each label shows the month as a short name, the day with two digits, a 12-hour time and
        // an AM/PM marker.
        dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");


        headerText = (TextView) savedPhotosDialog.findViewById(R.id.txtHeaders);
        headerText.setText("Croped Images");
        File savedFolder = new File(Environment.getExternalStorageDirectory().toString() + "/DCIM/" + getApplicationContext().getResources().getString(
                R.string.app_name) + "/");

        if (savedFolder.exists())
        {
            // ImageFileFilter decides which entries count as images; folders and other files are
            // left out by it.
            File[] files = savedFolder.listFiles(new ImageFileFilter(this));
            // listFiles returns null when the folder cannot be read
            if (files != null)
            {
                Arrays.sort(files, new LastModifiedComparator(this));
                for (int i = 0; i < files.length; i++)
                {
                    savedItems.add(new SavedImageItem(dateFormat
                            .format(new Date(files[i].lastModified())),
                            files[i].getAbsolutePath()));
                }
            }
        }
        savedGrid = (GridView) savedPhotosDialog.findViewById(R.id.gvSaved);
        TextView textView = (TextView) savedPhotosDialog.findViewById(R.id.txtSavedMsg);
        textView.setText("Click on Image Eraser Button and Erase Some Image First.");
        // With no files, the grid is hidden and the hint text is shown in its place, so the user
        // never sees an empty grid.
        if (savedItems.size() > 0)
        {
            textView.setVisibility(View.GONE);
            savedAdapter = new SavedImageAdapter(this, R.layout.grid_view1,
                    savedItems);
            savedGrid.setAdapter(savedAdapter);
            savedGrid.setOnItemClickListener(new SavedImageClickListener(this));
            savedAdapter.setItems(savedItems);
        }
        else
        {
            savedGrid.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
        }

        savedPhotosDialog.show();

    }

    /**
     * Called by the sticker adapter; it decodes the drawable resource and places it at the centre
     * of the screen, for example (960, 540) when AdConfig holds 1920 by 1080.
     */
    @Override
    public void addStickerFromResource(int resourceId)
    {
        BitmapDrawable d = new BitmapDrawable(getResources(),
                BitmapFactory.decodeResource(getResources(), resourceId));

        cropCanvasView.addSticker(getApplicationContext(), d,
                (AdConfig.screenWidth / 2), (AdConfig.screenHeight / 2));
        // stickerDialog must already exist, which holds because this callback only comes from the
        // grid inside that dialog.
        if (stickerDialog.isShowing())
        {
            stickerDialog.dismiss();
        }
    }

    /**
     * Each call flips the background toolbar between shown and hidden, then finds the buttons
     * again and sets their listeners again; setOnClickListener replaces the old listener, so
     * repeat calls do not stack handlers.
     */
    protected void setupBottomToolbar()
    {
        if (bottomToolbarScroll.getVisibility() == View.VISIBLE)
        {
            bottomToolbarScroll.setVisibility(View.GONE);
        }
        else
        {
            bottomToolbarScroll.setVisibility(View.VISIBLE);
        }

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

        albumButton.setOnClickListener(new AlbumClickListener(this));

        // Each of the ten background buttons has its own listener class, and each is given this
        // activity so it can change mainImage.
        bgButton1.setOnClickListener(new Background1ClickListener(this));
        bgButton2.setOnClickListener(new Background2ClickListener(this));
        bgButton3.setOnClickListener(new Background3ClickListener(this));
        bgButton4.setOnClickListener(new Background4ClickListener(this));
        bgButton5.setOnClickListener(new Background5ClickListener(this));
        bgButton6.setOnClickListener(new Background6ClickListener(this));
        bgButton7.setOnClickListener(new Background7ClickListener(this));
        bgButton8.setOnClickListener(new Background8ClickListener(this));
        bgButton9.setOnClickListener(new Background9ClickListener(this));
        bgButton10.setOnClickListener(new Background10ClickListener(this));
    }

    @Override
    public void onTextColorSelected(int color)
    {
        // this marker color opens the custom color picker
        if (Color.parseColor("#123123") == color)
        {
            new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickerListener(this)).show();
        }
        else
        {
            // Any colour other than the marker is applied to the editor text as it is.
            textEditor.setTextColor(color);
        }
    }

    ImageView keyboardButton, textButton;

    /**
     * Builds the text editor dialog and binds every text-related field to that dialog's views, so
     * these fields point at the newest dialog after each call.
     */
    protected void showTextDialog()
    {
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        textDialog.setContentView(R.layout.text_landscape_view);


        RelativeLayout parentLayout = (RelativeLayout) textDialog.findViewById(R.id.relTextDialog1);
        // The dialog's root is made half the screen height, for example 540 px when
        // AdConfig.screenHeight is 1080, so the canvas stays visible above it.
        parentLayout.getLayoutParams().height = (AdConfig.screenHeight / 2);

        keyboardButton = (ImageView) textDialog.findViewById(R.id.kbTextDialog);
        textButton = (ImageView) textDialog.findViewById(R.id.txtTextDialog);
        colorButton = (ImageView) textDialog.findViewById(R.id.colorTextDialog);
        bgButton = (ImageView) textDialog.findViewById(R.id.bgTextDialog);
        alignButton = (ImageView) textDialog.findViewById(R.id.alignTextDialog);
        saveTextButton = (ImageView) textDialog.findViewById(R.id.saveTextDialog);
        textEditor = (EnterEditTextView) textDialog.findViewById(R.id.edittextTextDialog);
        fontGrid = (GridView) textDialog.findViewById(R.id.gv1TextDialog);
        colorGrid = (GridView) textDialog.findViewById(R.id.gv2TextDialog);
        bgGrid = (GridView) textDialog.findViewById(R.id.gv3TextDialog);
        textOptionsLayout = (LinearLayout) textDialog.findViewById(R.id.linTextDialog3);
        textAlphaSeekBar = (SeekBar) textDialog.findViewById(R.id.seekbar1TextDialog);


        // Text is centred by default; AlignClickListener can change this later.
        textEditor.setGravity(Gravity.CENTER);
        textAlphaSeekBar.setOnSeekBarChangeListener(new TextAlphaSeekBarListener(this));
        saveTextButton.setOnClickListener(new SaveTextClickListener(this));
        bgButton.setOnClickListener(new TextBackgroundClickListener(this));
        alignButton.setOnClickListener(new AlignClickListener(this));
        colorButton.setOnClickListener(new TextColorClickListener(this));
        textButton.setOnClickListener(new FontClickListener(this));
        keyboardButton.setOnClickListener(new KeyboardClickListener(this));

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // SHOW_FORCED raises the keyboard at once so the user can type as soon as the dialog
        // opens.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        textDialog.show();
    }

    @Override
    public void onTextBackgroundSelected(int color)
    {
        // "#f2f1f0" opens the custom color picker, "#123123" clears the background
        if (Color.parseColor("#f2f1f0") == color)
        {
            new AmbilWarnaDialog(this, Color.RED, true, new TextBackgroundPickerListener(this)).show();
        }
        else
        {
            if (Color.parseColor("#123123") == color)
            {
                // The clear colour is stored in textBackgroundColor as well as applied to the
                // editor.
                textBackgroundColor = Color.TRANSPARENT;
                textEditor.setBackgroundColor(Color.TRANSPARENT);
            }
            else
            {
                textBackgroundColor = color;
                textEditor.setBackgroundColor(color);
            }
        }
        // After every choice, including the one that opens the picker, the alpha seek bar goes
        // back to 255, so the new background starts from that value.
        textAlphaSeekBar.setProgress(255);
    }

    /**
     * Request code 108 comes back from the image picking or cutting screen, and the result bitmap
     * is read from AdConfig.selectedBitmap, not from the intent's data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 108 && data != null)
        {
            try
            {
                // The background toolbar is closed so that the new image is not covered.
                bottomToolbarScroll.setVisibility(View.GONE);
                mainImage.setImageBitmap(AdConfig.selectedBitmap);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onCreate(Bundle savedInstanceState)
    {
        // requestWindowFeature has to come before setContentView, because Android rejects window
        // features once content has been added.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.crop_photo_land_activity);


        // Opens the private "myshare" preferences and keeps one editor for use by the listeners.
        prefs = getSharedPreferences("myshare", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        // The interstitial is created and given its listener before loadInterstitialAd, which
        // dereferences it.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstial_ads));
        interstitialAd.setAdListener(new InterstitialAdListener(this));
        loadInterstitialAd();

        mainLayout = (RelativeLayout) findViewById(R.id.relCropImageMain);
        sorterLayout = (RelativeLayout) findViewById(R.id.relCropImageSorterView);
        mainImage = (ImageView) findViewById(R.id.imgCropImageMain);
        // Starts with a fixed landscape background until the user picks another one or returns
        // from the picker.
        mainImage.setImageResource(R.drawable.landscape_background_1);
        cropCanvasView = new StickerCanvasView(this, null);
        // Clearing sorterLayout first leaves the sticker canvas as its only child, so only one
        // overlay receives touches.
        sorterLayout.removeAllViews();
        sorterLayout.addView(cropCanvasView);
        cropCanvasView.setOnTouchListener(new CanvasTouchListener(this));
        // The gesture detector is stored in a field so that the canvas touch listener, which gets
        // this activity, can reach it.
        gestureDetector = new GestureDetector(new CanvasGestureListener(this));

        cutLayout = (RelativeLayout) findViewById(R.id.cropImageRelCut);
        bgLayout = (RelativeLayout) findViewById(R.id.cropImageRelBG);
        textLayout = (RelativeLayout) findViewById(R.id.cropImageRelText);
        stickerLayout = (RelativeLayout) findViewById(R.id.cropImageRelSticker);
        deleteLayout = (RelativeLayout) findViewById(R.id.cropImageRelDelete);
        saveLayout = (RelativeLayout) findViewById(R.id.cropImageRelSave);
        bottomToolbarScroll = (HorizontalScrollView) findViewById(R.id.cropImageHSC);
        // Hidden at start; the first setupBottomToolbar call shows it.
        bottomToolbarScroll.setVisibility(View.GONE);

        cutLayout.setOnClickListener(new CutClickListener(this));
        bgLayout.setOnClickListener(new BackgroundMenuClickListener(this));
        textLayout.setOnClickListener(new TextClickListener(this));
        stickerLayout.setOnClickListener(new StickerClickListener(this));
        deleteLayout.setOnClickListener(new DeleteClickListener(this));
        saveLayout.setOnClickListener(new SaveClickListener(this));
    }

    @Override
    protected void onDestroy()
    {
        // Each resource is checked for null because the saved and sticker dialogs may never have
        // been opened, which leaves their banners and adapter unset.
        if (savedAdapter != null)
        {
            savedAdapter.release();
        }
        if (bannerAdSaved != null)
        {
            bannerAdSaved.destroy();
        }
        if (bannerAdStickers != null)
        {
            bannerAdStickers.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause()
    {
        // Banners are paused before super.onPause, while the activity is still in the foreground.
        if (bannerAdSaved != null)
        {
            bannerAdSaved.pause();
        }
        if (bannerAdStickers != null)
        {
            bannerAdStickers.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume()
    {
        // Banners resume only after super.onResume has brought the activity back to the
        // foreground, in reverse of onPause.
        super.onResume();
        if (bannerAdSaved != null)
        {
            bannerAdSaved.resume();
        }
        if (bannerAdStickers != null)
        {
            bannerAdStickers.resume();
        }
    }

    /**
     * Bound in showTextDialog along with the other text-dialog controls, and null until the first
     * text dialog opens.
     */
    ImageView alignButton;
}
