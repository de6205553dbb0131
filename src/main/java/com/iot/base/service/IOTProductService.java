/*
 * Declares the per-device operations a product driver offers: rename, removal, sharing, factory
 * reset, firmware and voice-package pushes, listing and fetching cloud files, removing maps, and
 * lookup of error and fault texts. All return void except the two lookups, which take a Context
 * and a code and return the text directly.
 */
package com.iot.base.service;

import android.content.Context;

import com.iot.base.service.req.DataBag;
import com.iot.base.service.req.DataParam;
import com.iot.base.service.req.RemoveDeviceParam;
import com.iot.base.service.req.RemoveSharedUserParam;
import com.iot.base.service.req.RenameDeviceParam;
import com.iot.base.service.req.ShareDeviceParam;
import com.iot.sweeper.param.RemoveMultiMapList;

/**
 * 声明：设备（产品）服务接口，every product driver carries it. Results arrive as Events.
 */
public interface IOTProductService {

    void renameDevice(RenameDeviceParam param);

    void removeDevice(RemoveDeviceParam param);

    void shareDevice(ShareDeviceParam param);

    void getSharedUser();

    void removeSharedUser(RemoveSharedUserParam param);

    void factoryReset();

    void updateFirmware();

    /**
     * Both push methods take a DataBag whose type, url, version and file_name describe the
     * package.
     */
    void sendUpgradeUrlToDevice(DataBag data);

    void sendVoiceBagUrlToDevice(DataBag data);

    /**
     * Files of the cloud (records, maps, firmware, voice packages) of dataParam's data type.
     */
    void getDataList(DataParam dataParam);

    void getData(DataParam dataParam);

    void removeMultiMapList(RemoveMultiMapList param);

    String getErrorMsgByCode(Context context, String code);

    String getFaultMsgByCode(Context context, String code);
}
