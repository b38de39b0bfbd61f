/*
 * Groups unrelated helpers: an instance class whose objects play many callback roles, and
 * companion statics that share no state with one another. The statics cover several areas. They
 * check and normalise JSON from a document service and from term extraction. They turn Java values
 * and primitive arrays into constant wrappers. They compare declarations and approximate captured
 * types for a type model. They remux raw ADTS AAC into MP4, and they fetch a sign-in ID token
 * through a credential backend. Every validator follows one pattern: on bad input it calls
 * Checks.failArgument with a short code, then returns null or 0. Among the instance methods, only
 * provideExecutor reads `kind`; most of the others do nothing or return an empty list.
 */
package unnamed

import android.content.Context
import android.media.MediaCodec
import android.media.MediaFormat
import android.media.MediaMuxer
import android.os.Bundle
import android.os.CancellationSignal
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.Executor

// One class serves several callback roles; `kind` picks the behaviour where it differs.
class DocumentUtils(@JvmField val kind: Int) : ComponentCreator, CancelHandle, ContentComparator, ReleaseHook,
    ClassMembersSource, FlexibleTypeFactory, LockHandle, ListenerCallback, ContainerCleaner {
    /**
     * Never reports two items as having the same content, for every kind.
     */
    public final override fun sameContent(first: Any?, second: Any?): Boolean {
        return false
    }

    /**
     * Each constant is its own instance, so two constants with different kinds are never the same
     * object, even where their behaviour matches.
     */
    companion object {
        @JvmField
        val KIND_1 = DocumentUtils(1)

        @JvmField
        val KIND_2 = DocumentUtils(2)

        @JvmField
        val SHARED_HELPER = EmptyAnnotations()

        @JvmField
        val KIND_4 = DocumentUtils(4)

        @JvmField
        val KIND_6 = DocumentUtils(6)

        @JvmField
        val KIND_7 = DocumentUtils(7)

        @JvmField
        val KIND_8 = DocumentUtils(8)

        @JvmField
        val KIND_9 = DocumentUtils(9)

        @JvmField
        val KIND_10 = DocumentUtils(10)

        @JvmField
        val KIND_11 = DocumentUtils(11)

        @JvmField
        val KIND_12 = DocumentUtils(12)

        @JvmField
        val KIND_13 = DocumentUtils(13)

        @JvmField
        val KIND_14 = DocumentUtils(14)

        @JvmField
        val KIND_15 = DocumentUtils(15)

        @JvmField
        val KIND_16 = DocumentUtils(16)

        @JvmField
        val KIND_17 = DocumentUtils(17)

        @JvmField
        val KIND_18 = DocumentUtils(18)

        @JvmField
        val KIND_19 = DocumentUtils(19)

        @JvmField
        val KIND_20 = DocumentUtils(20)

        @JvmField
        val KIND_21 = DocumentUtils(21)

        @JvmField
        val KIND_22 = DocumentUtils(22)

        @JvmField
        val KIND_23 = DocumentUtils(23)

        @JvmField
        val KIND_24 = DocumentUtils(24)

        @JvmField
        val KIND_25 = DocumentUtils(25)

        @JvmField
        val KIND_26 = DocumentUtils(26)

        @JvmField
        val KIND_27 = DocumentUtils(27)

        @JvmField
        val KIND_28 = DocumentUtils(28)

        @JvmField
        val KIND_29 = DocumentUtils(29)

        // The fixed defaults AppConfig keeps, and the two fallbacks its builder picks between by one flag bit.
        @JvmField
        val DEFAULTS = DocumentUtils(3)

        @JvmField
        val FALLBACK_DEFAULT = DocumentUtils(5)

        @JvmField
        val FALLBACK_ENABLED = DocumentUtils(30)

        /**
         * Accepts sizes from 1 to 26214400 inclusive and returns them unchanged as Int; the cap
         * fits in Int, so toInt loses nothing. Zero or a negative size goes to "document_corrupt",
         * and a larger size goes to "document_too_large". For example, 5000 returns 5000, while 0
         * reports corrupt. If failArgument returns, the result is 0, so a caller that carries on
         * must treat 0 as a rejection.
         */
        @JvmStatic
        public final fun validateSize(size: Long): Int {
            if (1 <= size) {
                if (size > 26214400L) {
                    Checks.failArgument("document_too_large")
                    return 0
                }
                return size.toInt()
            }
            Checks.failArgument("document_corrupt")
            return 0
        }

        /**
         * Builds the result in two passes: first the list is copied, then each element is wrapped.
         * With a module, the array gets that module's builtin primitive-array type for `kind`;
         * without one, an ArrayValue is built with an ArrayTypeFactory for the same kind.
         */
        @JvmStatic
        public final fun wrapList(list: List<*>, module: ModuleContext?, kind: PrimitiveKind): ArrayValue {
            val items = CollectionUtils.toList(list)
            val values = ArrayList<Any?>()
            val iterator = items.iterator()
            while (true) {
                if (!iterator.hasNext()) {
                    if (module != null) {
                        return TypedArrayValue(values, module.builtins().primitiveArrayType(kind))
                    }
                    return ArrayValue(values, ArrayTypeFactory(9, kind))
                }
                // Elements are always wrapped with a null module. A null element still becomes a
                // NullConst; only elements of types that wrapValue cannot map (null result) are
                // dropped. For example, [1, "x", listOf()] keeps the first two.
                val value = wrapValue(null, iterator.next())
                if (value != null) {
                    values.add(value)
                }
            }
        }

        /**
         * Maps boxed primitives and strings to their own constant classes; Float, Double and
         * Boolean all go to ScalarConst. Each primitive array becomes an array value whose
         * PrimitiveKind matches its element type. A null value gives NullConst(null). Anything
         * else, such as an Object[] or a List, gives null, which wrapList then skips.
         */
        @JvmStatic
        public final fun wrapValue(module: ModuleContextImpl?, value: Any?): ConstValue? {
            if (value is Byte) {
                return ByteConst(value.toByte())
            }
            if (value is Short) {
                return ShortConst(value.toShort())
            }
            if (value is Int) {
                return IntConst(value.toInt())
            }
            if (value is Long) {
                return LongConst(value.toLong())
            }
            if (value is Char) {
                return CharConst(value)
            }
            if (value is Float) {
                return ScalarConst(value.toFloat())
            }
            if (value is Double) {
                return ScalarConst(value.toDouble())
            }
            if (value is Boolean) {
                return ScalarConst(value)
            }
            if (value is String) {
                return StringConst(value)
            }
            if (value is ByteArray) {
                return wrapList(ArrayUtils.byteList(value), module, PrimitiveKind.BYTE)
            }
            if (value is ShortArray) {
                val shorts = value
                // Short, char and double arrays are boxed inline. An empty array gives the shared
                // empty list, and a single element gives a singleton list. Anything longer is
                // copied element by element, so shortArrayOf(3, 4) becomes a two-item ArrayList
                // [3, 4].
                val shortItems: List<*> = if (shorts.isEmpty()) EmptyListHolder.INSTANCE else if (shorts.size != 1) ArrayList<Any?>(shorts.size).apply { for (element in shorts) add(element) } else CollectionUtil.singletonList(shorts[0])
                return wrapList(shortItems, module, PrimitiveKind.SHORT)
            }
            if (value is IntArray) {
                return wrapList(ArrayUtils.intList(value), module, PrimitiveKind.INT)
            }
            if (value is LongArray) {
                return wrapList(ArrayUtils.longList(value), module, PrimitiveKind.LONG)
            }
            if (value is CharArray) {
                val chars = value
                val charItems: List<*> = if (chars.isEmpty()) EmptyListHolder.INSTANCE else if (chars.size != 1) ArrayList<Any?>(chars.size).apply { for (element in chars) add(element) } else CollectionUtil.singletonList(chars[0])
                return wrapList(charItems, module, PrimitiveKind.CHAR)
            }
            if (value is FloatArray) {
                return wrapList(ArrayUtils.floatList(value), module, PrimitiveKind.FLOAT)
            }
            if (value is DoubleArray) {
                val doubles = value
                val doubleItems: List<*> = if (doubles.isEmpty()) EmptyListHolder.INSTANCE else if (doubles.size != 1) ArrayList<Any?>(doubles.size).apply { for (element in doubles) add(element) } else CollectionUtil.singletonList(doubles[0])
                return wrapList(doubleItems, module, PrimitiveKind.DOUBLE)
            }
            if (value is BooleanArray) {
                return wrapList(ArrayUtils.booleanList(value), module, PrimitiveKind.BOOLEAN)
            }
            if (value == null) {
                return NullConst(null)
            }
            return null
        }

        /**
         * Builds a request object with the keys op, token and docid, but only if docId matches
         * ID_PATTERN. Otherwise it reports "bad_document_id" and returns null; op and token are
         * not checked.
         */
        @JvmStatic
        @Throws(JSONException::class)
        public final fun eventId(op: String, token: String, docId: String): JSONObject? {
            if (DocumentRules.ID_PATTERN.matches(docId)) {
                val request: JSONObject = JSONObject().put("op", op).put("token", token).put("docid", docId)
                return request
            } else {
                Checks.failArgument("bad_document_id")
                return null
            }
        }

        /**
         * Validates the metadata first. The text field is then examined only when the status is
         * "ready"; for any other status, the result holds null text even if the JSON carried some.
         */
        @JvmStatic
        public final fun parseDocumentResult(json: JSONObject): DocumentResult? {
            val metadata: DocumentMetadata = parseDocumentMetadata(json)!!
            val text: String? = DocumentRules.optString(json, "text")
            val status = metadata.status
            if (status == "ready") {
                if (text == null) {
                    Checks.failArgument("bad_document_response")
                    return null
                }
                // A ready document must have text, and that text, encoded with
                // TextCharsets.DEFAULT, may be at most 2097152 bytes. The limit counts encoded
                // bytes, not characters, so multi-byte characters reach it sooner.
                if (text.toByteArray(TextCharsets.DEFAULT).size > 2097152) {
                    Checks.failArgument("bad_document_response")
                    return null
                }
            }
            return DocumentResult(metadata, if (status == "ready") text else null)
        }

        /**
         * Checks fields in a fixed order and stops at the first failure, each time reporting
         * "bad_document_response". The order is: id against ID_PATTERN; status among the four
         * allowed values (a missing status counts as "uploading"); optional detected_type and
         * error against their allowed sets; and a non-negative size. Fields that pass are then
         * normalised, not rejected.
         */
        @JvmStatic
        public final fun parseDocumentMetadata(json: JSONObject): DocumentMetadata? {
            val id: String = json.optString("id")
            if (!DocumentRules.ID_PATTERN.matches(id)) {
                Checks.failArgument("bad_document_response")
                return null
            } else {
                val status: String = json.optString("status", "uploading")
                if (!ArrayUtils.toSet(
                        arrayOf("uploading", "processing", "ready", "rejected")
                    ).contains(status)
                ) {
                    Checks.failArgument("bad_document_response")
                    return null
                } else {
                    val detectedType: String? = DocumentRules.optString(json, "detected_type")
                    if (detectedType != null && !DocumentRules.DETECTED_TYPES.contains(detectedType)) {
                        Checks.failArgument("bad_document_response")
                        return null
                    } else {
                        val error: String? = DocumentRules.optString(json, "error")
                        if (error != null && !DocumentRules.ERROR_CODES.contains(error)) {
                            Checks.failArgument("bad_document_response")
                            return null
                        } else {
                            // Prefers "size" and falls back to "source_bytes", then to 0. For
                            // example, {"source_bytes": 120} gives 120. A negative size is
                            // rejected, while negative timestamps and unit counts below are
                            // clamped to 0.
                            val size: Long = json.optLong("size", json.optLong("source_bytes", 0L))
                            if (size >= 0L) {
                                val rawName: String = json.optString("name")
                                // A blank name becomes "Document" before NetworkConfig.take is
                                // applied with 255.
                                val name = NetworkConfig.take(255, if (NetworkConfig.isBlank(rawName)) "Document" else rawName)
                                val createdAtRaw = json.optLong("created_at")
                                val createdAt = if (createdAtRaw < 0L) 0L else createdAtRaw
                                val updatedAtRaw = json.optLong("updated_at")
                                val updatedAt = if (updatedAtRaw < 0L) 0L else updatedAtRaw
                                val keepRaw = json.optBoolean("keep_raw")
                                val rawRetained = json.optBoolean("raw_retained")
                                val truncated = json.optBoolean("truncated")
                                val unitCountRaw = json.optInt("unit_count")
                                val unitCount = if (unitCountRaw < 0) 0 else unitCountRaw
                                val unitKindRaw: String? = DocumentRules.optString(json, "unit_kind")
                                // unit_kind stays null when absent or null in the JSON; otherwise
                                // it passes through NetworkConfig.take with 24.
                                val unitKind = if (unitKindRaw != null) NetworkConfig.take(24, unitKindRaw) else null
                                val ocrUsed = json.optBoolean("ocr_used")
                                return DocumentMetadata(
                                    id, name, status, createdAt, updatedAt, size, detectedType, keepRaw,
                                    rawRetained, truncated, unitCount, unitKind, ocrUsed, error
                                )
                            } else {
                                Checks.failArgument("bad_document_response")
                                return null
                            }
                        }
                    }
                }
            }
        }

        // Follows single overridden members down to the declaration that carries the source.
        @JvmStatic
        public final fun innermostType(declaration: CallableDeclaration): SourceLocation? {
            var current: CallableDeclaration = declaration
            // Only members whose kind() is 2 are followed. The walk stops at the first declaration
            // that is not such a member and returns its source. If a followed member has zero or
            // several overridden members, singleOrNull yields null and the whole method returns
            // null.
            while (current is CallableMember) {
                if (current.kind() != 2) {
                    break
                }
                current = CollectionUtils.singleOrNull(current.overridden()) as CallableMember? ?: return null
            }
            return current.source()
        }

        /**
         * Accepts only a JSON Number that is finite, non-negative and holds a whole value. NaN and
         * infinities fail the abs check, since NaN compares false. Fractions fail the round-trip
         * check: 3.5 converts to 3, and 3.0 != 3.5. A missing key or a string such as "3" is not a
         * Number and is rejected. So 7 and 7.0 both return 7.
         */
        @JvmStatic
        public final fun getNonNegativeLong(json: JSONObject, key: String): Long {
            val raw: Any? = json.opt(key)
            if (raw is Number) {
                if (Math.abs(raw.toDouble()) <= Double.MAX_VALUE) {
                    val longValue = raw.toLong()
                    if (longValue >= 0L && longValue.toDouble() == raw.toDouble()) {
                        return longValue
                    }
                    Checks.failArgument("bad_term_extract_response")
                    return 0L
                }
            }
            Checks.failArgument("bad_term_extract_response")
            return 0L
        }

        @JvmStatic
        public final fun parseTermText(maxLength: Int, value: Any?): String? {
            val rawText: String? = value as? String
            if (rawText == null) {
                Checks.failArgument("bad_term_extract_response")
                return null
            } else {
                val text: String = NetworkConfig.trim(rawText).toString()
                if (text.length > 0 && text.length <= maxLength) {
                    for (i in 0 until text.length) {
                        val ch: Char = text[i]
                        if (ch < ' ' || ch == '\u007f') {
                            Checks.failArgument("bad_term_extract_response")
                            return null
                        }
                    }
                    return text
                } else {
                    Checks.failArgument("bad_term_extract_response")
                    return null
                }
            }
        }

        /**
         * Handles three cases. A captured type becomes a CapturedTypeImpl for subtyping, with its
         * own attributes and nullability. A nullable intersection gets every member made nullable.
         * Any other type is returned as the same instance, which approximateAll relies on for its
         * identity check.
         */
        @JvmStatic
        public final fun approximateCaptured(type: BasicType): BasicType {
            var result = type
            val constructor: TypeConstructorRef = result.constructor()
            var alternative: UnwrappedTypeRef? = null
            var intersection: IntersectionConstructor? = null
            if (constructor is CapturedConstructor) {
                val projection: TypeArg = constructor.projection
                // A lower type exists only when the captured projection is IN-variant; for other
                // variances the captured type has no lower bound.
                val inProjection: TypeArg? = if (projection.variance() == VarianceKind.IN_VARIANCE) projection else null
                val lowerType: UnwrappedTypeRef? = inProjection?.type()?.unwrap()
                var newConstructor: NewCapturedConstructor? = constructor.newConstructor
                if (newConstructor == null) {
                    val supertypes = constructor.supertypes() as Iterable<*>
                    val unwrapped = ArrayList<Any?>(CollectionSizes.sizeOrDefault(supertypes, 10))
                    for (supertype in supertypes as Iterable<TypeRef>) {
                        unwrapped.add(supertype.unwrap())
                    }
                    val supplier = ListSupplier(1, unwrapped)
                    newConstructor = NewCapturedConstructor(projection, supplier, null, 8)
                    // The new constructor is cached on the captured constructor, so later
                    // approximations of the same captured type reuse one shared constructor. Its
                    // supertypes are the unwrapped supertypes captured at that first call.
                    constructor.newConstructor = newConstructor
                }
                val attributes: TypeAttrs = result.attributes()
                val nullable = result.isNullable()
                return CapturedTypeImpl(CaptureKind.FOR_SUBTYPING, newConstructor, lowerType, attributes, nullable, 32)
            }
            if (constructor is IntersectionConstructor && result.isNullable()) {
                val members: Iterable<*> = constructor.types
                val nullableMembers = ArrayList<Any?>(CollectionSizes.sizeOrDefault(members, 10))
                var changed = false
                for (member in members as Iterable<TypeRef>) {
                    nullableMembers.add(TypeMakers.toNullable(member))
                    changed = true
                }
                // changed is true as soon as the intersection has any member. The old alternative,
                // if present, is made nullable as well, so the new intersection stays consistent
                // with its members.
                if (changed) {
                    val previousAlternative: TypeRef? = constructor.alternative
                    if (previousAlternative != null) {
                        alternative = TypeMakers.toNullable(previousAlternative)
                    }
                    intersection = IntersectionConstructor(LinkedHashSet(nullableMembers))
                    intersection.alternative = alternative
                }
                // For an empty member set, no new intersection is built and the type is recreated
                // from the original constructor.
                result = (intersection ?: constructor).createType()
            }
            return result
        }

        // Writes a recovered ADTS recording into target as MP4, with the stream parameters its scan found.
        @JvmStatic
        @Throws(IOException::class)
        public final fun copyRecovered(source: File, target: File, recovery: AudioConfig) {
            remuxAdtsToMp4(source, target, recovery)
        }

        // The same with the scan itself: its sample rate and channel count.
        @JvmStatic
        @Throws(IOException::class)
        fun copyRecovered(source: File, target: File, recovery: AdtsScan) =
            copyRecovered(source, target, AudioConfig(recovery.sampleRate, recovery.channelCount))

        // Remuxes a raw ADTS AAC stream into an MP4 container.
        @JvmStatic
        @Throws(IOException::class)
        public final fun remuxAdtsToMp4(source: File, target: File, config: AudioConfig) {
            // Output format 0 is MediaMuxer's MPEG-4 format. started records whether muxer.start()
            // ran, because the cleanup path may call stop() only after a successful start.
            var muxer: MediaMuxer? = null
            var started = false
            try {
                muxer = MediaMuxer(target.absolutePath, 0)
                val sampleRate = config.sampleRate
                // Standard ADTS sampling-frequency index table. For example, 44100 maps to 4, and
                // any rate not in the table fails before a track is added.
                val frequencyIndex = when (sampleRate) {
                    7350 -> 12
                    8000 -> 11
                    11025 -> 10
                    12000 -> 9
                    16000 -> 8
                    22050 -> 7
                    24000 -> 6
                    32000 -> 5
                    44100 -> 4
                    48000 -> 3
                    64000 -> 2
                    88200 -> 1
                    96000 -> 0
                    else -> throw IllegalStateException("unsupported ADTS sample rate")
                }
                // For 44100 Hz stereo, index 4 gives bytes 0x12 and 0x10: 4 shr 1 or 0x10 = 0x12,
                // and (0 shl 7) or (2 shl 3) = 0x10.
                val channelCount = config.channelCount
                // Two-byte AudioSpecificConfig: object type 2, frequency index, channel configuration.
                val audioSpecificConfig = byteArrayOf(
                    (frequencyIndex shr 1 or 0x10).toByte(),
                    ((frequencyIndex and 1) shl 7 or (channelCount shl 3)).toByte()
                )
                val format = MediaFormat.createAudioFormat("audio/mp4a-latm", sampleRate, channelCount)
                // Profile 2 is AAC LC, matching object type 2 in the config bytes. The bitrate is
                // fixed at 64000 whatever the source, and csd-0 carries the two config bytes.
                format.setInteger("aac-profile", 2)
                format.setInteger("bitrate", 64000)
                format.setByteBuffer("csd-0", ByteBuffer.wrap(audioSpecificConfig))
                // The track must be added before start(), since MediaMuxer rejects new tracks once
                // started.
                val track = muxer.addTrack(format)
                muxer.start()
                started = true
                val info = MediaCodec.BufferInfo()
                // Each frame that forEachAdtsFrame finds is handed to an AdtsFrameWriter bound to
                // this muxer, this track and one shared BufferInfo.
                CollectionUtil.forEachAdtsFrame(source, config, AdtsFrameWriter(info, config, muxer, track, 0))
            } catch (error: Throwable) {
                // On failure, the muxer is stopped only if it was started. If stop itself fails,
                // the muxer is released and that stop failure is thrown in place of the original
                // error. Otherwise the muxer is released, with release errors ignored, and the
                // original error is rethrown.
                if (started && muxer != null) {
                    try {
                        muxer.stop()
                    } catch (stopError: Throwable) {
                        try {
                            muxer.release()
                        } catch (ignored: Throwable) {
                        }
                        throw stopError
                    }
                }
                if (muxer != null) {
                    try {
                        muxer.release()
                    } catch (ignored: Throwable) {
                    }
                }
                throw error
            }
            // On success, muxer is non-null because the try block assigned it before anything
            // could fail. A stop failure still propagates, but only after release has run; release
            // failures are swallowed.
            val openedMuxer = muxer!!
            try {
                openedMuxer.stop()
            } finally {
                try {
                    openedMuxer.release()
                } catch (ignored: Throwable) {
                }
            }
        }
    }

    public final override fun release() {
    }

    /**
     * Always reports that the item is absent.
     */
    public override fun findIndex(item: Any?): Int {
        return -1
    }

    public override fun cancel() {
    }

    public override fun getBounds(declaration: ClassDeclaration): Collection<*> {
        return EmptyListHolder.INSTANCE
    }

    public override fun lock() {
    }

    /**
     * Runs the action at once on the caller's thread; nothing is queued.
     */
    public override fun notifyListener(action: PendingAction) {
        action.execute()
    }

    public override fun getProjections(name: MemberName, declaration: ClassDeclaration): Collection<*> {
        return EmptyListHolder.INSTANCE
    }

    public override fun getAnnotations(declaration: ClassDeclaration): Collection<*> {
        return EmptyListHolder.INSTANCE
    }

    public override fun getSupertypeList(declaration: ClassDeclaration): Collection<*> {
        return EmptyListHolder.INSTANCE
    }

    /**
     * Delegates to the target's clear(); this object keeps no state of its own.
     */
    public override fun reset(target: ClearableState) {
        target.clear()
    }

    /**
     * Only kind 14 takes the executor registered under AlternateExecutorQualifier; every other
     * kind takes the DefaultExecutorQualifier one. Either way the looked-up object must be an
     * Executor, or the cast throws ClassCastException.
     */
    public override fun provideExecutor(lookup: ComponentLookup): Any {
        when (kind) {
            14 -> {
                val executor = lookup.get(QualifiedKey(AlternateExecutorQualifier::class.java, Executor::class.java))
                return ExecutorAdapters.adapt(executor as Executor)
            }
            else -> {
                val executor = lookup.get(QualifiedKey(DefaultExecutorQualifier::class.java, Executor::class.java))
                return ExecutorAdapters.adapt(executor as Executor)
            }
        }
    }

    public override fun createFlexibleType(
        proto: TypeProto,
        flexibleId: String,
        lowerBound: BasicType,
        upperBound: BasicType
    ): TypeRef {
        // Only the "kotlin.jvm.PlatformType" id is understood. Any other id becomes an error type
        // that records the id and both bounds as text.
        if (!(flexibleId == "kotlin.jvm.PlatformType")) {
            return ErrorTypes.create(ErrorKind.ERROR_FLEXIBLE_TYPE, flexibleId, lowerBound.toString(), upperBound.toString())
        }
        // A proto carrying the raw flag gets a RawFlexibleType; otherwise an ordinary flexible
        // type is built from the same bounds.
        if (proto.hasExtension(JvmExtensions.RAW_FLAG)) {
            return RawFlexibleType(lowerBound, upperBound)
        }
        return TypeFactory.flexibleType(lowerBound, upperBound)
    }

    /**
     * Compares by category. Two classes compare by type constructor, two type parameters are
     * delegated, and two packages compare by package name. Two callables go through the checks
     * below. Any other pair, including mixed categories, falls back to plain equality.
     */
    public fun areEquivalent(first: Declaration?, second: Declaration?, allowCopies: Boolean): Boolean {
        if (first is ClassDeclaration && second is ClassDeclaration) {
            val firstClassifier: ClassifierDeclaration = first
            val secondClassifier: ClassifierDeclaration = second
            return Equality.areEqual(firstClassifier.typeConstructor(), secondClassifier.typeConstructor())
        }
        if (first is TypeParameterDeclaration && second is TypeParameterDeclaration) {
            return areTypeParametersEquivalent(first, second, allowCopies, EquivalenceDefaults.CONTAINER_MATCHER)
        }
        if (first is CallableDeclaration && second is CallableDeclaration) {
            if (first != second) {
                // For distinct callables, every condition must hold. They must share a name and,
                // if both are members, an expect flag. Either their containers differ, or
                // allowCopies is true and innermostType gives the same source for both. Neither
                // may be excluded. So two distinct callables in the same container count only as
                // copies, under allowCopies.
                if (Equality.areEqual(first.getName(), second.getName())
                    && (first !is MemberDeclaration || second !is MemberDeclaration || first.expectFlag() == second.expectFlag())
                    && (!Equality.areEqual(first.containingDeclaration(), second.containingDeclaration())
                            || allowCopies && Equality.areEqual(innermostType(first), innermostType(second)))
                    && !DeclarationChecks.isExcluded(first) && !DeclarationChecks.isExcluded(second)
                ) {
                    val firstContainer: Declaration? = first.containingDeclaration()
                    val secondContainer: Declaration? = second.containingDeclaration()
                    // If either container is a CallableMember, the callables are never equivalent;
                    // otherwise the containers must themselves be equivalent, checked recursively.
                    if (if (firstContainer !is CallableMember && secondContainer !is CallableMember) areEquivalent(firstContainer, secondContainer, allowCopies) else false) {
                        val typeChecker = EquivalenceTypeChecker(first, second, allowCopies)
                        val checker = OverrideChecker(typeChecker)
                        // Overridability is checked in both directions, and each direction must
                        // give outcome 1, which keeps the relation symmetric.
                        if (checker.isOverridableBy(first, second, null, true).outcome() == 1
                            && checker.isOverridableBy(second, first, null, true).outcome() == 1
                        ) {
                            return true
                        }
                    }
                }
                return false
            }
            return true
        }
        if (first is PackageDeclaration && second is PackageDeclaration) {
            return Equality.areEqual((first as PackageDeclarationImpl).packageName, (second as PackageDeclarationImpl).packageName)
        }
        return Equality.areEqual(first, second)
    }

    public fun areTypeParametersEquivalent(
        first: TypeParameterDeclaration,
        second: TypeParameterDeclaration,
        allowCopies: Boolean,
        containerMatcher: DeclarationMatcher
    ): Boolean {
        // Distinct type parameters with equal containers are never equivalent. Different
        // containers must match through areEquivalent when neither is a CallableMember, or through
        // containerMatcher when one is. In both cases the parameters must also share the same
        // index.
        if (first != second) {
            if (!Equality.areEqual(first.containingDeclaration(), second.containingDeclaration())) {
                val firstContainer: Declaration? = first.containingDeclaration()
                val secondContainer: Declaration? = second.containingDeclaration()
                if ((if (firstContainer !is CallableMember && secondContainer !is CallableMember) areEquivalent(firstContainer, secondContainer, allowCopies)
                    else (containerMatcher.invoke(firstContainer, secondContainer) as Boolean)) && first.getIndex() == second.getIndex()
                ) {
                    return true
                }
            }
            return false
        }
        return true
    }

    public override fun unlock() {
    }

    public suspend fun getCredential(context: Context, serverClientId: String, nonce: String?, authorizedOnly: Boolean): String? {
        // A blank client id returns null quietly, without a log entry.
        if (NetworkConfig.isBlank(serverClientId)) {
            return null
        }
        if (serverClientId.length <= 0) {
            Checks.failArgument("serverClientId should not be empty")
            return null
        }
        val option = GoogleIdRequestOption(serverClientId, nonce, authorizedOnly)
        val options = ArrayList<Any?>()
        options.add(option)
        val request = CredentialRequest(CollectionUtils.toList(options))
        try {
            // Suspends until the callback resumes the continuation. Cancelling the coroutine
            // cancels the CancellationSignal passed to the backend.
            val response = suspendCancellableCoroutine<Any?> { continuation ->
                val signal = CancellationSignal()
                continuation.invokeOnCancellation { signal.cancel() }
                val callback = ContinuationCallback(8, continuation)
                val executor = DirectExecutor(1)
                val backend: CredentialBackend? = BackendFactory.findBackend(BackendFactory(context, 1), request)
                // With no backend found, a ProviderSetupException is delivered to the callback and
                // no backend call is made.
                if (backend == null) {
                    callback.deliverError(
                        ProviderSetupException(
                            "getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added",
                            3
                        )
                    )
                } else {
                    backend.onGetCredential(context, request, signal, executor, callback)
                }
            }
            val credential: StoredCredential = (response as CredentialResult).credential
            val type = credential.type as String
            // Credentials of any other type are logged with their type string and mapped to null.
            // Only the ID-token type is parsed, from the credential's data bundle.
            if (type != "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                AppLog.log(LogLevel.D, "signin", "picker returned ".concat(type), false)
                return null
            }
            return GoogleIdTokenParser.parse(credential.data as Bundle).idToken
        } catch (e: MissingCredentialException) {
            AppLog.log(LogLevel.I, "signin", "native picker has no available credential", false)
            return null
        } catch (e: CredentialFetchException) {
            AppLog.log(LogLevel.I, "signin", "native picker unavailable: ".concat(e.javaClass.simpleName), false)
            return null
        } catch (e: Exception) {
            AppLog.log(LogLevel.I, "signin", "native picker failed: ".concat(e.javaClass.simpleName), false)
            return null
        }
    }

    /**
     * Accepts only a TypeRef; anything else goes to failArgument and returns null. The unwrapped
     * type is approximated, then its enhancement, if any, is approximated recursively and attached
     * again.
     */
    public fun approximateAll(type: TypeModel): UnwrappedTypeRef? {
        if (type is TypeRef) {
            val unwrapped: UnwrappedTypeRef = type.unwrap()
            val approximated: UnwrappedTypeRef
            if (unwrapped is BasicType) {
                approximated = approximateCaptured(unwrapped)
            } else {
                // Besides BasicType, only FlexibleTypeImpl is handled; any other unwrapped type
                // goes to failBranch and returns null.
                if (unwrapped !is FlexibleTypeImpl) {
                    Checks.failBranch()
                    return null
                }
                val upper: BasicType = unwrapped.upperBound
                val lower: BasicType = unwrapped.lowerBound
                val newLower = approximateCaptured(lower)
                val newUpper = approximateCaptured(upper)
                // The identity check works because approximateCaptured returns the very same
                // instance when nothing applies. A flexible type whose bounds need no change is
                // therefore kept as is, not rebuilt.
                approximated = if (newLower === lower && newUpper === upper) unwrapped else TypeFactory.flexibleType(newLower, newUpper)
            }
            val enhancement: TypeRef? = TypeEnhancements.enhancementOf(unwrapped)
            return TypeEnhancements.withEnhancement(approximated, if (enhancement != null) approximateAll(enhancement) else null)
        }
        Checks.failArgument("Failed requirement.")
        return null
    }
}
