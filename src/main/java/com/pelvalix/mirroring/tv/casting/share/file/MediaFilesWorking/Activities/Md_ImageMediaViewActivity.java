/*
 * Displays one media file given by path in the "imgPath" extra: when the "isVideo" extra is true
 * it plays the file in a VideoView with a MediaController, otherwise it loads the image with Glide
 * and measures its pixel size. Full screen is reached differently for each kind: images use the
 * fullScreen button routed through ImageMediaClickListener, videos use a double tap on the video.
 * Both paths share the uiHidden flag, the requested orientation and tabLayout, and
 * onConfigurationChanged plus the system UI visibility listener bring bars and layout back in line
 * after a rotation or a bar change. Pinches that reach the activity scale the image, and one
 * second after creation a shared flag may raise the no-device dialog once.
 */
package com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.UI.Md_WebMirroringactivity;
import com.pelvalix.mirroring.tv.casting.share.file.FirebaseEvents.Md_FirebaseEvents;
import com.pelvalix.mirroring.tv.casting.share.file.R;
import com.pelvalix.mirroring.tv.casting.share.file.activities.Constant;
import com.pelvalix.mirroring.tv.casting.share.file.activities.Md_HowToActivity;
import com.pelvalix.mirroring.tv.casting.share.file.activities.Md_ScreenMirroringActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class Md_ImageMediaViewActivity extends AppCompatActivity {
    /**
     * Accumulates pinch zoom across gestures in mScaleFactor and applies it to imageView only, so
     * pinching does not resize a playing video.
     */
    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        private ScaleListener() {
        }

        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            Md_ImageMediaViewActivity.this.mScaleFactor *= scaleGestureDetector.getScaleFactor();
            // Clamps the running product to the range 0.1 to 10; e.g. a factor of 8 pinched by 1.5
            // gives 12, which is stored as 10, so the next pinch starts from the limit.
            Md_ImageMediaViewActivity.this.mScaleFactor = Math.max(0.1f, Math.min(Md_ImageMediaViewActivity.this.mScaleFactor, 10.0f));
            Md_ImageMediaViewActivity.this.imageView.setScaleX(Md_ImageMediaViewActivity.this.mScaleFactor);
            Md_ImageMediaViewActivity.this.imageView.setScaleY(Md_ImageMediaViewActivity.this.mScaleFactor);
            // Returning true makes the detector measure the next scale factor from this event,
            // which is why the factor is multiplied into the running value rather than assigned.
            return true;
        }
    }

    /**
     * Video width and height read from the file's metadata, 0.0 when a key is missing; for images
     * they stay null, and only the video double tap reads them.
     */
    Double finalHt;
    Double finalWd;
    FloatingActionButton fullScreen;
    /**
     * Image pixel size from a bounds-only decode, left at 0 when the file does not exist;
     * handleFullScreenClick compares them to choose landscape or portrait full screen.
     */
    int imageHeight;
    int imageWidth;
    ImageView imgBack;
    String imgPath;
    MediaController mediaController;
    TextView mediaName;
    MediaMetadataRetriever metadataRetriever;
    RelativeLayout relativeLayoutParent;
    Animation scaleDownAnim;
    private ScaleGestureDetector scaleGestureDetector;
    LinearLayout tabLayout;
    VideoView videoView;
    /**
     * fullScreenistrue is the image button's state, uiHidden records whether hideSystemUI was
     * applied last, notFullScreen is the video double-tap state, and isDoubleClicked is armed by a
     * first tap on the video.
     */
    boolean fullScreenistrue = false, uiHidden = false, isVideo = false, notFullScreen = true, notLandScape = true, isDoubleClicked = false;
    private ImageView imageView;
    private float mScaleFactor = 1.0f;

    /**
     * The immersive flag keeps the bars hidden until the user swipes from an edge; that swipe
     * clears SYSTEM_UI_FLAG_FULLSCREEN, and the listener set in onCreate answers it by calling
     * showSystemUI.
     */
    private void hideSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        // Set the content to appear under the system bars so that the
                        // content doesn't resize when the system bars hide and show.
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        // Hide the nav bar and status bar
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
        this.uiHidden = true;
    }

    /**
     * Static entry point used by ImageMediaClickListener for index 0.
     */
    public static void handleBackClick(Md_ImageMediaViewActivity md_ImageMediaViewActivity, View view) {
        md_ImageMediaViewActivity.onBackButtonClicked(view);
    }

    // Plays the scale-down animation on the back button, then leaves the screen
    private void onBackButtonClicked(View view) {
        scaleDownAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                Md_ImageMediaViewActivity.super.onBackPressed();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        imgBack.startAnimation(scaleDownAnim);
    }

    /**
     * Image full-screen toggle for ImageMediaClickListener index 1. Leaving restores the enter
     * icon, the system bars, tabLayout and portrait. Entering picks a layout by shape: a
     * wider-than-tall image (e.g. 4000x3000) fills the parent and forces landscape, while a tall
     * or square one (e.g. 1080x1920, or 1000x1000 since the test is strictly greater) keeps its
     * layout and only hides the bars and tabLayout.
     */
    public static void handleFullScreenClick(Md_ImageMediaViewActivity md_ImageMediaViewActivity, View view) {
        if (md_ImageMediaViewActivity.fullScreenistrue) {
            md_ImageMediaViewActivity.fullScreen.setImageDrawable(md_ImageMediaViewActivity.getDrawable(R.drawable.make_fullscreen));
            md_ImageMediaViewActivity.fullScreenistrue = false;
            md_ImageMediaViewActivity.showSystemUI();
            md_ImageMediaViewActivity.tabLayout.setVisibility(View.VISIBLE);
            // Forcing portrait on exit undoes the landscape request that a wide image makes on
            // entry.
            md_ImageMediaViewActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return;
        }
        md_ImageMediaViewActivity.fullScreenistrue = true;
        md_ImageMediaViewActivity.fullScreen.setImageDrawable(md_ImageMediaViewActivity.getDrawable(R.drawable.ic_baseline_fullscreen_exit_24));
        if (md_ImageMediaViewActivity.imageWidth > md_ImageMediaViewActivity.imageHeight) {
            md_ImageMediaViewActivity.tabLayout.setVisibility(View.GONE);
            // New params drop any rules that came from the layout file, so CENTER_IN_PARENT has to
            // be added after they are set.
            md_ImageMediaViewActivity.imageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            ((RelativeLayout.LayoutParams) md_ImageMediaViewActivity.imageView.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT);
            // This branch does not hide the bars itself; when the rotation reaches
            // onConfigurationChanged, its landscape branch hides them.
            md_ImageMediaViewActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            return;
        }
        // fullScreenistrue has just been set here; uiHidden can already be true if the visibility
        // listener called hideSystemUI, and in that case this press only brings tabLayout back.
        if (!md_ImageMediaViewActivity.uiHidden) {
            md_ImageMediaViewActivity.hideSystemUI();
            md_ImageMediaViewActivity.tabLayout.setVisibility(View.INVISIBLE);
            return;
        }
        md_ImageMediaViewActivity.tabLayout.setVisibility(View.VISIBLE);
        md_ImageMediaViewActivity.uiHidden = false;
    }

    /**
     * Undoes hideSystemUI and clears uiHidden; the visibility listener also calls it whenever the
     * system clears the fullscreen flag, for example after an edge swipe.
     */
    private void showSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        // Set the content to appear under the system bars so that the
                        // content doesn't resize when the system bars hide and show.
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_VISIBLE);

        uiHidden = false;
    }

    /**
     * Runs only for configuration changes the activity is declared to handle; otherwise Android
     * recreates the activity and onCreate runs again. Both orientations give videoView the same
     * wrap-width, full-height, centred params and differ only in the bars, tabLayout and parent
     * insets; the params are set even for images, where videoView is GONE.
     */
    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Checks the orientation of the screen
        videoView = findViewById(R.id.video_view);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideSystemUI();
            videoView.setLayoutParams(new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT));
            ((RelativeLayout.LayoutParams) videoView.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT);

            tabLayout.setVisibility(View.GONE);
            // With fitsSystemWindows false the parent stops padding for the hidden bars, so the
            // video can use the whole landscape screen.
            relativeLayoutParent.setFitsSystemWindows(false);

        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            videoView.setLayoutParams(new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT));
            ((RelativeLayout.LayoutParams) videoView.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT);

            tabLayout.setVisibility(View.VISIBLE);
            relativeLayoutParent.setFitsSystemWindows(true);
        }
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.md_activity_media_view);

        Md_FirebaseEvents.postEvents(this, "onCreate_ImageMediaViewActivity");

        // After one second, shows the no-device dialog if the shared Constant flags still call for
        // it and no device is connected; clearing showNoDeviceConnectedDialog afterwards stops
        // other screens that read the same flag from showing it again. The isFinishing and
        // isDestroyed checks keep the dialog off a window that is going away.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Constant.showNoDeviceConnectedDialog && !Constant.isDeviceConnected && !isFinishing() && !isDestroyed()) {
                    showDeviceNotConnectedDialog();
                    Constant.showNoDeviceConnectedDialog = false;
                }
            }
        }, 1000);

        scaleDownAnim = AnimationUtils.loadAnimation(this, R.anim.scale_down);

        // imgPath must be present: the video source, the File check and the title below all read
        // it without a null test.
        imgPath = getIntent().getStringExtra("imgPath");
        isVideo = getIntent().getBooleanExtra("isVideo", false);
        imageView = findViewById(R.id.idIVImage);
        videoView = findViewById(R.id.video_view);
        tabLayout = findViewById(R.id.tabLayout);
        imgBack = findViewById(R.id.backBtn);
        mediaName = findViewById(R.id.mediaName);
        fullScreen = findViewById(R.id.fullScreen);
        relativeLayoutParent = findViewById(R.id.relativeLayoutParent);

        // Created for both kinds of media but given a source only for videos; onDestroy releases
        // it.
        metadataRetriever = new MediaMetadataRetriever();

        mediaController = new MediaController(this);

        imgBack.setOnClickListener(new ImageMediaClickListener(this, 0));

        ((ImageView) findViewById(R.id.imageMirroring)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening screen mirroring is refused with a toast while a web mirroring session
                // is active.
                if (Md_WebMirroringactivity.Companion.isWebMirroringConnected()) {
                    Toast.makeText(Md_ImageMediaViewActivity.this, getString(R.string.please_disconnect_firs), Toast.LENGTH_SHORT).show();
                } else {
                    Md_FirebaseEvents.postEvents(Md_ImageMediaViewActivity.this, "mirroringIcon_ViewImageActivity");
                    startActivity(new Intent(Md_ImageMediaViewActivity.this, Md_ScreenMirroringActivity.class));
                }
            }
        });

        // A second tap within 1000 ms of the first counts as a double tap. resetDoubleClick
        // clears the armed state when that window ends.
        Handler handler = new Handler();
        // The Handler was created on the main thread, so it posts resetDoubleClick to the same
        // thread as the click handler and the flag needs no synchronisation.
        Runnable resetDoubleClick = new Runnable() {
            public void run() {
                isDoubleClicked = false;
            }
        };

        // For video the image button is hidden, and double tapping is the only way into full
        // screen, as the toast tells the user.
        if (isVideo) {
            fullScreen.setVisibility(View.GONE);
            Toast.makeText(this, "Double tap video for full screen", Toast.LENGTH_SHORT).show();
            imageView.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);

            // Width and height are read before playback so a later double tap can choose between
            // stretching in place and rotating to landscape.
            metadataRetriever.setDataSource(imgPath);
            String width = metadataRetriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = metadataRetriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);


            // Missing metadata gives 0.0 for both, which the double tap treats as width <= height
            // and so takes the in-place path.
            finalWd = width != null ? Double.parseDouble(width) : 0.0;
            finalHt = height != null ? Double.parseDouble(height) : 0.0;

            videoView.setVideoPath(this.imgPath);
            videoView.start();

            mediaController.setAnchorView(videoView);
            mediaController.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            videoView.setMediaController(mediaController);
        } else {
            videoView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);

            // Parent insets for the system bars, so the image starts clear of the status bar.
            relativeLayoutParent.setFitsSystemWindows(true);

            // When the file is missing nothing is loaded, fullScreen is not made visible here, and
            // imageWidth and imageHeight stay 0.
            if (new File(this.imgPath).exists()) {
                fullScreen.setVisibility(View.VISIBLE);
                Glide.with(this).load(this.imgPath).into(this.imageView);

                // inJustDecodeBounds makes decodeStream read only the header: it returns no bitmap
                // but fills outWidth and outHeight, so a large photo is measured without
                // allocating its pixels.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                // try-with-resources closes the stream whether decoding succeeds or throws.
                try (InputStream boundsStream = getContentResolver().openInputStream(Uri.fromFile(new File(this.imgPath)))) {
                    BitmapFactory.decodeStream(boundsStream, null, options);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                imageHeight = options.outHeight;
                imageWidth = options.outWidth;
            }
        }

        // The video view is GONE for images, so this handler only ever sees taps on a video.
        videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDoubleClicked) {
                    isDoubleClicked = false;
                    if (notFullScreen) {
                        notFullScreen = false;
                        // A tall or square video, e.g. 720x1280 or a missing size of 0x0, is
                        // stretched to fill the parent in the current orientation with the bars
                        // hidden. A wide one, e.g. 1920x1080, only requests landscape and leaves
                        // the bars and layout to onConfigurationChanged.
                        if (finalWd <= finalHt) {
                            hideSystemUI();
                            videoView.setLayoutParams(new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                            ((RelativeLayout.LayoutParams) videoView.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT);

                            tabLayout.setVisibility(View.GONE);
                            relativeLayoutParent.setFitsSystemWindows(true);
                        } else if (finalWd > finalHt) {
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        }
                    } else {
                        // Exit restores the bars, shrinks the video to its content size centred,
                        // shows tabLayout and forces portrait, whichever way full screen was
                        // entered.
                        notFullScreen = true;
                        showSystemUI();
                        videoView.setLayoutParams(new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                        ((RelativeLayout.LayoutParams) videoView.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT);

                        tabLayout.setVisibility(View.VISIBLE);
                        relativeLayoutParent.setFitsSystemWindows(true);
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                    // Cancels the pending reset so a stale resetDoubleClick cannot clear a later
                    // first tap.
                    handler.removeCallbacks(resetDoubleClick);

                } else {
                    // A first tap changes nothing on screen; it only arms the flag and schedules
                    // its reset.
                    isDoubleClicked = true;
                    handler.postDelayed(resetDoubleClick, 1000);
                }
            }
        });

        fullScreen.setOnClickListener(new ImageMediaClickListener(this, 1));

        // Fed from onTouchEvent rather than attached to a view.
        scaleGestureDetector = new ScaleGestureDetector(this, new ScaleListener());
        // Keeps the text after the last '/', e.g. /storage/emulated/0/DCIM/a.jpg gives a.jpg; a
        // path with no slash gives -1 + 1 = 0 and so the whole string.
        String imgName = imgPath.substring(imgPath.lastIndexOf("/") + 1);

        mediaName.setText(imgName);

        // Keeps uiHidden in line with the real bar state: when the system clears the fullscreen
        // flag, e.g. after an edge swipe in immersive mode, the bars are shown through
        // showSystemUI, and when it is set, hideSystemUI is applied again.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener
                (new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                            showSystemUI();
                        } else {
                            hideSystemUI();
                        }
                    }
                });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches that no child view consumed reach the activity; every one of them goes to
        // the pinch detector and is reported as handled.
        scaleGestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Frees the retriever's resources; the try stops a failed release from crashing
            // teardown.
            metadataRetriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showDeviceNotConnectedDialog() {

        final Dialog noDeviceConnectedDialog = new Dialog(this, R.style.WideDialog);
        try {
            // A transparent window background lets the layout's own background and shape show; a
            // failure here is printed and the dialog is still shown.
            noDeviceConnectedDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The feature has to be requested before setContentView.
        noDeviceConnectedDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        noDeviceConnectedDialog.setContentView(R.layout.md_noconnecteddevice_layout);


        TextView btnConnect = noDeviceConnectedDialog.findViewById(R.id.btnConnect);
        TextView btnTutorial = noDeviceConnectedDialog.findViewById(R.id.btnTutorial);

        // Each button opens another screen and then dismisses the dialog, so the dialog is gone
        // when the user comes back.
        btnConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Md_ImageMediaViewActivity.this, Md_ScreenMirroringActivity.class);
                startActivity(intent);
                noDeviceConnectedDialog.dismiss();
            }
        });

        btnTutorial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Md_ImageMediaViewActivity.this, Md_HowToActivity.class);
                startActivity(intent);
                noDeviceConnectedDialog.dismiss();
            }
        });

        noDeviceConnectedDialog.show();
    }
}
