/*
 * Holds shared kind instances and signature-string helpers, a check for whether a TextView holds
 * sensitive input, and a lucky-day flow. In that flow, loadLuckyDay reads the stored day through
 * readStoredLuckyDay and, if that gives null, calls fetchLuckyDays to save the server's list and
 * reads again. value() and toString() pick their result by kind. apply derives crop, size and
 * transform for a captured image from its EXIF rotation. expandType, expandTypeAlias and
 * substituteArguments call one another to expand type aliases, with a depth counter that stops
 * recursion past 100. computeWindowBounds reads window bounds by reflection and widens them over
 * the navigation bar and display cutout.
 */
package unnamed

import com.squareup.moshi.Moshi

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.Configuration
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.util.Patterns
import android.util.Size
import android.view.View
import android.widget.TextView
import androidx.camera.core.internal.compat.quirk.ImageCaptureRotationOptionQuirk
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import com.tellenex.network.model.dashboardPage.LuckyUnluckyDayResponse
import com.tellenex.numerology2.R
import java.io.ByteArrayInputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.nio.Buffer
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import org.json.JSONObject

/**
 * Each instance's behaviour is picked by kind: value() and toString() switch on it, and the
 * companion keeps one shared instance for each of the kinds listed below.
 */
// The members of the R8-merged LuckyDayProvider that no kind the app constructs reaches (moved out of
// LuckyDayProvider.kt, lines unchanged; stays out of the build). The app builds kind 12 (NumerologyApp's
// provider) and kind 8 (the bottom bar's insets listener) only. Here: R8's singleton instances and
// kotlin-reflect signature tables, Facebook's sensitive-view checks, Firebase/GMS flag reads, protobuf schema
// lookups, Jetpack WindowManager bounds, Kotlin type-alias expansion, emoji2 signatures, CameraX image
// packets, and an unreached second copy of the lucky-day widget loader (the widgets use
// LuckyDaysContentLoader).
class LuckyDayProviderUnreached(@JvmField val kind: Byte) {
    companion object {
        @JvmField
        var instance: LuckyDayProvider? = null

        /**
         * KIND_0 is both the checker that isSensitiveView calls and the key CrashGuard uses to
         * switch off each of its sub-checks after a throw.
         */
        @JvmField
        val KIND_0 = LuckyDayProvider(0.toByte())

        @JvmField
        val KIND_1 = LuckyDayProvider(1.toByte())

        @JvmField
        val KIND_2 = LuckyDayProvider(2.toByte())

        @JvmField
        val KIND_3 = LuckyDayProvider(3.toByte())

        @JvmField
        val KIND_4 = LuckyDayProvider(4.toByte())

        @JvmField
        val KIND_6 = LuckyDayProvider(6.toByte())

        @JvmField
        val KIND_21 = LuckyDayProvider(21.toByte())

        @JvmField
        val KIND_22 = LuckyDayProvider(22.toByte())

        @JvmField
        val KIND_23 = LuckyDayProvider(23.toByte())

        @JvmField
        val KIND_24 = LuckyDayProvider(24.toByte())

        @JvmField
        val KIND_25 = LuckyDayProvider(25.toByte())

        @JvmStatic
        fun constructorSignatures(vararg signatures: String): Array<String> {
            // The helper wraps each parameter descriptor as a void constructor descriptor, so "I"
            // becomes "<init>(I)V".
            val list = ArrayList<String>(signatures.size)
            for (signature in signatures) {
                list.add("<init>($signature)V")
            }
            return list.toTypedArray()
        }

        @JvmStatic
        fun memberSignatures(owner: String, vararg members: String): LinkedHashSet<String> {
            // The set keeps insertion order, and duplicate members collapse into one entry.
            // memberSignatures("A", "b()V") yields {"A.b()V"}.
            val set = LinkedHashSet<String>()
            for (member in members) {
                set.add("$owner.$member")
            }
            return set
        }

        @JvmStatic
        fun javaLangSignatures(owner: String, vararg members: String): LinkedHashSet<String> {
            // The helper prefixes the owner with the java/lang package path, so ("String",
            // "length()I") gives "java/lang/String.length()I". javaUtilSignatures does the same
            // for java/util.
            return memberSignatures("java/lang/$owner", *members)
        }

        @JvmStatic
        fun javaUtilSignatures(owner: String, vararg members: String): LinkedHashSet<String> {
            return memberSignatures("java/util/$owner", *members)
        }

        /** Tells whether the view holds a password, card number, name, address, phone number or e-mail. */
        @JvmStatic
        fun isSensitiveView(view: View): Boolean {
            val checker = KIND_0
            var sensitive = false
            // If the provider class is already listed as crashing, the check is skipped and the
            // view counts as not sensitive.
            if (!CrashGuard.crashingObjects.contains(LuckyDayProvider::class.java)) {
                try {
                    // A view that is not a TextView is never sensitive.
                    if (view is TextView) {
                        val isPassword = if (!CrashGuard.crashingObjects.contains(checker)) {
                            try {
                                // inputType is compared by equality, so only that exact value
                                // counts, or a PasswordTransformationMethod on the view.
                                view.inputType == 128 || view.transformationMethod is PasswordTransformationMethod
                            } catch (e: Throwable) {
                                CrashGuard.handleThrowable(checker, e)
                                false
                            }
                        } else {
                            false
                        }
                        // Each later test runs only while nothing has matched yet. A test that
                        // throws is reported to CrashGuard and counts as no match.
                        var matched = isPassword || checker.isCreditCard(view)
                        // person name
                        if (!matched && !CrashGuard.crashingObjects.contains(checker)) {
                            try {
                                matched = view.inputType == 96
                            } catch (e: Throwable) {
                                CrashGuard.handleThrowable(checker, e)
                            }
                        }
                        // postal address
                        if (!matched && !CrashGuard.crashingObjects.contains(checker)) {
                            try {
                                matched = view.inputType == 112
                            } catch (e: Throwable) {
                                CrashGuard.handleThrowable(checker, e)
                            }
                        }
                        // phone number
                        if (!matched && !CrashGuard.crashingObjects.contains(checker)) {
                            try {
                                matched = view.inputType == 3
                            } catch (e: Throwable) {
                                CrashGuard.handleThrowable(checker, e)
                            }
                        }
                        // e-mail
                        if (!matched && !CrashGuard.crashingObjects.contains(checker)) {
                            matched = try {
                                if (view.inputType == 32) {
                                    true
                                } else {
                                    val text = ViewTextExtractor.getText(view)
                                    // Empty or null text is not an e-mail. Otherwise the whole
                                    // text must match the EMAIL_ADDRESS pattern, not just a part
                                    // of it.
                                    if (text != null && text.length != 0) {
                                        Patterns.EMAIL_ADDRESS.matcher(text).matches()
                                    } else {
                                        false
                                    }
                                }
                            } catch (e: Throwable) {
                                CrashGuard.handleThrowable(checker, e)
                                false
                            }
                        }
                        sensitive = matched
                    }
                } catch (e: Throwable) {
                    // A throw outside the per-check guards is recorded against the provider class,
                    // which turns off all later calls, and this call answers false.
                    CrashGuard.handleThrowable(LuckyDayProvider::class.java, e)
                    return false
                }
            }
            return sensitive
        }

        /** Reads the next lucky day of the current month from the stored preferences. */
        @JvmStatic
        fun readStoredLuckyDay(): LuckyDayResult? {
            val preferences = PostsRepository.getInstance().preferences
            val storedDay = preferences.getInt("LUCKY_DAY_DATE", -1)
            val storedMonth = preferences.getInt("LUCKY_DAY_MONTH", -1)
            // Both keys default to -1, so a stored day counts only when both the day and the month
            // are positive.
            val stored: Pair<Int, Int>? = if (storedDay > 0 && storedMonth > 0) storedDay to storedMonth else null

            val calendar = Calendar.getInstance()
            calendar.timeInMillis = PosixCalendar.now()
            // Calendar.MONTH starts at 0, so 1 is added to match the 1-based months in the keys.
            val currentMonth = calendar.get(Calendar.MONTH) + 1

            // A stored day from another month makes the method return null, which sends
            // loadLuckyDay on to fetch a fresh list.
            if (stored == null || stored.second == currentMonth) {
                val calendar2 = Calendar.getInstance()
                calendar2.timeInMillis = PosixCalendar.now()
                val currentDay = calendar2.get(Calendar.DAY_OF_MONTH)
                // If no day is stored, or the stored day is before today, the keys for this month
                // are scanned for the next day.
                if ((stored?.first ?: -1) < currentDay) {
                    val repository = PostsRepository.getInstance()
                    // The trailing underscore keeps month 1 from picking up month 11 keys.
                    // "LUCKY_DAY_1_" does not prefix "LUCKY_DAY_11_5".
                    val prefix = "LUCKY_DAY_${currentMonth}_"
                    val prefixLength = prefix.length
                    val matching = repository.preferences.all.filterKeys { it.startsWith(prefix, false) }
                    val days = matching.map { (key, value) ->
                        key.substring(prefixLength).toInt() to value.toString()
                    }
                    // With today the 10th and keys for days 3, 12 and 20, this picks day 12. With
                    // no day on or after today, the method returns NoLuckyDay.
                    val next = days.sortedWith(compareBy { it.first }).firstOrNull { it.first >= currentDay }
                        ?: return NoLuckyDay
                    return LuckyDayFound(next.first, next.second, currentMonth)
                }
                // A stored day on or after today is returned with its description. A missing
                // description falls through to null.
                if (stored != null) {
                    val day = stored.first
                    val month = stored.second
                    val description = PostsRepository.getInstance().preferences
                        .getString("LUCKY_DAY_${month}_$day", null)
                    if (description != null) {
                        return LuckyDayFound(day, description, month)
                    }
                }
            }
            return null
        }
    }

