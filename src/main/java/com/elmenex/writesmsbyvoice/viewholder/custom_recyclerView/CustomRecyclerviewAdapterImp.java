package com.elmenex.writesmsbyvoice.viewholder.custom_recyclerView;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class CustomRecyclerviewAdapterImp extends RecyclerView.Adapter {

    /**
     * Current row count, set by the constructor and setProducts.
     */
    public int index;
    public CustomRecyclerviewAdapter customRecyclerviewAdapter = null;

    public CustomRecyclerviewAdapterImp(Context context, int listType) {
        index = listType;
    }

    /**
     * Replaces the row count, then rebinds every row through notifyDataSetChanged.
     */
    public void setProducts(int listType) {
        index = listType;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return customRecyclerviewAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        customRecyclerviewAdapter.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return index;
    }
}
