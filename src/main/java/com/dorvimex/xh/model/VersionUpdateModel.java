/*
 * Serializable description of an available release. AppUpdaterPopup reads downloadAddress as the
 * download URL, versionContent as the text it shows, and forceUpdate to decide whether the close
 * button is hidden. The remaining fields are carried through plain accessors without checks.
 */
package com.dorvimex.xh.model;

import java.io.Serializable;

public class VersionUpdateModel implements Serializable {

    private String app;

    private String downloadAddress;

    /**
     * When true, AppUpdaterPopup hides its close button; the default false keeps the button
     * visible.
     */
    private boolean forceUpdate;

    private String packageSize;

    /**
     * versionCode is a number, while versionName and packageSize are free text.
     */
    private int versionCode;

    private String versionContent;

    private String versionName;


    public String getApp() {
        return app;
    }

    public String getDownloadAddress() {
        return downloadAddress;
    }

    public String getPackageSize() {
        return packageSize;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionContent() {
        return versionContent;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public void setDownloadAddress(String downloadAddress) {
        this.downloadAddress = downloadAddress;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setPackageSize(String packageSize) {
        this.packageSize = packageSize;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionContent(String versionContent) {
        this.versionContent = versionContent;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
