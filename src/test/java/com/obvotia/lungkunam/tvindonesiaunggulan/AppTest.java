/*
 * Robolectric tests that walk the app screen by screen, starting from the package's launch intent.
 * Helpers chain so that each step begins from a fresh launch: tapping row 1 of MainActivity gives
 * the ServerKegiatan intent, and tapping row 1 of that page gives the KegiatanVideo intent.
 * Started intents are only recorded, so each step builds the next activity from the recorded
 * intent. Row indexes work because the RecyclerView in use adds every row as a direct child.
 */
package com.obvotia.lungkunam.tvindonesiaunggulan;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static ViewGroup list(Activity activity) {
        return (ViewGroup) activity.findViewById(R.id.recyclerView);
    }

    private static String text(Activity activity, int row, int id) {
        return ((TextView) list(activity).getChildAt(row).findViewById(id)).getText().toString();
    }

    private static MainActivity start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.obvotia.lungkunam.tvindonesiaunggulan");
        // Checks that the manifest's launcher is MainActivity before building it.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so the adapter rows already
        // exist.
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    private static Intent channelTap() {
        MainActivity main = start();
        // Row 0 is the ad, so row 1 is the first channel.
        list(main).getChildAt(1).performClick();
        // Gives the recorded intent without launching it, or null if nothing was started.
        return shadowOf(main).getNextStartedActivity();
    }

    private static ServerKegiatan open(Intent intent) {
        return Robolectric.buildActivity(ServerKegiatan.class, intent).setup().get();
    }

    private static Intent serverTap() {
        ServerKegiatan page = open(channelTap());
        list(page).getChildAt(1).performClick();
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void startShowsAdThenChannels() {
        MainActivity main = start();
        // One ad row plus two channels.
        assertEquals(3, list(main).getChildCount());
        assertEquals("Aplikasi Pilihan", text(main, 0, R.id.namaiklan));
        assertEquals("Saluran Satu", text(main, 1, R.id.title));
        assertEquals("Saluran Dua", text(main, 2, R.id.title));
        ImageView icon = (ImageView) list(main).getChildAt(2).findViewById(R.id.sGambar);
        // The second channel's image falls back to the icon drawable.
        assertEquals(R.drawable.icon, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void adTapOpensNamapackage() {
        MainActivity main = start();
        list(main).getChildAt(0).findViewById(R.id.imageView).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("market://details?id=com.example.iklan"), intent.getData());
        // From here startActivity throws for intents nothing resolves, and only the web address is
        // registered, so the second tap must end on the web URL.
        shadowOf(main.getApplication()).checkActivities(true);
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=com.example.iklan");
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), new ResolveInfo());
        list(main).getChildAt(0).findViewById(R.id.imageView).performClick();
        assertEquals(web, shadowOf(main).getNextStartedActivity().getData());
    }

    @Test
    public void channelTapOpensServerKegiatan() {
        Intent intent = channelTap();
        assertEquals(ServerKegiatan.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void channelPageShowsJadwalAndServers() {
        ServerKegiatan page = open(channelTap());
        assertEquals("06.00 Berita Pagi", ((TextView) page.findViewById(R.id.jadwal)).getText());
        assertEquals("Server 1", text(page, 0, R.id.link));
        assertEquals("Server 2", text(page, 1, R.id.link));
    }

    @Test
    public void unreadableStreamOpensEmptyPage() {
        // "x" is not a JSON array, so parsing throws and the page shows no rows.
        assertEquals(0, list(open(channelTap().putExtra("stream", "x"))).getChildCount());
    }

    @Test
    public void serverTapOpensKegiatanVideo() {
        Intent intent = serverTap();
        assertEquals(KegiatanVideo.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://example.org/live/satu.m3u8", intent.getStringExtra("link"));
    }

    @Test
    public void playerPlaysLink() {
        KegiatanVideo video = Robolectric.buildActivity(KegiatanVideo.class, serverTap()).setup().get();
        ViewGroup content = (ViewGroup) video.findViewById(android.R.id.content);
        // KegiatanVideo sets the VideoView as its content view, so it is the first child of the
        // content frame.
        ShadowVideoView player = shadowOf((VideoView) content.getChildAt(0));
        assertEquals("https://example.org/live/satu.m3u8", player.getVideoURIString());
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
    }
}
