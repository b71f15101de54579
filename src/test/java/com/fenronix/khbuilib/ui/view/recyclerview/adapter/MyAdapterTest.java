/*
 * A Robolectric test of MyAdapter in a real RecyclerView with two VideoDisplayItem tiles: one
 * active with content, one inactive without. It checks the name texts, the video view's content
 * and track, the default image, the border, and the click callback.
 */
package com.fenronix.khbuilib.ui.view.recyclerview.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenronix.khbuilib.R;
import com.fenronix.media.content.Content;
import com.fenronix.media.handlers.webRtc.CLVideoView11;
import com.fenronix.media.user.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyAdapterTest {
    @Test
    public void bindsTheTiles() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // The test expects the adapter to hand this same Content object and its track to the video
        // view, and to resume it.
        Content content = new Content("track", "appData");
        MyAdapter adapter = new MyAdapter(Arrays.asList(
                new VideoDisplayItem(new User("Ann"), content, true),
                new VideoDisplayItem(new User("Bob"), null, false)));
        List<View> clicked = new ArrayList<>();
        // Every view passed to the listener is collected, so the final check sees each click.
        adapter.setItemClickListener(clicked::add);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Once the list is attached to a window and the main looper is idled, the layout pass runs
        // and the children exist.
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();

        // Children follow item order, since the vertical list shows both tiles.
        View ann = list.getChildAt(0);
        View bob = list.getChildAt(1);
        assertEquals("Ann", ((TextView) ann.findViewById(R.id.mItemNickName)).getText().toString());
        assertEquals("Bob", ((TextView) bob.findViewById(R.id.mItemNickName)).getText().toString());
        CLVideoView11 video = ann.findViewById(R.id.mCLVideo);
        assertSame(content, video.content);
        assertEquals("track", video.videoTrack);
        assertTrue(content.resumed);
        // The default image is hidden for the tile with content and shown for the tile whose
        // content is null.
        assertEquals(View.GONE, ann.findViewById(R.id.itemDefaultImage).getVisibility());
        assertEquals(View.VISIBLE, bob.findViewById(R.id.itemDefaultImage).getVisibility());
        // The active tile gets the green border as its foreground, and the other tile gets the
        // plain one.
        assertEquals(R.drawable.shape_border_green_bg, shadowOf(ann.getForeground()).getCreatedFromResId());
        assertEquals(R.drawable.shape_border_bg, shadowOf(bob.getForeground()).getCreatedFromResId());

        // A click on the video view, not on the row, is what reaches the listener.
        video.performClick();
        assertEquals(Arrays.asList(video), clicked);
    }
}
