// Plain stand-in for Huawei HMS Core (device services, not rebuilt), written from this project's
// callers: only what src/main/java/hms/HmsCoreClient.java uses. It never connects.
package com.huawei.hms.common.internal;

import android.content.Context;

public class HmsClient extends BaseHmsClient {
    public HmsClient(Context context, ClientSettings clientSettings,
                     OnConnectionFailedListener onConnectionFailedListener, ConnectionCallbacks connectionCallbacks) {
    }
}
