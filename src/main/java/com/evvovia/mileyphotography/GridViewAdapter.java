/*
 * Supplies a GridView with one square ImageView cell per URL in the list it was given, in list
 * order, and has Glide load each cell's photo from its URL. The grid asks for getCount and then
 * calls getView for each position it lays out. getView reuses a recycled cell when it is handed
 * one and builds a new cell only otherwise. The list is held by reference, not copied, so later
 * changes to it show once the grid refreshes.
 */
package com.evvovia.mileyphotography;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/** One cell per image URL, in list order: an ImageView that Glide fills from the URL. */
public class GridViewAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<String> imageURLs;

    public GridViewAdapter(Context context, ArrayList<String> imageURLs) {
        this.context = context;
        this.imageURLs = imageURLs;
    }

    @Override
    public int getCount() {
        return imageURLs.size();
    }

    @Override
    public Object getItem(int position) {
        return imageURLs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id stays tied to a URL only while the list order
        // is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        // A recycled cell keeps its size and scale type, so only a null convertView needs this
        // setup. For example, 120dp is 240 px at density 2.0, and at density 1.33 the cast
        // truncates 159.6 to 159.
        if (imageView == null) {
            // A cell is a 120dp square of its own, so it takes its place before its photo arrives.
            int size = (int) (120 * context.getResources().getDisplayMetrics().density);
            imageView = new ImageView(context);
            imageView.setLayoutParams(new GridView.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // This runs for recycled cells too, so Glide replaces whatever request that view last had
        // with the URL of this position.
        Glide.with(context).load(imageURLs.get(position)).into(imageView);
        return imageView;
    }
}
