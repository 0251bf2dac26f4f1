package com.dalrevex.libfeatures.reader.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.jeremyliao.liveeventbus.LiveEventBus

/** Passes the clock's minute ticks ("timeChanged") and the battery level ("batteryChanged") to the reader. */
class TimeBatteryReceiver : BroadcastReceiver() {
    val filter = IntentFilter().apply {
        addAction(Intent.ACTION_TIME_TICK)
        addAction(Intent.ACTION_BATTERY_CHANGED)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            Intent.ACTION_TIME_TICK -> LiveEventBus.get("timeChanged", String::class.java).post("")
            Intent.ACTION_BATTERY_CHANGED ->
                LiveEventBus.get("batteryChanged", Int::class.java).post(intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1))
        }
    }
}
