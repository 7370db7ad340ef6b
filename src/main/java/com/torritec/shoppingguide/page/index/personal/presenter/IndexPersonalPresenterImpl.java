/*
 * Takes the login state from LoginCheckUtil and the server's settings object through withSettings,
 * which every settings action calls afresh before acting. initView shows this app's version name
 * and the pro edition's, and wires the login row. loadData, which refresh repeats, shows the name
 * or the login prompt and, when logged in, the total saved by coupons. openPage and openTradePage
 * map numeric codes to page names in the settings, share sends the settings' text and link, and
 * the update methods compare versions and queue a download.
 */
package com.torritec.shoppingguide.page.index.personal.presenter;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.dataoke.shoppingguide.app536982.R;
import com.google.gson.JsonObject;
import com.torritec.shoppingguide.network.ApiClient;
import com.torritec.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.torritec.shoppingguide.page.index.aindex.IndexActivity;
import com.torritec.shoppingguide.page.index.home.bean.ResponseGetCouponTimes;
import com.torritec.shoppingguide.page.index.personal.IndexPersonalView;
import com.torritec.shoppingguide.page.personal.login.UserLoginActivity;
import com.torritec.shoppingguide.util.common.LoginCheckUtil;

/**
 * The personal page: the user (or the login prompt) and the money the user's coupons saved, the
 * rows that open pages from the server's settings, sharing, and the update of this edition and of
 * the pro edition.
 */
public class IndexPersonalPresenterImpl implements IndexPersonalPresenter {
    private final IndexPersonalView view;

    public IndexPersonalPresenterImpl(IndexPersonalView view) {
        this.view = view;
    }

