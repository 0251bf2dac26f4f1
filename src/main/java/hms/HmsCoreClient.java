/*
 * Subclass of HmsClient that adds no behaviour of its own, only a public constructor passing the
 * context, client settings and both connection listeners straight to the superclass.
 */
package hms;

import android.content.Context;

import com.huawei.hms.common.internal.BaseHmsClient;
import com.huawei.hms.common.internal.ClientSettings;
import com.huawei.hms.common.internal.HmsClient;

public class HmsCoreClient extends HmsClient {
    public HmsCoreClient(Context context, ClientSettings clientSettings,
                         BaseHmsClient.OnConnectionFailedListener onConnectionFailedListener,
                         BaseHmsClient.ConnectionCallbacks connectionCallbacks) {
        super(context, clientSettings, onConnectionFailedListener, connectionCallbacks);
    }

}
