package com.jalratia.game.fan.controls;

import com.jalratia.game.fan.controls.interfaces.ShareCenter;

/**
 * Lazily created singleton that holds the platform ShareCenter and forwards share to it;
 * setShareCenter has to be called before share.
 */
public class ShareManager {
    private static ShareManager instance;
    private ShareCenter shareCenter;

    public static ShareManager getInstance() {
        if(instance == null) {
            instance = new ShareManager();
        }
        return instance;
    }

    public void setShareCenter(ShareCenter sc) {
        shareCenter = sc;
    }

    public void share() {
        shareCenter.share();
    }
}
