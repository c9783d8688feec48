/*
 * Mutable holder for one app's display name, package name, icon and launcher class name, filled
 * through setters after the no-argument constructor.
 */
package ej.easyjoy.lasertool.cn;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public class ShareAppInfo {
    private String appName;
    private String pkgName;
    private Drawable appIcon;
    private String appLauncherClassName;

    public ShareAppInfo(){}


    public Drawable getAppIcon() {
        return appIcon;
    }

    public String getAppLauncherClassName() {
        return appLauncherClassName;
    }

    public String getAppName() {
        return appName;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setAppIcon(Drawable appIcon) {
        this.appIcon = appIcon;
    }

    public void setAppLauncherClassName(String appLauncherClassName) {
        this.appLauncherClassName = appLauncherClassName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    /**
     * Joins name, package and launcher class with commas, leaving out the icon; unset fields print
     * as null, so a fresh instance gives null,null,null.
     */
    @NonNull
    @Override
    public String toString() {
        return appName+","+pkgName+","+appLauncherClassName;
    }

}
