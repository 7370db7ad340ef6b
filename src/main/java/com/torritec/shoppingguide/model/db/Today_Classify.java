/*
 * Holds a category's numeric id and display name, parsed by Gson from the server's category list
 * or built directly for the pick page.
 */
package com.torritec.shoppingguide.model.db;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * A goods category as the server lists it.
 */
public class Today_Classify {
    /**
     * Gson type for parsing a whole list at once.
     */
    public static final Type LIST_TYPE = new TypeToken<List<Today_Classify>>() {
    }.getType();
    private int cid;
    private String name;

    public Today_Classify(int cid, String name) {
        this.cid = cid;
        this.name = name;
    }

    public int getCid() {
        return cid;
    }

    public String getName() {
        return name;
    }
}
