/*
 * Shows the photo URLs from the starting intent in a full-screen pager. It reads the tapped
 * position and the URL list, builds an ImageFragment for a page only when the pager asks for it,
 * and then jumps to the tapped page. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on
 * screen is resumed. FragmentStatePagerAdapter may destroy pages that are off screen and keeps
 * their saved state to rebuild them later.
 */
package com.evvovia.mileyphotography;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/** Shows the photos of "imageURLs" one ImageFragment a page, opening at the tapped "position". */
public class mileyimage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mileyimage);

        // Defaults to page 0 when the extra is absent.
        int position = getIntent().getIntExtra("position", 0);
        // The adapter below captures this list, so both the page count and each page's URL come
        // from it.
        ArrayList<String> imageURLs = getIntent().getStringArrayListExtra("imageURLs");

        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int page) {
                // ImageFragment reads its URL from the arguments without a null check.
                Bundle arguments = new Bundle();
                // The page index matches the grid position, so page 4 gets the fifth URL, Miley5.
                arguments.putString("imageURL", imageURLs.get(page));
                ImageFragment imageFragment = new ImageFragment();
                imageFragment.setArguments(arguments);
                return imageFragment;
            }

            @Override
            public int getCount() {
                return imageURLs.size();
            }
        });
        // This must come after setAdapter, because the pager needs a page count to move. ViewPager
        // clamps an out-of-range position to the nearest page.
        viewPager.setCurrentItem(position);
    }
}
