package com.torritec.shoppingguide.model;

/**
 * A goods item as the lists show and open it. price is the price after the coupon; invalid marks
 * a favorite that is no longer on offer.
 */
public class NormGoodsBean {
    private String id;
    private String title;
    private String pic;
    private double price;
    private double coupon;
    private int sales;
    private int cid;
    private String link;
    private boolean invalid;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public double getPrice() {
        return price;
    }

    public double getCoupon() {
        return coupon;
    }

    public int getSales() {
        return sales;
    }

    public int getCid() {
        return cid;
    }

    public String getLink() {
        return link;
    }

    public boolean isInvalid() {
        return invalid;
    }
}
