package com.ralnoren.khbnew;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;

import com.ralnoren.khbnew.stub.AppServer;
import com.ralnoren.khbnew.ui.home_all.HomeCloudSpaceFragment;
import com.ralnoren.khbnew.ui.home_all.PlanCurrentFragment;
import com.ralnoren.khbnew.utils.AppManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start; the README runs it to start the app here, with the server stand-in running. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.signIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void startsTheCloudSpaceAndRegisters() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeCloudSpaceFragment);
        AppManager.getAppManager().finishActivity();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startsTheScreenThatTheExtraNames() {
        FragmentActivity activity = Screens.start(PlanCurrentFragment.class);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof PlanCurrentFragment);
    }
}
