package com.yx.cloud.utils;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import com.iot.common.utils.Event;
import com.yx.cloud.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Where the user's head picture is kept: the file the camera writes (AccountManagActivity) and
 * the one a picture chosen from the album is copied to.
 */
public class UserHeadUtil {

    public static String getHeadPicturePath() {
        Context context = MyApplication.get();
        return context.getExternalCacheDir().getAbsolutePath() + "/nbinpic/"
                + AppUtil.getPackageName(context) + "UserIcon.png";
    }

    /**
     * Copies the picture at the given Uri to the head picture file off the main thread, then
     * posts event 161 with the result.
     */
    public static class SavePictureTask extends AsyncTask<Uri, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Uri... uris) {
            File file = new File(getHeadPicturePath());
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            try (InputStream in = MyApplication.get().getContentResolver().openInputStream(uris[0]);
                 OutputStream out = new FileOutputStream(file)) {
                if (in == null) {
                    return false;
                }
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                return true;
            } catch (IOException | SecurityException e) {
                e.printStackTrace();
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean saved) {
            Event.newBuilder().type(161).result(saved).send();
        }
    }
}
