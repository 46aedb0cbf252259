/*
 * Builds one channel's page from the extras of the starting intent: the title, a Picasso image
 * with the icon as fallback, the schedule text, and a server list. The "stream" extra is JSON
 * array text, and each element becomes a row holding only the server and link keys, shown by
 * ServerRobot. Text that won't parse is logged and leaves the list empty.
 */
package com.obvotia.lungkunam.tvindonesiaunggulan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashMap;

public class ServerKegiatan extends Activity {
    public static final String SERVER = "server";
    public static final String LINK = "link";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server);
        Intent intent = getIntent();
        setTitle(intent.getStringExtra("title"));
        // The "image" extra must be present, because a missing one is null here and isEmpty would
        // throw.
        String image = intent.getStringExtra("image");
        // For an empty image, a null path shows the icon placeholder.
        Picasso.with(this).load(image.isEmpty() ? null : image)
                .placeholder(R.drawable.icon)
                .error(R.drawable.icon)
                .into((ImageView) findViewById(R.id.gambar));
        ((TextView) findViewById(R.id.jadwal)).setText(intent.getStringExtra("jadwal"));

        ArrayList<HashMap<String, String>> arraylist = new ArrayList<HashMap<String, String>>();
        try {
            // Keys other than server and link in each stream element are dropped.
            MainActivity.baris(new JSONArray(intent.getStringExtra("stream")), arraylist, SERVER, LINK);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setAdapter(new ServerRobot(this, arraylist));
    }
}
