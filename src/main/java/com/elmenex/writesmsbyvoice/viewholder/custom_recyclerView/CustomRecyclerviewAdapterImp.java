package com.elmenex.writesmsbyvoice.viewholder.custom_recyclerView;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class CustomRecyclerviewAdapterImp extends RecyclerView.Adapter {

    /**
     * Current list type, set by the constructor and setProducts.
     */
    public int index;
    public CustomRecyclerviewAdapter customRecyclerviewAdapter = null;

    public CustomRecyclerviewAdapterImp(Context context, int listType) {
        index = listType;
    }

    /**
     * Replaces the list type, then rebinds every row through notifyDataSetChanged.
     */
    public void setProducts(int listType) {
        index = listType;
        notifyDataSetChanged();
    }
}
