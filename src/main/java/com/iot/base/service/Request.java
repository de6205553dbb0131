package com.iot.base.service;

/**
 * Marker of a request a platform SDK sends.
 */
public interface Request {
}
