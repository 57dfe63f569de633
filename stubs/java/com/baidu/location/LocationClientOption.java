/*
 * Stand-in for the Baidu location SDK's LocationClientOption (no registry here serves it): holds
 * the settings the app gives; LocationClient reads the scan span and the need-address flag.
 */
package com.baidu.location;

public class LocationClientOption {

    public enum BDLocationPurpose { SignIn, Sport, Transport }

    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    int scanSpan;

    boolean isNeedAddress;

    public void setOpenGps(boolean openGps) {
    }

    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setNeedNewVersionRgc(boolean needNewVersionRgc) {
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setLocationPurpose(BDLocationPurpose purpose) {
    }

    public void setLocationMode(LocationMode mode) {
    }
}
