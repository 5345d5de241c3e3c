// The app's plugin registrant, as Flutter generates it.
package io.flutter.plugins

import com.evtavo.appInstallDate.AppInstallDatePlugin
import io.flutter.embedding.engine.FlutterEngine

object GeneratedPluginRegistrant {
    fun registerWith(flutterEngine: FlutterEngine) {
        // Adding the plugin runs its onAttachedToEngine immediately, so its channel handler exists
        // once registerWith returns.
        flutterEngine.plugins.add(AppInstallDatePlugin())
    }
}
