/*
 * Answers Dart calls on the app_install_date channel with the time this app package was first
 * installed, read from the package manager. Attaching to the engine creates the channel, registers
 * this object as its handler and stores the application context, so onMethodCall relies on attach
 * having run first; detaching unregisters the handler.
 */
package com.evtavo.appInstallDate

import android.content.Context
import android.content.pm.PackageManager
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

class AppInstallDatePlugin : FlutterPlugin, MethodCallHandler {
    private lateinit var channel: MethodChannel
    private lateinit var context: Context

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "app_install_date")
        channel.setMethodCallHandler(this)
        context = flutterPluginBinding.applicationContext
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        when {
            // firstInstallTime is milliseconds since the epoch, so Dart receives a plain integer.
            call.method == "getInstallDate" -> try {
                result.success(context
                        .packageManager
                        .getPackageInfo(context.packageName, 0)
                        .firstInstallTime)
            } catch (e: PackageManager.NameNotFoundException) {
                result.error("Failed to load app install date", null, e)
            }
            else -> result.notImplemented()
        }
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
    }
}
