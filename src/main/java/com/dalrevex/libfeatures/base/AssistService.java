package com.dalrevex.libfeatures.base;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import kd.d_2;
import kd.e_2;

public final class AssistService extends Service {

    /**
     * getService hands this service object itself to the binding client.
     */
    public final class LocalBinder extends Binder {
        @d_2
        public final AssistService getService() {
            return AssistService.this;
        }
    }

    /**
     * Each bind gets a new binder, and every one returns this same service.
     */
    @d_2
    @Override
    public IBinder onBind(@e_2 Intent intent) {
        return new LocalBinder();
    }
}
