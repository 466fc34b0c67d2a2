/*
 * Fakes the phone's media store and contacts, makes test photos, and drives the main looper for
 * the tests. media and contacts fill the static tables and register Provider under the media store
 * and contacts authorities. Provider then serves those tables to the app's queries and opens their
 * files. waitFor polls a condition while running the main looper's queued tasks. tap lays out a
 * RecyclerView at phone size so a row's view holder exists, then clicks it.
 */
package flc.ast;

import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Test helper: the phone's media store and contacts, files, waiting and tapping list rows. */
public class Phone {
    /**
     * Slot 0 holds photos, 1 videos and 2 contacts; a slot stays null until media or contacts
     * fills it, and query then returns null. The tables are static so every registered Provider
     * instance reads the same rows.
     */
    private static final MatrixCursor[] tables = new MatrixCursor[3];

    /** The host's media store and contacts: rows the test puts in, read back by query. */
    public static class Provider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            String path = uri.toString();
            MatrixCursor table = tables[path.contains("video") ? 1 : path.contains("images") ? 0 : 2];
            // The same cursor object is handed out on every query, so it is rewound to before the
            // first row or a second query would start at the end.
            if (table != null) table.moveToPosition(-1);
            return table;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Only photos and videos have files: a URI without "video" is looked up among the
            // photos.
            MatrixCursor table = tables[uri.toString().contains("video") ? 1 : 0];
            for (table.moveToFirst(); !table.isAfterLast(); table.moveToNext()) {
                // Matches the row whose _id equals the URI's trailing id; for example, after
                // media(false, a, b), .../images/media/2 opens b read-only, and an id with no row
                // throws FileNotFoundException.
                if (table.getLong(0) == ContentUris.parseId(uri)) {
                    return ParcelFileDescriptor.open(new File(table.getString(1)), ParcelFileDescriptor.MODE_READ_ONLY);
                }
            }
            throw new FileNotFoundException(uri.toString());
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Writes a solid blue PNG of the given size into the app's cache dir, so its length is the
     * encoded PNG size rather than width times height.
     */
    public static File photo(String name, int width, int height) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Each call installs a Provider for both authorities, so media or contacts alone is enough
     * before the app starts querying.
     */
    private static void register() {
        Robolectric.setupContentProvider(Provider.class, MediaStore.AUTHORITY);
        Robolectric.setupContentProvider(Provider.class, ContactsContract.AUTHORITY);
    }

    /** Puts the files into the media store as photos, or as videos of 3 s. */
    public static void media(boolean video, File... files) {
        register();
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "_data", "_display_name", "_size", "duration"});
        // Ids start at 1 to match the ids that openFile parses from URIs; every row gets a
        // duration of 3000 ms, photos included.
        for (int i = 0; i < files.length; i++) cursor.addRow(new Object[]{i + 1, files[i].getPath(), files[i].getName(), files[i].length(), 3000});
        tables[video ? 1 : 0] = cursor;
    }

    /** Puts contacts, "name", "phone" pairs, into the contacts provider. */
    public static void contacts(String... namesAndPhones) {
        register();
        MatrixCursor cursor = new MatrixCursor(new String[]{"display_name", "data1"});
        // Arguments are read as name, phone pairs, so an odd count throws on the last name; empty
        // names or phones are stored as given.
        for (int i = 0; i < namesAndPhones.length; i += 2) cursor.addRow(new Object[]{namesAndPhones[i], namesAndPhones[i + 1]});
        tables[2] = cursor;
    }

    /**
     * Up to 1500 rounds of 20 ms, about 30 s, each followed by running the main looper so results
     * posted from background threads get delivered; the final check fails with "timed out".
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Lays the list out and taps row position, or its child view childId when not 0. */
    public static void tap(RecyclerView list, int position, int childId) {
        // Measuring and laying out at 1080x1920 makes the RecyclerView bind its visible rows;
        // without it findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Runs a second of looper time so layout work posted by the adapter finishes before the
        // row is looked up.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The position must fall inside the 1920 px viewport, or there is no view holder and this
        // line throws.
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        (childId == 0 ? item : item.findViewById(childId)).performClick();
        ShadowLooper.idleMainLooper();
    }
}
