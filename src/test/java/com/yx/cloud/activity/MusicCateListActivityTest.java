/*
 * Builds MusicCateListActivity and checks that the tab strip and the pager both have seven
 * entries. Tapping the second tab must switch the pager to page 1. That page's fragment is found
 * by its pager tag, and its list is polled until albums follow the sub-category row. The first
 * album's cover is then tapped, and the test polls until MusicAlbumDetailActivity is started with
 * a JSON "musicInfo" extra that holds an id.
 */
package com.yx.cloud.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.yx.cloud.AppStatusManager;
import com.yx.cloud.R;
import com.yx.cloud.databinding.MuscicatelistActivityBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The smart speaker's catalogue (the AliGenie stand-in here): the screen shows one tab per
 * category, a category tab fills with that category's albums, and tapping an album opens the album
 * screen with it.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicCateListActivityTest {

    @Before
    public void started() {
        AppStatusManager.getInstance().setAppStatus(2);
    }

    /**
     * A RecyclerView only has view holders for laid-out positions. Queued work is run first, then
     * the list is measured and laid out at a fixed 1080 by 1920, so
     * findViewHolderForAdapterPosition can return a row.
     */
    private static void layOut(View list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void aCategoryShowsItsAlbumsAndOpensOne() throws Exception {
        MusicCateListActivity screen = Robolectric.buildActivity(MusicCateListActivity.class).setup().get();
        MuscicatelistActivityBinding b = MuscicatelistActivityBinding.bind(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        // The tab adapter and the pager adapter must report the same count, seven.
        assertEquals(7, b.rvMusicTitleTabList.getAdapter().getItemCount());
        assertEquals(7, b.vpMusic.getAdapter().getCount());

        // The second tab is the music category.
        b.rvMusicTitleTabList.scrollToPosition(1);
        layOut(b.rvMusicTitleTabList);
        b.rvMusicTitleTabList.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(1, b.vpMusic.getCurrentItem());

        // "android:switcher:<pager id>:<position>" is the tag that a FragmentPagerAdapter gives
        // the page fragments it adds, so ":1" is the page of the second tab.
        Fragment music = screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_music + ":1");
        RecyclerView albums = music.getView().findViewById(R.id.music_ListView);
        // Row 0 holds the sub categories; the albums follow.
        for (int i = 0; i < 200 && albums.getAdapter().getItemCount() <= 1; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(albums.getAdapter().getItemCount() > 1);

        layOut(albums);
        Thread.sleep(1100); // past the fast-click guard of the tab tap
        // Position 1 is the first album, since row 0 holds the sub-categories.
        RecyclerView.ViewHolder album = albums.findViewHolderForAdapterPosition(1);
        album.itemView.findViewById(R.id.rl_album_cover).performClick();
        Intent next = null;
        // The album screen may be started after queued work runs, so the looper is idled and the
        // next started activity checked up to 200 times.
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(screen).getNextStartedActivity();
        }
        assertNotNull("the album screen was not opened", next);
        assertEquals(MusicAlbumDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("musicInfo").contains("\"id\""));
    }
}
