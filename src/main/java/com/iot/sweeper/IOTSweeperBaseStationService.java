/*
 * Declares two void base-station calls, one without arguments and one taking a
 * BaseStationSettingParam.
 */
package com.iot.sweeper;

import com.iot.sweeper.param.BaseStationSettingParam;

public interface IOTSweeperBaseStationService {

    void getBaseStationInfo();

    void setBaseStationSetting(BaseStationSettingParam param);

}
