package com.d3s.s3denglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;


import com.d3s.s3denglish.manager.TimedInterstitialManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    @Test
    public void containerUsesItsToolbarAsActionBar() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        assertNotNull(activity.getSupportActionBar());
    }

    @Test
    public void interstitialWithoutAdProceedsEveryTime() {
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class).setup().get();
        AtomicInteger proceeded = new AtomicInteger();
        TimedInterstitialManager manager = TimedInterstitialManager.getInstance();
        manager.showWithInterval(proceeded::incrementAndGet, activity);
        manager.showWithInterval(proceeded::incrementAndGet, activity);
        assertEquals(2, proceeded.get());
    }
}
