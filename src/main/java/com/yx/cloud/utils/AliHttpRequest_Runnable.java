/*
 * Runs one AliGenieSdk call on a background thread, chosen by a string tag. Each initialization
 * overload stores the tag and payload, and optionally a Context. It then passes this Runnable to
 * ThreadUtils.createThread. run() later matches the tag against a fixed set of names and casts
 * mObject to the type that branch needs. Tags with no branch, and "detectAccessToken", do nothing.
 */
package com.yx.cloud.utils;

import android.content.Context;

import com.yx.cloud.bean.tmall.AuthorizedLogin;
import com.yx.cloud.bean.tmall.TmallUnbindDeviceParam;
import com.yx.cloud.product.laser.inxni.INXNIConstant;
import com.yx.cloud.product.sdk.tmall.AliGenieSdk;

public class AliHttpRequest_Runnable implements Runnable {

    /**
     * The payload's runtime type must match the cast in the tag's branch, such as AuthorizedLogin,
     * String or TmallUnbindDeviceParam. A mismatch throws ClassCastException on the worker thread.
     */
    private Object mObject;
    private String tag;
    private Context mContext;


    public void initialization(String tag, Object object) {
        this.tag = tag;
        this.mObject = object;
        // Both fields are assigned before the thread is created, so run() sees the tag and payload
        // given in this call.
        ThreadUtils.getInstance().createThread(this);
    }

    public void initialization(String tag, Object object, Context context) {
        this.tag = tag;
        this.mObject = object;
        this.mContext = context;
        ThreadUtils.getInstance().createThread(this);
    }

    @Override
    public void run() {
        // Tags are matched with exact, case-sensitive equals. A misspelt tag silently runs
        // nothing.
        if ("getAuthCode".equals(this.tag)) {
            //获取授权码
            AliGenieSdk.getAuthCode();
        } else if ("detectAccessToken".equals(this.tag)) {
            //不做处理
        } else if ("auth_login".equals(this.tag)) {
            //获取授权登陆信息
            AuthorizedLogin user = (AuthorizedLogin) mObject;
            AliGenieSdk.get().authorizedLogin(user);
        } else if ("verification_code".equals(this.tag)) {
            //获取验证码
            AliGenieSdk.userPhoneNumberAuthorizedLoginVerificationCode((AuthorizedLogin) mObject);
        } else if ("auth_login_user_list".equals(this.tag)) {
            //获取所有授权登陆者列表
            AliGenieSdk.getAuthorizedLoginsList((AuthorizedLogin) mObject);
        } else if ("phoneNumber_login".equals(this.tag)) {
            //手机号授权登陆
            AliGenieSdk.phoneNumberAuthorizedLogin((String) mObject);
        } else if ("authentication".equals(this.tag)) {
            //accessToken鉴权
            AliGenieSdk.accessTokenAuthentication((AuthorizedLogin) mObject);
        } else if ("getDevice_id".equals(this.tag)) {
            //获取设备信息
            AliGenieSdk.getDeviceId((String) mObject);
        } else if ("getRobot_Information".equals(this.tag)) {
            //根据deviceId获取详细的设备信息
            try {
                // This branch waits 1.5 s before querying by deviceId. If interrupted, it prints
                // the stack trace and still makes the query.
                Thread.sleep(1500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            AliGenieSdk.getRobotInformation((String) mObject);
        } else if ("device_info".equals(this.tag)) {
            AliGenieSdk.getDeviceStatusInfo((String) mObject);
        } else if ("unbind_device".equals(this.tag)) {
            // The receiver's reset path uses this branch; the payload must be a
            // TmallUnbindDeviceParam.
            AliGenieSdk.unbindDevice((TmallUnbindDeviceParam) mObject);
        } else if ("getUserDevice_list".equals(this.tag)) {
            //获取用户与智能设备绑定的列表
            AliGenieSdk.getUserBindDeviceList();
        } else if ("taobao_account_login".equals(this.tag)) {
            //淘宝登录
            String userToken = (String) mObject;
            // Both login branches pair the token passed in mObject with the shared
            // INXNIConstant.SESSION_ID as it stands when run() executes.
            AliGenieSdk.taoBaoAuthLogin(INXNIConstant.SESSION_ID, userToken);
        } else if ("genie_acciunt_login".equals(this.tag)) {
            //天猫登录
            String userToken = (String) mObject;
            AliGenieSdk.tmallGenieTypeLogin(INXNIConstant.SESSION_ID, userToken);
        } else if ("unbind_user".equals(this.tag)) {
            //解绑用户
            AliGenieSdk.unbindUser();
        } else if ("aligenie_user_info".equals(this.tag)) {
            //获取用户登陆成功后的信息
            AliGenieSdk.getAligenieUserInfo((AuthorizedLogin) mObject);
        } else if ("getDevice_basic_info".equals(this.tag)) {
            AliGenieSdk.getDeviceBasicInfo((String) mObject);
        }
    }


}
