/*
 * Builds YuGong request payloads for gyro robots from the app's appointment and quiet-time
 * settings. Each builder sets an operation name and converts a local hour and minute to UTC
 * through StringUtils.Local2UTC, then splits the "h:m" result. It also maps the app's integer
 * clean mode and suction level to protocol words, and converts weekdays with getGyroRepeat. The
 * quiet-time builders emit a pair of entries: a start entry that turns undisturb_mode on and an
 * end entry that turns it off, both with the same repeat days.
 */
package com.yx.cloud.product.gyro;

import com.google.gson.Gson;
import com.iot.base.bean.Device;
import com.iot.common.utils.LogUtils;
import com.iot.common.utils.StringUtils;
import com.iot.product.sweeper.bean.Appointment;
import com.iot.sdk.yugong.bean.UndisturbedListBean;
import com.iot.sdk.yugong.req.YuGongGyroAddAppointment;
import com.iot.sdk.yugong.req.YuGongGyroModifyAppointment;
import com.iot.sdk.yugong.req.YuGongPayloadAddNoDisturb;
import com.iot.sdk.yugong.req.YuGongPayloadModifyNoDisturb;
import com.iot.sweeper.param.SetQuiteTimeParam;

import java.util.ArrayList;
import java.util.List;

/**
 * des:转换陀螺仪机器人数据类
 */
public class GyroDataConverter {

    /**
     * 获取添加预约请求实体类
     */
    public static YuGongGyroAddAppointment getAddAppointmentPayload(Appointment appointment) {
        YuGongGyroAddAppointment bean = new YuGongGyroAddAppointment();
        bean.setOpt("auto_task_add");

        // getTime holds seconds since midnight. For 30600 this gives 30600/60/60 = 8 hours and
        // 30600%3600/60 = 30 minutes; leftover seconds are dropped.
        int hour = appointment.getTime() / 60 / 60;//预约 时
        int minute = appointment.getTime() % 3600 / 60;//预约 分

        // The string is built without zero padding, as "8:30" or "8:5". The two parts of whatever
        // Local2UTC returns are stored as strings, and split[1] throws if that result has no
        // colon.
        String hourString = StringUtils.Local2UTC(hour + ":" + minute);
        String[] split = hourString.split(":");
        bean.setTimer_hour(split[0]);//预约 时
        bean.setTimer_minute(split[1]);//预约 分

        YuGongGyroAddAppointment.CmdContentBean cmd_contentBean = new YuGongGyroAddAppointment.CmdContentBean();
        int cleanMode = appointment.getCleanMode();
        // Modes 0, 1 and 2 map to AutoClean, EdgeClean and SpotClean; any other value leaves
        // working_status unset.
        if (cleanMode == 0) {
            cmd_contentBean.setWorking_status("AutoClean");
        } else if (1 == cleanMode) {
            cmd_contentBean.setWorking_status("EdgeClean");
        } else if (2 == cleanMode) {
            cmd_contentBean.setWorking_status("SpotClean");
        }
        // The command object is attached before fan_status is filled in. This works because the
        // bean holds the same object, so the later setter still reaches the payload.
        bean.setCmd_content(cmd_contentBean);

        // Suction levels 1 to 4 map to Quiet, Normal, Strong and Max, the values listed for
        // fan_status in GyroLaserConstant. Any other level leaves fan_status unset, and a null
        // clean param throws here.
        int fan_status = appointment.getCleanParam().suction;
        if (1 == fan_status) {
            cmd_contentBean.setFan_status("Quiet");
        } else if (2 == fan_status) {
            cmd_contentBean.setFan_status("Normal");
        } else if (3 == fan_status) {
            cmd_contentBean.setFan_status("Strong");
        } else if (4 == fan_status) {
            cmd_contentBean.setFan_status("Max");
        }
        bean.setWeek_repeat(getGyroRepeat(appointment.getRepeat()));
        LogUtils.i("预约 添加 ：" + new Gson().toJson(bean));
        return bean;
    }

    //对星期进行处理，陀螺仪协议星期天为 0
    public static List<Integer> getGyroRepeat(List<Integer> modeList) {
        // Returns a new list and leaves the input unchanged. An empty input gives an empty list,
        // and a null one throws.
        List<Integer> list = new ArrayList<>();
        //  0：周日，1：周一~6:周六
        for (int i = 0; i < modeList.size(); i++) {
            // Shifts each day down by one, modulo 7. Input 1 becomes 0 (Sunday in the gyro
            // protocol), 2 becomes 1, and both 0 and 7 become 6.
            list.add((modeList.get(i) + 6) % 7);
        }
        return list;
    }

