// Stand-in for a minified AppMetrica remote-permissions protobuf message (the SDK is not served):
// a holds the permission names as bytes.
package io.appmetrica.analytics.remotepermissions.impl;

public final class f_2 {
    public byte[][] a;
}
