package unnamed;

import android.content.res.Resources;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tellenex.core.model.AlternativeHorosRoot;
import com.tellenex.core.model.Biorhythm;
import com.tellenex.core.model.ContentSection;
import com.tellenex.core.model.ExpertRoot;
import com.tellenex.core.model.MascotsRoot;
import com.tellenex.core.model.NumerologyAndMatricesRoot;
import com.tellenex.core.model.PalmistryRoot;
import com.tellenex.core.model.ResearchRoot;
import com.tellenex.core.model.TarotRoot;
import com.tellenex.network.model.DashboardLine;
import com.tellenex.numerology2.R;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

/**
 * Kind 1 of unnamed/DashboardBuilder (an R8-merged one-argument lambda), moved unchanged: Compose's
 * wrap-content placement (the placement block unnamed/OrientedMeasureNode, Compose's WrapContentNode, builds).
 * No app code builds it; OUT of the build (jwall2). DashboardBuilder keeps kind 0 (the horoscope dashboard models).
 */
public class ComposeWrapContentPlacement {

    private final int kind;
    private final Object first;
    private final int firstNumber;
    private final Object second;
    private final int secondNumber;
    private final Object third;

    public ComposeWrapContentPlacement(OrientedMeasureNode orientedMeasureNode, int i, MeasuredItem measuredItem, int i2, BoxConstraints boxConstraints) {
        this.kind = 1;
        this.first = orientedMeasureNode;
        this.firstNumber = i;
        this.second = measuredItem;
        this.secondNumber = i2;
        this.third = boxConstraints;
    }

    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            default: {
                OrientedMeasureNode node = (OrientedMeasureNode) first;
                MeasuredItem measurable = (MeasuredItem) second;
                BoxConstraints constraints = (BoxConstraints) third;
                Payload payload = (Payload) obj;
                TwoArgFunction measure = node.measure;
                // Free space is measured against firstNumber as the width and secondNumber as the
                // height.
                int width = measurable.width;
                // free space packed as width in the high and height in the low 32 bits
                long j = (((long) (this.firstNumber - width)) << 32) | (((long) (secondNumber - measurable.height)) & 4294967295L);
                // The measure function turns the free space and the constraints into the offset
                // where the item is placed.
                Payload.place(payload, measurable, ((OffsetValue) measure.invoke(new SizeValue(j), constraints.packedValue())).packed);
                return unit;
            }
        }
    }
}
