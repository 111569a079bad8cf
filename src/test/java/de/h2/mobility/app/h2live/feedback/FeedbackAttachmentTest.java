/*
 * Tests the feedback form's attachment. Setup installs a gallery: a content provider at
 * gallery.test that serves files from a temp folder, plus resolve infos so the package manager
 * finds a gallery app for the pick intent and a camera app for image capture. Setup then opens the
 * form from the station detail and enters an e-mail address. A test taps attach, grants the
 * permission request, takes the chooser started for result and answers it with receiveResult. It
 * then sends and reads the backend's JSONL log under target/backend-uploads to find the stored
 * file. Covered: gallery photos, EXIF rotation, camera photo removal and the video size limit.
 */
package de.h2.mobility.app.h2live.feedback;

import static de.h2.mobility.app.h2live.feedback.UserSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.View;

import androidx.exifinterface.media.ExifInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowToast;

import java.io.*;
import java.nio.file.*;
import java.util.List;
import java.util.regex.*;

import de.h2.mobility.app.h2live.FuelStationsMap;
import de.h2.mobility.app.h2live.R;
import stubs.backend.StartApp;

/** The feedback form's attachment: a photo from the gallery or the camera; videos and the size limit. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackAttachmentTest {

    /** The gallery app's provider: the files of a folder the test fills (their streams: see pick). */
    public static class Gallery extends ContentProvider {
        static File dir;
        File file(Uri uri) { return new File(dir, uri.getLastPathSegment()); }
        @Override public boolean onCreate() { return true; }
        /**
         * The MIME type comes from the extension alone: .mp4 is video/mp4 and any other name is
         * image/jpeg.
         */
        @Override public String getType(Uri uri) { return uri.getPath().endsWith(".mp4") ? "video/mp4" : "image/jpeg"; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // Returns one row of display name, byte size and path whatever projection or selection
            // is passed; a missing file gives size 0.
            MatrixCursor c = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE, MediaStore.MediaColumns.DATA});
            c.addRow(new Object[] {uri.getLastPathSegment(), file(uri).length(), file(uri).getPath()});
            return c;
        }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    FuelStationsMap activity;
    View form;

    @Before
    public void openFormWithCameraAndGalleryApps() throws Exception {
        // A new temp folder per test, so a name never resolves to a file written by an earlier
        // test.
        Gallery.dir = Files.createTempDirectory("gallery").toFile();
        // The authority matches the content URIs that pick and the tests build.
        Robolectric.setupContentProvider(Gallery.class, "gallery.test");
        activity = start();
        // The gallery's resolve info is registered for this exact combination of action, openable
        // category, type and MIME-type list.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*,video/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, new String[] {"image/jpeg", "video/mp4"});
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(pick, app("gallery.test"));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), app("camera.test"));
        form = openFeedbackFromDetail(activity);
        // An e-mail is typed up front, so an attachment alone can decide whether Send is enabled.
        type(form, R.id.editEmail, "eva@example.org");
    }

    /**
     * Builds a minimal app entry with only package and activity name, e.g. "camera.test" gives
     * camera.test / camera.test.Main.
     */
    static ResolveInfo app(String pkg) {
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.packageName = pkg;
        ri.activityInfo.name = pkg + ".Main";
        return ri;
    }

    static void writePhoto(File file) throws IOException {
        // A 40 x 30 landscape photo in one colour, saved as JPEG at quality 90. A 90-degree turn
        // changes its shape, so rotation shows in the upload.
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xff3366cc);
        try (OutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** Taps the attach button (allowing what is asked for); the chooser that the app starts. */
    Intent attach() throws Exception {
        // The tap first opens a permission request; it is granted before the chooser is read. The
        // next activity started for result must then be the chooser.
        form.findViewById(R.id.ivAttach).performClick();
        answerPermissions(activity, true);
        StartApp.idle(200);
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    void pick(String file) throws Exception {
        Uri uri = Uri.parse("content://gallery.test/" + file);
        // as the gallery would open it (Robolectric can't close a provider's file descriptor on JDK 17)
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> {
            // The supplier cannot throw checked exceptions, so a missing file is rethrown
            // unchecked.
            try { return new FileInputStream(new File(Gallery.dir, file)); } catch (FileNotFoundException e) { throw new UncheckedIOException(e); }
        });
        // Answers the chooser with RESULT_OK and the picked URI as data, as a gallery app returns
        // it.
        shadowOf(activity).receiveResult(attach(), Activity.RESULT_OK, new Intent().setData(uri));
        StartApp.idle(200);
    }

    /** The file the backend stand-in stored for the entry with this note, or null. */
    static Path uploaded(String note) throws IOException {
        String line = FeedbackTest.received(note);
        assertNotNull("backend got no entry", line);
        // Takes the first ex_wimage_<n> value in the entry's log line. No match means the entry
        // was stored without a file, and null is returned.
        Matcher m = Pattern.compile("\"ex_wimage_\\d+\":\"([^\"]+)\"").matcher(line);
        return m.find() ? Paths.get("target/backend-uploads", m.group(1)) : null;
    }

    void send(String note) throws Exception {
        type(form, R.id.editNote, note);
        form.findViewById(R.id.lySend).performClick();
        // The 1.5 s idle lets the upload finish and reach the log before it is read.
        StartApp.idle(1500);
    }

    @Test
    public void galleryPhotoAfterPermissionsIsSentWithoutNote() throws Exception {
        writePhoto(new File(Gallery.dir, "pump.jpg"));
        form.findViewById(R.id.ivAttach).performClick();
        // Steps through attach by hand so it can assert that a permission request was really open.
        assertTrue("permissions asked for", answerPermissions(activity, true));
        StartApp.idle(200);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://gallery.test/pump.jpg")));
        StartApp.idle(200);
        assertEquals(View.VISIBLE, form.findViewById(R.id.ivPreview).getVisibility());
        assertTrue("photo and e-mail are enough", FeedbackTest.sendEnabled(form));
        form.findViewById(R.id.lySend).performClick();
        StartApp.idle(1500);
        assertEquals(View.VISIBLE, form.findViewById(R.id.tvSendMsg).getVisibility());
        Path log = Paths.get("target/backend-uploads/feedback.jsonl");
        List<String> lines = Files.readAllLines(log);
        // Takes the newest log line, on the assumption that this test's entry was written last.
        String line = lines.get(lines.size() - 1);
        // The stored name ends in _pump.jpg after a prefix. An empty note is logged as "-", so the
        // photo alone counted as content.
        Matcher m = Pattern.compile("\"ex_wimage_1\":\"([^\"]+_pump\\.jpg)\"").matcher(line);
        assertTrue(line, m.find() && line.contains("\"ex_cnote_1\":\"-\""));
        assertTrue("photo stored", Files.size(Paths.get("target/backend-uploads", m.group(1))) > 0);
    }

    @Test
    public void galleryPhotoIsSentTurnedAsItsExifSays() throws Exception {
        File photo = new File(Gallery.dir, "portrait.jpg");
        writePhoto(photo);
        ExifInterface exif = new ExifInterface(photo.getPath());
        // Marks the 40 x 30 photo as needing a 90-degree turn to stand upright.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        // Robolectric's MediaStore decodes a blank bitmap of the size it is given: the photo's 40x30.
        ShadowBitmapFactory.provideWidthAndHeightHints(Uri.parse("content://gallery.test/portrait.jpg"), 40, 30);
        pick("portrait.jpg");
        // System.nanoTime makes the note unique, so received finds this run's line among older
        // ones in the shared log.
        String note = "Portrait " + System.nanoTime();
        send(note);
        java.awt.image.BufferedImage sent = javax.imageio.ImageIO.read(uploaded(note).toFile());
        // upright, scaled to the upload size: 3 wide to 4 high
        assertEquals(sent.getWidth() + "x" + sent.getHeight(), 4 * sent.getWidth(), 3 * sent.getHeight());
    }

    @Test
    public void cameraPhotoCanBeRemovedAgain() throws Exception {
        Intent chooser = attach();
        // The chooser's first initial intent is the camera's capture intent.
        Intent camera = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // the camera app writes its photo where the app asked and returns no data
        writePhoto(new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        // No result data, as from a camera app; the app must find the photo at its own output
        // path.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, null);
        StartApp.idle(200);
        assertEquals(View.VISIBLE, form.findViewById(R.id.ivPreview).getVisibility());
        assertTrue(FeedbackTest.sendEnabled(form));
        form.findViewById(R.id.ivClose).performClick();
        assertEquals(View.GONE, form.findViewById(R.id.lyPreview).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.ivAttach).getVisibility());
        // With the photo removed, only the e-mail is left, which is not enough to send.
        assertFalse("e-mail alone", FeedbackTest.sendEnabled(form));
    }

    @Test
    public void videoIsSentAsItIsUnlessOverTheSizeLimit() throws Exception {
        // 9 << 20 is 9,437,184 bytes, made by setting the length alone; the toast shows it is over
        // the app's limit.
        try (RandomAccessFile f = new RandomAccessFile(new File(Gallery.dir, "long.mp4"), "rw")) { f.setLength(9 << 20); }
        byte[] clip = "a short clip".getBytes();
        Files.write(new File(Gallery.dir, "short.mp4").toPath(), clip);
        pick("long.mp4");
        assertEquals("The file is too large.", ShadowToast.getTextOfLatestToast());
        String note = "Long video " + System.nanoTime();
        send(note);
        // An entry is still logged, but with no ex_wimage field, so uploaded returns null.
        assertNull("too large a video is not sent", uploaded(note));
        // Waits the 3 s after which, as FeedbackTest shows, the thank-you message hides and the
        // form is reset, before attaching again.
        StartApp.idle(3000);
        pick("short.mp4");
        note = "Short video " + System.nanoTime();
        send(note);
        // The stored file matches the clip byte for byte, so videos are uploaded without
        // re-encoding.
        assertArrayEquals(clip, Files.readAllBytes(uploaded(note)));
    }
}
