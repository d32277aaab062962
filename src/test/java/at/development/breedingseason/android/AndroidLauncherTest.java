/*
 * Runs the Android launcher activity under Robolectric with the backend's GLES 2.0 check shadowed.
 * It checks the layout of game view and banner, a shop press routed to the billing helper without
 * payment, the ad-free flag read at start, and the rewarded-video flow driven by repeated
 * BreedingSeason.adTest calls against the menu's video timer.
 */
package at.development.breedingseason.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Screens.GameOverScreen;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.backends.android.surfaceview.GLSurfaceView20;
import com.badlogic.gdx.utils.TimeUtils;
import com.example.android.trivialdrivesample.util.IabHelper;
import com.google.android.gms.ads.AdView;

import at.development.breedingseason.BreedingSeason;

import menuScreens.MenuPlayScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The backend package is listed for instrumentation so that the shadow can replace its method.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AndroidLauncherTest.ShadowAndroidGraphics.class,
        instrumentedPackages = "com.badlogic.gdx.backends.android")
public class AndroidLauncherTest {

    /** Robolectric has no EGL; the backend's GLES 2.0 probe is answered yes. */
    @Implements(AndroidGraphics.class)
    public static class ShadowAndroidGraphics {
        @Implementation
        protected boolean checkGL20() {
            return true;
        }
    }

    @Test
    public void startsWithGameViewAndBannerAndAShopPressIsAnsweredUnpaid() {
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).create().resume().get();

        // The content view's first child is the launcher's own layout holding the game view and
        // the banner.
        ViewGroup layout = (ViewGroup) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, layout.getChildCount());
        assertTrue(layout.getChildAt(0) instanceof GLSurfaceView20);
        assertTrue(layout.getChildAt(1) instanceof AdView);

        final String[] asked = new String[1];
        final IabHelper billing = launcher.mHelper;
        // Wraps the billing helper so that it records the SKU asked for and then hands the call on
        // to the original helper, leaving the flow as it was.
        launcher.mHelper = new IabHelper(launcher, launcher.base64EncodedPublicKey) {
            @Override
            public void launchPurchaseFlow(Activity act, String sku, int requestCode,
                                           OnIabPurchaseFinishedListener listener, String extraData) {
                asked[0] = sku;
                billing.launchPurchaseFlow(act, sku, requestCode, listener, extraData);
            }
        };
        launcher.coins100isClicked();

        assertEquals("purchase100coins", asked[0]);
        // unpaid: the counter is not used up and the ad-free flag stays unset
        assertEquals(1, launcher.localPurchaseCounter);
        assertEquals(0, launcher.getPreferences(Context.MODE_PRIVATE).getInt("tank", 0));
        launcher.showAds(false);
        // Runs any work that showAds queued on the main thread before the banner is checked.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, layout.getChildAt(1).getVisibility());
    }

    @Test
    public void adFreeFlagLeavesTheBannerWithoutAnAdUnitSoNoAdShows() {
        ActivityController<AndroidLauncher> start = Robolectric.buildActivity(AndroidLauncher.class);
        // get() returns the activity before create(), so the flag is already in its preferences
        // when start-up reads them.
        start.get().getPreferences(Context.MODE_PRIVATE).edit().putInt("tank", 1).commit();
        AndroidLauncher launcher = start.create().resume().get();

        ViewGroup layout = (ViewGroup) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("", ((AdView) layout.getChildAt(1)).getAdUnitId());
    }

    @Test
    public void aLoadedVideoTwoMinutesAfterTheMenuShowsItsButtonAndWatchingItPaysFiveCoinsOnce() {
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).create().resume().get();
        // Points the coin preference at the launcher's store so the payout can be read back.
        MenuPlayScreen.coinsTotalPref = launcher.getPreferences("coinsTotalPref");
        GameOverScreen.showVideoButton = GameOverScreen.startVideo = false;
        // The video timer starts now, so the asks that follow fall inside the two-minute wait.
        MenuPlayScreen.timeVideoAd = TimeUtils.millis();
        // each screen asks for ads as it opens: the first request loads the video
        BreedingSeason.adTest();
        BreedingSeason.adTest();
        assertFalse(GameOverScreen.showVideoButton);
        // 120 001 ms puts the timer just past two minutes (120 000 ms), so the next ask shows the
        // button.
        MenuPlayScreen.timeVideoAd -= 120_001;
        BreedingSeason.adTest();
        assertTrue(GameOverScreen.showVideoButton);
        // the video button pressed: GameOverScreen sets startVideo and asks again
        GameOverScreen.startVideo = true;
        BreedingSeason.adTest();
        assertEquals(5, MenuPlayScreen.getCoinsTotalPref());
        assertFalse(GameOverScreen.showVideoButton);
        // A second press after the payout leaves the total at 5, so one video pays once.
        GameOverScreen.startVideo = true;
        BreedingSeason.adTest();
        assertEquals(5, MenuPlayScreen.getCoinsTotalPref());
    }
}
