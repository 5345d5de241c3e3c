// Stand-in for the Flutter engine's loader: there is no native engine to load.
package io.flutter.view

import android.content.Context

object FlutterMain {
    /**
     * Does nothing, whereas Flutter's version loads the native engine.
     */
    fun startInitialization(context: Context) {}
}