    /**
     * 将陀螺仪协议的星期转换回激光流程配置使用的星期
     */
    public static List<Integer> getRepeat(List<Integer> modeList) {
        List<Integer> list = new ArrayList<>();
        //  0：周日，1：周一~6:周六
        for (int i = 0; i < modeList.size(); i++) {
            // Shifts each day up by one, modulo 7: gyro 0 becomes 1, 5 becomes 6, and 6 wraps to
            // 0.
            list.add((modeList.get(i) + 1) % 7);
        }
        return list;
    }

    /**
     * Builds the update request for an existing appointment. The time, mode, suction and repeat
     * steps are the same as in getAddAppointmentPayload, but the payload also carries the task's
     * auto id and the appointment id as object_id.
     */
    public static YuGongGyroModifyAppointment getModifyAppointmentPayload(Appointment appointment) {
        YuGongGyroModifyAppointment bean = new YuGongGyroModifyAppointment();
        bean.setOpt("auto_task_update");

        bean.setAuto_id(appointment.getAutoId());
        int hour = appointment.getTime() / 60 / 60;//预约 时
        int minute = appointment.getTime() % 3600 / 60;//预约 分
        String hourString = StringUtils.Local2UTC(hour + ":" + minute);
        String[] split = hourString.split(":");
        bean.setTimer_hour(split[0]);//预约 时
        bean.setTimer_minute(split[1]);//预约 分

        YuGongGyroModifyAppointment.CmdContentBean cmd_contentBean = new YuGongGyroModifyAppointment.CmdContentBean();
        int cleanMode = appointment.getCleanMode();
        if (cleanMode == 0) {
            cmd_contentBean.setWorking_status("AutoClean");
        } else if (1 == cleanMode) {
            cmd_contentBean.setWorking_status("EdgeClean");
        } else if (2 == cleanMode) {
            cmd_contentBean.setWorking_status("SpotClean");
        }
        bean.setCmd_content(cmd_contentBean);

        // Concatenating with an empty string turns the id into its decimal text.
        bean.setObject_id("" + appointment.getId());

        int fan_status = appointment.getCleanParam().suction;
        if (1 == fan_status) {
            cmd_contentBean.setFan_status("Quiet");
        } else if (2 == fan_status) {
            cmd_contentBean.setFan_status("Normal");
        } else if (3 == fan_status) {
            cmd_contentBean.setFan_status("Strong");
        } else if (4 == fan_status) {
            cmd_contentBean.setFan_status("Max");
        }
        bean.setWeek_repeat(getGyroRepeat(appointment.getRepeat()));
        LogUtils.i("预约 修改 ：" + new Gson().toJson(bean));
        return bean;
    }

