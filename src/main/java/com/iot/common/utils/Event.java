/*
 * Defines the integer type codes and the single carrier object that parts of the app use to notify
 * each other over the default greenrobot EventBus. A sender calls newBuilder(), optionally sets a
 * type code, a success flag, a typed content value and an untyped extra, then calls send(), which
 * builds one Event and posts it. Subscribers receive that Event, read getType() to decide which
 * case they are handling, then check isResult() and read content or extra. The codes are plain
 * ints grouped loosely by feature area. Several pairs share a value, so a type code does not
 * always identify a single case.
 */
package com.iot.common.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * The parameter T only types content at the send site. After erasure EventBus matches subscribers
 * on the raw Event class, so a subscriber declared for Event<String> also receives an
 * Event<Integer>. It must check getType() before casting or using content.
 */
public class Event<T> {
    /**
     * Zero is also the type a Builder carries when type() is never called. An event sent without a
     * type therefore compares equal to MESSAGE_TYPE_ALL.
     */
    public static final int MESSAGE_TYPE_ALL = 0;
    //本地使用type，前台使用type
    public static final int MESSAGE_TYPE_REGISTER = 1;
    public static final int MESSAGE_TYPE_GET_AUTH_CODE = 2;
    public static final int MESSAGE_TYPE_LOGIN = 3;
    public static final int MESSAGE_TYPE_LOGOUT = 4;
    public static final int MESSAGE_TYPE_RESET_PASSWORD = 5;
    public static final int MESSAGE_TYPE_CONFIGNETWORK = 6;//进入设备配网页面
    public static final int MESSAGE_TYPE_GET_DEVICE_LIST = 7;
    public static final int MESSAGE_TYPE_GET_ACCOUNT_INFO = 8;
    public static final int MESSAGE_TYPE_CHECK_AUTH_CODE = 9;
    public static final int MESSAGE_TYPE_INIT_CONFIGNETWORK = 10;//刷新设备配网页面
    public static final int MESSAGE_TYPE_QUERY_ALARM = 12;
    public static final int MESSAGE_TYPE_GET_NO_DISTURB = 13;
    /**
     * Holds the same value 5 as MESSAGE_TYPE_RESET_PASSWORD. A subscriber testing getType()
     * against either constant matches events sent with the other as well.
     */
    public static final int MESSAGE_TYPE_CHANGE_PASSWORD = 5;
    public static final int MESSAGE_TYPE_ALARM_CHANGED = 71;
    public static final int MESSAGE_TYPE_ONLINE_STATE = 15;
    public static final int MESSAGE_TYPE_DOWNLOAD_HEADPICTRUE = 16;
    public static final int MESSAGE_TYPE_RESTORE_FACTORY = 17;
    public static final int MESSAGE_TYPE_CHECK_NEW_VERSION = 19;
    public static final int MESSAGE_TYPE_SEND_MESSAGE_DEVICE = 20;
    /**
     * Shares 20 with MESSAGE_TYPE_SEND_MESSAGE_DEVICE, so a switch on getType() cannot list both
     * as separate cases.
     */
    public static final int MESSAGE_TYPE_UPGRADE_RESULT = 20;
    public static final int MESSAGE_TYPE_UPGRADE_PROGRESS = 21;
    public static final int MESSAGE_TYPE_DELETE_EQUIPMENT = 22;
    public static final int MESSAGE_TYPE_REMOVE_SHARED_EQUIPMENT = 23;
    public static final int MESSAGE_TYPE_GET_MESSAGE_LIST = 55;
    public static final int MESSAGE_TYPE_VOICE_LIST = 54;
    public static final int MESSAGE_TYPE_RESET_MAP_SUCCESS = 53;
    public static final int MESSAGE_TYPE_GET_DATA = 52;
    public static final int MESSAGE_TYPE_GET_MULTI_MAP_LIST = 51;
    public static final int MESSAGE_TYPE_CLEAR_CUSTOM_SUCCESS = 50;
    public static final int MESSAGE_TYPE_SAVE_CUSTOM_FAIL = 49;
    public static final int MESSAGE_TYPE_CLEAR_CUSTOM_FAIL = 48;
    public static final int MESSAGE_TYPE_SAVE_CUSTOM_SUCCESS = 47;
    public static final int MESSAGE_TYPE_RENAME_ROOM = 45;
    /**
     * Shares 45 with MESSAGE_TYPE_RENAME_ROOM. Receivers that need to tell a room rename from an
     * area rename must use content, extra or which screen is listening.
     */
    public static final int MESSAGE_TYPE_RENAME_AREA_SUCCESS = 45;
    public static final int MESSAGE_TYPE_GET_MAPDATA_SUCCESS = 44;
    public static final int MESSAGE_TYPE_ACCOUNT_BINDING = 43;
    public static final int MESSAGE_TYPE_REFRESH_ROOM_TAG = 42;
    public static final int MESSAGE_TYPE_MERGE_AREA_FAIL = 41;
    public static final int MESSAGE_TYPE_MERGE_AREA_SUCCESS = 40;
    public static final int MESSAGE_TYPE_RENAME_AREA_FAIL = 46;
    public static final int MESSAGE_TYPE_CANCEL_ACCOUNT = 39;
    public static final int MESSAGE_TYPE_GET_PATH_DATA = 38;
    public static final int MESSAGE_TYPE_CHECK_UPGRADE_STATE = 37;
    public static final int MESSAGE_TYPE_SESSION_TIMEOUT = 36;
    public static final int MESSAGE_TYPE_CONFIGNETWORK_PROGRESS = 35;
    public static final int MESSAGE_TYPE_SWITCH_MAP = 34;
    public static final int MESSAGE_TYPE_SAVE_MAP_SUCCESS = 33;
    public static final int MESSAGE_TYPE_GET_MULTI_MAP = 32;
    public static final int MESSAGE_TYPE_SET_NICKNAME = 31;
    public static final int MESSAGE_TYPE_GET_CLEAN_RECORD = 29;
    public static final int MESSAGE_TYPE_DELETE_CLEAN_RECORD = 30;
    public static final int MESSAGE_TYPE_DELETE_MESSAGE_LIST = 27;
    public static final int MESSAGE_TYPE_UPLOAD_HEADPICTRUE = 26;
    public static final int MESSAGE_TYPE_HAS_NEW_MESSAGE = 28;
    public static final int MESSAGE_TYPE_GET_CLEAN_RECORD_DETAIL = 72;
    public static final int MESSAGE_TYPE_DELETE_ROBOT = 70;
    /**
     * Shares 72 with MESSAGE_TYPE_GET_CLEAN_RECORD_DETAIL. A switch on getType() can hold only one
     * case label for 72.
     */
    public static final int MESSAGE_TYPE_BASE_STATION_VERSION = 72;
    public static final int MESSAGE_TYPE_DRY_STATE = 73;
    public static final int MESSAGE_TYPE_REQUEST_MAP_AND_PATH = 74;
    public static final int MESSAGE_TYPE_REQUEST_APP_UPDATE = 75;
    public static final int MESSAGE_TYPE_GET_CONSUMPTION = 76;//获取设备消耗
    /**
     * Equal to MESSAGE_TYPE_GET_CONSUMPTION (76), so a query event and an update event arrive with
     * identical type codes.
     */
    public static final int MESSAGE_TYPE_CONSUMPTION_UPDATE = 76;//查询消耗品使用里程和时间
    public static final int MESSAGE_TYPE_RESET_CONSUMPTION = 77;
    /**
     * Equal to MESSAGE_TYPE_RESET_CONSUMPTION (77). A handler checking for either constant reacts
     * to both.
     */
    public static final int MESSAGE_TYPE_CLEAN_AREA_DURATION_FREQUENCY = 77;
    public static final int MESSAGE_TYPE_CLEAN_AREA_DURATION = 78;
    public static final int MESSAGE_TYPE_TANK_DUSTBOX_STATUS = 79;//集尘盒和集水箱状态
    public static final int MESSAGE_TYPE_CLEAN_MOP = 80;//擦地
    public static final int MESSAGE_TYPE_NETWORK_STATUS = 81;//网路状态
    public static final int MESSAGE_TYPE_WATER_STATUS = 82;//出水量状态
    public static final int MESSAGE_TYPE_SUCTION_STATUS = 83;//吸力状态
    public static final int MESSAGE_TYPE_FREQUENC_STATUS = 84;//频次状态
    public static final int MESSAGE_TYPE_AUTO_BOOST_STATUS = 85;//自动增注状态
    public static final int MESSAGE_TYPE_FAULT_STATUS = 86;//故障状态
    public static final int MESSAGE_TYPE_FEEDBACK_LIST = 87;//报修列表
    public static final int MESSAGE_TYPE_FEEDBACK_DETAILS_LIST = 88;//报修详情
    public static final int MESSAGE_TYPE_ADD_FEEDBACK_MSG = 89;
    public static final int MESSAGE_TYPE_AUTO_UPGRADE_SWITCH_STATE = 90;
    public static final int MESSAGE_TYPE_SET_AUTO_UPGRADE_SWITCH_STATE = 91;
    public static final int MESSAGE_TYPE_TUYA_BLUETOOTH_SCAN = 92;
    public static final int MESSAGE_TYPE_TMALL_BLUETOOTH_SCAN = 93;
    public static final int MESSAGE_TYPE_DETECT_ACCESS_TOKEN = 94;
    public static final int MESSAGE_TYPE_AUTHORIZED_LOGIN = 95;//请求淘宝授权登录并绑定
    public static final int MESSAGE_TYPE_AUTHORIZED_LOGIN_VERIFICATION_CODE = 96;//发送淘宝授权登录并绑定验证码
    public static final int MESSAGE_TYPE_AUTHORIZED_LOGIN_USER_LIST = 97;//获取淘宝授权账户列表
    public static final int MESSAGE_TYPE_PHONE_NUMBER_AUTHORIZED_LOGIN = 98;
    public static final int MESSAGE_TYPE_ACCESS_TOKEN_AUTHENTIATION = 99;
    public static final int MESSAGE_TYPE_TAOBAO_AUTH_LOGIN = 100;
    public static final int MESSAGE_TYPE_DEVICE_ID = 101;
    public static final int MESSAGE_TYPE_GET_AUTHCODE = 102;
    public static final int MESSAGE_TYPE_GET_DEVICE_BASIC_INFO = 110;
    public static final int MESSAGE_TYPE_GET_QE_CONFIG_TOKEN = 111;
    public static final int MESSAGE_TYPE_GET_QE_BITMAP = 112;
    public static final int MESSAGE_TYPE_CAMERASETTING = 113;//摄像头设置
    public static final int MESSAGE_TYPE_CREATE_DEVICE = 114;//调用雄迈接口创建设备
    public static final int MESSAGE_TYPE_CONFIG_RECORD_SAVE = 115;//保存配网记录
    public static final int MESSAGE_TYPE_BASE_WATERTANK_STATUS = 116;//基站加水状态
    public static final int MESSAGE_TYPE_RENAME_DEVICE = 120;//重命名设备
    public static final int MESSAGE_TYPE_DEVICE_INFO_UPDATE = 121;//重命名完成同步设备信息
    public static final int MESSAGE_TYPE_DATA_FUNC = 122;//获取数据埋点
    public static final int MESSAGE_TYPE_BREAKPOINT_RESUME_SWITCH = 123;//保存/关闭断点续扫
    public static final int MESSAGE_TYPE_GYRO_UPGRADE_PROGRESS = 124;//陀螺仪升级进度
    //公众号二维码
    public static final int MESSAGE_TYPE_GET_ROBOT_INFO = 103;
    public static final int MESSAGE_TYPE_GET_USER_DEVICE_LIST = 104;
    public static final int MESSAGE_TYPE_GENIE_AUTH_LOGIN = 105;
    public static final int MESSAGE_TYPE_GET_ALIGENIE_USER_INFO = 107;
    public static final int MESSAGE_TYPE_UNBIND_USER = 106;//上报第三方解绑用户事件
    public static final int MESSAGE_TYPE_REQUEST_APP_UPDATE_ABOUT = 108;//关于页面获取基站/雄迈模块更新信息
    public static final int MESSAGE_TYPE_UNBIND_DEVICE = 109;

