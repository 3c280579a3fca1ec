/*
 * Sets up OneSignal push messaging at process start and turns each notification tap into a fresh
 * launch of MainActivity, passing any launch URL as the "openURL" extra.
 */
package com.PELTEBEX.app;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.onesignal.OneSignal;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        // OneSignal Initialization
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.initWithContext(this);
        OneSignal.setAppId(AppConstants.ONESIGNAL_KEY);

        // Method to handle OneSignal push notifications when clicked.
        OneSignal.setNotificationOpenedHandler(result -> {
            // Stays empty when the notification has no launch URL or reading it throws, so the app
            // still opens.
            String url = "";
            try {
                url = result.getNotification().getLaunchURL();
            } catch (Exception e) {
            }
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            // NEW_TASK allows starting from the application context; CLEAR_TASK drops any open
            // screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            if (!TextUtils.isEmpty(url)) {
                intent.putExtra("openURL", url);
                Log.d("=====url===", url);
            }
            startActivity(intent);
        });
    }
}
