/*
 * Tests WallpaperActivity end to end: the gallery and preview, setting, saving and sharing the
 * wallpaper, the settings seeded at launch, remote settings, the gallery's ad gate, cancelling on
 * destroy and createFolder. The tests watch the activity through the "multicolore" preferences it
 * writes, the intents it starts and the database node "VCmulticolore", which every test clears
 * first. Each launch settles background work, so previews and remote reads are in place before any
 * check.
 */
package com.SolteRex.multiart.multicolore.hd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.Gallery;
import android.widget.ImageView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.io.File;
import java.nio.file.Files;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaScannerConnection;

@RunWith(RobolectricTestRunner.class)
public class WallpaperActivityTest {
    Application app;
    SharedPreferences prefs;
    DatabaseReference node;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Mode 0 is MODE_PRIVATE; this is the file the activity writes, so the tests can read its
        // keys.
        prefs = app.getSharedPreferences("multicolore", 0);
        node = FirebaseDatabase.getInstance().getReference("VCmulticolore");
        // The database instance lives for the whole run, so the node is cleared and each test
        // starts without remote settings.
        node.setValue(null);
    }

    ActivityController<WallpaperActivity> launch() throws InterruptedException {
        ActivityController<WallpaperActivity> controller = Robolectric.buildActivity(WallpaperActivity.class).setup();
        // Settling delivers the async preview load and the remote read before the test checks
        // anything.
        AppStart.settle();
        return controller;
    }

    /** The drawable resource that the image view's bitmap was decoded from. */
    static int imageResId(Activity activity, int viewId) {
        ImageView image = activity.findViewById(viewId);
        // This only works for a BitmapDrawable whose bitmap was decoded from a resource;
        // Robolectric records the resource id at decode time.
        return shadowOf(((BitmapDrawable) image.getDrawable()).getBitmap()).getCreatedFromResId();
    }

    static int previewResId(WallpaperActivity activity) {
        return imageResId(activity, R.id.sneak);
    }

    @Test
    public void galleryShowsThumbnailsAndSelectionLoadsItsWallpaper() throws Exception {
        WallpaperActivity activity = launch().get();
        Gallery gallery = activity.findViewById(R.id.active);
        assertEquals(3, gallery.getCount());
        assertEquals(R.drawable.wall1, previewResId(activity));

        // Selecting index 2 without animation and then settling loads the third wallpaper into the
        // preview.
        gallery.setSelection(2, false);
        AppStart.settle();
        assertEquals(R.drawable.wall3, previewResId(activity));
    }

    @Test
    public void setWallpaperStoresMessageAndOpensResultScreen() throws Exception {
        WallpaperActivity activity = launch().get();
        activity.findViewById(R.id.sequential).performClick();

        // Setting the wallpaper writes the system bitmap, stores the message under "ford", raises
        // "personals" to 1 and opens curry.
        assertNotNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals("Your wallpaper is set successfully.", prefs.getString("ford", null));
        assertEquals(1, prefs.getLong("personals", 0));
        assertEquals(curry.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void saveAsksForPermissionThenCopiesTheWallpaperOnGrant() throws Exception {
        WallpaperActivity activity = launch().get();
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "multicolore_wall1.jpg");
        // Without the permission the click only asks for it, and no file is written yet.
        activity.findViewById(R.id.compact).performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(saved.exists());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The grant is followed by a direct callback with request code 101, which resumes the
        // save.
        activity.onRequestPermissionsResult(101, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});

        // The saved bytes match the raw resource, so the file is a byte copy of the resource and
        // not a new encoding.
        assertArrayEquals(app.getResources().openRawResource(R.drawable.wall1).readAllBytes(), Files.readAllBytes(saved.toPath()));
        // The saved file is passed to the media scanner once, by its absolute path.
        assertEquals(Set.of(saved.getAbsolutePath()), ShadowMediaScannerConnection.getSavedPaths());
        assertEquals("Your wallpaper is downloaded as Download/multicolore_wall1.jpg", prefs.getString("ford", null));
        assertEquals(curry.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedSaveReportsNoDownload() throws Exception {
        WallpaperActivity activity = launch().get();
        // A folder in the file's place makes the copy fail.
        new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "multicolore_wall1.jpg").mkdirs();
        // Here the permission is granted before the click, so the save runs at once and fails.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.compact).performClick();

        // On failure nothing goes under "ford" and curry does not open.
        assertNull(prefs.getString("ford", null));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void shareAsksForPermissionThenSendsTheImageOnGrant() throws Exception {
        WallpaperActivity activity = launch().get();
        activity.findViewById(R.id.aadidev).performClick();
        assertNotNull(shadowOf(activity).getLastRequestedPermission());
        assertFalse(new File(app.getCacheDir(), "images/image.png").exists());
        // Clearing the intents from the first click means the next one read is the chooser started
        // after the grant.
        shadowOf(activity).clearNextStartedActivities();

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(101, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});

        assertTrue(new File(app.getCacheDir(), "images/image.png").isFile());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content URI whose authority is the package name, pointing at
        // images/image.png in the cache.
        assertEquals("content://com.SolteRex.multiart.multicolore.hd/images/image.png", stream.toString());
    }

    @Test
    public void launchSeedsSettingsAndLoadsTheAd() throws Exception {
        InterstitialManager.resetCount();
        launch();
        // Without Play services the launch seeds "wears" 100, "payload" 3 and "zaid" "2000,3000"
        // and loads an ad.
        assertEquals(100, prefs.getLong("wears", 0));
        assertEquals(3, prefs.getLong("payload", 0));
        assertEquals("2000,3000", prefs.getString("zaid", null));
        assertTrue(InterstitialManager.isAdReady());
    }

    @Test
    public void remoteSettingsWrittenWhenMissingAndReplacePreferencesWhenPresent() throws Exception {
        // With Play services present, launch also takes the remote-settings path.
        AppStart.installPlayServices(app);

        launch();
        // On the first launch the node is empty, so the app writes its defaults there.
        Config stored = read(node);
        assertEquals(100, stored.threshold);
        assertEquals("2000,3000", stored.gateDelays);

        // A changed threshold and phase are written back and the activity is relaunched; the
        // remote values replace "baked", "payload" and "happened".
        stored.threshold = 0;
        stored.phase = "publisher";
        node.setValue(stored);
        launch();
        assertEquals("publisher", prefs.getString("baked", null));
        assertEquals(0, prefs.getLong("payload", -1));
        assertEquals(0, prefs.getLong("happened", -1));
    }

    static Config read(DatabaseReference ref) {
        // The array gives the anonymous listener somewhere to store its value, since a captured
        // local must be effectively final.
        Config[] value = new Config[1];
        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                value[0] = dataSnapshot.getValue(Config.class);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // The single-value answer is posted to the main looper, so idling delivers it; an empty
        // path returns null.
        shadowOf(Looper.getMainLooper()).idle();
        return value[0];
    }

    @Test
    public void everyParinthViewOpensTheGateAndItsResultShowsTheAd() throws Exception {
        WallpaperActivity activity = launch().get();
        Gallery gallery = activity.findViewById(R.id.active);
        for (int i = 0; i < 5; i++) {
            // Five view requests for position 0 are expected to open the gate with a 2000 ms delay
            // and set "sugreev" to 1.
            gallery.getAdapter().getView(0, null, gallery);
        }
        Intent gate = shadowOf(activity).getNextStartedActivity();
        assertEquals(carr.class.getName(), gate.getComponent().getClassName());
        assertEquals(2000, gate.getLongExtra("trademark", 0));
        assertEquals(1, prefs.getLong("sugreev", 0));

        // -1 is RESULT_OK, which makes the gallery show the ad.
        shadowOf(activity).receiveResult(gate, -1, new Intent());
        assertFalse(InterstitialManager.isAdReady());
    }

    @Test
    public void noGalleryViewAdOnceRated() throws Exception {
        // With "sporting" already at 1 the same five view requests start nothing.
        prefs.edit().putLong("sporting", 1).apply();
        WallpaperActivity activity = launch().get();
        Gallery gallery = activity.findViewById(R.id.active);
        for (int i = 0; i < 5; i++) {
            gallery.getAdapter().getView(0, null, gallery);
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void destroyCancelsThePendingPreviewLoad() throws Exception {
        ActivityController<WallpaperActivity> controller = launch();
        Gallery gallery = controller.get().findViewById(R.id.active);
        // Position 1 is selected straight through the callback, then the activity is destroyed
        // before its load can finish.
        controller.get().onItemSelected(gallery, null, 1, 1);
        controller.destroy();
        AppStart.settle();
        // The preview still shows wall1, so a load that finishes after destroy is not applied.
        assertEquals(R.drawable.wall1, previewResId(controller.get()));
    }

    @Test
    public void createFolderTellsWhetherTheFolderIsThere() throws Exception {
        File dir = new File(app.getCacheDir(), "a/b");
        // createFolder makes nested folders, returns true again when the folder already exists,
        // and returns false when part of the path is a plain file.
        assertTrue(WallpaperActivity.createFolder(dir.getPath()));
        assertTrue(dir.isDirectory());
        assertTrue(WallpaperActivity.createFolder(dir.getPath()));
        File plain = new File(app.getCacheDir(), "plain");
        plain.createNewFile();
        assertFalse(WallpaperActivity.createFolder(new File(plain, "c").getPath()));
    }
}
