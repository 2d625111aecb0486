package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.fragment.dashboardPage.AlternativeHoroscopesFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import androidx.sqlite.SQLiteConnection;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.airbnb.epoxy.EpoxyController;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.Triple;

public final class DelegateFunction implements ValueFunction {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final int index;
    public final Object third;


    public DelegateFunction(Object value, Object second, int index, Object bookmarkViewEntity, byte kind) {
        this.kind = kind;
        this.first = value;
        this.second = second;
        this.index = index;
        this.third = bookmarkViewEntity;
    }

    @Override // unnamed.ValueFunction
    public final Object invoke(Object argument) {
        try {
            byte kind = this.kind;
            Unit unit = Unit.INSTANCE;
            int index = 0;
            Object third = this.third;
            int position = this.index;
            Object second = this.second;
            Object first = this.first;
            switch (kind) {
                case 0:
                    fm1 horoscopesState = (fm1) first;
                    AlternativeHoroscopesFragment fragment = (AlternativeHoroscopesFragment) second;
                    ZodiacSign horoscopeType = (ZodiacSign) third;
                    EpoxyController setup = (EpoxyController) argument;
                    KProperty[] kPropertyArr = AlternativeHoroscopesFragment.bindingProperties9;
                    if (!horoscopesState.alternativeHoroscopesList.isEmpty()) {
                        for (HoroscopeItem horoscopeItem : (List<HoroscopeItem>) horoscopesState.alternativeHoroscopesList) {
                            String title = horoscopeItem.horoscopeName;
                            AlternativeHoroscopesModel alternativeHoroscopesModel = new AlternativeHoroscopesModel();
                            alternativeHoroscopesModel.id(title);

                            alternativeHoroscopesModel.onMutation();
                            alternativeHoroscopesModel.assignedAttributes.set(2);
                            if (horoscopeItem.signName != null) {
                                alternativeHoroscopesModel.signName.set(horoscopeItem.signName);

                                alternativeHoroscopesModel.onMutation();
                                alternativeHoroscopesModel.assignedAttributes.set(3);
                                alternativeHoroscopesModel.horoscopeName.set(title);

                                String description = horoscopeItem.horoscopeDescription;

                                alternativeHoroscopesModel.onMutation();
                                alternativeHoroscopesModel.assignedAttributes.set(4);
                                alternativeHoroscopesModel.horoscopeDescription.set(description);

                                if (title.equals(fragment.getString(R.string.alternative_viking))) {
                                    alternativeHoroscopesModel.setImage(new Triple("", Integer.valueOf(R.drawable.viking_purple_neon), false));

                                    alternativeHoroscopesModel.onMutation();
                                    alternativeHoroscopesModel.imagePadding = position;
                                } else if (title.equals(fragment.getString(R.string.alternative_zodiac))) {
                                    Component component = DimenUtils.contextComponent;
                                    if (component != null) {
                                        AppCompatActivity activityContext = component.getActivityContext();
                                        TypedArray obtainTypedArray = activityContext.getResources().obtainTypedArray(R.array.zodiac_purple_neon);
                                        Integer valueOf = Integer.valueOf(obtainTypedArray.getResourceId(horoscopeType.ordinal(), 0));
                                        obtainTypedArray.recycle();

                                        alternativeHoroscopesModel.setImage(new Triple("", valueOf, false));
                                        alternativeHoroscopesModel.onMutation();
                                        alternativeHoroscopesModel.imagePadding = position;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                                        throw null;
                                    }
                                } else {
                                    alternativeHoroscopesModel.setImage(new Triple(horoscopeItem.imageName, -1, true));

                                    alternativeHoroscopesModel.onMutation();
                                    alternativeHoroscopesModel.imagePadding = 0;
                                }
                                DispatchAdapter clickListener = new DispatchAdapter(horoscopeItem, fragment, (byte) 0);

                                alternativeHoroscopesModel.onMutation();
                                alternativeHoroscopesModel.boundListener = clickListener;
                                setup.add(alternativeHoroscopesModel);
                            } else {
                                ArgumentChecks.fail("signName cannot be null");
                                return null;
                            }
                        }
                        setup.addModelBuildListener(new FragmentBuildListener(fragment, (byte) 0));
                        return unit;
                    }
                    while (index < 13) {
                        ShimmerModel shimmerModel = new ShimmerModel();
                        shimmerModel.id("shimmer-" + index);

                        setup.add(shimmerModel);
                        index++;
                    }
                    return unit;
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
