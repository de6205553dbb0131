/*
 * Carries one Appointment as a Param for deleting it. It can be made empty and filled by
 * setAppointment, or made through newBuilder, appointment and build.
 */
package com.iot.sweeper.param;

import com.iot.product.sweeper.bean.Appointment;
import com.iot.base.service.req.Param;

/**
 * 删除预约
 */
public class DeleteAppointmentParam extends Param {
    private Appointment appointment;

    public DeleteAppointmentParam() {
    }

    /**
     * Private, so the builder is the only other way in; the appointment stays null if the builder
     * never set one.
     */
    private DeleteAppointmentParam(Builder builder) {
        appointment = builder.appointment;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public Appointment getAppointment() {
        return appointment;
    }

    public void setAppointment(Appointment appointment) {
        this.appointment = appointment;
    }

    public static final class Builder {
        private Appointment appointment;

        private Builder() {
        }

        public Builder appointment(Appointment val) {
            appointment = val;
            return this;
        }

        /**
         * Each call makes a new Param that holds the builder's current Appointment reference, not
         * a copy.
         */
        public DeleteAppointmentParam build() {
            return new DeleteAppointmentParam(this);
        }
    }
}
