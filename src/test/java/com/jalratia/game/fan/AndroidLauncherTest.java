/*
 * Robolectric checks of the launcher's platform pieces: share must start a chooser that wraps a
 * plain-text send carrying SHARE_TEXT, and AndroidBuildInfo.isXiaomi must accept only the exact
 * maker name.
 */
package com.jalratia.game.fan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

/**
 * The launcher's own platform work. Robolectric has no GL surface, so the activity is built
 * without being created.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {
    @Test
    public void shareOpensTheChooserOnAPlainTextSend() {
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).get();
        launcher.share();
        // Robolectric records started intents rather than launching them; the next one is the
        // chooser, whose EXTRA_INTENT holds the send built by share.
        Intent chooser = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(AndroidLauncher.SHARE_TEXT, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void isXiaomiIsAnExactCaseSensitiveMatchOnTheMaker() {
        ShadowBuild.setManufacturer("Xiaomi");
        assertTrue(new AndroidBuildInfo().isXiaomi());
        // Each AndroidBuildInfo is made after the maker is set, so it sees that value whether it
        // reads it when built or when asked.
        ShadowBuild.setManufacturer("xiaomi");
        assertFalse(new AndroidBuildInfo().isXiaomi());
    }
}
