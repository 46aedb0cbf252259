/*
 * Plays the stream address given in the "link" extra, in a VideoView built in code as the whole
 * content view, starting playback straight after creation.
 */
package com.obvotia.lungkunam.tvindonesiaunggulan;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

public class KegiatanVideo extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("link")));
        videoView.start();
    }
}