    override suspend fun loadLuckyDay(context: Context): Any? {
        // The repository is set up first, because readStoredLuckyDay reaches it through
        // getInstance.
        PostsRepository.init(context)
        val stored = readStoredLuckyDay()
        // NoLuckyDay is not null, so it is returned as it is without a fetch. The read after the
        // fetch may still give null.
        if (stored != null) return stored
        fetchLuckyDays()
        return readStoredLuckyDay()
    }

    override fun value(): Any? {
        // Kind 21 gives a Boolean, kinds 22 and 23 a Long, and kind 24 a nullable String. Every
        // other kind reads the toggle flag as a Boolean.
        return when (kind.toInt()) {
            21 -> {
                BooleanFlagSource.supplier.get()
                BooleanFlags.enabledFlag.read() as Boolean
            }
            22 -> {
                ConfigFlagSource.supplier.get()
                ConfigFlags.longFlag.read() as Long
            }
            23 -> {
                ConfigFlagSource.supplier.get()
                ConfigFlags.otherLongFlag.read() as Long
            }
            24 -> {
                ConfigFlagSource.supplier.get()
                ConfigFlags.stringFlag.read() as String?
            }
            else -> {
                ToggleFlagSource.supplier.delegate.value as ToggleFlags
                ToggleFlags.enabledFlag.read() as Boolean
            }
        }
    }

