package com.evvovia.mileyphotography;

import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Grid of fixed image URLs. Tapping a cell opens mileyimage with the whole list and the tapped
 * index.
 */
public class Mileyphotos extends AppCompatActivity {
    // This initializes the ArrayList to store image URLs.
    private ArrayList<String> listImageURLs = new ArrayList<>();
    // This maintain references to the GridView and the adapter that populates it with image URLs.
    private GridView gridView;
    private GridViewAdapter gridViewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mileyphotos);

        // Fills the list before it is handed to the adapter. The list is a new, empty field on
        // each activity instance, so a recreated activity does not get the URLs twice. Calling
        // this again on the same instance would append duplicates.
        addImageURLs();

        // This code retrieves the GridView from layout and create a GridViewAdapter to manage the data
        // for the grid.
        gridView = findViewById(R.id.gridView);
        gridViewAdapter = new GridViewAdapter(this, listImageURLs);
        gridView.setAdapter(gridViewAdapter);

        // Must follow the gridView assignment above, since the listener is set on that field.
        setGridViewItemClickListener();
    }

    /**
     * Inside the lambda, this is the activity, so it serves as the Intent's context.
     */
    private void setGridViewItemClickListener() {
        // This block handles clicks on grid items and initiates a new activity with the
        // relevant information.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            // position is the zero-based index into listImageURLs, so tapping the first cell sends
            // 0, which is Miley1.jpg. The receiving activity has to read the same keys, "position"
            // and "imageURLs".
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            bundle.putStringArrayList("imageURLs", listImageURLs);
            // It creates a new intent to start the mileyimage activity.
            Intent intent = new Intent(this, mileyimage.class);
            // It adds the bundle to the intent and starts the activity.
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }

    /**
     * Appends in order, so list order is grid order and also the index sent on a tap. For example,
     * position 29 is Miley30.jpg. Thirty entries give positions 0 to 29.
     */
    private void addImageURLs() {
        // These lines add image URLs to the listImageURLs ArrayList for later use in the GridView.
        listImageURLs.add("https://www.photos.example/glry/Miley1.jpg");
        listImageURLs.add("https://www.photos.example/glry/Miley2.jpg");
        listImageURLs.add("https://www.photos.example/glry/Miley3.jpg");
        listImageURLs.add("https://www.photos.example/glry/Miley4.jpg");
        listImageURLs.add("https://www.photos.example/glry/Miley5.jpg");
        listImageURLs.add("https://www.photos.example/glry/Miley6.jpg");
        listImageURLs.add("https://www.photos.example/glry/Miley7.jpg");
        listImageURLs.add("https://www.photos.example/glry/Miley8.jpg");
        listImageURLs.add("https://www.photos.example/glry/Miley9.jpg");
        listImageURLs.add("https://www.photos.example/glry/Miley10.jpg");
        listImageURLs.add("https://www.photos.example/glry/Miley11.jpg");
        listImageURLs.add("https://www.photos.example/glry/Miley12.jpg");
        listImageURLs.add("https://www.photos.example/glry/Miley13.jpg");
        listImageURLs.add("https://www.photos.example/glry/Miley14.jpg");
        listImageURLs.add("https://www.photos.example/glry/Miley15.jpg");
        listImageURLs.add("https://www.photos.example/glry/Miley16.jpg");
        listImageURLs.add("https://www.photos.example/glry/Miley17.jpg");
        listImageURLs.add("https://www.photos.example/glry/Miley18.jpg");
        listImageURLs.add("https://www.photos.example/glry/Miley19.jpg");
        listImageURLs.add("https://www.photos.example/glry/Miley20.jpg");
        listImageURLs.add("https://www.photos.example/glry/Miley21.jpg");
        listImageURLs.add("https://www.photos.example/glry/Miley22.jpg");
        listImageURLs.add("https://www.photos.example/glry/Miley23.jpg");
        listImageURLs.add("https://www.photos.example/glry/Miley24.jpg");
        listImageURLs.add("https://www.photos.example/glry/Miley25.jpg");
        listImageURLs.add("https://www.photos.example/glry/Miley26.jpg");
        listImageURLs.add("https://www.photos.example/glry/Miley27.jpg");
        listImageURLs.add("https://www.photos.example/glry/Miley28.jpg");
        listImageURLs.add("https://www.photos.example/glry/Miley29.jpg");
        listImageURLs.add("https://www.photos.example/glry/Miley30.jpg");
    }

}

/**********************************************************************************************************************
 * Activity initialization: = The onCreate method is called when the activity is first created.
 * It sets up the UI, initializes variables, and loads data.
 *
 * Function and Line by Line Explanation: = The Mileyphotos class extends AppCompatActivity, so it's an Android activity.
 * In the onCreate method, we set up the activity by inflating the layout, initializing data,
 * and configuring the GridView and its adapter.
 *
 * Learning Moment: When an image is clicked in the GridView, a Bundle is created to pass data to another activity.
 * The position of the clicked image and the list of image URLs are added to the Bundle.
 * An Intent is created to start the mileyimage activity, and the Bundle is attached to the intent.
 * This allows the new activity to access the data that was passed to it.
 *
 * Line by Line:  = We use setOnItemClickListener to respond to clicks on GridView items.
 * When an item is clicked, the lambda expression is executed. We create a Bundle and put the
 * clicked item's position and the list of image URLs in it. Then, we create an Intent to start another activity,
 * put the Bundle in the intent, and start the activity.
 *
 * addImageURLs method: This method adds the URLs of the images to the listImageURLs list.
 * These URLs will be loaded on grid view
 ***********************************************************************************************************************

 This function and the GridView let the user click on an image,
 which then opens a new activity to show the image.
 The activity can receive the data passed to it.
 *******************************************************************************/
