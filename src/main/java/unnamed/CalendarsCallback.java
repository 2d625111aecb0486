/*
 * Either renders calendar data into a CalendarsFragment or reacts to a tapped day, depending on
 * kind. Kind 0 takes a CalendarState and shows either the extended calendar or the simple one,
 * based on the fragment's selected calendar type. The extended calendar has sorted days with moon
 * and sentiment data, and the simple one has one text per day. It then installs day-tap and
 * month-swipe handlers on the calendar view and adjusts the title texts by unlock state. Any other
 * kind receives the CalendarDay from such a tap and binds the fragment's title and day content to
 * it.
 */
package unnamed;

import com.tellenex.network.model.dashboardPage.calendars.CalendarsExtendedItemResponse;
import com.tellenex.network.model.dashboardPage.calendars.CalendarsExtendedResponse;
import com.tellenex.network.model.dashboardPage.calendars.CalendarsResponse;
import com.tellenex.numerology2.ui.fragment.horoscopePage.CalendarsFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class CalendarsCallback implements ValueFunction {

    /**
     * 0 means render a CalendarState; any other value handles a day tap.
     */
    public final byte kind;
    public final CalendarsFragment fragment;

    public CalendarsCallback(CalendarsFragment calendarsFragment, byte b) {
        this.kind = b;
        this.fragment = calendarsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CalendarState state = (CalendarState) obj;
                CalendarsFragment calendarsFragment = this.fragment;
                CalendarType calendarType = calendarsFragment.selectedCalendar;
                // selectedCalendar must be set before rendering; if it is not, the helper is told
                // the property name and the branch goes no further.
                if (calendarType == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedCalendar");
                    throw null;
                }
                boolean isExtendedType = AppStateHolder.isExtendedType(calendarType);
                // NEUTRAL is the fallback for extended days with an unrecognised state, and the
                // only sentiment given to simple-calendar days.
                Sentiment sentiment = Sentiment.NEUTRAL;
                if (isExtendedType) {
                    // 0 is View.VISIBLE, so the extra content area is shown only for extended
                    // calendar types.
                    calendarsFragment.getBinding2().contentView.setVisibility(0);
                    CalendarsExtendedResponse calendarsExtendedResponse = state.calendarExtendedContent;
                    // An empty extended response skips setDays, so the calendar view keeps
                    // whatever days it showed before.
                    if (!calendarsExtendedResponse.isEmpty()) {
                        Iterable days = calendarsExtendedResponse.getDays();
                        ArrayList arrayList = new ArrayList(ListUtils.collectionSizeOrDefault(days, 10));
                        for (CalendarsExtendedItemResponse calendarsExtendedItemResponse
                                : (Iterable<CalendarsExtendedItemResponse>) days) {
                            int dayOfMonth;
                            // Any failure while reading or parsing the date gives day 0 rather
                            // than aborting the whole list.
                            try {
                                String date = calendarsExtendedItemResponse.getDate();
                                if (date == null) {
                                    date = "";
                                }
                                String date2 = calendarsExtendedItemResponse.getDate();
                                // The day of month follows the last '-' of the date
                                Integer parsedDay = NumberParsing.toIntOrNull(date.substring(
                                        (date2 != null ? StringSearchUtils.lastIndexOf(date2, '-', 0, 6) : -1) + 1));
                                // When the date is null, the start index is -1 + 1 = 0, so the
                                // whole empty string is parsed; a null result gives day 0.
                                if (parsedDay != null) {
                                    dayOfMonth = parsedDay;
                                } else {
                                    dayOfMonth = 0;
                                }
                            } catch (Throwable ignored) {
                                dayOfMonth = 0;
                            }
                            boolean z;
                            // Field 5 is Calendar.DAY_OF_MONTH. Only the day number is compared
                            // with today, not the month or year, and the result fills both flags
                            // passed to CalendarDay.
                            if (dayOfMonth == Calendar.getInstance().get(5)) {
                                z = true;
                            } else {
                                z = false;
                            }
                            Integer numPhase = calendarsExtendedItemResponse.getMoonPhase();
                            // A missing moon phase and a missing or unparsable moon value both
                            // default to 0.
                            int moonPhase = numPhase != null ? numPhase.intValue() : 0;
                            String moon = calendarsExtendedItemResponse.getMoon();
                            Integer parsedMoon;
                            int moonValue;
                            if (moon != null && (parsedMoon = NumberParsing.toIntOrNull(moon)) != null) {
                                moonValue = parsedMoon;
                            } else {
                                moonValue = 0;
                            }
                            String state2 = calendarsExtendedItemResponse.getState();
                            // Only the exact strings "positive" and "negative" map to their
                            // sentiments; anything else stays NEUTRAL.
                            Sentiment daySentiment = Intrinsics.areEqual(state2, "positive") ? Sentiment.POSITIVE
                                    : Intrinsics.areEqual(state2, "negative") ? Sentiment.NEGATIVE : sentiment;
                            String description = calendarsExtendedItemResponse.getDescription();
                            if (description == null) {
                                description = "";
                            }
                            // The calendar type is read again for every day and checked the same
                            // way as above.
                            CalendarType calendarType2 = calendarsFragment.selectedCalendar;
                            if (calendarType2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("selectedCalendar");
                                throw null;
                            }
                            boolean isExtendedType2 = AppStateHolder.isExtendedType(calendarType2);
                            arrayList.add(new CalendarDay(dayOfMonth, z, z, moonPhase, moonValue, daySentiment, description, isExtendedType2));
                        }
                        // The days are sorted with the kind-11 comparator, and the same sorted
                        // list goes both to the view and to the callback built from it.
                        List sortedDays = CollectionUtils.sortedWith(arrayList, new ChatComparator((byte) 11));
                        ExtendedCalendarCallback extendedCallback = new ExtendedCalendarCallback(sortedDays, calendarsFragment);
                        TypedDispatcher extendedDispatcher = new TypedDispatcher(extendedCallback, (byte) 13);
                        // Day taps come back through a new kind-1 CalendarsCallback, which runs
                        // the default branch below. Month swipes go to
                        // updateActualContentForMonthOnSwipe, which takes an int.
                        calendarsFragment.getBinding2().calendarView.setDays(extendedDispatcher, sortedDays, new CalendarsCallback(calendarsFragment, (byte) 1), new ReceiverInvoker(1, calendarsFragment, CalendarsFragment.class, "updateActualContentForMonthOnSwipe", "updateActualContentForMonthOnSwipe(I)V", 0, (byte) 7));
                    }
                } else {
                    // 8 is View.GONE, which hides the extended content area for the simple
                    // calendar.
                    calendarsFragment.getBinding2().contentView.setVisibility(8);
                    CalendarsResponse calendarsResponse = state.calendarSimpleContent;
                    int selectedDay;
                    // A picker day of zero or below counts as no selection and falls back to
                    // today's day of month.
                    if (calendarsFragment.getBinding2().calendarPicker.getSelectedDay() <= 0) {
                        selectedDay = Calendar.getInstance().get(5);
                    } else {
                        selectedDay = calendarsFragment.getBinding2().calendarPicker.getSelectedDay();
                    }
                    SimpleCalendarCallback simpleCallback = new SimpleCalendarCallback(calendarsFragment, calendarsResponse);
                    TypedDispatcher typedDispatcher = new TypedDispatcher(simpleCallback, (byte) 13);
                    ArrayList texts = CalendarsFragment.extractTexts(calendarsResponse);
                    ArrayList arrayList2 = new ArrayList();
                    int index = 0;
                    // Texts are indexed from zero, so text n belongs to day n + 1. Empty texts are
                    // skipped without breaking the numbering: texts "a", "", "b" give days 1 and
                    // 3.
                    for (Object text : texts) {
                        int dayNumber = index + 1;
                        // Stops the loop if the counter wraps past the int range.
                        if (index < 0) {
                            CollectionChecks.throwIndexOverflow();
                            throw null;
                        }
                        String content = (String) text;
                        CalendarDay calendarDay;
                        if (content.length() == 0) {
                            calendarDay = null;
                        } else {
                            boolean isSelected;
                            if (dayNumber == selectedDay) {
                                isSelected = true;
                            } else {
                                isSelected = false;
                            }
                            // Only the day equal to selectedDay is flagged; simple days carry no
                            // moon data and a neutral sentiment.
                            calendarDay = new CalendarDay(dayNumber, isSelected, isSelected, 0, 0, sentiment, content, false);
                        }
                        if (calendarDay != null) {
                            arrayList2.add(calendarDay);
                        }
                        index = dayNumber;
                    }
                    // Unlike the extended branch, taps here go to a LambdaDispatcher built over
                    // the full text list instead of a kind-1 callback.
                    LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(calendarsFragment, texts, (byte) 10);
                    CalendarView calendarView = calendarsFragment.getBinding2().calendarView;
                    calendarView.setDays(typedDispatcher, arrayList2, lambdaDispatcher, new ReceiverInvoker(1, calendarsFragment, CalendarsFragment.class, "updateActualContentForMonthOnSwipe", "updateActualContentForMonthOnSwipe(I)V", 0, (byte) 6));
                    // The title is bound at once to the picked or current day, using the simple
                    // response.
                    calendarsFragment.bindTitle(selectedDay, new TitleCallback(calendarsFragment, calendarsResponse, selectedDay));
                }
                // When content is unlocked, clearing each paint's mask filter and invalidating
                // makes both title texts redraw without the filter.
                if (state.isContentUnlocked) {
                    CalendarTextViews calendarTextViews = calendarsFragment.getBinding2().dayTitles.root;
                    calendarTextViews.primaryText.getPaint().setMaskFilter(null);
                    calendarTextViews.primaryText.invalidate();
                    calendarTextViews.secondaryText.getPaint().setMaskFilter(null);
                    calendarTextViews.secondaryText.invalidate();
                } else {
                    // While content is locked, both title texts go through ViewUtils2.clearShadow
                    // instead.
                    CalendarTextViews calendarTextViews2 = calendarsFragment.getBinding2().dayTitles.root;
                    ViewUtils2.clearShadow(calendarTextViews2.primaryText);
                    ViewUtils2.clearShadow(calendarTextViews2.secondaryText);
                }
                return Unit.INSTANCE;
            default:
                CalendarDay clickedDay = (CalendarDay) obj;
                CalendarsFragmentCompanion calendarsFragmentCompanion = CalendarsFragment.companion;
                // A null day is ignored and the fragment stays as it was.
                if (clickedDay != null) {
                    Integer day = clickedDay.day;
                    CaseWrapper caseWrapper = new CaseWrapper(clickedDay, (byte) 13);
                    CalendarsFragment calendarsFragment2 = this.fragment;
                    calendarsFragment2.bindTitle(day, caseWrapper);
                    calendarsFragment2.bindDay(clickedDay);
                }
                return Unit.INSTANCE;
        }
    }
}