    override fun create(context: CreationContext): Component {
        return ContextComponent(context, 6.toByte())
    }

    override fun accept(value: String) {}

    override suspend fun shouldHandle(action: PendingAction): Any {
        return java.lang.Boolean.FALSE
    }

    override fun provideSummary(preference: Preference): CharSequence? {
        val editTextPreference = preference as EditTextPreference
        // TextUtils.isEmpty treats null as empty, so a preference never set also shows the not_set
        // string.
        return if (TextUtils.isEmpty(editTextPreference.text)) editTextPreference.context.getString(R.string.not_set) else editTextPreference.text
    }

    override fun isEnabled(): Boolean {
        return false
    }

    @Throws(ImageProcessingException::class)
    fun apply(input: Any?): Any {
        val packet = input as ImageInputPacket
        val image = packet.image
        val request = packet.request
        // For JPEG, EXIF is read from a copy of the first plane's bytes. The buffer is rewound
        // before copying and again afterwards, so its position ends at the start for later
        // readers.
        val exif: ExifData? = if (FormatUtils.isJpeg(image.format)) {
            try {
                val buffer = image.planes()[0].buffer()
                (buffer as Buffer).rewind()
                val bytes = ByteArray(buffer.capacity())
                buffer.get(bytes)
                val stream = ByteArrayInputStream(bytes)
                val data = ExifData(ExifReader(stream))
                (image.planes()[0].buffer() as Buffer).rewind()
                data
            } catch (e: IOException) {
                // A read failure is wrapped with error code 1 and the cause attached.
                throw ImageProcessingException(1, "Failed to extract EXIF data.", e)
            }
        } else {
            null
        }

        // When the rotation quirk is present, the rotation branch is skipped and the request's
        // crop, rotation and transform pass through unchanged.
        if (DeviceQuirkList.all.get(ImageCaptureRotationOptionQuirk::class.java) != null) {
            // Rotation is handled by the quirk; the image is passed on as it is.
        } else if (FormatUtils.isJpeg(image.format)) {
            NullChecks.requireNotNull(exif, "JPEG image must have exif.")
            val size = Size(image.width(), image.height())
            // The rotation left to apply is the request's rotation less the EXIF rotation. A
            // request of 90 with EXIF 0 is sideways, so a 640×480 image gets a 480×640 size. With
            // EXIF 90 the difference is 0 and the size stays the same.
            val rotation = request.rotationDegrees - exif!!.rotationDegrees()
            val rotatedSize = if (TransformMath.isSideways(TransformMath.normalizeDegrees(rotation))) {
                Size(size.height, size.width)
            } else {
                size
            }
            val matrix = TransformMath.rectToRect(
                RectF(0.0f, 0.0f, size.width.toFloat(), size.height.toFloat()),
                RectF(0.0f, 0.0f, rotatedSize.width.toFloat(), rotatedSize.height.toFloat()),
                rotation,
                false,
            )
            val cropRect = RectF(request.cropRect)
            // The crop is mapped through the same rotation matrix. sort() then puts left before
            // right and top before bottom, since rotation can swap them, and the result is rounded
            // to whole pixels.
            matrix.mapRect(cropRect)
            cropRect.sort()
            val rect = Rect()
            cropRect.round(rect)
            val exifRotation = exif.rotationDegrees()
            val transform = Matrix(request.sensorToBufferTransform)
            // The new transform applies the sensor-to-buffer transform first and the rotation
            // matrix after it.
            transform.postConcat(matrix)
            val metadata: CaptureMetadata = if (image.imageInfo() is MetadataImageInfo) {
                (image.imageInfo() as MetadataImageInfo).metadata
            } else {
                EmptyMetadata(8.toByte())
            }
            image.format
            return ProcessedImagePacket(image, exif, image.format, rotatedSize, rect, exifRotation, transform, metadata)
        }
        val cropRect = request.cropRect
        val rotationDegrees = request.rotationDegrees
        val transform = request.sensorToBufferTransform
        val metadata: CaptureMetadata = if (image.imageInfo() is MetadataImageInfo) {
            (image.imageInfo() as MetadataImageInfo).metadata
        } else {
            EmptyMetadata(8.toByte())
        }
        val size = Size(image.width(), image.height())
        if (FormatUtils.isJpeg(image.format)) {
            // Outside the JPEG path exif is null. A JPEG must still carry it.
            NullChecks.requireNotNull(exif, "JPEG image must have Exif.")
        }
        return ProcessedImagePacket(image, exif, image.format, size, cropRect, rotationDegrees, transform, metadata)
    }

