/*
 * Registers itself with AppManager's activity stack. On a fresh start only, it fills
 * R.id.container with a fragment created from a class name, so a caller picks the first screen by
 * putting that name in the launch intent. On recreation, the fragment manager restores the earlier
 * fragment instead.
 */
package com.ralnoren.khbnew;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.ralnoren.khbnew.ui.home_all.HomeCloudSpaceFragment;
import com.ralnoren.khbnew.utils.AppManager;

/**
 * The start: shows the screen whose fragment class name comes in the extra "fragment", by default
 * the cloud space.
 */
public class MainActivity extends FragmentActivity {
    public static final String EXTRA_FRAGMENT = "fragment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AppManager.getAppManager().addActivity(this);
        // Skipped on recreation because the saved state already brings the fragment back, and
        // replacing it again would throw away the restored one and its state.
        if (savedInstanceState == null) {
            // A null extra, as when the activity is started without it, falls back to
            // HomeCloudSpaceFragment.
            String name = getIntent().getStringExtra(EXTRA_FRAGMENT);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, Fragment.instantiate(this, name != null ? name : HomeCloudSpaceFragment.class.getName()))
                    .commit();
        }
    }
}
