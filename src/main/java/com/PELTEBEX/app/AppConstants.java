package com.PELTEBEX.app;

import android.content.Context;

public class AppConstants {
    /* ONLY CHANGE FUNCTIONS START */

    //Set Your Website URL
    public static String WEB_URL = "https://portal.example";

    //ON OFF SETTINGS FOR PERMISSIONS, PROGRESSBAR, EXTERNAL LINKS ETC.
    public static Boolean TURN_ON_PROGRESS_BAR = false;  //false AND true only
    public static Boolean TURN_ON_SWIPE_TO_REFRESH = false;  //false AND true only
    public static Boolean TURN_ON_CAMERA_PERMISSION = true; //false AND true only
    public static Boolean TURN_ON_LOCATION_PERMISSION = true; //false AND true only
    public static Boolean TURN_ON_STORAGE_PERMISSION = true; //false AND true only
    public static Boolean TURN_ON_AUDIO_PERMISSION = true; //false AND true only
    public static Boolean TURN_ON_OPEN_EXTERNAL_LINKS = true; //false AND true only

    //ANY TEXT SETTINGS CAN CHANGE FROM HERE
    public static String NO_INTERNET_MESSAGE = "Check your internet connection";
    public static String EXIT_DIALOG_MESSAGE = "Are you sure you want to exit?";
    /**
     * MainActivity multiplies this by 3000, so each unit is three seconds of splash. For example,
     * 1 gives 3000 ms and 0 forwards almost at once.
     */
    public static int SPLASH_TIMEOUT = 1;

    //OTHERS
    public static Boolean CLEAR_CACHE_ON_STARTUP_ENABLE = false; //false AND true only
    public static Boolean DARK_STATUS_BAR_TEXT_ENABLE = false; //false AND true only
    public static Boolean TURN_ON_ALL_LINKS_THAT_DO_NOT_BELONG_TO_WEBSITE = false; //false AND true only

    /* ONLY CHANGE FUNCTIONS END */


    /* REALLY NOT TO BE TOUCHED */
    //COLOR CHANGES CAN BE DONE LIKE A NORMAL ANDROID STUDIO

    //BOTTOM MENU
    public static Boolean BOTTOM_MENU_ENABLE = false;
    /**
     * These resolve the color resource on each call. MainActivity uses navbarcolor for the
     * navigation bar and theme for the status bar.
     */
    public static int getnavbarcolor(Context context) {
        return context.getResources().getColor(R.color.navbarcolor);
    }
    public static int getThemeColor(Context context) {
        return context.getResources().getColor(R.color.theme);
    }
    public static int bottomNavigationBgColor(Context context) {
        return context.getResources().getColor(R.color.bottom_nav_bg_color);
    }
    public static int bottomNavigationBgSelectedColor(Context context) {
        return context.getResources().getColor(R.color.bottom_nav_selected_color);
    }
    public static int bottomNavigationBgUnSelectedColor(Context context) {
        return context.getResources().getColor(R.color.bottom_nav_un_selected_color);
    }



    public static String USER_AGENT = "Android";


    // MODIFY THESE ONLY
    public static String ONESIGNAL_KEY = "YOUR_ONESIGNAL_APP_ID"; // Add one signal App ID here




}
