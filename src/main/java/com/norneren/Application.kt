/*
 * Starts Flutter engine initialization as soon as the application process is created.
 */
package com.norneren

import io.flutter.app.FlutterApplication
import io.flutter.view.FlutterMain

class Application : FlutterApplication() {
    override fun onCreate() {
        super.onCreate()
        FlutterMain.startInitialization(this)
    }
}
