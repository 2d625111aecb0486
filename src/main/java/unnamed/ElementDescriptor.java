/*
 * Describes a serializable element's name, kind and children by index or name; nullable and inline
 * default to false, annotations to Descriptors.EMPTY.
 */
package unnamed;

import java.util.List;

public interface ElementDescriptor {
  default boolean isNullable() {
    return false;
  }

  default List getAnnotations() {
    return Descriptors.EMPTY;
  }

  default boolean isInline() {
    return false;
  }

  String getSerialName();

  int getElementIndex(String name);

  int getElementsCount();

  String getElementName(int index);

  List getElementAnnotations(int index);

  ElementDescriptor getElementDescriptor(int index);

  TypefaceCreator getKind();
}
