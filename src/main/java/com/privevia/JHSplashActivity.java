/*
 * Shows a full-screen splash image picked by the current orientation and then passes control to a
 * subclass through onJHSplashFinish. onCreate hides the title bar and sets full screen. It then
 * looks up a drawable named splash_landscape or splash_portrait through getId. If the drawable
 * exists, it is shown center-cropped on a white layout and onJHSplashFinish runs 2000 ms later. If
 * it is absent, onJHSplashFinish runs at once and no view is set.
 */
package com.privevia;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.shjuhe.sdk.utils.StatusUtils;

abstract public class JHSplashActivity extends Activity {

    /**
     * getIdentifier returns 0 when the app package has no drawable with this name, and onCreate
     * uses that 0 to skip the splash.
     */
    private int getId(String name) {
        return getResources().getIdentifier(name, "drawable", getPackageName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before any content is added, so this comes before
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        LinearLayout layout = new LinearLayout(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layout.setBackgroundColor(Color.WHITE);
        ImageView img = new ImageView(this);
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        String screenOrientation;
        if(StatusUtils.isLandscape(this)) {
            screenOrientation = "landscape";
        } else {
            screenOrientation = "portrait";
        }
        // On a landscape device this looks up "splash_landscape".
        String splashPic = "splash_" + screenOrientation;
        int resId = getId(splashPic);
        // When no image exists, the subclass is told at once and the activity keeps no content
        // view.
        if (resId == 0) {
            onJHSplashFinish();
        } else {
            img.setImageDrawable(getResources().getDrawable(resId));
            layout.addView(img, lp);
            setContentView(layout);
            // The Handler is created on the main thread during onCreate, so onJHSplashFinish also
            // runs on the main thread, two seconds after the image is shown.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    onJHSplashFinish();
                }
            }, 2000);
        }
    }

    abstract public void onJHSplashFinish();
}
