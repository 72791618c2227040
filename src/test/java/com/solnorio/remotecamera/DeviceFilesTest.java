/*
 * Tests the app's camera-file screen end to end under Robolectric: each test writes files into the
 * camera's SD folder with put or putJpeg, opens the screen with open, then taps views and reads
 * back adapter data, dialog titles, local files and the media database. open joins the camera's
 * Wi-Fi, taps through the home page and keeps the built activity in the files field, which
 * tearDown closes and the preview test resumes. Most waiting goes through CameraPhone.until, since
 * listing, selection and transfers finish on other threads. File times are whole-day offsets from
 * T0, so the day headers and row order follow from those offsets.
 */
package com.solnorio.remotecamera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnorio.remotecamera.model.db.MediaDao;
import com.solnorio.remotecamera.model.entity.MediaDateEntity;
import com.solnorio.remotecamera.model.entity.MediaEntity;
import com.solnorio.remotecamera.model.repository.DeviceRepository;
import com.solnorio.remotecamera.presenter.contract.FileContract;
import com.solnorio.remotecamera.ui.activity.HomeActivity;
import com.solnorio.remotecamera.ui.activity.file.DeviceFileActivity;
import com.solnorio.remotecamera.ui.activity.file.VideoPreviewActivity;
import com.solnorio.remotecamera.ui.widget.photoview.ExpandPhotoView;
import com.solnorio.remotecamera.utils.FileUtils;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * The camera's files, from the device page's file button (DeviceFileActivity) against the
 * stand-in camera, whose SD folder the tests fill: list, download, delete, view and play.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceFilesTest {
    /**
     * Milliseconds in a day: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    static final long DAY = 86_400_000L;
    /** Noon three days ago, in whole seconds as the camera's listing gives times. */
    static final long T0;

    static {
        // Clears the clock fields to get today's local noon, then steps back three DAY spans, so
        // T0 + DAY and T0 + 2 * DAY fall at noon on the next two days. The latest time any test
        // uses (T0 + 2 * DAY plus one minute) is still before today.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 12);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        T0 = c.getTimeInMillis() - 3 * DAY;
    }

    /**
     * Created in setUp and stopped in tearDown; tests reach the camera through its camera field to
     * write files, pull the SD card or switch the camera off.
     */
    private CameraPhone phone;
    /**
     * Null until open runs; tearDown tears it down through the lifecycle, and the video test
     * pauses and resumes it to make the list fetch again.
     */
    private ActivityController<DeviceFileActivity> files;

    @Before
    public void setUp() throws Exception {
        CameraPhone.freshProcess();
        phone = CameraPhone.start();
        // The phone's storage: mounted, with room (4 GB).
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // registerStats takes block count, free blocks and available blocks; at Robolectric's
        // default 4096-byte block, 1,000,000 blocks come to about 4.1 GB.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 1_000_000, 1_000_000);
    }

    @After
    public void tearDown() throws Exception {
        // The file screen goes down through pause, stop and destroy before the phone stops.
        if (files != null) files.pause().stop().destroy();
        phone.stop();
    }

    @Test
    public void listsEachCategoryByDayNewestFirstAndPullRefreshes() throws Exception {
        // The three NORMAL videos fall on two days, with A0003 an hour after A0002, which sets the
        // expected order on the first tab; the thumbnails put writes beside them never appear as
        // rows.
        put("DCIM/NORMAL", "A0001.MP4", T0, 5000);
        put("DCIM/NORMAL", "A0002.MP4", T0 + DAY, 6000);
        put("DCIM/NORMAL", "A0003.MP4", T0 + DAY + 3_600_000, 7000);
        put("DCIM/EVENT", "E0001.MP4", T0, 4000);
        put("DCIM/SHORT", "S0001.MP4", T0 + 2 * DAY, 3000);
        putJpeg("DCIM/PHOTO", "P0001.JPG", T0 + 2 * DAY + 60_000);
        DeviceFileActivity a = open();

        RecyclerView cyclic = list(a, 0);
        // Waiting for the view holder at position 1 as well lets shown read text from a laid-out
        // row, not just from adapter data.
        CameraPhone.until(() -> rows(cyclic).size() == 5 && cyclic.findViewHolderForAdapterPosition(1) != null);
        assertEquals(Arrays.asList(day(T0 + DAY), "A0003.MP4", "A0002.MP4", day(T0), "A0001.MP4"), rows(cyclic));
        // The header view shows the date as dd-MM-yyyy, while rows reports the entity's dateS,
        // which day builds as yyyy-MM-dd.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(T0 + DAY), shown(cyclic, 0, R.id.item_date_tv));
        assertEquals("A0003.MP4", shown(cyclic, 1, R.id.path_tv));

        // A new recording, then the pull-down gesture on the list.
        put("DCIM/NORMAL", "A0004.MP4", T0 + 2 * DAY, 8000);
        // A0004 is written after the first listing, so it can only appear through the refresh the
        // pull starts.
        pull(page(a, 0).findViewById(R.id.swipe_layout));
        CameraPhone.until(() -> rows(cyclic).size() == 7);
        // Seven rows: the new day and A0004 come first, then the earlier five rows unchanged.
        assertEquals(Arrays.asList(day(T0 + 2 * DAY), "A0004.MP4", day(T0 + DAY)), rows(cyclic).subList(0, 3));

        // A day's header folds its files away and back.
        cyclic.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Tapping the header at position 2 takes that day's A0003 and A0002 out of the adapter
        // data, so rows, which reads data and not views, drops from 7 to 5.
        assertEquals(Arrays.asList(day(T0 + 2 * DAY), "A0004.MP4", day(T0 + DAY), day(T0), "A0001.MP4"), rows(cyclic));
        // Lets queued main-looper work run before the same position is tapped again to unfold it.
        shadowOf(Looper.getMainLooper()).idle();
        cyclic.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(7, rows(cyclic).size());

        a.findViewById(R.id.event_video_btn).performClick();
        // Tab 1 lists only the EVENT folder, where E0001 sits on T0's day.
        RecyclerView event = list(a, 1);
        CameraPhone.until(() -> rows(event).size() == 2);
        assertEquals(Arrays.asList(day(T0), "E0001.MP4"), rows(event));

        a.findViewById(R.id.snapshot_btn).performClick();
        // Tab 2 mixes PHOTO and SHORT files under one day header; P0001 is a minute newer than
        // S0001, so it comes first.
        RecyclerView snap = list(a, 2);
        CameraPhone.until(() -> rows(snap).size() == 3);
        assertEquals(Arrays.asList(day(T0 + 2 * DAY), "P0001.JPG", "S0001.MP4"), rows(snap));
    }

    @Test
    public void anEmptyCategoryShowsNoDataAndATapFetchesAgain() throws Exception {
        DeviceFileActivity a = open();
        // With no files on the camera, the first tab ends on its empty text instead of a list.
        CameraPhone.until(() -> isShown(page(a, 0), R.id.empty_text));
        TextView empty = page(a, 0).findViewById(R.id.empty_text);
        assertEquals(a.getString(R.string.not_data_and_refresh), empty.getText().toString());

        // The file is added only after the empty text shows, so only the fetch started by tapping
        // the empty view can list it.
        put("DCIM/NORMAL", "A0001.MP4", T0, 5000);
        ((View) empty.getParent()).performClick();
        RecyclerView cyclic = list(a, 0);
        CameraPhone.until(() -> rows(cyclic).size() == 2);
        assertEquals(Arrays.asList(day(T0), "A0001.MP4"), rows(cyclic));
    }

    @Test
    public void scrollingLoadsMorePagesUntilTheCameraSaysPastTheEnd() throws Exception {
        List<File> sd = new ArrayList<>();
        // 22 files, one minute apart on the same day, so every loaded file shares one header.
        for (int i = 1; i <= 22; i++) sd.add(put("DCIM/NORMAL", String.format("A%04d.MP4", i), T0 + i * 60_000L, 100));
        DeviceFileActivity a = open();
        RecyclerView cyclic = list(a, 0);
        // The first page gives 11 rows: one header and ten files, A0022 down to A0013.
        CameraPhone.until(() -> rows(cyclic).size() == 11);
        assertEquals("A0022.MP4", rows(cyclic).get(1));

        // The card is out for a moment: that page fails, and a tap on the footer asks for it again.
        phone.camera.setSdCard(false);
        scrollToEnd(cyclic);
        CameraPhone.until(() -> isShown(cyclic, R.id.load_more_load_fail_view));
        phone.camera.setSdCard(true);
        // The last adapter position is the load-more footer; tapping it with the card back asks
        // for the failed page again.
        cyclic.findViewHolderForAdapterPosition(cyclic.getAdapter().getItemCount() - 1).itemView.performClick();
        // The second page adds ten more files: 21 rows, ending at A0003.
        CameraPhone.until(() -> rows(cyclic).size() == 21);
        assertEquals("A0003.MP4", rows(cyclic).get(20));

        // The camera loses three files: the page the app asks next is past its end (-30).
        for (int i = 0; i < 3; i++) assertTrue(sd.get(i).delete());
        // Deleting A0001–A0003 leaves 19 videos on the camera, so the third page, which would
        // start at the 21st file, lies past the end; the footer shows its end view and no row is
        // added.
        scrollToEnd(cyclic);
        CameraPhone.until(() -> isShown(cyclic, R.id.load_more_load_end_view));
        assertEquals(21, rows(cyclic).size());
    }

    @Test
    public void selectedFilesDownloadIntoTheAlbumAndTheDatabaseAndADownloadedOneIsReported() throws Exception {
        File a1 = put("DCIM/NORMAL", "A0001.MP4", T0, 5000);
        File a2 = put("DCIM/NORMAL", "A0002.MP4", T0 + DAY, 7000);
        File p1 = putJpeg("DCIM/PHOTO", "P0001.JPG", T0);
        DeviceFileActivity a = open();
        // Four rows: day(T0 + DAY), A0002, day(T0), A0001; the photo belongs to tab 2.
        CameraPhone.until(() -> rows(list(a, 0)).size() == 4);

        select(a, 0, "A0002.MP4");
        page(a, 0).findViewById(R.id.download_btn).performClick();
        List<String> titles = new ArrayList<>();
        Dialog d = progress(titles);
        CameraPhone.until(() -> !d.isShowing());
        assertEquals("Downloading file 1 of 1", titles.get(0));
        // A local copy is named by the file's time in milliseconds followed by the camera's name,
        // e.g. (T0 + DAY) + "A0002.MP4".
        File local2 = new File(FileUtils.getVideoDirPath(), (T0 + DAY) + "A0002.MP4");
        assertSameBytes(a2, local2);
        assertTrue(MediaDao.getDao().hasData(local2.getPath()));

        // Both now: the first is already on the phone, the second comes over.
        select(a, 0);
        page(a, 0).findViewById(R.id.download_btn).performClick();
        titles.clear();
        Dialog d2 = progress(titles);
        CameraPhone.until(() -> !d2.isShowing());
        // The list runs newest first, so file 1 is A0002, already downloaded in the first round,
        // and its title reports that before A0001 is fetched.
        assertEquals(Arrays.asList("Downloading file 1 of 2", "File 1 of 2 is already on the phone"), titles.subList(0, 2));
        File local1 = new File(FileUtils.getVideoDirPath(), T0 + "A0001.MP4");
        assertSameBytes(a1, local1);
        // paths keeps the wanted order and adds a path once for each matching database row, so
        // this checks that each video is recorded exactly once.
        assertEquals(Arrays.asList(local1.getPath(), local2.getPath()), paths(MediaDao.getDao().getVideoList(), local1, local2));

        a.findViewById(R.id.snapshot_btn).performClick();
        CameraPhone.until(() -> rows(list(a, 2)).size() == 2);
        select(a, 2);
        page(a, 2).findViewById(R.id.download_btn).performClick();
        // The photo download's dialog is not followed with progress, since only its result is
        // checked.
        Dialog d3 = ShadowDialog.getLatestDialog();
        CameraPhone.until(() -> !d3.isShowing());
        File photo = new File(FileUtils.getPicDirPath(), T0 + "P0001.JPG");
        assertSameBytes(p1, photo);
        assertEquals(Arrays.asList(photo.getPath()), paths(MediaDao.getDao().getPhotoList(), photo));
    }

    @Test
    public void cancelStopsTheTransferAndKeepsNothing() throws Exception {
        // The cancel and camera-off tests both start from a large transfer already under way.
        Dialog d = downloadingBigFile();
        d.findViewById(R.id.cancel_tv).performClick();
        assertFalse(d.isShowing());

        File local = new File(FileUtils.getVideoDirPath(), T0 + "A0001.MP4");
        // Cancelling stops the transfer and removes the partial file; the extra second of looper
        // time then checks that nothing writes it back.
        CameraPhone.until(() -> !local.exists());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(local.exists());
        assertFalse(MediaDao.getDao().hasData(local.getPath()));
    }

    @Test
    public void theCameraGoneMidTransferFailsTheDownload() throws Exception {
        Dialog d = downloadingBigFile();
        // The camera stops while the transfer is under way, so the download fails after it began.
        phone.camera.stop();                                    // switched off
        CameraPhone.until(() -> text(d, R.id.download_title_tv).startsWith("Could not download file 1 of 1"));
        assertFalse(MediaDao.getDao().hasData(new File(FileUtils.getVideoDirPath(), T0 + "A0001.MP4").getPath()));
    }

    @Test
    public void noRoomOnThePhoneRefusesTheDownload() throws Exception {
        // One 4096-byte block of room is less than the 5000-byte file, so the download is refused
        // before any bytes arrive.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1, 1, 1);
        put("DCIM/NORMAL", "A0001.MP4", T0, 5000);
        DeviceFileActivity a = open();
        CameraPhone.until(() -> rows(list(a, 0)).size() == 2);
        select(a, 0, "A0001.MP4");
        page(a, 0).findViewById(R.id.download_btn).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        CameraPhone.until(() -> text(d, R.id.download_title_tv).equals(a.getString(R.string.sdcard_no_available)));
        assertEquals(a.getString(R.string.download_fail), text(d, R.id.progress_tv));
        assertFalse(new File(FileUtils.getVideoDirPath(), T0 + "A0001.MP4").exists());
    }

    @Test
    public void selectedFilesAreDeletedOnTheCameraAndTheListFetchedAgain() throws Exception {
        put("DCIM/NORMAL", "A0001.MP4", T0, 5000);
        put("DCIM/NORMAL", "A0002.MP4", T0 + DAY, 6000);
        put("DCIM/NORMAL", "A0003.MP4", T0 + DAY + 60_000, 7000);
        DeviceFileActivity a = open();
        RecyclerView cyclic = list(a, 0);
        CameraPhone.until(() -> rows(cyclic).size() == 5);
        select(a, 0, "A0003.MP4", "A0001.MP4");
        page(a, 0).findViewById(R.id.del_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv).performClick();
        // del_btn opens a confirmation; after OK, nextDialog runs main-looper tasks one by one and
        // stops when the progress dialog appears, so its first title is read before later tasks
        // change it.
        assertEquals("Deleting file 1 of 2", text(nextDialog(), R.id.download_title_tv));

        // After deleting, the list is fetched again and only A0002's day remains.
        CameraPhone.until(() -> rows(cyclic).equals(Arrays.asList(day(T0 + DAY), "A0002.MP4")));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        List<String> left = Arrays.asList(camera("DCIM/NORMAL").list());
        // Arrays.asList supports sort; natural order puts the .JPG thumbnail before the .MP4, and
        // the deleted videos' thumbnails are gone as well.
        left.sort(null);
        assertEquals(Arrays.asList("A0002.JPG", "A0002.MP4"), left);
    }

    @Test
    public void aDeleteTheCameraRefusesKeepsTheFileAndSaysWhy() throws Exception {
        put("DCIM/NORMAL", "A0001.MP4", T0, 5000);
        DeviceFileActivity a = open();
        CameraPhone.until(() -> rows(list(a, 0)).size() == 2);
        select(a, 0, "A0001.MP4");
        page(a, 0).findViewById(R.id.del_btn).performClick();
        // The card is pulled after the confirmation opens but before OK, so the delete itself is
        // refused.
        phone.camera.setSdCard(false);                          // the card commands now give -19
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv).performClick();
        Dialog d = nextDialog();
        String why = "Could not delete file 1 of 1 (0 deleted). Reason: " + a.getString(R.string.error_19);
        CameraPhone.until(() -> text(d, R.id.download_title_tv).equals(why));
        // On failure the dialog stays open showing the reason, and the camera keeps the file.
        assertTrue(d.isShowing());
        assertTrue(camera("DCIM/NORMAL/A0001.MP4").isFile());
    }

    @Test
    public void tappingAPhotoShowsItFullScreenFetchedIntoTheCacheOrTheDefaultIcon() throws Exception {
        // Rows on tab 2 become day(T0), P0002, P0001, S0001, which is why the tap looks each name
        // up with indexOf.
        File photo = putJpeg("DCIM/PHOTO", "P0001.JPG", T0 + 60_000);
        File gone = putJpeg("DCIM/PHOTO", "P0002.JPG", T0 + 120_000);
        put("DCIM/SHORT", "S0001.MP4", T0, 3000);
        DeviceFileActivity a = open();
        a.findViewById(R.id.snapshot_btn).performClick();
        RecyclerView snap = list(a, 2);
        CameraPhone.until(() -> rows(snap).size() == 4 && snap.findViewHolderForAdapterPosition(1) != null);
        snap.findViewHolderForAdapterPosition(rows(snap).indexOf("P0001.JPG")).itemView.performClick();

        ExpandPhotoView overlay = null;
        // The full-screen view is found among the root view's children that are showing, not by
        // id.
        for (int i = 0; i < a.mRootView.getChildCount(); i++) {
            View v = a.mRootView.getChildAt(i);
            if (v instanceof ExpandPhotoView && v.isShown()) overlay = (ExpandPhotoView) v;
        }
        assertNotNull("no full-screen view", overlay);
        ImageView full = overlay.findViewById(R.id.full_photo_view);
        // The photo, not the placeholder, once Glide has decoded it: a 16:9 picture.
        CameraPhone.until(() -> full.isShown() && full.getDrawable() != null
                && full.getDrawable().getIntrinsicWidth() * 9 == full.getDrawable().getIntrinsicHeight() * 16);
        // The viewer keeps its copy in the cache directory, named by time plus the name with a
        // lowercase .jpg.
        assertSameBytes(photo, new File(a.getCacheDir(), (T0 + 60_000) + "P0001.jpg"));
        // Back closes the overlay and leaves the file screen open.
        a.onBackPressed();
        assertFalse(overlay.isShown());

        // A photo the camera no longer has: its default icon shows instead.
        assertTrue(gone.delete());
        snap.findViewHolderForAdapterPosition(rows(snap).indexOf("P0002.JPG")).itemView.performClick();
        CameraPhone.until(() -> full.isShown() && full.getDrawable() != null
                && shadowOf(full.getDrawable()).getCreatedFromResId() == R.mipmap.icon_photo_default);
    }

    @Test
    public void tappingAVideoPlaysItInThePreviewWhichDownloadsAndDeletesIt() throws Exception {
        put("DCIM/NORMAL", "A0001.MP4", T0, 5000);
        File a2 = put("DCIM/NORMAL", "A0002.MP4", T0 + DAY, 6000);
        put("DCIM/NORMAL", "A0003.MP4", T0 + DAY + 3_600_000, 7000);
        DeviceFileActivity a = open();
        RecyclerView cyclic = list(a, 0);
        // Waiting for position 2 as well ensures the A0002 row, at index 2, is laid out before it
        // is tapped.
        CameraPhone.until(() -> rows(cyclic).size() == 5 && cyclic.findViewHolderForAdapterPosition(2) != null);
        cyclic.findViewHolderForAdapterPosition(rows(cyclic).indexOf("A0002.MP4")).itemView.performClick();
        // The tap only records the next started activity, so the preview is built from that intent
        // by hand.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoPreviewActivity.class.getName(), next.getComponent().getClassName());

        // The platform player knows these two sources only: the camera's URL and the album file.
        String url = "rtsp://" + System.getProperty("camera.host") + "/tmp/SD0/DCIM/NORMAL/A0002.MP4";
        // Same time-plus-name album naming as the list screen's downloads.
        File local = new File(FileUtils.getVideoDirPath(), (T0 + DAY) + "A0002.MP4");
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Each MediaPlayer the preview creates is recorded, so play can check the newest one.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        for (String source : new String[]{url, local.getPath()}) {
            // MediaInfo gives each source a 16,000 ms length and no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(source), new ShadowMediaPlayer.MediaInfo(16_000, 0));
        }
        ActivityController<VideoPreviewActivity> preview = Robolectric.buildActivity(VideoPreviewActivity.class, next).setup();
        VideoPreviewActivity p = preview.get();
        RecyclerView day = p.findViewById(R.id.recycler_view);
        assertEquals("A0002.MP4", ((TextView) p.findViewById(R.id.toolbar_my_title)).getText().toString());
        // The preview lists only the tapped video's day, newest first: A0003 then A0002.
        assertEquals(Arrays.asList("A0003.MP4", "A0002.MP4"), rows(day));

        // Before downloading, playback streams from the camera's URL.
        play(p, players);
        assertEquals(DataSource.toDataSource(url), players.get(0).getDataSource());

        p.findViewById(R.id.download_btn).performClick();
        // When the download ends the share button replaces the download button.
        CameraPhone.until(() -> p.findViewById(R.id.share_btn).isShown());
        assertFalse(p.findViewById(R.id.download_btn).isShown());
        assertSameBytes(a2, local);
        assertTrue(MediaDao.getDao().hasData(local.getPath()));
        // Once the album copy exists, a new player uses the local path instead of the URL.
        play(p, players);
        assertEquals(DataSource.toDataSource(local.getPath()), players.get(1).getDataSource());

        p.findViewById(R.id.del_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv).performClick();
        // Deleting from the preview removes the video and its thumbnail on the camera and drops
        // the row from the day list.
        CameraPhone.until(() -> rows(day).equals(Arrays.asList("A0003.MP4")));
        assertFalse(camera("DCIM/NORMAL/A0002.MP4").exists() || camera("DCIM/NORMAL/A0002.JPG").exists());
        preview.pause().stop().destroy();
        // Back on the list, which fetches the camera's files again.
        files.pause().resume();
        // Only the A0002 row is gone; both days remain, since each still has a file.
        CameraPhone.until(() -> rows(cyclic).equals(Arrays.asList(day(T0 + DAY), "A0003.MP4", day(T0), "A0001.MP4")));
    }

    // ---- the camera's SD card ----

    File camera(String path) {
        // Paths are relative to the camera's SD root, e.g. "DCIM/NORMAL/A0001.MP4".
        return new File(phone.camera.getSdRoot(), path);
    }

    /** A file of random bytes with its time; a video gets its thumbnail (.JPG) beside it. */
    File put(String dir, String name, long time, int size) throws Exception {
        File f = camera(dir + "/" + name);
        byte[] b = new byte[size];
        // Seeding with the name's hash gives the same bytes every run, and assertSameBytes
        // compares the copies against the camera's file anyway.
        new Random(name.hashCode()).nextBytes(b);
        Files.write(f.toPath(), b);
        // The camera's listing takes each file's time from its modification time.
        f.setLastModified(time);
        // The thumbnail gets the same time and 300 bytes; its name no longer ends in .MP4, so the
        // recursion stops after one level. The video file, not the thumbnail, is returned.
        if (name.endsWith(".MP4")) put(dir, name.replace(".MP4", ".JPG"), time, 300);
        return f;
    }

    /** A small real 160x90 JPEG, as the camera's photos are. */
    File putJpeg(String dir, String name, long time) throws Exception {
        BufferedImage img = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        // Draws one pixel per column along a wrapping diagonal, so the file is a real decodable
        // JPEG, not blank.
        for (int x = 0; x < 160; x++) img.setRGB(x, x % 90, 0xff8800);
        File f = camera(dir + "/" + name);
        ImageIO.write(img, "jpg", f);
        f.setLastModified(time);
        return f;
    }

    // ---- the screens ----

    /** The file screen downloading a 300 MB recording, under way; returns its progress dialog. */
    Dialog downloadingBigFile() throws Exception {
        File big = camera("DCIM/NORMAL/A0001.MP4");
        try (RandomAccessFile f = new RandomAccessFile(big, "rw")) {
            // 300 << 20 = 314,572,800 bytes; a transfer of this size is still running when the
            // caller cancels it or stops the camera.
            f.setLength(300 << 20);            // sparse: long to send, no room taken here
        }
        big.setLastModified(T0);
        DeviceFileActivity a = open();
        CameraPhone.until(() -> rows(list(a, 0)).size() == 2);
        select(a, 0, "A0001.MP4");
        page(a, 0).findViewById(R.id.download_btn).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ProgressBar bar = d.findViewById(R.id.download_progress_bar);
        // Returning only once progress is above zero guarantees the transfer has started.
        CameraPhone.until(() -> bar.getProgress() > 0);
        return d;
    }

    /** The device page's file button, once the camera is connected. */
    DeviceFileActivity open() throws Exception {
        phone.joinWifi();
        HomeActivity home = AppStart.startHome();
        View playBtn = home.findViewById(R.id.play_btn);
        // The home page is ready only once the play button shows and the setting info reports
        // preview.
        CameraPhone.until(() -> playBtn.getVisibility() == View.VISIBLE          // connected, DVR state read
                && DeviceRepository.getInstance().getSettingInfo().isPreview());
        // Earlier started activities are cleared, so the next started activity read below is the
        // one the file button starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        home.findViewById(R.id.btn_video_file).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(DeviceFileActivity.class.getName(), next.getComponent().getClassName());
        // setup drives the activity through create, start and resume with the home page's intent.
        files = Robolectric.buildActivity(DeviceFileActivity.class, next).setup();
        return files.get();
    }

    static View page(DeviceFileActivity a, int tab) {
        // Tabs are 0 for the NORMAL videos, 1 for EVENT and 2 for photos and short clips, as the
        // tests use them; the fragment's view can be null before it is created.
        return DeviceFileActivity.FragmentFactory.getFragment(tab, a.getSupportFragmentManager()).getView();
    }

    static RecyclerView list(DeviceFileActivity a, int tab) {
        return page(a, tab).findViewById(R.id.recycler_view);
    }

    /** The list's rows: a day header as its date, a file as its name. */
    static List<String> rows(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        // Reads the adapter's data, not its views, so rows not yet laid out are included and
        // folded ones are not; any row that is not a date header is cast to MediaEntity.
        for (Object o : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
            out.add(o instanceof MediaDateEntity ? ((MediaDateEntity) o).dateS : ((MediaEntity) o).name);
        }
        return out;
    }

    static String day(long time) {
        // Default time zone and yyyy-MM-dd, the form rows reads from a header's dateS.
        return new SimpleDateFormat("yyyy-MM-dd").format(time);
    }

    /** The text a row of the list shows in the view with that id. */
    static String shown(RecyclerView rv, int row, int id) {
        // The row's view holder must be laid out, or this throws; callers wait for it first.
        return ((TextView) rv.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    static boolean isShown(View parent, int id) {
        View v = parent.findViewById(id);
        // False for a view not yet inflated as well as for one hidden.
        return v != null && v.isShown();
    }

    static void scrollToEnd(RecyclerView rv) {
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        // Idling the main looper lets the scroll reach the footer and start the next page load.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Drags a finger down the pull-to-refresh layout and lets go. The spinner starts; its end,
     * which a phone reaches by drawing frames (Robolectric draws none), calls the listener.
     */
    static void pull(View view) throws Exception {
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) view;
        long t = SystemClock.uptimeMillis();
        float x = swipe.getWidth() / 2f;
        // Down near the top, then moves 40 px apart down to y = 640 over 700 ms, far enough past
        // the refresh threshold that letting go starts refreshing.
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 40; y <= 640; y += 40) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, x, 640, 0));
        assertTrue(swipe.isRefreshing());
        // Reads the private mListener field of SwipeRefreshLayout to call the listener directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    /**
     * Edit mode from the toolbar, then a tap on each row named (or on the select-all box if none);
     * waits until the presenter holds that selection (its worker builds it).
     */
    static void select(DeviceFileActivity a, int tab, String... names) {
        a.findViewById(R.id.toolbar_right_tv).performClick();
        RecyclerView rv = list(a, tab);
        // Waits until edit mode has put a check box on the first file row.
        CameraPhone.until(() -> rv.findViewHolderForAdapterPosition(1) != null
                && isShown(rv.findViewHolderForAdapterPosition(1).itemView, R.id.check_box));
        int count = names.length;
        if (count == 0) {
            View all = a.findViewById(R.id.toolbar_check_box);
            // The select-all box is held pressed for the click, as a finger would hold it; the
            // expected count is then every file row in the adapter.
            all.setPressed(true);
            all.performClick();
            all.setPressed(false);
            for (Object row : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
                if (row instanceof MediaEntity) count++;
            }
        }
        for (String name : names) {
            // Each name is looked up in the current rows; the name must be listed, or indexOf
            // gives -1 and there is no view holder.
            rv.findViewHolderForAdapterPosition(rows(rv).indexOf(name)).itemView.performClick();
        }
        FileContract.Presenter presenter = ReflectionHelpers.getField(
                DeviceFileActivity.FragmentFactory.getFragment(tab, a.getSupportFragmentManager()), "mPresenter");
        // A final copy of count, because a lambda can only capture an effectively final local.
        int selected = count;
        CameraPhone.until(() -> presenter.getSelectedFileSize() == selected);
    }

    /** The progress dialog a bottom button opened, recording every title it shows. */
    static Dialog progress(List<String> titles) {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView title = d.findViewById(R.id.download_title_tv);
        // The dialog's first title is recorded before the listener is added, so it is not missed.
        titles.add(title.getText().toString());
        title.addTextChangedListener(new android.text.TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            // Only the text after each change is recorded, one entry per change.
            public void afterTextChanged(android.text.Editable s) { titles.add(s.toString()); }
        });
        return d;
    }

    /** Runs the main looper task by task until a new dialog shows, and returns it. */
    static Dialog nextDialog() {
        Dialog before = ShadowDialog.getLatestDialog();
        while (ShadowDialog.getLatestDialog() == before) shadowOf(Looper.getMainLooper()).runOneTask();
        return ShadowDialog.getLatestDialog();
    }

    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** Taps the player's centre play button and waits until a new MediaPlayer plays. */
    static void play(VideoPreviewActivity p, List<ShadowMediaPlayer> players) {
        int made = players.size();
        // The player's first child holds the video views, with the controller as its last child.
        ViewGroup container = (ViewGroup) ((ViewGroup) p.findViewById(R.id.video_play_view)).getChildAt(0);
        ViewGroup controller = (ViewGroup) container.getChildAt(container.getChildCount() - 1);
        controller.getChildAt(3).performClick();                // cover, length, spinner, play
        // Counting players from before the tap ensures the check concerns the player this tap
        // created, not an earlier one.
        CameraPhone.until(() -> players.size() > made
                && players.get(made).getState() == ShadowMediaPlayer.State.STARTED);
    }

    static void assertSameBytes(File expected, File actual) throws Exception {
        // Names the missing file in the message before the byte comparison reads it.
        assertTrue(actual + " missing", actual.isFile());
        assertArrayEquals(Files.readAllBytes(expected.toPath()), Files.readAllBytes(actual.toPath()));
    }

    /** Which of the files the database rows name, in the order given. */
    static List<String> paths(List<MediaEntity> rows, File... wanted) {
        List<String> out = new ArrayList<>();
        for (File f : wanted) {
            // Matches by exact path string; a path with two database rows is added twice, and one
            // with none is left out.
            for (MediaEntity e : rows) if (e.localPath.equals(f.getPath())) out.add(e.localPath);
        }
        return out;
    }
}
