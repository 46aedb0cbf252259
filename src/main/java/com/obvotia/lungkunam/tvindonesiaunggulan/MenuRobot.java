/*
 * Displays a list of string-keyed entries as grid cells and places an ad layout wherever
 * getItemViewType picks one. Each map in data is one entry; onBindViewHolder copies its title and
 * image into a MainViewHolder. Tapping a cell starts ServerKegiatan with the entry's title, image,
 * schedule and stream values as extras. Ad rows take their content from static fields of
 * MainActivity when the holder is built, and their image opens a store page. Binding and click
 * handlers share the resultp field.
 */
package com.obvotia.lungkunam.tvindonesiaunggulan;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

public class MenuRobot extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    /**
     * Each map holds one entry under MainActivity's TITLE, IMAGES, JADWAL and STREAM keys; the
     * list is stored by reference and its size is the item count.
     */
    ArrayList<HashMap<String, String>> data;
    /**
     * Overwritten with the map of whichever position was bound last, so its value is only
     * meaningful right after an assignment.
     */
    HashMap<String, String> resultp = new HashMap<String, String>();

    /**
     * Compared with each bound position to set the selected state; no shown code changes it, so
     * position 0 is the one marked selected.
     */
    private int focusedItem = 0;

    public MenuRobot(Context mContext, ArrayList<HashMap<String, String>> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        // The type comes from getItemViewType, which only returns 0 or 1; any other value would
        // return a null holder.
        switch (viewType) {
            case 0:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_grid, parent, false);
                holder = new MainViewHolder(view);
                break;
            case 1:
                View adsView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_ads, parent, false);
                holder = new AdditionalHolder(adsView);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        resultp = data.get(position);
        holder.itemView.setSelected(focusedItem == position);
        // Only type 0 is filled here, so the data entry at an ad position is never shown; with 150
        // entries, positions 0 and 100 show the ad instead of their titles.
        switch (holder.getItemViewType()) {
            case 0:
                final MainViewHolder m_holder = (MainViewHolder) holder;
                m_holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Read again at click time because resultp is shared and by then holds
                        // whichever row was bound most recently.
                        resultp = data.get(position);
                        Intent detailIntent = new Intent(mContext, ServerKegiatan.class);
                        detailIntent.putExtra("title", resultp.get(MainActivity.TITLE));
                        detailIntent.putExtra("image", resultp.get(MainActivity.IMAGES));
                        detailIntent.putExtra("jadwal", resultp.get(MainActivity.JADWAL));
                        detailIntent.putExtra("stream", resultp.get(MainActivity.STREAM));
                        mContext.startActivity(detailIntent);
                    }
                });
                m_holder.textView.setText(resultp.get(MainActivity.TITLE));
                // An empty image string loads the bundled icon; the IMAGES key must be present,
                // since a null from get would throw on isEmpty.
                if(resultp.get(MainActivity.IMAGES).isEmpty()){
                    Picasso.with(mContext).load(R.drawable.icon)
                            .placeholder(R.drawable.icon)
                            .error(R.drawable.icon)
                            .into(m_holder.sGambar);
                }else{
                    Picasso.with(mContext).load(resultp.get(MainActivity.IMAGES))
                            .placeholder(R.drawable.icon)
                            .error(R.drawable.icon)
                            .into(m_holder.sGambar);
                }

                break;
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every 100th position, starting at 0, shows the ad layout
        return position % 100 == 0 ? 1 : 0;
    }


    public static class MainViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        private ImageView sGambar;

        public MainViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.title);
            sGambar = (ImageView) itemView.findViewById(R.id.sGambar);

        }
    }

    /**
     * Not static so it can reach the adapter's mContext; it reads MainActivity's titleAds,
     * gambarIklan and namapackage once, so they must be set before the first ad row is created,
     * and a recycled ad row keeps the values it was built with.
     */
    class AdditionalHolder extends RecyclerView.ViewHolder {


        public AdditionalHolder(View itemView) {
            super(itemView);
            TextView namaiklan = (TextView) itemView.findViewById(R.id.namaiklan);
            namaiklan.setText(MainActivity.titleAds);
            ImageView imageView = (ImageView) itemView.findViewById(R.id.imageView);

            if(MainActivity.gambarIklan.isEmpty()){
                Picasso.with(mContext).load(R.drawable.icon)
                        .placeholder(R.drawable.icon)
                        .error(R.drawable.icon)
                        .into(imageView);
            }else{
                Picasso.with(mContext).load(MainActivity.gambarIklan)
                        .placeholder(R.drawable.icon)
                        .error(R.drawable.icon)
                        .into(imageView);
            }

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {
                        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MainActivity.namapackage)));
                    } catch (ActivityNotFoundException anfe) {
                        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MainActivity.namapackage.replace("market://", "https://play.google.com/store/apps/"))));
                    }
                }

            });
        }

    }

}