    fun checkAnnotations(first: AnnotationSet, second: AnnotationSet) {
        val names = HashSet<Any?>()
        for (annotation in first) {
            names.add(annotation.fqName())
        }
        for (annotation in second) {
            names.contains(annotation.fqName())
        }
    }

    override fun isSupported(type: Class<*>): Boolean {
        // This is true for LiteMessage and every subclass of it.
        return LiteMessage::class.java.isAssignableFrom(type)
    }

    fun expandType(
        context: TypeContext,
        attributes: TypeAttributeSet,
        nullable: Boolean,
        depth: Int,
        withAbbreviation: Boolean,
    ): PlainType {
        var resultAttributes = attributes
        val descriptor = context.descriptor as TypeHolderBase
        val underlying = descriptor.underlyingType()
        // The alias body is expanded as an invariant projection with no type parameter, at the
        // same depth. An error type comes back unchanged.
        val expanded = expandTypeAlias(ProjectionImpl(underlying, VarianceKind.INVARIANT), context, null, depth)
        val expandedType = expanded.type()
        var type = FlowUtils.asPlain(expandedType)
        if (TypeUtils.isError(type)) {
            return type
        }
        expanded.projectionKind()
        checkAnnotations(type.annotations, AttributeAnnotations.annotationsOf(attributes))
        if (!TypeUtils.isError(type)) {
            if (TypeUtils.isError(type)) {
                resultAttributes = type.attributes()
            } else {
                val typeAttributes = type.attributes()
                val registry = TypeAttributeSet.registry
                // For each registered attribute id, a side that is missing takes the other side's
                // value. When both exist, their annotations are joined, and an empty side is
                // dropped. Annotations A and B give a composite [A, B], while an empty set and B
                // give just B. When both sets are empty, the use-site attributes are kept.
                if (!attributes.isEmpty() || !typeAttributes.isEmpty()) {
                    val merged = ArrayList<AnnotationsAttribute>()
                    for (id in (registry.idsByType as ConcurrentHashMap<*, *>).values) {
                        val index = (id as Number).toInt()
                        val first = attributes.arrayMap.get(index) as AnnotationsAttribute?
                        val second = typeAttributes.arrayMap.get(index) as AnnotationsAttribute?
                        val combined = if (first == null) {
                            second
                        } else if (second != null) {
                            val firstAnnotations = first.annotations
                            val secondAnnotations = second.annotations
                            val mergedAnnotations = when {
                                firstAnnotations.isEmpty() -> secondAnnotations
                                !secondAnnotations.isEmpty() ->
                                    CompositeAnnotationSet(arrayOf(firstAnnotations, secondAnnotations))
                                else -> firstAnnotations
                            }
                            AnnotationsAttribute(mergedAnnotations)
                        } else {
                            first
                        }
                        if (combined != null) {
                            merged.add(combined)
                        }
                    }
                    resultAttributes = AttributeRegistry.create(merged)
                }
            }
            type = FlowUtils.replace(type, null, resultAttributes, 1)
        }
        // Nullability comes from the use site. When withAbbreviation is set, the alias's own type
        // is attached as the abbreviation, built from its constructor and the context arguments.
        var result = TypeOps.makeNullableAs(type, nullable)
        if (withAbbreviation) {
            val constructor = descriptor.typeConstructor
            val arguments = context.arguments
            result = Abbreviations.attach(
                result,
                TypeFactory.simpleType(TypeFactoryDefaults.instance, attributes, constructor, arguments, nullable),
            )
        }
        return result
    }

