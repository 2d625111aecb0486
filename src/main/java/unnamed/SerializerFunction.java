package unnamed;

import com.tellenex.network.model.researchPage.Topic;
import com.tellenex.network.model.researchPage.Topics;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * One function object whose behaviour is chosen by kind: each case below is a separate function,
 * and any kind not listed returns null (the other kinds, and the old topic comparison the Kotlin Topics
 * now does itself, are in SerializerFunctionLibraryKinds). Both arguments are cast to the types
 * the chosen case expects.
 */
public final class SerializerFunction implements TwoArgFunction {
	public final byte kind;
	public SerializerFunction(byte i) {
		kind = i;
	}
	@Override
	public final Object invoke(Object receiver, Object value) {
		byte b = kind;
		Unit unit = Unit.INSTANCE;
		switch (b) {
			case 20:
				return unit;
		}
		return null;
	}
}
