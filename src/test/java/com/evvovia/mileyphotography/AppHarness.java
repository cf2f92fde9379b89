/*
 * Base class for the app's Robolectric tests. One HTTPS photo host is started before each test
 * class and stopped after it. The helpers launch the app's launcher activity, wait for Glide to
 * fill an ImageView, and compare that image with the expected photo file. ConscryptMode OFF leaves
 * TLS to the JVM's default provider, which the host's SSLContext also uses.
 */
package com.evvovia.mileyphotography;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpsServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import photohost.PhotoHost;

/** Runs the app under Robolectric with the stand-in photo host of stubs/ serving its photos. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public abstract class AppHarness {
    private static HttpsServer photoHost;

    @BeforeClass
    public static void startPhotoHost() throws Exception {
        photoHost = PhotoHost.start();
    }

    @AfterClass
    public static void stopPhotoHost() {
        // A delay of 0 stops at once, without waiting for exchanges still in progress.
        photoHost.stop(0);
    }

    /** Starts the activity that the launcher intent of this package names. */
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The activity comes from the manifest's launcher entry rather than a hard-coded class, so
        // tests start whatever the launcher would start.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives create, start, resume and visible, so the layout and its grid exist when
        // this returns.
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** Idles the main looper until Glide, which fetches on its own threads, has filled the view. */
    static Bitmap photoOf(ImageView view) throws InterruptedException {
        // Polls at most 200 times at 25 ms, about 5 seconds. Idling runs the main-thread callbacks
        // through which Glide sets the drawable.
        for (int i = 0; i < 200 && view.getDrawable() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no photo arrived", view.getDrawable());
        // The cast assumes Glide set a BitmapDrawable; any other drawable type fails with
        // ClassCastException.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** Checks that the view shows the photo of stubs/photos at that path: each one is a single colour. */
    static void assertShows(String path, ImageView view) throws InterruptedException {
        // Comparing one pixel is enough here, but both images must be at least 9 by 9 pixels. The
        // file path is relative to the working directory.
        assertEquals(BitmapFactory.decodeFile("stubs/photos/" + path).getPixel(8, 8), photoOf(view).getPixel(8, 8));
    }
}
