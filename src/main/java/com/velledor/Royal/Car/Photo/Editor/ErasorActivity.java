/*
 * Runs the background-eraser screen: it loads the chosen image into two stacked MaskView layers,
 * lets the user switch among five tool tabs (manual, auto, cut, restore, zoom), and passes the
 * edited bitmap on when the user saves. onCreate inflates the layout, sets up the optional banner
 * ad and wires every control in initViews, then posts InitLayoutTask to the image container so
 * setup continues once layout has run. Each tab button runs through onClick, which calls selectTab
 * to highlight the tab, pick its option strip and header, and show the tinted overlay only for
 * restore; it then sets the editor's touch state and mode. Undo and redo run on worker threads
 * behind a modal progress dialog, and finishWithResult hands the result to FeatherActivity through
 * the static finalBitmap field.
 */
package com.velledor.Royal.Car.Photo.Editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.bramerel.frame.saved.AdConfig;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Every button, text label and layout that can be tapped is registered with this activity as its
 * click listener, so one switch in onClick decides what each tap does.
 */
public class ErasorActivity extends Activity implements View.OnClickListener {

    private AdView bannerAdView;

    /**
     * Screen size in pixels, taken once in onCreate by getScreenSize.
     */
    private Point screenSize;
    /**
     * The slide animations are loaded once in onCreate and reused each time the tool menu opens or
     * closes, together with a new listener on each use.
     */
    private Animation slideInAnimation;
    private Animation slideOutAnimation;
    private Animation fadeAnimation;

    public static String resultTag = "ire";
    ImageButton undoButton;
    ImageButton redoButton;
    ImageButton upButton;
    RelativeLayout bottomLayout3;
    private RelativeLayout downLayout;
    RelativeLayout mainLayout;
    RelativeLayout mainButtonLayout2;
    private RelativeLayout button2Layout;
    private LinearLayout manualOptionsLayout;
    private LinearLayout autoOptionsLayout;
    private LinearLayout cutOptionsLayout;
    private LinearLayout eraseLinearLayout;
    RelativeLayout cutLayout;
    RelativeLayout bottomLayout4;

    private ImageButton manualButton;
    private ImageButton autoButton;
    private ImageButton cutButton;
    private ImageButton restoreButton;
    private ImageButton zoomButton;
    private ImageButton colorButton;
    private TextView colorText;
    private RelativeLayout colorLayout;
    private RelativeLayout saveButtonLayout;
    private ImageView doneImage;
    private TextView doneSaveText;

    RelativeLayout previewLayout;
    private TextView headerText;
    RelativeLayout eraseViewLayout;
    /**
     * Top editable layer that receives touches and produces the final bitmap. It is null until
     * loadImage runs, and onClick tests this to know whether an image is loaded.
     */
    MaskView editorView;
    /**
     * Lower layer holding a green-tinted copy of the same bitmap. It is added beneath editorView
     * and is shown only while the restore tab is selected.
     */
    private MaskView overlayView;

    private SeekBar offsetSeekBar1;
    private SeekBar offsetSeekBar2;
    private SeekBar offsetSeekBar3;
    private SeekBar radiusSeekBar;
    private SeekBar thresholdSeekBar;

    /**
     * The four arrays are index-aligned by tab: 0 manual, 1 auto, 2 cut, 3 restore, 4 zoom.
     * selectTab relies on index i meaning the same tab in eraseTabViews and optionViews.
     */
    private View[] eraseTabViews;
    private View[] optionViews;
    private TextView[] tabLabels;
    private TextView[] tabTexts;

    SharedPreferences myPrefs;

    private AlertDialog.Builder exitDialogBuilder;

    /**
     * Static hand-off slot. finishWithResult fills it just before starting FeatherActivity, so the
     * next screen reads the bitmap from here rather than from the Intent.
     */
    public static Bitmap finalBitmap;
    TextView autoText;
    TextView autoTabLabel;
    TextView cutTabLabel;
    TextView cutText;
    TextView manualText;
    TextView manualTabLabel;
    TextView restoreText;
    TextView restoreTabLabel;
    TextView zoomText;
    TextView zoomTabLabel;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    /**
     * Each array gets one slot for each of the five tabs. initViews fills all five slots, and it
     * must run before selectTab loops over them.
     */
    public ErasorActivity() {
        eraseTabViews = new View[5];
        optionViews = new View[5];
        tabLabels = new TextView[5];
        tabTexts = new TextView[5];
    }

