/*
 * Runs a dictation screen: the mic button launches the system speech recognizer, and each
 * recognized phrase is appended, with a trailing space, to a SpannableStringBuilder that is
 * mirrored into the output TextView. The copy, share, clear and undo buttons all act on that same
 * buffer. The recognition language is read from default SharedPreferences under KEY_L, with NAME_L
 * shown as its label; when the checked key is empty, the code writes English defaults. The options
 * menu opens settings, a store search or a share prompt, and the back key asks before ending the
 * process.
 */
package com.elmenex.writesmsbyvoice;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableStringBuilder;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.InterstitialAd;
import com.elmenex.writesmsbyvoice.activitys.SettingActivity;
import com.elmenex.writesmsbyvoice.adsmob.FaceBokkAds;

import java.util.List;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    public SharedPreferences.Editor edit;
    public ImageView img_copy;
    public ImageView img_delete;
    public ImageView img_share;
    public ImageView img_speak_mic;
    public ImageView img_undo;
    /**
     * Set in onBackPressed and destroyed in onDestroy.
     */
    public InterstitialAd interstitialAd;
    public TextView output;
    public SharedPreferences pref;
    /**
     * Holds all dictated text; every button reads or changes this buffer and then rewrites output
     * from it, so the TextView is a copy, not the source.
     */
    public SpannableStringBuilder summary;
    /**
     * Last recognized phrase; only written in onActivityResult.
     */
    public String textStr;
    public TextView tx_seleted_l;

    public void backspace() {
        try {
            int length = this.summary.length();
            // Removes exactly one character, not a word: after dictating "hello" the buffer is
            // "hello ", so the first undo takes only the trailing space and a second undo leaves
            // "hell". An empty buffer is left alone.
            if (length > 0) {
                this.summary.delete(length - 1, length);
                this.output.setText(this.summary.toString());
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 100 is the request code passed to startActivityForResult for speech.
        if (requestCode == 100 && resultCode == RESULT_OK && intent != null) {
            try {
                // If the recognizer returns no result list, or an empty one, the lookup below
                // throws and the catch leaves the buffer unchanged.
                List<String> results = intent.getStringArrayListExtra("android.speech.extra.RESULTS");
                // Only the first candidate is kept; for example, buffer "good " plus result
                // "morning" gives "good morning " after the two appends.
                this.textStr = results.get(0);
                this.summary.append(this.textStr);
                this.summary.append(" ");
                this.output.setText(this.summary.toString());
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Whatever the helper returns is kept in interstitialAd, which onDestroy later
            // destroys.
            this.interstitialAd = FaceBokkAds.adsInstailAdsMethod(this);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Exit");
            // setCancelable(false) means the dialog closes only through its buttons, not through
            // the back key or a tap outside it.
            builder.setMessage("Are you sure you want to Exit ?").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Yes ends the whole process rather than finishing the activity.
                    System.exit(0);
                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.cancel();
                }
            });
            builder.create().show();
        } catch (Exception unused) {
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_copy:
                // Copy refuses an empty buffer with a toast instead of putting an empty clip on
                // the clipboard.
                if (this.summary.toString() == null || this.summary.toString().isEmpty()) {
                    Toast.makeText(this, "Say Somthing No text found..!!", Toast.LENGTH_LONG).show();
                    return;
                }
                // Any failure from the clipboard service is swallowed with no message.
                try {
                    ((ClipboardManager) getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("label", this.summary.toString()));
                    Toast.makeText(this, "Text Copy..!!", Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception unused) {
                    return;
                }
            case R.id.img_delete:
                // Clearing both the buffer and the view keeps them equal; undo after this does
                // nothing because the buffer is empty.
                this.summary.clear();
                this.output.setText("");
                return;
            case R.id.img_share:
                // Share sends the whole buffer as plain text; if starting the activity throws, the
                // catch breaks out of the switch to the no-app toast at the end.
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT", this.summary.toString());
                    intent.setType("text/plain");
                    startActivity(intent);
                    return;
                } catch (Exception e) {
                    break;
                }
            case R.id.img_speak_mic:
                Intent speechIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                // If no language code is stored yet, the request uses English and saves KEY_L "en"
                // with NAME_L "English", so later taps and the language label read the same
                // default.
                if (this.pref.getString("KEY_L", "") == null || this.pref.getString("KEY_L", "").equals("")) {
                    speechIntent.putExtra("android.speech.extra.LANGUAGE", "en");
                    this.edit = this.pref.edit();
                    this.edit.putString("KEY_L", "en");
                    this.edit.putString("NAME_L", "English");
                    // commit writes synchronously, so the values are stored before the recognizer
                    // is started.
                    this.edit.commit();
                } else {
                    speechIntent.putExtra("android.speech.extra.LANGUAGE", this.pref.getString("KEY_L", ""));
                }
                try {
                    // The request code ties the reply to the check in onActivityResult; if no
                    // recognizer is installed, ActivityNotFoundException breaks out to the toast.
                    startActivityForResult(speechIntent, 100);
                    return;
                } catch (ActivityNotFoundException e) {
                    break;
                }
            case R.id.img_undo:
                backspace();
                return;
            default:
                return;
        }
        // Reached only when no app could take the share or speech intent.
        Toast.makeText(this, "No app found..!!", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // All setup runs inside one try, so if any view lookup or preference read throws, the
        // remaining steps are skipped without a message.
        try {
            setContentView(R.layout.activity_main1);
            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
            this.summary = new SpannableStringBuilder();
            this.output = (TextView) findViewById(R.id.TextOutpuField);
            this.img_speak_mic = (ImageView) findViewById(R.id.img_speak_mic);
            this.img_speak_mic.setOnClickListener(this);
            this.pref = PreferenceManager.getDefaultSharedPreferences(this);
            this.img_delete = (ImageView) findViewById(R.id.img_delete);
            this.img_share = (ImageView) findViewById(R.id.img_share);
            this.img_copy = (ImageView) findViewById(R.id.img_copy);
            this.img_undo = (ImageView) findViewById(R.id.img_undo);
            this.img_undo.setOnClickListener(this);
            this.img_copy.setOnClickListener(this);
            this.img_share.setOnClickListener(this);
            this.img_delete.setOnClickListener(this);
            this.tx_seleted_l = (TextView) findViewById(R.id.tx_seleted_l);
            // On first run NAME_L is empty, so English defaults are written before the label is
            // shown; both branches end by showing the stored name.
            if (this.pref.getString("NAME_L", "") == null || this.pref.getString("NAME_L", "").equals("")) {
                this.edit = this.pref.edit();
                this.edit.putString("KEY_L", "en");
                this.edit.putString("NAME_L", "English");
                this.edit.commit();
                this.tx_seleted_l.setText("" + this.pref.getString("NAME_L", ""));
                return;
            }
            this.tx_seleted_l.setText("" + this.pref.getString("NAME_L", ""));
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated settings, more-apps and share entries appear.
        getMenuInflater().inflate(R.menu.sam, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        try {
            // interstitialAd is assigned only in onBackPressed, so any failure here, including
            // when it was never set, is caught and printed before the base class runs.
            this.interstitialAd.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.menu_settings:
                startActivity(new Intent(this, SettingActivity.class));
                // finish() closes this screen when settings opens, so the dictated buffer held by
                // this instance is dropped.
                finish();
                return true;
            case R.id.menumore_apps:
                try {
                    // Opens a store search through the VIEW action; if no activity handles it, the
                    // nested catch ends with the no-app toast.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/search?q=pub%3AExampleApps&c=apps")));
                } catch (ActivityNotFoundException unused) {
                    try {
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/search?q=pub%3AExampleApps&c=apps")));
                    } catch (ActivityNotFoundException unused2) {
                        Toast.makeText(this, "No app found..!!", Toast.LENGTH_LONG).show();
                    }
                }
                return true;
            case R.id.share_apps:
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    // Shares fixed promotional text, not the dictated buffer.
                    intent.putExtra("android.intent.extra.TEXT", "Hey check out my app(Write SMS by Voice) at: https://play.google.com/store/apps/details?id=com.example.writesmsbyvoice");
                    intent.setType("text/plain");
                    startActivity(intent);
                } catch (Exception unused2) {
                    Toast.makeText(this, "No app found..!!", Toast.LENGTH_LONG).show();
                }
                return true;
            default:
                // Any other item goes to the base class.
                return super.onOptionsItemSelected(menuItem);
        }
    }
}
