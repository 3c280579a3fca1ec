/*
 * Shows the site in a WebView and sets its behavior from AppConstants switches. onCreate first
 * sets the status-bar flag and asks for whichever of four runtime permissions are switched on. It
 * then configures the WebView and installs a client that sends off-site links to other apps,
 * drives the progress bar and toasts on load errors. Finally it loads the "openURL" extra, or
 * WEB_URL if there is none. Back steps through WebView history and, on the first page, asks before
 * finishing.
 */
package com.PELTEBEX.app;

import static android.Manifest.permission.*;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class Secondactivity extends AppCompatActivity {

    WebView webView;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
        if (AppConstants.DARK_STATUS_BAR_TEXT_ENABLE) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        List<String> permissions = new ArrayList<>();
        if (AppConstants.TURN_ON_CAMERA_PERMISSION) permissions.add(CAMERA);
        if (AppConstants.TURN_ON_LOCATION_PERMISSION) permissions.add(ACCESS_FINE_LOCATION);
        if (AppConstants.TURN_ON_STORAGE_PERMISSION) permissions.add(READ_EXTERNAL_STORAGE);
        if (AppConstants.TURN_ON_AUDIO_PERMISSION) permissions.add(RECORD_AUDIO);
        // With all four switches off the list stays empty, and no permission request is made.
        if (!permissions.isEmpty()) {
            requestPermissions(permissions.toArray(new String[0]), 1);
        }

        progressBar = findViewById(R.id.progressBar);
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUserAgentString(AppConstants.USER_AGENT);
        if (AppConstants.CLEAR_CACHE_ON_STARTUP_ENABLE) webView.clearCache(true);
        // The client reads AppConstants each time a callback runs, not once here, so flags changed
        // after onCreate take effect on the next call.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                if (AppConstants.TURN_ON_OPEN_EXTERNAL_LINKS && !AppConstants.TURN_ON_ALL_LINKS_THAT_DO_NOT_BELONG_TO_WEBSITE
                        && !TextUtils.equals(uri.getHost(), Uri.parse(AppConstants.WEB_URL).getHost())) {
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    return true;
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (AppConstants.TURN_ON_PROGRESS_BAR) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the bar whatever TURN_ON_PROGRESS_BAR says, so the bar is gone after each
                // finished load.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Every reported error gives the same toast, whatever errorCode or description
                // hold.
                Toast.makeText(Secondactivity.this, AppConstants.NO_INTERNET_MESSAGE, Toast.LENGTH_LONG).show();
            }
        });

        String url = getIntent().getStringExtra("openURL");
        // Both a missing extra (null) and an empty one fall back to WEB_URL.
        webView.loadUrl(TextUtils.isEmpty(url) ? AppConstants.WEB_URL : url);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            // The "No" button has no listener, so it only dismisses the dialog; "Yes" finishes the
            // activity.
            new AlertDialog.Builder(this).setMessage(AppConstants.EXIT_DIALOG_MESSAGE)
                    .setPositiveButton("Yes", (dialog, which) -> finish())
                    .setNegativeButton("No", null).show();
        }
    }
}
