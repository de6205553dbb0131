/*
 * Shows the detail of one message whose fields all arrive as Intent string extras, and loads a
 * robot icon from a URL in the background. onCreate copies title, type, content and time into the
 * bound views, hides the extra field, sets the default head-portrait icon, then starts
 * loadRobotIcon. That AsyncTask downloads and decodes the image off the main thread through
 * getLocalOrNetBitmap. It swaps the image in on the main thread only when a bitmap came back, so
 * on any failure that yields null the default icon stays.
 */
package com.yx.cloud.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;

import com.yx.cloud.R;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.databinding.MessgeparticularsActivityBinding;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.RomUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class MessageParticularsActivity extends BaseActivity implements View.OnClickListener {

    private MessgeparticularsActivityBinding binding;

    @Override
    public void onCreate() {
        binding = MessgeparticularsActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        binding.tvMessageParticularsTitle.setText(title);
        String type = intent.getStringExtra("type");
        binding.tvMessageType.setText(type);
        String content = intent.getStringExtra("content");
        binding.tvMessageContent.setText(content);
        String time = intent.getStringExtra("time");
        binding.tvMessageTime.setText(time);
        binding.tvMessageExtra.setVisibility(View.GONE);
        binding.ivMessageParticularsReturn.setOnClickListener(this);

        String iconUrl = intent.getStringExtra("icon");
        // The default icon is shown first so the view is filled while the download runs, and it
        // stays if no bitmap comes back.
        binding.WarningMesIcon.setImageResource(R.mipmap.headportrait_icon);

        loadRobotIcon(iconUrl);
    }

    @Override
    public void onClick(View v) {
        // Repeated taps inside the RomUtils fast-click window are ignored.
        if (RomUtils.isFastClick()) return;
        final int id = v.getId();
        if (id == R.id.iv_messageParticularsReturn) {
            Intent_utils.backIntent(this);
        }
    }

    private void loadRobotIcon(String url) {
        AsyncTask<String, Void, Bitmap> loadImageTask = new AsyncTask<String, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(String... params) {
                // Any exception thrown during the download is caught here and turned into a null
                // result, which onPostExecute skips.
                try {
                    return getLocalOrNetBitmap(params[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // onPostExecute runs on the main thread, so the view can be updated here but not
                // in doInBackground.
                if (bitmap != null)
                    binding.WarningMesIcon.setImageBitmap(bitmap);
            }
        };
        loadImageTask.execute(url);
    }

    public Bitmap getLocalOrNetBitmap(String url) {
        // Decoded up front as the fallback: it is returned when url is null or when an IOException
        // ends the download.
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.headportrait_icon);

        if (url != null) {
            InputStream in = null;
            // The URL is read in 1 KiB blocks through 2 KiB buffers into an in-memory stream. For
            // example, a 10 KiB image takes at least ten reads, because read may return fewer
            // bytes than the block holds.
            try {
                in = new BufferedInputStream(new URL(url).openStream(), 2 * 1024);
                final ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
                final OutputStream out = new BufferedOutputStream(dataStream, 2 * 1024);
                final byte[] block = new byte[1024];
                int c;
                while ((c = in.read(block)) != -1) {
                    out.write(block, 0, c);
                }
                // The flush moves bytes still held in the BufferedOutputStream into dataStream;
                // without it toByteArray could miss the tail of the image.
                out.flush();
                byte[] data = dataStream.toByteArray();

                // If the bytes are not a decodable image, BitmapFactory returns null here instead
                // of the fallback, so the caller keeps the default icon.
                return BitmapFactory.decodeByteArray(data, 0, data.length);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The input stream is closed on every path; the output streams only wrap memory.
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return bitmap;
    }

}
