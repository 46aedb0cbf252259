/*
 * Reads the bundled data.json asset, keeps its three ad fields in static strings and turns each
 * channel object into a row map keyed by the four constants. It then inserts an empty map at every
 * hundredth position for the ad and hands the rows to MenuRobot. Any failure while reading is only
 * logged, and the screen shows whatever rows were built.
 */
package com.obvotia.lungkunam.tvindonesiaunggulan;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Scanner;

public class MainActivity extends Activity {
    public static final String TITLE = "title";
    public static final String IMAGES = "images";
    public static final String JADWAL = "jadwal";
    public static final String STREAM = "stream";
    /**
     * Static, so these keep the values of the last successful load for as long as the process
     * lives; optString makes a missing key an empty string.
     */
    public static String titleAds = "";
    public static String gambarIklan = "";
    public static String namapackage = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ArrayList<HashMap<String, String>> arraylist = new ArrayList<HashMap<String, String>>();
        try {
            // The "\A" delimiter makes the whole asset one token; an empty file makes next()
            // throw, which the catch below logs.
            JSONObject json = new JSONObject(new Scanner(getAssets().open("data.json"), "UTF-8").useDelimiter("\\A").next());
            titleAds = json.optString("titleAds");
            gambarIklan = json.optString("gambarIklan");
            namapackage = json.optString("namapackage");
            // getJSONArray throws when "channels" is missing, so the ad fields are already set but
            // no rows are added.
            baris(json.getJSONArray("channels"), arraylist, TITLE, IMAGES, JADWAL, STREAM);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // MenuRobot shows the ad at positions 0, 100, 200..., so those rows stay empty.
        for (int i = 0; i < arraylist.size(); i += 100) {
            arraylist.add(i, new HashMap<String, String>());
        }
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setAdapter(new MenuRobot(this, arraylist));
    }

    /** Adds a row to arraylist for each object in array, with the given keys. */
    static void baris(JSONArray array, ArrayList<HashMap<String, String>> arraylist, String... keys) throws JSONException {
        for (int i = 0; i < array.length(); i++) {
            HashMap<String, String> map = new HashMap<String, String>();
            for (String key : keys) {
                // A missing key gives an empty string, and a non-object element throws, leaving
                // the earlier rows already added.
                map.put(key, array.getJSONObject(i).optString(key));
            }
            arraylist.add(map);
        }
    }
}
