/*
 * Holds a single device identifier, compares and hashes by that string alone, and prints as
 * DeviceInfo(deviceId=...).
 */
package app.config;

import helpers.Helpers;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo {
    public final String deviceId;

    public DeviceInfo(String str) {
        this.deviceId = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceId, ((DeviceInfo) other).deviceId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null deviceId: equals tolerates null through areEqual, but this call
        // would throw on it.
        return this.deviceId.hashCode();
    }

    @Override
    public final String toString() {
        return Helpers.appendAndBuild(new StringBuilder("DeviceInfo(deviceId="), this.deviceId, ')');
    }
}
