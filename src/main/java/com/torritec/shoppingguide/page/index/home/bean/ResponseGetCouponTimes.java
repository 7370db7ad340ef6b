/*
 * Carries a response with page, size and total counters, a status int, a cac_id string, a long
 * server_time and a nested data object. DataBean wraps a list of TotalSavingBean entries, each
 * holding a time and a coupon_num as longs. Every accessor is a plain field read or write with no
 * validation.
 */
package com.torritec.shoppingguide.page.index.home.bean;

import java.util.List;

public class ResponseGetCouponTimes {

    /**
     * Numeric fields start at 0, and cac_id and data start at null until set; no status value is
     * interpreted here.
     */
    private int page;
    private int size;
    private int total;
    private int status;
    private String cac_id;
    private long server_time;
    private DataBean data;

    public String getCac_id() {
        return cac_id;
    }

    public DataBean getData() {
        return data;
    }

    public int getPage() {
        return page;
    }

    public long getServer_time() {
        return server_time;
    }

    public int getSize() {
        return size;
    }

    public int getStatus() {
        return status;
    }

    public int getTotal() {
        return total;
    }

    public void setCac_id(String cac_id) {
        this.cac_id = cac_id;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setServer_time(long server_time) {
        this.server_time = server_time;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class DataBean {
        private List<TotalSavingBean> total_saving;

        public List<TotalSavingBean> getTotal_saving() {
            return total_saving;
        }

        public void setTotal_saving(List<TotalSavingBean> total_saving) {
            this.total_saving = total_saving;
        }

        public static class TotalSavingBean {
            /**
             * time and coupon_num are long, so values beyond 2147483647, the int limit of page,
             * size and total, still fit.
             */
            private long time;
            private long coupon_num;

            public long getCoupon_num() {
                return coupon_num;
            }

            public long getTime() {
                return time;
            }

            public void setCoupon_num(long coupon_num) {
                this.coupon_num = coupon_num;
            }

            public void setTime(long time) {
                this.time = time;
            }
        }
    }
}
