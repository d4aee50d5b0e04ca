/*
 * RecyclerView adapter that stores only a row count and forwards holder creation and binding to a
 * CustomRecyclerviewAdapter. That delegate must be assigned before rows are laid out.
 */
package com.elmenex.writesmsbyvoice.viewholder.custom_recyclerView;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class CustomRecyclerviewAdapterImp extends RecyclerView.Adapter {

    /**
     * Current row count, set by the constructor and setProducts.
     */
    public int itemCount;
    /**
     * While this is null, onCreateViewHolder and onBindViewHolder throw NullPointerException.
     */
    public CustomRecyclerviewAdapter customRecyclerviewAdapter = null;

    public CustomRecyclerviewAdapterImp(Context context, int itemCount) {
        this.itemCount = itemCount;
    }

    /**
     * Replaces the row count, then rebinds every row through notifyDataSetChanged.
     */
    public void setProducts(int itemCount) {
        this.itemCount = itemCount;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return customRecyclerviewAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position runs from 0 to itemCount - 1, for example 0 to 4 for a count of 5.
        customRecyclerviewAdapter.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        // With a count of 0, the list shows no rows and the delegate is never called.
        return itemCount;
    }
}
