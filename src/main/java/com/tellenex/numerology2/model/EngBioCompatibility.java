/*
 * Works out an English-language compatibility between two birth dates. It takes the gap in whole
 * days between the births and reduces it modulo periods of 23, 28, 33 and 37.9015 days, giving a
 * percent for each. EnglishTextProvider turns three of those percents, with the keys PHYSICAL,
 * INTELLECTUAL and EMOTIONAL, into texts. The texts and their percents are returned in the nested
 * DescriptionCompatibility. Since only the birth dates reach the percents, the current time does
 * not change the result.
 */
package com.tellenex.numerology2.model;

import android.content.Context;

import com.tellenex.numerology2.repository.EnglishTextProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EngBioCompatibility {

    /**
     * Public, mutable holder of three description texts and the percent each text was chosen for.
     * It is a distinct type from any similarly named class elsewhere.
     */
    public static class DescriptionCompatibility{

        public String physicDesc;
        public String intellectDesc;
        public String emotionalDesc;
        public float valuePhysic;
        public float valueIntellect;
        public float valueEmotional;

        public DescriptionCompatibility(String physicDesc, String intellectDesc, String emotionalDesc, float valuePhysic, float valueIntellect, float valueEmotional) {
            this.physicDesc = physicDesc;
            this.intellectDesc = intellectDesc;
            this.emotionalDesc = emotionalDesc;
            this.valuePhysic = valuePhysic;
            this.valueIntellect = valueIntellect;
            this.valueEmotional = valueEmotional;
        }
    }

    public static EngBioCompatibility.DescriptionCompatibility computeBioCompatibility(User user1, User user2, Context context) {
        Calendar currentLocalTime = Calendar.getInstance();
        long timeInMillis = currentLocalTime.getTimeInMillis();
        long now = Calendar.getInstance().getTimeInMillis();
        user1.getBirthYear();
        user1.getBirthMonth();
        user1.getBirthDay();
        user2.getBirthYear();
        user2.getBirthMonth();
        user2.getBirthDay();

        Calendar calendar1 = Calendar.getInstance();
        // Calendar months are zero-based, so getBirthMonth has to return January as 0.
        // Milliseconds are left as getInstance set them, so l1 and l2 carry that extra fraction of
        // a second.
        calendar1.set(user1.getBirthYear(), user1.getBirthMonth(), user1.getBirthDay(), 0, 0, 0);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(user2.getBirthYear(), user2.getBirthMonth(), user2.getBirthDay(), 0, 0, 0);

        long l1 = calendar1.getTimeInMillis();
        long l2 = calendar2.getTimeInMillis();
        float f1;
        f1 = Math.round(((float) now - l1) / 1000.0f / 60.0f / 60.0f / 24.0f - 0.5f) - 9.0f;
        float f2;
        f2 = Math.round(((float) now - l2) / 1000.0f / 60.0f / 60.0f / 24.0f - 0.5f) - 9.0f;

        currentLocalTime.setTimeInMillis(now);
        List<Float> days = new ArrayList();
        days.add(f1 % 23);
        days.add(f1 % 28);
        days.add(f1 % 33);
        days.add(f1 % 37.9015f);
        days.add(f2 % 23);
        days.add(f2 % 28);
        days.add(f2 % 33);
        days.add(f2 % 37.9015f);


        List<Float> percents = new ArrayList<>();
        l1 = calendar1.getTimeInMillis();
        l2 = calendar2.getTimeInMillis();

        // Division rounded down gives whole days since the epoch, also for instants before it,
        // before conversion to float.
        f1 = (float) Math.floor(l1 / 1000.0 / 60 / 60 / 24);
        f2 = (float) Math.floor(l2 / 1000.0 / 60 / 60 / 24);

        // A signed difference in days. Reversing the two users only flips its sign, and the
        // absolute values in the formulas below make both orders give the same percents.
        f1 = f1 - f2;
        float f;
        // |f1 % n / n| is the position within an n-day cycle, in [0,1). The term (0.5 − position)
        // × 200, made absolute and rounded, is 100 when the gap is a multiple of n and 0 at half a
        // cycle. For example, a gap of 33 on n = 33 gives 100; 16.5 cannot occur because the gap
        // is whole; a gap of 10 on n = 28 gives |0.5 − 0.357| × 200 ≈ 29.
        f = Math.abs(Math.round(((float) 0.5 - Math.abs(f1 % 23 / 23)) * 2 * 100));
        percents.add(f > 100.0f ? 100.0f : f );
        f = Math.abs(Math.round(((float) 0.5 - Math.abs(f1 % 28 / 28)) * 2 * 100));
        percents.add(f > 100.0f ? 100.0f : f );
        f = Math.abs(Math.round(((float) 0.5 - Math.abs(f1 % 33 / 33)) * 2 * 100));
        percents.add(f > 100.0f ? 100.0f : f );
        f = Math.abs(Math.round(((float) 0.5 - Math.abs(f1 % 37.9015f / 37.9015f)) * 2 * 100));
        percents.add(f > 100.0f ? 100.0f : f );

        // The provider is obtained from the context; each lookup takes a rounded percent and an
        // English category key.
        EnglishTextProvider comp = EnglishTextProvider.Companion.getInstance(context);

        // The percents list is ordered by period (23, 28, 33, 37.9015), so index 2 feeds
        // INTELLECTUAL and index 1 feeds EMOTIONAL. Index 3 is not used in the result.
        return new EngBioCompatibility.DescriptionCompatibility(comp.getCompatibilityDescription(Math.round(percents.get(0)), "PHYSICAL").getDescription(), comp.getCompatibilityDescription(Math.round(percents.get(2)), "INTELLECTUAL").getDescription(), comp.getCompatibilityDescription(Math.round(percents.get(1)), "EMOTIONAL").getDescription(), percents.get(0), percents.get(2), percents.get(1));
    }
}
