/*
 * Checks two static rules of IndexPersonalPresenterImpl without any server or activity: versions
 * compare part by part as numbers, and the total saving adds up coupon_num over every total_saving
 * entry.
 */
package com.torritec.shoppingguide.page.index.personal.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.torritec.shoppingguide.page.index.home.bean.ResponseGetCouponTimes;

import org.junit.Test;

public class PersonalRulesTest {
    @Test
    public void versionsCompareNumberByNumber() {
        // The parts compare as numbers, 10 > 9, so "1.10" is newer even though it sorts lower as
        // text. "1.0" equals "1", so a missing trailing part counts as zero.
        assertTrue(IndexPersonalPresenterImpl.compareVersions("1.10", "1.9") > 0);
        assertTrue(IndexPersonalPresenterImpl.compareVersions("1.2", "1.10") < 0);
        assertEquals(0, IndexPersonalPresenterImpl.compareVersions("1.0", "1"));
        assertTrue(IndexPersonalPresenterImpl.compareVersions("2", "1.9.9") > 0);
    }

    @Test
    public void savingAddsUpEveryEntryAndIsZeroWithoutEntries() {
        Gson gson = new Gson();
        assertEquals(26, IndexPersonalPresenterImpl.totalSaving(gson.fromJson(
                "{\"data\":{\"total_saving\":[{\"coupon_num\":20},{\"coupon_num\":6}]}}", ResponseGetCouponTimes.class)));
        // A missing total_saving list, or missing data, gives 0 rather than failing.
        assertEquals(0, IndexPersonalPresenterImpl.totalSaving(gson.fromJson("{\"data\":{}}", ResponseGetCouponTimes.class)));
        assertEquals(0, IndexPersonalPresenterImpl.totalSaving(gson.fromJson("{}", ResponseGetCouponTimes.class)));
    }
}
