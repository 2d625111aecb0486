/*
 * Inflates an expert-profile layout, resolves nine children into a binding, and offers setters
 * that each fill one part of it. The setters for country and experience swap empty text for a
 * fallback string: country comes from a locale code kept in shared preferences, and experience
 * from a not-available string. setRatings turns a float into text with one decimal digit and a
 * comma separator, or shows a no-reviews string for zero and below. setAwards rebuilds the awards
 * row from a list, with one inflated item per award.
 */
package com.tellenex.core.view.custom.experts;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tellenex.core.view.custom.KeyValueView;
import com.tellenex.numerology2.R;

import java.text.DecimalFormat;
import java.util.List;

import unnamed.AppHelpers;
import unnamed.AppSettings;
import com.tellenex.core.model.ExpertAwardModel;
import unnamed.ErrorReporter;
import com.tellenex.core.databinding.ViewExpertMainInfoBinding;
import com.tellenex.core.model.LocaleModel;
import unnamed.HashCombiner;
import unnamed.HashUtils;
import unnamed.ResourceType;
import unnamed.ViewClicks;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;

public final class ExpertMainInfoView extends ConstraintLayout {
    public final ViewExpertMainInfoBinding binding;

    public ExpertMainInfoView(@NonNull Context context) {
        this(context, null);
    }

