/*
 * Checks that the brand config fetched over HTTP drives the help pages and the splash ad.
 * startUpdateServer serves, from a temporary folder, a brand list that points to a config.json;
 * that config carries page URLs for each language and an ad window that covers the present. The
 * update.server property carries the server's address for the whole class. Each test runs between
 * two freshProcess calls so app state does not carry over. await lets the app's background threads
 * finish while the looper clock moves in small steps.
 */
package com.solnorio.remotecamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solnorio.remotecamera.model.repository.DownloadRepository;
import com.solnorio.remotecamera.ui.activity.HomeActivity;
import com.solnorio.remotecamera.ui.activity.SplashActivity;
import com.solnorio.remotecamera.ui.activity.other.ConHelpActivity;
import com.solnorio.remotecamera.ui.activity.other.HelpActivity;
import com.solnorio.remotecamera.ui.activity.other.ProtocolActivity;
import com.solnorio.remotecamera.utils.SPUtils;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import standin.UpdateServer;

/** The screens the brand's config drives: the web pages and the splash ad, with the stand-in update server. */
@RunWith(RobolectricTestRunner.class)
public class ConfigPagesTest {

    private static UpdateServer server;
    private static String base;

    @BeforeClass
    public static void startUpdateServer() throws Exception {
        File root = Files.createTempDirectory("update").toFile();
        server = new UpdateServer(root);
        // Whatever start(0) returns becomes the port in base, and every URL the server hands out
        // is built on base.
        base = "http://127.0.0.1:" + server.start(0);
        // Set once before any test starts an app, and cleared in stopUpdateServer so other test
        // classes don't see it.
        System.setProperty("update.server", base);
        // Maps brand ibox_public to its config URL. The tests wait for
        // SPUtils.getConfigUrl("ibox_public") to be non-empty as the sign that this list was read.
        write(new File(root, "download_wifi_device/ibox_public/BrandList.json"),
                "{\"BrandList\":[{\"Brand\":\"ibox_public\",\"PathJson\":\"" + base + "/ibox_public/config.json\"}]}");
        StringBuilder json = new StringBuilder("{\"apkVersionName\":\"3.1.2\",\"apkVersionCode\":\"3120\",\"apkUrl\":\"" + base
                + "/app.apk\",\"dvrRomVersionName\":\"1\",\"dvrRomVersionCode\":\"1\",\"romUrl\":\"" + base
                + "/fw.bin\",\"dataVersionName\":\"1\",\"dataRomVersionCode\":\"1\",\"dataUrl\":\"" + base + "/data.bin\"");
        for (String lang : new String[] {"CHS", "CHT", "EN", "RU", "VI"}) {
            json.append(",\"apkVersionContent_").append(lang).append("\":\"new\"");
            for (String page : new String[] {"connectUrl", "helpUrl", "protocolUrl"}) {
                json.append(",\"").append(page).append('_').append(lang).append("\":\"http://pages.example/")
                        .append(page).append('_').append(lang).append(".htm\"");
            }
        }
        // A window from 2000 to 2999 contains the test clock's present, so the splash shows the
        // ad. pastTheAdWindowTheSplashGoesHomeAfterItsDelay overrides this with a window that
        // ended in 2001.
        json.append(",\"AdStartTime\":\"2000-01-01 00:00:00\",\"AdOutTime\":\"2999-12-31 23:59:59\",\"AdPage\":\"")
                .append(base).append("/ad.png\",\"AdPageLink\":\"http://ad.example/offer\"}");
        write(new File(root, "ibox_public/config.json"), json.toString());
        // The image is 30 px wide so the splash test can tell the loaded ad apart from any other
        // drawable by its width.
        ImageIO.write(new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "png", new File(root, "ad.png"));
    }

    @AfterClass
    public static void stopUpdateServer() {
        System.clearProperty("update.server");
        server.stop();
    }

    /**
     * Running it both before and after each test means no test depends on the order the tests run
     * in.
     */
    @Before
    @After
    public void freshProcess() {
        UserPagesTest.freshProcess();
    }