    /**
     * The music playback codes fill 1014 to 1037. They sit beside the settings codes (1039 to
     * 1051) and the offline robot codes (1001 to 1012, 1045, 1046) in the 1000 range. Nothing in
     * this class rejects a repeated value, so a new code here must be checked against all three
     * blocks by hand.
     */
    public static final int MESSAGE_TYPE_CREATE_MUSIC_LIST = 1017;//创建私人音乐列表
    public static final int MESSAGE_TYPE_REFRESH_ALBUM_COVER_ICON = 1025;//刷新专辑封面图标
    public static final int MESSAGE_TYPE_GET_CURRENT_PLAYING_ITEM = 1024;//刷新前/下首歌曲专辑封面图标
    public static final int MESSAGE_TYPE_PREVIOUS_AND_NEXT_CONTROL = 1022;//播放控制上/下一首
    public static final int MESSAGE_TYPE_PROGRESS_CONTROL = 1021;//播放进度控制
    public static final int MESSAGE_TYPE_DEVICE_VOLUME_CONTROL = 1020;//播放音量控制
    public static final int MESSAGE_TYPE_PLAY_MODE_CONTROL = 1019;//播放模式控制
    public static final int MESSAGE_TYPE_PLAY_AND_PAUSE = 1018;//播放/暂停
    public static final int MESSAGE_TYPE_GET_MUSIC_LIST = 1014;//获取音乐列表
    public static final int MESSAGE_TYPE_GET_ALBUM_DETAIL = 1015;//获取专辑详情
    public static final int MESSAGE_TYPE_GET_ALBUM_LIST_DETAIL = 1016;//获取音乐列表下的音频列表详情
    public static final int MESSAGE_TYPE_MUSIC_PLAY_SWITCH = 1026;//音乐播放开关
    public static final int MESSAGE_TYPE_GET_DEVICE_STATUS = 1027;//获取音乐播放的状态
    public static final int MESSAGE_TYPE_GET_DEVICE_STATUS_DETAIL = 1028;//获取音乐播放的状态详情
    public static final int MESSAGE_TYPE_GET_CURRENT_PLAYING_ITEM_REPEAT = 1029;//获取当前播放歌曲
    public static final int MESSAGE_TYPE_GET_DEVICE_STATUS_DETAIL_REPEAT = 1030;//获取音乐播放的状态详情并刷新
    public static final int MESSAGE_TYPE_GET_REFRESH_PROGRESS = 1031;
    public static final int MESSAGE_TYPE_GET_DEVICE_STATUS_INFO = 1032;//上报选择音乐状态信息
    public static final int MESSAGE_TYPE_GET_CURRENT_PLAYING_LIST = 1023;//获取当前播放列表
    public static final int MESSAGE_TYPE_INDEX_PLAY_MUSIC = 1033;//收藏列表歌曲播放
    public static final int MESSAGE_TYPE_ADD_AND_REMOVE_FAVORITE_CONTENT = 1035;//收藏取消收藏
    public static final int MESSAGE_TYPE_SEARCH_CONTENT = 1034;
    public static final int MESSAGE_TYPE_LIST_PLAY_HISTORY = 1036;//获取最近播放列表
    public static final int MESSAGE_TYPE_GET_CONTENT = 1037;
    public static final int MESSAGE_TYPE_GET_WEATHER = 1039;//获取天气信息状态
    public static final int MESSAGE_TYPE_CHILD_LOCK = 1043;//儿童锁设置
    public static final int MESSAGE_TYPE_DRY_SWITCH = 1042;//干拖开关
    public static final int MESSAGE_TYPE_DRYING_TIME = 1040;//干拖时长
    public static final int MESSAGE_TYPE_CLEAN_MOP_FREQUENCY = 1041;//擦地频次
    public static final int MESSAGE_TYPE_CLEAN_MODE = 1051;//清扫方式
    public static final int MESSAGE_TYPE_UNIT_AREA = 1044;//面积单位设置
    public static final int MESSAGE_TYPE_RESET_GRAPHIC_PASSWORD = 1049;//重置图形密码
    public static final int MESSAGE_TYPE_RESET_ROOM_FAIL = 1047;//重置房间失败
    public static final int MESSAGE_TYPE_RESET_ROOM_SUCCESS = 1048;//重置房间成功
    public static final int MESSAGE_TYPE_UPDATE_MAP = 1050;//更新地图


