/*
 * Carries one QuietHour to a request as a Param, exposed through a getter and setter pair named
 * for appointments.
 */
package com.iot.sweeper.param;

import com.iot.base.service.req.Param;
import com.iot.product.sweeper.bean.QuietHour;

public class AddNoDisturbParam extends Param {
    QuietHour quietHour;

    public QuietHour getAppointment() {
        return quietHour;
    }
    public void setAppointment(QuietHour quietHour) {
        this.quietHour = quietHour;
    }
}