    @SuppressLint({"NewApi"})
    private static Point getScreenSize(Display display) {
        Point screenSize = new Point();
        try {
            display.getSize(screenSize);
        } catch (NoSuchMethodError e) {
            screenSize.x = display.getWidth();
            screenSize.y = display.getHeight();
        }
        return screenSize;
    }

    /**
     * This must be called after setContentView, because every lookup here reads the inflated
     * layout. It leaves undo and redo disabled until something enables them.
     */
    private void initViews() {
        bottomLayout3 = (RelativeLayout) findViewById(R.id.relBottom3);
        headerText = (TextView) findViewById(R.id.txtHeader2);
        eraseViewLayout = (RelativeLayout) findViewById(R.id.relEraseView2);
        autoOptionsLayout = (LinearLayout) findViewById(R.id.linBottom2);
        manualOptionsLayout = (LinearLayout) findViewById(R.id.linBottom1);
        cutOptionsLayout = (LinearLayout) findViewById(R.id.linBottom3);
        cutLayout = (RelativeLayout) findViewById(R.id.relEraseCut);
        bottomLayout4 = (RelativeLayout) findViewById(R.id.relBottom4);
        undoButton = (ImageButton) findViewById(R.id.imageButtonUndo);
        redoButton = (ImageButton) findViewById(R.id.imageButtonRedo);
        upButton = (ImageButton) findViewById(R.id.imageButtonUp);
        mainLayout = (RelativeLayout) findViewById(R.id.relEraseMain);
        mainButtonLayout2 = (RelativeLayout) findViewById(R.id.relEraseMainButton2);
        downLayout = (RelativeLayout) findViewById(R.id.relEraseDown);
        button2Layout = (RelativeLayout) findViewById(R.id.relEraseButton2);
        manualButton = (ImageButton) findViewById(R.id.imageButtonManual);
        autoButton = (ImageButton) findViewById(R.id.imageButtonAuto);
        restoreButton = (ImageButton) findViewById(R.id.imageButtonRestore);
        cutButton = (ImageButton) findViewById(R.id.imageButtonCut);
        zoomButton = (ImageButton) findViewById(R.id.imageButtonZoom);
        colorLayout = (RelativeLayout) findViewById(R.id.relEraseButtonColor);
        colorButton = (ImageButton) findViewById(R.id.imageButtonColor);
        colorText = (TextView) findViewById(R.id.txtColor);
        saveButtonLayout = (RelativeLayout) findViewById(R.id.relEraseButtonSave);
        doneImage = (ImageView) findViewById(R.id.imageButtonDone);
        doneSaveText = (TextView) findViewById(R.id.txtDoneSave);
        button2Layout.setOnClickListener(this);
        upButton.setOnClickListener(this);
        downLayout.setOnClickListener(this);
        colorLayout.setOnClickListener(this);
        colorButton.setOnClickListener(this);
        colorText.setOnClickListener(this);
        undoButton.setOnClickListener(this);
        redoButton.setOnClickListener(this);
        undoButton.setEnabled(false);
        redoButton.setEnabled(false);
        saveButtonLayout.setOnClickListener(this);
        doneImage.setOnClickListener(this);
        doneSaveText.setOnClickListener(this);
        manualButton.setOnClickListener(this);
        autoButton.setOnClickListener(this);
        cutButton.setOnClickListener(this);
        restoreButton.setOnClickListener(this);
        zoomButton.setOnClickListener(this);
        cutLayout.setOnClickListener(this);
        bottomLayout4.setOnClickListener(this);
        eraseTabViews[0] = findViewById(R.id.relEraseButtonManual);
        eraseTabViews[1] = findViewById(R.id.relEraseButtonAuto);
        eraseTabViews[2] = findViewById(R.id.relEraseButtonCut);
        eraseTabViews[3] = findViewById(R.id.relEraseButtonRestore);
        eraseTabViews[4] = findViewById(R.id.relEraseButtonZoom);
        optionViews[0] = findViewById(R.id.relManual);
        optionViews[1] = findViewById(R.id.relAuto);
        optionViews[2] = findViewById(R.id.relCut);
        optionViews[3] = findViewById(R.id.relRestore);
        optionViews[4] = findViewById(R.id.relZoom);
        tabLabels[0] = (TextView) findViewById(R.id.tvManual);
        tabLabels[1] = (TextView) findViewById(R.id.tvAuto);
        tabLabels[2] = (TextView) findViewById(R.id.txtCut);
        tabLabels[3] = (TextView) findViewById(R.id.txtRestore);
        tabLabels[4] = (TextView) findViewById(R.id.txtZoom);
        tabTexts[0] = (TextView) findViewById(R.id.ManualText);
        tabTexts[1] = (TextView) findViewById(R.id.AutoText);
        tabTexts[2] = (TextView) findViewById(R.id.CutText);
        tabTexts[3] = (TextView) findViewById(R.id.RestoreText);
        tabTexts[4] = (TextView) findViewById(R.id.ZoomText);
        offsetSeekBar1 = (SeekBar) findViewById(R.id.eraseSeekbarOffset1);
        offsetSeekBar2 = (SeekBar) findViewById(R.id.eraseSeekBarOffset2);
        offsetSeekBar3 = (SeekBar) findViewById(R.id.eraseSeekbarOffset3);
        // One listener instance is shared by the three offset bars, so any one of them can drive
        // the same handler.
        OffsetSeekListener offsetSeekListener = new OffsetSeekListener(this);
        offsetSeekBar1.setOnSeekBarChangeListener(offsetSeekListener);
        offsetSeekBar2.setOnSeekBarChangeListener(offsetSeekListener);
        offsetSeekBar3.setOnSeekBarChangeListener(offsetSeekListener);
        radiusSeekBar = (SeekBar) findViewById(R.id.eraseSeekbarRadius1);
        radiusSeekBar.setOnSeekBarChangeListener(new RadiusSeekListener(this));
        thresholdSeekBar = (SeekBar) findViewById(R.id.eraseSeekbarThresold);
        thresholdSeekBar.setOnSeekBarChangeListener(new ThresholdSeekListener(this));
    }

