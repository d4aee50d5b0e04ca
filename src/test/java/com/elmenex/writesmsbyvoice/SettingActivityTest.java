/*
 * Robolectric tests for SettingActivity. The first lays out the list, checks one row per language
 * name, clicks the French row and follows the started intent into a new MainActivity, which shows
 * French and asks for speech in "fr". The second shrinks the list through setProducts and checks
 * that back opens the main screen and finishes settings.
 */
package com.elmenex.writesmsbyvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmenex.writesmsbyvoice.activitys.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private static RecyclerView laidOut(SettingActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_languages);
        // Both specs of 0 mean UNSPECIFIED; the 4000-pixel-tall layout makes room for every row,
        // so getChildCount equals the row count.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return list;
    }

    @Test
    public void pickedLanguageIsStoredShownAndDictatedIn() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        RecyclerView list = laidOut(settings);
        String[] names = settings.getResources().getStringArray(R.array.language_names);
        assertEquals(names.length, list.getChildCount());
        // The cast assumes each row's root view is the TextView itself.
        assertEquals("English", ((TextView) list.getChildAt(0)).getText().toString());

        // Index 3 relies on French being the fourth entry of both arrays.
        TextView french = (TextView) list.getChildAt(3);
        assertEquals("French", french.getText().toString());
        french.performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(settings.isFinishing());

        // Building with the started intent runs a new main screen that reads the preferences the
        // click wrote.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("French", ((TextView) main.findViewById(R.id.tx_seleted_l)).getText().toString());
        main.findViewById(R.id.img_speak_mic).performClick();
        assertEquals("fr", shadowOf(main).getNextStartedActivityForResult().intent.getStringExtra("android.speech.extra.LANGUAGE"));
    }

    @Test
    public void setProductsChangesRowCountAndBackOpensMain() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Called before the first layout, so only two rows are ever bound.
        settings.adapter.setProducts(2);
        assertEquals(2, laidOut(settings).getChildCount());

        settings.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }
}
