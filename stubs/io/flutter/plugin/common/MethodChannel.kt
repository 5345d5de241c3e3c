// Stand-in for the Flutter engine's channels: the Dart side's calls arrive at these handlers.
package io.flutter.plugin.common

class BinaryMessenger {
    val handlers = HashMap<String, MethodChannel.MethodCallHandler?>()
}

/**
 * Carries only the method name, whereas Flutter's MethodCall also holds the call's arguments.
 */
class MethodCall(val method: String)

class MethodChannel(private val messenger: BinaryMessenger, private val name: String) {
    fun interface MethodCallHandler {
        fun onMethodCall(call: MethodCall, result: Result)
    }

    interface Result {
        fun success(result: Any?)

        fun error(errorCode: String, errorMessage: String?, errorDetails: Any?)

        fun notImplemented()
    }

    fun setMethodCallHandler(handler: MethodCallHandler?) {
        messenger.handlers[name] = handler
    }
}
