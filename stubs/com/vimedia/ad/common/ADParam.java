// Stand-in for the Vimedia ad SDK's ad parameter (com.vimedia.ad.common): the SDK is not published on
// a public registry. An ADParam here describes one placeholder ad made for an ad position by the
// stand-in ADManager; it keeps the status and lock state that the app's ad code sets and reads.
package com.vimedia.ad.common;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import ad.core.LoadError;

public class ADParam {

    public static final int ADItemStaus_LoadUnknow = 0;
    public static final int ADItemStaus_Loading = 1;
    public static final int ADItemStaus_LoadSuccess = 2;
    public static final int ADItemStaus_LoadFail = 3;
    public static final int ADItemStaus_Opening = 4;
    public static final int ADItemStaus_Opened = 5;
    public static final int ADItemStaus_Closing = 6;
    public static final int ADItemStaus_Closed = 7;

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final int id;
    private int ecpm;
    private String positionName;
    private final String type;
    private final HashMap<String, String> params = new HashMap<>();
    private final HashMap<String, String> extraMap = new HashMap<>();
    private int status = ADItemStaus_LoadSuccess;
    private int lockStatus;
    private boolean clicked;

    public ADParam(String positionName, String type) {
        this.id = NEXT_ID.getAndIncrement();
        this.positionName = positionName;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getType() {
        return type;
    }

    public String getStrategyName() {
        return "placeholder";
    }

    public String getPlatformName() {
        return "placeholder";
    }

    /** The price the ad network bid for this ad; a placeholder has what its maker set (0 by default). */
    public int getEcpm() {
        return ecpm;
    }

    public void setEcpm(int ecpm) {
        this.ecpm = ecpm;
    }

    public void setExtraInfo(String key, String value) {
        extraMap.put(key, value);
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public HashMap<String, String> getExtraMap() {
        return extraMap;
    }

    /** A placeholder ad never fails to load. */
    public LoadError getLoadError() {
        return null;
    }

    public int getStatus() {
        return status;
    }

    public int getLockStatus() {
        return lockStatus;
    }

    public void setLockStatus(int lockStatus) {
        this.lockStatus = lockStatus;
    }

    /** Shown or closed ads are used up and may be dropped from a cache. */
    public boolean isDiscarded() {
        return status == ADItemStaus_Closed;
    }

    public void setStatusLoadSuccess() {
        status = ADItemStaus_LoadSuccess;
    }

    public void setStatusOpened() {
        status = ADItemStaus_Opened;
    }

    public void setStatusClosed() {
        status = ADItemStaus_Closed;
        lockStatus = 0;
    }

    public void onSelfShow() {
        lockStatus = 1;
    }

    public void onADShow() {
        status = ADItemStaus_Opened;
    }

    /** Called by the placeholder's registered views when the user taps the ad. */
    public void onADClick() {
        clicked = true;
    }
}
