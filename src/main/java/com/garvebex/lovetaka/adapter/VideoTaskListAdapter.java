/*
 * Shows a list of VideoLinkData as cards inflated from item_task, each card's tv_task showing the
 * item's link. The list starts empty, so getItemCount() is 0 until setData() hands one over.
 * setData() keeps the caller's list itself, not a copy, so a later change to it shows only after
 * another setData() or notify call.
 */
package com.garvebex.lovetaka.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvebex.lovetaka.R;
import com.garvebex.lovetaka.models.VideoLinkData;

import java.util.ArrayList;
import java.util.List;

/**
 * The visit tasks of one task type as a list of cards showing their links; the screen handles a tap
 * on a card.
 */
public class VideoTaskListAdapter extends RecyclerView.Adapter<VideoTaskListAdapter.ViewHolder> {

    private final Context context;
    private List<VideoLinkData> videoLinkDataList = new ArrayList<>();

    public VideoTaskListAdapter(Context context, int taskType) {
        this.context = context;
    }

    public void setData(List<VideoLinkData> videoLinkDataList) {
        this.videoLinkDataList = videoLinkDataList;
        // Rebinds every card, since the adapter keeps no finer record of what changed.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_task, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_task.setText(videoLinkDataList.get(position).getLink());
    }

    @Override
    public int getItemCount() {
        return videoLinkDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_task;

        ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so binding does no view search.
            tv_task = itemView.findViewById(R.id.tv_task);
        }
    }
}
