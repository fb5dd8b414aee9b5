/*
 * Adapts a list of SongItem values to list rows: onCreateViewHolder inflates a song_item row and
 * keeps its title view in a ViewHolder, and onBindViewHolder writes the item's title and sets the
 * row's click handler. The click handler writes the item's number into MainActivity.songIndex,
 * takes that file name from songFiles as currentSong and calls playSong, so each item's number
 * must be a valid index into songFiles.
 */
package com.Dallalix.Zuaiter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import player.SongItem;

/**
 * Binds each SongItem's title into a row. Tapping a row plays that song.
 */
public class SongAdapter extends RecyclerView.Adapter<SongAdapter.ViewHolder> {

    public final MainActivity activity;
    public final List<SongItem> items;
    public final ItemListener listener;

    public SongAdapter(MainActivity activity, List<SongItem> items, ItemListener listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves attaching the row to the list itself, while the
        // parent still supplies the layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.song_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the anonymous listener can capture it; each bind replaces the row's listener,
        // so a reused row plays the song it now shows.
        final SongItem item = items.get(position);
        holder.title.setText(item.title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.songIndex = item.number;
                activity.currentSong = activity.songFiles[activity.songIndex];
                activity.playSong(activity.currentSong);
            }
        });
    }

    public interface ItemListener {
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
        }
    }
}
