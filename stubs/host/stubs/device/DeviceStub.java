// Stand-in for the parts of a phone that Robolectric lacks and the app relies on: before each
// start of the application it installs an empty AndroidKeyStore and gives the device its
// ANDROID_ID, as a real device always has one. Robolectric finds it through
// META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin.
package stubs.device;

import android.provider.Settings;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.security.SecureRandom;

public class DeviceStub implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        AndroidKeyStoreStub.install();
        byte[] id = new byte[8];
        new SecureRandom().nextBytes(id);
        StringBuilder androidId = new StringBuilder();
        for (byte b : id) {
            androidId.append(String.format("%02x", b));
        }
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, androidId.toString());
    }
}
