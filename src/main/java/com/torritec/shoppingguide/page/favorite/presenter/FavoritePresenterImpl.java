/*
 * Drives the favorites page through FavoriteView: init builds the adapter and click handlers,
 * loadData checks the login and asks the server for the favorites, and one callback shape feeds
 * every answer, from a load or a delete, into show. show refreshes the list and both counts and
 * ends the loading, error and refresh views; setManageMode switches the adapter's select mode and
 * the bars that go with it. init must run before loadData, which relies on the adapter init
 * creates.
 */
package com.torritec.shoppingguide.page.favorite.presenter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.dataoke.shoppingguide.app536982.R;
import com.torritec.shoppingguide.model.NormGoodsBean;
import com.torritec.shoppingguide.network.ApiClient;
import com.torritec.shoppingguide.page.favorite.FavoriteView;
import com.torritec.shoppingguide.page.personal.login.UserLoginActivity;
import com.torritec.shoppingguide.ui.adapter.GoodsAdapter;
import com.torritec.shoppingguide.util.common.LoginCheckUtil;

import java.util.List;

/**
 * The favorites page: the logged-in user's favorite goods from the server with their count and the
 * count of those no longer on offer; manage mode selects all or the invalid ones and deletes the
 * selected on the server. loadData(70002) shows the loading view while it reads.
 */
public class FavoritePresenterImpl implements FavoritePresenter {
    private final FavoriteView view;
    /**
     * Created in init; holds the list and, in manage mode, the selection.
     */
    private GoodsAdapter adapter;

    public FavoritePresenterImpl(FavoriteView view) {
        this.view = view;
    }

    @Override
    public void init() {
        final Activity activity = view.getHostActivity();
        adapter = new GoodsAdapter(activity, false);
        view.getRecyclerGoodsList().setLayoutManager(new LinearLayoutManager(activity));
        view.getRecyclerGoodsList().setAdapter(adapter);
        view.getLinearNotLogin().findViewById(R.id.btn_to_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, UserLoginActivity.class));
            }
        });
        view.getBtnErrorReload().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(70002);
            }
        });
        view.getLinearCollectManage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Enters manage mode while getSelected() is null and leaves it otherwise, so the
                // same view toggles.
                setManageMode(adapter.getSelected() == null);
            }
        });
        view.getCheckboxCollectAll().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each box applies its new checked state to its set: all favorites, or only the
                // invalid ones.
                select(false, view.getCheckboxCollectAll().isChecked());
            }
        });
        view.getCheckboxCollectInvalid().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(true, view.getCheckboxCollectInvalid().isChecked());
            }
        });
        view.getLinearCollectDelete().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSelected();
            }
        });
    }

    @Override
    public void loadData(int loadType) {
        Activity activity = view.getHostActivity();
        boolean loggedIn = LoginCheckUtil.isLoggedIn(activity);
        view.getLinearNotLogin().setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        // Logged out: show(null, false) ends loading and refresh without asking the server,
        // leaving the list as it was.
        if (!loggedIn) {
            show(null, false);
            return;
        }
        // Only 70002 shows the loading view; any other type, such as a pull, loads without it.
        if (loadType == 70002) {
            view.getLinearLoading().setVisibility(View.VISIBLE);
        }
        ApiClient.get(activity, "favorites", NormGoodsBean.LIST_TYPE, callback(), "token", LoginCheckUtil.getToken(activity));
    }

    /**
     * A new callback per request; answers from a load and from a delete are both parsed as the
     * favorites list and shown the same way.
     */
    private ApiClient.Callback<List<NormGoodsBean>> callback() {
        return new ApiClient.Callback<List<NormGoodsBean>>() {
            @Override
            public void onSuccess(List<NormGoodsBean> goods) {
                show(goods, false);
            }

            @Override
            public void onFailure(String message) {
                // A failure keeps the shown list and counts and shows the reload view.
                show(null, true);
            }
        };
    }

    /**
     * Shows the favorites (all of them unselected) or, when goods is null, keeps the list; ends the
     * loading and refreshing.
     */
    private void show(List<NormGoodsBean> goods, boolean failed) {
        // A null here means the page's views are gone, so a late answer is dropped.
        if (view.getLinearLoading() == null) {
            return;
        }
        if (goods != null) {
            adapter.setGoods(goods);
            // Re-applies the mode the page is in, which also unchecks both boxes to match the
            // fresh list.
            setManageMode(adapter.getSelected() != null);
            // Counts the invalid items: 5 favorites of which 2 are invalid show 5 and 2.
            int invalid = 0;
            for (NormGoodsBean item : goods) {
                invalid += item.isInvalid() ? 1 : 0;
            }
            view.getTvCollectAllNum().setText(String.valueOf(goods.size()));
            view.getTvCollectInvalidNum().setText(String.valueOf(invalid));
        }
        view.getLinearLoading().setVisibility(View.GONE);
        // The reload view shows only for a failed answer; a success hides it again.
        view.getLinearErrorReload().setVisibility(failed ? View.VISIBLE : View.GONE);
        view.getSwipeToLoadLayout().setRefreshing(false);
    }

    /**
     * Switches the adapter's select mode; both boxes are reset, and the select-all, select-invalid
     * and delete bars show only in manage mode.
     */
    private void setManageMode(boolean manage) {
        adapter.setSelectMode(manage);
        view.getCheckboxCollectAll().setChecked(false);
        view.getCheckboxCollectInvalid().setChecked(false);
        view.getTvCollectManage().setText(manage ? R.string.manage_done : R.string.manage);
        int shown = manage ? View.VISIBLE : View.GONE;
        view.getLinearAllBase().setVisibility(shown);
        view.getLinearInvalidBase().setVisibility(shown);
        view.getLinearCollectDelete().setVisibility(shown);
    }

    /**
     * Selects (or unselects) every favorite, or only the invalid ones when invalidOnly is set.
     */
    private void select(boolean invalidOnly, boolean select) {
        // Goes through every favorite the adapter holds; with invalidOnly, items still on offer
        // keep their state.
        for (NormGoodsBean item : adapter.getGoods()) {
            if (!invalidOnly || item.isInvalid()) {
                adapter.setSelected(item, select);
            }
        }
    }

    private void deleteSelected() {
        Activity activity = view.getHostActivity();
        // Nothing selected: a toast and no request.
        if (adapter.getSelected().isEmpty()) {
            Toast.makeText(activity, R.string.delete_none, Toast.LENGTH_SHORT).show();
            return;
        }
        // Sends the selection joined with commas by TextUtils.join; the answer goes through the
        // same kind of callback as a load.
        ApiClient.post(activity, "favorites/delete", NormGoodsBean.LIST_TYPE, callback(),
                "token", LoginCheckUtil.getToken(activity), "ids", TextUtils.join(",", adapter.getSelected()));
    }
}