    private static void write(File f, String text) throws Exception {
        // Creates the nested brand folders that the server paths need.
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** Waits for the app's background work; the clock moves 1 ms a step (Picasso batches its results after 200 ms). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 600 steps, which is about 6 s of real sleep but only 600 ms of looper time; the
        // assert below fails if done still does not hold.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The shadow records every URL the page's WebView was told to load, so tests read the last one
     * from it.
     */
    private static ShadowWebView web(Activity page) {
        return shadowOf((WebView) page.findViewById(R.id.web_view));
    }

    /**
     * The ru qualifier runs the app in Russian, so each page is expected in its _RU variant.
     */
    @Test
    @Config(qualifiers = "ru")
    public void webPagesLoadTheConfigsPageForTheLanguageRefreshAndRetry() throws Exception {
        // The app's start fetched the brand list; no config is cached yet, so the code's default shows.
        await(() -> !SPUtils.getConfigUrl("ibox_public").isEmpty());
        // Help opens before any config is cached, so it loads the URL built into the code.
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        assertEquals("http://b.docs.example/download_wifi_device/public/help/help_RU.htm", web(help).getLastLoadedUrl());
        await(() -> DownloadRepository.getInstance().getUpdateEntity() != null);

        // Once the page has loaded, pull to refresh loads the config's page.
        web(help).performSuccessfulPageLoadClientCallbacks();
        shadowOf(Looper.getMainLooper()).idle();
        // SwipeRefreshLayout keeps its listener in the private field mListener; calling onRefresh
        // on it stands in for a pull gesture.
        Field refresh = SwipeRefreshLayout.class.getDeclaredField("mListener");
        refresh.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) refresh.get(help.findViewById(R.id.swipe_layout))).onRefresh();
        assertEquals("http://pages.example/helpUrl_RU.htm", web(help).getLastLoadedUrl());

        // A page that fails to load shows the error panel; a tap on it loads the page again.
        WebView view = help.findViewById(R.id.web_view);
        View error = help.findViewById(R.id.web_error_hint);
        WebViewClient failing = web(help).getWebViewClient();
        // The error comes first and onPageFinished after it, the order WebView reports a failed
        // load in; the panel must show and the page must hide.
        failing.onReceivedError(view, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", web(help).getLastLoadedUrl());
        failing.onPageFinished(view, web(help).getLastLoadedUrl());
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.INVISIBLE, view.getVisibility());
        error.performClick();
        assertEquals(View.GONE, error.getVisibility());
        // A retry installs a new WebViewClient instead of reusing the failed one.
        assertNotSame(failing, web(help).getWebViewClient());
        // A successful load on the new client makes the page visible again.
        web(help).performSuccessfulPageLoadClientCallbacks();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, view.getVisibility());

        // Connect help and the user agreement take theirs from the same config.
        Activity connect = Robolectric.buildActivity(ConHelpActivity.class).setup().get();
        assertEquals("http://pages.example/connectUrl_RU.htm", web(connect).getLastLoadedUrl());
        Activity agreement = Robolectric.buildActivity(ProtocolActivity.class).setup().get();
        assertEquals("http://pages.example/protocolUrl_RU.htm", web(agreement).getLastLoadedUrl());
    }

    @Test
    public void splashShowsTheAdOfTheConfigWithTheSkipCountdownAndATapOpensHomeAndTheAd() throws Exception {
        // An earlier run fetched the config, which caches the ad.
        await(() -> !SPUtils.getConfigUrl("ibox_public").isEmpty());
        // Fetches the config again so the ad fields are written to SPUtils; the await below checks
        // the cached image link.
        DownloadRepository.getInstance().getUpdateConfigProc(false);
        await(() -> SPUtils.getAdImageLink().equals(base + "/ad.png"));

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ImageView image = splash.findViewById(R.id.img_splash_bg);
        TextView skip = splash.findViewById(R.id.tv_jumpover);
        assertEquals(View.VISIBLE, skip.getVisibility());
        // The countdown starts at 5 and drops by one for each second of looper time.
        assertEquals("Skip 5", skip.getText().toString());
        await(() -> image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 30);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Skip 4", skip.getText().toString());

        // A tap on the ad starts Home and finishes the splash. The five idle seconds after it
        // prove the countdown starts no second activity.
        image.performClick();
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Home is built from the splash's Intent; the ad link it opens in the browser shows the
        // tap reached Home.
        HomeActivity started = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        assertEquals("http://ad.example/offer", UserPagesTest.nextBrowserIntent(started).getDataString());
    }

    @Test
    public void pastTheAdWindowTheSplashGoesHomeAfterItsDelay() {
        // A window that ended in 2001 is past, so the skip countdown stays hidden and a tap on the
        // image starts nothing early.
        SPUtils.setAdStartDate("2000-01-01 00:00:00");
        SPUtils.setAdOutDate("2001-01-01 00:00:00");
        SPUtils.setAdImageLink(base + "/ad.png");
        SPUtils.setAdPageLink("http://ad.example/offer");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.GONE, splash.findViewById(R.id.tv_jumpover).getVisibility());
        splash.findViewById(R.id.img_splash_bg).performClick();
        // Nothing is started at 1400 ms, and Home has been started by 1500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
