/*
 * Routes many unrelated callbacks through one class: each instance holds a mode byte fixed at
 * construction and one target object, and every method draws its behaviour from that pair. Each
 * constructor picks the mode and builds or accepts the target, and each method then casts target
 * to the single type it needs. An instance must therefore only get the calls that match how it was
 * built, or the cast throws ClassCastException. The descriptor visitor methods append text to the
 * StringBuilder passed as data and hand each fragment to the DescriptorFormatter in target,
 * sharing renderFunction and renderAccessor. The companion keeps a lazily made shared instance and
 * a lookup that unwraps Context chains.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.media.MediaPlayer
import android.net.Uri
import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import android.os.NetworkOnMainThreadException
import android.os.RemoteException
import android.util.Log
import android.util.Pair
import android.view.View
import android.widget.TextView
import com.tellenex.core.view.spinners.DatePickerView
import com.tellenex.database.AppDatabase
import com.tellenex.numerology2.R
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean

class MergedHandler : DescriptorVisitor, InstanceProvider, ViewEventListener, ResponseCallback, InsetsListener,
    VersionProvider, NodeProvider, ExceptionListener {

    /**
     * Set once per constructor, and read by get() and toString() to pick a branch; the
     * constructors shown use 1, 4, 5, 9, 14, 16, 17, 19, 21 and 28, and some take the value from
     * the caller.
     */
    @JvmField
    val mode: Byte

    /**
     * Stays null after the (mode, flag) constructor, so the instance from getInstance carries no
     * target and any method that casts it will fail.
     */
    @JvmField
    var target: Any? = null

    /**
     * Builds target from mode: 4 gives a node provider chosen by SDK level, 5 an empty list with
     * room for five, 14 the shared empty map, 19 a connection pool, and any other value a
     * composite message-info source.
     */
    constructor(mode: Byte) {
        this.mode = mode
        when (mode) {
            4.toByte() -> {
                // API 26 and above get the NodeProviderApi26 variant; older devices get
                // NodeProviderCompat, and both receive this instance.
                target = if (Build.VERSION.SDK_INT >= 26) {
                    NodeProviderApi26(this)
                } else {
                    NodeProviderCompat(this)
                }
            }
            5.toByte() -> {
                target = ArrayList<Any?>(5)
            }
            14.toByte() -> {
                target = EmptyMapHolder.EMPTY
            }
            19.toByte() -> {
                target = ConnectionPoolImpl(SharedTaskRunner.INSTANCE)
            }
            else -> {
                // The bare reference to INSTANCE makes the JVM load and initialize that class
                // before the factory lookup; the value itself is discarded.
                ProtoRuntime.INSTANCE
                // The descriptor-based factory is optional; fall back to the empty one when it is missing
                val factory: MessageInfoSource = try {
                    // getInstance is called as a static method with a null receiver. A missing
                    // class or method, or a result that is not a MessageInfoSource, lands in the
                    // catch.
                    Class.forName("androidx.glance.appwidget.protobuf.DescriptorMessageInfoFactory")
                        .getDeclaredMethod("getInstance")
                        .invoke(null) as MessageInfoSource
                } catch (e: Exception) {
                    EMPTY_FACTORY
                }
                val composite = CompositeInfoSource()
                // The array holds GENERATED first, then either the descriptor factory or
                // EMPTY_FACTORY.
                composite.sources = arrayOf<MessageInfoSource>(
                    FactoryHolder.GENERATED,
                    factory
                )
                // Another bare field read, here only to force class initialization.
                ProtoInternal.UTF_8
                target = composite
            }
        }
    }

    /**
     * Builds a dialog Uri into target under mode 21; a null params turns into an empty Bundle, so
     * buildUri never receives null.
     */
    constructor(params: Bundle?, action: String) {
        this.mode = 21
        val bundle = params ?: Bundle()
        // Each feature code maps to a name: 1 becomes context_choose and 2 becomes
        // join_tournament, and any other code throws NullPointerException, so an unknown code
        // stops construction.
        val types = FeatureTypes.values(2)
        val featureNames = ArrayList<String>(types.size)
        for (type in types) {
            featureNames += when (type) {
                1 -> "context_choose"
                2 -> "join_tournament"
                else -> throw NullPointerException()
            }
        }
        // A listed action goes to the fixed authority with an unversioned path, so join_tournament
        // gives /dialog/join_tournament. Any other action, for example share, goes to the dialog
        // authority with the Graph API version put in front of /dialog/share.
        val uri: Uri = if (featureNames.contains(action)) {
            OpenIdConfig.INSTANCE
            // String.format with a lone %s returns its argument unchanged.
            UriUtils.buildUri(String.format("%s", "fb.gg"), "/dialog/$action", bundle)
        } else {
            UriUtils.buildUri(DialogServer.getDialogAuthority(), OpenIdConfig.getGraphApiVersion() + "/dialog/" + action, bundle)
        }
        target = uri
    }

    /**
     * Generic wrapper: the caller supplies both the target and the mode.
     */
    constructor(target: Any?, mode: Byte) {
        this.mode = mode
        this.target = target
    }

    /**
     * Only holder is kept as target, and countVisibleItems later reads it as a ServiceHolder2.
     */
    constructor(owner: OwnerComponent?, holder: ServiceHolder2?, secondHolder: ServiceHolder2?, extra: ExtraDependency?) {
        this.mode = 16
        this.target = holder
    }

    /**
     * MediaPlayer.create returns null when the sound cannot be prepared, so the safe calls leave
     * target null rather than throwing; the sound plays once, with no looping.
     */
    constructor(context: ActivityContext) {
        this.mode = 1
        val player = MediaPlayer.create(context, R.raw.new_message_alert)
        target = player
        player?.isLooping = false
        player?.setVolume(100F, 100F)
    }

    constructor(source: Empty) {
        this.mode = 17
        this.target = messageTable2(source, 13.toByte())
    }

    /**
     * Mode 9 wraps the starting flag in an AtomicBoolean, so other threads can read and swap it
     * without a lock.
     */
    constructor(initial: Boolean) {
        this.mode = 9
        this.target = AtomicBoolean(initial)
    }

    /**
     * Used by getInstance with mode 0; only the mode is stored.
     */
    constructor(mode: Byte, flag: Boolean) {
        this.mode = mode
    }

    constructor(textView: TextView) {
        this.mode = 28
        this.target = TextViewHelper(textView)
    }

    /**
     * Reports every virtual-view action as not handled.
     */
    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    /**
     * Registers listener at most once. target must be a MeasurementClient, whose listeners list
     * holds Pairs of (listener, wrapper). The wrapper is stored before any remote call, and both a
     * missing service and a failed direct call fall through to the queued task at the end.
     */
    fun registerEventListener(listener: OnEventListener) {
        val client = target as MeasurementClient
        val listeners = client.listeners
        // The duplicate check and the add share one lock, so two threads cannot both add the same
        // listener. The return inside this inline block leaves the whole method and releases the
        // lock.
        val wrapper = synchronized(listeners) {
            for (i in 0 until listeners.size) {
                if (listener == (listeners[i] as Pair<*, *>).first) {
                    Log.w("FA", "OnEventListener already registered.")
                    return
                }
            }
            val created = EventListenerWrapper(listener)
            listeners.add(Pair(listener, created))
            created
        }
        // A direct call that succeeds returns at once. Each exception listed below only logs and
        // lets control reach the queued fallback.
        if (client.service != null) {
            try {
                client.service.registerOnMeasurementEventListener(wrapper)
                return
            } catch (e: RemoteException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: BadParcelableException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: IllegalArgumentException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: IllegalStateException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: NetworkOnMainThreadException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: NullPointerException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: SecurityException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: UnsupportedOperationException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            }
        }
        // Reached when there is no service or the direct call threw; the same wrapper is handed to
        // a client task so the registration can still take place.
        client.enqueue(ClientTask(client, wrapper, 5.toByte()))
    }

    /**
     * Renders a constructor into the builder passed as data. The constructor keyword is written
     * when the options ask for it, when the constructor is secondary, or when a visibility was
     * written, because a visibility modifier cannot stand without it. Example: a primary
     * constructor with no rendered visibility and the option off gets no keyword.
     */
    override fun visitConstructor(constructorDescriptor: MeasurementTask, data: Any?): Any? {
        val isPrimary = constructorDescriptor.isPrimary
        val builder = data as StringBuilder
        val textFormatter = target as DescriptorFormatter
        textFormatter.renderAnnotations(builder, constructorDescriptor, null)
        val options = textFormatter.options
        // Because && short-circuits, renderVisibility is not called at all, and writes nothing,
        // when the defaults are off and the owning class is sealed.
        val visibilityRendered = (options.renderDefaultVisibility() ||
            constructorDescriptor.getOwnerClass().getModality() != Modality.SEALED) &&
            textFormatter.renderVisibility(constructorDescriptor.getVisibility(), builder)
        textFormatter.renderMemberKind(constructorDescriptor, builder)
        val renderKeyword = options.renderConstructorKeyword.value as Boolean || !isPrimary || visibilityRendered
        if (renderKeyword) {
            builder.append(textFormatter.renderKeyword("constructor"))
        }
        val constructedClass = constructorDescriptor.getConstructedClass()
        // In this mode the class name and type parameters follow the keyword, and the space is
        // added only when a keyword came before it.
        if (options.secondaryConstructorsAsPrimary()) {
            if (renderKeyword) {
                builder.append(" ")
            }
            textFormatter.renderName(constructedClass, builder, true)
            textFormatter.renderTypeParameters(builder, constructorDescriptor.getTypeParameters(), false)
        }
        val valueParameters = constructorDescriptor.getValueParameters()
        textFormatter.renderValueParameters(builder, valueParameters, constructorDescriptor.hasSynthesizedParameterNames())
        // For secondary constructors this appends : this(...) listing the primary constructor's
        // parameters that have no default and are not vararg; if every parameter has a default,
        // nothing is appended.
        if (options.renderConstructorDelegation.value as Boolean && !isPrimary) {
            val primaryConstructor = constructedClass.getPrimaryConstructor()
            if (primaryConstructor != null) {
                val parametersWithoutDefault =
                    primaryConstructor.getValueParameters().filter {
                        val parameter = (it as ValueParameterDescriptor)
                        !parameter.declaresDefaultValue() && parameter.varargElementType == null
                    }
                if (!parametersWithoutDefault.isEmpty()) {
                    builder.append(" : ")
                    builder.append(textFormatter.renderKeyword("this"))
                    builder.append(CollectionUtils.joinToString(parametersWithoutDefault, ", ", "(", ")", Transforms.PARAMETER_TRANSFORM, 24))
                }
            }
        }
        if (options.secondaryConstructorsAsPrimary()) {
            textFormatter.renderWhereSuffix(builder, constructorDescriptor.getTypeParameters())
        }
        // Every visitor here returns Unit, and all of its output goes into the builder.
        return Unit
    }

    /**
     * Returns a grid of day items whose length is a multiple of seven. Real days come first, then
     * placeholders for the month's gaps, then earlier filler at the front and later filler at the
     * end, the latter two with negative numbers. target must be a DayItemFactory.
     */
    fun buildMonthGrid(list: List<*>, calendar: Calendar): ArrayList<Any?> {
        val dayFactory = target as DayItemFactory
        val range: DayProgression = DayRange(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), 1)
        // distinctBy keeps the first entry for each day number, and the filter then drops any day
        // outside 1 to the month's length, such as day 31 in April.
        val uniqueDays = list.distinctBy { (it as CalendarDay).day }
        val daysInRange = uniqueDays.filter {
            val day = (it as CalendarDay).day
            range.first <= day && day <= range.last
        }
        val days = ArrayList<Any?>(daysInRange)
        val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val today = calendar.get(Calendar.DAY_OF_MONTH)
        // Add placeholders for every day of the month that has no entry yet
        for (day in 1..daysInMonth) {
            if (days.none { (it as CalendarDay).day == day }) {
                // The second argument is true only for the calendar's current day, so exactly one
                // placeholder can be marked as today.
                days.add(dayFactory.invoke(day, day == today))
            }
        }
        // Sorting runs before padding, so the filler added below stays at the two ends of the
        // grid.
        if (days.size > 1) {
            ListSorting.sortWith(days, ItemComparator(10.toByte()))
        }
        val firstOfMonth = CalendarUtils.copy(calendar)
        firstOfMonth.set(Calendar.DAY_OF_MONTH, 1)
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7. A month that starts on Monday (2)
        // falls to else and gets no leading days, Sunday gets six and Wednesday (4) gets two.
        val firstWeekday = firstOfMonth.get(Calendar.DAY_OF_WEEK)
        // Weeks start on Monday
        val leadingDays = when (firstWeekday) {
            1 -> 6
            3 -> 1
            4 -> 2
            5 -> 3
            6 -> 4
            7 -> 5
            else -> 0
        }
        // Moving day 1 back one month lands on day 1 of the previous month, so the next line reads
        // that month's length, for example 28 or 29 when the month is March.
        firstOfMonth.add(Calendar.MONTH, -1)
        val previousMonthDays = firstOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH)
        for (i in 0 until leadingDays) {
            // Each insert goes to index 0, so with a 30-day previous month and two leading days
            // the front reads -29, -30.
            days.add(0, dayFactory.invoke(-previousMonthDays + i, false))
        }
        var trailing = 0
        // Example: 31 days plus 2 leading gives 33 items, so -1 and -2 are appended to reach 35.
        while (days.size % 7 != 0) {
            trailing++
            days.add(dayFactory.invoke(-trailing, false))
        }
        return days
    }

    /**
     * Renders a function header. With startFromName everything before the name is skipped. With
     * startFromDeclarationKeyword the annotations and modifiers are skipped, but the fun keyword,
     * type parameters and receiver are kept. target must be a DescriptorFormatter.
     */
    fun renderFunction(function: FunctionDescriptor2, builder: StringBuilder) {
        val textFormatter = target as DescriptorFormatter
        val options = textFormatter.options
        if (!options.startFromName()) {
            if (!options.startFromDeclarationKeyword()) {
                textFormatter.renderContextReceivers(builder, function.getContextReceiverParameters())
                textFormatter.renderAnnotations(builder, function, null)
                textFormatter.renderVisibility(function.getVisibility(), builder)
                textFormatter.renderModalityForCallable(function, builder)
                if (options.includeAdditionalModifiers()) {
                    textFormatter.renderMemberModifiers(function, builder)
                }
                textFormatter.renderOverride(function, builder)
                if (options.includeAdditionalModifiers()) {
                    // operator and infix are shown only when no overridden declaration already
                    // carries them, unless alwaysRenderModifiers forces them.
                    val isOperator = function.isOperator() &&
                        (function.getOverriddenDescriptors().none { (it as FunctionDescriptor2).isOperator() } ||
                            options.alwaysRenderModifiers())
                    val isInfix = function.isInfix() &&
                        (function.getOverriddenDescriptors().none { (it as FunctionDescriptor2).isInfix() } ||
                            options.alwaysRenderModifiers())
                    textFormatter.renderModifier("tailrec", builder, function.isTailrec())
                    textFormatter.renderModifier("suspend", builder, function.isSuspend())
                    textFormatter.renderModifier("inline", builder, function.isInline())
                    textFormatter.renderModifier("infix", builder, isInfix)
                    textFormatter.renderModifier("operator", builder, isOperator)
                } else {
                    textFormatter.renderModifier("suspend", builder, function.isSuspend())
                }
                textFormatter.renderMemberKind(function, builder)
                if (options.verbose()) {
                    if (function.isHiddenToOvercomeSignatureClash()) {
                        builder.append("/*isHiddenToOvercomeSignatureClash*/ ")
                    }
                    if (function.isHiddenForResolutionEverywhereBesideSupercalls()) {
                        builder.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ")
                    }
                }
            }
            builder.append(textFormatter.renderKeyword("fun"))
            builder.append(" ")
            textFormatter.renderTypeParameters(builder, function.getTypeParameters(), true)
            textFormatter.renderReceiver(function, builder)
        }
        textFormatter.renderName(function, builder, true)
        textFormatter.renderValueParameters(builder, function.getValueParameters(), function.hasSynthesizedParameterNames())
        textFormatter.renderReceiverAfterName(function, builder)
        val returnType = function.getReturnType()
        // withoutReturnType drops the return type entirely. Otherwise, with unitReturnType off, a
        // Unit return is left out; with it on, or when the type is null, ": T" or ": [NULL]" is
        // always written.
        if (!(options.withoutReturnType.value as Boolean)) {
            if (!(options.unitReturnType.value as Boolean) && returnType != null) {
                // Bare read that only makes sure BuiltInTypes is initialized before it is used.
                BuiltInTypes.MODULE_NAME
                if (!BuiltInTypes.isConstructedFromClass(returnType, KnownTypeNames.UNIT)) {
                    builder.append(": ")
                    builder.append(textFormatter.renderType(returnType))
                }
            } else {
                builder.append(": ")
                builder.append(
                    if (returnType == null) {
                        "[NULL]"
                    } else {
                        textFormatter.renderType(returnType)
                    }
                )
            }
        }
        textFormatter.renderWhereSuffix(builder, function.getTypeParameters())
    }

    /**
     * The accessor policy's ordinal picks the form: 0 writes the modifiers plus a phrase such as
     * "getter for" followed by the property, 1 renders the accessor as a full function, and 2
     * appends nothing.
     */
    fun renderAccessor(accessor: FunctionFlags, builder: StringBuilder, prefix: String) {
        val textFormatter = target as DescriptorFormatter
        when (textFormatter.options.propertyAccessorRenderingPolicy().ordinal) {
            0 -> {
                textFormatter.renderMemberModifiers(accessor, builder)
                builder.append(prefix + " for ")
                textFormatter.renderProperty(accessor.correspondingProperty, builder)
            }
            1 -> {
                renderFunction(accessor, builder)
            }
            2 -> {
            }
            else -> {
                ErrorUtils.noWhenBranchMatched()
            }
        }
    }

    override fun onPress(view: View) {
    }

    /**
     * Together with onLongPress this keeps running true only from a long press until release; a
     * plain press changes nothing.
     */
    override fun onRelease(view: View) {
        val animationState = target as AnimationState
        animationState.running = false
    }

    override fun visitGetter(getter: ShortcutAction6, data: Any?): Any? {
        renderAccessor(getter, data as StringBuilder, "getter")
        return Unit
    }

    /**
     * Copies the left, top and right insets onto the view before applyInsets, leaves bottom
     * untouched, and returns the same insets object.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsets2): WindowInsets2 {
        val insetsView = target as InsetsAwareView
        insetsView.insetLeft = insets.insetLeft()
        insetsView.insetTop = insets.insetTop()
        insetsView.insetRight = insets.insetRight()
        insetsView.applyInsets()
        return insets
    }

    override fun visitValueParameter(parameter: ValueParameterDescriptor, data: Any?): Any? {
        val builder = data as StringBuilder
        val textFormatter = target as DescriptorFormatter
        textFormatter.renderValueParameter(parameter, true, builder, true)
        return Unit
    }

    override fun visitTypeAlias(typeParameter: TypeAliasDescriptor, data: Any?): Any? {
        val builder = data as StringBuilder
        val textFormatter = target as DescriptorFormatter
        textFormatter.renderTypeParameter(typeParameter, builder, true)
        return Unit
    }

    /**
     * Only level is compared. With a limit of 3, level 3 passes and level 4 fails; requirement and
     * value play no part.
     */
    override fun isAtLeastVersion(requirement: VersionRequirement, level: Int, value: String?): Boolean {
        return level <= (target as DatePickerView).limit
    }

    /**
     * Writes the bare name, with no keyword, annotations or escaping.
     */
    override fun visitEnumEntry(module: ClassDescriptor2, data: Any?): Any? {
        val builder = data as StringBuilder
        builder.append(module.getName())
        return Unit
    }

    /**
     * Each call builds a new object. Mode 11 first reads the lazy dependency, so it gets created,
     * and then returns a new ProvidedService. Every other mode expects a RepositoryModule and
     * builds a DatabaseRepository from its database and DAO.
     */
    override fun get(): Any {
        when (mode) {
            11.toByte() -> {
                ((target as LazyModule).dependency as LazyValue).getValue()
                return ProvidedService()
            }
            else -> {
                val module = target as RepositoryModule
                val database: AppDatabase =
                    AppStateHolder.getDatabase((module.holder as ServiceHolder2).instance as PostsRepository)
                val dao = (module.daoSource as DaoSource).getDao()
                return DatabaseRepository(database, dao)
            }
        }
    }

    override fun onLongPress(view: View) {
        val animationState = target as AnimationState
        animationState.running = true
    }

    fun addExtraData(virtualViewId: Int, info: NodeInfo?, extraDataKey: String?, arguments: Bundle?) {
    }

    /**
     * target must be a ResponseFuture. A successful raw response completes it with the body; any
     * other response, for example a 404, completes it exceptionally with an HttpError wrapping the
     * response.
     */
    override fun onResult(call: ApiCall, response: ApiResponse) {
        val successful = response.raw.isSuccessful
        val future = target as ResponseFuture
        if (successful) {
            future.complete(response.body)
            return
        }
        future.completeExceptionally(HttpError(response))
    }

    fun createNodeInfo(virtualViewId: Int): NodeInfo? {
        return null
    }

    override fun visitSetter(setter: ValueParameterDescriptor2, data: Any?): Any? {
        renderAccessor(setter, data as StringBuilder, "setter")
        return Unit
    }

    /**
     * Writes the package keyword and the escaped qualified name; for an empty name, as with the
     * root package, only the keyword appears. Debug mode adds the module as context.
     */
    override fun visitPackageFragment(packageView: Descriptor, data: Any?): Any? {
        val builder = data as StringBuilder
        val textFormatter = target as DescriptorFormatter
        val fqName = packageView.fqName
        builder.append(textFormatter.renderKeyword("package"))
        val nameString = textFormatter.escape(RenderUtils.renderFqName(UnsafeName.pathSegments(fqName.unsafeName)))
        if (nameString.isNotEmpty()) {
            builder.append(" ")
            builder.append(nameString)
        }
        if (textFormatter.options.debugMode()) {
            // append returns the same builder, so contextBuilder is that builder and the module
            // name follows the phrase directly.
            val contextBuilder = builder.append(" in context of ")
            textFormatter.renderName(packageView.module, contextBuilder, false)
        }
        return Unit
    }

    /**
     * Produces output in the form "typealias Name<T> = UnderlyingType", preceded by any
     * annotations, visibility and modifiers.
     */
    override fun visitTypeAliasDecl(typeAlias: TypeAliasDescriptor2, data: Any?): Any? {
        val builder = data as StringBuilder
        val textFormatter = target as DescriptorFormatter
        textFormatter.renderAnnotations(builder, typeAlias, null)
        textFormatter.renderVisibility(typeAlias.declaredVisibility, builder)
        textFormatter.renderMemberModifiers(typeAlias, builder)
        builder.append(textFormatter.renderKeyword("typealias"))
        builder.append(" ")
        textFormatter.renderName(typeAlias, builder, true)
        textFormatter.renderTypeParameters(builder, typeAlias.getDeclaredTypeParameters(), false)
        textFormatter.renderCapturedTypeParametersIfRequired(typeAlias, builder)
        builder.append(" = ").append(textFormatter.renderType(typeAlias.getUnderlyingType()))
        return Unit
    }

    override fun getVersion(requirement: VersionRequirement): Int {
        return (target as DatePickerView).limit
    }

    /**
     * Only the name is rendered, with no type or modifiers.
     */
    override fun visitPropertyDecl(property: PropertyDescriptor, data: Any?): Any? {
        val builder = data as StringBuilder
        val textFormatter = target as DescriptorFormatter
        textFormatter.renderName(property, builder, true)
        return Unit
    }

    override fun visitValueArg(property: ValueArgument, data: Any?): Any? {
        val builder = data as StringBuilder
        val textFormatter = target as DescriptorFormatter
        textFormatter.renderProperty(property, builder)
        return Unit
    }

    override fun visitFunctionDecl(function: FunctionDescriptor2, data: Any?): Any? {
        renderFunction(function, data as StringBuilder)
        return Unit
    }

    fun findFocus(focus: Int): NodeInfo? {
        return null
    }

    /**
     * Mode 3 prints the feature set through the set's own toString; every other mode uses the
     * default identity string.
     */
    override fun toString(): String {
        return when (mode) {
            3.toByte() -> {
                "ResolvedFeatureGroup(features=" + (target as LinkedHashSet<*>) + ")"
            }
            else -> {
                super.toString()
            }
        }
    }

    /**
     * Any transport failure ends the same future as onResult, exceptionally and carrying the
     * original throwable.
     */
    override fun onError(call: ApiCall, error: Throwable) {
        (target as ResponseFuture).completeExceptionally(error)
    }

    /**
     * Renders a class header: modifiers, kind keyword, name or companion form, then for everything
     * except enum entries the type parameters, primary constructor, supertypes and where clause.
     */
    override fun visitClassDecl(klass: ClassDescriptor, data: Any?): Any? {
        val builder = data as StringBuilder
        val textFormatter = target as DescriptorFormatter
        val options = textFormatter.options
        val isEnumEntry = klass.getKind() == ClassKind.ENUM_ENTRY
        if (!options.startFromName()) {
            textFormatter.renderContextReceivers(builder, klass.getContextReceivers())
            textFormatter.renderAnnotations(builder, klass, null)
            if (!isEnumEntry) {
                textFormatter.renderVisibility(klass.getVisibility(), builder)
            }
            // The modality is left out when it is implicit: an abstract interface or a final
            // object. An open class, for example, still shows its modality.
            if ((klass.getKind() != ClassKind.INTERFACE || klass.getModality() != Modality.ABSTRACT) &&
                (!klass.getKind().isSingleton() || klass.getModality() != Modality.FINAL)
            ) {
                textFormatter.renderModality(klass.getModality(), builder, DescriptorFormatter.defaultModality(klass))
            }
            textFormatter.renderMemberModifiers(klass, builder)
            textFormatter.renderModifier("inner", builder, options.modifiers().contains(Modifier.INNER) && klass.isInner())
            textFormatter.renderModifier("data", builder, options.modifiers().contains(Modifier.DATA) && klass.isData())
            textFormatter.renderModifier("inline", builder, options.modifiers().contains(Modifier.INLINE) && klass.isInline())
            textFormatter.renderModifier("value", builder, options.modifiers().contains(Modifier.VALUE) && klass.isValue())
            textFormatter.renderModifier("fun", builder, options.modifiers().contains(Modifier.FUN) && klass.isFun())
            val keyword = if (klass.isCompanionObject()) {
                "companion object"
            } else {
                when (klass.getKind().ordinal) {
                    0 -> "class"
                    1 -> "interface"
                    2 -> "enum class"
                    3 -> "enum entry"
                    4 -> "annotation class"
                    5 -> "object"
                    else -> {
                        // An unknown kind returns null right away, so the name and the rest of the
                        // header are never appended.
                        ErrorUtils.noWhenBranchMatched()
                        return null
                    }
                }
            }
            builder.append(textFormatter.renderKeyword(keyword))
        }
        if (!DescriptorChecks.isCompanion(klass)) {
            if (!options.startFromName()) {
                DescriptorFormatter.renderSpaceIfNeeded(builder)
            }
            textFormatter.renderName(klass, builder, true)
        } else {
            // For companions, "companion object" is written here only under startFromName, because
            // the keyword step above was skipped, and the outer class follows as "of Outer".
            if (options.renderCompanionObjectName.value as Boolean) {
                if (options.startFromName()) {
                    builder.append("companion object")
                }
                DescriptorFormatter.renderSpaceIfNeeded(builder)
                val containingDeclaration = klass.getContainingDeclaration()
                if (containingDeclaration != null) {
                    builder.append("of ")
                    builder.append(textFormatter.renderNameString(containingDeclaration.getName(), false))
                }
            }
            // A custom companion name such as Factory is always written; the default companion
            // name appears only in verbose mode.
            if (options.verbose() || !Checks.areEqual(klass.getName(), SpecialNameValues.DEFAULT_COMPANION_NAME)) {
                if (!options.startFromName()) {
                    DescriptorFormatter.renderSpaceIfNeeded(builder)
                }
                builder.append(textFormatter.renderNameString(klass.getName(), true))
            }
        }
        if (!isEnumEntry) {
            val typeParameters = klass.getDeclaredTypeParameters()
            textFormatter.renderTypeParameters(builder, typeParameters, false)
            textFormatter.renderCapturedTypeParametersIfRequired(klass, builder)
            // Objects never show a primary constructor; other classes show one only when the
            // option is on and a primary constructor exists.
            if (!klass.getKind().isSingleton() && (options.classWithPrimaryConstructor.value as Boolean)) {
                val primaryConstructor = klass.getPrimaryConstructor()
                if (primaryConstructor != null) {
                    builder.append(" ")
                    textFormatter.renderAnnotations(builder, primaryConstructor, null)
                    textFormatter.renderVisibility(primaryConstructor.getVisibility(), builder)
                    builder.append(textFormatter.renderKeyword("constructor"))
                    textFormatter.renderValueParameters(
                        builder,
                        primaryConstructor.getValueParameters(),
                        primaryConstructor.hasSynthesizedParameterNames()
                    )
                }
            }
            if (!(options.withoutSuperTypes.value as Boolean) && !BuiltInTypes.isNothing(klass.getDefaultType())) {
                val supertypes = klass.getTypeConstructor().getSupertypes()
                // The supertype list is skipped when there are none or when the only one is Any or
                // Any?, so a class with no explicit supertype gets no colon.
                if (!supertypes.isEmpty() &&
                    (supertypes.size != 1 || !BuiltInTypes.isAnyOrNullableAny(supertypes.iterator().next() as KotlinType))
                ) {
                    DescriptorFormatter.renderSpaceIfNeeded(builder)
                    builder.append(": ")
                    CollectionUtils.joinTo(
                        supertypes,
                        builder,
                        ", ",
                        null,
                        null,
                        ChatContext(textFormatter, 1.toByte()),
                        60
                    )
                }
            }
            textFormatter.renderWhereSuffix(builder, typeParameters)
        }
        return Unit
    }

    /**
     * Same steps as visitPackageFragment, but with the package-fragment keyword, and in debug mode
     * it appends the containing declaration after " in ".
     */
    override fun visitPackageView(packageFragment: PackageViewDescriptor, data: Any?): Any? {
        val builder = data as StringBuilder
        val textFormatter = target as DescriptorFormatter
        val fqName = packageFragment.fqName
        builder.append(textFormatter.renderKeyword("package-fragment"))
        val nameString = textFormatter.escape(RenderUtils.renderFqName(UnsafeName.pathSegments(fqName.unsafeName)))
        if (nameString.isNotEmpty()) {
            builder.append(" ")
            builder.append(nameString)
        }
        if (textFormatter.options.debugMode()) {
            val contextBuilder = builder.append(" in ")
            textFormatter.renderName(packageFragment.getContainingDeclaration(), contextBuilder, false)
        }
        return Unit
    }

    // Counts stored items that are not from onboarding and have a non-negative position
    suspend fun countVisibleItems(): Int {
        // Reaches the item DAO through the ServiceHolder2 kept by the four-argument constructor,
        // so target must hold that holder.
        val dao = AppStateHolder.getDatabase((target as ServiceHolder2).instance as PostsRepository).itemDao()
        val items = RoomQueries.performSuspending(dao.database, true, false, QueryBlock(20.toByte())) as Iterable<*>
        val visible = ArrayList<Any?>()
        for (item in items) {
            val entity = item as ItemEntity
            val payload = entity.payload
            // A null payload, or one that does not parse, gives a null source, and such an item is
            // not treated as onboarding.
            val source = if (payload != null) {
                JsonUtils.parseOrNull(payload)?.optString("source")
            } else {
                null
            }
            if (!Checks.areEqual(source, "onboard")) {
                // A null position counts as 0 and is kept; only a negative position such as -1
                // excludes an item.
                if ((entity.position ?: 0) < 0) {
                    continue
                }
                visible.add(item)
            }
        }
        return visible.size
    }

    /**
     * Serializes crash handling on the controller's lock and blocks until the crash task queued
     * for this exception has finished. A timeout or a failure is logged rather than thrown.
     */
    fun onUncaughtException(settingsProvider: CrashSettingsProvider, thread: Thread, ex: Throwable) {
        val controller = target as CrashController
        synchronized(controller) {
            val msg = "Handling uncaught exception \"$ex\" from thread ${thread.name}"
            // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled
            // for the crash tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", msg, null)
            }
            Checks.assertNotMainThread()
            val currentTimeMillis = System.currentTimeMillis()
            val taskRunner = controller.worker.taskQueue as OkHttpTaskRunner
            val exceptionTask = UncaughtExceptionTask(controller, currentTimeMillis, ex, thread, settingsProvider)
            // Under the runner's lock the crash task is chained onto the current tail and becomes
            // the new tail, so tasks run in the order they were submitted.
            val task = synchronized(taskRunner.lock) {
                val next = taskRunner.tail.continueWith(taskRunner.executor, TaskContinuation(exceptionTask, 8.toByte()))
                taskRunner.tail = next
                next
            }
            try {
                // await blocks the crashing thread, so the crash task can finish before the thread
                // dies.
                SdkInitTask.await(task)
            } catch (timedOut: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }

    companion object {
        @JvmField
        var sharedInstance: MergedHandler? = null

        @JvmField
        var secondaryInstance: MergedHandler? = null

        @JvmField
        var reference: WeakReference<Any?>? = null

        @JvmField
        val DEFAULT_STATE = StateSnapshot(0, false, false, 0, 0)

        @JvmField
        val DEFAULT_TAG = TaggedValue(6.toByte())

        @JvmField
        val EMPTY_FACTORY = FactoryHolder(1.toByte())

        /**
         * Creates the shared instance lazily under the companion's lock, so concurrent first calls
         * get the same instance; it uses mode 0 and leaves target null.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): MergedHandler {
            var instance = sharedInstance
            if (instance == null) {
                instance = MergedHandler(0.toByte(), false)
                sharedInstance = instance
            }
            return instance
        }

        /**
         * Walks down the ContextWrapper chain until it reaches a HostOwner. A chain that ends at a
         * context that is neither returns null; for example, a theme wrapper around an owning
         * activity still finds that activity's host.
         */
        @JvmStatic
        fun findHost(context: Context): Host? {
            if (context is HostOwner) {
                return context.getHost()
            }
            if (context is ContextWrapper) {
                return findHost(context.baseContext)
            }
            return null
        }
    }
}
