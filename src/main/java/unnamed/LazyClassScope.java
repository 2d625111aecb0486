/*
 * Serves the member scope of a class described by deserialized proto data. The constructor hands
 * the base scope the functions and properties whose exclusion flags are clear, the type alias
 * list, and nested-name type references resolved through the type table. It then prepares two lazy
 * values from ClassScopeTask selectors 0 and 1. Name lookups go first through trackLookup and are
 * then answered by the base, with enum entry classes taking priority for classifiers. Member
 * computation reads the scopes held by the second lazy value and lets the shared override
 * generator add results, while name collection merges names from the type constructor's
 * supertypes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class LazyClassScope extends MemberScopeBase {
    public final DeserializedClassInfo context;
    public final MemberSource provider;
    public final LazyValue lazyFirst;
    public final LazyValue lazySecond;

    public LazyClassScope(DeserializedClassInfo components, MemberSource provider) {
        // The helpers are static because they run inside the super call, before any field of this
        // scope is assigned.
        super(components.scopeContext,
                LazyClassScope.filterFunctions(components.classProto.functionList),
                LazyClassScope.filterProperties(components.classProto.propertyList),
                LazyClassScope.supertypesOf(components.classProto.typeAliasList),
                new NamesSupplier(LazyClassScope.typeRefs(components), (byte)0));

        this.context = components;
        // Both lazy values are built over the same storage taken from the global components;
        // neither task runs in this constructor.
        ScopeComponents globalDeclarationResolver = (ScopeComponents)components.scopeContext.components;
        this.provider = provider;
        LazyStorage storage = globalDeclarationResolver.storage;
        // Selector 0 backs lazyFirst, which getDescriptors returns; selector 1 backs lazySecond,
        // whose scopes computeFunctions and computeVariables read.
        ClassScopeTask factory = new ClassScopeTask(this, (byte)0);
        LazyValue lazyFirst = new LazyValue(storage, factory);
        this.lazyFirst = lazyFirst;
        LazyStorage storage2 = globalDeclarationResolver.storage;
        ClassScopeTask factory2 = new ClassScopeTask(this, (byte)1);
        LazyValue lazySecond = new LazyValue(storage2, factory2);
        this.lazySecond = lazySecond;
    }

    // Functions whose flags match the exclusion flag are left out.
    private static ArrayList filterFunctions(Iterable iterable) {

        // A null list throws NullPointerException before iteration, and a null element fails at
        // the getClass check below.
        iterable.getClass();

        Iterator iterator = iterable.iterator();
        ArrayList list = new ArrayList();

        while (iterator.hasNext()) {
            Object next = iterator.next();
            Object element = next;

            FunctionProto arg = (FunctionProto)element;
            arg.getClass();

            // Only entries with the flag clear are kept, in their original order.
            boolean condition = ProtoFlags.FUNCTION_EXCLUDED.get(arg.flags);

            boolean result = !condition;
            if (result) {
                list.add(element);
            }
        }
        return list;
    }

    // Properties whose flags match the exclusion flag are left out.
    private static ArrayList filterProperties(Iterable iterable) {
        iterable.getClass();


        Iterator iterator = iterable.iterator();
        ArrayList list = new ArrayList();

        while (iterator.hasNext()) {

            Object next = iterator.next();
            Object element = next;

            PropertyProto arg = (PropertyProto)element;
            arg.getClass();

            // Same rule as for functions, but tested against the property exclusion flag; input
            // order is kept.
            boolean condition = ProtoFlags.PROPERTY_EXCLUDED.get(arg.flags);

            boolean result = !condition;
            if (result) {
                list.add(element);
            }
        }
        return list;
    }

    private static List supertypesOf(List list){
        // Returns the very list it was given after the null check; nothing is filtered or copied.
        list.getClass();
        return list;
    }

    private static ArrayList typeRefs(DeserializedClassInfo context) {
        Iterable typeIds = context.classProto.nestedNameIds;
        typeIds.getClass();

        TypeTable typeTable = (TypeTable)context.scopeContext.typeTable;

        // The size hint only sets the initial capacity. The result holds one looked-up entry per
        // id, in id order.
        ArrayList typeRefs = new ArrayList(ListUtils.sizeOrDefault(typeIds, 10));

        Iterator iterator = ((Iterable)typeIds).iterator();
        while (iterator.hasNext()) {

            Object next = iterator.next();
            int typeId = ((Number)next).intValue();

            Object type = IntentHelperBase.lookup(typeTable, typeId);

            typeRefs.add(type);
        }

        return typeRefs;
    }

    @Override
    public final Collection getDescriptors(Kind kind, ValueFunction valueFunction){

        // Only kind is null-checked. Neither kind nor valueFunction narrows the result, which is
        // always the value of lazyFirst.
        kind.getClass();
        Collection functions =  (Collection)lazyFirst.invoke();
        return functions;
    }

    @Override
    public final Collection getFunctions(ModuleDescriptor name, LookupSite location){
        name.getClass();
        // The lookup is passed to trackLookup before delegating, so a null location fails even
        // when the base could answer.
        trackLookup(name,location);
        Collection superFunctions = super.getFunctions(name,location);
        return superFunctions;
    }

    @Override
    public final ClassifierRef getClassifier(ModuleDescriptor name, LookupSite location){
        ModuleDescriptor param = name;

        param.getClass();
        LookupSite arg3 = location;
        arg3.getClass();

        trackLookup(name,location);
        MatchResultWrapper replaceWith = context.enumEntries;
        // Enum entries are tried first. When the class has them and the cached function yields an
        // entry class for the name, that class wins over any base classifier of the same name; a
        // null result falls through to the base.
        if (replaceWith != null) {
            CachedFunction callableFactory = (CachedFunction)replaceWith.second;
            EnumEntryClass invocation = (EnumEntryClass)callableFactory.invoke(name);
            if (invocation != null) {
                return invocation;
            }
        }
        return super.getClassifier(name,location);
    }

    @Override
    public final Collection getVariables(ModuleDescriptor name, LookupSite location){
        ModuleDescriptor param = name;
        param.getClass();
        trackLookup(name,location);
        return super.getVariables(name,location);
    }

    @Override
    public final void addEnumEntryDescriptors(ArrayList result, ValueFunction valueFunction){
        MatchResultWrapper replaceWith = context.enumEntries;
        Collection list;
        if (replaceWith != null) {
            // Entry classes follow the key order of the LinkedHashMap, and names for which the
            // cached function returns null are skipped. Without enum entries, EmptyItems.INSTANCE
            // is added instead of a list.
            Iterable collection = ((LinkedHashMap)replaceWith.first).keySet();
            ArrayList transformedList = new ArrayList();

            Iterator iterator = collection.iterator();
            while (iterator.hasNext()) {
                ModuleDescriptor moduleKey = (ModuleDescriptor)iterator.next();
                moduleKey.getClass();

                CachedFunction callableFactory = (CachedFunction)replaceWith.second;
                EnumEntryClass invocation = (EnumEntryClass)callableFactory.invoke(moduleKey);

                if (invocation != null) {
                    transformedList.add(invocation);
                }
            }
            list = transformedList;
        }
        else {
            list = null;
        }

        result.addAll(list == null ? EmptyItems.INSTANCE : list);
    }

    @Override
    public final void computeFunctions(ModuleDescriptor name, ArrayList functions){
        ArrayList declarations = new ArrayList();
        // Each scope from lazySecond is queried with FOR_ALREADY_TRACKED. Their functions are only
        // candidates handed to the override generator; they are not added to the result directly.
        Iterator iterator = ((Iterable)lazySecond.invoke()).iterator();
        while (iterator.hasNext()) {
            ModuleDescriptor drawable = name;
            CoroutineKey scope = (CoroutineKey)iterator.next();
            ArrayList arrayList = declarations;
            arrayList.addAll(scope.getMemberScope().getFunctions(drawable, LookupSite.FOR_ALREADY_TRACKED));
        }

        ScopeComponents globalDeclarationResolver = (ScopeComponents)scopeContext.components;
        // Additional members are appended to the result before the snapshot below, so the override
        // generator sees them among the existing functions.
        functions.addAll(globalDeclarationResolver.additionalMembers.getFunctions(name, context));

        // The collector is bound to the same result list, so the generator reads a copy of that
        // list's contents as they stand before generation.
        List previousFunctions = new ArrayList(functions);

        OverrideGenerator functionDispatcher = ((CheckerComponents)((ScopeComponents)scopeContext.components).checkerComponents).overrideGenerator;
        ResultCollector collector = new ResultCollector(functions, (byte)0);

        functionDispatcher.generateOverrides(name, declarations, previousFunctions, context, collector);
    }

    @Override
    public final void computeVariables(ModuleDescriptor descriptor, ArrayList elements){

        ArrayList memberDeclarations = new ArrayList();
        Iterator membersToCollect = ((Iterable)lazySecond.invoke()).iterator();

        while (membersToCollect.hasNext()) {


            CoroutineKey member = (CoroutineKey)membersToCollect.next();
            ModuleDescriptor moduleDescriptor = descriptor;
            LookupSite magicConstant = LookupSite.FOR_ALREADY_TRACKED;
            Collection properties = member.getMemberScope().getVariables(moduleDescriptor, magicConstant);

            memberDeclarations.addAll(properties);
        }

        // Unlike computeFunctions, no additional members are added. The snapshot is of the
        // elements as passed in, and the collector writes into that same list.
        List propertiesList = new ArrayList(elements);

        ScopeComponents globalDeclarationResolver = (ScopeComponents)scopeContext.components;
        CheckerComponents global = (CheckerComponents)globalDeclarationResolver.checkerComponents;

        OverrideGenerator coroutineTypeRefiner = global.overrideGenerator;

        ResultCollector target = new ResultCollector(elements, (byte)0);

        coroutineTypeRefiner.generateOverrides(descriptor, memberDeclarations, propertiesList, context, target);
    }

    @Override
    public final ClassIdentifier createNestedId(ModuleDescriptor descriptor){

        descriptor.getClass();

        // The nested id is derived from this class's id and the given name.
        return context.classId.nested(descriptor);
    }

    @Override
    public final Set collectClassifierNames(){
        Iterable map = context.typeConstructor.getSupertypes();
        Iterator partition = map.iterator();
        // LinkedHashSet keeps first-seen order and drops names repeated across supertypes.
        LinkedHashSet names = new LinkedHashSet();

        while (partition.hasNext()) {
            Object decl = partition.next();
            CoroutineKey supertype = (CoroutineKey)decl;

            Iterable classifierNames = (Iterable)supertype.getMemberScope().getClassifierNames();

            // A single supertype without a known classifier name set makes the whole answer null
            // rather than a partial set.
            if (classifierNames == null) {
                return null;
            }
            else {
                CollectionUtils.addAll(names, classifierNames);
            }
        }

        return names;
    }

    @Override
    public final Set collectFunctionNames(){

        DeserializedClassInfo globalContext = context;

        Iterable scopes = globalContext.typeConstructor.getSupertypes();


        Iterator iterator = scopes.iterator();
        LinkedHashSet names = new LinkedHashSet();

        while (iterator.hasNext()) {

            Object next = iterator.next();
            CoroutineKey param = (CoroutineKey)next;

            Iterable result = (Iterable)param.getMemberScope().getFunctionNames();
            CollectionUtils.addAll(names, result);
        }

        ScopeComponents globalDeclarationResolver = (ScopeComponents)scopeContext.components;

        // Besides the supertype names, function names from the additional-members provider for
        // this class are merged in.
        names.addAll(globalDeclarationResolver.additionalMembers.getFunctionNames(globalContext));

        return names;
    }

    @Override
    public final Set collectVariableNames(){
        // Only supertype variable names are gathered; nothing comes from additional members.
        Iterable iterable = context.typeConstructor.getSupertypes();

        LinkedHashSet classNames = new LinkedHashSet();

        Iterator classDescriptors = iterable.iterator();

        while (classDescriptors.hasNext()) {
            CoroutineKey classDescriptor = (CoroutineKey)classDescriptors.next();

            Iterable declaredVariableNames = (Iterable)classDescriptor.getMemberScope().getVariableNames();

            CollectionUtils.addAll(classNames, declaredVariableNames);
        }

        return classNames;
    }

    @Override
    public final boolean isFunctionAvailable(FunctionCandidate function) {
        // Availability is decided by the platform filter for this class's context.
        boolean isFunctionAvailable = ((ScopeComponents)scopeContext.components).platformFilter.isFunctionAvailable(context, function);

        return isFunctionAvailable;
    }

    /**
     * Does only null checks on the name, the location, the lookup tracker and the context. A null
     * among them throws NullPointerException before any scope is searched.
     */
    public final void trackLookup(ModuleDescriptor name, LookupSite location){
        name.getClass();
        location.getClass();
        ((ScopeComponents)scopeContext.components).lookupTracker.getClass();
        context.getClass();
    }
}
