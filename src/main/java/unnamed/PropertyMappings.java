/*
 * Builds fixed lookup tables once, at class load, linking built-in property names such as
 * Enum.name, Collection.size and Map.keys to target identifiers such as name, size, keySet and
 * length. bridgeMap maps each qualified property to its target. reverseMap groups the short
 * property names by target. keyNames and shortNames expose the keys and their short names. Every
 * later step reads bridgeMap, so it must be built first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class PropertyMappings {

   public static final Map bridgeMap;
   public static final LinkedHashMap reverseMap;
   public static final Set keyNames;
   public static final Set shortNames;


   static {
      // Enum.name targets StdlibPackage.NAME, while every other entry builds its target with
      // identifier. Array, primitive array and unsigned array sizes all target length, as
      // CharSequence.length does.
      bridgeMap = MapUtils.mapOf(
      new Pair2[]{
         new Pair2(BuiltinNames.ENUM.child(ModuleDescriptor.identifier("name")).toSafe(), StdlibPackage.NAME),
         new Pair2(BuiltinNames.ENUM.child(ModuleDescriptor.identifier("ordinal")).toSafe(), ModuleDescriptor.identifier("ordinal")),
         new Pair2(NameUtils.childOf(BuiltinNames.COLLECTION, "size"), ModuleDescriptor.identifier("size")),
         new Pair2(NameUtils.childOf(BuiltinNames.MAP, "size"), ModuleDescriptor.identifier("size")),
         new Pair2(BuiltinNames.CHAR_SEQUENCE.child(ModuleDescriptor.identifier("length")).toSafe(), ModuleDescriptor.identifier("length")),
         new Pair2(NameUtils.childOf(BuiltinNames.MAP, "keys"), ModuleDescriptor.identifier("keySet")),
         new Pair2(NameUtils.childOf(BuiltinNames.MAP, "values"), ModuleDescriptor.identifier("values")),
         new Pair2(NameUtils.childOf(BuiltinNames.MAP, "entries"), ModuleDescriptor.identifier("entrySet")),
         new Pair2(NameUtils.childOf(BuiltinNames.ARRAY, "size"), ModuleDescriptor.identifier("length")),
         new Pair2(NameUtils.childOf(BuiltinNames.PRIMITIVE_ARRAY, "size"), ModuleDescriptor.identifier("length")),
         new Pair2(NameUtils.childOf(BuiltinNames.UNSIGNED_ARRAY, "size"), ModuleDescriptor.identifier("length")) });

      Iterable entries = (Iterable) bridgeMap.entrySet();
      ArrayList reversed = new ArrayList(ListUtils.sizeOrDefault(entries, 10));
      for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
         // Each pair is (short name of the source property, target). For example, Map.keys becomes
         // (keys, keySet).
         reversed.add(new Pair2(((KClassifierOwner) entry.getKey()).fullName.shortName(), entry.getValue()));
      }

      // Group the short names by the property they map to.
      LinkedHashMap grouped = new LinkedHashMap();
      // LinkedHashMap keeps the groups in first-seen order. For example, the length target gathers
      // length, size, size, size.
      for (Pair2 pair : (ArrayList<Pair2>) reversed) {
         ModuleDescriptor key = (ModuleDescriptor) pair.second;
         Object group = grouped.get(key);
         if (group == null) {
            group = new ArrayList();
            grouped.put(key, group);
         }

         ((List) group).add((ModuleDescriptor) pair.first);
      }

      LinkedHashMap result = new LinkedHashMap(MapUtils.capacityFor(grouped.size()));
      for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
         // Each group passes through CollectionUtils.distinct. For example, length, size, size,
         // size becomes length, size, and the size group becomes just size.
         result.put(entry.getKey(), CollectionUtils.distinct((Iterable) entry.getValue()));
      }

      reverseMap = result;

      Collection names = new LinkedHashSet();
      for (Map.Entry entry : (Set<Map.Entry>) bridgeMap.entrySet()) {
         String prefix = ClassMapper.PREFIX;
         // The property's owner class is mapped to a Java class, and the target identifier is
         // appended to that class's package path.
         ClassRef classRef = ClassMapper.mapToJava(((KClassifierOwner) entry.getKey()).parent().fullName);
         // getClass throws NullPointerException if the mapping returned null.
         classRef.getClass();
         names.add(classRef.packagePath().child((ModuleDescriptor) entry.getValue()));
      }

      // keySet returns a view of bridgeMap's keys rather than a separate collection.
      keyNames = bridgeMap.keySet();
      Iterable keys = (Iterable) keyNames;
      ArrayList shortNameList = new ArrayList(ListUtils.sizeOrDefault(keys, 10));
      for (KClassifierOwner owner : (Iterable<KClassifierOwner>) keys) {
         shortNameList.add(owner.fullName.shortName());
      }

      // Repeated short names collapse here; the five size keys give a single size.
      shortNames = CollectionUtils.toSet(shortNameList);
   }
}
