/*
 * Drives AliGenieSdk's music calls and reads each outcome from the newest event of the expected
 * type on the default EventBus. Before each test, setUp registers this object, initialises the SDK
 * and binds a sound box to a fresh user through TestAccounts, storing both ids in INXNIConstant
 * statics that the later calls are expected to use. Each event's isResult gives success, and
 * getContent holds the parsed music data. The playing-list test chains its calls, so each step
 * depends on the list and play position left by the one before.
 */
package com.yx.cloud.product.sdk.tmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.aliyun.alink.business.devicecenter.provision.soundbox.SoundBox;
import com.iot.common.utils.Event;
import com.yx.cloud.product.laser.inxni.INXNIConstant;
import com.yx.cloud.product.sdk.tmall.req.CreateMusicListParam;
import com.yx.cloud.product.sdk.tmall.req.GetMusicListCateContentParam;
import com.yx.cloud.product.sdk.tmall.req.GetMusicListParam;
import com.yx.cloud.product.sdk.tmall.req.SearchContentParam;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The music jobs of the X5 Max sound box, through AliGenieSdk on the AliGenie cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AliGenieSdkTest {
    /**
     * Collects every Event posted while registered; it is a per-instance field, so each test
     * starts with an empty list.
     */
    private final List<Event> events = new ArrayList<>();

    @Subscribe
    public void onEvent(Event event) {
        events.add(event);
    }

    @Before
    public void setUp() throws Exception {
        EventBus.getDefault().register(this);
        // init runs before bindSoundBox, so the SDK is initialised before the ids it works with
        // are set.
        AliGenieSdk.init();
        bindSoundBox();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Scanning from the end means that when a type was posted several times, the newest event
     * wins.
     */
    private Event last(int type) {
        for (int i = events.size() - 1; i >= 0; i--) {
            if (events.get(i).getType() == type) return events.get(i);
        }
        // Failing with the missing type is clearer than a null that would break a later cast.
        throw new AssertionError("no event " + type);
    }

    /** A user who logged in by phone number and a sound box bound to that user. */
    private static void bindSoundBox() throws Exception {
        INXNIConstant.USER_OPEN_ID = TestAccounts.userOpenId();
        // The auth code is issued for the open id just created, so the device id returned by
        // receive belongs to a box bound to that user.
        INXNIConstant.DEVICE_ID = SoundBox.receive("home", "password", "-1",
                TestAccounts.authCode(INXNIConstant.USER_OPEN_ID), "AA:BB:CC:DD:EE:01");
    }

    @Test
    public void musicSearchBecomesMusicListEvent() {
        SearchContentParam param = new SearchContentParam();
        param.setQuery("jazz");
        param.setPageNum(1);
        param.setPageSize(3);
        AliGenieSdk.get().searchContent(param);

        // Nothing waits between the call and this lookup, so the test relies on searchContent
        // posting its event before it returns.
        Event event = last(1034);
        assertTrue(event.isResult());
        List<MusicInfo> list = (List<MusicInfo>) event.getContent();
        assertEquals(3, list.size());
        // Title and singers are compared through toString, so they need not be String objects.
        assertEquals("jazz 1", list.get(0).getTitle().toString());
        assertEquals("jazz artist 1", list.get(0).getSingers().toString());
    }

    @Test
    public void playingListFollowsTheListCreatedFromACategory() throws Exception {
        GetMusicListCateContentParam cate = new GetMusicListCateContentParam();
        cate.setCateId(7L);
        cate.setPageNum(1);
        cate.setPageSize(4);
        AliGenieSdk.get().getMusicListCateContent(cate);
        // The four songs of category 7 become the input of the playing list created below.
        List<MusicInfo> songs = (List<MusicInfo>) last(1014).getContent();

        CreateMusicListParam create = new CreateMusicListParam();
        create.setContentType("music");
        // Playback starts at index 2, the third of the four songs.
        create.setPlayIndex(2);
        create.setPlayMode("Normal");
        AliGenieSdk.get().createMusicList(songs, create);
        assertTrue(last(1017).isResult());

        GetMusicListParam page = new GetMusicListParam();
        page.setPageNum(1);
        page.setPageSize(10);
        AliGenieSdk.get().getPlayingList(page);
        List<MusicInfo> playing = (List<MusicInfo>) last(1023).getContent();
        assertEquals(4, playing.size());
        // The playing list keeps the order of the songs it was created from, checked on the last
        // one.
        assertEquals(songs.get(3).getRawId(), playing.get(3).getRawId());

        // NEXT moves from index 2 to index 3, so the status must show songs.get(3) as playing.
        AliGenieSdk.get().previousAndNext("NEXT");
        AliGenieSdk.get().getDeviceStatusDetail();
        DeviceStatus status = (DeviceStatus) last(1028).getContent();
        assertEquals(songs.get(3).getRawId(), status.getMusicInfo().getRawId());
        assertEquals("play", status.getMusicInfo().getMusicPlayStatus());

        AliGenieSdk.get().indexControlPlay(1);
        MusicInfo picked = (MusicInfo) last(1033).getContent();
        // Picking index 1 must restart at progress 0, not keep the progress of the previous song.
        assertEquals(1, picked.getPos());
        assertEquals(0, picked.getProgress());
    }

    @Test
    public void playerCallsFailForASoundBoxThatIsNotBound() {
        // DEVICE_ID is static, but setUp binds a new box before every test, so this change does
        // not leak into other tests.
        INXNIConstant.DEVICE_ID = "unknown";
        GetMusicListParam page = new GetMusicListParam();
        page.setPageNum(1);
        page.setPageSize(10);
        AliGenieSdk.get().getPlayingList(page);
        assertFalse(last(1023).isResult());
    }
}
