/*
 * Carries no fields and only gives the scan calls a typed argument.
 */
package com.iot.base.service.req;

public class ScanDeviceParam extends Param {
}
