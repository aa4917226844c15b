/*
 * Exposes the device manufacturer from Android build properties, plus an exact, case-sensitive
 * match against one fixed manufacturer name.
 */
package com.jalratia.game.fan;

import android.os.Build;

import com.jalratia.game.fan.controls.interfaces.BuildInfoInterface;

public class AndroidBuildInfo implements BuildInfoInterface {
    @Override
    public String manufacturer() {
        return Build.MANUFACTURER;
    }

    public boolean isXiaomi() {
        return "Xiaomi".equals(this.manufacturer());
    }
}
