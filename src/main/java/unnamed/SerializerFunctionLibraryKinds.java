/*
 * invoke(receiver, value) dispatches on kind. Kinds 0-15 serialize a value with receiver as the
 * SerializerContext: composite kinds pass each field through Serializers.serialize with a matching
 * serializer and combine the results with dr5.b, while kinds 1, 3-6, 8, 12, 13 and 15 return a
 * wrapped or converted single value. Kind 16 builds a one-entry key-value payload, 17-24 store
 * value into a field of receiver and return Unit, and 25-27 fold SlotEvents into an accumulator.
 * Any other kind, 20 included, compares two topics.
 */
package unnamed;

import com.tellenex.network.model.researchPage.Topic;
import com.tellenex.network.model.researchPage.Topics;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;

/**
 * Kinds of unnamed/SerializerFunction (an R8-merged two-argument lambda) that nothing in the app constructs,
 * moved unchanged as case blocks: Compose's text/span style saver serializers (0-15), a key-value payload (16),
 * Glance emittable setters (17-24) and Compose's slot-event folds (25-27). Only kind 20 (TaggedValueFunction)
 * and the default (topic comparison) stay. OUT of the build (jwall2).
 */
public class SerializerFunctionLibraryKinds {
	/**
	 * Chooses the branch in invoke(); there is no case 20, so kind 20 reaches the default topic
	 * comparison.
	 */
	public byte kind;

