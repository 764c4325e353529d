/*
 * Shows the withdraw methods in a RecyclerView. Each item is inflated from item_withdraw_method,
 * takes its picture from the images array by position and its name from the method list, and hands
 * a tap to the ItemClickListener with the item's adapter position. The list, images and listener
 * are fixed at construction. The list is held by reference, so after changing it the caller must
 * call a notify method.
 */
package com.garvebex.lovetaka.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvebex.lovetaka.R;
import com.garvebex.lovetaka.interfaces.ItemClickListener;
import com.garvebex.lovetaka.models.WithdrawMethodData;

import java.util.List;

/**
 * The grid of withdraw methods: each item shows the method's image and name, and a tap reports its
 * position to the ItemClickListener.
 */
public class WithdrawAdapter extends RecyclerView.Adapter<WithdrawAdapter.ViewHolder> {

    private final Context context;
    private final List<WithdrawMethodData> withdrawMethodDataList;
    private final Integer[] images;
    private final ItemClickListener itemClickListener;

    public WithdrawAdapter(Context context, List<WithdrawMethodData> withdrawMethodDataList, Integer[] images, ItemClickListener itemClickListener) {
        this.context = context;
        this.withdrawMethodDataList = withdrawMethodDataList;
        this.images = images;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_withdraw_method, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position wraps around the images: with three images, item 4 gets images[1]. images
        // must hold at least one entry, since the remainder divides by its length.
        holder.iv_method.setImageResource(images[position % images.length]);
        holder.tv_method.setText(withdrawMethodDataList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return withdrawMethodDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_method;
        TextView tv_method;

        ViewHolder(View itemView) {
            super(itemView);
            iv_method = itemView.findViewById(R.id.iv_method);
            tv_method = itemView.findViewById(R.id.tv_method);
            // The position is read when the tap happens, not at bind time, so it stays right after
            // items move. It can be RecyclerView.NO_POSITION while the item is being removed.
            itemView.setOnClickListener(v -> itemClickListener.onItemClick(v, getBindingAdapterPosition()));
        }
    }
}
