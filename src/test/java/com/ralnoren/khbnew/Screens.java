package com.ralnoren.khbnew;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.ralnoren.khbnew.stub.AppServer;
import com.ralnoren.khbnew.utils.SpUtils;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts screens as the app does, signed in against the app server stand-in. */
public class Screens {
    public static final String TOKEN = "token-of-ann";

    /** Starts the stand-in and saves the token and the server's address, as a sign-in would. */
    public static AppServer signIn() throws IOException {
        AppServer server = new AppServer(0);
        RuntimeEnvironment.getApplication().getSharedPreferences(SpUtils.NAME, Context.MODE_PRIVATE).edit()
                .putString(SpUtils.SERVER, server.url()).putString(SpUtils.TOKEN, TOKEN).commit();
        return server;
    }

    public static FragmentActivity start(Class<?> fragment) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_FRAGMENT, fragment.getName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Taps the view and lets the main thread run, as ButterKnife's debouncing wants. */
    public static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until the condition holds: the server answers on another thread. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
