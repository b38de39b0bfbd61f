/*
 * Gathers static helpers in one companion object: geometry checks and bound clipping on ds3
 * rectangles, mapping of error values to string resources, argument-check exceptions for member
 * resolution, a suspending wrapper that attaches a cause to failures, and several composable
 * cards, menus and the recording screen. recordingScreen creates the state holders, among them the
 * pending resume id, language, setup user and selection, and passes them into the callbacks it
 * builds. A start request goes from onStartClick to requestPermissionsAndLaunch. That method
 * records the request in those holders, then either launches the permission prompt or calls
 * launchRecording, which consumes the holders and resets them. getBoundingBox builds on
 * computeVisibleBounds, which in turn starts from findRootLayoutNode.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner

import app.galdario.GaldaRioApp
import app.galdario.R

import java.lang.reflect.Method
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.AbstractCollection
import java.util.Date
import java.util.Locale

import org.json.JSONObject

/**
 * Abstract base on t84: subclasses supply getViewAt and hasContent, while every helper sits in the
 * companion object below.
 */
abstract class AppHelpers : t84 {
	abstract fun getViewAt(index: Int): View?

	abstract fun hasContent(): Boolean

	companion object {
		@JvmField
		var headsetIcon: mo1? = null

		@JvmField
		var reflectionResolved: Boolean = false

		@JvmField
		var resolvedMethod: Method? = null

		@JvmField
		val RESUME_TOKEN = la("RESUME_TOKEN", 4)

		@JvmField
		val noOpLambda = de0(-1947480121, se0(13), false)

		@JvmField
		val noOpLambdaAlt = de0(-817651360, te0(8), false)

		@JvmField
		val UnitScale = zr0(1.0f, 1.0f)

		@JvmField
		val DefaultState = jy2()

		/**
		 * Edges are inverted at infinity, with left and top at +inf and right and bottom at -inf,
		 * so rectContainsPoint and containsOffset reject every finite point.
		 */
		@JvmField
		val EmptyRect = ds3(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

		@JvmField
		val ClientTelemetryTag = d71(1L, "CLIENT_TELEMETRY")

		@JvmField
		val ClientNotificationTelemetryTag = d71(1L, "CLIENT_NOTIFICATION_TELEMETRY")

		/**
		 * Holds the two tags above in declaration order; both pass 1L as the first argument to
		 * d71.
		 */
		@JvmField
		val TelemetryTags = arrayOf(ClientTelemetryTag, ClientNotificationTelemetryTag)

		@JvmStatic
		fun rectContainsPoint(rect: ds3, point: Long): Boolean {
			// All four edges are inclusive: p83.d(point) is checked against a..c and p83.e(point)
			// against b..d, so a point lying exactly on the right or bottom edge counts as inside.
			return p83.d(point) >= rect.a && p83.d(point) <= rect.c && (p83.e(point) >= rect.b && p83.e(point) <= rect.d)
		}

		@JvmStatic
		fun shareOrCache(projection: by4, sharedFlow: xx4?): by4 {
			// With no sharedFlow, or when projection.a() is l25.INVARIANT, the projection comes
			// back unchanged; only other kinds get wrapped in tf4.
			if (sharedFlow == null || projection.a() == l25.INVARIANT) return projection
			// When the flow's V() matches the projection's own kind, c() chooses between a wb2
			// built from xh2.e and k1(5, projection) or the projection's b(). A mismatch wraps a
			// z40 built with c50(projection) and cx4.k instead.
			return if (sharedFlow.V() == projection.a()) {
				if (projection.c()) {
					tf4(wb2(xh2.e, k1(5, projection)))
				} else {
					tf4(projection.b())
				}
			} else {
				tf4(z40(projection, c50(projection), false, cx4.k))
			}
		}

		// Bit 4 of the mask selects the default text direction, bit 8 the default policy.
		@JvmStatic
		fun createLayoutConfig(skipLayout: Boolean, matchTextDirection: w80?, policy: bl1?, mask: Int): ex4 {
			// Mask 12 sets both bits, so matchTextDirection and policy are ignored and rg3.p and
			// bl1.C are used. Mask 0 keeps both arguments. The second ex4 argument is true in
			// every case.
			val direction = if ((mask and 4) != 0) rg3.p else matchTextDirection
			val layoutPolicy = if ((mask and 8) != 0) bl1.C else policy
			return ex4(skipLayout, true, direction, layoutPolicy, e52.a)
		}

		@JvmStatic
		fun findRootLayoutNode(coordinates: a72): a72 {
			// First climbs i() until a node has no parent.
			var node = coordinates
			var parent: a72? = node.i()
			while (parent != null) {
				node = parent
				parent = node.i()
			}
			// If that top node is an i53, the v chain is followed to its last link and that link
			// is returned; a top node of any other type is returned itself.
			val root = node as? i53 ?: return node
			var current: i53 = root
			var next: i53? = current.v
			while (next != null) {
				current = next
				next = current.v
			}
			return current
		}

		@JvmStatic
		fun classifyBounds(selfRange: pd1, otherRange: Int): Int {
			// The result combines two flags: 1 when selfRange.i is at least pd1.j.i, and 2 when
			// otherRange is exactly 1. Example: a value at or above the reference with otherRange
			// 1 gives 3; a value below it with otherRange 5 gives 0.
			val reference = pd1.j
			val atLeast = selfRange.i.compareTo(reference.i) >= 0
			val isOne = otherRange == 1
			if (isOne && atLeast) return 3
			if (atLeast) return 1
			if (isOne) return 2
			return 0
		}

		@JvmStatic
		fun findMemberByName(name: k23?, classifier: dz2?): i25? {
			// A null name raises the IllegalArgumentException from throwNotNullError(19), naming
			// parameter "name" of getAnnotationParameterByName. A null classifier uses index 20,
			// which names "annotationClass".
			if (name == null) {
				throwNotNullError(19)
				throw NullPointerException()
			}
			if (classifier == null) {
				throwNotNullError(20)
				throw NullPointerException()
			}
			val descriptors = classifier.i()
			// Only a classifier whose i() holds exactly one element is searched; zero or several
			// elements give null. Members of that element's l0() are compared by name, and the
			// first match wins.
			if (descriptors.size != 1) return null
			for (element in (descriptors.iterator().next() as b80).l0()) {
				val member = element as i25
				if (member.name == name) {
					return member
				}
			}
			return null
		}

		@JvmStatic
		fun getHeadsetIcon(): mo1 {
			// Built once and stored in headsetIcon, so later calls return the same mo1 without
			// rebuilding the path.
			val cached = headsetIcon
			if (cached != null) return cached
			// Declares a 24 by 24 vector named "Filled.Headset". The path below is added with the
			// fill ke4(gb0.b) through lo1.a before builder.b() produces the icon.
			val builder = lo1("Filled.Headset", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
			val defaultFill = s25.a
			val fill = ke4(gb0.b)
			val path = u9(18)
			path.X(12.0f, 1.0f)
			path.u(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f)
			path.h0(7.0f)
			path.u(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
			path.S(3.0f)
			path.h0(-8.0f)
			path.R(5.0f)
			path.h0(-2.0f)
			path.u(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f)
			path.b0(7.0f, 3.13f, 7.0f, 7.0f)
			path.h0(2.0f)
			path.S(-4.0f)
			path.h0(8.0f)
			path.S(3.0f)
			path.u(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
			path.h0(-7.0f)
			path.u(0.0f, -4.97f, -4.03f, -9.0f, -9.0f, -9.0f)
			path.q()
			lo1.a(builder, path.j as ArrayList<*>, fill)
			val icon = builder.b()
			headsetIcon = icon
			return icon
		}

		@JvmStatic
		fun computeCursorOffset(state: i74, velocity: Long, span: j64): Long {
			// Each failed step drops through to the constant returned at the end: no layout result
			// for span.c, no state.k coordinates, no position, or span.b past the count from
			// textLayoutResult.b.
			val textLayoutResult = state.a.c.d(span.c) as g03?
			if (textLayoutResult != null) {
				val textLayoutInput = textLayoutResult.c
				val textFieldLayoutCoordinates = state.k
				if (textFieldLayoutCoordinates != null) {
					val position = textLayoutResult.c()
					if (position != null) {
						val span1 = span.b
						// A missing layout value counts as a count of 0, so only a span.b of 0 or
						// less goes on in that case.
						val value = textLayoutInput.c() as gp4?
						if (span1 <= (if (value == null) 0 else textLayoutResult.b(value))) {
							val value1 = state.q.value as p83
							// nextX is the first coordinate of value1.a after it passes through
							// position.r with textFieldLayoutCoordinates.
							val nextX = p83.d(position.r(textFieldLayoutCoordinates, value1.a))
							val value2 = textLayoutInput.c() as gp4?
							val value3: Long
							if (value2 == null) {
								value3 = pp4.b
							} else {
								val itemCount = textLayoutResult.b(value2)
								// With no layout, or a count below 1, value3 falls back to pp4.b.
								// Otherwise span1 is passed to hx2.i with the bounds 0 and
								// itemCount - 1 before its line is looked up.
								if (itemCount < 1) {
									value3 = pp4.b
								} else {
									val line = value2.f(hx2.i(span1, 0, itemCount - 1))
									// value3 packs two offsets through d94.a. Below, its high 32
									// bits are read as a start offset and its low 32 bits, minus
									// one, as the last offset.
									value3 = d94.a(value2.i(line), value2.e(line, true))
								}
							}
							val left: Float
							// -1.0f marks either a line index at or past value.b.f or a missing
							// layout; the check after this block rejects that marker.
							if (pp4.b(value3)) {
								val value4 = textLayoutInput.c() as gp4?
								left = if (value4 != null) {
									val line = value4.f(span1)
									if (line < value4.b.f) value4.g(line) else -1.0f
								} else {
									-1.0f
								}
							} else {
								val value5 = textLayoutInput.c() as gp4?
								val start = if (value5 != null) {
									val line = value5.f((value3 shr 32).toInt())
									if (line < value5.b.f) value5.g(line) else -1.0f
								} else {
									-1.0f
								}
								val value6 = textLayoutInput.c() as gp4?
								val right = if (value6 != null) {
									val line = value6.f((value3 and 0xffffffffL).toInt() - 1)
									if (line < value6.b.f) value6.h(line) else -1.0f
								} else {
									-1.0f
								}
								// The two line edges are ordered with min and max before hx2.h
								// combines them with nextX, so their order on the line does not
								// matter.
								left = hx2.h(nextX, Math.min(start, right), Math.max(start, right))
							}
							// The position is accepted when dr1.a(velocity, 0L) holds, or when
							// nextX lies within half of velocity's high 32 bits from left. The
							// halving is integer division: a high part of 7 allows a distance of
							// up to 3.
							if (left != -1.0f && (dr1.a(velocity, 0L) || !(Math.abs(nextX - left) > (velocity shr 32).toInt() / 2))) {
								val value7 = textLayoutInput.c() as gp4?
								val top = if (value7 != null) {
									val paragraphs = value7.b
									val line = value7.f(span1)
									if (line < paragraphs.f) {
										// The vertical target is the middle of the line: for
										// paragraphs.d(line) of 10 and paragraphs.b(line) of 30 it
										// is (30 - 10) / 2 + 10 = 20.
										val lineTop = paragraphs.d(line)
										(paragraphs.b(line) - lineTop) / 2.0f + lineTop
									} else {
										-1.0f
									}
								} else {
									-1.0f
								}
								if (top != -1.0f) {
									return textFieldLayoutCoordinates.r(position, aa.b(left, top))
								}
							}
						}
					}
				}
			}
			// This one fallback value is returned for every rejected path above.
			return 9205357640488583168L
		}

		@JvmStatic
		fun getFloatBuffer(): FloatArray {
			// Allocates a 91-element array on first use and keeps it in hp.s, so every caller
			// shares that same array and can overwrite it.
			return hp.s ?: FloatArray(91).also { hp.s = it }
		}

		@JvmStatic
		fun getParcelableCompat(bundle: Bundle, key: String?, clazz: Class<*>): Any? {
			// From API 34 the lookup goes through s2.a with the class. Older releases read the
			// untyped value and return it only if it is an instance of clazz, so a wrong type
			// gives null rather than a ClassCastException.
			return if (Build.VERSION.SDK_INT >= 34) {
				s2.a(bundle, key, clazz)
			} else bundle.getParcelable<Parcelable>(key)?.takeIf { clazz.isInstance(it) }
		}

		@JvmStatic
		fun findRootOwner(owner: cj2): cj2 {
			// Starts at owner.t.t and follows s()?.k upward until it is null. The last node's D.d
			// must be an i53 or the cast throws ClassCastException; that node's P0() is the
			// result.
			var node = owner.t.t
			while (node.s()?.k != null) {
				node = node.s()!!.k!!
			}
			return (node.D.d as i53).P0()
		}

		@JvmStatic
		fun focusIfEnabled(node: rz0) {
			// The node must be a uy2. X0 is called on xo0.k0(node, 1) only when the node's i.u
			// flag is set; otherwise nothing happens.
			if ((node as uy2).i.u) {
				xo0.k0(node, 1).X0()
			}
		}

		// Runs the action with the given cause and adds the cause as suppressed to whatever it throws.
		@JvmStatic
		fun suspendingInvokeCatching(collector: mq4, action: eg1, cause: Throwable?, continuation: cj0): Any? {
			// Reuses the continuation as its own frame when it is already an oa1 with the top bit
			// of k set, clearing that bit; otherwise a fresh oa1 wraps it. k then holds the resume
			// state: 0 for the first call and 1 after action.h has suspended.
			val frame: oa1 = if (continuation is oa1 && (continuation.k and Int.MIN_VALUE) != 0) {
				continuation.k = continuation.k - Int.MIN_VALUE
				continuation
			} else {
				oa1(continuation)
			}
			val result = frame.j
			when (frame.k) {
				0 -> {
					j03.w(result)
					val outcome = try {
						// cause is saved in frame.i and the state is set to 1 before action.h is
						// called, so a later resume in state 1 still has the cause to attach.
						frame.i = cause
						frame.k = 1
						action.h(collector, cause, frame)
					} catch (e: Throwable) {
						// The identity check keeps a throwable from being attached to itself when
						// action.h rethrows the very cause it was given.
						if (cause != null && cause !== e) {
							vx4.j(e, cause)
						}
						throw e
					}
					// A suspended call returns the marker at once; the remaining work runs when
					// the frame is resumed in state 1.
					if (outcome === ok0.COROUTINE_SUSPENDED) {
						return outcome
					}
				}
				1 -> {
					val savedCause = frame.i
					try {
						// On resume, the result delivered to the frame goes through j03.w, and
						// anything thrown there gets the same treatment with the saved cause.
						j03.w(result)
					} catch (e: Throwable) {
						if (savedCause != null && savedCause !== e) {
							vx4.j(e, savedCause)
						}
						throw e
					}
				}
				else -> {
					// Any state other than 0 or 1 reports the message through e0.u and returns
					// null.
					e0.u("call to 'resume' before 'invoke' with coroutine")
					return null
				}
			}
			// Reached after either a direct return from action.h or a clean resume; the value
			// returned by action.h itself is discarded.
			return uz4.a
		}

		@JvmStatic
		fun getErrorMessage(error: y41, context: Context, field: e51): String? {
			// Field-specific overrides keyed by field.ordinal come first. A case that returns
			// nothing falls through to the general table below, where error ordinal 3 reuses this
			// wrong_credentials default.
			var messageId = R.string.wrong_credentials
			when (field.ordinal) {
				0 -> {
				}
				1 -> {
					val code = error.ordinal
					// Field 1 example: error ordinal 0 gives summary_error_offline, ordinals 1 and
					// 6 give summary_error_service, and any other ordinal, such as 5, falls to the
					// table and gives err_rate_limited.
					if (code == 0) {
						return context.getString(R.string.summary_error_offline)
					}
					if (code == 1 || code == 6) {
						return context.getString(R.string.summary_error_service)
					}
				}
				2 -> {
					// f51's switch-map array translates the error ordinal, and only an entry equal
					// to 3 picks chat_unavailable.
					if (f51.`$SwitchMap$unnamed$y41`[error.ordinal] == 3) {
						return context.getString(R.string.chat_unavailable)
					}
				}
				3 -> {
					val code2 = error.ordinal
					// Field 3 example: error ordinal 5 yields too_many_attempts, while the same
					// error under field 1 yields err_rate_limited from the table.
					if (code2 == 2 || code2 == 3) {
						return context.getString(R.string.wrong_credentials)
					}
					if (code2 == 5) {
						return context.getString(R.string.too_many_attempts)
					}
					if (code2 == 8) {
						return context.getString(R.string.session_expired)
					}
					if (code2 == 13) {
						return context.getString(R.string.sign_in_failed)
					}
				}
				4 -> {
					if (f51.`$SwitchMap$unnamed$y41`[error.ordinal] == 4) {
						return context.getString(R.string.wrong_current_password)
					}
				}
				else -> {
					// A field ordinal above 4 calls e0.f() and gives null without reaching the
					// table.
					e0.f()
					return null
				}
			}
			// Maps error ordinals 0 to 13. Ordinals 7 and 8 share err_not_signed_in, and any
			// larger ordinal calls e0.f() and returns null.
			messageId = when (error.ordinal) {
				0 -> R.string.err_no_connection
				1 -> R.string.err_timed_out
				2 -> R.string.err_key_rejected
				3 -> messageId
				4 -> R.string.err_out_of_credit
				5 -> R.string.err_rate_limited
				6 -> R.string.err_service_unavailable
				7, 8 -> R.string.err_not_signed_in
				9 -> R.string.err_no_hours
				10 -> R.string.err_llm_limit
				11 -> R.string.signin_google_no_account
				12 -> R.string.sign_in_failed
				13 -> R.string.err_unexpected
				else -> {
					e0.f()
					return null
				}
			}
			return context.getString(messageId)
		}

		@JvmStatic
		fun optNonEmptyString(json: JSONObject, key: String?): String? {
			// JSONObject.isNull is true both for a missing key and for an explicit JSON null, so
			// both give null. An empty string also gives null, while whitespace such as " " is
			// returned as is.
			if (json.isNull(key)) {
				return null
			}
			val value = json.optString(key)
			return if (value.length > 0) value else null
		}

		@JvmStatic
		fun hasFunctionTypeBound(type: z42): Boolean {
			// Returns true at once in two cases: the type's descriptor passes rp1.b and rp1.e and
			// bt0.g of it is not rf4.h, or rp1.f(type) holds. A null descriptor always goes on to
			// the second check.
			val descriptor = type.r0().d()
			if (descriptor == null || (!rp1.b(descriptor) || !rp1.e(descriptor) || bt0.g(descriptor as dz2) == rf4.h) && !rp1.f(type)) {
				// Otherwise the descriptor must be an xx4, and the answer comes from running this
				// same test on k03.w(parameter); a descriptor of any other type gives false.
				val parameter = type.r0().d() as? xx4
				if (parameter == null || !hasFunctionTypeBound(k03.w(parameter))) {
					return false
				}
			}
			return true
		}

		@JvmStatic
		fun collectMembers(
			name: k23,
			membersFromSupertypes: Collection<*>?,
			membersFromCurrent: Collection<*>?,
			classDescriptor: dz2?,
			errorReporter: b51,
			overridingUtil: dc3,
			isStatic: Boolean,
		): LinkedHashSet<*> {
			// A null membersFromSupertypes or classDescriptor throws IllegalArgumentException
			// through indices 13 and 15, naming resolveOverrides of DescriptorResolverUtils.
			if (membersFromSupertypes == null) {
				throwNotNullError(13)
				throw NullPointerException()
			}
			if (classDescriptor == null) {
				throwNotNullError(15)
				throw NullPointerException()
			}
			// The set is handed to overridingUtil.h inside a ys0 together with errorReporter and
			// isStatic, and is returned afterward. Being a LinkedHashSet, it keeps insertion order
			// and never holds two equal elements.
			val linkedHashSet = LinkedHashSet<Any?>()
			overridingUtil.h(name, membersFromSupertypes, membersFromCurrent, classDescriptor, ys0(errorReporter, linkedHashSet, isStatic))
			return linkedHashSet
		}

		@JvmStatic
		fun collectMembersFromSupertypes(
			name: k23,
			membersFromSupertypes: AbstractCollection<*>?,
			membersFromCurrent: Collection<*>?,
			classDescriptor: dz2?,
			errorReporter: b51,
			overridingUtil: dc3,
		): LinkedHashSet<*> {
			// Passes isStatic false. Only classDescriptor is checked here, under index 3
			// (resolveOverridesForNonStaticMembers); a null membersFromSupertypes is caught later
			// in collectMembers under index 13.
			if (classDescriptor == null) {
				throwNotNullError(3)
				throw NullPointerException()
			}
			return collectMembers(
				name,
				membersFromSupertypes,
				membersFromCurrent,
				classDescriptor,
				errorReporter,
				overridingUtil,
				false,
			)
		}

		@JvmStatic
		fun collectMembersFromCurrent(
			name: k23,
			membersFromSupertypes: Collection<*>?,
			membersFromCurrent: AbstractCollection<*>?,
			classDescriptor: dz2?,
			overridingUtil: dc3,
		): LinkedHashSet<*> {
			// Always reports through qc3.n and passes isStatic true. The null checks use indices 7
			// and 9, whose messages name resolveOverridesForStaticMembers.
			val reporter = qc3.n
			if (membersFromSupertypes == null) {
				throwNotNullError(7)
				throw NullPointerException()
			}
			if (classDescriptor == null) {
				throwNotNullError(9)
				throw NullPointerException()
			}
			return collectMembers(
				name,
				membersFromSupertypes,
				membersFromCurrent,
				classDescriptor,
				reporter,
				overridingUtil,
				true,
			)
		}

		@JvmStatic
		fun getErrorMessageFor(t: Throwable?, context: Context, field: e51): String? {
			// A zg2 maps straight to local_data_account_mismatch whatever the field. Every other
			// throwable, null included, is turned into an error value by po.b and run through
			// getErrorMessage.
			return if (t is zg2) context.getString(R.string.local_data_account_mismatch) else getErrorMessage(po.b(t), context, field)
		}

		@JvmStatic
		fun getBoundingBox(coordinates: a72): ds3 {
			// Takes the clipped bounds from computeVisibleBounds and converts only the top-left
			// and bottom-right corners with coordinates.f, so the result is built from those two
			// points alone.
			val bounds1 = computeVisibleBounds(coordinates)
			val boundsTopLeft = coordinates.f(aa.b(bounds1.a, bounds1.b))
			val boundsBottomRight = coordinates.f(aa.b(bounds1.c, bounds1.d))
			return ds3(p83.d(boundsTopLeft), p83.e(boundsTopLeft), p83.d(boundsBottomRight), p83.e(boundsBottomRight))
		}

		@JvmStatic
		fun wrapBrushTransforms(brush: ey4): ey4 {
			// For a dp1, c and b are paired index by index up to the shorter length: with 3
			// entries in c and 2 in b, only two pairs are made. Each pair passes through
			// shareOrCache, with the c entry as the projection and the b entry as the flow.
			return if (brush is dp1) {
				val b = brush.b
				val c = brush.c
				val minSize = c.size.coerceAtMost(b.size)
				val arrayList = ArrayList<bd3>(minSize)
				for (idx in 0 until minSize) {
					val t1 = c[idx]
					val t2 = b[idx]
					arrayList.add(bd3(t1, t2))
				}
				val arrayList3 = ArrayList<by4>(bb0.y0(arrayList, 10))
				for (pair in arrayList) {
					arrayList3.add(shareOrCache(pair.first as by4, pair.second as xx4?))
				}
				// The new dp1 keeps the original b array and sets its third argument to true; any
				// other ey4 is wrapped in d50 instead.
				dp1(b, arrayList3.toTypedArray(), true)
			} else d50(brush, 0)
		}

		@JvmStatic
		fun throwNotNullError(index: Int) {
			// Always throws. Index 18 describes a null return value with two format arguments and
			// throws IllegalStateException; every other index describes a null argument with three
			// format arguments and throws IllegalArgumentException.
			val message = if (index != 18) {
				"Argument for @NotNull parameter '%s' of %s.%s must not be null"
			} else {
				"@NotNull method %s.%s must not return null"
			}
			val args = arrayOfNulls<Any>(if (index != 18) 3 else 2)
			// Indices 1 to 5, 6 to 11 and 12 to 17 cover resolveOverridesForNonStaticMembers,
			// resolveOverridesForStaticMembers and resolveOverrides. Indices 6 and 12 fall to
			// "name", as does any unlisted index. Example: index 9 names classDescriptor of
			// resolveOverridesForStaticMembers.
			args[0] = when (index) {
				1, 7, 13 -> "membersFromSupertypes"
				2, 8, 14 -> "membersFromCurrent"
				3, 9, 15 -> "classDescriptor"
				4, 10, 16 -> "errorReporter"
				5, 11, 17 -> "overridingUtil"
				18 -> "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils"
				20 -> "annotationClass"
				else -> "name"
			}
			// For index 18, args[0] already holds the class path, so args[1] carries the method
			// name instead.
			if (index != 18) {
				args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils"
			} else {
				args[1] = "resolveOverrides"
			}
			when (index) {
				6, 7, 8, 9, 10, 11 -> args[2] = "resolveOverridesForStaticMembers"
				12, 13, 14, 15, 16, 17 -> args[2] = "resolveOverrides"
				18 -> {
				}
				19, 20 -> args[2] = "getAnnotationParameterByName"
				else -> args[2] = "resolveOverridesForNonStaticMembers"
			}
			val formatted = String.format(message, *args)
			throw if (index != 18) IllegalArgumentException(formatted) else IllegalStateException(formatted)
		}

		@JvmStatic
		fun throwJavaResolverError(index: Int) {
			// Always throws IllegalArgumentException. Indices 1, 3, 5 and 7 name the recorded
			// item, and 2, 4, 6 and 8 the descriptor, for recordMethod, recordConstructor,
			// recordField and recordClass in turn. Other indices give fqName of
			// getClassResolvedFromSource; index 6, for example, names descriptor of recordField.
			val args = arrayOfNulls<Any>(3)
			args[0] = when (index) {
				1 -> "member"
				2, 4, 6, 8 -> "descriptor"
				3 -> "element"
				5 -> "field"
				7 -> "javaClass"
				else -> "fqName"
			}
			args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/JavaResolverCache\$1"
			args[2] = when (index) {
				1, 2 -> "recordMethod"
				3, 4 -> "recordConstructor"
				5, 6 -> "recordField"
				7, 8 -> "recordClass"
				else -> "getClassResolvedFromSource"
			}
			val formatted = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
			throw IllegalArgumentException(formatted)
		}

		@JvmStatic
		fun backPressHandler(changed: Int, composer: ag0, onBack: of1, enabled: Boolean) {
			var isEnabled = enabled
			composer.X(-361453782)
			// Skip test example: with changed 0 and an unchanged onBack, the flags are 0 or 6 or
			// 16 = 22, and 22 and 0x13 = 18, so the body is skipped when composer.B() allows. A
			// changed onBack adds 32 instead, which gives 2, and the body runs.
			if (((changed or 6 or (if (composer.f(onBack)) 32 else 16)) and 0x13) == 18 && composer.B()) {
				composer.P()
			} else {
				// cw is created once from the first currentOnBack and reused on later passes, so
				// the callback object stays the same.
				val currentOnBack = f15.Q(onBack, composer)
				composer.W(-971159753)
				var cachedCallback = composer.K()
				val empty = vf0.a
				if (cachedCallback === empty) {
					cachedCallback = cw(currentOnBack)
					composer.f0(cachedCallback)
				}
				val callback = cachedCallback as cw
				composer.p(false)
				composer.W(-971159481)
				val callbackChanged = composer.f(callback) or composer.g(true)
				var cachedEffect = composer.K()
				// The o(6, callback) effect is rebuilt when the callback changes or
				// composer.g(true) reports a change, then handed to wz3.o.
				if (callbackChanged || cachedEffect === empty) {
					cachedEffect = o(6, callback)
					composer.f0(cachedEffect)
				}
				val enableEffect = cachedEffect as of1
				composer.p(false)
				wz3.o(enableEffect, composer)
				val dispatcherOwner = hh2.a(composer)
				// Without an owner, the message goes to e0.u and the method returns early, so no
				// restart lambda is set for this pass.
				if (dispatcherOwner == null) {
					e0.u("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
					return
				}
				val dispatcher = dispatcherOwner.a()
				val lifecycleOwner = composer.k(LocalLifecycleOwner) as uc2
				composer.W(-971159120)
				val ownersChanged = composer.f(dispatcher) or composer.f(lifecycleOwner) or composer.f(callback)
				var cachedRegistration = composer.K()
				// The gk registration is rebuilt when the dispatcher, lifecycle owner or callback
				// differs from the last pass; wz3.e receives it together with the lifecycle owner
				// and dispatcher.
				if (ownersChanged || cachedRegistration === empty) {
					cachedRegistration = gk(dispatcher, lifecycleOwner, callback, 2)
					composer.f0(cachedRegistration)
				}
				val register = cachedRegistration as zf1
				composer.p(false)
				wz3.e(lifecycleOwner, dispatcher, register, composer)
				isEnabled = true
			}
			// composer.t() can return null, and only a non-null scope gets the bw lambda built
			// from the arguments; the same rule holds at the end of each composable below.
			val restartScope = composer.t()
			if (restartScope != null) {
				restartScope.d = bw(isEnabled, onBack, changed, 0)
			}
		}

		@JvmStatic
		fun timestampCard(entry: bd3, composer: ag0, changed: Int) {
			composer.X(185402571)
			// Skipped only when entry is unchanged (adding 2), changed sets no other bit under
			// mask 3, and composer.B() is true.
			if ((((if (composer.f(entry)) 4 else 2) or changed) and 3) == 2 && composer.B()) {
				composer.P()
			} else {
				var cachedFormat = composer.K()
				if (cachedFormat === vf0.a) {
					// The format is created once and reused, so Locale.getDefault() is read only
					// at that first creation and a later locale change does not reach it.
					cachedFormat = SimpleDateFormat("EEE d MMM HH:mm", Locale.getDefault())
					composer.f0(cachedFormat)
				}
				val format = cachedFormat as SimpleDateFormat
				val color = (composer.k(lb0.a) as kb0).y
				// The card color is the y member of the kb0 read from lb0.a; the formatter and the
				// entry go into the d7 content.
				xi4.a(androidx.compose.foundation.layout.d.a, null, color, 0L, 0.0f, 0.0f, null,
					vx4.e0(123226512, d7(format, 13, entry), composer), composer, 12582918, 122)
			}
			val restartScope = composer.t()
			if (restartScope != null) {
				restartScope.d = ax0(changed, 7, entry)
			}
		}

		@JvmStatic
		fun createCompleted(): xc0 {
			val job = xc0(true)
			job.P(null)
			return job
		}

		@JvmStatic
		fun textFieldContextMenu(state: i74, content: de0, composer: ag0, changed: Int) {
			composer.X(605522716)
			// Only state is checked with composer.h; the change bits for content come solely from
			// the changed argument.
			if ((((if (composer.h(state)) 4 else 2) or changed) and 0x13) == 18 && composer.B()) {
				composer.P()
			} else {
				var cachedMenuState = composer.K()
				val empty = vf0.a
				if (cachedMenuState === empty) {
					// The ui0 menu state and its wi0 dismiss action (variant 1) are created once
					// and reused on every later pass.
					cachedMenuState = ui0()
					composer.f0(cachedMenuState)
				}
				val menuState = cachedMenuState as ui0
				var cachedDismiss = composer.K()
				if (cachedDismiss === empty) {
					cachedDismiss = wi0(menuState, 1)
					composer.f0(cachedDismiss)
				}
				// Passes false in the position where selectionContextMenu passes manager.g().
				ks1.j(menuState, cachedDismiss as of1, hy2(menuState, 13, state), null, false, content, composer, 196662, 24)
			}
			val restartScope = composer.t()
			if (restartScope != null) {
				restartScope.d = xi0(state, content, changed)
			}
		}

		@JvmStatic
		fun selectionContextMenu(manager: jo4, content: de0, composer: ag0, changed: Int) {
			composer.X(-1985516685)
			// Each argument is checked with composer.h only when its slot in changed is zero, bits
			// 0x6 for manager and 0x30 for content; otherwise the caller's bits are kept as given.
			var dirty = if ((changed and 6) == 0) {
				(if (composer.h(manager)) 4 else 2) or changed
			} else {
				changed
			}
			if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composer.h(content)) 32 else 16)
			}
			if ((dirty and 0x13) == 18 && composer.B()) {
				composer.P()
			} else {
				var cachedMenuState = composer.K()
				val empty = vf0.a
				if (cachedMenuState === empty) {
					cachedMenuState = ui0()
					composer.f0(cachedMenuState)
				}
				val menuState = cachedMenuState as ui0
				var cachedDismiss = composer.K()
				if (cachedDismiss === empty) {
					cachedDismiss = wi0(menuState, 0)
					composer.f0(cachedDismiss)
				}
				// (dirty shl 12) and 0x70000 moves content's 0x70 bits up to 0x70000 before 0x36
				// is added, so 0x20 becomes 0x20000.
				ks1.j(menuState, cachedDismiss as of1, hy2(manager, 20, menuState), null, manager.g(), content, composer,
					((dirty shl 12) and 0x70000) or 0x36, 8)
			}
			val restartScope = composer.t()
			if (restartScope != null) {
				restartScope.d = bm(changed, 4, manager, content)
			}
		}

		@JvmStatic
		fun balanceCard(amount: Long, context: Context, composer: ag0, changed: Int) {
			composer.X(398132001)
			if (((changed or (if (composer.e(amount)) 4 else 2) or (if (composer.h(context)) 32 else 16)) and 0x13) == 18 && composer.B()) {
				composer.P()
			} else {
				// Zero or a negative amount counts as exhausted. That selects the y color instead
				// of l and is passed, together with the amount, to the cv2 content.
				val exhausted = amount <= 0L
				val cachedScope = composer.K()
				// The coroutine scope is the i of the stored ng0, or of one built by ie1.e when
				// the slot is empty.
				val coroutineScope = ((if (cachedScope === vf0.a) ie1.e(wz3.J(composer), composer) else cachedScope) as ng0).i
				val color: Long
				if (exhausted) {
					composer.V(352770159)
					color = (composer.k(lb0.a) as kb0).y
					composer.p(false)
				} else {
					composer.V(352772146)
					color = (composer.k(lb0.a) as kb0).l
					composer.p(false)
				}
				xi4.a(androidx.compose.foundation.layout.d.a, null, color, 0L, 0.0f, 0.0f, null,
					vx4.e0(-757937092, cv2(exhausted, amount, context, coroutineScope), composer), composer, 12582918, 122)
			}
			val restartScope = composer.t()
			if (restartScope != null) {
				restartScope.d = cf2(amount, context, changed, 2)
			}
		}

		@JvmStatic
		fun historyListItem(item: hs2, onClick: of1, onLongPress: of1, composer: ag0, changed: Int) {
			composer.X(-892505866)
			// Skip test: an unchanged item, onClick and onLongPress add 2, 16 and 128, which sum
			// to 146 under mask 0x93.
			if (((changed or (if (composer.f(item)) 4 else 2) or (if (composer.h(onClick)) 32 else 16) or
					(if (composer.h(onLongPress)) 256 else 128)) and 0x93) == 146 && composer.B()) {
				composer.P()
			} else {
				var cachedFormat = composer.K()
				val empty = vf0.a
				if (cachedFormat === empty) {
					cachedFormat = SimpleDateFormat("EEE d MMM yyyy, HH:mm", Locale.getDefault())
					composer.f0(cachedFormat)
				}
				val format: DateFormat = cachedFormat as SimpleDateFormat
				composer.V(1295329119)
				val builder = StringBuilder()
				// Date reads item.c as milliseconds since the epoch. The x93.J text of item.j is
				// appended after two spaces, but only when item.d is non-null.
				builder.append(format.format(Date(item.c)))
				if (item.d != null) {
					builder.append("  ")
					builder.append(x93.J(item.j))
				}
				// item.h is split on commas and blank parts are dropped without trimming the rest:
				// "work, ,home" keeps "work" and "home" and drops " ". When nothing is left, no
				// separator is added.
				val parts = item.h.split(",")
				val tags = ArrayList<Any?>()
				for (part in parts) {
					if (!(part as String).isBlank()) {
						tags.add(part)
					}
				}
				if (!tags.isEmpty()) {
					composer.V(-1092145877)
					builder.append("  ")
					var cachedTransform = composer.K()
					if (cachedTransform === empty) {
						cachedTransform = rl2(19)
						composer.f0(cachedTransform)
					}
					// Tags are joined with ", " through ab0.V0, with the rl2(19) value, created
					// once, passed alongside.
					builder.append(ab0.V0(tags, ", ", null, null, cachedTransform as zf1, 30))
					composer.p(false)
				} else {
					composer.V(-1092055543)
					composer.p(false)
				}
				val subtitle = builder.toString()
				composer.p(false)
				// Both click handlers go into the modifier; the subtitle string is the only
				// computed text handed to kz.i.
				val modifier = androidx.compose.foundation.a.f(sy2.a, onLongPress, onClick, 47)
				kz.i(vx4.e0(936932824, zb0(item, 3), composer), modifier, vx4.e0(8803125, x52(subtitle, 11), composer), null,
					vx4.e0(-2041605773, zb0(item, 4), composer), null, composer, 199686, 468)
			}
			val restartScope = composer.t()
			if (restartScope != null) {
				restartScope.d = gc0(item, onClick, onLongPress, changed, 9)
			}
		}

		@JvmStatic
		fun recordingScreen(
			recorder: zl2,
			onOpenSession: zf1,
			onStop: of1,
			onOpenSettings: of1,
			onStart: dg1,
			onResume: zf1,
			composer: ag0,
			changed: Int,
		) {
			val policy = rg3.q
			val status = recorder.a
			composer.X(1214484022)
			// Each parameter adds its higher bit (4, 32, 256, 2048, 16384, 131072) when composer.h
			// reports a change, and its lower bit (2, 16, 128, 1024, 8192, 65536) otherwise. With
			// all six unchanged, the masked sum is 2+16+128+1024+8192+65536 = 74898, and only then
			// may the body be skipped.
			val dirty = changed or (if (composer.h(recorder)) 4 else 2) or (if (composer.h(onOpenSession)) 32 else 16) or
				(if (composer.h(onStop)) 256 else 128) or (if (composer.h(onOpenSettings)) 2048 else 1024) or
				(if (composer.h(onStart)) 16384 else 8192) or (if (composer.h(onResume)) 131072 else 65536)
			if ((dirty and 0x12493) == 74898 && composer.B()) {
				composer.P()
			} else {
				val empty = vf0.a
				var cachedApp = composer.K()
				if (cachedApp === empty) {
					// The app object comes from tn0.q() once and is reused. Its f() repository,
					// and that repository's b store, feed the session flows.
					cachedApp = tn0.q()
					composer.f0(cachedApp)
				}
				val app = cachedApp as GaldaRioApp
				val repository = app.f()
				val sessionStore = repository.b
				val cachedScope = composer.K()
				val coroutineScope = ((if (cachedScope === empty) ie1.e(wz3.J(composer), composer) else cachedScope) as ng0).i
				val context = composer.k(LocalContext) as Context
				var cachedHost = composer.K()
				if (cachedHost === empty) {
					cachedHost = ed4()
					composer.f0(cachedHost)
				}
				val snackbarHost = cachedHost as ed4
				var cachedSessions = composer.K()
				if (cachedSessions === empty) {
					// The session list flow is assembled once from sessionStore.j and an mt2 over
					// the repository; yy2.D then reads it with g21.i as the starting value.
					cachedSessions = xa1.a(sessionStore.j as zq3, mt2(0, null, repository))
					composer.f0(cachedSessions)
				}
				val sessionsFlow = cachedSessions as ka1
				val noItems = g21.i
				val sessions = yy2.D(sessionsFlow, noItems, composer, 48, 2)
				val account = yy2.E(app.a().G, composer)
				val statusFlow = app.b().l
				val statusState = yy2.D(statusFlow, statusFlow.value, composer, 0, 0)
				val alertFlow = app.b().p
				val alertState = yy2.D(alertFlow, alertFlow.value, composer, 0, 0)
				val languageFlow = uj3.e
				val language = yy2.E(languageFlow, composer)
				val userId = yy2.E(app.a().z, composer)
				var cachedSelected = composer.K()
				if (cachedSelected === empty) {
					// selectedLanguage and lastStatus start from the language and status seen on
					// the first pass, and later passes do not reset them.
					cachedSelected = f15.E(language.value as h62?, policy)
					composer.f0(cachedSelected)
				}
				val selectedLanguage = cachedSelected as t13
				var cachedStatus = composer.K()
				if (cachedStatus === empty) {
					cachedStatus = f15.E(status, policy)
					composer.f0(cachedStatus)
				}
				val lastStatus = cachedStatus as t13
				val currentUser = userId.value as String?
				val currentLanguage = language.value as h62?
				val recorderChanged = dirty and 0xe
				// A recorderChanged value of 4 means the caller already flagged recorder as
				// changed, so composer.h is not asked. The ev2 sync task is rebuilt when recorder,
				// app, userId or language changes.
				val syncChanged = (recorderChanged == 4 || composer.h(recorder)) or composer.h(app) or composer.f(userId) or composer.f(language)
				var cachedSync = composer.K()
				if (syncChanged || cachedSync === empty) {
					cachedSync = ev2(recorder, app, lastStatus, userId, language, selectedLanguage, null)
					composer.f0(cachedSync)
				}
				// wz3.i receives the current user, language and status alongside the sync task.
				wz3.i(currentUser, currentLanguage, status, cachedSync as dg1, composer)
				val savedUser = userId.value as String?
				val savedFor = language.value as h62?
				val savedChanged = composer.f(savedUser) or composer.f(savedFor) or composer.d(status.ordinal)
				var cachedSaved = composer.K()
				// The saved language is reread when the user, the language or the status ordinal
				// changes. A null key from uj3.a gives null; otherwise the stored string is
				// resolved by ks1.t0 against the current language's b.
				if (savedChanged || cachedSaved === empty) {
					val key = uj3.a(userId.value as String?)
					if (key == null) {
						cachedSaved = null
					} else {
						val store = uj3.b
						if (store == null) {
							// uj3.b must be set; if it is not, ks1.X0 gets "store" and a
							// NullPointerException follows.
							ks1.X0("store")
							throw NullPointerException()
						}
						cachedSaved = ks1.t0(store.getString(key, null), (languageFlow.value as h62).b)
					}
					composer.f0(cachedSaved)
				}
				val savedLanguage = cachedSaved as h62?
				var cachedSearching = composer.K()
				if (cachedSearching === empty) {
					cachedSearching = f15.E(false, policy)
					composer.f0(cachedSearching)
				}
				val searchActive = cachedSearching as t13
				var cachedQuery = composer.K()
				if (cachedQuery === empty) {
					cachedQuery = f15.E("", policy)
					composer.f0(cachedQuery)
				}
				val searchQuery = cachedQuery as t13
				var cachedResults = composer.K()
				if (cachedResults === empty) {
					cachedResults = f15.E(noItems, policy)
					composer.f0(cachedResults)
				}
				val searchResults = cachedResults as t13
				val query = searchQuery.value as String?
				val repositoryChanged = composer.h(repository)
				var cachedSearch = composer.K()
				// The u7 search task, which receives searchQuery and searchResults, is rebuilt
				// only when the repository changes; wz3.g takes the current query with it.
				if (repositoryChanged || cachedSearch === empty) {
					cachedSearch = u7(repository, searchQuery, searchResults, null, 21)
					composer.f0(cachedSearch)
				}
				wz3.g(composer, cachedSearch as dg1, query)
				val notesAi = app.k
				// app.k must be set; a null value stops here with ks1.X0("notesAi") and a
				// NullPointerException.
				if (notesAi == null) {
					ks1.X0("notesAi")
					throw NullPointerException()
				}
				// The following t13 holders all start as null or false. They drive the sheets and
				// dialogs drawn after the scaffold: a non-null or true value shows the matching
				// UI.
				var cachedSelectedSession = composer.K()
				if (cachedSelectedSession === empty) {
					cachedSelectedSession = f15.E(null, policy)
					composer.f0(cachedSelectedSession)
				}
				val selectedSession = cachedSelectedSession as t13
				var cachedDetail = composer.K()
				if (cachedDetail === empty) {
					cachedDetail = f15.E(null, policy)
					composer.f0(cachedDetail)
				}
				val detailSession = cachedDetail as t13
				var cachedRename = composer.K()
				if (cachedRename === empty) {
					cachedRename = f15.E(null, policy)
					composer.f0(cachedRename)
				}
				val renameTarget = cachedRename as t13
				var cachedDelete = composer.K()
				if (cachedDelete === empty) {
					cachedDelete = f15.E(null, policy)
					composer.f0(cachedDelete)
				}
				val deleteTarget = cachedDelete as t13
				var cachedNotes = composer.K()
				if (cachedNotes === empty) {
					cachedNotes = f15.E(null, policy)
					composer.f0(cachedNotes)
				}
				val notesSessionId = cachedNotes as t13
				var cachedInfo = composer.K()
				if (cachedInfo === empty) {
					cachedInfo = f15.E(false, policy)
					composer.f0(cachedInfo)
				}
				val showInfoDialog = cachedInfo as t13
				var cachedSheet = composer.K()
				if (cachedSheet === empty) {
					cachedSheet = f15.E(false, policy)
					composer.f0(cachedSheet)
				}
				val showLanguageSheet = cachedSheet as t13
				var cachedPicker = composer.K()
				if (cachedPicker === empty) {
					cachedPicker = f15.E(false, policy)
					composer.f0(cachedPicker)
				}
				val showLanguagePicker = cachedPicker as t13
				val userChanged = composer.f(userId.value as String?)
				var cachedLanguages = composer.K()
				// The language list is reloaded from app.d().e0 for the current user whenever
				// userId's value changes, which replaces the holder.
				if (userChanged || cachedLanguages === empty) {
					cachedLanguages = f15.E(app.d().e0(userId.value as String?), policy)
					composer.f0(cachedLanguages)
				}
				val languages = cachedLanguages as t13
				val languagesUser = userId.value as String?
				val languagesChanged = (recorderChanged == 4 || composer.h(recorder)) or composer.f(languages) or composer.h(app) or composer.f(userId)
				var cachedLoad = composer.K()
				if (languagesChanged || cachedLoad === empty) {
					// The t4 loader is rebuilt when recorder, languages, app or userId changes,
					// and wz3.h receives it with the user and the status.
					cachedLoad = t4(recorder, app, userId, languages, null, 2)
					composer.f0(cachedLoad)
				}
				wz3.h(languagesUser, status, cachedLoad as dg1, composer)
				var cachedResume = composer.K()
				if (cachedResume === empty) {
					cachedResume = f15.E(null, policy)
					composer.f0(cachedResume)
				}
				// These pending holders carry a start request across the permission prompt:
				// requestPermissionsAndLaunch fills them and launchRecording clears them.
				val pendingResumeId = cachedResume as t13
				var cachedPendingLanguage = composer.K()
				if (cachedPendingLanguage === empty) {
					cachedPendingLanguage = f15.E(null, policy)
					composer.f0(cachedPendingLanguage)
				}
				val pendingLanguage = cachedPendingLanguage as t13
				var cachedSetupUser = composer.K()
				if (cachedSetupUser === empty) {
					cachedSetupUser = f15.E(null, policy)
					composer.f0(cachedSetupUser)
				}
				val pendingSetupUser = cachedSetupUser as t13
				var cachedSelection = composer.K()
				if (cachedSelection === empty) {
					cachedSelection = f15.E(noItems, policy)
					composer.f0(cachedSelection)
				}
				val pendingSelection = cachedSelection as t13
				var cachedSelectionUser = composer.K()
				if (cachedSelectionUser === empty) {
					cachedSelectionUser = f15.E(null, policy)
					composer.f0(cachedSelectionUser)
				}
				val pendingSelectionUser = cachedSelectionUser as t13
				val permissionContract = h9(2)
				// resumeChanged of 131072 and startChanged of 16384 are the change bits for
				// onResume and onStart, so the caller's flags count without asking the composer.
				val resumeChanged = dirty and 0x70000
				val startChanged = dirty and 0xe000
				val resultChanged = (resumeChanged == 131072) or composer.f(userId) or composer.h(app) or composer.f(language) or
					(startChanged == 16384) or composer.h(context) or composer.h(coroutineScope)
				var cachedResult = composer.K()
				if (resultChanged || cachedResult === empty) {
					// tu2 receives the same pending holders and becomes the callback given to
					// u95.J with h9(2); the launcher returned there is the one
					// requestPermissionsAndLaunch calls T on.
					cachedResult = tu2(context, coroutineScope, pendingResumeId, onResume, app, onStart, pendingSelection,
						pendingSelectionUser, userId, pendingSetupUser, language, pendingLanguage, selectedLanguage, snackbarHost)
					composer.f0(cachedResult)
				}
				val permissionLauncher = u95.J(permissionContract, cachedResult as zf1, composer, 0)
				val topBar = vx4.e0(662819570, xw0(account, onOpenSettings, showInfoDialog, searchActive, searchQuery), composer)
				val snackbar = vx4.e0(398172080, hq2(snackbarHost, 1), composer)
				val bottomBar = vx4.e0(265848335,
					vu2(recorder, savedLanguage, userId, app, language, selectedLanguage, onStop, context, onResume, onStart,
						permissionLauncher, languages, showLanguageSheet, pendingResumeId, pendingLanguage, pendingSetupUser,
						pendingSelection, pendingSelectionUser), composer)
				// The main content receives the session list, the alert and status states, and the
				// search and selection holders.
				val content = ComposeScreenLambda(recorder, context, onStop, sessions, alertState, onOpenSession, statusState, account,
					searchActive as MutableState, searchQuery as MutableState, searchResults as MutableState, selectedSession as MutableState)
				j03.a(null, topBar, null, snackbar, bottomBar, 0, 0L, 0L, null, vx4.e0(-1006732217, content, composer), composer, 805334064, 485)
				// Each optional UI below uses a pair of V keys, one for the shown branch and one
				// for the empty branch, and both paths close their group with p(false).
				val detail = detailSession.value as hs2?
				if (detail == null) {
					composer.V(-93495409)
					composer.p(false)
				} else {
					composer.V(-93495408)
					var cachedDismiss = composer.K()
					if (cachedDismiss === empty) {
						cachedDismiss = sq2(detailSession, 10)
						composer.f0(cachedDismiss)
					}
					val dismissDetail = cachedDismiss as of1
					// (dirty and 0x70) == 32 means onOpenSession was flagged as changed, which
					// rebuilds the ba0 open action.
					val openChanged = (dirty and 0x70) == 32
					var cachedOpen = composer.K()
					if (openChanged || cachedOpen === empty) {
						cachedOpen = ba0(onOpenSession, 16, detailSession)
						composer.f0(cachedOpen)
					}
					oo2.a(detail, dismissDetail, cachedOpen as zf1, composer, 48)
					composer.p(false)
				}
				if (showInfoDialog.value as Boolean) {
					composer.V(-93222081)
					var cachedDismiss = composer.K()
					if (cachedDismiss === empty) {
						cachedDismiss = sq2(showInfoDialog, 11)
						composer.f0(cachedDismiss)
					}
					k03.c(cachedDismiss as of1, composer, 6)
					composer.p(false)
				} else {
					composer.V(-93148084)
					composer.p(false)
				}
				if (showLanguageSheet.value as Boolean) {
					composer.V(-93094733)
					var cachedDismiss = composer.K()
					if (cachedDismiss === empty) {
						cachedDismiss = sq2(showLanguageSheet, 12)
						composer.f0(cachedDismiss)
					}
					iy2.a(cachedDismiss as of1, null, null, 0.0f, null, 0L, 0L, 0L, null, null, null,
						vx4.e0(1896621351, wu2(0, showLanguageSheet, showLanguagePicker), composer), composer, 6, 4094)
					composer.p(false)
				} else {
					composer.V(-92363412)
					composer.p(false)
				}
				if (showLanguagePicker.value as Boolean) {
					composer.V(-92328723)
					val options = languages.value as List<*>?
					val pickChanged = composer.h(app) or composer.f(userId) or composer.f(languages) or
						composer.h(coroutineScope) or composer.h(context)
					var cachedPick = composer.K()
					if (pickChanged || cachedPick === empty) {
						cachedPick = fv2(app, coroutineScope, userId, languages, snackbarHost, context)
						composer.f0(cachedPick)
					}
					val onPick = cachedPick as zf1
					var cachedClose = composer.K()
					if (cachedClose === empty) {
						cachedClose = sq2(showLanguagePicker, 9)
						composer.f0(cachedClose)
					}
					f15.d(options, onPick, cachedClose as of1, composer, 384)
					composer.p(false)
				} else {
					composer.V(-92145172)
					composer.p(false)
				}
				val selected = selectedSession.value as hs2?
				if (selected == null) {
					composer.V(-92055583)
					composer.p(false)
				} else {
					composer.V(-92055582)
					var cachedDismiss = composer.K()
					if (cachedDismiss === empty) {
						cachedDismiss = sq2(selectedSession, 15)
						composer.f0(cachedDismiss)
					}
					val dismissSelected = cachedDismiss as of1
					val sessionActions = av2(selected, recorder, onStop, userId, context, onResume, app, language, onStart,
						permissionLauncher, languages, selectedSession, selectedLanguage, pendingResumeId, pendingLanguage,
						pendingSetupUser, pendingSelection, pendingSelectionUser, notesSessionId, renameTarget, detailSession,
						deleteTarget)
					val sessionMenu = vx4.e0(2116580201, sessionActions, composer)
					iy2.a(dismissSelected, null, null, 0.0f, null, 0L, 0L, 0L, null, null, null, sessionMenu, composer, 6, 4094)
					composer.p(false)
				}
				val notesId = notesSessionId.value as Long?
				if (notesId == null) {
					composer.V(-89804735)
					composer.p(false)
				} else {
					composer.V(-89804734)
					val sessionId: Long = notesId
					var cachedDismiss = composer.K()
					if (cachedDismiss === empty) {
						cachedDismiss = sq2(notesSessionId, 17)
						composer.f0(cachedDismiss)
					}
					val dismissNotes = cachedDismiss as of1
					val notesContent = dv2(coroutineScope, notesAi, sessionId, context, notesSessionId, snackbarHost)
					val notesSheet = vx4.e0(-15771634, notesContent, composer)
					iy2.a(dismissNotes, null, null, 0.0f, null, 0L, 0L, 0L, null, null, null, notesSheet, composer, 6, 4094)
					composer.p(false)
				}
				val renaming = renameTarget.value as hs2?
				if (renaming == null) {
					composer.V(-87597690)
					composer.p(false)
				} else {
					composer.V(-87597689)
					// The editable title holder is recreated when renaming.a differs, so each
					// rename target starts from its own e value.
					val idChanged = composer.e(renaming.a)
					var cachedTitle = composer.K()
					if (idChanged || cachedTitle === empty) {
						cachedTitle = f15.E(renaming.e, policy)
						composer.f0(cachedTitle)
					}
					val title = cachedTitle as t13
					var cachedDismiss = composer.K()
					if (cachedDismiss === empty) {
						cachedDismiss = sq2(renameTarget, 19)
						composer.f0(cachedDismiss)
					}
					val dismissRename = cachedDismiss as of1
					val confirmRename = xw0(coroutineScope, repository, renaming, title, renameTarget, 6)
					qq1.a(dismissRename, vx4.e0(432083628, confirmRename, composer), null, vx4.e0(677891502, yw0(renameTarget, 18), composer), oo2.M,
						vx4.e0(1046603313, yw0(title, 19), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276)
					composer.p(false)
				}
				val deleting = deleteTarget.value as hs2?
				if (deleting == null) {
					composer.V(-86760287)
					composer.p(false)
				} else {
					composer.V(-86760286)
					var cachedDismiss = composer.K()
					if (cachedDismiss === empty) {
						cachedDismiss = sq2(deleteTarget, 8)
						composer.f0(cachedDismiss)
					}
					qq1.a(cachedDismiss as of1, vx4.e0(1770847051, ru0(coroutineScope, repository, deleting, deleteTarget, 5), composer), null,
						vx4.e0(2016654925, yw0(deleteTarget, 17), composer), oo2.P, vx4.e0(-1909600560, zb0(deleting, 2), composer),
						null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276)
					composer.p(false)
				}
				var cachedHasSessions = composer.K()
				if (cachedHasSessions === empty) {
					val storedSessions = xa1.a(sessionStore.j as zq3, mt2(0, null, repository))
					// A second, separate flow over the same store feeds kv2. It is created once
					// and read with null as its starting value.
					val hasSessionsFlow = kv2(storedSessions, 0)
					composer.f0(hasSessionsFlow)
					cachedHasSessions = hasSessionsFlow
				}
				val hasSessions = yy2.D(cachedHasSessions as ka1, null, composer, 48, 2)
				// The resume option is offered only while alertState holds null; with an alert
				// present, resumeAvailable is null whatever sessions are stored.
				val resumeAvailable = if ((alertState.value as rp?) == null) hasSessions.value as Boolean? else null
				val chosenLanguage = selectedLanguage.value as h62?
				val activeLanguage = language.value as h62?
				val changeChanged = composer.f(userId) or composer.h(app) or composer.f(language)
				var cachedChange = composer.K()
				if (changeChanged || cachedChange === empty) {
					cachedChange = hv2(userId, app, language, selectedLanguage, 0)
					composer.f0(cachedChange)
				}
				val onLanguageChange = cachedChange as zf1
				// The start click handler is rebuilt when any of its inputs change; (dirty and
				// 0x380) == 256 is the change bit for onStop.
				val clickChanged = (recorderChanged == 4 || composer.h(recorder)) or ((dirty and 0x380) == 256) or composer.f(userId) or
					composer.h(context) or (resumeChanged == 131072) or composer.h(app) or composer.f(language) or
					(startChanged == 16384) or composer.h(permissionLauncher) or composer.f(languages)
				var cachedClick = composer.K()
				if (clickChanged || cachedClick === empty) {
					val startClick = uu2(recorder, onStop, selectedLanguage, languages, permissionLauncher, pendingResumeId,
						pendingLanguage, userId, pendingSetupUser, pendingSelection, pendingSelectionUser, context, onResume, app,
						onStart, language, 0)
					composer.f0(startClick)
					cachedClick = startClick
				}
				k03.e(resumeAvailable, chosenLanguage, activeLanguage, savedLanguage, onLanguageChange, cachedClick as of1, composer, 0)
			}
			val restartScope = composer.t()
			if (restartScope != null) {
				restartScope.d = eg2(recorder, onOpenSession, onStop, onOpenSettings, onStart, onResume, changed, 3)
			}
		}

		@JvmStatic
		fun launchRecording(
			onResume: zf1,
			app: GaldaRioApp,
			onStart: dg1,
			pendingSelection: t13,
			pendingSelectionUser: t13,
			userId: t13,
			pendingSetupUser: t13,
			language: t13,
			pendingLanguage: t13,
			selectedLanguage: t13,
			resumeId: Long?,
		) {
			// A resume request bypasses all pending state: onResume gets the id, and nothing is
			// cleared.
			if (resumeId != null) {
				onResume.j(resumeId)
				return
			}
			var selection = pendingSelection.value as List<*>?
			if ((pendingSelectionUser.value as String?) == null || pendingSelectionUser.value as String? != userId.value as String?) {
				selection = null
			}
			if (selection == null) {
				selection = g21.i
			}
			// Example: pendingSetupUser "u1" with userId "u1" uses the stored setup. If either is
			// null or the two differ, the live language value is used and pendingLanguage is
			// ignored.
			val hasPendingSetup = (pendingSetupUser.value as String?) != null &&
				(pendingSetupUser.value as String? == userId.value as String?)
			val resolved: h62?
			if (hasPendingSetup) {
				val setups = app.y
				if (setups == null) {
					ks1.X0("pendingLanguageSetups")
					throw NullPointerException()
				}
				val user = userId.value as String?
				val fallback = language.value as h62
				// Under the setups lock, the setup language is read with language.value as the
				// fallback. Its pref entry, "pending_language_setup_v1_" plus the of3 key, is then
				// removed, so a stored setup is consumed once.
				resolved = synchronized(setups) {
					val setupLanguage = setups.c(user, fallback)
					val userKey = of3.a(user)
					val prefKey = if (userKey != null) "pending_language_setup_v1_".concat(userKey) else null
					if (prefKey != null) {
						try {
							setups.a.c(prefKey)
						} catch (e: Throwable) {
							// A failed removal leaves the stored setup in place.
						}
					}
					setupLanguage
				}
			} else {
				resolved = language.value as h62?
			}
			var current = pendingLanguage.value as h62?
			if (!hasPendingSetup) {
				current = null
			}
			// A pending language from the matching user wins over the resolved one, and onStart
			// receives it together with the selection.
			onStart.invoke(current ?: resolved, selection)
			// After the start, selectedLanguage returns to the live language and every pending
			// holder is reset to its empty value.
			selectedLanguage.value = language.value as h62?
			pendingLanguage.value = null
			pendingSetupUser.value = null
			pendingSelection.value = g21.i
			pendingSelectionUser.value = null
		}

		@JvmStatic
		fun requestPermissionsAndLaunch(
			permissionLauncher: ck2,
			pendingResumeId: t13,
			pendingLanguage: t13,
			userId: t13,
			pendingSetupUser: t13,
			pendingSelection: t13,
			pendingSelectionUser: t13,
			context: Context,
			onResume: zf1,
			app: GaldaRioApp,
			onStart: dg1,
			language: t13,
			selectedLanguage: t13,
			resumeId: Long?,
			chosen: h62?,
			selection: List<*>?,
		) {
			// The request is recorded first. For a resume, only pendingResumeId and
			// pendingLanguage keep data; a new start stores the user for the setup and selection
			// checks in launchRecording.
			pendingResumeId.value = resumeId
			pendingLanguage.value = chosen
			pendingSetupUser.value = if (resumeId == null) userId.value as String? else null
			pendingSelection.value = if (resumeId == null) selection else g21.i
			pendingSelectionUser.value = if (resumeId == null) userId.value as String? else null
			// RECORD_AUDIO is always requested; POST_NOTIFICATIONS is added on API 33 and above.
			val permissions = xo0.Z(arrayOf("android.permission.RECORD_AUDIO"))
			if (Build.VERSION.SDK_INT >= 33) {
				permissions.add("android.permission.POST_NOTIFICATIONS")
			}
			if (!permissions.isEmpty()) {
				for (permission in permissions) {
					// A result of 0 from qq1.x counts as granted. At the first permission that is
					// not granted, the whole list is requested through the launcher and the method
					// returns; launchRecording runs directly only when all permissions are
					// granted.
					if (qq1.x(context, permission as String) == 0) {
						continue
					}
					permissionLauncher.T(permissions.toArray(arrayOfNulls<String>(0)))
					return
				}
			}
			launchRecording(onResume, app, onStart, pendingSelection, pendingSelectionUser, userId, pendingSetupUser, language,
				pendingLanguage, selectedLanguage, resumeId)
		}

		@JvmStatic
		fun onStartClick(
			recorder: zl2,
			onStop: of1,
			selectedLanguage: t13,
			languages: t13,
			permissionLauncher: ck2,
			pendingResumeId: t13,
			pendingLanguage: t13,
			userId: t13,
			pendingSetupUser: t13,
			pendingSelection: t13,
			pendingSelectionUser: t13,
			context: Context,
			onResume: zf1,
			app: GaldaRioApp,
			onStart: dg1,
			language: t13,
			resumeId: Long?,
		) {
			// Any recorder state other than IDLE turns the click into a stop: onStop runs, and
			// nothing is logged or started.
			if (recorder.a != xl2.IDLE) {
				onStop.c()
				return
			}
			val isResume = resumeId != null
			// Logs "start_click" through e15.b with the resume flag, before any permission check.
			e15.b("start_click", arrayOf(bd3("resume", isResume)))
			if (resumeId == null) {
				// A new start carries the selected language and the current language list; a
				// resume passes null and the empty list.
				requestPermissionsAndLaunch(permissionLauncher, pendingResumeId, pendingLanguage, userId, pendingSetupUser,
					pendingSelection, pendingSelectionUser, context, onResume, app, onStart, language, selectedLanguage, null,
					selectedLanguage.value as h62?, languages.value as List<*>?)
				return
			}
			requestPermissionsAndLaunch(permissionLauncher, pendingResumeId, pendingLanguage, userId, pendingSetupUser,
				pendingSelection, pendingSelectionUser, context, onResume, app, onStart, language, selectedLanguage, resumeId,
				null, g21.i)
		}

		@JvmStatic
		fun onLanguageSelected(userId: t13, app: GaldaRioApp, language: t13, selectedLanguage: t13, chosen: h62) {
			// With no user, only selectedLanguage changes. Otherwise, under the setups lock,
			// choosing the current language removes the user's pending entry, and any other choice
			// writes chosen.a() under that key with commit().
			val user = userId.value as String?
			if (user != null) {
				val setups = app.y
				if (setups == null) {
					ks1.X0("pendingLanguageSetups")
					throw NullPointerException()
				}
				val current = language.value as h62
				synchronized(setups) {
					// A null key from setups.b skips the store entirely.
					val key = setups.b(user)
					if (key != null) {
						try {
							if (chosen == current) {
								setups.a.c(key)
							} else {
								setups.a.a.edit().putString(key, chosen.a()).commit()
							}
						} catch (e: Throwable) {
							// A failed write keeps the previous pending setup.
						}
					}
				}
			}
			selectedLanguage.value = chosen
		}

		@JvmStatic
		fun shareText(context: Context, text: String?, title: String?) {
			// Builds a SEND intent of type text/plain that carries text as EXTRA_TEXT and shows it
			// in a chooser with the given title; a null text or title is passed on as is.
			val intent = Intent("android.intent.action.SEND")
			intent.setType("text/plain")
			intent.putExtra("android.intent.extra.TEXT", text)
			context.startActivity(Intent.createChooser(intent, title))
		}

		@JvmStatic
		fun infoCard(messageId: Int, changed: Int, composer: ag0) {
			composer.X(1371118682)
			// Skipped only for an unchanged messageId (bit 2) with composer.B() true. The card
			// uses the h color and an o52 content built from messageId.
			if ((((if (composer.d(messageId)) 4 else 2) or changed) and 3) == 2 && composer.B()) {
				composer.P()
			} else {
				val color = (composer.k(lb0.a) as kb0).h
				xi4.a(androidx.compose.foundation.layout.d.a, null, color, 0L, 0.0f, 0.0f, null,
					vx4.e0(-1215694027, o52(messageId, 1, 0.toByte()), composer), composer, 12582918, 122)
			}
			val restartScope = composer.t()
			if (restartScope != null) {
				restartScope.d = o52(messageId, changed)
			}
		}

		@JvmStatic
		fun boundsInParent(coordinates: a72): ds3 {
			// With a parent, the parent computes the bounds through I(coordinates, true). Without
			// one, the rect starts at 0,0 and takes its size from M(), high 32 bits as right and
			// low 32 as bottom, so (100 shl 32) or 50 gives 0, 0, 100, 50.
			val parent = coordinates.i()
			if (parent != null) {
				return parent.I(coordinates, true)
			}
			return ds3(0.0f, 0.0f, (coordinates.M() shr 32).toInt().toFloat(), (coordinates.M() and 0xffffffffL).toInt().toFloat())
		}

		@JvmStatic
		fun computeVisibleBounds(coordinates: a72): ds3 {
			// The root size comes from the packed M(): the high 32 bits give the width and the low
			// 32 bits the height.
			val root = findRootLayoutNode(coordinates)
			val rootWidth = (root.M() shr 32).toInt().toFloat()
			val rootHeight = (root.M() and 0xffffffffL).toInt().toFloat()
			val bounds = findRootLayoutNode(coordinates).I(coordinates, true)
			// Each edge is clamped into the root: bounds of -10, 5, 300, 40 in a 200 by 100 root
			// become 0, 5, 200, 40.
			var left = bounds.a
			if (left < 0.0f) left = 0.0f
			if (left > rootWidth) left = rootWidth
			var top = bounds.b
			if (top < 0.0f) top = 0.0f
			if (top > rootHeight) top = rootHeight
			var right = bounds.c
			if (right < 0.0f) right = 0.0f
			if (right > rootWidth) right = rootWidth
			var bottom = bounds.d
			if (bottom < 0.0f) bottom = 0.0f
			if (bottom > rootHeight) bottom = rootHeight
			// A clamped rect with zero width or zero height, such as one lying entirely outside
			// the root, returns ds3.e before any corner is mapped.
			if (left == right || top == bottom) {
				return ds3.e
			}
			// All four corners go through root.g, and the result is the min/max box around them,
			// so the box covers the corners whatever order the mapping puts them in.
			val topLeft = root.g(aa.b(left, top))
			val topRight = root.g(aa.b(right, top))
			val bottomRight = root.g(aa.b(right, bottom))
			val bottomLeft = root.g(aa.b(left, bottom))
			val x1 = p83.d(topLeft)
			val x2 = p83.d(topRight)
			val x3 = p83.d(bottomLeft)
			val x4 = p83.d(bottomRight)
			val minX = Math.min(x1, Math.min(x2, Math.min(x3, x4)))
			val maxX = Math.max(x1, Math.max(x2, Math.max(x3, x4)))
			val y1 = p83.e(topLeft)
			val y2 = p83.e(topRight)
			val y3 = p83.e(bottomLeft)
			val y4 = p83.e(bottomRight)
			val minY = Math.min(y1, Math.min(y2, Math.min(y3, y4)))
			val maxY = Math.max(y1, Math.max(y2, Math.max(y3, y4)))
			return ds3(minX, minY, maxX, maxY)
		}

		@JvmStatic
		fun containsOffset(rect: ds3, x: Float, y: Float): Boolean {
			// Inclusive on every edge; a NaN coordinate fails the comparisons and gives false.
			val left = rect.a
			if (x <= rect.c && left <= x) {
				val top = rect.b
				if (y <= rect.d && top <= y) {
					return true
				}
			}
			return false
		}

		@JvmStatic
		fun containsCoordinates(rect: ds3, x: Float, y: Float): Boolean {
			// Same inclusive test as containsOffset, giving the same result for every input.
			val left = rect.a
			if (x <= rect.c && left <= x) {
				val top = rect.b
				if (y <= rect.d && top <= y) {
					return true
				}
			}
			return false
		}
	}
}
