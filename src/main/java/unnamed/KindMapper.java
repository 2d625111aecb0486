/*
 * One ValueFunction class whose final byte kind picks which small conversion invoke applies, and
 * each public constant is an instance with its own code. The branches cover map-entry formatting,
 * a widget refresh, supported-type checks, reflection helpers over Class, TypeVariable and
 * ParameterizedType, field reads and constant results. Most branches cast the argument and call
 * getClass() on it only as a null check. A wrong type therefore throws ClassCastException, and a
 * null usually throws NullPointerException.
 */
package unnamed;

import android.view.View;

import com.tellenex.numerology2.widgets.BioValuesWidgetReceiver;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.TypeVariable;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class KindMapper implements ValueFunction {

	public static final KindMapper entryToString;

	public static final KindMapper identityValue;
	public static final KindMapper identityValueAlt;

	public static final KindMapper classTypeParameters;
	public static final KindMapper declaringClassOf;
	public static final KindMapper dotsString;
	public static final KindMapper emptyString;
	public static final KindMapper enclosingClass;
	public static final KindMapper extractFirstField;
	public static final KindMapper extractSecondField;
	public static final KindMapper kotlinClassCheck;
	public static final KindMapper kotlinInterfaceCheck;
	public static final KindMapper newArrayReference;
	public static final KindMapper newClassReference;
	public static final KindMapper newConcurrentMap;
	public static final KindMapper newBinder;
	public static final KindMapper nullOwner;
	public static final KindMapper nullOwnerAlt;
	public static final KindMapper nullOwnerThird;
	public static final KindMapper ownerParameterizedType;
	public static final KindMapper parameterizedCheck;
	public static final KindMapper refreshWidget;
	public static final KindMapper typeArguments;
	public static final KindMapper typeOfNonNull;
	public static final KindMapper typeOfNullable;
	public static final KindMapper typeParameters;
	public static final KindMapper typeVariableBound;
	public static final KindMapper memberSource;
	public static final KindMapper describeMemberInfo;
	public static final KindMapper describeMember;

	static {
		// Codes 0 to 29 are each used once; 29 has no case of its own and reaches the default
		// branch.
		entryToString = new KindMapper((byte)  0);
		refreshWidget = new KindMapper((byte)  1);
		kotlinClassCheck = new KindMapper((byte)  2);
		kotlinInterfaceCheck = new KindMapper((byte)  3);
		newClassReference = new KindMapper((byte)  4);
		newArrayReference = new KindMapper((byte)  5);
		typeOfNonNull = new KindMapper((byte)  6);
		typeOfNullable = new KindMapper((byte)  7);
		newConcurrentMap = new KindMapper((byte)  8);
		declaringClassOf = new KindMapper((byte)  9);
		typeParameters = new KindMapper((byte) 10);
		parameterizedCheck = new KindMapper((byte) 11);
		nullOwner = new KindMapper((byte) 12);
		nullOwnerAlt = new KindMapper((byte) 13);
		nullOwnerThird = new KindMapper((byte) 14);
		memberSource = new KindMapper((byte) 15);
		newBinder = new KindMapper((byte) 16);
		describeMember = new KindMapper((byte) 17);
		typeVariableBound = new KindMapper((byte) 18);
		enclosingClass = new KindMapper((byte) 19);
		classTypeParameters = new KindMapper((byte) 20);
		ownerParameterizedType = new KindMapper((byte) 21);
		typeArguments = new KindMapper((byte) 22);
		describeMemberInfo = new KindMapper((byte) 23);
		extractFirstField = new KindMapper((byte) 24);
		extractSecondField = new KindMapper((byte) 25);
		identityValue = new KindMapper((byte) 26);
		emptyString = new KindMapper((byte) 27);
		identityValueAlt = new KindMapper((byte) 28);
		dotsString = new KindMapper((byte) 29);
	}

	public KindMapper(byte kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object arg) {
		// emptyList is passed as both list arguments in the StreamReader branches, codes 6 and 7.
		var emptyList = EmptyListValue.INSTANCE;
		switch (kind) {
			// Formats an entry as key=value, using Arrays.toString for primitive and object
			// arrays, so an int[]{1, 2} value yields "k=[1, 2]" rather than an array identity
			// string. The key must be a String, and a null value throws NullPointerException at
			// v.toString().
			case 0: {
				var entry = (Map.Entry) arg;
				var k = (String) entry.getKey();
				var v = entry.getValue();
				String s;
				if (v instanceof boolean[]) {
					s = Arrays.toString((boolean[]) v);
				} else if (v instanceof char[]) {
					s = Arrays.toString((char[]) v);
				} else if (v instanceof byte[]) {
					s = Arrays.toString((byte[]) v);
				} else if (v instanceof short[]) {
					s = Arrays.toString((short[]) v);
				} else if (v instanceof int[]) {
					s = Arrays.toString((int[]) v);
				} else if (v instanceof float[]) {
					s = Arrays.toString((float[]) v);
				} else if (v instanceof long[]) {
					s = Arrays.toString((long[]) v);
				} else if (v instanceof double[]) {
					s = Arrays.toString((double[]) v);
				} else if (v instanceof Object[]) {
					s = Arrays.toString((Object[]) v);
				} else {
					s = v.toString();
				}
				return k + "=" + s;
			}
			case 1: {
				((View) arg).getClass();
				// The View is only null-checked; each call refreshes the widgets of
				// BioValuesWidgetReceiver using the application context and returns Unit.
				WidgetRefresher.refresh(AppContextProvider.get(), BioValuesWidgetReceiver.class);
				return Unit.INSTANCE;
			}
			// Result of CollectionUtils.containsAny over SupportedTypes.VALUES and the type
			// BaseTask.typeOf reports for t; code 3 also requires t to be a TypeRefNode.
			case 2: {
				var t = (ClientBuilderHost) arg;
				int mode = CheckConfig.mode;
				t.getClass();
				var y = SupportedTypes.VALUES;
				var x = BaseTask.typeOf(t);
				return CollectionUtils.containsAny((Iterable) y, x);
			}
			case 3: {
				var t = (ClientBuilderHost) arg;
				int mode = CheckConfig.mode;
				t.getClass();
				return (
					t instanceof TypeRefNode &&
					CollectionUtils.containsAny(
						(Iterable) SupportedTypes.VALUES, BaseTask.typeOf(t)
					)
				);
			}
			// Codes 4 and 5 wrap the class in a new ReflectedClass or ArrayReference on every
			// call; nothing is cached in these branches.
			case 4: {
				var c = (Class) arg;
				var cache = ReflectionCache.SHARED;
				c.getClass();
				return new ReflectedClass(c);
			}
			case 5: {
				var c = (Class) arg;
				var cache = ReflectionCache.SHARED;
				c.getClass();
				return new ArrayReference(c);
			}
			// Codes 6 and 7 build the same StreamReader from the ReflectionCache entry for the
			// class, empty lists and 8, differing only in the boolean third argument: false here,
			// true for code 7.
			case 6: {
				var c = (Class) arg;
				var cache = ReflectionCache.SHARED;
				c.getClass();
				return StreamReader.create(
					ReflectionCache.lookup(c), emptyList, false, emptyList, 8
				);
			}
			case 7: {
				var c = (Class) arg;
				var cache = ReflectionCache.SHARED;
				c.getClass();
				return StreamReader.create(
					ReflectionCache.lookup(c), emptyList, true, emptyList, 8
				);
			}
			// Returns a new empty ConcurrentHashMap on each call; the class argument is only
			// null-checked.
			case 8: {
				var c = (Class) arg;
				var cache = ReflectionCache.SHARED;
				c.getClass();
				return new ConcurrentHashMap();
			}
			case 9: {
				var visitor = (Visitor) arg;
				visitor.getClass();
				// Non-inner visitors give null; inner ones give the wrapped declaring class of the
				// unwrapped class, or null when it has none.
				if (!visitor.isInner()) {
					return null;
				}
				var declaringClass = ClassUnwrapper.unwrap(visitor).getDeclaringClass();
				return declaringClass != null
					? ReflectionHolder.INSTANCE.wrap(declaringClass) : null;
			}
			case 10: {
				var visitor = (Visitor) arg;
				visitor.getClass();
				return visitor.getTypeParameters();
			}
			case 11: {
				// The argument must be a CoroutineKeyImpl; the result is true when its unwrapped
				// value is a WrappedValue.
				CoroutineKey qf = (CoroutineKeyImpl) arg;
				qf.getClass();
				return qf.unwrap() instanceof WrappedValue;
			}
			// Codes 12, 13 and 14 behave the same: null-check the TypeRefNode and return null.
			case 12: {
				var t = (TypeRefNode) arg;
				t.getClass();
				return null;
			}
			case 13: {
				var t = (TypeRefNode) arg;
				t.getClass();
				return null;
			}
			case 14: {
				var t = (TypeRefNode) arg;
				t.getClass();
				return null;
			}
			case 15: {
				var t = (ClientBuilderHost) arg;
				t.getClass();
				return TypeNames.memberSource(t);
			}
			case 16: {
				var provider = (ReflectProvider) arg;
				provider.getClass();
				return new ProviderWrapper(provider, (byte) 1);
			}
			case 17: {
				var a0 = (MemberEntry) arg;
				a0.getClass();
				// Builds an indented list line of the form "  - entry (description)" from the
				// entry's toString and TypeNames.describe; code 23 is the same but uses
				// describeInfo.
				return "  - " + a0 + " (" + TypeNames.describe(a0) + ")";
			}
			case 18: {
				var x = (TypeVariable) arg;
				x.getClass();
				var bounds = x.getBounds();
				bounds.getClass();
				var nullOfFirst = ArrayHelper.firstOf(bounds);
				// Only a TypeVariable result of ArrayHelper.firstOf on the bounds is returned; any
				// other result gives null.
				return nullOfFirst instanceof TypeVariable
					? (TypeVariable) nullOfFirst
					: null;
			}
			case 19: {
				var clazz = (Class) arg;
				clazz.getClass();
				var modifiers = clazz.getModifiers();
				// Non-static classes yield getDeclaringClass(). That is Outer for a non-static
				// Outer.Inner, and null for a top-level class, which lacks the static modifier but
				// has no declaring class. Static nested classes yield null.
				return !Modifier.isStatic(modifiers)
					? clazz.getDeclaringClass() : null;
			}
			// Codes 20 and 22 turn the reflective arrays into lists through ArrayHelper after
			// null-checking both the argument and the array.
			case 20: {
				var clazz = (Class) arg;
				clazz.getClass();
				var typeParams = clazz.getTypeParameters();
				typeParams.getClass();
				var nullOfFirst = ArrayHelper.toListOf(typeParams);
				return nullOfFirst;
			}
			case 21: {
				var x = (ParameterizedType) arg;
				x.getClass();
				var ownerType = x.getOwnerType();
				// For Outer<String>.Inner<Integer> this returns Outer<String>. An owner that is a
				// plain Class, as with Map.Entry<K, V> whose owner is Map, or no owner at all,
				// gives null.
				return ownerType instanceof ParameterizedType
					? (ParameterizedType) ownerType : null;
			}
			case 22: {
				var x = (ParameterizedType) arg;
				x.getClass();
				var typeArguments = x.getActualTypeArguments();
				typeArguments.getClass();
				var nullOfFirst = ArrayHelper.argsList(typeArguments);
				return nullOfFirst;
			}
			case 23: {
				var callableDesc = (MemberEntry) arg;
				callableDesc.getClass();
				return "  - " + callableDesc + " (" + TypeNames.describeInfo(callableDesc) + ")";
			}
			case 24: {
				var classInfo = (ClassInfo) arg;
				classInfo.getClass();
				// Codes 24 and 25 return the name and owner fields of a ClassInfo.
				return classInfo.name;
			}
			case 25: {
				var classInfo = (ClassInfo) arg;
				classInfo.getClass();
				return classInfo.owner;
			}
			case 26: {
				var qf = (CoroutineKey) arg;
				var markers = Markers.INSTANCE;
				qf.getClass();
				// Codes 26 and 28 return the key itself after a null check; the Markers or
				// PROPERTIES read does not affect the result.
				return qf;
			}
			case 27: {
				var schemaNode = (SchemaNode) arg;
				var markers = Markers.INSTANCE;
				// Code 27 never dereferences its argument, so it also accepts null and returns an
				// empty string.
				return "";
			}
			case 28: {
				var qf = (CoroutineKey) arg;
				var properties = PropertyOwner.PROPERTIES;
				qf.getClass();
				return qf;
			}
			default: {
				var schemaNode = (SchemaNode) arg;
				var properties = PropertyOwner.PROPERTIES;
				schemaNode.getClass();
				// Code 29, and any byte outside 0 to 28 given to the public constructor, returns
				// "..." after null-checking a SchemaNode.
				return "...";
			}
		}
	}

	/**
	 * Final, so an instance never changes branch after construction.
	 */
	public final byte kind;
}
