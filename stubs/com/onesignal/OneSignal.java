// Stand-in for the OneSignal push SDK, not served here: what App calls, and openNotification, a tap.
package com.onesignal;

public class OneSignal {
    public enum LOG_LEVEL { NONE, VERBOSE }

    public interface NotificationOpenedHandler {
        void notificationOpened(OpenedResult result);
    }

    public record Notification(String getLaunchURL) {
    }

    public record OpenedResult(Notification getNotification) {
    }

    private static NotificationOpenedHandler openedHandler;

    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLevel) {
    }

    public static void initWithContext(android.content.Context context) {
    }

    public static void setAppId(String appId) {
    }

    public static void setNotificationOpenedHandler(NotificationOpenedHandler handler) {
        openedHandler = handler;
    }

    /**
     * Not a OneSignal call: this stub fires the registered handler, as a tap would.
     */
    public static void openNotification(String launchURL) {
        openedHandler.notificationOpened(new OpenedResult(new Notification(launchURL)));
    }
}