    public ExpertMainInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_expert_main_info, this);
        // The lookups run in a chain, each updating id first, so a failure reports exactly the
        // child that was missing; binding is assigned only when all nine exist.
        int id = R.id.avatar;
        SimpleDraweeView avatar = (SimpleDraweeView) ViewBindings.findChildViewById(this, R.id.avatar);
        if (avatar != null) {
            id = R.id.awards;
            LinearLayout awards = (LinearLayout) ViewBindings.findChildViewById(this, R.id.awards);
            if (awards != null) {
                id = R.id.experience;
                KeyValueView experience = (KeyValueView) ViewBindings.findChildViewById(this, R.id.experience);
                if (experience != null) {
                    id = R.id.location;
                    KeyValueView location = (KeyValueView) ViewBindings.findChildViewById(this, R.id.location);
                    if (location != null) {
                        id = R.id.name;
                        TextView name = (TextView) ViewBindings.findChildViewById(this, R.id.name);
                        if (name != null) {
                            id = R.id.online_marker;
                            TextView onlineMarker = (TextView) ViewBindings.findChildViewById(this, R.id.online_marker);
                            if (onlineMarker != null) {
                                id = R.id.rating;
                                KeyValueView rating = (KeyValueView) ViewBindings.findChildViewById(this, R.id.rating);
                                if (rating != null) {
                                    id = R.id.separator1;
                                    View separator1 = ViewBindings.findChildViewById(this, R.id.separator1);
                                    if (separator1 != null) {
                                        id = R.id.separator2;
                                        View separator2 = ViewBindings.findChildViewById(this, R.id.separator2);
                                        if (separator2 != null) {
                                            this.binding = new ViewExpertMainInfoBinding(this, avatar, awards, experience,
                                                    location, name, onlineMarker, rating, separator1, separator2);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(getResources().getResourceName(id)));
        throw null;
    }

    public final void setAwards(List<ExpertAwardModel> list) {
        LinearLayout linearLayout = this.binding.awards;
        // Clearing first makes each call replace the row rather than append to it; an empty list
        // leaves the row empty, and a null list fails at the loop.
        linearLayout.removeAllViews();
        for (ExpertAwardModel award : list) {
            LayoutInflater from = LayoutInflater.from(linearLayout.getContext());
            int i = R.layout.vh_expert_award;
            // The item is inflated without attaching and then added before its children are
            // checked, so a malformed item is already in the row when the error is reported.
            View inflate = from.inflate(i, linearLayout, false);
            linearLayout.addView(inflate);
            String str = " ";
            int id = R.id.award_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.award_icon);
            if (imageView != null) {
                id = R.id.award_title;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.award_title);
                if (appCompatTextView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    // Every space becomes a line break, so a title such as "Top Expert" shows as
                    // two lines.
                    appCompatTextView.setText(award.getTitle().replace(str, "\n"));
                    imageView.setImageResource(award.getIcon());
                    continue;
                }
            }
            // Reached when the item lacks its icon or title; the loop stops here, so later awards
            // get no item.
            ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
            break;
        }
    }

    public final void setCountry(CharSequence str) {
        String country;
        KeyValueView keyValueView = this.binding.location;
        // Only empty text triggers the fallback; a null argument fails here at length().
        if (str.length() == 0) {
            AppSettings holder = AppSettings.instance;
            SharedPreferences preferences = (SharedPreferences) holder.primary;
            // DEFAULT is used when there are no preferences or the stored value is null.
            String localeName = "DEFAULT";
            if (preferences != null) {
                String saved = preferences.getString("EXPERT_LOCATION_LOCALE_CODE", "DEFAULT");
                if (saved != null) {
                    localeName = saved;
                }
            }
            // The stored text must exactly match the name of a LocaleModel constant.
            LocaleModel expertLocale = LocaleModel.valueOf(localeName);
            // For DEFAULT the app language code is used; otherwise the locale's own code is used.
            country = expertLocale == LocaleModel.DEFAULT ? holder.getLanguage().code : expertLocale.getLocaleCode();
            Context ctx = getContext();
            // The code forms a string resource name, so code "de" gives "country_de". country_en
            // is passed as the second name, and the resulting id is read as the shown text.
            int resId = AppHelpers.getResourceId(ctx, ResourceType.STRING, "country_".concat(country), "country_en");
            str = getContext().getResources().getString(resId);
        }
        keyValueView.setValue(str);
    }

    public final void setExperience(CharSequence charSequence) {
        KeyValueView keyValueView = this.binding.experience;
        // Empty text shows the not-available string; null fails at length().
        if (charSequence.length() == 0) {
            charSequence = getContext().getResources().getString(R.string.na);
        }
        keyValueView.setValue(charSequence);
    }

    public final void setName(CharSequence charSequence) {
        this.binding.name.setText(charSequence);
    }

    public final void setOnline(boolean z) {
        int colorOfline;
        TextView textView = this.binding.onlineMarker;
        // Text and colour are chosen together, so online always pairs with color_online and
        // offline with color_offline.
        if (z) {
            textView.setText(R.string.expert_online);
            colorOfline = R.color.color_online;
        } else {
            textView.setText(R.string.expert_offline);
            colorOfline = R.color.color_offline;
        }
        ViewClicks.setTextColorRes(textView, colorOfline);
    }

    public final void setRatings(float f) {
        // Zero or negative ratings mean no reviews and skip formatting.
        if (f <= 0.0f) {
            this.binding.rating.setValue(getContext().getResources().getString(R.string.no_reviews));
            return;
        }
        KeyValueView keyValueView = this.binding.rating;
        // i stays 1 while no separator has been found; the loop below sets it to 0 and leaves
        // indexOf at the separator's position.
        int i = 1;
        // The pattern is "#.#": at most one fractional digit, no trailing zero and no grouping. So
        // 4.56f gives "4.6" and 4.0f gives "4"; the separator character may come from the default
        // locale.
        String format = new DecimalFormat(HashCombiner.concat("#.", StringsKt.repeat("#", 1))).format(Float.valueOf(f));

        // Any dot becomes a comma, so the result is the same whatever separator the locale
        // produced.
        String replaceChars = StringsKt.replace(format, '.', ',', false);

        int indexOf;

        int length = replaceChars.length();
        for (indexOf = 0; indexOf < length; indexOf++) {
            char charAt = replaceChars.charAt(indexOf);
            if (charAt == '.' || charAt == ',') {
                i = 0;
                break;
            }
        }
        // Without a separator the loop leaves indexOf equal to the length, so it is reset to -1
        // here.
        if (i != 0) {
            indexOf = -1;
        }
        if (indexOf == -1) {
            // Whole numbers get ",0" appended, so "4" becomes "4,0".
            replaceChars = replaceChars + "," + StringsKt.padStart("", 1, '0');
        } else {
            // The target length is the length plus one, minus the digits after the comma. For
            // "4,6" that is 3 + 1 - 1 = 3, equal to its length, so nothing is padded.
            replaceChars = StringsKt.padStart(replaceChars, replaceChars.length() + 1 - ((replaceChars.length() - indexOf) - 1), '0');
        }

        keyValueView.setValue(replaceChars);
    }
}