    public static final int MESSAGE_TYPE_GET_CLEAN_STATISTIC = 1130;//获取清扫状态

    /**
     * Codes from 2000 upward form their own block and overlap none of the other ranges in this
     * class.
     */
    public static final int MSG_HONOR_GET_AUTHCODE = 2000;
    public static final int MSG_HONOR_RENAME_DEVICE = 2001;
    public static final int MSG_HONOR_REMOVE_DEVICE = 2002;


    public static final int MESSAGE_TYPE_GET_MAP_LIST = 501;//获取地图列表
    public static final int MESSAGE_TYPE_SET_MAP_FAIL = 509;//保存地图失败
    public static final int MESSAGE_TYPE_MULTI_MAP_NAMES = 611;
    public static final int MESSAGE_TYPE_SAVE_MAP_FAIL = 303;
    public static final int MESSAGE_TYPE_REQUEST_DEVICE_SATE = 744;

    public static final int MESSAGE_TYPE_REMOVE_SHARE_USER = 997;
    public static final int MESSAGE_TYPE_QUERY_SHARE_USER = 998;
    public static final int MESSAGE_TYPE_SHARE_DEVICE = 999;

    /**设备端使用type*/
    public static final int MESSAGE_TYPE_SEND_UPGRADE_URL_TO_DEVICE = 199;//设置语音包包路径
    public static final int MESSAGE_TYPE_SET_VOICE_PACKAGE = 154;//设置语音包
    public static final int MESSAGE_TYPE_SELF_CLEANING = 163;//设置自清洁
    public static final int MESSAGE_TYPE_LOG_UPLOAD = 162;//上传日志
    public static final int MESSAGE_TYPE_SAVE_HEADPICTURE_CACHE = 161;//缓存头像地址
    public static final int MESSAGE_TYPE_DUST_COLLECTION = 68;//集尘盒状态
    public static final int MESSAGE_TYPE_DUST_COLLECTION_NUM = 69;//集尘盒频率状态

