/*
 * Tests MainActivity's back press with Robolectric. Back shows a non-cancelable Exit dialog and
 * creates an interstitial that FaceBokkAds.interstitialAd also refers to. The ad loads only when
 * the main looper runs, is then shown once, and choosing No closes the dialog without finishing
 * the activity. Destroying the activity leaves the ad unloaded, and a destroy without any back
 * press must not fail.
 */
package com.elmenex.writesmsbyvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.elmenex.writesmsbyvoice.adsmob.FaceBokkAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {

    @Test
    public void backShowsExitDialogAndInterstitialAndNoKeepsTheScreen() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.onBackPressed();

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Exit", shadowOf(dialog).getTitle().toString());
        assertEquals("Are you sure you want to Exit ?", shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());

        // The same object, so the static field and the activity's field point to one ad.
        assertSame(FaceBokkAds.interstitialAd, activity.interstitialAd);
        // loadAd only posts to the main looper, so nothing is loaded until idle() runs that task.
        assertFalse(activity.interstitialAd.isAdLoaded());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.interstitialAd.isAdLoaded());
        // show() writes one line under this tag, so exactly one line means the ad was shown
        // exactly once.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the work that clicking the button posts, so the dismissal has happened before the
        // checks below.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        controller.pause().stop().destroy();
        // Only destroy() clears the loaded flag, so this shows the activity's teardown destroyed
        // the ad.
        assertFalse(activity.interstitialAd.isAdLoaded());
    }

    @Test
    public void destroyWithoutBackBreaksNothing() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Covers teardown when back was never pressed; the test passes as long as nothing throws.
        controller.pause().stop().destroy();
        assertTrue(controller.get().isDestroyed());
    }
}
