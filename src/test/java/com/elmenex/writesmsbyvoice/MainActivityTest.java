/*
 * Robolectric tests that drive MainActivity through its views and toolbar menu. Each test starts a
 * fresh activity through setup(), which runs create, start and resume. dictate hands the activity
 * a speech result under request code 100, the code that the mic click uses, and text reads the
 * output field. The tests cover first-start defaults, appending recognised text, missing
 * recogniser, undo, delete, copy, share and the three menu entries.
 */
package com.elmenex.writesmsbyvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.elmenex.writesmsbyvoice.activitys.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The results list keeps the given order, so the first argument is the recogniser's top
     * alternative.
     */
    private static void dictate(MainActivity activity, int resultCode, String... results) {
        Intent data = new Intent().putStringArrayListExtra("android.speech.extra.RESULTS", new ArrayList<>(Arrays.asList(results)));
        activity.onActivityResult(100, resultCode, data);
    }

    private static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static String text(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.TextOutpuField)).getText().toString();
    }

    @Test
    public void firstStartStoresEnglishAndShowsEveryView() {
        MainActivity activity = start();
        // Confirms that the application object Robolectric built is LMvdApp.
        assertTrue(RuntimeEnvironment.getApplication() instanceof LMvdApp);
        assertTrue(activity.getSupportActionBar() != null);
        for (int id : new int[] {R.id.img_speak_mic, R.id.img_undo, R.id.img_copy, R.id.img_share, R.id.img_delete}) {
            assertTrue(activity.findViewById(id) instanceof ImageView);
        }
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        assertEquals("Settings", menu.findItem(R.id.menu_settings).getTitle().toString());
        assertEquals("More apps", menu.findItem(R.id.menumore_apps).getTitle().toString());
        assertEquals("Share app", menu.findItem(R.id.share_apps).getTitle().toString());
        // The default value "" would fail these asserts, so they show that the first start wrote
        // "en" and "English" into empty preferences.
        assertEquals("en", activity.pref.getString("KEY_L", ""));
        assertEquals("English", activity.pref.getString("NAME_L", ""));
        assertEquals("English", ((TextView) activity.findViewById(R.id.tx_seleted_l)).getText().toString());
    }

    @Test
    public void micAsksForSpeechAndResultsAreAppended() {
        MainActivity activity = start();
        click(activity, R.id.img_speak_mic);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.speech.action.RECOGNIZE_SPEECH", request.intent.getAction());
        assertEquals(100, request.requestCode);
        assertEquals("en", request.intent.getStringExtra("android.speech.extra.LANGUAGE"));

        // Only the first alternative of a result is used: "yellow" is dropped.
        dictate(activity, Activity.RESULT_OK, "hello", "yellow");
        dictate(activity, Activity.RESULT_OK, "world");
        // Each kept result is followed by a space: "hello " plus "world " gives "hello world ".
        assertEquals("hello world ", text(activity));
        // A cancelled result, an OK result with an empty list and an OK result with no extra must
        // each leave the text unchanged without throwing.
        dictate(activity, Activity.RESULT_CANCELED, "ignored");
        dictate(activity, Activity.RESULT_OK);
        activity.onActivityResult(100, Activity.RESULT_OK, new Intent());
        assertEquals("hello world ", text(activity));
    }

    @Test
    public void micWithoutRecogniserCrashesNothing() {
        MainActivity activity = start();
        // With checkActivities on, starting an intent that nothing resolves throws, as on a device
        // without a recogniser; the test passes only if the click handles that and starts nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(activity, R.id.img_speak_mic);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void undoRemovesOneCharacterAndDeleteClears() {
        MainActivity activity = start();
        // Undo on empty text leaves it empty without throwing.
        click(activity, R.id.img_undo);
        assertEquals("", text(activity));
        dictate(activity, Activity.RESULT_OK, "hi");
        click(activity, R.id.img_undo);
        // Dictating "hi" gives "hi " (three characters), and one undo removes only the trailing
        // space.
        assertEquals("hi", text(activity));
        click(activity, R.id.img_delete);
        assertEquals("", text(activity));
        // Delete also empties the summary field, not just the view.
        assertEquals(0, activity.summary.length());
    }

    @Test
    public void copyPutsTextOnClipboardOrSaysThereIsNone() {
        MainActivity activity = start();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        click(activity, R.id.img_copy);
        // With no text, copy shows a toast and leaves the clipboard empty.
        assertEquals("Say Somthing No text found..!!", ShadowToast.getTextOfLatestToast());
        assertFalse(clipboard.hasPrimaryClip());

        dictate(activity, Activity.RESULT_OK, "copy me");
        click(activity, R.id.img_copy);
        assertEquals("Text Copy..!!", ShadowToast.getTextOfLatestToast());
        // The clipboard holds the text exactly, trailing space included.
        assertEquals("copy me ", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void shareSendsTheText() {
        MainActivity activity = start();
        dictate(activity, Activity.RESULT_OK, "share me");
        click(activity, R.id.img_share);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        // The shared text also keeps the trailing space.
        assertEquals("share me ", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void menuOpensSettingsStoreAndShareApp() {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.menumore_apps);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store entry opens a VIEW intent on a fixed search URI.
        assertEquals("https://play.google.com/store/search?q=pub%3AExampleApps&c=apps", store.getDataString());

        shadowOf(activity).clickMenuItem(R.id.share_apps);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Hey check out my app(Write SMS by Voice)"));

        // Settings starts SettingActivity and finishes this activity, which is why SettingActivity
        // later starts a new main screen.
        shadowOf(activity).clickMenuItem(R.id.menu_settings);
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
