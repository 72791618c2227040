/*
 * Tests the phone's local album, reached from Home's user page, using files and MediaDao rows made
 * directly by download rather than taken from a camera. Each test writes files, opens
 * LocalPhotoActivity or LocalVideoActivity through openFromUserPage and waits with awaitFiles for
 * the grid to settle. It then drives taps and checks the files on disk, the rows in MediaDao and
 * the intents started. The helpers read the grid's laid-out cells, pull the ACTION_SEND out of a
 * chooser, and click dialog buttons with the main looper idled afterwards.
 */
package com.solnorio.remotecamera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnorio.remotecamera.model.db.MediaDao;
import com.solnorio.remotecamera.model.entity.MediaEntity;
import com.solnorio.remotecamera.model.repository.LocalDataRepository;
import com.solnorio.remotecamera.presenter.contract.FileContract;
import com.solnorio.remotecamera.ui.activity.HomeActivity;
import com.solnorio.remotecamera.ui.activity.file.LocalPhotoActivity;
import com.solnorio.remotecamera.ui.activity.file.LocalVideoActivity;
import com.solnorio.remotecamera.ui.activity.file.VideoPreviewActivity;
import com.solnorio.remotecamera.ui.widget.videoplayer.VideoPlayer;
import com.solnorio.remotecamera.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** The local album (issue 5): photos and videos downloaded to the phone, from the user page. */
@RunWith(RobolectricTestRunner.class)
public class LocalAlbumTest {
    /**
     * One day in milliseconds (24 × 60 × 60 × 1000), used to spread file dates across days.
     */
    static final long DAY = 86_400_000L;
    /**
     * Base date in milliseconds for the files the tests make.
     */
    static final long T0 = 1_700_000_000_000L;

    @Before
    public void phoneWithStorage() {
        CameraPhone.freshProcess();
        // Storage is mounted so the album paths can be written, and the media rows and the
        // LocalDataRepository instance are dropped so one test's files don't show in the next.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MediaDao.getDao().delete(null);
        LocalDataRepository.getInstance().destroyInstance();
    }

    /** Saves a file and its row as a finished download does (MediaJSONParse paths, MediaDao.insert). */
    static MediaEntity download(int mediaType, String name, long date, int bytes) throws IOException {
        MediaEntity e = new MediaEntity();
        e.mediaType = mediaType;
        e.name = name;
        e.date = date;
        e.size = bytes;
        // Type 4 files go to the picture folder with duration 0, and every other type goes to the
        // video folder with 42 000 ms.
        e.duration = mediaType == 4 ? 0 : 42_000;
        e.localPath = (mediaType == 4 ? FileUtils.getPicDirPath() : FileUtils.getVideoDirPath())
                + File.separator + date + name;
        try (FileOutputStream out = new FileOutputStream(e.localPath)) {
            // The file's length equals the row's size, which the album compares against, as
            // rowsWhoseFileIsGoneOrHasAnotherSizeAreDropped shows.
            out.write(new byte[bytes]);
        }
        MediaDao.getDao().insert(e);
        return e;
    }

    /** Home, its second page (the user page), then an item: builds the activity the item starts. */
    static <T extends Activity> T openFromUserPage(int itemId, Class<T> cls) {
        HomeActivity home = AppStart.startHome();
        // mUserRBtn switches Home to its user page, and idling the main looper lets that page lay
        // out before its item is looked up in the ViewPager.
        home.mUserRBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Earlier started activities are cleared so that startNext reads the one this item starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        home.mViewPager.findViewById(itemId).performClick();
        return startNext(home, cls);
    }