    @Override
    public void initView() {
        // The old edition's name is this installed app's own version name, read from the package
        // manager; the pro name comes from the server.
        view.getVersionNameOldView().setText(versionName(view.getActivity()));
        withSettings(new ApiClient.Callback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject settings) {
                // A null pro view is taken to mean the page is gone, so the answer is dropped.
                if (view.getVersionNameProView() != null) {
                    view.getVersionNameProView().setText(settings.getAsJsonObject("versions").getAsJsonObject("pro").get("version_name").getAsString());
                }
            }

            // On failure the pro version text is left as it was.
            @Override
            public void onFailure(String message) {
            }
        });
        view.getUserLogoView().setImageResource(R.drawable.placeholder_user_logo);
        view.getLoginRegisterView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.getActivity().startActivity(new Intent(view.getActivity(), UserLoginActivity.class));
            }
        });
    }

    @Override
    public void loadData() {
        Activity activity = view.getActivity();
        boolean loggedIn = LoginCheckUtil.isLoggedIn(activity);
        view.getLoginRegisterView().setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        view.getUserNameView().setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        // The name is set even when logged out, while the view is hidden.
        view.getUserNameView().setText(LoginCheckUtil.getUserName(activity));
        // The saving row is hidden at the start of every call and shown only after a successful
        // read, so a logged-out user or a failed read leaves it hidden.
        view.getSaveMoneyBaseLayout().setVisibility(View.GONE);
        if (!loggedIn) {
            return;
        }
        // The stored token is sent with the request, and the answer's entries are summed by
        // totalSaving.
        ApiClient.get(activity, "saving", ResponseGetCouponTimes.class, new ApiClient.Callback<ResponseGetCouponTimes>() {
            @Override
            public void onSuccess(ResponseGetCouponTimes saving) {
                if (view.getSaveMoneyBaseLayout() == null) {
                    return;
                }
                // The sum fills the save_money_value string; for example, entries with coupon_num
                // 3 and 5 show 8.
                view.getSaveMoneyValueView().setText(view.getActivity().getString(R.string.save_money_value, totalSaving(saving)));
                view.getSaveMoneyBaseLayout().setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(String message) {
            }
        }, "token", LoginCheckUtil.getToken(activity));
    }

    /**
     * The coupons of all the saving entries, added up; none when the answer holds no entries.
     */
    static long totalSaving(ResponseGetCouponTimes saving) {
        long total = 0;
        // Null data or a null entry list gives 0, and so does an empty list.
        if (saving.getData() != null && saving.getData().getTotal_saving() != null) {
            for (ResponseGetCouponTimes.DataBean.TotalSavingBean entry : saving.getData().getTotal_saving()) {
                total += entry.getCoupon_num();
            }
        }
        return total;
    }

    @Override
    public void refresh() {
        loadData();
    }

    @Override
    public void openPage(int page) {
        Activity activity = view.getActivity();
        switch (page) {
            // Code 20005 switches the host's tab, so the host activity must be an IndexActivity or
            // the cast throws ClassCastException.
            case 20005:
                ((IndexActivity) activity).showTab(IndexActivity.TAB_COLLECT);
                break;
            case 20006:
                activity.startActivity(new Intent(activity, BrowseGoodsActivity.class));
                break;
            case 20007:
                openSettingsPage("feedback");
                break;
            case 20008:
                openSettingsPage("service");
                break;
            case 20009:
                openSettingsPage("about");
                break;
            // Any code not listed above opens the help page.
            default:
                openSettingsPage("help");
                break;
        }
    }

    @Override
    public void openTradePage(int page) {
        // 30001 opens the cart; every other code opens the orders.
        openSettingsPage(page == 30001 ? "cart" : "orders");
    }

    private void openSettingsPage(final String name) {
        withSettings(new ApiClient.Callback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject settings) {
                // The address is looked up by name under settings.pages, for example "feedback";
                // ACTION_VIEW lets the system choose the app that handles it.
                String address = settings.getAsJsonObject("pages").get(name).getAsString();
                view.getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(view.getActivity(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void share() {
        withSettings(new ApiClient.Callback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject settings) {
                JsonObject share = settings.getAsJsonObject("share");
                // The text and link are joined by one space, so text "Try this" and link L send
                // "Try this L".
                view.getActivity().startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, share.get("text").getAsString() + " " + share.get("link").getAsString()));
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(view.getActivity(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void updateOldVersion() {
        update("old");
    }

    @Override
    public void updateProVersion() {
        update("pro");
    }

    /**
     * Downloads the edition when the server has a newer version than this app's; otherwise tells
     * that the app is up to date.
     */
    private void update(final String edition) {
        withSettings(new ApiClient.Callback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject settings) {
                Activity activity = view.getActivity();
                // edition is "old" or "pro", the key under settings.versions.
                JsonObject version = settings.getAsJsonObject("versions").getAsJsonObject(edition);
                String newest = version.get("version_name").getAsString();
                // Both editions are compared with this installed app's version name; a server
                // version that is equal or older shows the up-to-date message.
                if (compareVersions(newest, versionName(activity)) <= 0) {
                    Toast.makeText(activity, R.string.version_newest, Toast.LENGTH_SHORT).show();
                    return;
                }
                DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
                // DownloadManager queues the edition's url and downloads it in the background; the
                // page then shows the downloading status with the new version name.
                downloads.enqueue(new DownloadManager.Request(Uri.parse(version.get("url").getAsString())));
                view.getDownloadStatusView().setText(activity.getString(R.string.version_downloading, newest));
                view.getDownloadStatusLayout().setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(view.getActivity(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Compares dotted version names part by part as numbers: 1.10 is newer than 1.9, 1.0 equals 1.
     */
    static int compareVersions(String a, String b) {
        String[] left = a.split("\\.");
        String[] right = b.split("\\.");
        // Missing parts count as 0: "1.0" against "1" compares 1 with 1, then 0 with 0, and
        // returns 0. "1.10" against "1.9" compares 1 with 1, then 10 with 9, and returns a
        // positive value.
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            // A part that is not a plain integer, such as "0-beta", makes parseInt throw
            // NumberFormatException.
            int l = i < left.length ? Integer.parseInt(left[i]) : 0;
            int r = i < right.length ? Integer.parseInt(right[i]) : 0;
            if (l != r) {
                // The sign alone matters; update treats any value of 0 or below as not newer.
                return Integer.compare(l, r);
            }
        }
        return 0;
    }

    private void withSettings(ApiClient.Callback<JsonObject> callback) {
        // Nothing is cached, so every caller triggers a new request for the settings.
        ApiClient.get(view.getActivity(), "settings", JsonObject.class, callback);
    }

    private static String versionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty name is returned when the package lookup fails.
            return "";
        }
    }
}
