/*
 * Asks the SDK for one page of a category's albums. A subscriber method keeps the first album from
 * the result event. The album is then passed as Gson JSON in the "musicInfo" extra to
 * MusicAlbumDetailActivity. The main looper is idled in short real-time steps until the track list
 * has rows, and the shown title must match the album's.
 */
package com.yx.cloud.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.iot.common.utils.Event;
import com.yx.cloud.AppStatusManager;
import com.yx.cloud.databinding.MusicalbumdetailActivityBinding;
import com.yx.cloud.product.sdk.tmall.AliGenieSdk;
import com.yx.cloud.product.sdk.tmall.MusicInfo;
import com.yx.cloud.product.sdk.tmall.req.GetMusicListCateContentParam;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * An album of the speaker's catalogue (the AliGenie stand-in here), given as the music screens
 * give it: the screen shows the album and lists its tracks. (Playing one needs a speaker bound
 * to a Tmall account, which is the binding flow's part.)
 */
@RunWith(RobolectricTestRunner.class)
public class MusicAlbumDetailActivityTest {
    /**
     * Null until onEvent sees a result; the assertNotNull in the test depends on it being set.
     */
    private MusicInfo album;

    @Before
    public void started() {
        AppStatusManager.getInstance().setAppStatus(2);
    }

    @Subscribe
    public void onEvent(Event event) {
        // Only result events of type 1014 count, and the first element of their list is taken as
        // the album.
        if (event.getType() == 1014 && event.isResult()) {
            // The unchecked cast assumes the event content is a list of MusicInfo; an empty list
            // would throw here.
            album = ((List<MusicInfo>) event.getContent()).get(0);
        }
    }

    /**
     * The 25 ms real sleep lets background work finish and post back; idle() then runs whatever is
     * queued on the main looper.
     */
    private static void idleAndWait() throws InterruptedException {
        Thread.sleep(25);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsTheAlbumsTracks() throws Exception {
        // An album of the music category, as MusicAlbumListFragment fetches it.
        EventBus.getDefault().register(this);
        // Page 1 with 20 entries of category 80021, asking for albums, the same request the album
        // list makes.
        GetMusicListCateContentParam param = new GetMusicListCateContentParam();
        param.setCateId(80021L);
        param.setPageNum(1);
        param.setPageSize(20);
        param.setAlbum(true);
        AliGenieSdk.get().getMusicListCateContent(param);
        // The subscriber is removed right after the call, so the album must already be captured by
        // this point or the next assertion fails.
        EventBus.getDefault().unregister(this);
        assertNotNull(album);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicAlbumDetailActivity.class)
                .putExtra("musicInfo", new Gson().toJson(album));
        MusicAlbumDetailActivity screen = Robolectric.buildActivity(MusicAlbumDetailActivity.class, intent).setup().get();
        MusicalbumdetailActivityBinding b = MusicalbumdetailActivityBinding.bind(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        // Up to 200 rounds of about 25 ms each give roughly five seconds of real time for the
        // tracks to arrive.
        for (int i = 0; i < 200 && b.albumListview.getAdapter().getCount() == 0; i++) {
            idleAndWait();
        }
        assertTrue(b.albumListview.getAdapter().getCount() > 0);
        assertEquals(album.getTitle().toString(), b.tvMusicAlbumTitle.getText().toString());
    }
}
