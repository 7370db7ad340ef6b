package com.torritec.shoppingguide.model;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * A goods item as the lists show and open it. price is the price after the coupon; invalid marks
 * a favorite that is no longer on offer.
 */
public class NormGoodsBean {
    public static final Type LIST_TYPE = new TypeToken<List<NormGoodsBean>>() {
    }.getType();
    private String id;
    private String title;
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
