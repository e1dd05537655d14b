/*
 * Checks start-up under Robolectric. The manifest's application class must start and run the game
 * SDK's application set-up. The splash activity must show the orientation's image on a white
 * full-screen layout and call onJHSplashFinish exactly 2000 ms after create, neither earlier nor
 * later.
 */
package com.privevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.kyzh.gamesdk.api.SDKAPI;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    public static class Game extends JHSplashActivity {
        /**
         * Set by the splash callback, so the test can see whether the timer has fired yet.
         */
        boolean finished;

        @Override
        public void onJHSplashFinish() {
            finished = true;
        }
    }

    @Test
    public void androidStartsTheManifestsApplicationAndTheSdkSetsUp() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SHSdkApplication);
        // Only SDKApplication.onCreate records this entry, and it names the runtime class, so the
        // entry shows that the manifest's SHSdkApplication ran that set-up.
        assertTrue(SDKAPI.getInstance().received.contains("SDKApplication.onCreate SHSdkApplication"));
    }

    private void assertSplash(String drawable) {
        Game game = Robolectric.buildActivity(Game.class).create().get();
        // The splash layout is the first child of the content view, and the image is the layout's
        // first child.
        ViewGroup layout = (ViewGroup) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(Color.WHITE, ((ColorDrawable) layout.getBackground()).getColor());
        // Compares resource ids: the drawable looked up by name in package com.privevia must be
        // the one the ImageView was created from.
        assertEquals(game.getResources().getIdentifier(drawable, "drawable", "com.privevia"),
                shadowOf(((ImageView) layout.getChildAt(0)).getDrawable()).getCreatedFromResId());
        assertTrue((game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // Idling 1999 ms and then 1 ms more pins the finish to exactly 2000 ms: at 1999 it has not
        // fired, and at 2000 it has.
        ShadowLooper.idleMainLooper(1999, TimeUnit.MILLISECONDS);
        assertFalse(game.finished);
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertTrue(game.finished);
    }

    @Test
    public void portraitShowsSplashPortraitOnWhiteFullScreenThenFinishesAfter2000ms() {
        assertSplash("splash_portrait");
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeShowsSplashLandscape() {
        assertSplash("splash_landscape");
    }
}
