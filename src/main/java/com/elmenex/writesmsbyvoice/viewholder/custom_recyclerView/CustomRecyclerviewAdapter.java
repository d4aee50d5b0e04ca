/*
 * Contract that CustomRecyclerviewAdapterImp forwards view-holder creation and row binding to.
 */
package com.elmenex.writesmsbyvoice.viewholder.custom_recyclerView;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface CustomRecyclerviewAdapter {

    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    void onBindViewHolder(RecyclerView.ViewHolder holder, int position);
}
