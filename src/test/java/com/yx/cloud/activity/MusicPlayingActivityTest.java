/*
 * Binds a sound box in setUp and registers for events. A subscriber caches each polled device
 * status in the SDK and keeps the first album of a category result. The search test opens the
 * player for a found song, then checks title, pause, play mode, mute, and the playing and history
 * lists, polling the status where the screen follows it. The album test opens the player from an
 * album's first track and checks that next and previous move between its first two tracks. Clicks
 * come at least 1.1 s apart in real time, and waitFor advances the main looper between checks.
 */
package com.yx.cloud.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.alink.business.devicecenter.provision.soundbox.SoundBox;
import com.google.gson.Gson;
import com.iot.common.utils.Event;
import com.yx.cloud.AppStatusManager;
import com.yx.cloud.R;
import com.yx.cloud.databinding.MusicSearchResultListActivityBinding;
import com.yx.cloud.product.laser.inxni.INXNIConstant;
import com.yx.cloud.product.sdk.tmall.AliGenieSdk;
import com.yx.cloud.product.sdk.tmall.DeviceStatus;
import com.yx.cloud.product.sdk.tmall.MusicInfo;
import com.yx.cloud.product.sdk.tmall.TestAccounts;
import com.yx.cloud.product.sdk.tmall.req.GetMusicListCateContentParam;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Music on the X5 Max's sound box (the AliGenie stand-in): a song found by search plays on the
 * sound box, and the player screen shows it, pauses it, changes the play mode, mutes the sound box
 * and lists the song as playing and in the history; a track of an album plays, and next and
 * previous move along the album. The base station page polls the sound box's status while these
 * screens are open and caches it in AliGenieSdk; {@link #poll()} does that poll here.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicPlayingActivityTest {

    @Before
    public void boundSoundBox() throws Exception {
        AppStatusManager.getInstance().setAppStatus(2);
        AliGenieSdk.init();
        INXNIConstant.USER_OPEN_ID = TestAccounts.userOpenId();
        INXNIConstant.DEVICE_ID = SoundBox.receive("home", "password", "-1",
                TestAccounts.authCode(INXNIConstant.USER_OPEN_ID), "AA:BB:CC:DD:EE:02");
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering keeps this instance from receiving events posted while a later test runs.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Set only by onEvent from a result event of type 1014; the album test reads it straight after
     * asking for category content.
     */
    private MusicInfo album;

    /** As BaseStationFragment caches each status it polls; and an album of a category. */
    @Subscribe
    public void onEvent(Event event) {
        // A status result is stored with setCurrentMusic, and the test later reads it back from
        // getCurrentMusic.
        if (event.getType() == 1028 && event.isResult()) {
            AliGenieSdk.get().setCurrentMusic((DeviceStatus) event.getContent());
        } else if (event.getType() == 1014 && event.isResult()) {
            album = ((List<MusicInfo>) event.getContent()).get(0);
        }
    }

    /**
     * Only requests the status; the answer arrives as an event that onEvent caches.
     */
    static void poll() {
        AliGenieSdk.get().getDeviceStatusDetail();
    }

    /**
     * Each failed check sleeps 25 ms real time and advances the main looper's clock by 100 ms.
     * After 400 failed checks, about 10 s real and 40 s of looper time, it throws.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            if (i == 400) throw new AssertionError("timed out");
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Unlike the category test's helper, this one does not idle the looper first; callers have
     * already waited through waitFor.
     */
    static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    static RecyclerView list(Fragment page) {
        return page.getView().findViewById(R.id.music_ListView);
    }

    /**
     * Lays the list out so the row's holder exists, then reads its song-name text; a position with
     * no holder throws.
     */
    static String title(RecyclerView list, int position) {
        layOut(list);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_music_name)).getText().toString();
    }

    @Test
    public void aSearchedSongPlaysAndThePlayerShowsPausesAndListsIt() throws Exception {
        MusicSearchResultListActivity search = Robolectric.buildActivity(MusicSearchResultListActivity.class).setup().get();
        MusicSearchResultListActivityBinding b = MusicSearchResultListActivityBinding.bind(((ViewGroup) search.findViewById(android.R.id.content)).getChildAt(0));
        b.etSearch.setText("jazz");
        // The search is started through the keyboard's search action, not a button.
        b.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Page 0 of the search pager holds the song results, found by the pager's fragment tag.
        RecyclerView songs = list(search.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_search_result_list + ":0"));
        waitFor(() -> songs.getAdapter().getItemCount() > 1);
        assertEquals("jazz 2", title(songs, 1));

        Thread.sleep(1100); // past the fast-click guard
        songs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_music_item).performClick();
        // A one-element array lets the lambda store the started intent for use after the wait.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(search).getNextStartedActivity()) != null);
        assertEquals(MusicPlayingActivity.class.getName(), next[0].getComponent().getClassName());
        // Polled once before the player is built, so a status for the new song is already cached
        // when the player reads it.
        poll();

        MusicPlayingActivity player = Robolectric.buildActivity(MusicPlayingActivity.class, next[0]).setup().get();
        TextView playing = player.findViewById(R.id.tv_music_playing_title);
        waitFor(() -> "jazz 2".contentEquals(playing.getText()));

        ImageView playButton = player.findViewById(R.id.iv_play_music);
        Thread.sleep(1100);
        // Play toggles to pause. Each check polls again so the screen sees a fresh status, and the
        // wait ends when the button shows the play icon.
        playButton.performClick();
        waitFor(() -> {
            poll();
            return shadowOf(playButton.getDrawable()).getCreatedFromResId() == R.mipmap.play_music_icon;
        });
        assertEquals("pause", AliGenieSdk.get().getCurrentMusic().getMusicInfo().getMusicPlayStatus());

        ImageView mode = player.findViewById(R.id.iv_music_playing_mode);
        // The mode icon starts at level 3; one click must take it to level 0.
        assertEquals(3, mode.getDrawable().getLevel()); // "Normal"
        Thread.sleep(1100);
        mode.performClick();
        waitFor(() -> mode.getDrawable().getLevel() == 0);

        ImageView mute = player.findViewById(R.id.iv_volume_muted);
        SeekBar volume = player.findViewById(R.id.sb_music_volume_value);
        // The volume starts at 50. Muting must bring the bar to 0 and the mute icon to level 2,
        // and the status is polled on each check.
        assertEquals(50, volume.getProgress());
        Thread.sleep(1100);
        mute.performClick();
        waitFor(() -> {
            poll();
            return volume.getProgress() == 0 && mute.getDrawable().getLevel() == 2;
        });

        Thread.sleep(1100);
        player.findViewById(R.id.iv_music_playing_list).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The play-list sheet is added under the tag "tag". Its own pager holds the playing list
        // on page 0 and the history on page 1, each expected to hold just the one song.
        Fragment sheet = player.getSupportFragmentManager().findFragmentByTag("tag");
        RecyclerView playingList = list(sheet.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_music + ":0"));
        waitFor(() -> playingList.getAdapter().getItemCount() == 1);
        assertEquals("jazz 2", title(playingList, 0));
        RecyclerView history = list(sheet.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_music + ":1"));
        waitFor(() -> history.getAdapter().getItemCount() == 1);
        assertEquals("jazz 2", title(history, 0));
    }

    @Test
    public void aTrackOfAnAlbumPlaysAndNextAndPreviousMoveAlongTheAlbum() throws Exception {
        // Asks for one album of category 80021; onEvent stores it in album before the call's
        // result is used below.
        GetMusicListCateContentParam param = new GetMusicListCateContentParam();
        param.setCateId(80021L);
        param.setPageNum(1);
        param.setPageSize(1);
        param.setAlbum(true);
        AliGenieSdk.get().getMusicListCateContent(param); // as MusicAlbumListFragment lists albums
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MusicAlbumDetailActivity.class)
                .putExtra("musicInfo", new Gson().toJson(album));
        MusicAlbumDetailActivity detail = Robolectric.buildActivity(MusicAlbumDetailActivity.class, open).setup().get();
        ListView tracks = detail.findViewById(R.id.album_listview);
        // At least three tracks are required, so next from the first track and previous from the
        // second both have a track to land on.
        waitFor(() -> tracks.getAdapter().getCount() > 2);
        // The titles of the first two tracks are taken from the adapter to compare with what the
        // player shows after each move.
        String first = ((MusicInfo) tracks.getAdapter().getItem(0)).getTitle().toString();
        String second = ((MusicInfo) tracks.getAdapter().getItem(1)).getTitle().toString();
        Thread.sleep(1100); // past the fast-click guard
        // getView builds a fresh row for position 0 that is not attached to the list; clicking its
        // play area still runs the row's listener.
        tracks.getAdapter().getView(0, null, tracks).findViewById(R.id.fl_play).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(detail).getNextStartedActivity()) != null);
        poll();

        MusicPlayingActivity player = Robolectric.buildActivity(MusicPlayingActivity.class, next[0]).setup().get();
        TextView playing = player.findViewById(R.id.tv_music_playing_title);
        waitFor(() -> first.contentEquals(playing.getText()));
        Thread.sleep(1100);
        // Next must show the second track's title, and previous must bring back the first.
        player.findViewById(R.id.iv_next_song).performClick();
        waitFor(() -> second.contentEquals(playing.getText()));
        Thread.sleep(1100);
        player.findViewById(R.id.iv_previous_song).performClick();
        waitFor(() -> first.contentEquals(playing.getText()));
    }
}
