/*
 * Wraps one private SharedPreferences file named "USER PREFS" as typed getters and setters for app
 * settings: a first-run flag, ad request and impression counts, ad unit ids, load toggles, and
 * saved chat and video positions. The constructor opens the file and keeps one Editor that every
 * setter reuses. Each setter writes one key and calls commit(), so the value is stored before it
 * returns. Getters read the file directly and fall back to a hard-coded default for a key never
 * written. A getter and setter pair are linked only by sharing the same key string.
 */
package com.bratavan.fgameguide.adsworld;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {
    /**
     * Every AppPrefs built from the same app Context opens this same file, so separate instances
     * see each other's committed writes.
     */
    public static final String USER_PREFS = "USER PREFS";
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    /**
     * These hold key names, not values, and are public and mutable, so reassigning one changes the
     * key its getter and setter use.
     */
    public String isFirstTime = "isFirstTime";
    public String vidourl = "videourl";
    public String vidosize = "videosize";

    public AppPrefs(Context context) {

        // MODE_PRIVATE limits the file to this app.
        this.prefs = context.getSharedPreferences(USER_PREFS,
                Context.MODE_PRIVATE);

        // This single Editor is shared by all setters, and each setter commits right after its
        // put, so no edit stays pending for a later call.
        this.editor = prefs.edit();

    }

    public int getVideosize() {
        // Returns 50 until "videosize" has been stored.
        return prefs.getInt(vidosize, 50);
    }
    public boolean getisFirstTime() {
        // Defaults to true, so a fresh install reports first time until setisFirstTime(false)
        // commits.
        return prefs.getBoolean(isFirstTime, true);
    }
    public void setisFirstTime(boolean isFirstTime) {
        // commit() writes synchronously and blocks the calling thread until the write finishes.
        this.editor.putBoolean(this.isFirstTime, isFirstTime).commit();
    }

    public void setFB_Req_Num(int Req_Num) {
        editor.putInt("setfbrequestnum", Req_Num);
        editor.commit();
    }
    public int getFB_Req_Num() {
        // Returns 20 when the key is absent; the ADM count below defaults to 3.
        return prefs.getInt("setfbrequestnum", 20);
    }
    public void setADM_Req_Num(int Req_Num) {
        editor.putInt("setadmrequestnum", Req_Num);
        editor.commit();
    }

    public int getADM_Req_Num() {
        return prefs.getInt("setadmrequestnum", 3);
    }
    public void setAdmobON(boolean isAdmobON) {
        this.editor.putBoolean("admobon", isAdmobON).commit();
    }
    public boolean getAdmobON() {
        return prefs.getBoolean("admobon", false);
    }
    public boolean getFbReapeatLoad() {
        return prefs.getBoolean("fbreapeatload", true);
    }
    public void setFbReapeatLoad(boolean isReapeatLoad) {
        this.editor.putBoolean("fbreapeatload", isReapeatLoad).commit();
    }

    public void setsplon(boolean splon) {
        this.editor.putBoolean("splon", splon).commit();
    }

    public boolean getsplon() {
        return prefs.getBoolean("splon", true);
    }

    public boolean getFbFailedLoad() {
        return prefs.getBoolean("fbfailedload", true);
    }
    public void setFbFailedLoad(boolean isFailedLoad) {
        this.editor.putBoolean("fbfailedload", isFailedLoad).commit();
    }

    public void setNativeloadreapeat(boolean reaload) {
        this.editor.putBoolean("nativeloadrepeate", reaload).commit();
    }

    public boolean getNativeloadrepeat() {
        return prefs.getBoolean("nativeloadrepeate", true);
    }

    public void setFbImpressNum(int ImpressNum) {
        this.editor.putInt("fbimpressionnum", ImpressNum).commit();
    }
    public int getFbImpressNum() {
        return prefs.getInt("fbimpressionnum", 20);
    }
    public void setADMImpressNum(int ImpressNum) {
        this.editor.putInt("admimpressionnum", ImpressNum).commit();
    }
    public int getADMImpressNum() {
        // Returns 1 when "admimpressionnum" is absent; the FB count above defaults to 20.
        return prefs.getInt("admimpressionnum", 1);
    }

    public void setFbNextLoadTime(int Time) {
        this.editor.putInt("setfbloadtime", Time).commit();
    }

    public int getFbNextLoadTime() {
        // Returns 2 until a load time is set.
        return prefs.getInt("setfbloadtime", 2);
    }
    public void setAppVersion(int version) {
        this.editor.putInt("appversion", version).commit();
    }
    public int getAppVersion() {
        return prefs.getInt("appversion", 1);
    }

    public void setAdmAppId(String Id) {
        this.editor.putString("admappid", Id).commit();
    }
    public String getAdmAppId() {
        // Returns this fixed string until setAdmAppId stores a value.
        return prefs.getString("admappid", "ca-app-pub-0000000000000000~0000000000");
    }
    public void setAdmBannerId(String Id) {
        this.editor.putString("admbannerid", Id).commit();
    }
    public String getAdmBannerId() {
        return prefs.getString("admbannerid", "ca-app-pub-0000000000000000/0000000000");
    }

    public void setAdmInterId(String Id) {
        this.editor.putString("adminterid", Id).commit();
    }

    public String getAdmInterId() {
        return prefs.getString("adminterid", "");
    }
    public void setAdmNativeId(String Id) {
        this.editor.putString("admnativeid", Id).commit();
    }

    public String getAdmNativeId() {
        return prefs.getString("admnativeid", "");
    }
    /**
     * Id is used directly as the key, in the same key space as fixed keys such as "admobon", so
     * the caller picks ids that don't clash.
     */
    public String getBoatMsg(String Id) {
        return prefs.getString(Id, "");
    }
    public void setBoatMsg(String Id, String MsgID) {
        this.editor.putString(Id, MsgID).commit();
    }
    public int getchatpos(String Id) {
        // If Id was last stored as a String through setBoatMsg, getInt throws ClassCastException
        // instead of returning 0.
        return prefs.getInt(Id, 0);
    }

    public void setchatpos(String Id, int MsgID) {
        this.editor.putInt(Id, MsgID).commit();
    }
    public int getvidpos() {
        // Returns 0 until setvidpos stores a position.
        return prefs.getInt("vidpos", 0);
    }

    public void setvidpos(int vidpos) {
        this.editor.putInt("vidpos", vidpos).commit();
    }

}