    override fun getStoredLuckyDay(context: Context): Any? {
        PostsRepository.init(context)
        return readStoredLuckyDay()
    }

    override fun messageInfoFor(type: Class<*>): MessageSchemaInfo? {
        if (LiteMessage::class.java.isAssignableFrom(type)) {
            try {
                return LiteMessage.defaultInstanceOf(type.asSubclass(LiteMessage::class.java))
                    .dynamicMethod(3) as MessageSchemaInfo
            } catch (e: Exception) {
                ErrorReporter.fail("Unable to get message info for " + type.name, e)
                return null
            }
        }
        Checks2.fail("Unsupported message type: " + type.name)
        return null
    }

    override fun computeWindowBounds(activity: Activity): Rect {
        val rect = Rect()
        val configuration = activity.resources.configuration
        try {
            // The window configuration is read by reflection. Multi-window mode takes its full
            // bounds, and other modes take the app bounds.
            val field = Configuration::class.java.getDeclaredField("windowConfiguration")
            field.isAccessible = true
            val windowConfiguration = field.get(configuration)
            if (activity.isInMultiWindowMode) {
                val bounds = windowConfiguration!!.javaClass.getDeclaredMethod("getBounds").invoke(windowConfiguration)
                rect.set(bounds as Rect)
            } else {
                val appBounds = windowConfiguration!!.javaClass.getDeclaredMethod("getAppBounds")
                    .invoke(windowConfiguration)
                rect.set(appBounds as Rect)
            }
        } catch (e: Exception) {
            // Only missing-member, access and invocation failures fall back to the display's rect
            // size. Any other exception is rethrown.
            if (e !is NoSuchFieldException && e !is NoSuchMethodException &&
                e !is IllegalAccessException && e !is InvocationTargetException
            ) {
                throw e
            }
            Log.w(ConfigProvider.TAG, e)
            activity.windowManager.defaultDisplay.getRectSize(rect)
        }
        val defaultDisplay = activity.windowManager.defaultDisplay
        val point = Point()
        defaultDisplay.getRealSize(point)
        if (!activity.isInMultiWindowMode) {
            // Add back the navigation bar when it sits on one edge of the display.
            val resources = activity.resources
            // If the resource is not found, the navigation bar height is 0.
            val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val navigationBarHeight = if (identifier > 0) {
                resources.getDimensionPixelSize(identifier)
            } else {
                0
            }
            val bottom = rect.bottom + navigationBarHeight
            // The navigation bar is added back on the one edge it fills. On a 1080×2400 display
            // with app bounds ending at 2274 and a bar height of 126, the bottom becomes 2400.
            // Failing that, the right edge is tried, then a left edge equal to the bar height.
            if (bottom == point.y) {
                rect.bottom = bottom
            } else {
                val right = rect.right + navigationBarHeight
                if (right == point.x) {
                    rect.right = right
                } else if (rect.left == navigationBarHeight) {
                    rect.left = 0
                }
            }
        }
        if ((rect.width() < point.x || rect.height() < point.y) && !activity.isInMultiWindowMode) {
            // Extend the bounds over the display cutout.
            val cutout = CutoutHelper.cutoutOf(defaultDisplay)
            if (cutout != null) {
                // Each edge that sits exactly one safe inset away from the display edge is moved
                // onto the display edge. A top of 80 with a top safe inset of 80 becomes 0.
                if (rect.left == CutoutHelper.safeInsetLeft(cutout)) {
                    rect.left = 0
                }
                if (point.x - rect.right == CutoutHelper.safeInsetRight(cutout)) {
                    rect.right += CutoutHelper.safeInsetRight(cutout)
                }
                if (rect.top == CutoutHelper.safeInsetTop(cutout)) {
                    rect.top = 0
                }
                if (point.y - rect.bottom == CutoutHelper.safeInsetBottom(cutout)) {
                    rect.bottom += CutoutHelper.safeInsetBottom(cutout)
                }
            }
        }
        return rect
    }

