// Stand-in for the Flutter engine: a messenger for the Dart side, and its plugins.
package io.flutter.embedding.engine

import android.content.Context
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.BinaryMessenger

class FlutterEngine(private val context: Context) {
    class DartExecutor(val binaryMessenger: BinaryMessenger)

    inner class Plugins {
        /**
         * Attaches the plugin on every call, even repeats, whereas Flutter's registry skips
         * plugins already added.
         */
        fun add(plugin: FlutterPlugin) =
            plugin.onAttachedToEngine(FlutterPlugin.FlutterPluginBinding(context.applicationContext, dartExecutor.binaryMessenger))
    }

    val dartExecutor = DartExecutor(BinaryMessenger())
    val plugins = Plugins()
}
