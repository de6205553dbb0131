// Stand-in for the AI-Labs SDK holder of the application context.
package com.alibaba.ailabs.tg;

import android.content.Context;

public class UtilsConfig {
    private static final UtilsConfig INSTANCE = new UtilsConfig();
    private Context appContext;

    public static UtilsConfig getInstance() { return INSTANCE; }

    public Context getAppContext() { return appContext; }

    public void setAppContext(Context context) { appContext = context; }
}
