/*
 * Mutable container of many lists and one type map, all starting empty, plus one ExtensionData for
 * each factory that ExtensionRegistry.factories returns during construction. The three
 * ConfigSource getters return the live lists, so callers change this holder's state directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class SettingsHolder implements ConfigSource {
   public int charset;
   public String charsetName;
   public String contentType;
   public ContentDescriptor descriptor;
   /**
    * Initial capacities of 0 or 1 only size the backing arrays; the lists grow as entries are
    * added.
    */
   public final ArrayList parameters = new ArrayList(0);
   public final ArrayList parents = new ArrayList(1);
   public final ArrayList members = new ArrayList();
   public final ArrayList attributes = new ArrayList();
   public final ArrayList aliases = new ArrayList(0);
   public final ArrayList initializers = new ArrayList(1);
   public final ArrayList nestedNames = new ArrayList(0);
   public final ArrayList entryNames = new ArrayList(0);
   public final ArrayList subtypeNames = new ArrayList(0);
   public final ArrayList contextTypes = new ArrayList(0);
   public final ArrayList requirements = new ArrayList(0);
   public final ArrayList annotations = new ArrayList(0);
   public final ArrayList localDelegates = new ArrayList(0);
   public final LinkedHashMap types = new LinkedHashMap(0);
   /**
    * Filled once in the constructor, with one entry per factory.
    */
   public final ArrayList extensions;

   public SettingsHolder() {
      ExtensionFactory.Companion.getClass();
      Iterable factories = ExtensionRegistry.factories();
      ArrayList created = new ArrayList(ListUtils.sizeOrDefault(factories, 10));
      for (ExtensionFactory factory : (Iterable<ExtensionFactory>) factories) {
         ((NoOpImpl) factory).getClass();
         created.add(new ExtensionData());
      }
      this.extensions = created;
   }

   @Override
   public ArrayList getAttributes() {
      return this.attributes;
   }

   @Override
   public ArrayList getMembers() {
      return this.members;
   }

   @Override
   public ArrayList getAliases() {
      return this.aliases;
   }
}
