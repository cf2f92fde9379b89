package com.evvovia.mileyphotography;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * Shows a single image. It must be created with an arguments Bundle, because onCreateView reads it
 * without a null check. The URL is read under the key "imageURL".
 */
public class ImageFragment extends Fragment {

    /**
     * Read again from the arguments each time the view is created.
     */
    private String imageURL;
    // This holds the String value of an image's URL

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates with attachToRoot false because the fragment manager adds the returned view to the
     * container itself. Glide is bound to the host activity, so the load follows the activity's
     * lifecycle rather than this fragment's.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This method inflates a layout resource (fragment_image.xml) and returns its root view.
        View rootView = inflater.inflate(R.layout.fragment_image, container, false);
        // It finds an ImageView (imageView) within that layout.
        ImageView imageView = rootView.findViewById(R.id.imageView);
        // It extracts the image URL from the arguments bundle.
        imageURL = getArguments().getString("imageURL");
        // This code uses Glide to load the image from the URL into the ImageView.
        Glide.with(getActivity()).load(imageURL).into(imageView);
        // The root view of the fragment is returned to be displayed on the screen.
        return rootView;
    }
}

/******************************************************************************************************************
 * onCreate:
 * Overrides the onCreate method from the Fragment class.
 * The method calls the superclass's onCreate, ensuring proper lifecycle handling.
 *
 * onCreateView:
 * Overrides the onCreateView method, which is called to create the view hierarchy of the fragment.
 * The method inflates the layout defined in R.layout.fragment_image for this fragment.
 * findViewById is used to get the ImageView from the inflated layout.
 *
 * getArguments().getString("imageURL"):
 * Retrieves the image URL from the fragment arguments. The fragment is expected to receive the image URL as an argument.
 * Glide.load(imageURL).into(imageView):
 * Uses the Glide library to asynchronously load the image from the specified URL and display it in the ImageView.
 *
 * return rootView:
 * Returns the root view of the fragment, which includes the ImageView displaying the image.
 ******************************************************************************************************************/