    public static final int MESSAGE_TYPE_CLEAR_MULTI_MAP = 60;//删除多地图成功
    public static final int MESSAGE_TYPE_SET_MAP_SUCCESS = 59;//保存多地图成功
    /**
     * Shares 59 with MESSAGE_TYPE_SET_MAP_SUCCESS, so one posted event satisfies checks for either
     * name.
     */
    public static final int MESSAGE_TYPE_USE_MAP = 59;
    public static final int MESSAGE_TYPE_DELETE_MAP_SUCCESS = 58;

    public static final int MESSAGE_TYPE_TWO_ROOM_CAN_NOT_REACH = 57;
    public static final int MESSAGE_TYPE_DIVIDE_AREA_FAIL = 56;
    /**
     * Shares 55 with MESSAGE_TYPE_GET_MESSAGE_LIST, which belongs to a different feature area. A
     * subscriber listening for message lists also sees area-division results unless it filters
     * further.
     */
    public static final int MESSAGE_TYPE_DIVIDE_AREA_SUCCESS = 55;
    public static final int MESSAGE_TYPE_GET_SON_MESSAGE_LIST = 61;
    /**
     * Shares 61 with MESSAGE_TYPE_GET_SON_MESSAGE_LIST.
     */
    public static final int MESSAGE_TYPE_RENAME_MULTI_MAP = 61;
    public static final int MESSAGE_TYPE_RENAME_MULTI_MAP_FAIL = 62;
    public static final int MESSAGE_TYPE_DELETE_MULTI_MAP = 63;
    /**
     * Shares 33 with MESSAGE_TYPE_SAVE_MAP_SUCCESS. Sending either name produces an identical
     * Event type.
     */
    public static final int MESSAGE_TYPE_SAVE_MULTI_MAP = 33;
    public static final int MESSAGE_TYPE_VOICE_STATUS_RESULT = 64;//语音播报功能开关
    public static final int MESSAGE_TYPE_VOICE_STATUS_PROGRESS = 65;//语音功能提示语状态
    /**
     * Shares 64 with MESSAGE_TYPE_VOICE_STATUS_RESULT, so a voice switch result and a
     * do-not-disturb change carry the same code.
     */
    public static final int MESSAGE_TYPE_DISTURB_SWITCH_CHANGE = 64;//请求历史免打扰模式设置
    public static final int MESSAGE_TYPE_SET_AREA_SUCCESS = 66;//设置房间区域成功
    public static final int MESSAGE_TYPE_SET_AREA_FAIL = 67;//设置房间区域失败

