/*
 * Fills a RecyclerView with the language names; the activity supplies the row views and their
 * binding itself, through the CustomRecyclerviewAdapter callbacks it implements, and sets itself
 * as the adapter's customRecyclerviewAdapter. onCreate loads two parallel string arrays, and a
 * row's position indexes both of them. A row click writes the pair to the default shared
 * preferences and then calls openMain. Back also goes through openMain, so every way out of this
 * screen starts a fresh main screen.
 */
package com.elmenex.writesmsbyvoice.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elmenex.writesmsbyvoice.MainActivity;
import com.elmenex.writesmsbyvoice.R;
import com.elmenex.writesmsbyvoice.viewholder.MyviewHolder;
import com.elmenex.writesmsbyvoice.viewholder.custom_recyclerView.CustomRecyclerviewAdapter;
import com.elmenex.writesmsbyvoice.viewholder.custom_recyclerView.CustomRecyclerviewAdapterImp;

/**
 * Lists the speech languages. Picking one stores its code in KEY_L and its name in NAME_L, then
 * opens a new main screen, since MainActivity finished itself to come here.
 */
public class SettingActivity extends AppCompatActivity implements CustomRecyclerviewAdapter {
    /**
     * Shown in the rows; the entry at index i names the code at the same index of languageCodes.
     */
    public String[] languageNames;
    /**
     * Must have at least as many entries as languageNames, since a clicked row's position reads
     * both arrays.
     */
    public String[] languageCodes;
    /**
     * Kept in a field so its row count can be changed later through setProducts.
     */
    public CustomRecyclerviewAdapterImp adapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_setting);
        this.languageNames = getResources().getStringArray(R.array.language_names);
        this.languageCodes = getResources().getStringArray(R.array.language_codes);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_languages);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new CustomRecyclerviewAdapterImp(this, this.languageNames.length);
        // Wired before setAdapter, so the first binding already reaches this activity's callbacks.
        this.adapter.customRecyclerviewAdapter = this;
        recyclerView.setAdapter(this.adapter);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to itself.
        return new MyviewHolder(LayoutInflater.from(this).inflate(R.layout.row_language, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((TextView) holder.itemView.findViewById(R.id.tx_language)).setText(this.languageNames[position]);
        // Set again on every bind, replacing the old listener, so a recycled row uses its current
        // position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commit() writes synchronously, so both values are stored before the new
                // MainActivity reads them from the same default preferences.
                PreferenceManager.getDefaultSharedPreferences(SettingActivity.this).edit()
                        .putString("KEY_L", languageCodes[position])
                        .putString("NAME_L", languageNames[position])
                        .commit();
                openMain();
            }
        });
    }

    /**
     * Replaces the default back behaviour, which would only finish, with a fresh main screen and
     * the language left unchanged.
     */
    @Override
    public void onBackPressed() {
        openMain();
    }

    /**
     * Finishing after the start takes this screen off the back stack.
     */
    public void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
