/*
 * A custom form layout for entering a person's profile: name, gender, birth date, birth time, city
 * and a zodiac sign. The constructor inflates the layout, checks that each child view is present,
 * reads the XML attributes, wires listeners and validators, and seeds the date from today.
 * bindProfile loads an OtherUserModel into the views and fields. The date callback and the two
 * zodiac callbacks update the chosen sign. buildProfile reads the views and fields back into a new
 * OtherUserModel, so the plain date, time and city fields must be kept in step with what the views
 * show.
 */
package com.tellenex.core.view.custom.form;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.numerology2.R;

import java.util.Calendar;

import unnamed.UiCallbackFunction;
import com.tellenex.core.component.adduser.AddUserMode;
import com.tellenex.core.component.adduser.AddUserModeKt;
import unnamed.AppSettings;
import unnamed.BindingProvider;
import unnamed.DateFormatter;
import unnamed.ErrorReporter;
import com.tellenex.core.model.OtherUserModel;
import com.tellenex.core.model.Zodiac;
import unnamed.ProfileFormAction;
import unnamed.ProfileFormClickListener;
import unnamed.ProfileFormProperty;
import unnamed.ResourceProvider;
import unnamed.SunPosition;
import unnamed.TextValidator;
import unnamed.ValueFunction;
import unnamed.ViewClicks;
import unnamed.ZodiacSign;
import unnamed.WidgetUtils;
import androidx.viewbinding.ViewBindings;
import kotlin.reflect.KProperty;
import kotlin.LazyKt;
import kotlin.Lazy;
import com.tellenex.core.databinding.ViewFormProfileBinding;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class ProfileFormLayout extends ConstraintLayout {
    /**
     * Property references for the two delegated properties: index 0 is mode and index 1 is
     * chosenZodiac, matching the indexes that setMode and setChosenZodiac pass to
     * ProfileFormProperty.setValue.
     */
    public static final KProperty[] delegatedProperties = {new MutablePropertyReference1Impl(ProfileFormLayout.class, "mode", "getMode()Lcom/tellenex/core/component/adduser/AddUserMode;", 0), new MutablePropertyReference1Impl(ProfileFormLayout.class, "chosenZodiac", "getChosenZodiac()Lcom/tellenex/core/model/Zodiac;", 0)};
    public BindingProvider cityLauncher;
    public ValueFunction dialogOwnerCallback;
    /**
     * Mirrors day, month and year for the date fields, but keeps the month from 0, as Calendar
     * does, so every writer subtracts 1 from month before calling set.
     */
    public final Calendar calendar;
    /**
     * Binding of the inflated child views, built in the constructor only after every lookup has
     * succeeded.
     */
    public final ViewFormProfileBinding viewHolder;
    public final Lazy sharedLengthValidator$delegate;
    public final Lazy sharedNotEmptyValidator$delegate;
    public final Lazy usernameValidator$delegate;
    /**
     * The model last passed to bindProfile, or null; buildProfile only takes its id from it, so an
     * edited profile keeps its identity and a new one gets a null id.
     */
    public OtherUserModel profile;
    public final ProfileFormProperty modeProperty;
    public final ProfileFormProperty zodiacProperty;
    public String city;

    /**
     * The day, month and year fields hold the birth date that buildProfile writes out; month is
     * 1-based here.
     */
    public int day;

    public int month;

    public int year;

    public float cityLatitude;

    public float cityLongitude;

    /**
     * Filled from the bound model, with -1 when the model has no value.
     */
    public Integer birthHour;

    public Integer birthMinute;

    /**
     * True only when the bound model has both an hour and a minute.
     */
    public boolean hasBirthTime;

    public boolean dateEdited;
    /**
     * Both flags are cleared in bindProfile each time a profile is loaded.
     */
    public boolean keptAsCityPicker;
    public boolean pendingCityPick;

    public ProfileFormLayout(Context context) {
        this(context, null);
    }

    public ProfileFormLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.view_form_profile, this);
        // missingId is moved forward before each lookup, so if one fails, the error below names
        // the first view that could not be found.
        int missingId = R.id.profile_form_birth_date;
        FormContentFieldView formContentFieldView = (FormContentFieldView) ViewBindings.findChildViewById(this, R.id.profile_form_birth_date);
        if (formContentFieldView != null) {
            missingId = R.id.profile_form_birth_time;
            FormContentFieldView formContentFieldView2 = (FormContentFieldView) ViewBindings.findChildViewById(this, R.id.profile_form_birth_time);
            if (formContentFieldView2 != null) {
                missingId = R.id.profile_form_city;
                FormContentFieldView formContentFieldView3 = (FormContentFieldView) ViewBindings.findChildViewById(this, R.id.profile_form_city);
                if (formContentFieldView3 != null) {
                    missingId = R.id.profile_form_gender;
                    FormGenderSelector formGenderSelector = (FormGenderSelector) ViewBindings.findChildViewById(this, R.id.profile_form_gender);
                    if (formGenderSelector != null) {
                        missingId = R.id.profile_form_name;
                        FormEditableFieldView formEditableFieldView = (FormEditableFieldView) ViewBindings.findChildViewById(this, R.id.profile_form_name);
                        if (formEditableFieldView != null) {
                            // The zodiac lookup sets missingId only after it fails, since no later
                            // lookup follows it.
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(this, R.id.profile_form_zodiac);
                            if (imageView != null) {
                                this.viewHolder = new ViewFormProfileBinding(this, formContentFieldView, formContentFieldView2, formContentFieldView3, formGenderSelector, formEditableFieldView, imageView);
                                this.modeProperty = new ProfileFormProperty(this, (byte) 0);
                                this.sharedLengthValidator$delegate = LazyKt.lazy(new ResourceProvider(context, (byte) 11));
                                this.sharedNotEmptyValidator$delegate = LazyKt.lazy(new ResourceProvider(context, (byte) 12));
                                this.usernameValidator$delegate = LazyKt.lazy(new ResourceProvider(context, (byte) 13));
                                this.zodiacProperty = new ProfileFormProperty(this, (byte) 1);
                                this.city = "";
                                this.calendar = Calendar.getInstance();
                                // Attribute index 1 is an ordinal into AddUserMode.getEntries()
                                // and defaults to the first entry. Index 0 shows or hides the
                                // birth time and city fields and defaults to visible.
                                TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attributeSet, R.styleable.ProfileFormLayout, 0, 0);
                                setMode(AddUserMode.getEntries().get(typedArray.getInt(1, 0)));
                                setExtendedFieldsVisibility(typedArray.getBoolean(0, true) ? View.VISIBLE : View.GONE);
                                typedArray.recycle();
                                initListeners();
                                // Validation is switched off while a validator is added and
                                // switched back on afterwards, the same order the other fields use
                                // below.
                                formContentFieldView.disableValidation();
                                formContentFieldView.addValidator(getSharedLengthValidator());
                                formContentFieldView.validationEnabled = true;
                                // With validation off, updateErrorVisibility is called before the
                                // name validators are added. validate runs after each addition and
                                // once more after the whitespace filter changes and validation is
                                // switched back on.
                                formEditableFieldView.validationEnabled = false;
                                formEditableFieldView.updateErrorVisibility();
                                formEditableFieldView.validators.add(getSharedNotEmptyValidator());
                                formEditableFieldView.validate();
                                formEditableFieldView.validators.add(getUsernameValidator());
                                formEditableFieldView.validate();
                                formEditableFieldView.setWhiteSpaceFilter(false);
                                formEditableFieldView.validationEnabled = true;
                                formEditableFieldView.validate();
                                // Applies the mode-dependent validators to birth time and city. It
                                // must run after setMode above, because it reads getMode().
                                setupOptionalFieldsValidation(getMode());
                                // Calendar months run from 0, so month is stored from 1, with
                                // January as 1.
                                this.day = this.calendar.get(Calendar.DAY_OF_MONTH);
                                this.month = this.calendar.get(Calendar.MONTH) + 1;
                                this.year = this.calendar.get(Calendar.YEAR);
                                return;
                            }
                            missingId = R.id.profile_form_zodiac;
                        }
                    }
                }
            }
        }
        // Reached whenever a required child view is missing. The message carries the resource name
        // of missingId.
        ErrorReporter.fail("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
        throw null;
    }

    /**
     * The three validators are created lazily from the context on first use. The same instance is
     * then returned every time, which lets removeValidator find the exact object that addValidator
     * attached.
     */
    private final TextValidator getSharedLengthValidator() {
        return (TextValidator) this.sharedLengthValidator$delegate.getValue();
    }

    private final TextValidator getSharedNotEmptyValidator() {
        return (TextValidator) this.sharedNotEmptyValidator$delegate.getValue();
    }

    private final TextValidator getUsernameValidator() {
        return (TextValidator) this.usernameValidator$delegate.getValue();
    }

    public static final void onModeChanged(ProfileFormLayout profileFormLayout, AddUserMode addUserMode) {
        profileFormLayout.setupOptionalFieldsValidation(addUserMode);
    }

    /**
     * month arrives 1-based, as the date fields store it; it is shifted to 0-based only when
     * written into calendar.
     */
    public static final void onBirthDateSelected(ProfileFormLayout profileFormLayout, int year, int month, int day) {
        profileFormLayout.viewHolder.birthDate.setText(DateFormatter.formatDate(profileFormLayout.getContext(), year, month, day, false));
        profileFormLayout.day = day;
        profileFormLayout.month = month;
        profileFormLayout.year = year;
        profileFormLayout.dateEdited = true;
        // Two candidate signs are worked out: one from a day/month lookup and one from the sun's
        // computed position. For example, an ecliptic longitude of 95.0 gives (int)(95.0 / 30.0) +
        // 1 = 4 for fromIndex.
        ZodiacSign zodiacSignFromDate = WidgetUtils.getZodiacSign(day, month);
        SunPosition sunPosition = new SunPosition(profileFormLayout.year, profileFormLayout.month, profileFormLayout.day);
        // each sign spans 30 degrees of the sun's ecliptic longitude
        ZodiacSign zodiacSign2 = ZodiacSign.fromIndex((int) (sunPosition.eclipticLongitude / 30.0) + 1);
        // The chosen sign is replaced only if it matches neither candidate, so a sign the user
        // picked that still fits the new date is kept. Otherwise the day/month sign wins.
        if (profileFormLayout.getChosenZodiac() != zodiacSignFromDate && profileFormLayout.getChosenZodiac() != zodiacSign2) {
            profileFormLayout.setChosenZodiac(zodiacSignFromDate);
        }
        profileFormLayout.calendar.set(Calendar.DAY_OF_MONTH, day);
        profileFormLayout.calendar.set(Calendar.MONTH, month - 1);
        profileFormLayout.calendar.set(Calendar.YEAR, year);
    }

    private final ZodiacSign getChosenZodiac() {
        return (ZodiacSign) this.zodiacProperty.value;
    }

    /**
     * Goes through the delegated property with index 1, so setValue also receives the chosenZodiac
     * property reference.
     */
    private final void setChosenZodiac(ZodiacSign zodiacSign) {
        this.zodiacProperty.setValue(delegatedProperties[1], zodiacSign);
    }

    private final void setExtendedFieldsVisibility(int i) {
        ViewFormProfileBinding profilesBinding = this.viewHolder;
        profilesBinding.birthTime.setVisibility(i);
        profilesBinding.city.setVisibility(i);
    }

    /**
     * Birth time and city lose the shared length validator first and get it back only when the
     * mode will sync after creation, so each call starts from the same state whichever mode came
     * before. Validation stays off while the validators change.
     */
    private final void setupOptionalFieldsValidation(AddUserMode addUserMode) {
        ViewFormProfileBinding profilesBinding = this.viewHolder;
        profilesBinding.birthTime.disableValidation();
        FormContentFieldView formContentFieldView2 = profilesBinding.city;
        formContentFieldView2.disableValidation();
        FormContentFieldView formContentFieldView = profilesBinding.birthTime;
        formContentFieldView.removeValidator(getSharedLengthValidator());
        formContentFieldView2.removeValidator(getSharedLengthValidator());
        if (AddUserModeKt.getWillSyncAfterCreation(addUserMode)) {
            formContentFieldView.addValidator(getSharedLengthValidator());
            formContentFieldView2.addValidator(getSharedLengthValidator());
        }
        formContentFieldView.validationEnabled = true;
        formContentFieldView2.validationEnabled = true;
    }

    public static final void onZodiacSelected(ProfileFormLayout profileFormLayout, ZodiacSign zodiacSign) {
        profileFormLayout.setChosenZodiac(zodiacSign);
    }

    public static final void onZodiacPicked(ProfileFormLayout profileFormLayout, ZodiacSign zodiacSign) {
        profileFormLayout.setChosenZodiac(zodiacSign);
    }

    public final ValueFunction getDialogOwnerCallback() {
        return this.dialogOwnerCallback;
    }

    public final boolean getKeptAsCityPicker() {
        return this.keptAsCityPicker;
    }

    /**
     * Read from the delegated property's stored value; setMode writes it through setValue with
     * index 0.
     */
    public final AddUserMode getMode() {
        return (AddUserMode) this.modeProperty.value;
    }

    /**
     * Builds a new model from the current view state on every call, rather than returning the
     * stored profile field.
     */
    public final OtherUserModel getProfile() {
        return buildProfile();
    }

    public final OtherUserModel buildProfile() {
        Long l;
        OtherUserModel otherUserModel = this.profile;
        if (otherUserModel != null) {
            l = otherUserModel.getId();
        } else {
            l = null;
        }
        ViewFormProfileBinding profilesBinding = this.viewHolder;
        // Name and gender are read from the views, while date, city, coordinates and time come
        // from the fields. The chosen sign is converted through its number with
        // Zodiac.Companion.fromDb, or passed as null when none is chosen. Note that birthMinute
        // comes before birthHour in this argument list.
        return new OtherUserModel(l, profilesBinding.name.getText().toString(), this.day, this.month, this.year, profilesBinding.gender.getSelectedGenderId(), this.city, this.cityLatitude, this.cityLongitude, this.birthMinute, this.birthHour, getChosenZodiac() == null ? null : Zodiac.Companion.fromDb(getChosenZodiac().getNumber()));
    }

    /**
     * Uses the sign's enum ordinal as the index into the zodiac_white_neon array and returns 0 if
     * that entry has no resource. The TypedArray is recycled before the id is returned.
     */
    public final int getZodiacIconResId(ZodiacSign zodiacSign) {
        Context context = getContext();
        TypedArray typedArray = context.getResources().obtainTypedArray(R.array.zodiac_white_neon);
        int resourceId = typedArray.getResourceId(zodiacSign.ordinal(), 0);
        typedArray.recycle();
        return resourceId;
    }

    /**
     * Removes the shared length validator from birth date and birth time, and all three validators
     * from the name field. No validator is added here.
     */
    public final void attachValidators() {
        ViewFormProfileBinding profilesBinding = this.viewHolder;
        profilesBinding.birthDate.removeValidator(getSharedLengthValidator());
        profilesBinding.birthTime.removeValidator(getSharedLengthValidator());
        FormEditableFieldView formEditableFieldView = profilesBinding.name;
        formEditableFieldView.removeValidator(getSharedNotEmptyValidator());
        formEditableFieldView.removeValidator(getUsernameValidator());
        formEditableFieldView.removeValidator(getSharedLengthValidator());
    }

    /**
     * A null model clears every text field, sets gender to 0 and resets only calendar. The date,
     * time and city fields keep their previous values in that case.
     */
    public final void bindProfile(OtherUserModel otherUserModel) {
        // -1 is stored in birthHour and birthMinute when the model has no value for them.
        Integer defaultTime = -1;
        String str;
        String str2;
        CharSequence birthTimeText;
        ViewFormProfileBinding profilesBinding = this.viewHolder;
        FormEditableFieldView formEditableFieldView = profilesBinding.name;
        FormContentFieldView formContentFieldView3 = profilesBinding.city;
        FormContentFieldView formContentFieldView2 = profilesBinding.birthTime;
        FormContentFieldView formContentFieldView = profilesBinding.birthDate;
        // Validation is off while the name is set, so setText raises no error. The cursor is then
        // placed at the end of the text.
        formEditableFieldView.validationEnabled = false;
        formEditableFieldView.updateErrorVisibility();
        String str3 = "";
        if (otherUserModel == null || (str = otherUserModel.getName()) == null) {
            str = "";
        }
        formEditableFieldView.setText(str);
        formEditableFieldView.setSelection(str.length());
        formEditableFieldView.validationEnabled = true;
        // Validation runs once on the loaded name, and updateErrorVisibility then hides any message, so a
        // freshly bound form shows no errors.
        formEditableFieldView.validate();
        formEditableFieldView.updateErrorVisibility();
        profilesBinding.gender.setup(otherUserModel != null ? otherUserModel.getSex() : 0);
        formContentFieldView.disableValidation();
        if (otherUserModel != null) {
            str2 = DateFormatter.formatDate(getContext(), otherUserModel.getYear(), otherUserModel.getMonth(), otherUserModel.getDay(), false);
        } else {
            str2 = "";
        }
        formContentFieldView.setText(str2);
        formContentFieldView.validationEnabled = true;
        formContentFieldView2.disableValidation();
        if (otherUserModel != null) {
            AddUserMode mode = getMode();
            // In the two EDIT_MAIN modes, the birth time is shown only when the preference
            // WAS_BIRTH_TIME_CONFIG is true. If the preferences object is null, the time stays
            // empty. Every other mode always shows the formatted time.
            if (mode == AddUserMode.EDIT_MAIN_MANDATORY || mode == AddUserMode.EDIT_MAIN_MANUAL) {
                SharedPreferences preferences = (SharedPreferences) AppSettings.instance.primary;
                if (preferences != null ? !preferences.getBoolean("WAS_BIRTH_TIME_CONFIG", false) : true) {
                    birthTimeText = "";
                } else {
                    birthTimeText = DateFormatter.formatTime(otherUserModel.getBirth_hour(), otherUserModel.getBirth_minute());
                }
            } else {
                birthTimeText = DateFormatter.formatTime(otherUserModel.getBirth_hour(), otherUserModel.getBirth_minute());
            }
        } else {
            birthTimeText = "";
        }
        formContentFieldView2.setText(birthTimeText);
        formContentFieldView2.validationEnabled = true;
        formContentFieldView3.disableValidation();
        if (otherUserModel == null || (str2 = otherUserModel.getCity_name()) == null) {
            str2 = "";
        }
        formContentFieldView3.setText(str2);
        formContentFieldView3.validationEnabled = true;
        // The city-picker flags are cleared so no state carries over from a profile bound earlier.
        this.keptAsCityPicker = false;
        this.pendingCityPick = false;
        this.profile = otherUserModel;
        if (otherUserModel != null) {
            int i = otherUserModel.getYear();
            int i2 = otherUserModel.getMonth();
            int i3 = otherUserModel.getDay();
            this.day = i3;
            this.month = i2;
            this.year = i;
            // The sign stored on the model wins. If the model has none, the sign comes from the
            // day/month lookup, the same lookup that onBirthDateSelected falls back to.
            ZodiacSign zodiacSign = otherUserModel.getZodiac() == null ? null : ZodiacSign.from(otherUserModel.getZodiac().getCode());
            setChosenZodiac(zodiacSign == null ? WidgetUtils.getZodiacSign(i3, i2) : zodiacSign);
            // calendar takes the model's date with the month converted back to 0-based, for
            // example month 3 becomes Calendar month 2.
            this.calendar.set(Calendar.DAY_OF_MONTH, i3);
            this.calendar.set(Calendar.MONTH, i2 - 1);
            this.calendar.set(Calendar.YEAR, i);
            this.hasBirthTime = otherUserModel.getBirth_hour() != null && otherUserModel.getBirth_minute() != null;
            Integer num4 = otherUserModel.getBirth_hour();
            this.birthHour = num4 == null ? defaultTime : num4;
            Integer num5 = otherUserModel.getBirth_minute();
            this.birthMinute = num5 != null ? num5 : defaultTime;
            String str5 = otherUserModel.getCity_name();
            this.city = str5 != null ? str5 : str3;
            Float f3 = otherUserModel.getCity_latitude();
            // A missing coordinate becomes 0.0.
            this.cityLatitude = f3 != null ? f3.floatValue() : 0.0F;
            Float f4 = otherUserModel.getCity_longitude();
            this.cityLongitude = f4 != null ? f4.floatValue() : 0.0F;
            return;
        }
        // With no model, calendar is set to the first day of the current month in 1990.
        this.calendar.setTimeInMillis(System.currentTimeMillis());
        this.calendar.set(Calendar.DAY_OF_MONTH, 1);
        this.calendar.set(Calendar.YEAR, 1990);
    }

    /**
     * Birth date, birth time and city each get their own ProfileFormClickListener with a different
     * byte argument. The zodiac icon and the name field's editor action share ProfileFormAction,
     * also told apart by a byte.
     */
    public final void initListeners() {
        ViewFormProfileBinding profilesBinding = this.viewHolder;
        profilesBinding.birthDate.setClickListener(new ProfileFormClickListener(this, (byte) 0));
        profilesBinding.gender.setupListeners();
        profilesBinding.birthTime.setClickListener(new ProfileFormClickListener(this, (byte) 1));
        ViewClicks.setOnClick(profilesBinding.zodiac, new ProfileFormAction(this, (byte) 0));
        profilesBinding.city.setClickListener(new ProfileFormClickListener(this, (byte) 2));
        FormEditableFieldView formEditableFieldView = profilesBinding.name;
        formEditableFieldView.setEditorActionListener(new ProfileFormAction(this, (byte) 1));
        formEditableFieldView.addTextWatcher(new UiCallbackFunction((byte) 22));
    }

    public final void setCityLauncher(BindingProvider bindingProvider) {
        this.cityLauncher = bindingProvider;
    }

    public final void setDialogOwnerCallback(ValueFunction valueFunction) {
        this.dialogOwnerCallback = valueFunction;
    }

    /**
     * Shows or hides the birth time and city fields together. It does not change their validators.
     */
    public final void setExtended(boolean z) {
        setExtendedFieldsVisibility(z ? View.VISIBLE : View.GONE);
    }

    /**
     * Stores the mode through the delegated property at index 0. Only that property's code decides
     * what happens on change, such as whether onModeChanged runs.
     */
    public final void setMode(AddUserMode addUserMode) {
        this.modeProperty.setValue(delegatedProperties[0], addUserMode);
    }
}