    public static final int MESSAGE_TYPE_GET_COUNTRY_LIST = 11111;//获取国家码列表
    public static final int MESSAGE_TYPE_ADD_APPOINTMENT = 11112;//添加预约
    public static final int MESSAGE_TYPE_MODIFY_APPOINTMENT = 11113;//修改预约
    public static final int MESSAGE_TYPE_DELETE_APPOINTMENT = 11114;//删除预约
    public static final int MESSAGE_TYPE_SWITCH_APPOINTMENT = 11115;//开启/关闭预约

    public static final int MESSAGE_TYPE_ADD_NO_DISTURB = 1301;//设置免打扰
    public static final int MESSAGE_TYPE_SWITCH_NO_DISTURB = 1302;//开启/关闭免打扰
    public static final int MESSAGE_TYPE_MODIFY_NO_DISTURB = 1304;//修改免打扰


    public static final int MESSAGE_TYPE_ROOM_EDIT_UPDATE = 10002;//房间编辑更新
    public static final int MESSAGE_TYPE_REUSE_MAP_UPDATE = 10001;

    /**
     * The six-digit codes 100000 to 100002 lie above every other range. They stay distinct from
     * the three-digit MESSAGE_TYPE_TAOBAO_AUTH_LOGIN value 100.
     */
    public static final int MESSAGE_TYPE_DEVICE_RESET = 100001;//清楚APP缓存单设备重置，MESSAGE_TYPE_DEVICE_RESET_LIST 重置列表的设备
    public static final int MESSAGE_TYPE_DEVICE_RESET_LIST = 100002;
    public static final int MESSAGE_TYPE_CONNECTED= 100000;//Https接口返回错误码，弹出对话框通知用户强制下线


