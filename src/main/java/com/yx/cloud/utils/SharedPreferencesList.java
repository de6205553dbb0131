/*
 * Both public entry points pass their ids to change, which reads the whole JSON list from its
 * SharedPreferences store with Gson, applies one action and writes the whole list back. Each call
 * is thus a full read-modify-write of one store, and the two stores never touch each other. find
 * matches entries by exact device id, and newEntry stamps each new entry with its place in the
 * list.
 */
package com.yx.cloud.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.iot.product.sweeper.bean.Robot;
import com.iot.sweeper.AppContext;
import com.yx.cloud.bean.RobotIconColorBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The robot icon colour chosen per device, kept as a JSON list of RobotIconColorBean: laser
 * robots by device id in SP_ROBOT_ICON, X5 Max base stations by Tmall device id in
 * X5_SP_ROBOT_ICON, where the configs and screens read it back.
 * Actions: "add" gives each listed device not yet stored the colour, "switch" sets the colour of
 * the current device (X5: of deviceId), "delete" drops the current device (X5: deviceId).
 */
public class SharedPreferencesList {

    private static final String SP = "SP_ROBOT_ICON";
    private static final String KEY = "KEY_RobotIcon_LIST_DATA";
    private static final String SP_X5 = "X5_SP_ROBOT_ICON";
    private static final String KEY_X5 = "X5_KEY_RobotIcon_LIST_DATA";

    /**
     * Collects the device id of every robot in robots for "add", and takes the current device from
     * AppContext as the target of "switch" and "delete".
     */
    public static void switchRobotPicture(Context context, String action, String color, List<Robot> robots, String tag) {
        List<String> ids = new ArrayList<>();
        if (robots != null) {
            for (Robot robot : robots) {
                ids.add(robot.getDeviceId());
            }
        }
        // With no current device, currentId is null, so "switch" and "delete" leave the list as it
        // was.
        Robot current = AppContext.get().getCurrentDevice();
        String currentId = current == null ? null : current.getDeviceId();
        change(context, SP, KEY, action, color, ids, currentId);
    }

    public static void switchRobotPictureX5(Context context, String action, String color, List<String> ids, String deviceId) {
        change(context, SP_X5, KEY_X5, action, color, ids, deviceId);
    }

    private static void change(Context context, String spName, String key, String action, String color,
                               List<String> ids, String deviceId) {
        SharedPreferences sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // The "[]" default makes a first run parse to an empty list.
        List<RobotIconColorBean> list = gson.fromJson(sp.getString(key, "[]"),
                new TypeToken<List<RobotIconColorBean>>() {
                }.getType());
        // Gson returns null for an empty stored string; an empty list takes its place.
        if (list == null) {
            list = new ArrayList<>();
        }
        if ("add".equals(action)) {
            if (ids != null) {
                for (String id : ids) {
                    // find also sees entries added earlier in this loop, so an id listed twice is
                    // stored once; null ids are skipped.
                    if (id != null && find(list, id) == null) {
                        // position is the list size at insertion: with A stored at 0, adding [A,
                        // B, C] gives B position 1 and C position 2.
                        list.add(newEntry(id, color, list.size()));
                    }
                }
            }
        } else if ("switch".equals(action)) {
            // A device not yet stored is added with the colour; a stored one keeps its position.
            if (deviceId != null) {
                RobotIconColorBean bean = find(list, deviceId);
                if (bean == null) {
                    list.add(newEntry(deviceId, color, list.size()));
                } else {
                    bean.setIsICutoverColor(color);
                }
            }
        } else if ("delete".equals(action)) {
            // find returns null for a null or unknown id, so nothing is removed. Positions are
            // never renumbered: with A0, B1, C2, deleting A and then adding D gives D position 2,
            // like C.
            RobotIconColorBean bean = find(list, deviceId);
            if (bean != null) {
                list.remove(bean);
            }
        }
        // Runs for every action, an unknown one included, rewriting the list as read; apply
        // updates memory at once and writes to disk in the background.
        sp.edit().putString(key, gson.toJson(list)).apply();
    }

    private static RobotIconColorBean find(List<RobotIconColorBean> list, String deviceId) {
        for (RobotIconColorBean bean : list) {
            if (deviceId != null && deviceId.equals(bean.getDeviceId())) {
                return bean;
            }
        }
        return null;
    }

    private static RobotIconColorBean newEntry(String deviceId, String color, int position) {
        RobotIconColorBean bean = new RobotIconColorBean();
        bean.setDeviceId(deviceId);
        bean.setIsICutoverColor(color);
        bean.setPosition(position);
        return bean;
    }
}
