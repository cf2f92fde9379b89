/*
 * A diagnostic test rather than a check. It launches the app, then for each grid position builds a
 * fresh cell, waits for its photo, and prints the URL, the size and the colour at (8, 8).
 */
package com.evvovia.mileyphotography;

import android.graphics.Bitmap;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;

/**
 * Starts the app as the launcher does, under Robolectric with the stand-in photo host running, and
 * prints what each cell of the grid shows: mvn -q test -Dtest=Launch
 */
public class Launch extends AppHarness {

    @Test
    public void start() throws Exception {
        GridView grid = launch().findViewById(R.id.gridView);
        for (int i = 0; i < grid.getCount(); i++) {
            // Passing null as convertView makes the adapter build a new cell, so positions off
            // screen get loaded too.
            Bitmap photo = photoOf((ImageView) grid.getAdapter().getView(i, null, grid));
            // Masking with 0xffffff drops the alpha byte, so opaque red, 0xffff0000, prints as
            // ff0000.
            System.out.printf("cell %d: %s, %dx%d, colour #%06x%n", i, grid.getItemAtPosition(i),
                    photo.getWidth(), photo.getHeight(), photo.getPixel(8, 8) & 0xffffff);
        }
    }
}
