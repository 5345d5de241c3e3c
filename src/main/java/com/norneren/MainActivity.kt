/*
 * Gives Dart the device's cell signal strengths over the engage.getSignal channel.
 * configureFlutterEngine registers the generated plugins, lets the base class set up the engine,
 * then installs a handler that queries the telephony service on each getSignalStrength call; any
 * other method name gets notImplemented.
 */
package com.norneren

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import io.flutter.Log
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.GeneratedPluginRegistrant

class MainActivity: FlutterActivity() {
    private lateinit var channel : MethodChannel
    override fun onStart() {
        super.onStart()
    }
    private val CHANNEL_SIGNAL = "engage.getSignal"
    lateinit var mTelephonyManager: TelephonyManager

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        GeneratedPluginRegistrant.registerWith(flutterEngine);
        super.configureFlutterEngine(flutterEngine)
        channel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger,CHANNEL_SIGNAL)

        channel.setMethodCallHandler { call, result ->
            if(call.method == "getSignalStrength"){
                // The service is looked up again on every call, so this field only ever holds the
                // most recent lookup.
                mTelephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

                // Cell signal strengths are only reported from Android 10 on, sent as text
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    mTelephonyManager.signalStrength
                    Log.d("getSignalStrength","value: "+ mTelephonyManager.signalStrength?.cellSignalStrengths)
                    // If signalStrength is null, the safe call yields null and toString sends the
                    // text "null" rather than an error.
                    result.success(mTelephonyManager.signalStrength?.cellSignalStrengths.toString())
                } else result.error("UNAVAILABLE", null, null)
            }else{
                result.notImplemented()
            }

        }
    }
}
