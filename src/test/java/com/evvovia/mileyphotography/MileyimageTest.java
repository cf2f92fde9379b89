/*
 * Checks the path from grid to pager. Clicking the fifth cell must open mileyimage on page 4
 * showing Miley5, and a swipe left must move the pager to page 5 showing Miley6.
 */
package com.evvovia.mileyphotography;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MileyimageTest extends AppHarness {

    @Test
    public void tappedPhotoOpensFullScreenAndASwipeShowsTheNext() throws Exception {
        Activity photos = launch();
        GridView grid = photos.findViewById(R.id.gridView);
        // The id argument 4 matches getItemId, which returns the position. Robolectric records the
        // started intent instead of running it, so the next statement builds mileyimage from that
        // intent.
        grid.performItemClick(grid.getChildAt(4), 4, 4);

        ViewPager pager = Robolectric.buildActivity(mileyimage.class,
                shadowOf(photos).getNextStartedActivity()).setup().get().findViewById(R.id.viewPager);
        assertEquals(4, pager.getCurrentItem());
        assertShows("glry/Miley5.jpg", pageShown(pager));

        pager.beginFakeDrag();
        // Dragging by -0.7 of the width moves the content left by more than half a page, so
        // ViewPager settles on the next page when the drag ends.
        pager.fakeDragBy(-0.7f * pager.getWidth());
        pager.endFakeDrag();
        // Idling lets the settle scroll and the new page's fragment transactions finish before the
        // page is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, pager.getCurrentItem());
        assertShows("glry/Miley6.jpg", pageShown(pager));
    }

    private static ImageView pageShown(ViewPager pager) {
        // For a position that already has a fragment, instantiateItem returns that fragment
        // instead of a new one, so its view is the one on screen.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return (ImageView) page.getView();
    }
}