	public final Object invoke(Object receiver, Object value) {
		byte b = kind;
		Unit unit = Unit.INSTANCE;
		switch (b) {
			case 0:
				SerializerContext serializerContext = (SerializerContext) receiver;
				List<LocaleKey> list = ((LocaleListHolder) value).locales;
				// Sized to the locale count; one serialized entry is added per locale, in list
				// order.
				ArrayList arrayList = new ArrayList(list.size());
				int i = 0;
				for (int size = list.size(); i < size; ) {
					arrayList.add(Serializers.serialize(list.get(i), Serializers.LOCALE_SERIALIZER, serializerContext));
					i++;
				}
				return arrayList;
			case 1:
				// Returns the locale's BCP 47 tag, as Locale.toLanguageTag produces it.
				return ((LocaleKey) value).locale.toLanguageTag();
			case 2:
				return dr5.b(Serializers.serialize(new FloatHolder(((dm4) value).a), Serializers.FLOAT_SERIALIZER, (SerializerContext) receiver), Serializers.serialize(new IntHolder(((dm4) value).b), Serializers.INT_SERIALIZER, (SerializerContext) receiver), Serializers.serialize(new OrdinalHolder(((dm4) value).c), Serializers.ORDINAL_SERIALIZER, (SerializerContext) receiver));
			case 3:
				return ((FloatHolder) value).value;
			case 4:
				return ((IntHolder) value).value;
			case 5:
				return ((OrdinalHolder) value).value;
			case 6:
				return ((RawHolder) value).value;
			case 7:
				bz5 textStyle = (bz5) value;
				return dr5.b(Serializers.serialize(new TextAlignFormat(textStyle.a), Serializers.TEXT_ALIGN_SERIALIZER, (SerializerContext) receiver), Serializers.serialize(new TextDirectionFormat(textStyle.b), Serializers.TEXT_DIRECTION_SERIALIZER, (SerializerContext) receiver), Serializers.serialize(new TextUnitUtil(textStyle.c), Serializers.TEXT_UNIT_SERIALIZER, (SerializerContext) receiver), Serializers.serialize(textStyle.d, Serializers.TEXT_INDENT_SERIALIZER, (SerializerContext) receiver), Serializers.serialize(textStyle.e, SerializerKeys.PLATFORM_STYLE_SERIALIZER, (SerializerContext) receiver), Serializers.serialize(textStyle.f, Serializers.LINE_HEIGHT_SERIALIZER, (SerializerContext) receiver), Serializers.serialize(new LineBreakFormat(textStyle.g), SerializerKeys.LINE_BREAK_SERIALIZER, (SerializerContext) receiver), Serializers.serialize(new HyphensFormat(textStyle.h), Serializers.HYPHENS_SERIALIZER, (SerializerContext) receiver), Serializers.serialize(textStyle.i, SerializerKeys.TEXT_MOTION_SERIALIZER, (SerializerContext) receiver));
			case 8:
				return ((RawWrapper) value).value;
			case 9:
				xi7 spanStyle = (xi7) value;
				// Fields pass to dr5.b in a fixed order; -1 and spanStyle.g are passed as they
				// are, between the serialized font-synthesis and text-unit fields.
				return dr5.b(Serializers.serialize(new ColorHolder(spanStyle.a.d()), Serializers.COLOR_SERIALIZER, (SerializerContext) receiver), Serializers.serialize(new TextUnitUtil(spanStyle.b), Serializers.TEXT_UNIT_SERIALIZER, (SerializerContext) receiver), Serializers.serialize(spanStyle.c, Serializers.FONT_WEIGHT_SERIALIZER, (SerializerContext) receiver), Serializers.serialize(spanStyle.d, Serializers.FONT_STYLE_SERIALIZER, (SerializerContext) receiver), Serializers.serialize(spanStyle.e, Serializers.FONT_SYNTHESIS_SERIALIZER, (SerializerContext) receiver), -1, spanStyle.g, Serializers.serialize(new TextUnitUtil(spanStyle.h), Serializers.TEXT_UNIT_SERIALIZER, (SerializerContext) receiver), Serializers.serialize(spanStyle.i, Serializers.BASELINE_SHIFT_SERIALIZER, (SerializerContext) receiver), Serializers.serialize(spanStyle.j, Serializers.TEXT_GEOMETRIC_SERIALIZER, (SerializerContext) receiver), Serializers.serialize(spanStyle.k, Serializers.LOCALE_LIST_SERIALIZER, (SerializerContext) receiver), Serializers.serialize(new ColorHolder(spanStyle.l), Serializers.COLOR_SERIALIZER, (SerializerContext) receiver), Serializers.serialize(spanStyle.m, Serializers.SHADOW_SERIALIZER, (SerializerContext) receiver), Serializers.serialize(spanStyle.n, Serializers.TEXT_DECORATION_SERIALIZER, (SerializerContext) receiver));
			case 10:
				QuadKey quadKey = (QuadKey) value;
				return dr5.b(Serializers.serialize(quadKey.first, Serializers.SPAN_SERIALIZER, (SerializerContext) receiver), Serializers.serialize(quadKey.second, Serializers.SPAN_SERIALIZER, (SerializerContext) receiver), Serializers.serialize(quadKey.third, Serializers.SPAN_SERIALIZER, (SerializerContext) receiver), Serializers.serialize(quadKey.fourth, Serializers.SPAN_SERIALIZER, (SerializerContext) receiver));
			case 11:
				// The mode goes in unchanged; only the strategy is wrapped and serialized.
				return dr5.b(((PlatformStyle) value).mode, Serializers.serialize(new IntValueHolder(((PlatformStyle) value).strategy), SerializerKeys.STRATEGY_SERIALIZER, (SerializerContext) receiver));
			case 12:
				return ((IntValueHolder) value).value;
			case 13:
				return ((LineBreakFormat) value).value;
			case 14:
				my7 textMotion = (my7) value;
				return dr5.b(Serializers.serialize(new LinearityHolder(textMotion.a), SerializerKeys.LINEARITY_SERIALIZER, (SerializerContext) receiver), textMotion.b);
			case 15:
				return ((LinearityHolder) value).value;
			case 16:
				// A single pair: put receives the pair's second element, the payload text, and
				// then its first, "KEY".
				ValuePair[] pairs = {new ValuePair("KEY", ((AuthPayload) value).text)};
				KeyValueBuilder builder = new KeyValueBuilder((byte) 0);
				ValuePair pair = pairs[0];
				builder.put(pair.second, (String) pair.first);
				return builder.build();
			// Kinds 17-24 mutate receiver in place and return Unit rather than a new object.
			case 17:
				((o72) receiver).c = ((SizeHolder) value).value;
				return unit;
			case 18:
				((o72) receiver).d = (pf7) value;
				return unit;
			case 19:
				((EmittableModifierBox) receiver).modifier = (ld3) value;
				return unit;
			case 21:
				((q72) receiver).a = (String) value;
				return unit;
			case 22:
				((q72) receiver).d = (ld3) value;
				return unit;
			case 23:
				((q72) receiver).b = (TextConfig) value;
				return unit;
			case 24:
				((q72) receiver).c = (Integer) value;
				return unit;
			case 25:
				// Counts SlotEvents: a non-event value returns receiver unchanged; for an event,
				// count comes from an Integer receiver (else 1), so receiver 3 gives 4, null gives
				// 2, and 0 gives the event itself.
				int count = 1;
				if (value instanceof SlotEvent) {
					Integer num = receiver instanceof Integer ? (Integer) receiver : null;
					if (num != null) {
						count = num.intValue();
					}
					receiver = count == 0 ? value : Integer.valueOf(count + 1);
				}
				return receiver;
			case 26:
				// Keeps the first event seen: a non-null receiver wins, else value if it is a
				// SlotEvent, else null.
				SlotEvent slotEvent = (SlotEvent) receiver;
				if (slotEvent != null) {
					value = slotEvent;
				} else if (!(value instanceof SlotEvent)) {
					value = null;
				}
				return (SlotEvent) value;
			case 27:
				EventCollector eventCollector = (EventCollector) receiver;
				if (value instanceof SlotEvent) {
					SlotEvent element = (SlotEvent) value;
					// Stores the event and its captured value at the same index, then advances
					// count; with both arrays full, the write throws
					// ArrayIndexOutOfBoundsException.
					int index = eventCollector.count;
					eventCollector.buffer[index] = element.captureValue();
					eventCollector.events[index] = element;
					eventCollector.count++;
				}
				return eventCollector;

			default:
				// Any kind without a case falls here, treating receiver and value as topics for
				// Topics.compareNewFirst.
				return Topics.compareNewFirst((Topic) receiver, (Topic) value);
		}
	}
}
