/*
 * Robolectric tests call MainActivity's channel handlers straight from the stub messenger's
 * handler map, with no Dart side involved. The call helper reduces every reply to one value for
 * assertEquals. The tests read the install date from the shadow package manager, and the signal
 * strength before and after forcing the SDK level.
 */
package com.norneren

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun call(channel: String, method: String): Any? {
        var answer: Any? = null
        // The !! fails the test if no handler is registered under that channel name. The reply
        // must arrive before onMethodCall returns, or answer stays null.
        activity.flutterEngine.dartExecutor.binaryMessenger.handlers[channel]!!.onMethodCall(MethodCall(method), object : MethodChannel.Result {
            override fun success(result: Any?) { answer = result }
            // Only the error code is kept, so error messages and details go unchecked.
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { answer = errorCode }
            override fun notImplemented() { answer = "not implemented" }
        })
        return answer
    }

    @Test
    fun installDate() {
        assertEquals(Application::class.java, activity.application.javaClass)
        val packages = shadowOf(activity.packageManager)
        packages.getInternalMutablePackageInfo(activity.packageName).firstInstallTime = 1234L
        assertEquals(1234L, call("app_install_date", "getInstallDate"))
        assertEquals("not implemented", call("app_install_date", "other"))
        // With the package removed, the install-date lookup fails and the handler replies with the
        // error code asserted below.
        packages.removePackage(activity.packageName)
        assertEquals("Failed to load app install date", call("app_install_date", "getInstallDate"))
    }

    @Test
    fun signalStrength() {
        assertEquals("null", call("engage.getSignal", "getSignalStrength"))
        assertEquals("not implemented", call("engage.getSignal", "other"))
        // Setting SDK_INT to 28 makes the next call answer UNAVAILABLE instead of "null".
        org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION::class.java, "SDK_INT", 28)
        assertEquals("UNAVAILABLE", call("engage.getSignal", "getSignalStrength"))
    }
}
