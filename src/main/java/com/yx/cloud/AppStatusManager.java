package com.yx.cloud;

/**
 * App status. It starts as -1 in every new process: a screen the system restores after the
 * process was killed then finds -1 and BaseActivity sends it back to WelcomeUI, which sets the
 * status once the app has started normally.
 */
public class AppStatusManager {

    private static final AppStatusManager INSTANCE = new AppStatusManager();
    private int appStatus = -1;

    private AppStatusManager() {
    }

    public static AppStatusManager getInstance() {
        return INSTANCE;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
