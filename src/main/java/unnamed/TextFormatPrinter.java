/*
 * Renders a kf9 message as indented text by reflection. printMessage sorts the declared methods
 * into setters, has-methods and getters ordered by name, then prints each property through
 * printField. printField recurses into lists, maps, map entries and nested messages, adding two
 * spaces of indent per nesting level. Names go from camel case to snake case, strings and le9
 * values are quoted after at0.J, and the message's unknown fields follow under their numbers.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class TextFormatPrinter {
  /**
   * A block of 80 spaces that appendIndent copies from in chunks rather than one character at a
   * time.
   */
  public static final char[] SPACES = new char[80];

  static {
    Arrays.fill(SPACES, ' ');
  }

  public static void appendIndent(final int indent, final StringBuilder output) {
    // Example: an indent of 170 appends 80, then 80, then the last 10 spaces. An indent of zero or
    // less appends nothing.
    for (int remaining = indent; remaining > 0; ) {
      if (remaining <= SPACES.length) {
        output.append(SPACES, 0, remaining);
        break;
      }
      output.append(SPACES);
      remaining -= SPACES.length;
    }
  }

  public static void printField(
      StringBuilder buffer, int indent, String name, Object object) {
    // Lists and maps print one line per element under the same name, and each map entry then
    // reaches the Map.Entry branch below.
    if (object instanceof List) {
      for (Object item : (List) object) {
        printField(buffer, indent, name, item);
      }
    } else if (object instanceof Map) {
      for (Object entry : ((Map) object).entrySet()) {
        printField(buffer, indent, name, entry);
      }
    } else {
      buffer.append("\n");
      appendIndent(indent, buffer);

      // Example: "FooBar" becomes "foo_bar". An empty name is printed as it is.
      if (!name.isEmpty()) {
        StringBuilder snakeCase = new StringBuilder();
        snakeCase.append(Character.toLowerCase(name.charAt(0)));
        for (int i = 1; i < name.length(); i++) {
          char ch = name.charAt(i);
          if (Character.isUpperCase(ch)) {
            snakeCase.append("_");
          }
          snakeCase.append(Character.toLowerCase(ch));
        }
        name = snakeCase.toString();
      }

      buffer.append(name);

      // Strings are encoded with tf9.a into a le9 first, so plain text and le9 values share one
      // quoting path.
      if (object instanceof String) {
        buffer
            .append(": \"")
            .append(at0.J(new le9(((String) object).getBytes(tf9.a))))
            .append('\"');
      } else if (object instanceof le9) {
        buffer.append(": \"").append(at0.J((le9) object)).append('\"');
      } else if (object instanceof kf9) {
        buffer.append(" {");
        printMessage((kf9) object, buffer, indent + 2);
        buffer.append("\n");
        appendIndent(indent, buffer);
        buffer.append("}");
      } else if (object instanceof Map.Entry) {
        // A map entry prints as a braced block holding key and value sub-fields, indented two more
        // spaces.
        buffer.append(" {");
        Map.Entry entry = (Map.Entry) object;
        printField(buffer, indent + 2, "key", entry.getKey());
        printField(buffer, indent + 2, "value", entry.getValue());
        buffer.append("\n");
        appendIndent(indent, buffer);
        buffer.append("}");
      } else {
        // Any other value, such as a number, boolean or enum, is written through its toString.
        buffer.append(": ").append(object);
      }
    }
  }

  public static void printMessage(kf9 message, StringBuilder output, int indent) {

    HashSet setters = new HashSet();
    HashMap hasMethods = new HashMap();
    // A TreeMap, so properties print in alphabetical order of their getter names.
    TreeMap getters = new TreeMap();

    Method[] methods = message.getClass().getDeclaredMethods();
    for (Method method : methods) {
      // Static methods and names shorter than three characters cannot carry a get, has or set
      // prefix and are skipped.
      if (Modifier.isStatic(method.getModifiers())
          || method.getName().length() < 3) {
        continue;
      }
      // Setter names are recorded whatever their visibility or parameters, because they are only
      // used as a lookup set.
      if (method.getName().startsWith("set")) {
        setters.add(method.getName());
      } else if (Modifier.isPublic(method.getModifiers())
          && method.getParameterTypes().length == 0) {
        if (method.getName().startsWith("has")) {
          hasMethods.put(method.getName(), method);
        } else if (method.getName().startsWith("get")) {
          getters.put(method.getName(), method);
        }
      }
    }

    for (Map.Entry entry : (Set<Map.Entry>)getters.entrySet()) {
      String name = ((String) entry.getKey()).substring(3);

      // Repeated fields: a getFooList that returns List prints under "Foo". OrBuilder list views
      // and a bare getList are excluded.
      if (name.endsWith("List") && !name.endsWith("OrBuilderList") && !name.equals("List")) {
        Method getMethod = (Method) entry.getValue();
        if (getMethod != null && getMethod.getReturnType().equals(List.class)) {
          printField(
              output,
              indent,
              name.substring(0, name.length() - 4),
              kf9.l(getMethod, message));
          continue;
        }
      }
      // Map fields: a getFooMap that returns Map, is public and is not deprecated prints under
      // "Foo".
      if (name.endsWith("Map") && !name.equals("Map")) {
        Method getMethod = (Method) entry.getValue();
        if (getMethod != null
            && getMethod.getReturnType().equals(Map.class)
            && !getMethod.isAnnotationPresent(Deprecated.class)
            && Modifier.isPublic(getMethod.getModifiers())) {
          printField(
              output,
              indent,
              name.substring(0, name.length() - 3),
              kf9.l(getMethod, message));
          continue;
        }
      }

      // Only getters with a matching setter count as fields, so every other getter is skipped
      // here.
      if (!setters.contains("set" + name)) {
        continue;
      }

      // getFooBytes is skipped when getFoo exists, so the same field is not printed both as text
      // and as bytes.
      if (name.endsWith("Bytes")
          && getters.containsKey("get" + name.substring(0, name.length() - 5))) {
        continue;
      }

      Method getMethod = (Method) entry.getValue();
      Method hasMethod = (Method) hasMethods.get("has" + name);
      if (getMethod != null) {
        Object value = kf9.l(getMethod, message);
        if (hasMethod == null) {
          // Without a has-method, fields holding their default value are skipped.
          if (value instanceof Boolean) {
            if (!((Boolean) value).booleanValue()) {
              continue;
            }
          } else if (value instanceof Integer) {
            if (((Integer) value).intValue() == 0) {
              continue;
            }
          } else if (value instanceof Float) {
            // Raw bits are compared, so -0.0 counts as set and is printed while +0.0 is skipped.
            if (Float.floatToRawIntBits(((Float) value).floatValue()) == 0) {
              continue;
            }
          } else if (value instanceof Double) {
            if (Double.doubleToRawLongBits(((Double) value).doubleValue()) == 0) {
              continue;
            }
          } else if (value instanceof String) {
            if (value.equals("")) {
              continue;
            }
          } else if (value instanceof le9) {
            if (value.equals(le9.c)) {
              continue;
            }
          } else if (value instanceof ae9) {
            // An ae9 is skipped when it is the very same object as its own m(6) result.
            if (value == (kf9) ((kf9) value).m(6)) {
              continue;
            }
          } else if (value instanceof Enum && ((Enum) value).ordinal() == 0) {
            continue;
          }
          printField(output, indent, name, value);
        } else {
          // When a has-method exists, it alone decides presence, so even a default value prints if
          // it reports true.
          if ((Boolean) kf9.l(hasMethod, message) == true) {
            printField(output, indent, name, value);
          }
        }
      }
    }

    // Unknown fields are parallel arrays: a holds the count, b the tags and c the values.
    mh9 unknownFields = message.zzc;
    if (unknownFields != null) {
      for (int i = 0; i < unknownFields.a; i++) {
        // Shifting the tag right by three drops its low three bits. Example: tag 10 gives 1, so
        // its value prints under the name "1".
        printField(
            output, indent,
            String.valueOf(unknownFields.b[i] >>> 3), unknownFields.c[i]);
      }
    }
  }
}
