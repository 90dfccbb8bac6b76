/*
 * Shows a gallery of wallpaper thumbnails with a full-size preview, and lets the user set, save or
 * share the selected image. onCreate seeds shared preferences from a Config built from resources,
 * then does one Firebase read that overwrites those values or uploads the defaults if the entry is
 * absent. Gallery scrolling drives getView, which every "parin" views calls countView; countView
 * may open an interstitial through InterstitialManager once per resume, counting each display
 * against the stored limit. Save and share wait for a storage permission on API 23 and later, and
 * pendingAction records which one to run when the permission is granted.
 */
package com.SolteRex.multiart.multicolore.hd;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

public class WallpaperActivity extends Activity implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    /**
     * Current background decode; a new selection cancels an unfinished one, and onPostExecute
     * clears it on success.
     */
    private WallpaperLoader loader;
    private Gallery gallery;
    private ImageView previewView;
    /**
     * Bitmap shown in previewView, kept so it can be recycled when the next preview replaces it.
     */
    private Bitmap previewBitmap;
    /**
     * Resource ids of full-size wallpapers, indexed by gallery position in step with thumbnailIds.
     */
    private ArrayList<Integer> wallpaperIds;
    private ArrayList<Integer> thumbnailIds;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    String fileBaseName;
    String pendingName;
    /**
     * 1 means save and 2 means share, run by onRequestPermissionsResult once the permission is
     * granted.
     */
    int pendingAction;
    boolean resumed;
    /**
     * Set when countView fires and cleared in onResume, which limits countView to once per resume
     * and stops preview loading after it.
     */
    boolean countedThisSession;
    /**
     * getView calls so far since the last countView check.
     */
    int viewCounter = 0;

    FirebaseDatabase database;

    Config config;
    /**
     * Drawn once per onCreate and compared with both the local and the remote threshold, so the
     * two decisions use the same roll.
     */
    long randomRoll;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the adapter is set, because ImageAdapter.getCount reads thumbnailIds.
        initLists();
        setContentView(R.layout.berry);
        gallery = findViewById(R.id.active);
        gallery.setAdapter(new ImageAdapter(this));
        gallery.setOnItemSelectedListener(this);
        gallery.setCallbackDuringFling(false);
        findViewById(R.id.sequential).setOnClickListener(this);
        findViewById(R.id.compact).setOnClickListener(this);
        findViewById(R.id.aadidev).setOnClickListener(this);
        previewView = findViewById(R.id.sneak);
        viewCounter = 0;

        prefs = getSharedPreferences(getString(R.string.privacy), Context.MODE_PRIVATE);
        config = new Config();
        config.adType=getString(R.string.alcoholism);
        config.adUnitId=getString(R.string.davenport);
        // Long.parseLong throws NumberFormatException if any of these resource strings is not a
        // whole number.
        config.threshold= Long.parseLong(getString(R.string.theory));
        config.interval= Long.parseLong(getString(R.string.pediatric));
        config.limit= Long.parseLong(getString(R.string.temple));
        config.quota= Long.parseLong(getString(R.string.timestamp));
        config.bonus= Long.parseLong(getString(R.string.grooming));
        config.mode=getString(R.string.fireworks);
        config.phase=getString(R.string.muktananda);
        config.developerId=getString(R.string.stormwater);
        config.gateDelays=getString(R.string.lavitra);
        editor=prefs.edit();
        // "kylie" is increased by each remote fetch below, so "sooner" becomes that total plus
        // one.
        editor.putLong("sooner",prefs.getLong("kylie", 0)+1);
        // These counters start from zero on every onCreate; "phrases", "novell" and "stacks" are
        // never reset in this class.
        editor.putLong("sugreev",0);
        editor.putLong("dependable",0);
        editor.putLong("personals",0);
        editor.putLong("tamal",0);
        editor.putLong("scottish",0);
        // Defaults are written first so the checks below and countView have values before or
        // without a remote fetch.
        editor.putString("linen", config.adType);
        editor.putString("satyapriya", config.adUnitId);
        editor.putLong("wears",config.threshold);
        editor.putLong("payload",config.limit);
        editor.putLong("parin",config.interval);
        editor.putLong("happened",config.bonus);
        editor.putLong("harjeet",config.quota);
        editor.putString("trans",config.mode);
        editor.putString("baked",config.phase);
        editor.putString("farmers",config.developerId);
        editor.putString("zaid",config.gateDelays);
        InterstitialManager.resetCount();
        randomRoll=new Random().nextInt(100) + 1;
        // For example, threshold 40 and roll 73 zero the limit, so countView can only fire through
        // "dependable".
        if(randomRoll>config.threshold){
            editor.putLong("payload",0);
        }
        // apply updates the in-memory preferences at once, so the reads just below see these
        // values.
        editor.apply();
        // An ad is loaded only if fewer than 3 clicks were counted today, the unit id is not
        // empty, and the limit or "dependable" is nonzero.
        if(InterstitialManager.getTodayClicks(this)<3 && !prefs.getString("satyapriya",null).equals("") && (prefs.getLong("payload",0)!=0 || prefs.getLong("dependable",0)!=0)) {

            InterstitialManager.setAdType(prefs.getString("linen", null));
            InterstitialManager.loadAd(prefs.getString("satyapriya", null),this);
        }

        // Any exception while setting up the read is only printed, leaving the local defaults in
        // force.
        try {
            if (isPlayServicesAvailable(WallpaperActivity.this)) {
                database=FirebaseDatabase.getInstance();
                // The node name reuses the same resource string that names the preferences file.
                DatabaseReference myRef = database.getReference("VC"+getString(R.string.privacy));
                ValueEventListener vel = new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        Log.e("ContentValues", "configuration is fetched");
                        // getValue returns null when the node does not exist, which sends control
                        // to the upload branch.
                        Config temp = dataSnapshot.getValue(Config.class);
                        if (temp != null) {
                            editor = prefs.edit();
                            editor.putLong("kylie", prefs.getLong("kylie", 0) + 1);
                            editor.putLong("sugreev", 0);
                            editor.putLong("dependable", 0);

                            editor.putString("linen", temp.adType);
                            editor.putString("satyapriya", temp.adUnitId);
                            editor.putLong("wears", temp.threshold);
                            editor.putLong("payload", temp.limit);
                            editor.putLong("parin", temp.interval);
                            editor.putLong("happened", temp.bonus);
                            editor.putLong("harjeet", temp.quota);
                            editor.putString("trans", temp.mode);
                            editor.putString("baked", temp.phase);
                            editor.putString("farmers", temp.developerId);
                            editor.putString("zaid", temp.gateDelays);
                            // Same roll as onCreate, now tested against the remote threshold; here
                            // the bonus is zeroed as well as the limit.
                            if(randomRoll>temp.threshold) {
                                editor.putLong("payload", 0);
                                editor.putLong("happened", 0);
                            }
                            editor.apply();
                            // "dependable" was just reset to 0, so only the remote limit can allow
                            // the ad load here.
                            if(InterstitialManager.getTodayClicks(WallpaperActivity.this)<3 && !prefs.getString("satyapriya",null).equals("") && prefs.getLong("payload",0)!=0) {
                                InterstitialManager.setAdType(prefs.getString("linen", null));
                                InterstitialManager.loadAd(prefs.getString("satyapriya", null), WallpaperActivity.this);
                            }
                        } else {
                            // Uploads the resource defaults so later launches read them as the
                            // remote configuration.
                            database.getReference("VC"+getString(R.string.privacy)).setValue(config);
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        // Failed to read value
                        Log.e("ContentValues", "Failed to read app title value.", error.toException());
                    }
                };

                // A single read; later changes to the node are not delivered while this activity
                // runs.
                myRef.addListenerForSingleValueEvent(vel);
            }
        }catch (Exception e){
            System.out.println("Exception occurred");
        }

    }


    /**
     * onRequestPermissionsResult does not check code 101 and looks only at the first result.
     */
    private void requestStoragePermission() {
        ActivityCompat.requestPermissions(
                this,
                new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                },
                101);
    }

    /**
     * Only the write permission is checked; a grant of it is what save and share wait for.
     */
    public boolean hasStoragePermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Streams the full-size resource straight to the system wallpaper; try-with-resources closes
     * it either way, and on IOException neither the result nor onWallpaperApplied runs.
     */
    private void applyWallpaper(int position) {
        int resId = wallpaperIds.get(position);
        try (InputStream source =getResources().openRawResource(resId)) {
            setWallpaper(source);
            setResult(RESULT_OK);

              onWallpaperApplied();

        } catch (IOException e) {
            Log.e("WallpaperActivity", "Failed to set wallpaper: " + e);
        }
    }

    /**
     * Every condition must hold: count under the limit or "dependable" set, "sporting" below 1, an
     * ad ready, fewer than 3 clicks today, and none counted this resume.
     */
    private void countView() {
        if (((prefs.getLong("sugreev", 0) < prefs.getLong("payload", 0)) || (prefs.getLong("dependable",0)!=0)) && prefs.getLong("sporting",0) < 1 && InterstitialManager.isAdReady() && InterstitialManager.getTodayClicks(this) < 3 && !countedThisSession) {
            // An empty "zaid" splits into one empty entry, and parsing it throws
            // NumberFormatException.
            String[] parts = prefs.getString("zaid", "").split(",");
            InterstitialManager.openGateOrShow(Long.parseLong(parts[0]));
            editor = prefs.edit();
            // "sugreev" is the count checked against the limit; "stacks" keeps a running total
            // that is never reset here.
            editor.putLong("sugreev", prefs.getLong("sugreev", 0) + 1);
            editor.putLong("stacks", prefs.getLong("stacks", 0) + 1);
            editor.apply();
            countedThisSession = true;
        }
    }

    /**
     * Names are looked up as drawables in the given package, and any name with no match (id 0) is
     * skipped, so the two lists stay aligned only when both arrays resolve the same names.
     */
    private void loadResourceIds(Resources dstResources, String dstPkg, int wallpapersResId, int thumbsResId) {
        String[] wallpapers = dstResources.getStringArray(wallpapersResId);
        for (String name : wallpapers) {
            int id = dstResources.getIdentifier(name, "drawable", dstPkg);
            if (id != 0)
                wallpaperIds.add(id);
        }

        String[] thumbnails = dstResources.getStringArray(thumbsResId);
        for (String name : thumbnails) {
            int id = dstResources.getIdentifier(name, "drawable", dstPkg);
            if (id != 0)
                thumbnailIds.add(id);
        }
    }

    /**
     * 24 is only the starting capacity; the lists grow with the arrays.
     */
    private void initLists() {
        thumbnailIds = new ArrayList<>(24);
        wallpaperIds = new ArrayList<>(24);

        String self = getApplication().getPackageName();
        loadResourceIds(getResources(), self, R.array.oven, R.array.comprising);
    }

    /**
     * Leaves a message under "ford", bumps "personals" (reset each onCreate) and "phrases" (never
     * reset), then opens curry.
     */
    public void onWallpaperApplied() {
        editor=prefs.edit();
        editor.putString("ford","Your wallpaper is set successfully.");
        editor.putLong("personals",prefs.getLong("personals",0)+1);
        editor.putLong("phrases",prefs.getLong("phrases",0)+1);
        editor.apply();
        Intent intent = new Intent(this, curry.class);
        startActivity(intent);
    }

    /**
     * The message must match the path built in saveWallpaperFile. It runs only when the copy
     * succeeded.
     */
    public void onWallpaperSaved() {
        editor=prefs.edit();
        editor.putString("ford","Your wallpaper is downloaded as Download/" + getString(R.string.katie) + "_" + fileBaseName + ".jpg");
        // "tamal" is reset on each onCreate, "novell" is not.
        editor.putLong("tamal",prefs.getLong("tamal",0)+1);
        editor.putLong("novell",prefs.getLong("novell",0)+1);
        editor.apply();

        Intent intent = new Intent(this, curry.class);
        startActivity(intent);
    }



    @Override
    public void onClick(View v) {
        // Each action uses the gallery's current selection, not the last previewed position.
        switch (v.getId()) {
            case R.id.sequential:


                    applyWallpaper(gallery.getSelectedItemPosition());


                    break;
            case R.id.compact:
                // Below API 23, storage permission is granted at install, so the action runs
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (hasStoragePermission()) {
                        if (saveWallpaperFile(gallery.getSelectedItemPosition()))
                            onWallpaperSaved();
                    } else {
                        // The action is remembered and performed in onRequestPermissionsResult if
                        // the user grants access.
                        pendingAction = 1;
                        requestStoragePermission();
                    }
                } else {
                    if (saveWallpaperFile(gallery.getSelectedItemPosition()))
                        onWallpaperSaved();
                }

                break;
            case R.id.aadidev:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (hasStoragePermission()) {
                        shareWallpaper(gallery.getSelectedItemPosition());
                    } else {
                        pendingAction = 2;
                        requestStoragePermission();
                    }
                } else {
                    shareWallpaper(gallery.getSelectedItemPosition());
                }
                break;

        }
    }

    /**
     * Decodes the whole wallpaper and re-encodes it as PNG into one cache file that each share
     * overwrites, then shares it through a content URI.
     */
    private void shareWallpaper(int i) {

        InputStream stream = getResources().openRawResource(wallpaperIds.get(i));
        Bitmap b = BitmapFactory.decodeStream(stream);


        try {
            stream.close();
            File cachePath = new File(getCacheDir(), "images");
            cachePath.mkdirs();
            FileOutputStream stream1 = new FileOutputStream(cachePath + "/image.png"); // overwrites this image every time
            // PNG is lossless, so the quality value of 100 has no effect.
            b.compress(Bitmap.CompressFormat.PNG, 100, stream1);
            stream1.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        File imagePath = new File(getCacheDir(), "images");
        File newFile = new File(imagePath, "image.png");
        // The authority string must match the FileProvider declared for this package or
        // getUriForFile throws.
        Uri contentUri = FileProvider.getUriForFile(this, "com.SolteRex.multiart.multicolore.hd", newFile);
        if (contentUri != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // temp permission for receiving app to read this file
            // The MIME type comes from the provider, based on the .png name.
            shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            startActivity(Intent.createChooser(shareIntent, "Choose an app"));
        }
    }


    @Override
    protected void onDestroy() {

        // Ads are released before the base teardown; an unfinished preview decode is then
        // cancelled so it cannot touch the destroyed views.
        InterstitialManager.destroyAds();
        super.onDestroy();

        if (loader != null && loader.getStatus() != WallpaperLoader.Status.FINISHED) {
            loader.cancel(true);
            loader = null;
        }
    }

    /**
     * Cancels an unfinished decode, then starts one for the new position unless countView already
     * fired this resume.
     */
    public void onItemSelected(AdapterView parent, View v, int position, long id) {
        if (loader != null && loader.getStatus() != WallpaperLoader.Status.FINISHED) {
            loader.cancel();
        }
        if(!countedThisSession) {
            loader = (WallpaperLoader) new WallpaperLoader(this).execute(position);
        }
    }

    public void onNothingSelected(AdapterView parent) {
    }

    /**
     * Supplies gallery thumbnails by position; getView also counts views to pace countView.
     */
    private class ImageAdapter extends BaseAdapter {
        WallpaperActivity activity;
        private LayoutInflater inflater;

        ImageAdapter(WallpaperActivity activity) {
            this.activity = activity;
            inflater = activity.getLayoutInflater();
        }

        public int getCount() {
            return activity.thumbnailIds.size();
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            // Increments the activity's own counter, the same field read through activity below.
            viewCounter++;
            // With "parin" 5, countView is tried on every fifth getView; with 0 the counter is
            // already 1 here and never matches.
            if (activity.viewCounter == prefs.getLong("parin", 0)) {
                activity.countView();
                activity.viewCounter = 0;
            }
            ImageView image;
            // Reuses a recycled view when the gallery offers one instead of inflating.
            if (convertView == null) {
                image = (ImageView) inflater.inflate(R.layout.rewarded, parent, false);
            } else {
                image = (ImageView) convertView;
            }

            int thumbRes = activity.thumbnailIds.get(position);
            image.setImageResource(thumbRes);
            // A null drawable means the thumbnail failed to decode, so only the error is logged.
            Drawable thumbDrawable = image.getDrawable();
            if (thumbDrawable != null) {
                thumbDrawable.setDither(true);
            } else {
                Log.e("WallpaperActivity", String.format(
                        "Error decoding thumbnail resId=%d for wallpaper #%d", thumbRes, position));
            }

            return image;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing countedThisSession lets countView fire once more after each resume.
        resumed = false;
        countedThisSession=false;
        // Same load conditions as onCreate, so returning to the activity can fetch a fresh ad.
        if(InterstitialManager.getTodayClicks(this)<3 && !prefs.getString("satyapriya",null).equals("") && (prefs.getLong("payload",0)!=0 || prefs.getLong("dependable",0)!=0)) {
            InterstitialManager.setAdType(prefs.getString("linen", null));
            InterstitialManager.loadAd(prefs.getString("satyapriya", null), this);
        }
    }

    /**
     * An asynchronous task to load the wallpaper in the background.
     */
    class WallpaperLoader extends AsyncTask<Integer, Void, Bitmap> {
        /**
         * Shared with the decoder so cancel() can abort a decode already in progress.
         */
        BitmapFactory.Options options;
        WallpaperActivity activity;

        WallpaperLoader(WallpaperActivity a) {
            activity = a;
            options = new BitmapFactory.Options();
            // Decodes at full 32-bit colour; dithering is applied later on the displayed drawable.
            options.inDither = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }

        /**
         * Aborts the running decode and interrupts the task; onDestroy calls cancel(true)
         * directly, which skips requestCancelDecode.
         */
        void cancel() {
            options.requestCancelDecode();
            super.cancel(true);
        }

        @Override
        protected Bitmap doInBackground(Integer... params) {
            if (isCancelled()) return null;
            try {
                // Decodes at full size; running out of memory yields null, which leaves the
                // current preview unchanged.
                return BitmapFactory.decodeResource(activity.getResources(),
                        activity.wallpaperIds.get(params[0]), options);
            } catch (OutOfMemoryError e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap b) {
            if (b == null)
                return;
            // mCancel is set by requestCancelDecode, so a decode aborted after finishing is still
            // dropped.
            if (!isCancelled() && !options.mCancel) {
                // The old bitmap is freed before the new one is shown, since previewBitmap is the
                // only reference this class keeps to it.
                if (activity.previewBitmap != null) {
                    activity.previewBitmap.recycle();
                }
                activity.previewView.setImageBitmap(b);
                activity.previewBitmap = b;
                Drawable previewDrawable = activity.previewView.getDrawable();
                previewDrawable.setFilterBitmap(true);
                previewDrawable.setDither(true);
                activity.previewView.postInvalidate();
                activity.loader = null;
            } else {
                // A result that arrives after cancellation is freed instead of shown.
                b.recycle();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first entry, the write permission, decides whether the pending action runs.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Permission granted: run the action that asked for it

            if (pendingAction == 1) {
                if (saveWallpaperFile(gallery.getSelectedItemPosition()))
                    onWallpaperSaved();
            }
            if (pendingAction == 2) {
                shareWallpaper(gallery.getSelectedItemPosition());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards every result to InterstitialManager; no request code is handled here.
        InterstitialManager.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Writes to Download/<katie>_<name>.jpg. For example, katie "funny" and name "w1" give
     * Download/funny_w1.jpg. The resource's raw bytes are copied without re-encoding, and an
     * existing file with that name is overwritten. Returns whether the copy succeeded.
     */
    private boolean saveWallpaperFile(int position) {

            // Indexes the raw name array, which matches the gallery position only when every name
            // resolved in loadResourceIds.
            fileBaseName = getResources().getStringArray(R.array.oven)[position];



             String path=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()+"/" + getString(R.string.katie);
             String filePath=path + "_" + fileBaseName + ".jpg";
            File targetFile = new File(filePath);
            // If no drawable has this name, getIdentifier returns 0 and openRawResource throws
            // Resources.NotFoundException, which is not caught here.
            InputStream in = getResources().openRawResource(getResources().getIdentifier(fileBaseName, "drawable", getPackageName()));
            try {
                copyStream(in, targetFile);
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
    }

    /**
     * Creates the parent folders, copies in 1 KB chunks, and closes both streams in nested finally
     * blocks so the output closes even if closing the input throws; registerImage runs only after
     * a copy without exceptions.
     */
    public void copyStream(InputStream input, File output)
            throws IOException {

        File parentFile = output.getParentFile();

        // Always close the streams, even if exceptions were thrown
        FileOutputStream out = null;
        try {
            parentFile.mkdirs();
            output.createNewFile();
            out = new FileOutputStream(output);

            byte[] buf = new byte[1024];
            int len;
            while ((len = input.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        } finally {
            // Ensure that the InputStreams are closed even if there's an exception.
            try {
                if (input != null) {
                    input.close();
                }
            } finally {
                if (out != null) {
                    out.close();
                }

            }
        }

        registerImage(output);
    }

    /**
     * The media store no longer takes a file path (its _data column) from apps, so the saved file
     * is handed to the media scanner, which registers it.
     */
    private void registerImage(File jpegFile) {
        String filePath = jpegFile.getAbsolutePath();

        // Passing a null callback means the scan runs without this activity waiting for it.
        MediaScannerConnection.scanFile(this, new String[]{filePath}, new String[]{"image/jpeg"}, null);
    }

    /**
     * Returns true if the folder already exists or was created, and logs an error only when mkdirs
     * fails.
     */
    public static boolean createFolder(String path) {

        boolean result = true;
        File folder = new File(path);
        if (!folder.exists()) {
            result = folder.mkdirs();

            if (!result) {
                Log.e("WallpaperActivity", "Error creating Image folder");
            }
        }

        return result;
    }

    public boolean isPlayServicesAvailable(Context context) {


        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        // Any status other than SUCCESS, such as one requiring an update, counts as unavailable,
        // so onCreate skips the Firebase read.
        int result = googleAPI.isGooglePlayServicesAvailable(context);
        return result == ConnectionResult.SUCCESS;

    }






}
