// Stand-in for the Flutter engine's log, onto Android's log.
package io.flutter

object Log {
    fun d(tag: String, message: String) = android.util.Log.d(tag, message)
}
