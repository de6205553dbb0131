// The start command's runner, standing in for a phone: under Robolectric it starts the app the way
// its host does (MyApplication from the manifest, then the launcher WelcomeUI), with the cloud and
// robot stand-ins running and the app's host settings pointed at them, follows the screens the app
// opens by itself, prints the screen it reaches and saves a PNG of it (target/start-screen.png).
// Run: mvn -B test -Dtest=StartApp
package standin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    static CloudStandIn cloud;
    static LaserRobotStandIn laser;
    static GyroRobotStandIn gyro;

    /** Runs before the application is created, so the app's settings see the stand-ins. */
    @BeforeClass
    public static void startHosts() throws Exception {
        cloud = new CloudStandIn().start();
        cloud.trustInThisJvm();
        System.setProperty("yugong.auth.url", cloud.authUrl());
        laser = new LaserRobotStandIn(cloud, "5c:c3:36:00:00:01");
        System.setProperty("yx.robot.tcp.host", "127.0.0.1");
        System.setProperty("yx.robot.tcp.port", String.valueOf(laser.listenTcp("127.0.0.1", 0)));
        gyro = new GyroRobotStandIn(cloud, "5c:c3:36:00:00:02");
        System.setProperty("yx.robot.ap.url", gyro.listenHttp());
        System.out.println("[start] cloud login URL " + cloud.authUrl());
    }

    @AfterClass
    public static void stopHosts() throws Exception {
        laser.stop();
        gyro.stop();
        cloud.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(
                (Class<Activity>) Class.forName("com.yx.cloud.activity.WelcomeUI")).setup().get();
        // follow the screens the app opens by itself (the splash waits five seconds)
        for (int hops = 0; hops < 5; hops++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) break;
            Class<Activity> type = (Class<Activity>) Class.forName(next.getComponent().getClassName());
            activity = Robolectric.buildActivity(type, next).setup().get();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("[start] screen reached: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] saved " + png.getPath());
    }
}
