/*
 * Lists server entries, one row per map in data, showing each entry's SERVER value. Tapping a row
 * starts KegiatanVideo with that entry's LINK value as the "link" extra. Binding and the click
 * handler share the resultp field.
 */
package com.obvotia.lungkunam.tvindonesiaunggulan;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class ServerRobot extends RecyclerView.Adapter<ServerRobot.ViewHolder> {
    Context mContext;
    ArrayList<HashMap<String, String>> data;
    /**
     * Holds the map of the position bound last, so it changes every time a row is bound.
     */
    HashMap<String, String> resultp = new HashMap<String, String>();

    /**
     * Matched against each bound position; with no shown code changing it, only position 0 is
     * marked selected.
     */
    private int focusedItem = 0;

    public ServerRobot(Context mContext, ArrayList<HashMap<String, String>> data) {
        this.mContext = mContext;
        this.data = data;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView sLink;
        private ImageView sGambar;

        public ViewHolder(View itemView) {
            super(itemView);
            sLink = (TextView) itemView.findViewById(R.id.link);
            sGambar = (ImageView) itemView.findViewById(R.id.sGambar);

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_server, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The key constants come from ServerKegiatan, so every map must use its SERVER and LINK
        // keys.
        resultp = data.get(position);
        holder.itemView.setSelected(focusedItem == position);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-read on click, since resultp may by then belong to a different row bound
                // later.
                resultp = data.get(position);
                Intent detailIntent = new Intent(mContext, KegiatanVideo.class);
                detailIntent.putExtra("link", resultp.get(ServerKegiatan.LINK));
                mContext.startActivity(detailIntent);
            }
        });
        // Text shows the server name while the click passes LINK, so both keys are needed per
        // entry.
        holder.sLink.setText(resultp.get(ServerKegiatan.SERVER));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
