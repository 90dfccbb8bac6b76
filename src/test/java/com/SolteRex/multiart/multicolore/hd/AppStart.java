/*
 * Launches the app the way a phone would and checks that it comes up: it finds the launcher
 * activity through the package manager, starts it with Robolectric and waits until background
 * loads are done. It then draws the window into a bitmap, writes it as a PNG and prints every
 * visible text and the gallery's item count. Other tests use installPlayServices and settle for
 * the same setup, so the order is always install, launch, settle, then inspect.
 */
package com.SolteRex.multiart.multicolore.hd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part of the start (the phone): launches the app's launcher activity, waits for the
 * preview, saves target/screen.png and prints what the screen shows.
 * Run with: mvn -q test-compile exec:exec
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Play services goes in before the activity is built, because the app checks for it while
        // starting and would take the other path otherwise.
        installPlayServices(context);

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // The launcher activity's class name comes from the manifest; resolveActivity returns null
        // when nothing matches, and that fails here with a NullPointerException.
        String name = context.getPackageManager().resolveActivity(launch, 0).activityInfo.name;
        // setup() takes the activity through create, start, resume and visible, so the window
        // exists before the test draws it.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launch)
                .setup().get();
        settle();

        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out, because a zero width or height makes
        // createBitmap throw.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        // The path is relative to the working directory, so the target folder must exist there or
        // the stream cannot open.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value 100 has no effect.
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + name + "; screen saved to target/screen.png");
        printTexts(root);
        System.out.println("Thumbnails in the gallery: " + ((Gallery) activity.findViewById(R.id.active)).getCount());
    }

    /** Puts the Play services package on the phone, so the app's remote-settings path runs. */
    static void installPlayServices(Context context) {
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        // A PackageInfo with only a package name is enough for the getPackageInfo lookup that
        // checks for Play services.
        shadowOf(context.getPackageManager()).installPackage(playServices);
    }

    /** Runs the main looper until the background loads are done and their results delivered. */
    static void settle() throws InterruptedException {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // Idling first lets posted work start its tasks, and the short sleep gives the pool
        // threads time to run. The loop has no time limit and keeps going while the pool has any
        // task running or queued.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (pool.getActiveCount() > 0 || !pool.getQueue().isEmpty());
        // A task that finishes posts its result to the main looper, so one more idle delivers the
        // last of them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The walk is depth-first; buttons are TextViews too, so their labels print as well.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println("Text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