    fun expandTypeAlias(
        projection: Projection,
        context: TypeContext,
        parameter: TypeParameterModel?,
        depth: Int,
    ): Projection {
        val descriptor = context.descriptor as TypeHolderBase
        // This depth limit bounds the calls that pass between expandTypeAlias, substituteArguments
        // and expandType.
        if (depth > 100) {
            throw AssertionError("Too deep recursion while expanding type alias " + descriptor.name)
        }
        if (projection.isStarProjection()) {
            // A star projection becomes the star projection of the given parameter, so a non-null
            // parameter is required here.
            return TypeOps.starProjection(parameter!!)
        }
        val type = projection.type()
        val constructor = type.constructor()
        val classifier = constructor.declarationDescriptor()
        val substitution: Projection? = if (classifier is TypeParameterModel) {
            // Only a type parameter bound in the context has a substitution. Other classifiers
            // take the expansion path below.
            context.substitutions[classifier]
        } else {
            null
        }
        if (substitution == null) {
            val expanded = FlowUtils.asPlain(projection.type().unwrap())
            // A type with no alias inside it, or an error type, is returned as the original
            // projection.
            if (!TypeUtils.isError(expanded) && TypeOps.contains(expanded, TypePredicates.aliasPredicate, null)) {
                val expandedConstructor = expanded.constructor()
                val expandedClassifier = expandedConstructor.declarationDescriptor()
                expandedConstructor.parameters.size
                expanded.arguments().size
                if (expandedClassifier !is TypeParameterModel) {
                    if (expandedClassifier is TypeHolderBase) {
                        // An alias met again while it is still being expanded becomes a
                        // RECURSIVE_TYPE_ALIAS error type instead of recursing.
                        if (context.isRecursion(expandedClassifier)) {
                            val errorType = ErrorUtils.createErrorType(
                                ErrorKind.RECURSIVE_TYPE_ALIAS,
                                expandedClassifier.name.value,
                            )
                            return ProjectionImpl(errorType, VarianceKind.INVARIANT)
                        }
                        val arguments = expanded.arguments().mapIndexed { index, argument ->
                            expandTypeAlias(
                                argument,
                                context,
                                expandedConstructor.parameters[index] as TypeParameterModel,
                                depth + 1,
                            )
                        }
                        val parameters = expandedClassifier.typeConstructor.parameters.map { it.original() }
                        // Each of the alias's original parameters is bound to its expanded
                        // argument. zip stops at the shorter list.
                        val substitutions = parameters.zip(arguments).toMap()
                        val expandedAlias = Abbreviations.attach(
                            expandType(
                                TypeContext(context, expandedClassifier, arguments, substitutions),
                                expanded.attributes(),
                                expanded.isMarkedNullable(),
                                depth + 1,
                                false,
                            ),
                            substituteArguments(expanded, context, depth),
                        )
                        return ProjectionImpl(expandedAlias, projection.projectionKind())
                    }
                    // A classifier that is not an alias keeps its constructor, with only its
                    // arguments expanded.
                    val substituted = substituteArguments(expanded, context, depth)
                    TypeValidation.validate(substituted)
                    for ((index, argument) in substituted.arguments().withIndex()) {
                        if (!argument.isStarProjection()) {
                            val argumentType = argument.type()
                            if (!TypeOps.contains(argumentType, TypePredicates.argumentPredicate, null)) {
                                expanded.arguments()[index]
                                expanded.constructor().parameters[index]
                            }
                        }
                    }
                    return ProjectionImpl(substituted, projection.projectionKind())
                }
            }
            return projection
        }
        if (substitution.isStarProjection()) {
            return TypeOps.starProjection(parameter!!)
        }
        val substitutedType = substitution.type().unwrap()
        var substitutionVariance = substitution.projectionKind()
        val projectionVariance = projection.projectionKind()
        if (projectionVariance != substitutionVariance && projectionVariance != VarianceKind.INVARIANT &&
            substitutionVariance == VarianceKind.INVARIANT
        ) {
            // A use-site variance overrides an invariant substitution, so an out use with an
            // invariant substitution gives out.
            substitutionVariance = projectionVariance
        }
        val parameterVariance = parameter?.variance() ?: VarianceKind.INVARIANT
        val resultVariance = if (parameterVariance == substitutionVariance ||
            parameterVariance == VarianceKind.INVARIANT || substitutionVariance != VarianceKind.INVARIANT
        ) {
            substitutionVariance
        } else {
            VarianceKind.INVARIANT
        }
        checkAnnotations(type.annotations, substitutedType.annotations)
        // The substituted type becomes nullable when the use-site type was marked nullable.
        // Attributes are then merged the same way as in expandType.
        var result = TypeOps.makeNullableAs(FlowUtils.asPlain(substitutedType), type.isMarkedNullable())
        var attributes = type.attributes()
        if (!TypeUtils.isError(result)) {
            if (TypeUtils.isError(result)) {
                attributes = result.attributes()
            } else {
                val resultAttributes = result.attributes()
                val registry = TypeAttributeSet.registry
                if (!attributes.isEmpty() || !resultAttributes.isEmpty()) {
                    val merged = ArrayList<AnnotationsAttribute>()
                    for (id in (registry.idsByType as ConcurrentHashMap<*, *>).values) {
                        val index = (id as Number).toInt()
                        val first = attributes.arrayMap.get(index) as AnnotationsAttribute?
                        val second = resultAttributes.arrayMap.get(index) as AnnotationsAttribute?
                        val combined = if (first == null) {
                            second
                        } else if (second != null) {
                            val firstAnnotations = first.annotations
                            val secondAnnotations = second.annotations
                            val mergedAnnotations = when {
                                firstAnnotations.isEmpty() -> secondAnnotations
                                !secondAnnotations.isEmpty() ->
                                    CompositeAnnotationSet(arrayOf(firstAnnotations, secondAnnotations))
                                else -> firstAnnotations
                            }
                            AnnotationsAttribute(mergedAnnotations)
                        } else {
                            first
                        }
                        if (combined != null) {
                            merged.add(combined)
                        }
                    }
                    attributes = AttributeRegistry.create(merged)
                }
            }
            result = FlowUtils.replace(result, null, attributes, 1)
        }
        return ProjectionImpl(result, resultVariance)
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        return manager.getPackageInfo(packageName, 64).signatures
    }

