/*
 * Checks the grid's contents: 30 URLs from Miley1 to Miley30 in order, the first cell showing its
 * photo, and a recycled cell taking the photo of its new position.
 */
package com.evvovia.mileyphotography;

import static org.junit.Assert.assertEquals;

import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;

public class MileyphotosTest extends AppHarness {

    @Test
    public void gridShowsThe30PhotosInListOrder() throws Exception {
        GridView grid = launch().findViewById(R.id.gridView);

        assertEquals(30, grid.getCount());
        for (int i = 0; i < 30; i++) {
            // Position i holds Miley(i+1), so position 0 is Miley1.jpg.
            assertEquals("https://www.photos.example/glry/Miley" + (i + 1) + ".jpg", grid.getItemAtPosition(i));
        }
        // Child 0 is the on-screen cell for position 0, because layout ran during launch.
        assertShows("glry/Miley1.jpg", (ImageView) grid.getChildAt(0));
        // A cell that the grid scrolls out is handed back for another URL.
        assertShows("glry/Miley30.jpg", (ImageView) grid.getAdapter().getView(29, grid.getChildAt(0), grid));
    }
}