    /**离线地图**/

    /**
     * 获取区域
     */
    public static final int MSG_ROBOT_AREA = 1007;
    /**
     * 获取设备消耗
     */
    public static final int MSG_ROBOT_CONSUMPTION = 1007;
    /**
     * 获取清扫统计
     */
    public static final int MSG_ROBOT_CLEANSTATISTICS = 1008;
    /**
     * 获取机器配置信息
     */
    public static final int MSG_ROBOT_SETTINGS = 1006;
    /**
     * 获取物体
     */
    public static final int MSG_ROBOT_OBJECT = 1046;
    /**
     * 获取地图
     */
    public static final int MSG_ROBOT_MAP = 1001;
    /**
     * 获取机器状态
     */
    public static final int MSG_ROBOT_STATE = 1004;
    /**
     * 获取路径
     */
    public static final int MSG_ROBOT_PATH = 1002;
    /**
     * 获取房间
     */
    public static final int MSG_ROBOT_ROOM = 1003;
    /**
     * 获取家具
     */
    public static final int MSG_ROBOT_FURNITURE = 1045;
    /**
     * 获取扫地机信息
     */
    public static final int MSG_ROBOT_INFO = 1005;

    /**
     * 低电
     */
    public static final int MSG_ROBOT_STATE_LOW_POWER = 1010;

    /**
     * 规划路径健康度
     */
    public static final int MSG_ROBOT_STATE_HEALTH_POWER = 1011;

    public static final int MSG_ROBOT_STATE_POWER = 1012;

    public static final int MSG_MAIN_GUIDE = 1111;
    public static final int MSG_BASE_STATION_GUIDE = 1112;
    public static final int MEG_ROBOT_BASESTATION = 1113;
    public static final int MEG_ROBOT_BASESTATION_LIGHT = 1114;
    public static final int MEG_ROBOT_BASESTATION_AIRCLEAN = 1115;
    public static final int MEG_ROBOT_BASESTATION_STATE = 1116;
    public static final int MSG_ROBOT_MULTI_MAP= 1038;
    /**高清雄麦**/
    /**
     * 初始化视频
     */
    public static final int MSG_INIT_VIDEO = 1200;
    /**
     * 开始播放视频
     */
    public static final int MSG_START_PLAY_VIDEO = 1201;
    /**
     * 停止播放视频
     */
    public static final int MSG_STOP_PLAY_VIDEO = 1202;
    /**
     * 开始录制视频
     */
    public static final int MSG_START_RECORD_VIDEO = 1203;
    /**
     * 停止录制视频
     */
    public static final int MSG_STOP_RECORD_VIDEO = 1204;
    /**
     * 开始录制音频
     */
    public static final int MSG_START_RECORD_AUDIO = 1205;
    /**
     * 停止录制音频
     */
    public static final int MSG_STOP_RECORD_AUDIO = 1206;
    /**
     * 设置视频品质
     */
    public static final int MSG_SET_CLARITY = 1207;
    /**
     * 获取码流信息
     */
    public static final int MSG_GET_CLARITY = 1208;
    /**
     * 获取截图信息
     */
    public static final int MSG_SCREENSHOT = 1209;
    /**
     * 销毁视频
     */
    public static final int MSG_DESTROY_VIDEO = 1210;


