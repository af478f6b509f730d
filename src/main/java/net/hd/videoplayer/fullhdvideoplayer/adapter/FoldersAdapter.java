/*
 * Shows each folder as a row_folder row with its name and a plural-aware count of its videos. The
 * list is stored, not copied, so each bind reads whatever the list holds at that moment.
 */
package net.hd.videoplayer.fullhdvideoplayer.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import net.hd.videoplayer.fullhdvideoplayer.Models.Folder;
import net.hd.videoplayer.fullhdvideoplayer.R;

public class FoldersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<Folder> folders;

    public FoldersAdapter(Context context, List<Folder> folders) {
        this.context = context;
        this.folders = folders;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract. The holder
        // keeps no view references, so every bind looks up its views again with findViewById.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_folder, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Folder folder = folders.get(position);
        int count = folder.videos.size();
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(folder.name);
        ((TextView) holder.itemView.findViewById(R.id.tv_count))
                .setText(context.getResources().getQuantityString(R.plurals.videos_count, count, count));
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows.
        return folders.size();
    }
}
