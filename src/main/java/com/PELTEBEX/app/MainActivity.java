/*
 * Shows the splash layout with themed system bars, then after SPLASH_TIMEOUT times 3000 ms (1
 * gives 3 seconds) replaces itself with Secondactivity. An "openURL" extra from a notification tap
 * is read, removed from the intent and forwarded, and the value sent on is an empty string when
 * there is no URL.
 */
package com.PELTEBEX.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    /**
     * Holds the delayed launch so onDestroy can cancel it.
     */
    private final Handler handler = new Handler();

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setNavigationBarColor(AppConstants.getnavbarcolor(getApplicationContext()));

        //update status bar theme
        getWindow().setStatusBarColor(AppConstants.getThemeColor(getApplicationContext()));
        setContentView(R.layout.splash_screenbackground);

        //sleep for display splash screen

            handler.postDelayed(new Runnable(){
                public void run() {
                    // Startup welcome screen 
                    String url = "";
                    try {
                        if (getIntent() != null && getIntent().hasExtra("openURL")) {
                            url = getIntent().getStringExtra("openURL");
                            try {
                                getIntent().removeExtra("openURL");
                            } catch (Exception e) {
                            }
                        }
                    } catch (Exception e) {
                        url = "";
                    }
                    // getStringExtra can return null, so it is normalised to an empty string for
                    // the receiver.
                    if (url == null) {
                        url = "";
                    }
                    Intent start = new Intent(MainActivity.this, Secondactivity.class);
                    // Clearing the task leaves Secondactivity alone, so back does not return to
                    // the splash.
                    start.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    start.putExtra("openURL", url);
                    startActivity(start);
                    finish();
                    
                }
            }, AppConstants.SPLASH_TIMEOUT*3000);
        
}

    @Override
    protected void onDestroy() {
        // Cancels the pending launch if the splash closes before the delay ends.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