    override fun parse(s: String): Int {
        return Integer.parseInt(s)
    }

    /** Checks whether the text of the view is a card number that passes the Luhn check. */
    fun isCreditCard(view: TextView): Boolean {
        if (!CrashGuard.crashingObjects.contains(this)) {
            try {
                val text = ViewTextExtractor.getText(view)
                val pattern = Pattern.compile("\\s")
                val digits = pattern.matcher(text).replaceAll("")
                val length = digits.length
                // Only 12 to 19 characters left after removing whitespace are checked. Any
                // non-digit makes the answer false.
                if (length >= 12 && length <= 19) {
                    var sum = 0
                    var doubleNext = false
                    for (index in length - 1 downTo 0) {
                        val c = digits[index]
                        if (!Character.isDigit(c)) {
                            return false
                        }
                        var digit = Character.digit(c.code, 10)
                        if (digit < 0) {
                            // This line is reached only if Character.isDigit accepts a character
                            // that digit cannot map in base 10.
                            throw IllegalArgumentException("Char $c is not a decimal digit")
                        }
                        if (doubleNext) {
                            digit *= 2
                            if (digit > 9) {
                                // For doubled digits from 10 to 18, digit % 10 + 1 equals digit -
                                // 9, so 7 doubled to 14 counts as 5.
                                digit = digit % 10 + 1
                            }
                        }
                        sum += digit
                        doubleNext = !doubleNext
                    }
                    // "4111 1111 1111 1111" sums to 30 and passes. Changing its last digit to 2
                    // gives 31 and fails.
                    if (sum % 10 == 0) {
                        return true
                    }
                }
            } catch (e: Throwable) {
                CrashGuard.handleThrowable(this, e)
                return false
            }
        }
        return false
    }

