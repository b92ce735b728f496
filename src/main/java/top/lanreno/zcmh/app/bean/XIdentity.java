/*
 * Serializable holder for four identity strings: channel, version code, app id and android id,
 * each read and written directly by its getter and setter. The version code is a String, so
 * numeric comparisons need parsing first.
 */
package top.lanreno.zcmh.app.bean;

import java.io.Serializable;

public class XIdentity implements Serializable {
    private String channel;
    private String versionCode;
    private String appId;
    private String androidId;

    public String getAndroidId() {
        return androidId;
    }

    public String getAppId() {
        return appId;
    }

    public String getChannel() {
        return channel;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }
}
