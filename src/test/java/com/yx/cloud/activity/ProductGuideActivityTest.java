/*
 * Connects a hand-built robot through AppContext and opens ProductGuideActivity. Tapping the
 * usage-method entry must start RobotArchitectureActicity. That page is built from the captured
 * intent, and its web view must load the usage-method page under the configured product guide
 * folder, with the usage-method string as its title.
 */
package com.yx.cloud.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.iot.base.service.IOTProductManager;
import com.iot.product.sweeper.bean.Robot;
import com.iot.sweeper.AppContext;
import com.yx.cloud.AppStatusManager;
import com.yx.cloud.R;
import com.yx.cloud.SignedInApp;
import com.yx.cloud.product.ProductConfigConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The product guide of the open robot: an entry opens its page of the robot's guide.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductGuideActivityTest {

    @Test
    public void anEntryLoadsThatPageOfTheRobotsGuide() {
        // App status and the connected robot are set before the guide is built, so the guide reads
        // this robot's config.
        AppStatusManager.getInstance().setAppStatus(2);
        Robot robot = (Robot) IOTProductManager.getProduct("x3-full");
        robot.setDeviceId("robot-1");
        robot.setProductId("x3-full");
        AppContext.get().connectDevice(robot);

        ProductGuideActivity guide = Robolectric.buildActivity(ProductGuideActivity.class).setup().get();
        SignedInApp.click(guide.findViewById(R.id.ll_useMethod));
        // The started intent is replayed into a new activity, because Robolectric records the
        // start without launching the page.
        Intent toPage = shadowOf(guide).getNextStartedActivity();
        RobotArchitectureActicity page = Robolectric.buildActivity(RobotArchitectureActicity.class, toPage).setup().get();

        String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        // The expected path segment comes from the same config key the app uses, so the check
        // follows whatever value the connected product's config holds.
        String product = AppContext.getConfig().optString(ProductConfigConstants.productGuide);
        // The URL is passed as the assertion message, so a failure shows what was loaded; only the
        // prefix is checked.
        assertTrue(url, url.startsWith("http://guide.example/ProductGuide/" + product + "/UsageMethod"));
        assertEquals(guide.getString(R.string.U_UsageMethod), ((android.widget.TextView) page.findViewById(R.id.tv_title)).getText().toString());
    }
}