    override fun stop() {}

    override fun format(value: Int): String {
        return value.toString()
    }

    override fun toString(): String {
        // Kind 9 prints "Empty" and kind 18 prints "SharingStarted.Lazily". Other kinds use the
        // default Object text.
        return when (kind.toInt()) {
            9 -> "Empty"
            18 -> "SharingStarted.Lazily"
            else -> super.toString()
        }
    }

    /** Loads the lucky days of the current month from the server and stores them. */
    suspend fun fetchLuckyDays() {
        val id = PreferencesManager.instance.getAccount().getId()
        try {
            val response = NetworkComponentHolder.networkComponent.requestExecutor()
                .execute(SessionFactory2(id, null, 7.toByte()))
            val month = (response as JSONObject).getJSONArray("month")
            val days = ArrayList<Pair<Int, String>>()
            // Entries that are not objects, or that fail to parse, are skipped. A parse failure is
            // also logged and reported.
            for (index in 0 until month.length()) {
                val item = month.optJSONObject(index)
                val day = if (item != null) {
                    val adapter = Moshi.Builder().build()
                        .adapter(LuckyUnluckyDayResponse::class.java, emptySet(), null)
                    val parsed = try {
                        adapter.fromJson(item.toString())
                    } catch (e: Exception) {
                        val tree = Logger.tree
                        tree.tag("JSON_PARSE")
                        tree.error(e, "parse for " + LuckyUnluckyDayResponse::class.java)
                        JsonHelper.reportParseError(e, LuckyUnluckyDayResponse::class.java)
                        null
                    } as LuckyUnluckyDayResponse?
                    if (parsed != null) parsed.day to parsed.description else null
                } else {
                    null
                }
                if (day != null) {
                    days.add(day)
                }
            }
            // toMap keeps the last description when the same day appears twice.
            val map = days.toMap()
            val repository = PostsRepository.getInstance()
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = PosixCalendar.now()
            // The days are saved under the device's current month, not a month taken from the
            // response.
            repository.saveLuckyDays(calendar.get(Calendar.MONTH) + 1, map)
        } catch (e: Throwable) {
            // Any failure, including a network error, is printed and swallowed. loadLuckyDay then
            // re-reads whatever is already stored.
            e.printStackTrace()
        }
    }

    fun substituteArguments(type: PlainType, context: TypeContext, depth: Int): PlainType {
        val constructor = type.constructor()
        // Each argument is expanded one level deeper against its constructor parameter. A non-star
        // result keeps its projection kind and becomes nullable if the original argument was
        // marked nullable.
        val arguments = type.arguments().mapIndexed { index, argument ->
            var substituted = expandTypeAlias(
                argument,
                context,
                constructor.parameters[index] as TypeParameterModel,
                depth + 1,
            )
            if (!substituted.isStarProjection()) {
                val projectionKind = substituted.projectionKind()
                val substitutedType = TypeOps.makeNullableIfNeeded(
                    substituted.type(),
                    argument.type().isMarkedNullable(),
                )
                substituted = ProjectionImpl(substitutedType, projectionKind)
            }
            substituted
        }
        // Only the arguments are replaced. Passing null for the attributes leaves them as they
        // were.
        return FlowUtils.replace(type, arguments, null, 2)
    }

}
