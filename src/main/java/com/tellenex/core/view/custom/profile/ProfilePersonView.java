/*
 * Inflates a profile card layout and wires its avatar, name, birth date and time and birth place
 * views into a binding. Construction checks six required children in turn and reports the first
 * missing one by its resource name. The image setup methods forward to the embedded
 * ProfileNumiaClubAvatarView, which chooses between the photo and the zodiac image.
 */
package com.tellenex.core.view.custom.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.tellenex.numerology2.R;

import unnamed.AddUserDialogBinding;
import unnamed.ErrorReporter;
import unnamed.ZodiacSign;
import androidx.viewbinding.ViewBindings;

public final class ProfilePersonView extends ConstraintLayout {
    public final AddUserDialogBinding binding;

    public ProfilePersonView(Context context) {
        this(context, null);
    }

    public ProfilePersonView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.view_profile_person, this);
        // i tracks the ID being looked up so the failure message can name it.
        int i = R.id.profile_avatar;
        ProfileNumiaClubAvatarView avatar = (ProfileNumiaClubAvatarView)ViewBindings.findChildViewById(this, R.id.profile_avatar);
        if(avatar != null) {
            i = R.id.profile_birth_date_time;
            AppCompatTextView birthDateTime = (AppCompatTextView)ViewBindings.findChildViewById(this, R.id.profile_birth_date_time);
            if(birthDateTime != null) {
                i = R.id.profile_birth_place;
                AppCompatTextView birthPlace = (AppCompatTextView)ViewBindings.findChildViewById(this, R.id.profile_birth_place);
                if(birthPlace != null) {
                    i = R.id.profile_card;
                    // The card and the guideline are only checked to exist and are not passed to
                    // the binding.
                    CardView card = (CardView)ViewBindings.findChildViewById(this, R.id.profile_card);
                    if(card != null) {
                        i = R.id.profile_centerGuideline;
                        Guideline centerGuideline = (Guideline)ViewBindings.findChildViewById(this, R.id.profile_centerGuideline);
                        if(centerGuideline != null) {
                            i = R.id.profile_name;
                            AppCompatTextView name = (AppCompatTextView)ViewBindings.findChildViewById(this, R.id.profile_name);
                            if(name != null) {
                                this.binding = new AddUserDialogBinding(this, avatar, birthDateTime, birthPlace, name, (byte )13);
                                // The view gets its own background here and the avatar's
                                // background is cleared with resource ID 0, so only this
                                // background shows behind the avatar.
                                this.setBackgroundResource(R.drawable.bg_user_personals_old);
                                avatar.setBackgroundResource(0);
                                return;
                            }
                        }
                    }
                }
            }
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(this.getResources().getResourceName(i)));
        throw null;
    }

    /**
     * Casts the binding's lineSecond field to the avatar type before delegating; the binding was
     * built with the avatar as its second view argument.
     */
    public void setupProfileImage(String url) {
        ((ProfileNumiaClubAvatarView)this.binding.lineSecond).setupProfileImage(url);
    }

    public void setupProfileImageZodiak(ZodiacSign zodiak) {
        ((ProfileNumiaClubAvatarView)this.binding.lineSecond).setupProfileImageZodiak(zodiak);
    }
}
