package com.bravovex.PRODbNewR10;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.bravovex.PRODbNewR10.Models.Login;
import com.bravovex.PRODbNewR10.Models.procls1;

import dalvik.system.CloseGuard;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.net.URI;
import java.util.function.BooleanSupplier;

import backend.Backend;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh backend replacement, with no one signed in yet.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {

    @Before
    public void startBackend() throws Exception {
        Backend.start(URI.create(RestClient.BASE_URL).getPort());
        SessionClass.Current = new Login();
        // the screens leave databases open, as they do on a device; the warnings would flood the log
        CloseGuard.setEnabled(false);
    }

    /** The session that Main11Activitym's sign-in by device leaves for the other screens. */
    static void signIn() {
        Login login = new Login();
        login.UName = "1001";
        login.UPsd = "4321";
        login.MobileNo = "700000001";
        login.DeviceSerial = procls1.device(RuntimeEnvironment.getApplication());
        SessionClass.Current = login;
    }

    /** A device with no mobile radio, online over Wi-Fi. */
    static void wifiOnly() {
        ShadowConnectivityManager network = shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE));
        network.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        network.setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Lets the main looper run the backend's replies until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            pause();
        }
        fail("timed out");
    }

    /** Lets the replies that are on their way arrive. */
    static void settle() {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            pause();
        }
    }

    private static void pause() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }
}
