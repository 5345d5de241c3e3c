// Stand-in for the Flutter engine's application.
package io.flutter.app

/**
 * Flutter's FlutterApplication starts the engine loader in onCreate, but this stub adds no
 * onCreate.
 */
open class FlutterApplication : android.app.Application()