    static <T extends Activity> T startNext(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        // Builds the started activity from the same intent and runs it through setup to a visible
        // state, so its extras reach it.
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** Views with the given id in the grid's laid-out cells, top to bottom. */
    static List<View> cells(Activity a, int id) {
        // Only cells the RecyclerView has laid out as children are searched, so items scrolled out
        // of view are not counted.
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        List<View> found = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i).findViewById(id);
            if (v != null) found.add(v);
        }
        return found;
    }

    /** Waits until the album shows n files (n = 0: its "No files" view). */
    static void awaitFiles(Activity a, int id, int n) {
        CameraPhone.until(() -> {
            List<View> empty = cells(a, R.id.empty_text);
            // For n = 0 the album must show its empty-text cell reading No files; otherwise the
            // number of cells holding the given view must equal n, checked again on each poll.
            return n == 0 ? !empty.isEmpty() && "No files".equals(((TextView) empty.get(0)).getText().toString())
                    : cells(a, id).size() == n;
        });
    }

    /** The ACTION_SEND inside the chooser that FileShareTools started. */
    static Intent shared() {
        // The chooser is read from the application's started activities, and its EXTRA_INTENT must
        // be ACTION_SEND; the caller then checks the type and the stream.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    static void click(Dialog d, int id) {
        d.findViewById(id).performClick();
        // Idling after the click runs whatever the dialog posted to the main looper before the
        // test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void photosShowByDayFullScreenAndShareOnLongPress() throws Exception {
        download(4, "A.JPG", T0, 100);
        download(4, "A2.JPG", T0 + 1000, 100);
        MediaEntity newer = download(4, "B.JPG", T0 + 2 * DAY, 200);
        LocalPhotoActivity a = openFromUserPage(R.id.my_photo_item, LocalPhotoActivity.class);
        awaitFiles(a, R.id.photo_thumb_view, 3);
        // A.JPG and A2.JPG are one second apart and share a date header, while B.JPG, two days
        // later, gets its own: 3 thumbnails under 2 headers.
        assertEquals(2, cells(a, R.id.item_date_tv).size());

        // The first cell is B.JPG, the newest, which is why the shared stream below is newer's
        // file.
        cells(a, R.id.photo_thumb_view).get(0).performClick();
        // 500 ms of looper time let the full-screen photo view come up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View full = a.findViewById(R.id.full_photo_view);
        assertTrue(full.isShown());
        assertFalse(a.findViewById(R.id.share_pic_btn).isShown());
        full.performLongClick();
        // The share button stays hidden until the full photo is long-pressed.
        assertTrue(a.findViewById(R.id.share_pic_btn).isShown());
        a.findViewById(R.id.share_pic_btn).performClick();
        Intent send = shared();
        assertEquals("image/*", send.getType());
        assertEquals(Uri.fromFile(new File(newer.localPath)), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void videosPlayShareAndDeleteInThePreview() throws Exception {
        download(1, "V1.MP4", T0, 300);
        MediaEntity second = download(1, "V2.MP4", T0 - 1000, 400);
        // ShadowMediaPlayer is told that V2.MP4 lasts 42 000 ms with no preparation delay, so the
        // player can report that duration once started.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(second.localPath),
                new ShadowMediaPlayer.MediaInfo(42_000, 0));
        LocalVideoActivity album = openFromUserPage(R.id.my_video_item, LocalVideoActivity.class);
        awaitFiles(album, R.id.video_thumb_view, 2);
        // The second cell is V2.MP4, one second older than V1.MP4; a Glide target tag on its
        // thumbnail shows that a thumbnail load was set up.
        View thumb = cells(album, R.id.video_thumb_view).get(1);
        assertNotNull(thumb.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));

        thumb.performClick();
        VideoPreviewActivity preview = startNext(album, VideoPreviewActivity.class);
        assertEquals("V2.MP4", ((TextView) preview.findViewById(R.id.toolbar_my_title)).getText());
        VideoPlayer player = preview.findViewById(R.id.video_play_view);
        // the controller's centre play button (its fourth child)
        ViewGroup controller = (ViewGroup) ((ViewGroup) player.getChildAt(0)).getChildAt(0);
        controller.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The player reports the 42 000 ms registered for this file above.
        assertEquals(42_000, player.getDuration());

        preview.findViewById(R.id.share_btn).performClick();
        Intent send = shared();
        assertEquals("video/*", send.getType());
        assertEquals(Uri.fromFile(new File(second.localPath)), send.getParcelableExtra(Intent.EXTRA_STREAM));
        shadowOf(Looper.getMainLooper()).idle();       // ButterKnife lets the next click through

        preview.findViewById(R.id.del_btn).performClick();
        // Deleting asks for confirmation. Afterwards the file, its entry in the preview's list and
        // its MediaDao row are gone, and back in the album one thumbnail is left.
        click(ShadowDialog.getLatestDialog(), R.id.ok_tv);
        CameraPhone.until(() -> !new File(second.localPath).exists()
                && ((RecyclerView) preview.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 1);
        assertFalse(MediaDao.getDao().hasData(second.localPath));
        awaitFiles(album, R.id.video_thumb_view, 1);
    }

    @Test
    public void deleteSelectedOrAllWithProgressThenTheAlbumIsEmpty() throws Exception {
        MediaEntity a1 = download(4, "A.JPG", T0, 100);
        MediaEntity a2 = download(4, "B.JPG", T0 + DAY, 100);
        MediaEntity a3 = download(4, "C.JPG", T0 + 2 * DAY, 100);
        LocalPhotoActivity a = openFromUserPage(R.id.my_photo_item, LocalPhotoActivity.class);
        awaitFiles(a, R.id.photo_thumb_view, 3);

        // The toolbar's right text puts the album into select mode, which shows del_btn; deleting
        // with nothing chosen only shows a toast.
        a.findViewById(R.id.toolbar_right_tv).performClick();
        CameraPhone.until(() -> a.findViewById(R.id.del_btn).isShown());
        a.findViewById(R.id.del_btn).performClick();
        assertEquals("Please select a file", ShadowToast.getTextOfLatestToast());

        cells(a, R.id.check_box).get(0).performClick();       // C, the newest
        // the presenter rebuilds its selection on its worker thread
        FileContract.Presenter presenter = ReflectionHelpers.getField(a, "mPresenter");
        // Waits for the presenter's count of selected files to reach 1 before deleting.
        CameraPhone.until(() -> presenter.getSelectedFileSize() == 1);
        a.findViewById(R.id.del_btn).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.ok_tv);
        // The dialog shown after confirming is the progress dialog; once the grid drops to two
        // files it reads 1/1 and is closed.
        Dialog progress = ShadowDialog.getLatestDialog();
        awaitFiles(a, R.id.photo_thumb_view, 2);
        assertEquals("1/1", ((TextView) progress.findViewById(R.id.progress_tv)).getText().toString());
        assertFalse(progress.isShowing());
        assertFalse(new File(a3.localPath).exists());
        assertFalse(MediaDao.getDao().hasData(a3.localPath));
        // Only C.JPG was chosen, so B.JPG's file stays.
        assertTrue(new File(a2.localPath).exists());

        a.findViewById(R.id.toolbar_right_tv).performClick();
        CameraPhone.until(() -> a.findViewById(R.id.del_btn).isShown());
        View all = a.findViewById(R.id.toolbar_check_box);
        // The select-all box is marked pressed before the click, as a finger on it would leave it.
        all.setPressed(true);
        all.performClick();
        // Every laid-out check box must be ticked before deleting.
        CameraPhone.until(() -> cells(a, R.id.check_box).stream().allMatch(c -> ((CheckBox) c).isChecked()));
        a.findViewById(R.id.del_btn).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.ok_tv);
        progress = ShadowDialog.getLatestDialog();
        awaitFiles(a, R.id.photo_thumb_view, 0);
        // Both remaining photos are deleted under one progress dialog, which ends at 2/2, and the
        // album then shows No files.
        assertEquals("2/2", ((TextView) progress.findViewById(R.id.progress_tv)).getText().toString());
        assertFalse(new File(a1.localPath).exists() || new File(a2.localPath).exists());
        assertFalse(MediaDao.getDao().hasData(a1.localPath) || MediaDao.getDao().hasData(a2.localPath));
    }

    @Test
    public void rowsWhoseFileIsGoneOrHasAnotherSizeAreDropped() throws Exception {
        MediaEntity kept = download(1, "OK.MP4", T0, 300);
        MediaEntity gone = download(1, "GONE.MP4", T0, 300);
        // Type 2 is not 4, so CUT.MP4 lands in the video folder as well.
        MediaEntity resized = download(2, "CUT.MP4", T0, 300);
        // GONE.MP4's file is deleted while its row stays, and CUT.MP4 is rewritten with 100 bytes
        // against the 300 its row records.
        assertTrue(new File(gone.localPath).delete());
        try (FileOutputStream out = new FileOutputStream(resized.localPath)) {
            out.write(new byte[100]);
        }
        LocalVideoActivity a = openFromUserPage(R.id.my_video_item, LocalVideoActivity.class);
        awaitFiles(a, R.id.video_thumb_view, 1);
        assertEquals("OK.MP4", ((TextView) cells(a, R.id.video_name_tv).get(0)).getText());
        assertTrue(MediaDao.getDao().hasData(kept.localPath));
        assertFalse(MediaDao.getDao().hasData(gone.localPath));
        // Opening the album removes both bad rows and also deletes the file whose size no longer
        // matches.
        assertFalse(MediaDao.getDao().hasData(resized.localPath));
        assertFalse(new File(resized.localPath).exists());
    }

    @Test
    public void onTheCameraWifiSharingFirstOffersToSwitchWifi() throws Exception {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.42.2"));
        shadowOf(wifi).setConnectionInfo(info);
        MediaEntity photo = download(4, "A.JPG", T0, 100);
        LocalPhotoActivity a = openFromUserPage(R.id.my_photo_item, LocalPhotoActivity.class);
        awaitFiles(a, R.id.photo_thumb_view, 1);
        cells(a, R.id.photo_thumb_view).get(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        a.findViewById(R.id.full_photo_view).performLongClick();

        a.findViewById(R.id.share_pic_btn).performClick();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("Switch Wi-Fi", ((TextView) offer.findViewById(R.id.cancel_tv)).getText().toString());
        assertEquals("Continue", ((TextView) offer.findViewById(R.id.ok_tv)).getText().toString());
        click(offer, R.id.cancel_tv);
        // Switch Wi-Fi opens the system Wi-Fi settings from the activity and starts no chooser.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        a.findViewById(R.id.share_pic_btn).performClick();
        // Continue goes on to share the photo through the chooser as usual.
        click(ShadowDialog.getLatestDialog(), R.id.ok_tv);
        assertEquals(Uri.fromFile(new File(photo.localPath)),
                shared().getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
