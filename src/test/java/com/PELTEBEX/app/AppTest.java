/*
 * Robolectric tests follow a link from a notification tap to the splash MainActivity and on to
 * Secondactivity. They also cover the buttons on MainActivity2 and Secondactivity's settings, link
 * routing, progress bar, error toast and exit dialog. The tests write the public static
 * AppConstants fields directly. restore() puts WEB_URL and four switches back after each test, so
 * one test's changes do not reach the next. The loadedBy helper checks that an intent targets
 * Secondactivity, brings that activity up and returns the URL its WebView last loaded.
 */
package com.PELTEBEX.app;

import static android.os.Looper.getMainLooper;
import static com.PELTEBEX.app.AppConstants.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebViewClient;

import com.onesignal.OneSignal;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * PAGE has the same host as the WEB_URL set in restore(), so link routing keeps it inside the
     * WebView.
     */
    static final String PAGE = "https://portal.example/news";

    @After
    public void restore() {
        // Reset because buttonsOpenTheirLinksInWebView expects a button click to overwrite
        // WEB_URL.
        WEB_URL = "https://portal.example";
        TURN_ON_PROGRESS_BAR = CLEAR_CACHE_ON_STARTUP_ENABLE = DARK_STATUS_BAR_TEXT_ENABLE = TURN_ON_ALL_LINKS_THAT_DO_NOT_BELONG_TO_WEBSITE = false;
    }

    static String loadedBy(Intent intent) {
        assertEquals(Secondactivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs onCreate through onResume, so loadUrl has already been called when the
        // shadow is asked for the last URL.
        return shadowOf(Robolectric.buildActivity(Secondactivity.class, intent).setup().get().webView).getLastLoadedUrl();
    }

    @Test
    public void notificationClickStartsSplashWithItsUrl() {
        // Calls the handler that was registered with OneSignal. The test expects that handler to
        // start MainActivity as a new, cleared task carrying the URL.
        OneSignal.openNotification(PAGE);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
        assertEquals(PAGE, intent.getStringExtra("openURL"));
        // An empty launch URL must still start an activity, but without the "openURL" extra.
        OneSignal.openNotification("");
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().hasExtra("openURL"));
    }

    @Test
    public void splashOpensUrlInWebViewAfterTimeout() {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("openURL", PAGE)).setup().get();
        assertEquals(splash.getColor(R.color.navbarcolor), splash.getWindow().getNavigationBarColor());
        // Moves the main-looper clock ahead 3000 ms so the splash's delayed step runs. The splash
        // is then expected to be finishing, having started Secondactivity with PAGE.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertTrue(splash.isFinishing());
        assertEquals(PAGE, loadedBy(shadowOf(splash).getNextStartedActivity()));
    }

    @Test
    public void buttonsOpenTheirLinksInWebView() {
        MainActivity2 screen = Robolectric.setupActivity(MainActivity2.class);
        screen.findViewById(R.id.imageButton2).performClick();
        assertEquals("https://portal.example/userlogin/register", WEB_URL);
        screen.findViewById(R.id.imageButton1).performClick();
        assertEquals("https://portal.example/userlogin/login", loadedBy(shadowOf(screen).getNextStartedActivity()));
    }

    @Test
    public void webViewFollowsSettings() {
        // Both switches are set before setup, so onCreate sees them.
        CLEAR_CACHE_ON_STARTUP_ENABLE = DARK_STATUS_BAR_TEXT_ENABLE = true;
        Secondactivity web = Robolectric.setupActivity(Secondactivity.class);
        assertTrue(web.webView.getSettings().getJavaScriptEnabled());
        assertEquals(USER_AGENT, web.webView.getSettings().getUserAgentString());
        assertTrue(shadowOf(web.webView).wasClearCacheCalled());
        assertEquals(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, web.getWindow().getDecorView().getSystemUiVisibility());
        // Four requested permissions means all four permission switches are true as AppConstants
        // defines them; restore() does not touch them.
        assertEquals(4, shadowOf(web).getLastRequestedPermission().requestedPermissions.length);
    }

    @Test
    public void webViewHandlesLinksProgressAndErrors() {
        Secondactivity web = Robolectric.setupActivity(Secondactivity.class);
        WebViewClient client = shadowOf(web.webView).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(web.webView, PAGE));
        assertTrue(client.shouldOverrideUrlLoading(web.webView, "https://other.example/"));
        assertEquals("https://other.example/", shadowOf(web).getNextStartedActivity().getDataString());
        // Changed after the client was installed, which works only because the client reads the
        // flags on each call; with the all-links switch on, "tel:123" stays in the WebView.
        TURN_ON_ALL_LINKS_THAT_DO_NOT_BELONG_TO_WEBSITE = TURN_ON_PROGRESS_BAR = true;
        assertFalse(client.shouldOverrideUrlLoading(web.webView, "tel:123"));
        client.onPageStarted(web.webView, PAGE, null);
        assertEquals(View.VISIBLE, web.progressBar.getVisibility());
        client.onPageFinished(web.webView, PAGE);
        assertEquals(View.GONE, web.progressBar.getVisibility());
        client.onReceivedError(web.webView, 0, "", PAGE);
        assertEquals(NO_INTERNET_MESSAGE, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOnFirstPageAsksBeforeExit() {
        Secondactivity web = Robolectric.setupActivity(Secondactivity.class);
        // On the first page canGoBack() is false, so the exit dialog shows instead of going back.
        web.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(EXIT_DIALOG_MESSAGE, shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs pending main-looper tasks so the click's effects have happened before isFinishing
        // is checked.
        shadowOf(getMainLooper()).idle();
        assertTrue(web.isFinishing());
    }
}