    public static YuGongPayloadAddNoDisturb getAddNoDisturbPayload(SetQuiteTimeParam param, Device device) {
        YuGongPayloadAddNoDisturb bean = new YuGongPayloadAddNoDisturb();
        // Both the payload and each list entry carry the device id as object_id.
        bean.setOpt("undisturbed_task_add");
        bean.setObject_id(device.getDeviceId());
        List<YuGongPayloadAddNoDisturb.UndisturbedListBean> undisturbed_list = new ArrayList<>();
        YuGongPayloadAddNoDisturb.UndisturbedListBean undisturbed_listBean = new YuGongPayloadAddNoDisturb.UndisturbedListBean();
        undisturbed_listBean.setUndisturbed_name("undisturbed_start");
        undisturbed_listBean.setObject_id(device.getDeviceId());

        // Quiet-time hours come straight from the param fields rather than from seconds, then go
        // through the same Local2UTC and split steps as appointments.
        String hourString = StringUtils.Local2UTC(param.getStartHour() + ":" + param.getStartMin());
        String[] split = hourString.split(":");
        undisturbed_listBean.setTimer_hour(split[0]);//预约 时
        undisturbed_listBean.setTimer_minute(split[1]);//预约 分

        undisturbed_listBean.setWeek_repeat(getGyroRepeat(param.getRepeat()));

        YuGongPayloadAddNoDisturb.UndisturbedListBean.CmdContentBean cmd_content = new YuGongPayloadAddNoDisturb.UndisturbedListBean.CmdContentBean();
        cmd_content.setUndisturb_mode("on");
        undisturbed_listBean.setCmd_content(cmd_content);
        // The start entry is added first and the end entry second, so the list holds exactly two
        // entries in that order.
        undisturbed_list.add(undisturbed_listBean);

        YuGongPayloadAddNoDisturb.UndisturbedListBean undisturbed_listBean_end = new YuGongPayloadAddNoDisturb.UndisturbedListBean();
        undisturbed_listBean_end.setUndisturbed_name("undisturbed_end");
        undisturbed_listBean_end.setObject_id(device.getDeviceId());

        String hourString_end = StringUtils.Local2UTC(param.getEndHour() + ":" + param.getEndMin());
        String[] split_end = hourString_end.split(":");
        undisturbed_listBean_end.setTimer_hour(split_end[0]);//预约 时
        undisturbed_listBean_end.setTimer_minute(split_end[1]);//预约 分
        undisturbed_listBean_end.setWeek_repeat(getGyroRepeat(param.getRepeat()));
        YuGongPayloadAddNoDisturb.UndisturbedListBean.CmdContentBean cmd_content_end = new YuGongPayloadAddNoDisturb.UndisturbedListBean.CmdContentBean();
        cmd_content_end.setUndisturb_mode("off");
        undisturbed_listBean_end.setCmd_content(cmd_content_end);
        undisturbed_list.add(undisturbed_listBean_end);

        bean.setUndisturbed_list(undisturbed_list);

        return bean;
    }

    public static YuGongPayloadModifyNoDisturb getModifyNoDisturbPayload(SetQuiteTimeParam param, Device device) {
        YuGongPayloadModifyNoDisturb bean = new YuGongPayloadModifyNoDisturb();
        bean.setOpt("undisturbed_task_update");
        bean.setObject_id(device.getDeviceId());
        // An update names the existing quiet-time task by its undisturbed id. Each entry also
        // carries its own condition id, with start and end taken from separate param fields.
        bean.setUndisturbed_id(param.getUndisturbedId());
        // Uses the shared UndisturbedListBean type from the bean package, not the nested class
        // used by the add payload.
        List<UndisturbedListBean> undisturbed_list = new ArrayList<>();
        UndisturbedListBean undisturbed_listBean = new UndisturbedListBean();
        undisturbed_listBean.setUndisturbed_name("undisturbed_start");
        undisturbed_listBean.setObject_id(device.getDeviceId());

        String hourString = StringUtils.Local2UTC(param.getStartHour() + ":" + param.getStartMin());
        String[] split = hourString.split(":");
        undisturbed_listBean.setTimer_hour(split[0]);//预约 时
        undisturbed_listBean.setTimer_minute(split[1]);//预约 分
        undisturbed_listBean.setCond_id(param.getStartCondId());

        undisturbed_listBean.setWeek_repeat(getGyroRepeat(param.getRepeat()));

        UndisturbedListBean.CmdContentBean cmd_content = new UndisturbedListBean.CmdContentBean();
        cmd_content.setUndisturb_mode("on");
        undisturbed_listBean.setCmd_content(cmd_content);
        undisturbed_list.add(undisturbed_listBean);

        UndisturbedListBean undisturbed_listBean_end = new UndisturbedListBean();
        undisturbed_listBean_end.setUndisturbed_name("undisturbed_end");
        undisturbed_listBean_end.setObject_id(device.getDeviceId());

        String hourString_end = StringUtils.Local2UTC(param.getEndHour() + ":" + param.getEndMin());
        String[] split_end = hourString_end.split(":");
        undisturbed_listBean_end.setTimer_hour(split_end[0]);//预约 时
        undisturbed_listBean_end.setTimer_minute(split_end[1]);//预约 分
        undisturbed_listBean_end.setCond_id(param.getEndCondId());
        undisturbed_listBean_end.setWeek_repeat(getGyroRepeat(param.getRepeat()));
        UndisturbedListBean.CmdContentBean cmd_content_end = new UndisturbedListBean.CmdContentBean();
        cmd_content_end.setUndisturb_mode("off");
        undisturbed_listBean_end.setCmd_content(cmd_content_end);
        undisturbed_list.add(undisturbed_listBean_end);

        bean.setUndisturbed_list(undisturbed_list);

        return bean;
    }
}
