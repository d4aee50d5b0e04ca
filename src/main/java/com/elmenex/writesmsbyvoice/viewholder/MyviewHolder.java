/*
 * RecyclerView view holder that only wraps the item view passed in.
 */
package com.elmenex.writesmsbyvoice.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MyviewHolder extends RecyclerView.ViewHolder {

    public MyviewHolder(View itemView) {
        super(itemView);
    }
}
