/*
 * Tests call reset in setUp and between scenarios in one test. Public fields are set directly and
 * private ones by name through reflection.
 */
package com.bratavan.fgameguide.adsworld;

import com.facebook.ads.StandInAd;

import java.lang.reflect.Field;

/** Puts AllAdCommonClass's static state, which the tests change, back as the app starts with it. */
public class AdState {
    public static void reset() throws Exception {
        StandInAd.fill = false;
        AllAdCommonClass.fbinterstial = null;
        AllAdCommonClass.fbInisfailed = true;
        AllAdCommonClass.fbnativeAd = null;
        AllAdCommonClass.fbnativeload = true;
        AllAdCommonClass.pd = null;
        setStatic("firstfb_in", true);
        setStatic("fbcount", 0);
        setStatic("fb_native_ld_cnt", 0);
    }

    /**
     * A renamed field makes getDeclaredField throw NoSuchFieldException here, so every test fails
     * in setUp.
     */
    private static void setStatic(String name, Object value) throws Exception {
        Field field = AllAdCommonClass.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
