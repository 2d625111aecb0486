/*
 * Inflates a layout holding a profile photo and a zodiac image and switches between the two. The
 * constructor looks up each required child by ID, builds the binding and passes its styled
 * attributes on to a listener; a missing child is reported with its resource name instead of
 * finishing construction. setupProfileImage and setupProfileImageZodiak each load their image and
 * swap the visibility of the two views.
 */
package com.tellenex.core.view.custom.profile;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import com.tellenex.core.databinding.ItemProfileNcViewBinding;
import unnamed.ResourceIds;
import unnamed.TaggedLambda;
import unnamed.ViewClicks;
import unnamed.ZodiacSign;
import androidx.viewbinding.ViewBindings;

public final class ProfileNumiaClubAvatarView extends ConstraintLayout {
    public final ItemProfileNcViewBinding binding;

    public ProfileNumiaClubAvatarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.item_profile_nc_view, this);
        // i always holds the ID currently being looked up, so the failure message below names the
        // first child that was not found.
        int i = R.id.profileImage;
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) ViewBindings.findChildViewById(this, R.id.profileImage);
        if(simpleDraweeView != null) {
            i = R.id.profileZodiakImage;
            SimpleDraweeView simpleDraweeView2 = (SimpleDraweeView) ViewBindings.findChildViewById(this, R.id.profileZodiakImage);
            if(simpleDraweeView2 != null) {
                i = R.id.purple_ring;
                // The ring view is only checked to exist; it is not stored in the binding.
                ImageView avatar = (ImageView) ViewBindings.findChildViewById(this, R.id.purple_ring);
                if(avatar != null) {
                    this.binding = new ItemProfileNcViewBinding(this, simpleDraweeView, simpleDraweeView2);
                    TaggedLambda listener = new TaggedLambda(this, (byte )6);
                    ViewClicks.withStyledAttributes(this, attributeSet, R.styleable.ProfileNumiaClubAvatarView, 0, listener::invoke);
                    return;
                }
            }
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(this.getResources().getResourceName(i)));
        throw null;
    }

    public final ItemProfileNcViewBinding getBinding() {
        return this.binding;
    }

    /**
     * Loads a URI into the photo without changing which of the two images is visible.
     */
    public final void setImageURI(Uri uri) {
        this.binding.profileImage.setImageURI(uri);
    }

    public final void setupProfileImage(String url) {
        this.binding.profileImage.setImageURI(url);
        // Only one of the two images shows.
        this.binding.profileZodiakImage.setVisibility(View.GONE);
        this.binding.profileImage.setVisibility(View.VISIBLE);
    }

    public final void setupProfileImageZodiak(ZodiacSign zodiak) {
        SimpleDraweeView draweeView = this.binding.profileZodiakImage;
        Context context = this.getContext();
        // The enum ordinal indexes the array, so its entries must follow the ZodiacSign
        // declaration order; an entry with no resource yields ID 0, and recycling right after the
        // read releases the array.
        TypedArray typedArray = context.getResources().obtainTypedArray(R.array.zodiac_main_big);
        int resId = typedArray.getResourceId(zodiak.ordinal(), 0);
        typedArray.recycle();
        draweeView.setActualImageResource(resId);
        this.binding.profileZodiakImage.setVisibility(View.VISIBLE);
        this.binding.profileImage.setVisibility(View.GONE);
    }
}