    @SuppressLint({"NewApi"})
    void loadImage(Uri imageUri) {
        editorView = new MaskView(this);
        overlayView = new MaskView(this);
        try {
            // The source is the static ChooseOptionActivity.selectedImage and not the uri
            // argument. The bitmap is scaled to fit the container, so the editor works in
            // container-sized pixels.
            Bitmap erasorBitmap = BitmapLoader.getScaledBitmap(ChooseOptionActivity.selectedImage, eraseViewLayout.getWidth(), eraseViewLayout.getHeight());
            editorView.setImageBitmap(erasorBitmap);
            // The overlay gets a separate tinted copy, so tinting never touches the bitmap the
            // editor edits.
            overlayView.setImageBitmap(makeTintedCopy(erasorBitmap));
            editorView.setTouchEnabled(false);
            editorView.setMode(0);
            editorView.invalidate();
            offsetSeekBar1.setProgress(500);
            radiusSeekBar.setProgress(18);
            thresholdSeekBar.setProgress(20);
        } catch (Exception e) {
            e.printStackTrace();
        }
        previewLayout = (RelativeLayout) findViewById(R.id.relEraseView1);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) previewLayout.getLayoutParams();
        params.addRule(RelativeLayout.END_OF);
        // Any earlier layers are removed and zoom is reset to 1, so a reload starts unscaled.
        // Adding the overlay first puts it under the editor in drawing order.
        eraseViewLayout.removeAllViews();
        eraseViewLayout.setScaleX(1.0f);
        eraseViewLayout.setScaleY(1.0f);
        eraseViewLayout.addView(overlayView);
        eraseViewLayout.addView(editorView);
        previewLayout.setLayoutParams(params);
        overlayView.setMode(5);
        overlayView.setTouchEnabled(false);
        editorView.invalidate();
        // The overlay only becomes visible while the restore tab is selected.
        overlayView.setVisibility(View.GONE);
        editorView.setUndoRedoListener(new UndoRedoListener(this));
        editorView.setActionListener(new EditActionListener(this));
    }

    /**
     * The menu animates only when its visibility really changes, so repeated taps on the same
     * control do nothing. Hiding only starts the slide-out and attaches HideAnimationListener;
     * this method never sets the layout to GONE.
     */
    private void setMainLayoutVisible(boolean isVisible) {
        if (isVisible) {
            if (mainLayout.getVisibility() != View.VISIBLE) {
                mainLayout.setVisibility(View.VISIBLE);
                mainLayout.startAnimation(slideInAnimation);
                slideInAnimation.setAnimationListener(new ShowAnimationListener(this));
            }
        } else if (mainLayout.getVisibility() == View.VISIBLE) {
            mainLayout.startAnimation(slideOutAnimation);
            slideOutAnimation.setAnimationListener(new HideAnimationListener(this));
        }
    }

    private void showColorPicker() {
        // The dialog opens with red as its starting colour. The chosen colour comes back through
        // ColorPickedListener and not as a return value.
        AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this, Color.RED, true, new ColorPickedListener(this));
        colorPickerDialog.show();
    }

    private void finishWithResult() {
        // The bitmap must be captured before finish(), while editorView still exists.
        // FeatherActivity is started instead of returning a result to the caller.
        finalBitmap = editorView.getFinalBitmap();
        startActivity(new Intent(this, FeatherActivity.class));
        finish();
    }

    /**
     * This returns a new bitmap with the same size and config as the original and leaves the
     * original unchanged. It draws the original first, then fills the whole canvas with green at
     * alpha 80 out of 255, about 31 percent opacity, blended over the picture by the default paint
     * mode.
     */
    public Bitmap makeTintedCopy(Bitmap original) {
        Bitmap mutableCopy = Bitmap.createBitmap(original.getWidth(), original.getHeight(), original.getConfig());
        Canvas canvas = new Canvas(mutableCopy);
        Paint paint = new Paint();
        paint.setColor(Color.GREEN);
        paint.setAlpha(80);
        canvas.drawBitmap(original, 0.0f, 0.0f, null);
        canvas.drawPaint(paint);
        return mutableCopy;
    }

    @SuppressLint({"NewApi"})
    public void selectTab(int tabId, boolean isSelected) {
        for (int i = 0; i < eraseTabViews.length; i++) {
            if (eraseTabViews[i].getId() != tabId) {
                eraseTabViews[i].setBackgroundColor(Color.TRANSPARENT);
                optionViews[i].setBackgroundColor(Color.TRANSPARENT);
            } else if (isSelected) {
                eraseTabViews[i].setBackgroundColor(getResources().getColor(R.color.select_color));
                optionViews[i].setBackgroundColor(getResources().getColor(R.color.select_color));
            } else {
                eraseTabViews[i].setBackgroundColor(Color.TRANSPARENT);
                optionViews[i].setBackgroundColor(Color.TRANSPARENT);
            }
        }
        if (tabId == R.id.relEraseButtonManual) {
            // The seek bar stores the offset shifted by 300. For example, an editor offset of 0
            // gives progress 300 and an offset of -300 gives progress 0.
            offsetSeekBar1.setProgress(editorView.getOffset() + 300);
            manualOptionsLayout.setVisibility(View.VISIBLE);
            autoOptionsLayout.setVisibility(View.GONE);
            cutOptionsLayout.setVisibility(View.GONE);
            headerText.setText(getResources().getString(R.string.erse_manual));
        }
        if (tabId == R.id.relEraseButtonAuto) {
            offsetSeekBar2.setProgress(editorView.getOffset() + 300);
            manualOptionsLayout.setVisibility(View.GONE);
            autoOptionsLayout.setVisibility(View.VISIBLE);
            cutOptionsLayout.setVisibility(View.GONE);
            headerText.setText(getResources().getString(R.string.erse_auto));
        }
        if (tabId == R.id.relEraseButtonCut) {
            offsetSeekBar3.setProgress(editorView.getOffset() + 300);
            manualOptionsLayout.setVisibility(View.GONE);
            autoOptionsLayout.setVisibility(View.GONE);
            cutOptionsLayout.setVisibility(View.VISIBLE);
            headerText.setText(getResources().getString(R.string.erse_cut));
        }
        // Restore reuses the manual option strip and offsetSeekBar1, so changing that strip
        // affects both tabs.
        if (tabId == R.id.relEraseButtonRestore) {
            offsetSeekBar1.setProgress(editorView.getOffset() + 300);
            manualOptionsLayout.setVisibility(View.VISIBLE);
            autoOptionsLayout.setVisibility(View.GONE);
            cutOptionsLayout.setVisibility(View.GONE);
            headerText.setText(getResources().getString(R.string.erse_restore));
        }
        // Zoom hides all three option strips. It is also the only tab that skips the scale update
        // at the end.
        if (tabId == R.id.relEraseButtonZoom) {
            manualOptionsLayout.setVisibility(View.GONE);
            autoOptionsLayout.setVisibility(View.GONE);
            cutOptionsLayout.setVisibility(View.GONE);
            headerText.setText(getResources().getString(R.string.erse_zoom));
        }
        if (tabId == R.id.relEraseButtonRestore) {
            overlayView.setVisibility(View.VISIBLE);
        } else {
            overlayView.setVisibility(View.GONE);
        }
        // For every tab except zoom, the editor is given the container's current horizontal scale.
        // This keeps the editor's touch handling in line with a zoom set earlier.
        if (tabId != R.id.relEraseButtonZoom) {
            editorView.setScale(eraseViewLayout.getScaleX());
        }
    }

    /**
     * This wraps the update in runOnUiThread, so worker threads can call it to change an ImageView
     * safely.
     */
    public void setImageOnUiThread(ImageView imageView, int drawableId, boolean isUndo) {
        runOnUiThread(new ImageUiUpdater(this, imageView, drawableId, isUndo));
    }

    @Override
    public void onBackPressed() {
        exitDialogBuilder = new AlertDialog.Builder(this);
        exitDialogBuilder.setMessage("Are you sure want to go home?");
        exitDialogBuilder.setCancelable(true);
        exitDialogBuilder.setPositiveButton("Yes", new ExitYesListener(this));
        exitDialogBuilder.setNegativeButton("No", new ExitNoListener(this));
        exitDialogBuilder.create().show();
    }

    @Override
    @SuppressLint({"ShowToast"})
    public void onClick(View v) {
        // Only imageButtonBack gets past this while no image is loaded, yet no case below handles
        // it.
        if (editorView == null && v.getId() != R.id.imageButtonBack) {
            Toast.makeText(this, "Please import image!!!", Toast.LENGTH_SHORT).show();
            return;
        }
        switch (v.getId()) {
            case R.id.relEraseButton2:
            case R.id.imageButtonUp:
                setMainLayoutVisible(true);
                return;
            case R.id.relEraseDown:
                setMainLayoutVisible(false);
                return;
            case R.id.imageButtonUndo:
                // The dialog is modal and cannot be cancelled, so no other tap can run while undo
                // works. It is passed into UndoTask, and nothing in this method dismisses it.
                ProgressDialog progressDialog = ProgressDialog.show(this, "", getString(R.string.str_undo) + "...", true);
                progressDialog.setCancelable(false);
                new Thread(new UndoTask(this, progressDialog)).start();
                return;
            case R.id.imageButtonRedo:
                ProgressDialog progressRedoDialog = ProgressDialog.show(this, "", getString(R.string.str_redo) + "...", true);
                progressRedoDialog.setCancelable(false);
                new Thread(new RedoTask(this, progressRedoDialog)).start();
                return;
            // Each drawing tab follows the same order: highlight the tab, enable touch on the
            // editor, remove the container's zoom listener, set the editor mode, redraw, and close
            // the tool menu.
            case R.id.imageButtonManual:
                selectTab(R.id.relEraseButtonManual, true);
                editorView.setTouchEnabled(true);
                eraseViewLayout.setOnTouchListener(null);
                editorView.setMode(1);
                editorView.invalidate();
                setMainLayoutVisible(false);
                return;
            case R.id.imageButtonAuto:
                selectTab(R.id.relEraseButtonAuto, true);
                editorView.setTouchEnabled(true);
                eraseViewLayout.setOnTouchListener(null);
                editorView.setMode(2);
                editorView.invalidate();
                setMainLayoutVisible(false);
                return;
            case R.id.imageButtonCut:
                selectTab(R.id.relEraseButtonCut, true);
                editorView.setTouchEnabled(true);
                eraseViewLayout.setOnTouchListener(null);
                editorView.setMode(3);
                editorView.invalidate();
                setMainLayoutVisible(false);
                return;
            case R.id.imageButtonRestore:
                selectTab(R.id.relEraseButtonRestore, true);
                editorView.setTouchEnabled(true);
                eraseViewLayout.setOnTouchListener(null);
                editorView.setMode(4);
                editorView.invalidate();
                setMainLayoutVisible(false);
                return;
            // Zoom does the reverse of the drawing tabs. The editor stops taking touches and the
            // container gets a ZoomTouchListener, so gestures scale the container rather than edit
            // pixels.
            case R.id.imageButtonZoom:
                editorView.setTouchEnabled(false);
                eraseViewLayout.setOnTouchListener(new ZoomTouchListener());
                selectTab(R.id.relEraseButtonZoom, true);
                editorView.setMode(0);
                editorView.invalidate();
                setMainLayoutVisible(false);
                return;
            // Three separate targets (the layout, the icon and the label) all open the same
            // picker, so tapping anywhere on the control works. The save control uses the same
            // three-target pattern.
            case R.id.relEraseButtonColor:
                showColorPicker();
                return;
            case R.id.imageButtonColor:
                showColorPicker();
                return;
            case R.id.txtColor:
                showColorPicker();
                return;
            case R.id.relEraseButtonSave:
                finishWithResult();
                return;
            case R.id.imageButtonDone:
                finishWithResult();
                return;
            case R.id.txtDoneSave:
                finishWithResult();
                return;
            // Both cut-confirm controls show bottomLayout3 and stop any running animation on the
            // two controls. They differ only in the flag passed to cutSelection: true for
            // relEraseCut and false for relBottom4.
            case R.id.relEraseCut:
                bottomLayout3.setVisibility(View.VISIBLE);
                editorView.cutSelection(true);
                cutLayout.clearAnimation();
                bottomLayout4.clearAnimation();
                return;
            case R.id.relBottom4:
                bottomLayout3.setVisibility(View.VISIBLE);
                editorView.cutSelection(false);
                cutLayout.clearAnimation();
                bottomLayout4.clearAnimation();
                return;
            default:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title must be removed before setContentView. The platform throws if a window feature
        // is requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.erase_photo_activity);
        try{
            final TextView txtHeading = (TextView) findViewById(R.id.txtHeader2);
            // When ads are enabled, the banner takes the header's place and the header is hidden.
            // Otherwise the header is shown and the banner is hidden with its height set to 0, so
            // it takes up no space.
            if (AdConfig.shouldShowAds(getApplicationContext())) {
                bannerAdView = (AdView) findViewById(R.id.bannerAds);
                txtHeading.setVisibility(View.GONE);
                bannerAdView.setVisibility(View.VISIBLE);
                AdRequest bannerRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
                bannerAdView.loadAd(bannerRequest);
            } else {
                bannerAdView = (AdView) findViewById(R.id.bannerAds);
                txtHeading.setVisibility(View.VISIBLE);
                bannerAdView.setVisibility(View.GONE);
                bannerAdView.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }
        screenSize = getScreenSize(((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay());
        // Two preference files are opened ("myshare" here and "MyPrefs" below).
        prefs = getSharedPreferences("myshare", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        slideInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.views_4);
        slideOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.views_3);
        fadeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.views_2);
        initViews();
        eraseLinearLayout = (LinearLayout) findViewById(R.id.linErase);
        manualTabLabel = (TextView) findViewById(R.id.tvManual);
        autoTabLabel = (TextView) findViewById(R.id.tvAuto);
        cutTabLabel = (TextView) findViewById(R.id.txtCut);
        restoreTabLabel = (TextView) findViewById(R.id.txtRestore);
        zoomTabLabel = (TextView) findViewById(R.id.txtZoom);
        manualText = (TextView) findViewById(R.id.ManualText);
        autoText = (TextView) findViewById(R.id.AutoText);
        cutText = (TextView) findViewById(R.id.CutText);
        restoreText = (TextView) findViewById(R.id.RestoreText);
        zoomText = (TextView) findViewById(R.id.ZoomText);
        myPrefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // Posting to the container delays the task until after the current layout pass. At that
        // point eraseViewLayout has a real width and height, which loadImage needs for scaling.
        eraseViewLayout.post(new InitLayoutTask(this));
    }

    @Override
    public void onDestroy() {
        // The null check covers a layout that has no bannerAds view. The banner follows the
        // activity lifecycle through destroy, pause and resume.
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The banner is paused before the superclass handles onPause, and in onResume it is
        // resumed after the superclass runs.
        if (bannerAdView != null) {
            bannerAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAdView != null) {
            bannerAdView.resume();
        }
    }
}