    /**
     * Any int is accepted. Nothing checks it against the constants above, so a misspelled literal
     * is posted just the same.
     */
    private int type;
    /**
     * Starts true unless the sender called result(false), so a missing result() call reads as
     * success.
     */
    private boolean result;
    /**
     * May be null when the sender never called content(). Subscribers should null-check before
     * dereferencing.
     */
    private T content;
    /**
     * Untyped companion value. A receiver must cast it, and a wrong cast fails with
     * ClassCastException in the subscriber, not at send time.
     */
    private Object extra;

    /**
     * Private, so the only way to obtain an Event is Builder.send(). It copies all four builder
     * fields through the setters, and any later change to the builder leaves this instance
     * untouched.
     */
    private Event(Builder<T> builder) {
        setType(builder.type);
        setResult(builder.result);
        setContent(builder.content);
        setExtra(builder.extra);
    }

    /**
     * T is inferred from the assigned variable or given explicitly as Event.<T>newBuilder(). A
     * fresh Builder starts with type 0, result true, and null content and extra.
     */
    public static <T> Builder<T> newBuilder() {
        return new Builder<T>();
    }

    /**
     * Returns the same reference the sender passed in, so mutating the returned object changes it
     * for the sender and for every other subscriber.
     */
    public T getContent() {
        return content;
    }

    /**
     * The setters are public while EventBus hands the same instance to every subscriber. A change
     * made by one subscriber is visible to subscribers that run after it.
     */
    public void setContent(T content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    /**
     * Changing the type inside a subscriber does not reroute the event. EventBus has already
     * chosen its receivers by class, not by this field.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Named "is" so the boolean reads as a success flag. The default true from the Builder makes
     * it true for any event sent without result().
     */
    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * Returns Object, so callers cast to whatever the sender stored. Null is returned when extra()
     * was never called.
     */
    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    @Override
    public String toString() {
        // Concatenation calls toString() on content and extra. A null field prints as "null", so
        // an event built with only type(3) prints Event{type=3, result=true, content=null,
        // extra=null}.
        return "Event{" +
                "type=" + type +
                ", result=" + result +
                ", content=" + content +
                ", extra=" + extra +
                '}';
    }

    /**
     * Each setter mutates this builder and returns it, so calls chain. One builder may call send()
     * several times, and each send() creates a new Event from the current field values.
     */
    public static final class Builder<T> {
        private int type;
        /**
         * Defaults to true, so code reporting a failure has to call result(false) explicitly.
         */
        private boolean result = true;
        private T content;
        private Object extra;

        private Builder() {
        }

        /**
         * Accepts any int without validation. Leaving it unset keeps 0, the MESSAGE_TYPE_ALL
         * value.
         */
        public Builder<T> type(int val) {
            this.type = val;
            return this;
        }

        /**
         * Overrides the true default. Calling it again before send() keeps only the last value.
         */
        public Builder<T> result(boolean val) {
            this.result = val;
            return this;
        }

        /**
         * Stores the reference without copying. A later change to the object before subscribers
         * read it is seen by them.
         */
        public Builder<T> content(T val) {
            this.content = val;
            return this;
        }

        /**
         * Typed as Object rather than T, which lets a sender attach a second value of unrelated
         * type, such as an id alongside a list in content.
         */
        public Builder<T> extra(Object extra) {
            this.extra = extra;
            return this;
        }

        /**
         * Returns nothing, so the sender gets no feedback on delivery. Subscribers using
         * EventBus's default posting thread mode run inside this call on the sender's thread,
         * while other thread modes are dispatched later on other threads.
         */
        public void send() {
            // Snapshots the builder's four fields into a new Event. Further builder calls after
            // this line do not affect the posted instance.
            Event<T> ev = new Event<T>(this);
            // Posts on the process-wide default bus, so only subscribers registered there receive
            // it. This is a plain post, not postSticky, so a subscriber that registers afterwards
            // never sees this event.
            EventBus.getDefault().post(ev);
        }
    }
}
