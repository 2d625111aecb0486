/*
 * Binds a daily-gift row holding three coupon views (achievement, coins and primitive), date,
 * ticket date and deadline texts, a status overlay, a row container, a ticket text and a take
 * action. bind performs twelve id lookups in a fixed order and succeeds only when every one
 * returns a view. That means the layout must contain all three coupon variants at the same time.
 * The first missing id is named in the thrown exception. The root is kept as a plain View, and
 * there is no inflate method, so the caller supplies the inflated row.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.coupons.CouponAchievementView;
import com.tellenex.core.view.custom.coupons.CouponCoinView;
import com.tellenex.core.view.custom.coupons.CouponStatusOverlayView;
import com.tellenex.core.view.custom.coupons.PrimitiveCouponView;

import androidx.viewbinding.ViewBinding;

public final class VhGiftDailyBinding implements ViewBinding {
    public final View rootView;
    public final TextView actionTake;
    public final ConstraintLayout container;
    public final CouponAchievementView achievementCoupon;
    public final CouponCoinView coinsCoupon;
    public final PrimitiveCouponView primitiveCoupon;
    public final TextView date;
    public final TextView dateTicket;
    public final TextView deadline;
    public final CouponStatusOverlayView overlay;
    public final ConstraintLayout row;
    public final TextView ticketText;

    public VhGiftDailyBinding(View rootView, TextView actionTake, ConstraintLayout container, CouponAchievementView achievementCoupon, CouponCoinView coinsCoupon, PrimitiveCouponView primitiveCoupon, TextView date, TextView dateTicket, TextView deadline, CouponStatusOverlayView overlay, ConstraintLayout row, TextView ticketText) {
        this.rootView = rootView;
        this.actionTake = actionTake;
        this.container = container;
        this.achievementCoupon = achievementCoupon;
        this.coinsCoupon = coinsCoupon;
        this.primitiveCoupon = primitiveCoupon;
        this.date = date;
        this.dateTicket = dateTicket;
        this.deadline = deadline;
        this.overlay = overlay;
        this.row = row;
        this.ticketText = ticketText;
    }

    @NonNull
    public static VhGiftDailyBinding bind(@NonNull View view) {
        // id is reassigned before each lookup and left alone when one returns null, so afterwards
        // it names the missing view. For example, if the overlay lookup fails, id is
        // daily_gift_item_overlay, and the row and ticket text are never searched for.
        int id = R.id.daily_gift_item_action_take;
        TextView actionTake = (TextView) ViewBindings.findChildViewById(view, id);
        if (actionTake != null) {
            id = R.id.daily_gift_item_container;
            ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (container != null) {
                id = R.id.daily_gift_item_content_achievement_coupon;
                // Each result is cast to the class the row expects. A view with the right id but
                // another class fails with ClassCastException instead of the missing-view
                // exception.
                CouponAchievementView achievementCoupon = (CouponAchievementView) ViewBindings.findChildViewById(view, id);
                if (achievementCoupon != null) {
                    id = R.id.daily_gift_item_content_coins_coupon;
                    CouponCoinView coinsCoupon = (CouponCoinView) ViewBindings.findChildViewById(view, id);
                    if (coinsCoupon != null) {
                        id = R.id.daily_gift_item_content_primitive_coupon;
                        PrimitiveCouponView primitiveCoupon = (PrimitiveCouponView) ViewBindings.findChildViewById(view, id);
                        if (primitiveCoupon != null) {
                            id = R.id.daily_gift_item_date;
                            TextView date = (TextView) ViewBindings.findChildViewById(view, id);
                            if (date != null) {
                                id = R.id.daily_gift_item_date_bottom;
                                // The barrier below the date must be present for binding to
                                // succeed, but it is not kept as a field, so nothing here can
                                // reach it afterwards.
                                if (((Barrier) ViewBindings.findChildViewById(view, id)) != null) {
                                    id = R.id.daily_gift_item_date_ticket;
                                    TextView dateTicket = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (dateTicket != null) {
                                        id = R.id.daily_gift_item_deadline;
                                        TextView deadline = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (deadline != null) {
                                            id = R.id.daily_gift_item_overlay;
                                            CouponStatusOverlayView overlay = (CouponStatusOverlayView) ViewBindings.findChildViewById(view, id);
                                            if (overlay != null) {
                                                id = R.id.daily_gift_item_row;
                                                ConstraintLayout row = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                if (row != null) {
                                                    id = R.id.daily_gift_item_ticket_text;
                                                    TextView ticketText = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (ticketText != null) {
                                                        // Reached only after all twelve checks pass. Eleven
                                                        // children are stored, plus the root, which is left
                                                        // uncast.
                                                        return new VhGiftDailyBinding(view, actionTake, container, achievementCoupon, coinsCoupon, primitiveCoupon, date, dateTicket, deadline, overlay, row, ticketText);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Uses getResourceName, so the message shows the resource name of the last id tried rather
        // than its integer value.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
