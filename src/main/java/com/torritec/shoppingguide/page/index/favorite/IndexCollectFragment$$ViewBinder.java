/*
 * Connects the view fields of IndexCollectFragment to views in an inflated layout, and clears them
 * again later. bind looks up each resource id in the source view through ButterKnife's Finder,
 * casts the result to the field's widget type, and stores it directly in the fragment's
 * package-visible field. unbind nulls the same fields. The fragment triggers both:
 * ButterKnife.bind in its onCreateView reaches bind, and ButterKnife.unbind in its onDestroyView
 * reaches unbind. The views are therefore reachable through the fragment's fields and getters only
 * between those two calls.
 */
package com.torritec.shoppingguide.page.index.favorite;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app536982.R;

/**
 * The bound on T lets bind and unbind write IndexCollectFragment's fields on the target without
 * any cast of the target itself.
 */
public class IndexCollectFragment$$ViewBinder<T extends IndexCollectFragment> implements ButterKnife.ViewBinder<T> {

    /**
     * Every lookup uses findRequiredView, so each id below must exist in the source view. When a
     * view is missing, or castView finds it is not of the declared type, ButterKnife throws an
     * exception whose message is built from the quoted description string. Assignments run top to
     * bottom, so a failure leaves the earlier fields set and the later ones untouched.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // Header views; setupViews later writes the page title into tvGoodsListTitle, so this must
        // be bound before setupViews runs.
        target.tvGoodsListTitle = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_goods_list_title, "field 'tvGoodsListTitle'"),
                R.id.tv_goods_list_title,
                "field 'tvGoodsListTitle'");

        target.linearLeftBack = (LinearLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.linear_left_back, "field 'linearLeftBack'"),
                R.id.linear_left_back,
                "field 'linearLeftBack'");

        // The manage toggle container and its label, both exposed through FavoriteView getters on
        // the fragment.
        target.linear_collect_manage = (LinearLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.linear_collect_manage, "field 'linear_collect_manage'"),
                R.id.linear_collect_manage,
                "field 'linear_collect_manage'");
        target.tv_collect_manage = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_collect_manage, "field 'tv_collect_manage'"),
                R.id.tv_collect_manage,
                "field 'tv_collect_manage'");

        // Seven views make up the invalid-items row, each with its own id: container, checkbox
        // holder, checkbox, reminder text, two bracket texts and a number text. All seven ids must
        // be present in the layout for bind to get past this block.
        target.linear_invalid_base = (LinearLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.linear_invalid_base, "field 'linear_invalid_base'"),
                R.id.linear_invalid_base,
                "field 'linear_invalid_base'");
        target.linear_invalid_cbx = (LinearLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.linear_invalid_cbx, "field 'linear_invalid_cbx'"),
                R.id.linear_invalid_cbx,
                "field 'linear_invalid_cbx'");
        target.checkbox_collect_invalid = (CheckBox) finder.castView(
                (View) finder.findRequiredView(source, R.id.checkbox_collect_invalid, "field 'checkbox_collect_invalid'"),
                R.id.checkbox_collect_invalid,
                "field 'checkbox_collect_invalid'");
        target.tv_collect_invalid_remind = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_collect_invalid_remind, "field 'tv_collect_invalid_remind'"),
                R.id.tv_collect_invalid_remind,
                "field 'tv_collect_invalid_remind'");
        target.tv_collect_invalid_bracket1 = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_collect_invalid_bracket1, "field 'tv_collect_invalid_bracket1'"),
                R.id.tv_collect_invalid_bracket1,
                "field 'tv_collect_invalid_bracket1'");
        target.tv_collect_invalid_num = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_collect_invalid_num, "field 'tv_collect_invalid_num'"),
                R.id.tv_collect_invalid_num,
                "field 'tv_collect_invalid_num'");
        target.tv_collect_invalid_bracket2 = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_collect_invalid_bracket2, "field 'tv_collect_invalid_bracket2'"),
                R.id.tv_collect_invalid_bracket2,
                "field 'tv_collect_invalid_bracket2'");

        // The all-items row repeats the seven-view shape of the invalid row. Each field here has a
        // matching getter on the fragment, so the two rows can be handled by the same kind of
        // code.
        target.linear_all_base = (LinearLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.linear_all_base, "field 'linear_all_base'"),
                R.id.linear_all_base,
                "field 'linear_all_base'");
        target.linear_all_cbx = (LinearLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.linear_all_cbx, "field 'linear_all_cbx'"),
                R.id.linear_all_cbx,
                "field 'linear_all_cbx'");
        target.checkbox_collect_all = (CheckBox) finder.castView(
                (View) finder.findRequiredView(source, R.id.checkbox_collect_all, "field 'checkbox_collect_all'"),
                R.id.checkbox_collect_all,
                "field 'checkbox_collect_all'");
        target.tv_collect_all_remind = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_collect_all_remind, "field 'tv_collect_all_remind'"),
                R.id.tv_collect_all_remind,
                "field 'tv_collect_all_remind'");
        target.tv_collect_all_bracket1 = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_collect_all_bracket1, "field 'tv_collect_all_bracket1'"),
                R.id.tv_collect_all_bracket1,
                "field 'tv_collect_all_bracket1'");
        target.tv_collect_all_num = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_collect_all_num, "field 'tv_collect_all_num'"),
                R.id.tv_collect_all_num,
                "field 'tv_collect_all_num'");
        target.tv_collect_all_bracket2 = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_collect_all_bracket2, "field 'tv_collect_all_bracket2'"),
                R.id.tv_collect_all_bracket2,
                "field 'tv_collect_all_bracket2'");
        // The delete container is bound on its own; the fragment exposes it through
        // getLinearCollectDelete.
        target.linear_collect_delete = (LinearLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.linear_collect_delete, "field 'linear_collect_delete'"),
                R.id.linear_collect_delete,
                "field 'linear_collect_delete'");

        // The field name does not follow the id here. The list is found under R.id.swipe_target,
        // the id that the SwipeToLoadLayout library uses for its scrolling content. Renaming that
        // id in the layout would break both this lookup and the swipe container.
        target.recyclerGoodsList = (RecyclerView) finder.castView(
                (View) finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerGoodsList'"),
                R.id.swipe_target,
                "field 'recyclerGoodsList'");
        // setupViews registers the fragment as this container's refresh listener, so a missing id
        // here stops the view from being created before any listener is set.
        target.mSwipeToLoadLayout = (SwipeToLoadLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"),
                R.id.swipeToLoadLayout,
                "field 'mSwipeToLoadLayout'");

        // Five views for the floating control group: a container, a current/total number pair and
        // a to-top area. Unlike most of the fields above, none of them has a FavoriteView getter.
        target.relativeFloatBtn = (RelativeLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.relative_float_btn, "field 'relativeFloatBtn'"),
                R.id.relative_float_btn,
                "field 'relativeFloatBtn'");
        target.linearFloatBtnNum = (LinearLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.linear_float_btn_num, "field 'linearFloatBtnNum'"),
                R.id.linear_float_btn_num,
                "field 'linearFloatBtnNum'");
        target.tvFloatBtnNumCurrent = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_float_btn_num_current, "field 'tvFloatBtnNumCurrent'"),
                R.id.tv_float_btn_num_current,
                "field 'tvFloatBtnNumCurrent'");
        target.tvFloatBtnNumTotal = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_float_btn_num_total, "field 'tvFloatBtnNumTotal'"),
                R.id.tv_float_btn_num_total,
                "field 'tvFloatBtnNumTotal'");
        target.linearFloatBtnToTop = (LinearLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.linear_float_btn_to_top, "field 'linearFloatBtnToTop'"),
                R.id.linear_float_btn_to_top,
                "field 'linearFloatBtnToTop'");

        // Error and loading state views.
        target.imageErrorReminder = (ImageView) finder.castView(
                (View) finder.findRequiredView(source, R.id.image_error_reminder, "field 'imageErrorReminder'"),
                R.id.image_error_reminder,
                "field 'imageErrorReminder'");
        target.tvErrorReminder = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_error_reminder, "field 'tvErrorReminder'"),
                R.id.tv_error_reminder,
                "field 'tvErrorReminder'");
        target.btnErrorReload = (Button) finder.castView(
                (View) finder.findRequiredView(source, R.id.btn_error_reload, "field 'btnErrorReload'"),
                R.id.btn_error_reload,
                "field 'btnErrorReload'");
        target.linearErrorReload = (LinearLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.linear_error_reload, "field 'linearErrorReload'"),
                R.id.linear_error_reload,
                "field 'linearErrorReload'");
        target.linearLoading = (LinearLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'"),
                R.id.linear_loading,
                "field 'linearLoading'");
        // The loading text is bound from R.id.custom_dialog_progress_message, an id that does not
        // match the field name. Searching the layout for the field's name will not find its entry.
        target.tvLoadingMessage = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.custom_dialog_progress_message, "field 'tvLoadingMessage'"),
                R.id.custom_dialog_progress_message,
                "field 'tvLoadingMessage'");

        // Not-logged-in panel.
        target.linear_not_login = (LinearLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.linear_not_login, "field 'linear_not_login'"),
                R.id.linear_not_login,
                "field 'linear_not_login'");
        // btn_to_login is cast to TextView, so a Button in the layout also passes the cast,
        // because Button extends TextView.
        target.btn_to_login = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.btn_to_login, "field 'btn_to_login'"),
                R.id.btn_to_login,
                "field 'btn_to_login'");

    }

    /**
     * Clears exactly the fields assigned in bind, so the fragment keeps no view references after
     * onDestroyView unbinds. Any field added to bind needs a matching line here. After this runs, every
     * getter on the fragment returns null until the next bind.
     */
    @Override
    public void unbind(T target) {

        // Only the field references are dropped. The views themselves, and any listeners set on
        // them such as the swipe refresh listener, are left as they were.
        target.tvGoodsListTitle = null;
        target.linearLeftBack = null;

        target.linear_collect_manage = null;
        target.tv_collect_manage = null;

        target.linear_invalid_base = null;
        target.linear_invalid_cbx = null;
        target.checkbox_collect_invalid = null;
        target.tv_collect_invalid_remind = null;
        target.tv_collect_invalid_bracket1 = null;
        target.tv_collect_invalid_num = null;
        target.tv_collect_invalid_bracket2 = null;

        target.linear_all_base = null;
        target.linear_all_cbx = null;
        target.checkbox_collect_all = null;
        target.tv_collect_all_remind = null;
        target.tv_collect_all_bracket1 = null;
        target.tv_collect_all_num = null;
        target.tv_collect_all_bracket2 = null;
        target.linear_collect_delete = null;

        target.recyclerGoodsList = null;
        target.mSwipeToLoadLayout = null;

        target.relativeFloatBtn = null;
        target.linearFloatBtnNum = null;
        target.tvFloatBtnNumCurrent = null;
        target.tvFloatBtnNumTotal = null;
        target.linearFloatBtnToTop = null;

        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
        target.linearLoading = null;
        target.tvLoadingMessage = null;

        target.linear_not_login = null;
        target.btn_to_login = null;
    }
}
