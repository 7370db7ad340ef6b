package com.torritec.shoppingguide.data.cache;

/**
 * The category id a push asked for; "-1" when there is none.
 */
public class CurrentCidHolder {
    private static String cid = "-1";

    public static String getCid() {
        return cid;
    }

    public static void setCid(String newCid) {
        cid = newCid;
    }
}
