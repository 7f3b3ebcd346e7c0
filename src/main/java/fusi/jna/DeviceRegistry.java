/*
 * Process-wide static map from a MAC string to its headband object.
 */
package fusi.jna;

import app.headband2.FusiHeadband;

import java.util.HashMap;
import java.util.Map;

public class DeviceRegistry {
    public static Map<String, FusiHeadband> headbands = new HashMap<>();
}
