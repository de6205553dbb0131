/*
 * Shows the song playing on a device and sends play, pause, skip, seek, volume and play-mode
 * commands to it through the AliGenieSdk singleton, each command on its own worker thread. Results
 * come back as EventBus events, handled on the main thread in onMessageEvent, which update the
 * shared deviceStatus and musicInfo fields. A MainHandler runs two self-rescheduling loops:
 * message 1029 asks for the playing item every 3 seconds while requestPlayingItem is true, and
 * message 1031 redraws progress, the play button, the volume bar and the disc and arm animations
 * once a second from deviceStatus. After the user drags a seek bar, syncing of that bar waits
 * until two successful 1028 device-status events have arrived, so the device's older value does
 * not snap the bar back.
 */
package com.yx.cloud.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.iot.common.utils.Event;
import com.yx.cloud.R;
import com.yx.cloud.base.BaseActivity;
import com.yx.cloud.product.sdk.tmall.AliGenieSdk;
import com.yx.cloud.product.sdk.tmall.DeviceStatus;
import com.yx.cloud.product.sdk.tmall.MusicInfo;
import com.yx.cloud.utils.DateUtils;
import com.yx.cloud.utils.Intent_utils;
import com.yx.cloud.utils.RomUtils;
import com.yx.cloud.utils.StatusBarColorUtils;
import com.yx.cloud.utils.ToastUtil;
import com.yx.cloud.view.MusicBottomSheetDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.SoftReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MusicPlayingActivity extends BaseActivity implements View.OnClickListener {

    private ImageView ivReturn;
    private TextView tvMusicTitle;
    private CircleImageView ciMusicCover;
    private TextView tvMusicTitleBlow;
    private TextView tvMusicSinger;
    private SeekBar sbProgress;
    private TextView tvPlayingProgress;
    private TextView tvTotalProgress;
    private ImageView ivPlayingMode;
    private ImageView ivPreMusic;
    private ImageView ivNextMusic;
    private ImageView ivPlayMusic;
    private ImageView ivPlayingList;
    private SeekBar sbMusicVolumeValue;
    private LinearLayout llMusicVolumeIcon;
    /**
     * Snapshot taken from AliGenieSdk.getCurrentMusic() in onCreate, filled in by 1028 events and
     * saved back with setCurrentMusic; when it is null, updateStatus draws from musicInfo instead.
     */
    private DeviceStatus deviceStatus;
    private ImageView ivRecordArm;
    private ObjectAnimator discObjectAnimator;
    private ObjectAnimator armObjectAnimator;
    private Handler handler;
    /**
     * Song passed in as JSON in the "musicInfo" intent extra and replaced by each successful 1024
     * event; its raw id decides in the 1028 handling whether a device report belongs to this song,
     * and its audio length caps the shown progress.
     */
    private MusicInfo musicInfo;
    /**
     * updateStatus compares the device status with CurrentPlayStatus each tick, so the arm and
     * disc animations start or reverse once per transition and not on every tick; the starting
     * value "finish" means the first status read counts as a change unless it is also "finish".
     */
    private boolean playStatusChange = false;
    private String CurrentPlayStatus = "finish";
    private RequestOptions options;
    /**
     * lastProgress is the last device progress seen and currentProgress is the shown value; for
     * example, if the device reports 43 while lastProgress is 40, the tick sets currentProgress to
     * 43 and, when playing, adds one to show 44.
     */
    private int lastProgress = 0;
    private int currentProgress = 0;
    /**
     * Play-mode level as produced by getMusicMode(String): 0 Shuffle, 1 Repeat, 2 RepeatOne, 3
     * anything else; it also selects the image level of the mode button.
     */
    int playMode = 3;
    private ImageView ivMuted;
    boolean muted = false;
    /**
     * When changeVolume or progressControl is false, updateStatus stops copying device values into
     * that seek bar; volumeCount and progressCount count successful 1028 events, and on the second
     * one the flag is set back to true.
     */
    boolean changeVolume = true;
    boolean progressControl = true;
    int volumeCount = 0;
    int progressCount = 0;
    private ImageView ivRightImage;
    MusicBottomSheetDialog musicBottomSheetDialog;
    /**
     * Both flags are set in initData and onDestroy; in this class only requestPlayingItem is read,
     * to decide whether the 1029 loop keeps going.
     */
    public static volatile boolean refreshDeviceStatus;
    public static volatile boolean requestPlayingItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.musicplaying_activity);
        StatusBarColorUtils.setStatusBarColor(this, R.color.status_bar_color,"1");
        // EventBus throws if the same subscriber is registered twice, so registration is guarded.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }

        // deviceStatus must be read before initView, which fills the seek bars and buttons from
        // it.
        deviceStatus = AliGenieSdk.get().getCurrentMusic();
        String musicInfoStr = getIntent().getStringExtra("musicInfo");
        // Gson returns null for a null JSON string, so a missing extra leaves musicInfo null and
        // the pause marking below is skipped.
        musicInfo = new Gson().fromJson(musicInfoStr, MusicInfo.class);

        if (musicInfo != null) {
            // Both the passed song and the cached device status start as paused; the 1028 handling
            // later replaces the status with the device's report.
            musicInfo.setMusicPlayStatus("pause");
            deviceStatus.getMusicInfo().setMusicPlayStatus("pause");
        }

        // initView must come first: initData builds animators on views found there and starts the
        // handler loops that write to them.
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();

        //关闭音乐底部列表Dialog
        if (musicBottomSheetDialog != null) musicBottomSheetDialog.dismiss();
    }

    /**
     * 沉浸式状态栏
     */
    public void initSystemBar(Context context, int colorId) {
        // Status-bar color only takes effect when the translucent flag is cleared and the window
        // draws the system bar background; the light flag makes the status-bar icons dark. Only
        // applied on Android 5.0 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0及以上
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(context, colorId));
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each loop reposts itself only while handling its own message, so removing the pending
        // 1029 and 1031 messages ends both loops.
        EventBus.getDefault().unregister(this);
        requestPlayingItem = true;
        refreshDeviceStatus = false;
        if (handler != null) {
            handler.removeMessages(1029);
            handler.removeMessages(1031);
        }
    }

    private void initView() {
        ivReturn = findViewById(R.id.iv_music_playing_return);
        tvMusicTitle = findViewById(R.id.tv_music_playing_title);
        ciMusicCover = findViewById(R.id.iv_music_playing_icon);
        tvMusicTitleBlow = findViewById(R.id.tv_music_playing_name);
        tvMusicSinger = findViewById(R.id.tv_music_playing_singer);
        sbProgress = findViewById(R.id.volumeSetting_seekBar);
        tvPlayingProgress = findViewById(R.id.tv_playing_progress);
        tvTotalProgress = findViewById(R.id.tv_total_progress);
        ivPlayingMode = findViewById(R.id.iv_music_playing_mode);
        ivPreMusic = findViewById(R.id.iv_previous_song);
        ivNextMusic = findViewById(R.id.iv_next_song);
        ivPlayMusic = findViewById(R.id.iv_play_music);
        ivPlayingList = findViewById(R.id.iv_music_playing_list);
        llMusicVolumeIcon = findViewById(R.id.ll_music_volume_icon);
        sbMusicVolumeValue = findViewById(R.id.sb_music_volume_value);
        ivRecordArm = findViewById(R.id.iv_record_arm);
        ivMuted = findViewById(R.id.iv_volume_muted);
        ivRightImage = findViewById(R.id.iv_music_playing_right);

        sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Seeking sends only the final position, when the finger lifts.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //设置操作进度标记
                progressControl = false;
                // The flag and counter are set on the main thread before the request is
                // sent. See the 1028 handling for when syncing resumes.
                progressCount = 0;

                // Storing the dragged value at once lets the next 1031 tick draw it, and while
                // progressControl is false the device's older progress cannot overwrite it.
                currentProgress = seekBar.getProgress();
                // The SDK call runs off the main thread; the worker reads the bar's position again
                // when it runs.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        setMusicProgress(seekBar.getProgress());
                    }
                }).start();
            }
        });

        sbMusicVolumeValue.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //设置操作音量标记
                        changeVolume = false;
                        volumeCount = 0;

                        // The new volume is sent with the current muted state, which is taken from
                        // deviceStatus in initView.
                        setMusicVolumeValue(seekBar.getProgress(), muted);
                    }
                }).start();
            }
        });

        ivReturn.setOnClickListener(this);
        ivPlayingMode.setOnClickListener(this);
        ivPreMusic.setOnClickListener(this);
        ivNextMusic.setOnClickListener(this);
        ivPlayingList.setOnClickListener(this);
        llMusicVolumeIcon.setOnClickListener(this);
        ivPlayMusic.setOnClickListener(this);
        ivMuted.setOnClickListener(this);
        ivRightImage.setOnClickListener(this);

        // Progress and total length are shown in the same units the device reports, converted to
        // text by DateUtils.timeConversion; the bar's maximum is the song length.
        if (deviceStatus != null) {
            sbProgress.setMax(deviceStatus.getMusicInfo().getAudioLength());
            sbProgress.setProgress(deviceStatus.getMusicInfo().getProgress());
            tvPlayingProgress.setText(DateUtils.timeConversion(deviceStatus.getMusicInfo().getProgress()));
            tvTotalProgress.setText(DateUtils.timeConversion(deviceStatus.getMusicInfo().getAudioLength()));
            if (deviceStatus.getMusicInfo().getMusicPlayStatus().equals("play")) {
                ivPlayMusic.setImageResource(R.mipmap.pause_music_icon);
            } else {
                ivPlayMusic.setImageResource(R.mipmap.play_music_icon);
            }

            sbMusicVolumeValue.setProgress(deviceStatus.getVolume());
            // Image level 2 of the mute icon shows muted and level 1 unmuted.
            if (deviceStatus.isMuted()) {
                muted = true;
                ivMuted.setImageLevel(2);
            } else {
                muted = false;
                ivMuted.setImageLevel(1);
            }
        }
    }

    private void initData() {
        // The cover disc turns a full 360 degrees every 12 seconds at constant speed and restarts
        // forever.
        discObjectAnimator = ObjectAnimator.ofFloat(ciMusicCover, "rotation", 0.0f, 360.0f);
        discObjectAnimator.setDuration(12000);
        discObjectAnimator.setInterpolator(new LinearInterpolator());
        discObjectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        discObjectAnimator.setRepeatMode(ValueAnimator.RESTART);

        // The record arm swings 20 degrees over half a second; reverse() swings it back along the
        // same path.
        armObjectAnimator = ObjectAnimator.ofFloat(ivRecordArm, "rotation", 0.0f, 20.0f);
        armObjectAnimator.setDuration(500);
        armObjectAnimator.setInterpolator(new LinearInterpolator());
        armObjectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The arm's end fires both after it swings on and after it swings back, so the
                // disc is only started or resumed when the status is "play"; after a pause the
                // reversed arm ends without restarting the disc.
                if (deviceStatus != null) {
                    if (deviceStatus.getMusicInfo().getMusicPlayStatus().equals("play")) {
                        if (!discObjectAnimator.isRunning()) {
                            discObjectAnimator.start();
                        } else if (discObjectAnimator.isPaused()) {
                            discObjectAnimator.resume();
                        }
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        // Pivot is given in pixels within the arm view, so the arm turns about that point and not
        // about its center.
        ivRecordArm.setPivotX(30);
        ivRecordArm.setPivotY(60);

        // Flags must be set before the first messages are sent, since getPlayItem returns without
        // rescheduling when requestPlayingItem is false.
        requestPlayingItem = true;
        refreshDeviceStatus = true;
        // Used for every cover loaded in updateView: a placeholder while loading and corners
        // rounded with radius 20.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.music_cover_default);
        this.options = options.transform(new RoundedCorners(20));

        // Handler is created on the main thread, so both loops run there and may touch views.
        handler = new MainHandler(this);
        // Both loops start at once; after this each reposts itself with its own delay.
        handler.sendEmptyMessage(1029);
        handler.sendEmptyMessage(1031);
    }

    /**
     * Holds the activity only through a SoftReference, so pending messages do not keep it strongly
     * reachable; when the reference is cleared the message is ignored and that loop is not
     * reposted.
     */
    public static class MainHandler extends Handler {
        SoftReference<MusicPlayingActivity> musicPlayingActivitySoftReference;

        public MainHandler(MusicPlayingActivity activity) {
            musicPlayingActivitySoftReference = new SoftReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1029) {
                if (musicPlayingActivitySoftReference.get() != null) {
                    musicPlayingActivitySoftReference.get().getPlayItem();
                }
            }

            if (msg.what == 1031) {
                if (musicPlayingActivitySoftReference.get() != null) {
                    musicPlayingActivitySoftReference.get().updateStatus();
                }
            }
        }
    }

    private void getPlayItem() {
        // Stops the 1029 loop: returning here skips the repost below.
        if (!requestPlayingItem) {
            return;
        }
        // A new thread is started on each tick so the SDK request does not block the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.d("music","get Playing item");
                AliGenieSdk.get().getPlayingItem();
            }
        }).start();

        // Removing before reposting keeps at most one 1029 message pending.
        handler.removeMessages(1029);
        handler.sendEmptyMessageDelayed(1029, 3000);
    }

    /**
     * These wrappers pass straight to the AliGenieSdk singleton and are called from worker threads
     * in onClick and the seek-bar listeners.
     */
    private void indexControlPlay(int index) {
        AliGenieSdk.get().indexControlPlay(index);
    }

    private void previousAndNextControl(String direction) {
        AliGenieSdk.get().previousAndNext(direction);
    }

    private void setMusicVolumeValue(int volume, Boolean isMuted) {
        AliGenieSdk.get().volumeControl(volume, isMuted);
    }

    private void setMusicProgress(int progress) {
        AliGenieSdk.get().progressControl(progress);
    }

    private void playAndPause(String action) {
        AliGenieSdk.get().playAndPause(action);
    }

    private void playModeControl(String mode) {
        AliGenieSdk.get().playModeControl(mode);
    }

    @Override
    public void onClick(View v) {
        // Taps arriving too quickly after the previous one are dropped.
        if (RomUtils.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.iv_music_playing_return:
                Intent_utils.backIntentFromTop(this);
                break;
            case R.id.iv_music_playing_right:
                Intent_utils.backIntentFromTop(this);
                break;
            case R.id.iv_music_playing_mode:
                //设置播放模式
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Mode cycles 3, 0, 1, 2, 3: from 3 (Normal) it goes to 0 (Shuffle),
                        // otherwise to the next level, and level 3 maps back to "Normal" in
                        // getMusicMode(int). playMode itself changes only when the 1019 event or
                        // updateView reports the device's mode.
                        if (playMode == 3) {
                            playModeControl(getMusicMode(0));
                            Log.d("music","====================play mode " + 0);
                        } else {
                            playModeControl(getMusicMode(playMode + 1));
                            Log.d("music","====================play mode " + playMode + "1");
                        }
                    }
                }).start();
                break;
            case R.id.iv_previous_song:
                //前一首播放
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        previousAndNextControl("PREVIOUS");
                    }
                }).start();
                break;
            case R.id.iv_play_music:
                //继续播放或暂停播放
                if (deviceStatus != null) {
                    if (deviceStatus.getMusicInfo().getMusicPlayStatus().equals("play")) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                playAndPause("Pause");
                                Log.d("music","====================play");
                            }
                        }).start();
                    } else if (deviceStatus.getMusicInfo().getMusicPlayStatus().equals("pause")) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                playAndPause("Play");
                                Log.d("music","====================play");
                            }
                        }).start();
                    } else {
                        if (deviceStatus.getMusicInfo().getMusicPlayStatus().equals("finish")) {
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    indexControlPlay(deviceStatus.getMusicInfo().getPos());
                                    Log.d("music","====================finish");
                                }
                            }).start();
                        }
                    }
                }
                break;
            case R.id.iv_next_song:
                //下一首播放
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        previousAndNextControl("NEXT");
                    }
                }).start();
                break;
            case R.id.iv_music_playing_list:
                //音乐底部列表
                musicBottomSheetDialog = new MusicBottomSheetDialog();
                musicBottomSheetDialog.show(getSupportFragmentManager(),"tag");
                break;
            case R.id.ll_music_volume_icon:
                //设置静音
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        setMusicVolumeValue(0, true);
                    }
                }).start();
                break;
            case R.id.iv_volume_muted:
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Muting is sent only when the volume is above 5, the level at or below
                        // which updateStatus already shows the muted icon; changeVolume is cleared
                        // so the bar stops syncing until two 1028 results arrive, and volumeCount
                        // is not reset here.
                        if (deviceStatus != null && deviceStatus.getVolume() > 5) {
                            //设置操作音量标记
                            changeVolume = false;

                            setMusicVolumeValue(0, true);
                            Log.d("music","==================== set volume"
                                    + deviceStatus.getVolume() + "muted is " + !muted);
                        }
                    }
                }).start();
                break;
            default:
                break;
        }
    }

    /**
     * Handled on the main thread, so views may be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(Event event) {
        switch (event.getType()) {
            // On failure these events carry the error text as a String in the content.
            case 1018:
            case 1020:
            case 1021:
                if (!event.isResult()) {
                    ToastUtil.show(this, (String) event.getContent(), Toast.LENGTH_SHORT);
                }
                break;
            case 1019:
                // On success the content is the device's mode name, mapped to a level for playMode
                // and the mode image.
                if (event.isResult()) {
                    int mode = getMusicMode((String) event.getContent());
                    playMode = mode;
                    ivPlayingMode.setImageLevel(mode);
                } else {
                    ToastUtil.show(this, (String) event.getContent(), Toast.LENGTH_SHORT);
                }
                break;
            case 1022:
                //播放下一首或前一首
                if (event.isResult()) {
                    String direction = (String) event.getExtra();
                    MusicInfo musicInfo = (MusicInfo) event.getContent();
                    // A null song means there is no next or previous one; "NEXT" shows the
                    // last-song message and any other direction the first-song message.
                    if (musicInfo == null) {
                        if (direction.equals("NEXT")) {
                            ToastUtil.show(this, getString(R.string.M_T_Last), Toast.LENGTH_SHORT);
                        } else {
                            ToastUtil.show(this, getString(R.string.M_T_First), Toast.LENGTH_SHORT);
                        }
                    } else {
                        updateDeviceStatus(musicInfo);//修改当前状态

                        updateView(musicInfo);//刷新数据
                    }
                } else {
                    ToastUtil.show(this, (String) event.getContent(), Toast.LENGTH_SHORT);
                }
                break;
            case 1024: //获取当前播放歌曲信息结果数据
                if (event.isResult()) {
                    // Replacing musicInfo here matters: the 1028 handling compares device reports
                    // against this song's raw id.
                    musicInfo = (MusicInfo) event.getContent();
                    updateDeviceStatus(musicInfo);//修改当前状态
                    updateView(musicInfo);//刷新数据
                } else {
                    ToastUtil.show(this, (String) event.getContent(), Toast.LENGTH_SHORT);
                }
                break;
            case 1028: //获取设备状态结果数据
                if (event.isResult()) {
                    // Same song: deviceStatus takes the musicInfo object itself, then copies play
                    // status, progress, mute and volume from the report and saves it. Different
                    // song: only the play status is set to "pause" until the two ids match.
                    DeviceStatus deviceStatusNew = (DeviceStatus)event.getContent();

                    //判断是否切换点击播放歌曲
                    if (musicInfo.getRawId().equals(deviceStatusNew.getMusicInfo().getRawId())) {
                        //两个歌曲一样
                        deviceStatus.setMusicInfo(musicInfo);
                        deviceStatus.getMusicInfo().setMusicPlayStatus(deviceStatusNew.getMusicInfo().getMusicPlayStatus());
                        deviceStatus.getMusicInfo().setProgress(deviceStatusNew.getMusicInfo().getProgress());
                        deviceStatus.setMuted(deviceStatusNew.isMuted());
                        deviceStatus.setVolume(deviceStatusNew.getVolume());

                        //保存当前设备状态
                        AliGenieSdk.get().setCurrentMusic(deviceStatus);
                    } else {
                        //两个歌曲不一样
                        //切换播放歌曲后，获取设备当前播放信息，修改播放状态
                        deviceStatus.getMusicInfo().setMusicPlayStatus("pause");
                    }

                    // Counts successful reports after a drag; for example volumeCount goes 0, 1, 2
                    // on two reports, then changeVolume is set back to true and the count reset to
                    // 0.
                    if (!changeVolume) {
                        volumeCount++;
                    }
                    if (volumeCount == 2) {
                        changeVolume = true;
                        volumeCount = 0;
                    }
                    if (!progressControl) {
                        progressCount++;
                    }
                    if (progressCount == 2) {
                        progressControl = true;
                        progressCount = 0;
                    }
                } else {
                    // Failure content is logged as a String.
                    Log.i("music", "设备状态详情" + (String)event.getContent());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sets the bar's maximum but not its position, which the 1031 tick draws from currentProgress.
     */
    private void updateView(MusicInfo musicInfo) {
        tvMusicTitle.setText(musicInfo.getTitle());
        tvMusicTitleBlow.setText(musicInfo.getTitle());
        tvMusicSinger.setText(musicInfo.getSingers());
        tvTotalProgress.setText(DateUtils.timeConversion(musicInfo.getAudioLength()));
        sbProgress.setMax(musicInfo.getAudioLength());

        int mode = getMusicMode(musicInfo.getPlayMode());
        playMode = mode;
        ivPlayingMode.setImageLevel(mode);

        String musicIcon = musicInfo.getCoverUrl();
        // A null or empty cover URL shows the local default cover; otherwise Glide loads the URL
        // with the shared placeholder and rounded-corner options.
        if (musicIcon == null || musicIcon.equals("")) {
            ciMusicCover.setImageResource(R.mipmap.record_music_cover_default);
        } else {
            Glide.with(MusicPlayingActivity.this).load(musicIcon)
                    .apply(options).into(ciMusicCover);
        }
    }

    private void updateDeviceStatus(MusicInfo musicInfo) {
        // Same song: keeps the current status and copies only the list position before saving.
        // Different song: resets to paused at progress 0 with the new length, without saving and
        // without changing the stored raw id.
        if (deviceStatus.getMusicInfo().getRawId().equals(musicInfo.getRawId())) {
            deviceStatus.getMusicInfo().setPos(musicInfo.getPos());
            //保存当前设备状态
            AliGenieSdk.get().setCurrentMusic(deviceStatus);
            Log.d("updateDeviceStatus", "updateDeviceStatus ===" + musicInfo.getPos());
        } else {
            deviceStatus.getMusicInfo().setMusicPlayStatus("pause");
            deviceStatus.getMusicInfo().setProgress(0);
            deviceStatus.getMusicInfo().setAudioLength(musicInfo.getAudioLength());
        }
    }

    /**
     * Maps a mode name to a level: Repeat 1, Shuffle 0, RepeatOne 2, and null or any other name 3.
     */
    private int getMusicMode(String playMode) {
        if (playMode == null) {
            return 3;
        }

        if (playMode.equals("Repeat")) {
            return 1;
        } else if (playMode.equals("Shuffle")) {
            return 0;
        } else if (playMode.equals("RepeatOne")) {
            return 2;
        } else {
            return 3;
        }
    }

    /**
     * Runs once a second from the 1031 message; reads deviceStatus, updated by 1028 events, and
     * keeps the bars and animations in step with it.
     */
    private void updateStatus() {
        if (deviceStatus != null) {
            Log.d("updateStatus", "get progress==*" + deviceStatus.getMusicInfo().getProgress());

            //未拖动进度条时，同步设备播放进度
            if (progressControl) {
                if (lastProgress != deviceStatus.getMusicInfo().getProgress()) {
                    lastProgress = deviceStatus.getMusicInfo().getProgress();
                    currentProgress = deviceStatus.getMusicInfo().getProgress();
                    Log.d("updateStatus", "set progress==*" + currentProgress);
                }
            }

            // playStatusChange is true only on the tick where the status differs from the previous
            // one; for example "pause" then "play" sets it once, and a second "play" tick clears
            // it.
            if (!deviceStatus.getMusicInfo().getMusicPlayStatus().equals(CurrentPlayStatus)) {
                playStatusChange = true;
                CurrentPlayStatus = deviceStatus.getMusicInfo().getMusicPlayStatus();
            } else {
                playStatusChange = false;
            }

            if (deviceStatus.getMusicInfo().getMusicPlayStatus().equals("play")) {
                if (playStatusChange) {
                    // Only the arm starts here; the disc starts or resumes when the arm's swing
                    // ends.
                    armObjectAnimator.start();
                    Log.d("updateStatus", "pause === armObjectAnimator start==*" + currentProgress);
                }
                ivPlayMusic.setImageResource(R.mipmap.pause_music_icon);
                // Progress advances by one on each tick while playing, between device reports.
                currentProgress = currentProgress + 1;
                Log.d("updateStatus", "playing === refresh progress==*" + currentProgress);
            } else {
                if (deviceStatus.getMusicInfo().getMusicPlayStatus().equals("pause")) {
                    if (playStatusChange) {
                        // On a change to pause, the disc is paused in place and the arm swings
                        // back, only if the disc is running.
                        if (discObjectAnimator.isRunning()) {
                            discObjectAnimator.pause();
                            armObjectAnimator.reverse();
                            Log.d("updateStatus", "pause === armObjectAnimator reverse==*" + currentProgress);
                        }
                    }
                    ivPlayMusic.setImageResource(R.mipmap.play_music_icon);
                    Log.d("updateStatus", "pause ==== refresh progress==*" + currentProgress);
                } else if (deviceStatus.getMusicInfo().getMusicPlayStatus().equals("finish")) {
                    if (playStatusChange) {
                        if (discObjectAnimator.isRunning()) {
                            // On a change to finish, the arm swings back and the disc is ended
                            // instead of paused.
                            armObjectAnimator.reverse();
                            discObjectAnimator.end();
                            Log.d("updateStatus", "finish === armObjectAnimator reverse==*" + currentProgress);
                        }
                        ivPlayMusic.setImageResource(R.mipmap.play_music_icon);
                    }
                    Log.d("updateStatus", "finish ==== refresh progress==*" + currentProgress);
                }
            }

            //如果播放进度超过歌曲总时长，则设置为歌曲总时长
            if (musicInfo != null ) {
                // For example, with an audio length of 200 and currentProgress 201 after a tick,
                // the shown value becomes 200.
                if (currentProgress >= musicInfo.getAudioLength()) {
                    currentProgress = musicInfo.getAudioLength();
                }
            }
            tvPlayingProgress.setText(DateUtils.timeConversion(currentProgress));
            sbProgress.setProgress(currentProgress);

            // Volumes of 5 or less show the muted image even when the device is not marked muted.
            if (deviceStatus.getVolume() <= 5) {
                ivMuted.setImageLevel(2);
            } else {
                ivMuted.setImageLevel(1);
            }

            //未拖动音量条时，同步设备音量
            if (changeVolume) {
                sbMusicVolumeValue.setProgress(deviceStatus.getVolume());
            }
        } else {
            // Without a device status, the passed-in song's own progress and length are shown,
            // with no ticking.
            if (musicInfo != null) {
                tvPlayingProgress.setText(DateUtils.timeConversion(musicInfo.getProgress()));
                tvTotalProgress.setText(DateUtils.timeConversion(musicInfo.getAudioLength()));
                sbProgress.setMax(musicInfo.getAudioLength());
                sbProgress.setProgress(musicInfo.getProgress());
            }
        }
        Log.d("music", "refresh progress");
        // Removing first keeps a single pending 1031, then the next tick is posted one second
        // later.
        handler.removeMessages(1031);
        handler.sendEmptyMessageDelayed(1031, 1000);
    }

    /**
     * Inverse of getMusicMode(String): level 0 Shuffle, 1 Repeat, 2 RepeatOne, and 3 or any other
     * value "Normal".
     */
    private String getMusicMode(int playMode) {
        String mode = null;
        switch (playMode) {
            case 0:
                mode = "Shuffle";
                break;
            case 1:
                mode = "Repeat";
                break;
            case 2:
                mode = "RepeatOne";
                break;
            default:
                mode = "Normal";
        }
        return mode;
    }
}
