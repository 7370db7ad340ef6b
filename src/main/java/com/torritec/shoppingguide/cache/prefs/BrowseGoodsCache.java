/*
 * Stores the opened goods as one Gson JSON array under "goods" in the "browse" preferences; add
 * reads the whole list through getGoods, edits it and writes it back.
 */
package com.torritec.shoppingguide.cache.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.torritec.shoppingguide.model.NormGoodsBean;

import java.util.List;

/**
 * The goods the user opened, newest first, each once, kept in SharedPreferences.
 */
public class BrowseGoodsCache {
    /**
     * Cap on stored goods; add drops the oldest beyond it.
     */
    private static final int MAX_GOODS = 50;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("browse", 0);
    }

    public static List<NormGoodsBean> getGoods(Context context) {
        return new Gson().fromJson(prefs(context).getString("goods", "[]"), NormGoodsBean.LIST_TYPE);
    }

    public static void add(Context context, NormGoodsBean goods) {
        List<NormGoodsBean> list = getGoods(context);
        // Walks backward so a removal never skips the next entry, dropping every earlier copy of
        // the same id.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getId().equals(goods.getId())) {
                list.remove(i);
            }
        }
        list.add(0, goods);
        // For example, 50 stored plus a new one gives 51, and index 50, the oldest, is removed.
        while (list.size() > MAX_GOODS) {
            list.remove(MAX_GOODS);
        }
        prefs(context).edit().putString("goods", new Gson().toJson(list)).apply();
    }
}
