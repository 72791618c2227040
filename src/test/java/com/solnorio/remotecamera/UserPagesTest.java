/*
 * Checks the user-facing screens under Robolectric. The user page and Home's second page must open
 * the same items and clear the same cache, and About must show the version and react to taps.
 * WeChat sign-in must report the missing app, and the ad, Ibox home and remote preview screens
 * must still build and respond. cleanStart runs before and after every test and resets
 * CameraPhone's statics, the brand list and the download repository. The helpers tap a view and
 * then idle the main looper, read the cache-size hint from either an activity or a fragment view,
 * and write files of a known size for the cache count.
 */
package com.solnorio.remotecamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.solnorio.remotecamera.model.repository.DownloadRepository;
import com.solnorio.remotecamera.presenter.mediafile.RemoteFilePresenter;
import com.solnorio.remotecamera.ui.activity.HomeActivity;
import com.solnorio.remotecamera.ui.activity.IboxHomeActivity;
import com.solnorio.remotecamera.ui.activity.UserActivity;
import com.solnorio.remotecamera.ui.activity.other.ADActivity;
import com.solnorio.remotecamera.ui.activity.other.AboutActivity;
import com.solnorio.remotecamera.ui.activity.other.ProtocolActivity;
import com.solnorio.remotecamera.ui.activity.other.HelpActivity;
import com.solnorio.remotecamera.ui.activity.file.LocalPhotoActivity;
import com.solnorio.remotecamera.ui.activity.file.LocalVideoActivity;
import com.solnorio.remotecamera.ui.activity.file.PhotoPreviewActivity;
import com.solnorio.remotecamera.ui.activity.upgrade.UpgradeActivity;
import com.solnorio.remotecamera.utils.Constant;
import com.solnorio.remotecamera.utils.FileUtils;
import com.solnorio.remotecamera.utils.SPUtils;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The user page (UserActivity and Home's second page), About, WeChat sign-in and the screens nothing opens. */
@RunWith(RobolectricTestRunner.class)
public class UserPagesTest {

    /**
     * Running the reset both before and after each test means a test neither inherits state nor
     * leaves any behind.
     */
    @Before
    @After
    public void cleanStart() {
        freshProcess();
    }

    /**
     * Each test is a fresh start of the app: Robolectric keeps the app's statics between tests, so
     * besides CameraPhone's, the cached preferences, brand list and config of an earlier app go.
     */
    static void freshProcess() {
        CameraPhone.freshProcess();
        // Clears the cached brand list through SPUtils's setter, while the repository singleton is
        // cleared by nulling its static field.
        SPUtils.setBrandList(null);
        ReflectionHelpers.setStaticField(DownloadRepository.class, "INSTANCE", null);
    }

    /** A tap, then the frame ButterKnife's debouncing click listener waits for. */
    private static void click(View v) {
        // performClick returns false when no click listener ran, so the assert also checks that a
        // listener is attached.
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String hint(Object screen) {
        // An activity is searched from its decor view and any other object is treated as a view,
        // such as a fragment's root, since both screens contain clear_cache_item.
        View root = screen instanceof Activity ? ((Activity) screen).getWindow().getDecorView() : (View) screen;
        return ((TextView) root.findViewById(R.id.clear_cache_item).findViewById(R.id.right_tv)).getText().toString();
    }

    private static File file(File dir, String name, int size) throws Exception {
        File f = new File(dir, name);
        // Zero-filled and exactly size bytes long, so the expected cache sizes add up predictably.
        Files.write(f.toPath(), new byte[size]);
        return f;
    }

    @Test
    public void userPageAndHomesSecondPageOpenTheirItemsAndClearTheCache() throws Exception {
        // Writes 100, 50 and 30 bytes into the app folder, 20 into the thumbnails and 10 into the
        // external cache.
        File my = new File(FileUtils.getMyFilePath());
        File bin = file(my, "firmware_7.bin", 100);
        File apk = file(my, "RemoteCamera12.Apk", 50);
        File keep = file(my, "notes.txt", 30);
        File thumb = file(new File(FileUtils.getThumbDirPath()), "t.jpg", 20);
        File ext = file(RuntimeEnvironment.getApplication().getExternalCacheDir(), "x.tmp", 10);
        HomeActivity home = AppStart.startHome();
        // Drops starts made during launch, such as the agreement screen, so the next intent read
        // is the one from the settings tap.
        shadowOf(home).clearNextStartedActivities();
        click(home.findViewById(R.id.btn_setting));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(UserActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the intent Home actually sent, as the system would build it.
        ActivityController<UserActivity> controller = Robolectric.buildActivity(UserActivity.class, intent).setup();
        UserActivity user = controller.get();
        // Selecting page 1 lets the pager create the second fragment, whose view has the same item
        // ids as UserActivity.
        home.mViewPager.setCurrentItem(1);
        View page = HomeActivity.FragmentFactory.getFragment(1, home.getSupportFragmentManager()).getView();
        // 180B is 100 + 50 + 20 + 10: every file except notes.txt, which the cache count leaves
        // out.
        CameraPhone.until(() -> "180B".equals(hint(user)) && "180B".equals(hint(page)));

        int[] ids = {R.id.my_photo_item, R.id.my_video_item, R.id.user_help_item, R.id.about_item, R.id.device_upgrade_item};
        Class<?>[] opens = {LocalPhotoActivity.class, LocalVideoActivity.class, HelpActivity.class, AboutActivity.class, UpgradeActivity.class};
        // Each id is tapped on both screens, and each screen must start the same class for it.
        for (int i = 0; i < ids.length; i++) {
            click(user.findViewById(ids[i]));
            assertEquals(opens[i].getName(), shadowOf(user).getNextStartedActivity().getComponent().getClassName());
            click(page.findViewById(ids[i]));
            assertEquals(opens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }

        // Clear cache on Home's page: the dialog, then the .bin/.Apk files, thumbnails and external cache go.
        click(page.findViewById(R.id.clear_cache_item));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv));
        CameraPhone.until(() -> "0B".equals(hint(page)));
        assertEquals("Cache cleared", ShadowToast.getTextOfLatestToast());
        // The .bin and .Apk files, the thumbnail and the external cache file are gone; notes.txt
        // stays, matching its absence from the count.
        assertFalse(bin.exists() || apk.exists() || thumb.exists() || ext.exists());
        assertTrue(keep.exists());
        // Clearing also resets the stored firmware version name to "0".
        assertEquals("0", SPUtils.getFirmwareVersionName());
        // The user page counts again when it comes back; with nothing left it says so.
        controller.pause().resume();
        CameraPhone.until(() -> "0B".equals(hint(user)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(user.findViewById(R.id.clear_cache_item));
        assertEquals("There is no cache to clear", ShadowToast.getTextOfLatestToast());
        // With nothing to clear, no new dialog opens: the latest dialog is still the one from
        // before the tap.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aboutShowsTheVersionTheDeviceToastTheAgreementAndTheMarket() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        TextView version = about.findViewById(R.id.version_tv);
        assertEquals("Version: 3.1.2", version.getText().toString());
        // Four taps on the version line show no toast; the fifth shows one with the brand
        // ibox_public and firmware code 0.
        for (int i = 0; i < 4; i++) {
            version.performClick();
        }
        assertEquals(0, ShadowToast.shownToastCount());
        version.performClick();
        assertEquals("当前设备brand:ibox_public;fwcode0", ShadowToast.getTextOfLatestToast());
        clickLink(about.findViewById(R.id.copyright_tv));
        assertEquals(ProtocolActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        // The market flag is static, so it is set back in finally to keep other tests on the app's
        // own download path.
        Constant.useApplicationMarket = true;
        try {
            click(about.findViewById(R.id.check_update_view));
        } finally {
            Constant.useApplicationMarket = false;
        }
        Intent market = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.avtocifra.app", market.getDataString());
    }

    @Test
    public void weChatSignInSaysWhenWeChatIsNotInstalled() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        // The API object exists even though WeChat is not installed, and signing in then only
        // toasts.
        assertNotNull(app.getWxApi());
        app.wxLogin();
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theScreensNothingOpensStillOpen() {
        // ADActivity uses the same ids as About for its version line, agreement link and update
        // button.
        ADActivity ad = Robolectric.buildActivity(ADActivity.class).setup().get();
        assertEquals("Version: 3.1.2", ((TextView) ad.findViewById(R.id.version_tv)).getText().toString());
        clickLink(ad.findViewById(R.id.copyright_tv));
        assertEquals(ProtocolActivity.class.getName(), shadowOf(ad).getNextStartedActivity().getComponent().getClassName());
        // The update tap is only checked to run without throwing.
        click(ad.findViewById(R.id.check_update_view));

        shadowOf(ad).clearNextStartedActivities();
        // A stored ad link plus the AdUrl extra make the Ibox home open that link with an
        // ACTION_VIEW start.
        SPUtils.setAdPageLink("http://ad.example/page");
        Intent withAd = new Intent(RuntimeEnvironment.getApplication(), IboxHomeActivity.class).putExtra("AdUrl", "x");
        IboxHomeActivity ibox = Robolectric.buildActivity(IboxHomeActivity.class, withAd).setup().get();
        assertEquals("http://ad.example/page", nextBrowserIntent(ibox).getDataString());

        // With no remote media list, the remote preview shows a dialog, and confirming it finishes
        // the activity.
        RemoteFilePresenter.setCurMediaList(null);
        Intent remote = new Intent(RuntimeEnvironment.getApplication(), PhotoPreviewActivity.class)
                .putExtra("original", PhotoPreviewActivity.REMOTE_DATA);
        PhotoPreviewActivity preview = Robolectric.buildActivity(PhotoPreviewActivity.class, remote).setup().get();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv));
        assertTrue(preview.isFinishing());
    }

    /** The next browser (ACTION_VIEW) start, passing over others such as the permission request. */
    static Intent nextBrowserIntent(Activity activity) {
        Intent next;
        // The loop body is empty because the condition itself pops intents until it finds an
        // ACTION_VIEW one; if none is left, the method returns null.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null && !Intent.ACTION_VIEW.equals(next.getAction())) {
        }
        return next;
    }

    /** Taps the clickable span of a link text. */
    private static void clickLink(TextView view) {
        Spanned text = (Spanned) view.getText();
        // Calls the first ClickableSpan directly, since performClick on a TextView does not
        // trigger spans; the text must be Spanned with at least one span, or this throws.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(view);
    }
}
