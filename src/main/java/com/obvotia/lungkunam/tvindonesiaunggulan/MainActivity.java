package com.obvotia.lungkunam.tvindonesiaunggulan;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Scanner;

public class MainActivity extends Activity {
    public static final String TITLE = "title";
    public static final String IMAGES = "images";
    public static final String JADWAL = "jadwal";
    public static final String STREAM = "stream";
    public static String titleAds = "";
    public static String gambarIklan = "";
    public static String namapackage = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ArrayList<HashMap<String, String>> arraylist = new ArrayList<HashMap<String, String>>();
        try {
            JSONObject json = new JSONObject(new Scanner(getAssets().open("data.json"), "UTF-8").useDelimiter("\\A").next());
            titleAds = json.optString("titleAds");
            gambarIklan = json.optString("gambarIklan");
            namapackage = json.optString("namapackage");
            JSONArray channels = json.getJSONArray("channels");
            for (int i = 0; i < channels.length(); i++) {
                // MenuRobot shows the ad at positions 0, 100, 200..., so those rows stay empty.
                if (arraylist.size() % 100 == 0) {
                    arraylist.add(new HashMap<String, String>());
                }
                JSONObject channel = channels.getJSONObject(i);
                HashMap<String, String> map = new HashMap<String, String>();
                map.put(TITLE, channel.optString(TITLE));
                map.put(IMAGES, channel.optString(IMAGES));
                map.put(JADWAL, channel.optString(JADWAL));
                map.put(STREAM, channel.optString(STREAM));
                arraylist.add(map);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setAdapter(new MenuRobot(this, arraylist));
    }
}
