/*
 * Holds shared helpers for term topics, meeting outputs and referral rewards, together with UI
 * functions that all follow one call pattern. Each UI function calls ag.X with a fixed key, then
 * builds a bit mask from ag.f, ag.h, ag.g or ag.d checks on its arguments. When that mask and
 * ag.B() allow it, the function calls ag.P() and skips its body. Inside a body, a value from
 * ag.K() is reused unless it is identical to vf0.a or a relevant flag is set; otherwise a new
 * value is built and handed to ag.f0. Every such function ends by storing, in the d field of a
 * non-null ag.t() result, a lambda built from its own arguments. State shared between screens and
 * dialogs lives in t13 holders created through f15.E and read with getValue().
 */
@file:JvmName("TermTopicUtils")

package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.galdario.GaldaRioApp
import app.galdario.R
import java.text.DateFormat
import java.util.Arrays
import java.util.Date
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.launch

@JvmField
var cachedIcon: mo1? = null

// Lazily built "volume up" icon, cached after the first call.
@JvmField
var volumeUpIcon: mo1? = null

/**
 * Only a null o reaches ml2.h, with s as its argument; any non-null value returns without a call.
 */
fun checkNotNull(s: String, o: Any?) {
	if (o != null) {
		return
	}
	ml2.h(s)
}

/**
 * bundle holds saved "keys"/"values" lists and takes priority; bundle1 is used only when bundle is
 * null, and when both are null the result is an empty g24().
 */
fun fromBundle(bundle: Bundle?, bundle1: Bundle?): g24? {
	if (bundle == null) {
		if (bundle1 == null) {
			return g24()
		}
		// A HashMap is used here, so the order of bundle1's keys is not kept, unlike the
		// restored-state path below.
		val map = HashMap<String, Any?>()
		for (s in bundle1.keySet()) {
			map.put(s, bundle1.get(s))
		}
		return g24(map)
	}
	// The class loader is set before the parcelable lists are read, so their elements are resolved
	// with g24's loader.
	val classLoader: ClassLoader = g24::class.java.classLoader
	bundle.setClassLoader(classLoader)
	val keys: ArrayList<*>? = bundle.getParcelableArrayList<Parcelable>("keys")
	val values: ArrayList<*>? = bundle.getParcelableArrayList<Parcelable>("values")
	// Both lists must exist and have equal size. For example, 3 keys with 2 values gives e0.u with
	// the message and a null result, not a partial map.
	if (keys != null && values != null && keys.size == values.size) {
		// keys[i] is paired with values[i] in list order. A key that is not a String fails the
		// cast, and a repeated key keeps the later value.
		val map = LinkedHashMap<String, Any?>()
		val size = keys.size
		for (i in 0 until size) {
			map.put(keys.get(i) as String, values.get(i))
		}
		return g24(map)
	}
	e0.u("Invalid bundle passed as restored state")
	return null
}

fun collectOrDefault(wv: wv2, ps: ps0?, i: Int): Collection<*> {
	// Bit 1 of i picks ps0.m over ps. For example, i = 1 or 3 ignores ps, while i = 2 uses ps as
	// given, even when it is null.
	val ps1 = if ((i and 1) != 0) ps0.m else ps
	return wv.c(ps1, l92.n)
}

fun offsetForPosition(l: Long, gp: gp4): Int {
	// p83.e(l) at or below zero gives 0, at or above gp.b.e gives the length of gp.a.a.i, and only
	// values strictly between these reach b.e(l).
	if (p83.e(l) <= 0.0f) {
		return 0
	}
	val e = p83.e(l)
	val b = gp.b
	if (e >= b.e) {
		return gp.a.a.i.length
	}
	return b.e(l)
}

fun getMessagingPreferences(context: Context): SharedPreferences {
	val applicationContext = context.applicationContext
	// The application context is preferred when present. Mode 0 is Context.MODE_PRIVATE, and the
	// name selects the preferences file that is opened.
	return (applicationContext ?: context).getSharedPreferences("com.google.firebase.messaging", 0)
}

fun getVolumeUpIcon(): mo1 {
	val b = volumeUpIcon
	if (b != null) {
		return b
	}
	// The calls on u run in a fixed order. They form three groups, each opened by u.X and closed
	// by u.q(), and u.j is then handed to lo1.a with ke before lo.b() builds the icon.
	val lo = lo1("AutoMirrored.Filled.VolumeUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
	val a1 = s25.a
	val ke = ke4(gb0.b)
	val u = u9(18)
	u.X(3.0f, 9.0f)
	u.h0(6.0f)
	u.S(4.0f)
	u.W(5.0f, 5.0f)
	u.V(12.0f, 4.0f)
	u.V(7.0f, 9.0f)
	u.V(3.0f, 9.0f)
	u.q()
	u.X(16.5f, 12.0f)
	u.u(0.0f, -1.77f, -1.02f, -3.29f, -2.5f, -4.03f)
	u.h0(8.05f)
	u.u(1.48f, -0.73f, 2.5f, -2.25f, 2.5f, -4.02f)
	u.q()
	u.X(14.0f, 3.23f)
	u.h0(2.06f)
	u.u(2.89f, 0.86f, 5.0f, 3.54f, 5.0f, 6.71f)
	u.b0(-2.11f, 5.85f, -5.0f, 6.71f)
	u.h0(2.06f)
	u.u(4.01f, -0.91f, 7.0f, -4.49f, 7.0f, -8.77f)
	u.b0(-2.99f, -7.86f, -7.0f, -8.77f)
	u.q()
	lo1.a(lo, u.j as ArrayList<*>, ke)
	val icon = lo.b()
	// The built icon is stored before returning, so every later call returns this same instance
	// without running the calls again.
	volumeUpIcon = icon
	return icon
}

fun scaleColorAlpha(f: Float, l: Long): Long {
	// Scaling applies only for a real factor below 1. NaN or any f of 1 or more returns l
	// unchanged. For f = 0.5, gb0.c(l) is halved before gb0.b combines it with l.
	if (!f.isNaN() && !(f >= 1.0f)) {
		return gb0.b(gb0.c(l) * f, l)
	}
	return l
}

suspend fun trimAndCheck(s: String, s1: String, ot1: suspend (String) -> Any?): Any {
	// A blank result, or one equal to the old name s after the same trim, returns
	// UnchangedName without calling ot1.
	val i = s1.trim()
	if (i.length == 0 || i == s.trim()) {
		return UnchangedName
	}
	// ot1 runs before ChangedName is built, so an exception from it propagates and no result is
	// returned. For example, s = " Notes " and s1 = "Notes  " give UnchangedName, while s1 = "
	// Ideas " calls ot1("Ideas") and returns ChangedName("Ideas").
	ot1(i)
	return ChangedName(i)
}

fun replaceArguments(eb: eb4, list: List<*>, cx: cx4): eb4 {
	// Four cases are checked in order: no arguments with unchanged attributes returns eb itself;
	// no arguments alone goes to eb.z0_2(cx); a g51 is rebuilt directly; anything else goes to
	// na0.J.
	if (list.isEmpty() && cx == eb.q0()) {
		return eb
	}
	if (list.isEmpty()) {
		return eb.z0_2(cx)
	}
	if (eb is g51) {
		val o = eb.o
		// Arrays.copyOf gives the new g51 its own array, so later writes to either object's o do
		// not reach the other. The g51 fields j, k, l and n are passed on as they are.
		return g51(eb.j, eb.k, eb.l, list, eb.n, Arrays.copyOf(o, o.size))
	}
	return na0.J(cx, eb.r0(), list, eb.s0())
}

fun replaceArgumentsOrKeep(z: z42, list: List<*>, wm1In: wm?, i: Int): z42? {
	var wm1 = wm1In
	// Bit 2 of i replaces the given wm1 with z's own annotations. For example, i = 2 with an empty
	// list makes the check below false and returns z.
	if ((i and 2) != 0) {
		wm1 = z.getAnnotations()
	}
	// && binds tighter than ||. z is rebuilt when the list is non-empty and not the very same
	// instance as z.o0(), or when wm1 is not the same instance as z's annotations. These are
	// identity checks, so an equal but distinct list still rebuilds.
	if (!list.isEmpty() && list !== z.o0() || wm1 !== z.getAnnotations()) {
		// An empty w71 is swapped for bl1.l before d94.s combines it with z.q0().
		val cx = d94.s(z.q0(), if (wm1 is w71 && wm1.isEmpty()) bl1.l else wm1)
		val v = z.u0()
		if (v is m91) {
			// For an m91, both v.j and v.k are rebuilt with the same list and cx, and na0.q joins
			// the two results. Any other kind of z.u0() ends in e0.f() and null.
			return na0.q(replaceArguments(v.j, list, cx), replaceArguments(v.k, list, cx))
		}
		if (v is eb4) {
			return replaceArguments(v, list, cx)
		}
		e0.f()
		return null
	}
	return z
}

fun replaceArgumentsWithDefaults(eb: eb4, list: List<*>?, cx: cx4?, i: Int): eb4 {
	// Bits 1 and 2 of i take eb's own arguments and attributes instead of list and cx. With a bit
	// clear, the given value must be non-null or !! throws. For example, i = 3 ignores both list
	// and cx, and i = 1 uses eb.o0() with the given cx.
	val args = if ((i and 1) != 0) eb.o0() else list
	val attributes = if ((i and 2) != 0) eb.q0() else cx
	return replaceArguments(eb, args!!, attributes!!)
}

fun toPixels(l: Long, f: Float, yr: yr0): Float {
	val b = zp4.b(l)
	val f1: Float
	// aq4.a on zp4.b(l) picks among two tag values, and any other tag returns NaN. With the first
	// tag, yr.o() at or below 1.05 (or NaN) returns yr.f0(l) directly. Above that, f is scaled by
	// zp4.c(l) / zp4.c(yr.n0(f)); for example, 14 / 7 with f = 20 gives 40.
	if (aq4.a(b, 4294967296L)) {
		if (!(yr.o() > 1.05)) {
			return yr.f0(l)
		}
		val n0 = yr.n0(f)
		f1 = zp4.c(l) / zp4.c(n0)
	} else {
		if (!aq4.a(b, 8589934592L)) {
			return Float.NaN
		}
		// With the second tag, zp4.c(l) multiplies f directly. For example, 1.5 with f = 16 gives
		// 24.
		f1 = zp4.c(l)
	}
	return f1 * f
}

// Retries the check while allowed, doubling the wait each round up to two minutes.
suspend fun pollUntilTrue(
	s: String,
	l: Long,
	h: () -> Boolean,
	it: suspend (String, Long) -> Boolean,
	iw: suspend (Long) -> Any?,
): Boolean {
	// With the cap below, the waits run 2000, 4000, 8000, 16000, 32000, 64000, then 120000 (128000
	// is capped) on every later round, so the delay cannot overflow.
	var delayMs = 2000L
	// h() is checked before every attempt, the first one included. If it is false at the start,
	// the function returns false without ever calling it.
	while (h()) {
		val z = try {
			it(s, l)
		} catch (e: CancellationException) {
			throw e
		} catch (e: Exception) {
			false
		}
		if (z) {
			return true
		}
		iw(delayMs)
		val doubled = delayMs * 2L
		delayMs = 120000L
		if (doubled <= 120000L) {
			delayMs = doubled
		}
	}
	return false
}

fun getStateLabel(ir: ConceptReviewState, ag: ag0): String? {
	val i: Int
	// The label depends on the enum's declaration order: ordinals 0, 1 and 2 map to the pending,
	// accepted and rejected strings. Any further ordinal goes through e0.f() and returns null, so
	// reordering ConceptReviewState changes the labels.
	when (ir.ordinal) {
		0 -> i = R.string.term_topic_state_pending
		1 -> i = R.string.term_topic_state_accepted
		2 -> i = R.string.term_topic_state_rejected
		else -> {
			e0.f()
			return null
		}
	}
	return g15.w(i, ag)
}

fun filterVisible(list: List<*>): ArrayList<Any?> {
	val list1 = ArrayList<Any?>()
	for (o in list) {
		// Every element is cast to SegmentEntity, so an element of another type fails the cast.
		// Order is kept, and a new list is returned even when nothing is hidden.
		if (!(o as SegmentEntity).hidden) {
			list1.add(o)
		}
	}
	return list1
}

fun applyColorSpan(spannable: Spannable, l: Long, i: Int, i1: Int) {
	// A value of 16L adds no span. Flag 33 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE, so text typed at
	// the end of [i, i1) takes on the color.
	if (l != 16L) {
		spannable.setSpan(ForegroundColorSpan(qq1.P(l)), i, i1, 33)
	}
}

fun applySizeSpan(spannable: Spannable, l: Long, yr: yr0, i: Int, i1: Int) {
	val b = zp4.b(l)
	// This uses the same two tags as toPixels. The first becomes an AbsoluteSizeSpan in pixels
	// (dip = false) from yr.f0(l) passed through el2.P, the second a RelativeSizeSpan of zp4.c(l),
	// and any other tag adds no span.
	if (aq4.a(b, 4294967296L)) {
		spannable.setSpan(AbsoluteSizeSpan(el2.P(yr.f0(l)), false), i, i1, 33)
		return
	}
	if (aq4.a(b, 8589934592L)) {
		spannable.setSpan(RelativeSizeSpan(zp4.c(l)), i, i1, 33)
	}
}

fun errorMessage(e: Throwable, context: Context): String {
	val s = (e as? TopicException)?.code
	// Only a TopicException carries a code. Any other throwable, a null code or an unknown code
	// falls through to the online-required message; for example, "term_topic_conflict" gives the
	// reload message.
	val i = when (s) {
		"bad_term_topic" -> R.string.bad_term_topic
		"term_topic_limit" -> R.string.term_topic_limit
		"term_topic_conflict" -> R.string.term_topic_conflict_reload
		else -> R.string.term_topic_online_required
	}
	return context.getString(i)
}

fun getLanguageName(s: String): String {
	// LanguageCatalog is asked only when LanguageCodes.nameOf returns null.
	return LanguageCodes.nameOf(s) ?: LanguageCatalog.nameOf(s)
}

fun withOutputLanguage(
	hs: MeetingEntity,
	wb: NoteType,
	s: String,
	s1: String,
	l: Long,
	s2: String,
	z: Boolean,
): MeetingEntity? {
	// An unsupported language fails at once with e0.r and null, before any column is read.
	if (OutputLanguages.isSupported(s)) {
		// wb's ordinal picks the JSON column that holds the per-language outputs: 0 is summary, 1
		// is notes and 2 is report.
		val s5: String?
		when (wb.ordinal) {
			0 -> s5 = hs.summaryOutputs
			1 -> s5 = hs.notesOutputs
			2 -> s5 = hs.reportOutputs
			else -> {
				e0.f()
				return null
			}
		}
		val map = ReportTemplates.parseOutputs(s5)
		// Only reports are capped. With three languages already stored, a fourth distinct one
		// fails, while rewriting one of the stored three still proceeds.
		if (wb == NoteType.REPORT && !map.containsKey(s) && map.size >= 3) {
			e0.r("report language limit")
			return null
		}
		// The text is cut to its first 262144 characters; shorter text passes unchanged.
		val s6 = s1.take(262144)
		var l1 = 0L
		// A negative time is stored as 0; for example, l = -5 gives 0.
		if (l >= 0L) {
			l1 = l
		}
		val builder = StringBuilder()
		val length = s2.length
		// Characters below U+0020 (tabs, newlines and other control characters) are removed before
		// take(40) is applied. For example, "a\tb\n" becomes "ab".
		for (i in 0 until length) {
			val charAt = s2[i]
			if (charAt >= ' ') {
				builder.append(charAt)
			}
		}
		val s7 = builder.toString().take(40)
		// put replaces any earlier note for the same language, and the whole map is serialized
		// again into s8.
		map.put(s, MeetingNote(s6, l1, s7, z))
		val s8 = ReportTemplates.toJson(map).toString()
		when (wb.ordinal) {
			// Each branch hands copyWith s6 as that type's text and s8 as that type's updated
			// outputs column, in different argument positions and with a different trailing mask
			// for each type.
			0 -> return MeetingEntity.copyWith(
				hs, null, null, null, null, null, false, 0L, null, null, null, s6, false, null, s8, null,
				null, null, null, false, 0L, -67117057, 1
			)
			1 -> return MeetingEntity.copyWith(
				hs, null, null, null, null, null, false, 0L, null, s6, null, null, false, null, null,
				s8, null, null, null, false, 0L, -134219777, 1
			)
			2 -> {
				// The report keeps its current language when that is supported; otherwise the
				// newly written language s becomes the report language.
				val s9 = hs.reportLanguage
				var s4: String? = null
				if (OutputLanguages.isSupported(s9)) {
					s4 = s9
				}
				return MeetingEntity.copyWith(
					hs, null, null, null, null, null, false, 0L, null, null, null, null, false,
					null, null, null, s6, s8, s4 ?: s, false, 0L, -1879048193, 1
				)
			}
			else -> {
				e0.f()
				return null
			}
		}
	}
	e0.r("invalid output language")
	return null
}

fun withCurrentTime(
	hs: MeetingEntity,
	wb: NoteType,
	s: String,
	s1: String,
	s2: String,
	z: Boolean,
): MeetingEntity? {
	// Identical to withOutputLanguage, with the wall-clock time in milliseconds as the timestamp.
	return withOutputLanguage(hs, wb, s, s1, System.currentTimeMillis(), s2, z)
}

// Replaces each "%s" in order; arguments left over are appended in brackets.
fun formatMessage(s: String, vararg os: Any?): String {
	@Suppress("UNCHECKED_CAST")
	val args = os as Array<Any?>
	for (i1 in args.indices) {
		val o = args[i1]
		val s1: String
		if (o == null) {
			s1 = "null"
		} else {
			s1 = try {
				// A toString that throws is logged at WARNING under the Strings logger name. Its
				// slot then gets text built by kl.i from s2, which is the class name plus the
				// identity hash in hex, and the exception's class name.
				o.toString()
			} catch (e: Exception) {
				val s2 = kl.h(o.javaClass.name, "@", Integer.toHexString(System.identityHashCode(o)))
				Logger.getLogger("com.google.common.base.Strings")
					.logp(
						Level.WARNING, "com.google.common.base.Strings", "lenientToString",
						"Exception during lenientFormat for " + s2, e
					)
				kl.i("<", s2, " threw ", e.javaClass.name, ">")
			}
		}
		args[i1] = s1
	}
	// The capacity guess allows 16 characters per argument on top of the template.
	val builder = StringBuilder(s.length + args.size * 16)
	var i = 0
	var i2 = 0
	// For example, ("a=%s b=%s", 1) gives "a=1 b=%s", because an unmatched placeholder stays
	// literal, and ("x=%s", 1, 2, 3) gives "x=1 [2, 3]".
	while (i < args.size) {
		val indexOf = s.indexOf("%s", i2)
		if (indexOf == -1) {
			break
		}
		builder.append(s, i2, indexOf)
		builder.append(args[i])
		i++
		i2 = indexOf + 2
	}
	// The template text after the last substituted placeholder is always appended, even when no
	// placeholder matched.
	builder.append(s, i2, s.length)
	if (i < args.size) {
		builder.append(" [")
		builder.append(args[i])
		for (i3 in i + 1 until args.size) {
			builder.append(", ")
			builder.append(args[i3])
		}
		builder.append(']')
	}
	return builder.toString()
}

fun RecognitionFormItem(hr: RecognitionForm, zf: zf1, ag: ag0, i: Int) {
	ag.X(533512114)
	// Each argument contributes a pair of bits: 4 or 2 for hr, 32 or 16 for zf. Under mask 0x13,
	// the value 18 needs both lower values and bit 0 of i clear; only then, with ag.B() true, is
	// the body skipped.
	val i1 = i or (if (ag.h(hr)) 4 else 2) or (if (ag.h(zf)) 32 else 16)
	if ((i1 and 0x13) == 18 && ag.B()) {
		ag.P()
	} else {
		val b = hr.language
		val s = LanguageCodes.nameOf(b)
		dp4.b(
			g15.x(R.string.term_topic_recognition_form, arrayOf<Any?>(s ?: LanguageCatalog.nameOf(b)), ag), null, 0L, 0L,
			null, 0L, null, 0L, 0, false, 0, 0, (ag.k(bz4.a) as zy4).i, ag, 0, 0, 65534
		)
		val c1 = hr.sourceTerm
		val a1 = androidx.compose.foundation.layout.d.a
		val i2 = i1 and 0x70
		val i3 = i1 and 0xe
		// A callback is rebuilt when zf's flag was 32, when hr's flag was 4, or when ag.h(hr) is
		// true here. The last constructor argument, 0 to 3, differs for the source term, the
		// terms, the state and the enabled switch.
		val i5 = (if (i2 == 32) 1 else 0) or (if (i3 != 4 && !ag.h(hr)) 0 else 1)
		var o = ag.K()
		val a2 = vf0.a
		if (i5 != 0 || o === a2) {
			o = RecognitionFormCallback(zf, hr, 0)
			ag.f0(o)
		}
		tb3.a(
			c1, o as zf1, a1, false, null, TermTopicComposables.recognitionSourceLabel, null, null, null, false, null, null,
			null, false, 0, 0, null, null, ag, 1573248, 0, 8388536
		)
		// hr.terms are passed to ab0.V0 with "\n" as separator.
		val s1 = ab0.V0(hr.terms, "\n", null, null, null, 62)
		val i6 = (if (i2 == 32) 1 else 0) or (if (i3 != 4 && !ag.h(hr)) 0 else 1)
		var o1 = ag.K()
		if (i6 != 0 || o1 === a2) {
			o1 = RecognitionFormCallback(zf, hr, 1)
			ag.f0(o1)
		}
		tb3.a(
			s1, o1 as zf1, a1, false, null, TermTopicComposables.recognitionTermsLabel, null, null, null, false, null, null,
			null, false, 0, 0, null, null, ag, 1573248, 0, 8388536
		)
		val f = hr.state
		val i9 = (if (i2 == 32) 1 else 0) or (if (i3 != 4 && !ag.h(hr)) 0 else 1)
		var o2 = ag.K()
		if (i9 != 0 || o2 === a2) {
			o2 = RecognitionFormCallback(zf, hr, 2)
			ag.f0(o2)
		}
		TopicStateText(f, o2 as zf1, ag, 0)
		val u = n10.u
		val t = s04.b(oo2.b_2, u, ag, 48)
		val i10 = ag.P
		val tf = ag.m()
		val vy = u95.D(ag, sy2.a)
		val b1 = rf0.b
		// ag.Z() opens a group that ag.p(true) closes at the end of this branch. The branch on
		// ag.O between them and the d94.t calls must keep this order, the same as in the other row
		// and column bodies in this file.
		ag.Z()
		if (ag.O) {
			ag.l(b1)
		} else {
			ag.i0()
		}
		d94.t(ag, rf0.f, t)
		d94.t(ag, rf0.e, tf)
		val g = rf0.g
		if (ag.O || ag.K() != i10) {
			kl.r(i10, ag, i10, g)
		}
		d94.t(ag, rf0.d, vy)
		dp4.b(
			g15.w(R.string.enable, ag), LayoutWeightElement(1.0f, true), 0L, 0L, null, 0L, null, 0L, 0, false,
			0, 0, null, ag, 0, 0, 131068
		)
		val e = hr.enabled
		// This is the same test as the earlier callbacks use, written the other way round.
		val i11 = (if (i2 == 32) 1 else 0) or (if (i3 == 4 || ag.h(hr)) 1 else 0)
		var o4 = ag.K()
		if (i11 != 0 || o4 === a2) {
			o4 = RecognitionFormCallback(zf, hr, 3)
			ag.f0(o4)
		}
		androidx.compose.material3.a.a(e, o4 as zf1, null, false, null, ag, 0, 124)
		ag.p(true)
	}
	val sr = ag.t()
	if (sr != null) {
		// Index 20 and the same hr, zf and i are kept in the lambda, so it repeats this call with
		// unchanged arguments.
		sr.d = ArgsLambda(hr, zf, i, 20)
	}
}

fun LanguageChipRow(s: String, set: Set<*>, of: of1, ag: ag0, i: Int) {
	ag.X(2063675761)
	// Under mask 0x93, the value 146 needs s's flag at 2, set's flag at 16 and bit 7 (128). of
	// adds no flag of its own here, so bit 7 can only come from i.
	if (((i or (if (ag.f(s)) 4 else 2) or (if (ag.f(set)) 32 else 16)) and 0x93) == 146 && ag.B()) {
		ag.P()
	} else {
		vx4.g(
			of, androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.a, 48.0f, 0.0f, 2),
			false, null, null, null, null, vx4.e0(89599459, LanguageButtonContent(7, set, s), ag), ag, 805306422, 508
		)
	}
	val sr = ag.t()
	if (sr != null) {
		sr.d = RestartLambda(s, set, of, i, 17)
	}
}

fun MappingDirectionRow(bt: TopicTermMapping, zf: zf1, ag: ag0, i: Int) {
	ag.X(609452342)
	// bt is checked with ag.f while zf is checked with ag.h. The skip test is the same 0x13/18
	// rule as in RecognitionFormItem.
	val i1 = i or (if (ag.f(bt)) 4 else 2) or (if (ag.h(zf)) 32 else 16)
	if ((i1 and 0x13) == 18 && ag.B()) {
		ag.P()
	} else {
		val b = bt.sourceLanguage
		val s = LanguageCodes.nameOf(b)
		// Each language name tries LanguageCodes first and LanguageCatalog only on null, as
		// getLanguageName does.
		val s1 = s ?: LanguageCatalog.nameOf(b)
		val d1 = bt.targetLanguage
		val s2 = LanguageCodes.nameOf(d1)
		dp4.b(
			g15.x(R.string.term_topic_mapping_direction, arrayOf<Any?>(s1, s2 ?: LanguageCatalog.nameOf(d1)), ag), null,
			0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (ag.k(bz4.a) as zy4).i, ag, 0, 0, 65534
		)
		val c1 = bt.sourceTerm
		val a1 = androidx.compose.foundation.layout.d.a
		val i2 = i1 and 0x70
		val i3 = i1 and 0xe
		// Unlike RecognitionFormItem, only the flag bits decide the rebuild here. Callback indices
		// 0, 1 and 2 serve the source term, the target term and the state.
		val i5 = (if (i2 == 32) 1 else 0) or (if (i3 != 4) 0 else 1)
		var o = ag.K()
		val a2 = vf0.a
		if (i5 != 0 || o === a2) {
			o = MappingCallback(zf, bt, 0)
			ag.f0(o)
		}
		tb3.a(
			c1, o as zf1, a1, false, null, TermTopicComposables.mappingSourceLabel, null, null, null, false, null, null,
			null, false, 0, 0, null, null, ag, 1573248, 0, 8388536
		)
		val e = bt.targetTerm
		val i6 = (if (i2 == 32) 1 else 0) or (if (i3 != 4) 0 else 1)
		var o1 = ag.K()
		if (i6 != 0 || o1 === a2) {
			o1 = MappingCallback(zf, bt, 1)
			ag.f0(o1)
		}
		tb3.a(
			e, o1 as zf1, a1, false, null, TermTopicComposables.mappingTargetLabel, null, null, null, false, null, null,
			null, false, 0, 0, null, null, ag, 1573248, 0, 8388536
		)
		val f = bt.state
		val i9 = (if (i2 == 32) 1 else 0) or (if (i3 != 4) 0 else 1)
		var o2 = ag.K()
		if (i9 != 0 || o2 === a2) {
			o2 = MappingCallback(zf, bt, 2)
			ag.f0(o2)
		}
		TopicStateText(f, o2 as zf1, ag, 0)
	}
	val sr = ag.t()
	if (sr != null) {
		sr.d = ArgsLambda(bt, zf, i, 21)
	}
}

fun ReferralRewardDialog(i: Int, ag: ag0) {
	val q = rg3.q
	val a1 = BalanceUnlimited
	val a2 = BalanceLoading
	val a3 = vf0.a
	ag.X(-1820283604)
	// The body runs when i is non-zero or ag.B() is false; otherwise ag.P() is called and the body
	// is skipped.
	if (i != 0 || !ag.B()) {
		var o = ag.K()
		if (o === a3) {
			o = AppLocator.app()
			ag.f0(o)
		}
		val app1 = o as GaldaRioApp
		val context = ag.k(AndroidCompositionLocals_androidKt.b) as Context
		var o1 = ag.K()
		if (o1 === a3) {
			// Objects.requireNonNull throws if the application context is null. The notifier is
			// built once and then reused from the slot.
			o1 = ReferralNotifier(Objects.requireNonNull(context.applicationContext))
			ag.f0(o1)
		}
		val mt = o1 as ReferralNotifier
		val o2 = ag.K()
		val i1 = ((if (o2 === a3) ie1.e(wz3.J(ag), ag) else o2) as ng0).i
		// These four holders follow the user id, the balance update time, the pending reward id
		// and the visibility flag.
		val t = yy2.E(app1.account().userId, ag)
		val bg = yy2.E(app1.account().balanceUpdatedAt, ag)
		val t1 = yy2.E(PendingReferral.rewardId, ag)
		val t2 = yy2.E(ReferralVisibility.visible, ag)
		var o4 = ag.K()
		if (o4 === a3) {
			// t3 holds the fetched ReferralRewards and starts as null.
			o4 = f15.E(null, q)
			ag.f0(o4)
		}
		val t3 = o4 as t13
		val value = t.getValue() as String?
		val longValue = (bg.getValue() as Number).toLong()
		val f = ag.f(value)
		// The set of claimed reward ids in t5 is rebuilt from m21.i whenever the user id or the
		// balance time reports a change, so earlier claims from this dialog are not carried across
		// accounts.
		val z = ag.e(longValue) or f
		var o5 = ag.K()
		if (z || o5 === a3) {
			o5 = f15.E(m21.i, q)
			ag.f0(o5)
		}
		val t5 = o5 as t13
		var o6 = ag.K()
		if (o6 === a3) {
			o6 = j23()
			ag.f0(o6)
		}
		val h = o6 as h23
		val value1 = t.getValue() as String?
		val z1 = ag.f(t) or ag.h(h) or ag.h(app1) or ag.h(mt)
		var o7 = ag.K()
		if (z1 || o7 === a3) {
			// Both RewardsEffectBlock instances are keyed on the current user id. They take the
			// same holders in different argument orders, and each is rebuilt when t, h, app1 or mt
			// reports a change.
			o7 = RewardsEffectBlock(t3, t, h, app1, mt, null)
			ag.f0(o7)
		}
		wz3.g(ag, o7 as dg1, value1)
		val value2 = t.getValue() as String?
		val z2 = ag.f(t) or ag.h(h) or ag.h(app1) or ag.h(mt)
		var o8 = ag.K()
		if (z2 || o8 === a3) {
			val ft = RewardsEffectBlock(t, h, app1, t3, mt, null)
			ag.f0(ft)
			o8 = ft
		}
		wz3.g(ag, o8 as dg1, value2)
		val value3 = t.getValue() as String?
		val value4 = t1.getValue() as String?
		val value5 = t2.getValue() as Boolean
		val z3 = ag.f(t) or ag.f(t2) or ag.f(t1) or ag.h(h) or ag.h(app1) or ag.h(mt)
		var o9 = ag.K()
		if (z3 || o9 === a3) {
			// This block is keyed on the user id, the pending reward id and the visibility flag
			// together.
			o9 = PendingRewardEffectBlock(t, t2, t1, h, app1, t3, mt, null)
			ag.f0(o9)
		}
		wz3.i(value3, value4, value5, o9 as dg1, ag)
		val value6 = t3.getValue() as ReferralRewards?
		val value7 = t1.getValue() as String?
		val f1 = ag.f(t1)
		var o10 = ag.K()
		if (f1 || o10 === a3) {
			// The lookup is keyed on the fetched rewards and the pending id, and is rebuilt only
			// when t1 reports a change.
			o10 = RewardLookupBlock(t1, t3, null, 13)
			ag.f0(o10)
		}
		wz3.h(value6, value7, o10 as dg1, ag)
		val value8 = t3.getValue() as ReferralRewards?
		val value9 = t1.getValue() as String?
		@Suppress("UNCHECKED_CAST")
		val value10 = t5.getValue() as Set<String>
		var i2: PendingReward? = null
		if (value8 != null) {
			@Suppress("UNCHECKED_CAST")
			val a4 = value8.details.rewards as Iterable<Reward>
			// A linked reward is preferred; otherwise the first reward not yet claimed.
			val i3 = if (value9 != null) {
				// For example, with rewards A and B and A already claimed, no pending id picks B,
				// while a pending id of A picks nothing and the dialog is not shown.
				a4.firstOrNull { it.id == value9 && !value10.contains(it.id) }
			} else {
				a4.firstOrNull { !value10.contains(it.id) }
			}
			if (i3 != null) {
				i2 = PendingReward(value8, i3)
			}
		}
		// A candidate is dropped when the account does not accept the rewards it came from.
		if (i2 != null && !app1.account().accepts(i2.rewards)) {
			i2 = null
		}
		if (i2 == null) {
			// This early return stores index 3 in its restart lambda and skips the index 4 store
			// at the end.
			val sr = ag.t()
			if (sr != null) {
				sr.d = DialogRestartLambda(i, 3)
			}
			return
		}
		val b = i2.reward
		val f2 = ag.f(b.id)
		var o11 = ag.K()
		if (f2 || o11 === a3) {
			// The claiming flag is recreated as false for each new reward id and handed to the
			// claim action.
			o11 = f15.E(false, q)
			ag.f0(o11)
		}
		val t6 = o11 as t13
		val b1 = i2.rewards.details.quota
		val a4 = b1.remaining
		val o12: Any
		// A finite quota shows the remaining amount, with negatives clamped to 0 (for example, -30
		// shows 0). An unlimited quota or a missing amount shows the unlimited text.
		if (!b1.unlimited && a4 != null) {
			val longValue1 = a4
			o12 = BalanceAmount(if (longValue1 < 0L) 0L else longValue1)
		} else {
			o12 = a1
		}
		val s: String
		if (o12 == a2) {
			s = ie1.j(ag, -1240703142, R.string.balance_loading_short, ag, false)
		} else if (o12 == a1) {
			s = ie1.j(ag, -1240700268, R.string.hours_unlimited, ag, false)
		} else {
			if (o12 !is BalanceAmount) {
				ag.V(-1240704988)
				ag.p(false)
				e0.f()
				return
			}
			ag.V(-1240697585)
			ag.p(false)
			s = DurationText.hours(o12.amount)
		}
		val f3 = b.reason
		// "reward_restored" gives the generic reason. Otherwise, a reason of "friend_purchased" or
		// a kind of "purchase" gives the purchase reason, and anything else gives the try reason;
		// for example, reason "other" with kind "purchase" gives purchase.
		val s1 = g15.w(
			if (f3 == "reward_restored") R.string.referral_reward_reason_generic
			else if (f3 != "friend_purchased" && b.kind != "purchase") R.string.referral_reward_reason_try
			else R.string.referral_reward_reason_purchase, ag
		)
		val z4 = ag.f(t6) or ag.h(i2) or ag.f(t5) or ag.h(b) or ag.h(mt) or ag.h(i1) or ag.h(app1) or ag.h(h)
		var o13 = ag.K()
		if (z4 || o13 === a3) {
			o13 = ClaimRewardAction(i2, b, mt, i1, t6, t5, t3, app1, h, 0)
			ag.f0(o13)
		}
		qq1.a(
			o13 as of1, vx4.e0(698727908, RewardDialogButtons(b, i1, t6, t5, t3, h, mt, i2, app1), ag),
			null, null, dp3.k, vx4.e0(-123004353, ContentLambda(context, b, s1, s, 6, false), ag), null,
			0L, 0L, 0L, 0L, null, ag, 1769520, 16284
		)
	} else {
		ag.P()
	}
	val sr = ag.t()
	if (sr != null) {
		sr.d = DialogRestartLambda(i, 4)
	}
}

fun claimReferralReward(
	i: Reward,
	zi: zi0,
	t: t13,
	t1: t13,
	t2: t13,
	h: h23,
	mt: ReferralNotifier,
	i1: PendingReward,
	app1: GaldaRioApp,
) {
	// The flag is set before any other step, so a second call while this one's launched work is
	// pending returns at this check. Nothing here sets it back to false.
	if (t.getValue() as Boolean) {
		return
	}
	t.setValue(true)
	val value = t1.getValue() as Set<*>
	val a1 = i.id
	// The id is added to the claimed set through d94.p before the pending id is cleared. This
	// hides the reward locally even if the launched work fails.
	t1.setValue(d94.p(value, a1))
	t2.setValue(null)
	PendingReferral.rewardId.i(a1, null)
	val a2 = mt.context
	// The cancel call takes the reward id and 2901.
	g73(a2).b.cancel(a1, 2901)
	// The claim itself runs in the LaunchBlock started on zi, so this function returns before that
	// work ends.
	ks1.I0(zi, null, null, LaunchBlock(i, i1, app1, h, t2, mt, null, 7), 3)
}

suspend fun refreshTopicSuspend(m: h23, i: GaldaRioApp, j: t13, k: ReferralNotifier, l: String?) {
	// m.b() is paired with m.f(null) in finally. Every exit after it, including the stale return,
	// a swallowed error and a rethrown cancellation, reaches that call.
	m.b()
	try {
		try {
			val l4 = xo0.j0(FetchRewardsBlock(i, l, null, 7), RetryBlock(2, null, 1)) as ReferralRewards?
			// The pending reward changed meanwhile; this result is stale.
			if (l != null && PendingReferral.rewardId.getValue() != l) {
				return
			}
			// A result is kept only when it is non-null and accepted by the account; otherwise the
			// holder is set to null.
			j.setValue(if (l4 == null || !i.account().accepts(l4)) null else l4)
			val value = j.getValue() as ReferralRewards?
			if (value != null) {
				val c1 = value.details
				val a1 = c1.rewards
				val b = c1.quota
				@Suppress("UNCHECKED_CAST")
				for (i2 in a1 as Iterable<Reward>) {
					k.notifyReward(i2, b)
				}
			}
		} catch (l2: HttpStatusException) {
			// A 404 clears the pending id and the rewards only when an id was asked for. Other
			// HTTP codes, and any other exception, leave the holders as they were.
			if (l != null && l2.code == 404) {
				PendingReferral.rewardId.i(l, null)
				j.setValue(null)
			}
		} catch (e: CancellationException) {
			throw e
		} catch (e1: Exception) {
		}
	} finally {
		m.f(null)
	}
}

fun TopicStateText(ir: ConceptReviewState, zf: zf1, ag: ag0, i: Int) {
	ag.X(1375065906)
	var i1 = (if (ag.d(ir.ordinal)) 4 else 2) or i
	// zf's flag is computed only when the caller left bits 0x30 of i at zero; the callers in this
	// file pass 0.
	if ((i and 0x30) == 0) {
		i1 = i1 or (if (ag.h(zf)) 32 else 16)
	}
	if ((i1 and 0x13) == 18 && ag.B()) {
		ag.P()
	} else {
		// The state lambda is rebuilt when zf's flag was 32 or the ordinal's flag was 4.
		val i2 = (if ((i1 and 0x70) == 32) 1 else 0) or (if ((i1 and 0xe) == 4) 1 else 0)
		var o = ag.K()
		if (i2 != 0 || o === vf0.a) {
			o = BoundLambda(zf, 29, ir)
			ag.f0(o)
		}
		vx4.g(
			o as of1, androidx.compose.foundation.layout.d.h(sy2.a, 48.0f, 0.0f, 2), false, null, null, null, null,
			vx4.e0(-599010396, StateLabelContent(16, ir), ag), ag, 805306416, 508
		)
	}
	val sr = ag.t()
	if (sr != null) {
		sr.d = StateButtonRestartLambda(ir, zf, i)
	}
}

fun TopicStateHost(vy: vy2, de: de0, ag: ag0, i: Int) {
	var vy1 = vy
	ag.X(-1075498320)
	// i or 6 always sets bit 1, so skipping needs i to carry bit 4 (16) with bit 0 clear, and
	// ag.B() true.
	if (((i or 6) and 0x13) == 18 && ag.B()) {
		ag.P()
	} else {
		var o = ag.K()
		val a1 = vf0.a
		if (o === a1) {
			o = f15.E(null, rg3.q)
			ag.f0(o)
		}
		val t = o as t13
		// t starts as null; ng(t, 4) is built once and passed as the callback that TopicContent
		// receives with the value of t.
		val value = t.getValue() as k64?
		var o1 = ag.K()
		if (o1 === a1) {
			o1 = ng(t, 4)
			ag.f0(o1)
		}
		TopicContent(value, o1 as zf1, de, ag, 3462)
		// Once the body has run, the stored lambda receives sy2.a rather than the passed vy; when
		// the body is skipped, it keeps vy.
		vy1 = sy2.a
	}
	val sr = ag.t()
	if (sr != null) {
		sr.d = uc(vy1, de, i, 2)
	}
}

fun TopicContent(k: k64?, zf: zf1, de: de0, ag: ag0, i: Int) {
	ag.X(2078139907)
	var i1: Int
	// Each flag is computed only when the caller left its bits at zero. TopicStateHost passes 3462
	// (0xD86, bits 1, 2, 7, 8, 10 and 11), so only k is checked here. The skip then needs k's flag
	// at 16, which gives 2 + 16 + 128 + 1024 = 1170 under mask 0x493.
	if ((i and 6) == 0) {
		i1 = (if (ag.f(sy2.a)) 4 else 2) or i
	} else {
		i1 = i
	}
	if ((i and 0x30) == 0) {
		i1 = i1 or (if (ag.f(k)) 32 else 16)
	}
	if ((i and 0x180) == 0) {
		i1 = i1 or (if (ag.h(zf)) 256 else 128)
	}
	if (((if ((i and 0xc00) == 0) i1 or (if (ag.h(de)) 2048 else 1024) else i1) and 0x493) == 1170 && ag.B()) {
		ag.P()
	} else {
		val m = f15.P(arrayOf<Any?>(), m74.l, gz3.p, ag, 3072, 4) as m74
		var o = ag.K()
		val a1 = vf0.a
		if (o === a1) {
			// The i74 is created once. Its fields e, f, g and d, and the value from m(k), are
			// assigned again on every run of the body, so they follow the current arguments.
			o = i74(m)
			ag.f0(o)
		}
		val i2 = o as i74
		i2.e = ag.k(mg0.j) as uk1
		i2.f = ag.k(mg0.d) as t90
		i2.g = ag.k(mg0.o) as xp4
		i2.d = hy2(i2, 12, zf)
		i2.m(k)
		dp3.l(i2, vx4.e0(-123806316, og(m, i2, de), ag), ag, 48)
		val h = ag.h(i2)
		var o1 = ag.K()
		if (h || o1 === a1) {
			// q64 is rebuilt when ag.h reports a change for the i74.
			o1 = q64(i2, 0)
			ag.f0(o1)
		}
		wz3.d(i2, o1 as zf1, ag)
	}
	val sr = ag.t()
	if (sr != null) {
		sr.d = fh(k, zf, de, i)
	}
}

fun ScaffoldContainer(vy: vy2, de: de0, ag: ag0, i: Int) {
	ag.X(-2105228848)
	// The skip rule is the same as elsewhere: vy's flag at 2, bit 4 from i and bit 0 clear.
	if ((((if (ag.f(vy)) 4 else 2) or i) and 0x13) == 18 && ag.B()) {
		ag.P()
	} else {
		val i1 = ih.i
		val i2 = ag.P
		val tf = ag.m()
		val vy1 = u95.D(ag, vy)
		val b = rf0.b
		ag.Z()
		if (ag.O) {
			ag.l(b)
		} else {
			ag.i0()
		}
		d94.t(ag, rf0.f, i1)
		d94.t(ag, rf0.e, tf)
		val g = rf0.g
		if (ag.O || ag.K() != i2) {
			kl.r(i2, ag, i2, g)
		}
		d94.t(ag, rf0.d, vy1)
		// The content lambda runs between ag.Z() and ag.p(true), with 6 as its int argument.
		de.invoke(ag, 6)
		ag.p(true)
	}
	val sr = ag.t()
	if (sr != null) {
		sr.d = uc(vy, de, i, 3)
	}
}

fun TopicLists(
	set: Set<String>,
	list: ArrayList<TopicTermConcept>,
	zf: zf1,
	tr: TopicAction,
	ur: ConceptsAction,
	ur1: ConceptsAction,
	ag: ag0,
	i: Int,
) {
	ag.X(-2106291213)
	// Six arguments contribute a flag pair each. Under mask 0x12493, 74898 is the sum of the lower
	// values 2, 16, 128, 1024, 8192 and 65536, meaning no argument reported a change.
	val i1 = i or (if (ag.f(set)) 4 else 2) or (if (ag.f(list)) 32 else 16) or (if (ag.h(zf)) 256 else 128) or
		(if (ag.h(tr)) 2048 else 1024) or (if (ag.h(ur)) 16384 else 8192) or (if (ag.h(ur1)) 131072 else 65536)
	if ((0x12493 and i1) == 74898 && ag.B()) {
		ag.P()
	} else {
		// For example, list [a pending, b accepted, c accepted] with set {b, c, x} gives selected
		// ids [b, c] and accepted ids [b, c]. x is ignored because it is not in list, and the
		// order follows list, not set.
		val list1 = list.map { it.id }
		val list2 = list1.filter { set.contains(it) }
		val list3 = list.filter { set.contains(it.id) && it.state == ConceptReviewState.ACCEPTED }
		val list4 = list3.map { it.id }
		val wb = ub0.a(br(4.0f), n10.w, ag, 6)
		val i2 = ag.P
		val tf = ag.m()
		val vy = u95.D(ag, sy2.a)
		val b = rf0.b
		ag.Z()
		if (ag.O) {
			ag.l(b)
		} else {
			ag.i0()
		}
		d94.t(ag, rf0.f, wb)
		d94.t(ag, rf0.e, tf)
		val g = rf0.g
		if (ag.O || ag.K() != i2) {
			kl.r(i2, ag, i2, g)
		}
		d94.t(ag, rf0.d, vy)
		val i3 = i1 and 0x380
		// The select-all lambda is rebuilt when list's flag was 32 or zf's flag was 256.
		val i5 = (if ((i1 and 0x70) != 32) 0 else 1) or (if (i3 == 256) 1 else 0)
		var o = ag.K()
		val a1 = vf0.a
		if (i5 != 0 || o === a1) {
			o = BoundLambda(zf, 26, list)
			ag.f0(o)
		}
		val of = o as of1
		val a2 = androidx.compose.foundation.layout.d.a
		vx4.i(
			of, androidx.compose.foundation.layout.d.h(a2, 48.0f, 0.0f, 2), false, null, null, null,
			TermTopicComposables.selectAllContent, ag, 805306416, 508
		)
		val i6 = if (i3 == 256) 1 else 0
		var o1 = ag.K()
		if (i6 != 0 || o1 === a1) {
			o1 = ClearSelectionAction(zf, 0)
			ag.f0(o1)
		}
		vx4.i(
			o1 as of1, androidx.compose.foundation.layout.d.h(a2, 48.0f, 0.0f, 2), false, null, null, null,
			TermTopicComposables.clearSelectionContent, ag, 805306416, 508
		)
		// Accept and reject are enabled with one or more selected ids, merge with two or more, and
		// apply with at least one selected accepted id.
		val z = !list2.isEmpty()
		val vy1 = androidx.compose.foundation.layout.d.h(a2, 48.0f, 0.0f, 2)
		val i9 = i1 and 0x1c00
		val z1 = (i9 == 2048) or ag.h(list2)
		var o2 = ag.K()
		if (z1 || o2 === a1) {
			o2 = SelectionAction(tr, list2, 0)
			ag.f0(o2)
		}
		val of2 = o2 as of1
		val z2 = false
		vx4.i(of2, vy1, z, null, null, null, TermTopicComposables.acceptSelectedContent, ag, 805306416, 504)
		val z3 = !list2.isEmpty()
		val vy3 = androidx.compose.foundation.layout.d.h(a2, 48.0f, 0.0f, 2)
		val z4 = (i9 == 2048) or ag.h(list2)
		var o4 = ag.K()
		if (z4 || o4 === a1) {
			o4 = SelectionAction(tr, list2, 1)
			ag.f0(o4)
		}
		vx4.i(o4 as of1, vy3, z3, null, null, null, TermTopicComposables.rejectSelectedContent, ag, 805306416, 504)
		val z5 = list2.size >= 2
		val vy4 = androidx.compose.foundation.layout.d.h(a2, 48.0f, 0.0f, 2)
		val z6 = ((0xe000 and i1) == 16384) or ag.h(list2)
		var o5 = ag.K()
		if (z6 || o5 === a1) {
			o5 = BoundLambda(ur, 27, list2)
			ag.f0(o5)
		}
		vx4.i(o5 as of1, vy4, z5, null, null, null, TermTopicComposables.mergeSelectedContent, ag, 805306416, 504)
		val z7 = !list4.isEmpty()
		val vy5 = androidx.compose.foundation.layout.d.h(a2, 48.0f, 0.0f, 2)
		val z8 = (if ((0x70000 and i1) == 131072) true else z2) or ag.h(list4)
		var o6 = ag.K()
		if (z8 || o6 === a1) {
			o6 = BoundLambda(ur1, 28, list4)
			ag.f0(o6)
		}
		vx4.i(o6 as of1, vy5, z7, null, null, null, TermTopicComposables.applyAcceptedContent, ag, 805306416, 504)
		ag.p(true)
	}
	val sr = ag.t()
	if (sr != null) {
		sr.d = GroupLambda(set, list, zf, tr, ur, ur1, i, 5)
	}
}

fun CandidateItem(
	at: TopicTermConcept,
	i: Int,
	z: Boolean,
	zf: zf1,
	ws: CandidateCallback,
	ws1: CandidateCallback,
	of: of1,
	ws2: CandidateCallback,
	xs: CandidateToggle,
	z1: Boolean,
	z2: Boolean,
	ag: ag0,
	i1: Int,
) {
	ag.X(-1035308491)
	// Ten arguments set flag pairs here, and z2 is checked on its own into i3 as 4 or 2. 306783378
	// is the sum of every lower value, so the body is skipped only when nothing, z2 included,
	// reported a change.
	val i2 = i1 or (if (ag.f(at)) 4 else 2) or (if (ag.d(i)) 32 else 16) or (if (ag.g(z)) 256 else 128) or
		(if (ag.h(zf)) 2048 else 1024) or (if (ag.h(ws)) 16384 else 8192) or (if (ag.h(ws1)) 131072 else 65536) or
		(if (ag.h(of)) 1048576 else 524288) or (if (ag.h(ws2)) 8388608 else 4194304) or
		(if (ag.h(xs)) 67108864 else 33554432) or (if (ag.g(z1)) 536870912 else 268435456)
	val i3 = if (!ag.g(z2)) 2 else 4
	if ((i2 and 0x12492493) == 306783378 && (i3 and 3) == 2 && ag.B()) {
		ag.P()
	} else {
		// The visible title carries the candidate's index i as its format argument.
		val s = g15.x(R.string.term_topic_select_candidate, arrayOf<Any?>(i), ag)
		vx4.c(
			androidx.compose.foundation.layout.d.a, null, null, null, null,
			vx4.e0(-1339878653, CandidateCardContent(at, z, zf, s, ws, ws1, of, ws2, xs, z1, z2), ag), ag, 196614, 30
		)
	}
	val sr = ag.t()
	if (sr != null) {
		sr.d = CandidateRestartLambda(at, i, z, zf, ws, ws1, of, ws2, xs, z1, z2, i1)
	}
}

fun CandidateEditDialog(at: TopicTermConcept, of: of1, ww: CandidateSaveAction, ag: ag0, i: Int) {
	val q = rg3.q
	ag.X(-1975421894)
	// Under mask 0x93, of is not checked, so bit 4 comes from i. The call here passes 48, which
	// sets it, so the skip needs at's flag at 2 and ww's at 128.
	if (((i or (if (ag.f(at)) 4 else 2) or (if (ag.h(ww)) 256 else 128)) and 0x93) == 146 && ag.B()) {
		ag.P()
	} else {
		var o = ag.K()
		val a1 = vf0.a
		if (o === a1) {
			// The four holders read at's state, term, translation and note only when they are
			// first created. Later changes to at do not reset edits made in this dialog.
			o = f15.E(at.state, q)
			ag.f0(o)
		}
		val t = o as t13
		var o1 = ag.K()
		if (o1 === a1) {
			o1 = f15.E(at.term, q)
			ag.f0(o1)
		}
		val t1 = o1 as t13
		var o2 = ag.K()
		if (o2 === a1) {
			o2 = f15.E(at.translation, q)
			ag.f0(o2)
		}
		val t2 = o2 as t13
		var o4 = ag.K()
		if (o4 === a1) {
			o4 = f15.E(at.note, q)
			ag.f0(o4)
		}
		val t3 = o4 as t13
		qq1.a(
			of, vx4.e0(1806676098, GroupLambda(ww, at, t, t1, t2, t3, 6), ag), null,
			vx4.e0(1261803524, DismissButtonContent(23, of), ag), TermTopicComposables.editCandidateTitle,
			vx4.e0(444494663, CandidateFormContent(t, t1, t2, t3, 3), ag),
			null, 0L, 0L, 0L, 0L, null, ag, 1772598, 16276
		)
	}
	val sr = ag.t()
	if (sr != null) {
		sr.d = RestartLambda(at, of, ww, i, 22)
	}
}

fun TermTopicScreen(of: of1, zf: zf1, ag: ag0, i: Int) {
	val q = rg3.q
	val a1 = vf0.a
	ag.X(657425678)
	if (((i or (if (ag.h(of)) 4 else 2) or (if (ag.h(zf)) 32 else 16)) and 0x13) == 18 && ag.B()) {
		ag.P()
	} else {
		val app2 = AppLocator.app()
		val o = ag.K()
		// A slot value identical to vf0.a is replaced by a new ie1.e result; that value is not
		// stored with ag.f0 here.
		val i1 = ((if (o === a1) ie1.e(wz3.J(ag), ag) else o) as ng0).i
		var o1 = ag.K()
		if (o1 === a1) {
			o1 = ed4()
			ag.f0(o1)
		}
		val ed = o1 as ed4
		val context = ag.k(AndroidCompositionLocals_androidKt.b) as Context
		var o2 = ag.K()
		if (o2 === a1) {
			o2 = f15.E("", q)
			ag.f0(o2)
		}
		val t = o2 as t13
		var o4 = ag.K()
		if (o4 === a1) {
			val value = LanguagePrefs.spokenLanguages.getValue() as Iterable<*>
			// Spoken languages start as the saved ones that are supported. When none are left, the
			// app language is passed to d94.u instead.
			val list = value.filter { SupportedLanguages.codes.contains(it as String) }
			val collection = ab0.A1(list) as Collection<*>
			o4 = f15.E(if (collection.isEmpty()) d94.u(LanguagePrefs.appLanguage.getValue()) else collection, q)
			ag.f0(o4)
		}
		val t1 = o4 as t13
		var o5 = ag.K()
		if (o5 === a1) {
			val value = LanguagePrefs.targetLanguage.getValue()
			val s = value as String?
			val s1 = (if (!SupportedLanguages.codes.contains(s)) null else value) as String?
			o5 = f15.E(d94.u(s1 ?: LanguagePrefs.appLanguage.getValue() as String?), q)
			ag.f0(o5)
		}
		val t2 = o5 as t13
		var o6 = ag.K()
		if (o6 === a1) {
			o6 = f15.E(false, q)
			ag.f0(o6)
		}
		val t3 = o6 as t13
		var o7 = ag.K()
		if (o7 === a1) {
			o7 = f15.E(false, q)
			ag.f0(o7)
		}
		val t5 = o7 as t13
		var o8 = ag.K()
		if (o8 === a1) {
			o8 = f15.E(false, q)
			ag.f0(o8)
		}
		val t6 = o8 as t13
		j03.a(
			null, vx4.e0(-399182134, DismissButtonContent(17, of), ag), null, vx4.e0(1764434440, SnackbarContent(ed, 6), ag),
			null, 0, 0L, 0L, null,
			vx4.e0(-427943969, NewTopicBodyContent(i1, zf, t, t1, t3, t2, t5, t6, ed, context, app2), ag), ag,
			805309488, 501
		)
		// Each branch opens with its own ag.V key and closes with ag.p(false), even when it shows
		// nothing. The spoken-language dialog appears only while t3 is true, and HideDialogAction
		// uses t3 to close it.
		if (t3.getValue() as Boolean) {
			ag.V(426027595)
			val s = g15.w(R.string.term_topic_spoken_languages, ag)
			val value = t1.getValue() as Set<*>
			var o9 = ag.K()
			if (o9 === a1) {
				o9 = HideDialogAction(t3, 24)
				ag.f0(o9)
			}
			val of2 = o9 as of1
			var o10 = ag.K()
			if (o10 === a1) {
				o10 = LanguageSelectionAction(13, t1, t3)
				ag.f0(o10)
			}
			TopicLanguagesSection(s, value, of2, o10 as zf1, ag, 3456)
			ag.p(false)
		} else {
			ag.V(322165940)
			ag.p(false)
		}
		// The target-language dialog mirrors the spoken one, using t5 and t2.
		if (t5.getValue() as Boolean) {
			ag.V(426035503)
			val s = g15.w(R.string.term_topic_target_languages, ag)
			val value = t2.getValue() as Set<*>
			var o9 = ag.K()
			if (o9 === a1) {
				o9 = HideDialogAction(t5, 25)
				ag.f0(o9)
			}
			val of2 = o9 as of1
			var o10 = ag.K()
			if (o10 === a1) {
				o10 = LanguageSelectionAction(14, t2, t5)
				ag.f0(o10)
			}
			TopicLanguagesSection(s, value, of2, o10 as zf1, ag, 3456)
			ag.p(false)
		} else {
			ag.V(322414932)
			ag.p(false)
		}
	}
	val sr = ag.t()
	if (sr != null) {
		sr.d = ScreenRestartLambda(of, zf, i, 1)
	}
}

fun TopicLanguageSection(om: TermTopic, of: of1, lr: TopicSaveAction, ag: ag0, i: Int) {
	val q = rg3.q
	ag.X(1309905256)
	if (((i or (if (ag.f(om)) 4 else 2) or (if (ag.h(lr)) 256 else 128)) and 0x93) == 146 && ag.B()) {
		ag.P()
	} else {
		var o = ag.K()
		val a1 = vf0.a
		if (o === a1) {
			// Name and language copies come from om only when the holders are first created.
			// ab0.A1 is applied to om's lists before they are stored.
			o = f15.E(om.name, q)
			ag.f0(o)
		}
		val t = o as t13
		var o1 = ag.K()
		if (o1 === a1) {
			o1 = f15.E(ab0.A1(om.spokenLanguages), q)
			ag.f0(o1)
		}
		val t1 = o1 as t13
		var o2 = ag.K()
		if (o2 === a1) {
			o2 = f15.E(ab0.A1(om.targetLanguages), q)
			ag.f0(o2)
		}
		val t2 = o2 as t13
		var o4 = ag.K()
		if (o4 === a1) {
			o4 = f15.E(false, q)
			ag.f0(o4)
		}
		val t3 = o4 as t13
		var o5 = ag.K()
		if (o5 === a1) {
			o5 = f15.E(false, q)
			ag.f0(o5)
		}
		val t5 = o5 as t13
		qq1.a(
			of, vx4.e0(-1920559696, ContentLambda(lr, t, t1, t2, 8), ag), null,
			vx4.e0(-1058726094, DismissButtonContent(19, of), ag), TermTopicComposables.editTopicTitle,
			vx4.e0(234024309, TopicFormContent(t, t1, t3, t2, t5), ag), null, 0L, 0L, 0L, 0L, null, ag,
			1772598, 16276
		)
		// The language dialogs open on top of the edit dialog, each keyed by its own ag.V value.
		if (t3.getValue() as Boolean) {
			ag.V(393587381)
			val s = g15.w(R.string.term_topic_spoken_languages, ag)
			val value = t1.getValue() as Set<*>
			var o6 = ag.K()
			if (o6 === a1) {
				o6 = HideDialogAction(t3, 26)
				ag.f0(o6)
			}
			val of2 = o6 as of1
			var o7 = ag.K()
			if (o7 === a1) {
				o7 = LanguageSelectionAction(15, t1, t3)
				ag.f0(o7)
			}
			TopicLanguagesSection(s, value, of2, o7 as zf1, ag, 3456)
			ag.p(false)
		} else {
			ag.V(-683526822)
			ag.p(false)
		}
		if (t5.getValue() as Boolean) {
			ag.V(393593753)
			val s = g15.w(R.string.term_topic_target_languages, ag)
			val value = t2.getValue() as Set<*>
			var o6 = ag.K()
			if (o6 === a1) {
				o6 = HideDialogAction(t5, 27)
				ag.f0(o6)
			}
			val of2 = o6 as of1
			var o7 = ag.K()
			if (o7 === a1) {
				o7 = LanguageSelectionAction(16, t2, t5)
				ag.f0(o7)
			}
			TopicLanguagesSection(s, value, of2, o7 as zf1, ag, 3456)
			ag.p(false)
		} else {
			ag.V(-683325446)
			ag.p(false)
		}
	}
	val sr = ag.t()
	if (sr != null) {
		sr.d = RestartLambda(om, of, lr, i, 21)
	}
}

fun TopicActionsRow(om: TermTopic, tr: TopicAction, of: of1, ag: ag0, i: Int) {
	ag.X(1410688507)
	val i1 = i or (if (ag.f(om)) 4 else 2) or (if (ag.h(tr)) 32 else 16)
	if ((i1 and 0x93) == 146 && ag.B()) {
		ag.P()
	} else {
		// While the topic's job is PENDING, every button in this row is disabled.
		val z = om.job.state == TopicJobState.PENDING
		val a1 = androidx.compose.foundation.layout.d.a
		val wb = ub0.a(br(8.0f), n10.w, ag, 6)
		val i2 = ag.P
		val tf = ag.m()
		val vy = u95.D(ag, a1)
		val b = rf0.b
		ag.Z()
		if (ag.O) {
			ag.l(b)
		} else {
			ag.i0()
		}
		d94.t(ag, rf0.f, wb)
		d94.t(ag, rf0.e, tf)
		val g = rf0.g
		if (ag.O || ag.K() != i2) {
			kl.r(i2, ag, i2, g)
		}
		d94.t(ag, rf0.d, vy)
		val empty = om.concepts.isEmpty()
		val a2 = vf0.a
		// A topic with no concepts shows a single button using TopicButtonAction index 0.
		// Otherwise the row shows the candidates button, driven by of, and the button using index
		// 1.
		if (empty) {
			ag.V(583517710)
			val z1 = !z
			val vy1 = androidx.compose.foundation.layout.d.h(a1, 48.0f, 0.0f, 2)
			val i3 = if ((i1 and 0x70) == 32) 1 else 0
			var o = ag.K()
			if (i3 != 0 || o === a2) {
				o = TopicButtonAction(tr, 0)
				ag.f0(o)
			}
			vx4.a(
				o as of1, vy1, z1, null, null, null, null, null, vx4.e0(-665565124, TopicButtonContent(om, 1), ag), ag,
				805306416, 504
			)
			ag.p(false)
		} else {
			ag.V(583920462)
			val vy1 = androidx.compose.foundation.layout.d.h(a1, 48.0f, 0.0f, 2)
			val de = TermTopicComposables.openCandidatesContent
			val z1 = !z
			vx4.g(of, vy1, z1, null, null, null, null, de, ag, 805306422, 504)
			val vy3 = androidx.compose.foundation.layout.d.h(a1, 48.0f, 0.0f, 2)
			val i3 = if ((i1 and 0x70) == 32) 1 else 0
			var o = ag.K()
			if (i3 != 0 || o === a2) {
				o = TopicButtonAction(tr, 1)
				ag.f0(o)
			}
			vx4.g(o as of1, vy3, z1, null, null, null, null, TermTopicComposables.regenerateContent, ag, 805306416, 504)
			ag.p(false)
		}
		ag.p(true)
	}
	val sr = ag.t()
	if (sr != null) {
		sr.d = RestartLambda(om, tr, of, i, 18)
	}
}

fun TopicLanguagesSection(s: String, set: Set<*>, of: of1, zf: zf1, ag: ag0, i: Int) {
	ag.X(-678430291)
	val i1 = i or (if (ag.f(s)) 4 else 2) or (if (ag.f(set)) 32 else 16)
	// TermTopicScreen and TopicLanguageSection pass 3456 (bits 7, 8, 10 and 11). With that value,
	// 1170 under mask 0x493 needs s's flag at 2 and set's flag at 16.
	if ((i1 and 0x493) == 1170 && ag.B()) {
		ag.P()
	} else {
		val i2 = if ((i1 and 0x70) != 32) 0 else 1
		var o = ag.K()
		// The working copy in t is refilled from set only when set's flag was 32, so the selection
		// is kept while set stays the same.
		if (i2 != 0 || o === vf0.a) {
			o = f15.E(set, rg3.q)
			ag.f0(o)
		}
		val t = o as t13
		// Supported catalog languages first, then supported codes the catalog lacks.
		val wd1 = buildList<LanguageOption> {
			addAll(LanguageCatalog.entries.filter { SupportedLanguages.codes.contains((it as LanguageOption).code) }
				.map { it as LanguageOption })
			for (ro1 in LanguageCodes.languages as List<LanguageEntry>) {
				val a2 = ro1.code
				if (SupportedLanguages.codes.contains(ro1.code)) {
					// The duplicate check runs against the list built so far. A code already added
					// from the catalog, or earlier from LanguageCodes, is skipped, and new entries
					// use the name for both text fields and false.
					if (any { it.code == a2 }) {
						continue
					}
					val b = ro1.name
					add(LanguageOption(b, b, a2, false))
				}
			}
		}
		qq1.a(
			of, vx4.e0(-2127613851, ArgsLambda(zf, 22, t), ag), null, vx4.e0(1737695139, DismissButtonContent(21, of), ag),
			vx4.e0(1308036833, DialogTitleContent(s, 14), ag), vx4.e0(1093207680, ArgsLambda(wd1, 23, t), ag), null, 0L, 0L,
			0L, 0L, null, ag, 1772598, 16276
		)
	}
	val sr = ag.t()
	if (sr != null) {
		sr.d = ContentLambda(s, set, of, zf, i, 9)
	}
}

fun TopicCountsSection(om: TermTopic, of: of1, of2: of1, zf: zf1, z: Boolean, z1: Boolean, ag: ag0, i: Int) {
	ag.X(-211061279)
	if (((i or (if (ag.f(om)) 4 else 2) or (if (ag.h(of)) 32 else 16) or (if (ag.h(of2)) 256 else 128) or
			(if (ag.h(zf)) 2048 else 1024) or (if (ag.g(z)) 16384 else 8192) or (if (ag.g(z1)) 131072 else 65536)) and
			0x12493) == 74898 && ag.B()
	) {
		ag.P()
	} else {
		// Only ACCEPTED and PENDING are counted. For example, states [ACCEPTED, PENDING, REJECTED,
		// ACCEPTED] give 2 and 1.
		val i3 = om.concepts.count { (it as TopicTermConcept).state == ConceptReviewState.ACCEPTED }
		val i2 = om.concepts.count { (it as TopicTermConcept).state == ConceptReviewState.PENDING }
		vx4.c(
			androidx.compose.foundation.layout.d.a, null, null, null, null,
			vx4.e0(548304979, TopicCountsContent(om, i3, i2, of, zf, z, z1, of2), ag), ag, 196614, 30
		)
	}
	val sr = ag.t()
	if (sr != null) {
		sr.d = TopicCountsRestartLambda(om, of, of2, zf, z, z1, i)
	}
}

fun TopicDetails(of: of1, of2: of1, zf: zf1, ag: ag0, i: Int) {
	ag.X(1843721376)
	if (((i or (if (ag.h(of)) 4 else 2) or (if (ag.h(of2)) 32 else 16) or (if (ag.h(zf)) 256 else 128)) and 0x93) == 146 &&
		ag.B()
	) {
		ag.P()
	} else {
		val app2 = AppLocator.app()
		val t = yy2.D(app2.topics().state as g60, null, ag, 48, 2)
		val n = app2.topics().syncState as zq3
		val t1 = yy2.D(n, n.value, ag, 0, 0)
		val value = t.getValue() as TopicsState?
		val xm = value?.topics
		val o = ag.K()
		val a1 = vf0.a
		val i1 = ((if (o === a1) ie1.e(wz3.J(ag), ag) else o) as ng0).i
		var o1 = ag.K()
		if (o1 === a1) {
			o1 = ed4()
			ag.f0(o1)
		}
		val ed = o1 as ed4
		val context = ag.k(AndroidCompositionLocals_androidKt.b) as Context
		val value1 = app2.account().userId.i.getValue()
		// The account block is keyed on the user id value and rebuilt when app2, i1 or context
		// reports a change.
		val z = ag.h(app2) or ag.h(i1) or ag.h(context)
		var o2 = ag.K()
		if (z || o2 === a1) {
			o2 = AccountEffectBlock(app2, i1, ed, context, null, 3)
			ag.f0(o2)
		}
		wz3.g(ag, o2 as dg1, value1)
		j03.a(
			null, vx4.e0(1898637916, TopBarContent(of, of2), ag), null, vx4.e0(56162202, SnackbarContent(ed, 4), ag), null, 0,
			0L, 0L, null, vx4.e0(308291185, ScreenBodyContent(t1, t, app2, i1, context, xm, zf, of2, ed), ag), ag,
			805309488, 501
		)
	}
	val sr = ag.t()
	if (sr != null) {
		sr.d = RestartLambda(of, of2, zf, i, 19)
	}
}

fun runWithAccount(app1: GaldaRioApp, zi: zi0, ed: ed4, context: Context, dg: dg1) {
	val c1 = app1.account().session.accountId as String?
	if (c1 == null) {
		ks1.I0(zi, null, null, SignInRequiredBlock(ed, context, null, 9), 3)
		return
	}
	ks1.I0(zi, null, null, LaunchBlock(dg, c1, ed, context, null, 12), 3)
}

fun refreshWithAccount(zi: zi0, ed: ed4, context: Context, app1: GaldaRioApp) {
	// This works like runWithAccount, with index 10 for the sign-in block and LaunchBlock index 13
	// carrying app1 in place of a caller block.
	val c1 = app1.account().session.accountId as String?
	if (c1 == null) {
		ks1.I0(zi, null, null, SignInRequiredBlock(ed, context, null, 10), 3)
		return
	}
	ks1.I0(zi, null, null, LaunchBlock(app1, c1, ed, context, null, 13), 3)
}

fun TopicsScreen(s: String, of: of1, of2: of1, ag: ag0, i: Int) {
	val q = rg3.q
	ag.X(1476415048)
	val i1 = i or (if (ag.f(s)) 4 else 2) or (if (ag.h(of)) 32 else 16) or (if (ag.h(of2)) 256 else 128)
	if ((i1 and 0x93) == 146 && ag.B()) {
		ag.P()
	} else {
		val app2 = AppLocator.app()
		val t = yy2.D(app2.topics().state as g60, null, ag, 48, 2)
		val n = app2.topics().syncState as zq3
		val t1 = yy2.D(n, n.value, ag, 0, 0)
		val value = t.getValue() as TopicsState?
		val om: TermTopic? = if (value != null) {
			(value.topics.items as Iterable<*>).firstOrNull { (it as TermTopic).id == s } as TermTopic?
		} else {
			null
		}
		val o = ag.K()
		val a1 = vf0.a
		val i2 = ((if (o === a1) ie1.e(wz3.J(ag), ag) else o) as ng0).i
		var o1 = ag.K()
		if (o1 === a1) {
			o1 = ed4()
			ag.f0(o1)
		}
		val ed = o1 as ed4
		val context = ag.k(AndroidCompositionLocals_androidKt.b) as Context
		// t2 is recreated from m21.i when s's flag was 4, that is, whenever the topic id changes.
		val i3 = if ((i1 and 0xe) == 4) 1 else 0
		var o2 = ag.K()
		if (i3 != 0 || o2 === a1) {
			o2 = f15.E(m21.i, q)
			ag.f0(o2)
		}
		val t2 = o2 as t13
		var o4 = ag.K()
		if (o4 === a1) {
			o4 = f15.E(null, q)
			ag.f0(o4)
		}
		val t3 = o4 as t13
		var o5 = ag.K()
		if (o5 === a1) {
			o5 = f15.E(null, q)
			ag.f0(o5)
		}
		val t5 = o5 as t13
		var o6 = ag.K()
		if (o6 === a1) {
			o6 = f15.E(null, q)
			ag.f0(o6)
		}
		val t6 = o6 as t13
		var o7 = ag.K()
		if (o7 === a1) {
			o7 = f15.E(false, q)
			ag.f0(o7)
		}
		val t7 = o7 as t13
		var o8 = ag.K()
		if (o8 === a1) {
			o8 = f15.E(null, q)
			ag.f0(o8)
		}
		val t8 = o8 as t13
		// The runner refers to its own holder, so it is created after the holder.
		val runner = is3()
		runner.i = TopicActionRunner(app2, i2, ed, context, t8, runner, 4)
		val s1 = if (om != null) om.job.id else null
		val fr = if (om != null) om.job.state else null
		val z = ag.h(om) or ag.h(app2)
		var o9 = ag.K()
		if (z || o9 === a1) {
			o9 = TopicJobEffectBlock(om, app2, null)
			ag.f0(o9)
		}
		// The job effect is keyed on the job id and state, so a state change on the same job
		// reruns it.
		wz3.h(s1, fr, o9 as dg1, ag)
		j03.a(
			null, vx4.e0(92713228, ContentLambda(om, of, t5, t6, 7, false), ag), null,
			vx4.e0(-1629289458, SnackbarContent(ed, 5), ag), null, 0, 0L, 0L, null,
			vx4.e0(-1621156265, ScreenBodyContent(om, t1, t, runner, app2, t8, t7, t2, t3), ag), ag, 805309488,
			501
		)
		// t3, t5 and t6 each hold the object a dialog works on. A non-null value shows the
		// candidate edit, topic edit or delete dialog, and HideDialogAction on the same holder
		// closes it.
		val value1 = t3.getValue() as TopicTermConcept?
		if (value1 == null) {
			ag.V(-870509059)
			ag.p(false)
		} else {
			ag.V(-870509058)
			var o10 = ag.K()
			if (o10 === a1) {
				o10 = HideDialogAction(t3, 21)
				ag.f0(o10)
			}
			CandidateEditDialog(value1, o10 as of1, CandidateSaveAction(runner, t3, app2, s), ag, 48)
			ag.p(false)
		}
		val value2 = t5.getValue() as TermTopic?
		if (value2 == null) {
			ag.V(-870148095)
			ag.p(false)
		} else {
			ag.V(-870148094)
			var o10 = ag.K()
			if (o10 === a1) {
				o10 = HideDialogAction(t5, 22)
				ag.f0(o10)
			}
			TopicLanguageSection(value2, o10 as of1, TopicSaveAction(runner, t5, app2, value2), ag, 48)
			ag.p(false)
		}
		val value3 = t6.getValue() as TermTopic?
		if (value3 == null) {
			ag.V(-869760068)
			ag.p(false)
		} else {
			ag.V(-869760067)
			var o10 = ag.K()
			if (o10 === a1) {
				o10 = HideDialogAction(t6, 23)
				ag.f0(o10)
			}
			qq1.a(
				o10 as of1, vx4.e0(-1561189834, DeleteTopicButtonContent(runner, t6, app2, value3, of2, 1), ag), null,
				vx4.e0(767790708, DeleteTopicButtonContent(runner, t6, app2, value3, of2, 0), ag),
				TermTopicComposables.deleteTopicTitle, vx4.e0(2113777873, DeleteTopicText(value3, 0), ag), null,
				0L, 0L, 0L, 0L, null, ag, 1772598, 16276
			)
			ag.p(false)
		}
		// The job dialog needs both the t7 flag and a topic that was found.
		if ((t7.getValue() as Boolean) && om != null) {
			ag.V(-868459896)
			var o10 = ag.K()
			if (o10 === a1) {
				o10 = HideDialogAction(t7, 20)
				ag.f0(o10)
			}
			qq1.a(
				o10 as of1, vx4.e0(-1812193445, JobDialogButtonContent(runner, t7, app2, om, 0), ag), null,
				vx4.e0(-1137033319, JobDialogButtonContent(runner, t7, app2, om, 1), ag),
				TermTopicComposables.jobDialogTitle, TermTopicComposables.jobDialogText, null, 0L, 0L, 0L, 0L,
				null, ag, 1772598, 16276
			)
			ag.p(false)
		} else {
			ag.V(-867366278)
			ag.p(false)
		}
	}
	val sr = ag.t()
	if (sr != null) {
		sr.d = RestartLambda(s, of, of2, i, 20)
	}
}

fun SyncStatusRow(dn: SyncState, l: Long?, of: of1, ag: ag0, i: Int) {
	ag.X(-1462933171)
	val i1 = i or (if (ag.d(dn.ordinal)) 4 else 2) or (if (ag.f(l)) 32 else 16) or (if (ag.h(of)) 256 else 128)
	if ((i1 and 0x93) == 146 && ag.B()) {
		ag.P()
	} else {
		var s: String
		// Ordinals 0 to 3 map to the cached, working, synced and offline strings. Any other
		// ordinal closes its ag.V group and returns without drawing.
		when (dn.ordinal) {
			0 -> s = ie1.j(ag, -1424458370, R.string.term_topic_cached_status, ag, false)
			1 -> s = ie1.j(ag, -1424463475, R.string.working, ag, false)
			2 -> s = ie1.j(ag, -1424466057, R.string.term_topic_synced, ag, false)
			3 -> s = ie1.j(ag, -1424461185, R.string.term_topic_offline_status, ag, false)
			else -> {
				ag.V(-1424467447)
				ag.p(false)
				e0.f()
				return
			}
		}
		val vy = androidx.compose.foundation.layout.c.i(androidx.compose.foundation.layout.d.a, 0.0f, 8.0f, 1)
		val u = n10.u
		val t = s04.b(oo2.b_2, u, ag, 48)
		val i2 = ag.P
		val tf = ag.m()
		val vy1 = u95.D(ag, vy)
		val b = rf0.b
		ag.Z()
		if (ag.O) {
			ag.l(b)
		} else {
			ag.i0()
		}
		d94.t(ag, rf0.f, t)
		d94.t(ag, rf0.e, tf)
		val g = rf0.g
		if (ag.O || ag.K() != i2) {
			kl.r(i2, ag, i2, g)
		}
		d94.t(ag, rf0.d, vy1)
		if (l != null) {
			// When present, the time is appended after " · " in the device's default date-time
			// format.
			s = s + " \u00b7 " + DateFormat.getDateTimeInstance().format(Date(l))
		}
		val element = LayoutWeightElement(1.0f, true)
		var o = ag.K()
		if (o === vf0.a) {
			o = TextSemanticsBlock(7)
			ag.f0(o)
		}
		dp4.b(
			s, r74.b(element, false, o as zf1), (ag.k(lb0.a) as kb0).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
			null, ag, 0, 0, 131064
		)
		if (dn != SyncState.CURRENT && dn != SyncState.SYNCING) {
			ag.V(-1178747589)
			// Shifting by 6 moves of's flag from 256 or 128 down to 4 or 2 for the button.
			vx4.i(
				of, null, false, null, null, null, TermTopicComposables.refreshButtonContent, ag,
				((i1 shr 6) and 0xe) or 0x30000000, 510
			)
			ag.p(false)
		} else {
			ag.V(-1178657255)
			ag.p(false)
		}
		ag.p(true)
	}
	val sr = ag.t()
	if (sr != null) {
		sr.d = RestartLambda(dn, l, of, i, 16)
	}
}

fun compareSelectionPosition(i: Int, i1: Int, c1: c74, l: Long, j: j64?): Int {
	// With j present, comparing j.c to l gives 1 when j.c sorts first, 3 when later and 2 when
	// equal. Without j, the result comes from k03.K(i, i1).
	if (j != null) {
		val c2 = j.c
		val compare = c1.f.compare(c2, l)
		if (compare < 0) {
			return 1
		}
		if (compare > 0) {
			return 3
		}
		return 2
	}
	return k03.K(i, i1)
}

fun getCachedTranslation(hs: MeetingEntity, wb: NoteType, s: String): MeetingNote? {
	val s1: String?
	when (wb.ordinal) {
		0 -> s1 = hs.summaryOutputs
		1 -> s1 = hs.notesOutputs
		2 -> s1 = hs.reportOutputs
		else -> {
			e0.f()
			return null
		}
	}
	// This reads the same per-type column as withOutputLanguage and returns null when language s
	// has no stored entry.
	return ReportTemplates.parseOutputs(s1).get(s) as MeetingNote?
}

fun asSimpleType(z: z42): eb4? {
	val v = z.u0()
	// Only an eb4 is returned; any other u0() value goes to e0.t with z and yields null.
	val eb = if (v is eb4) v else null
	if (eb != null) {
		return eb
	}
	e0.t("This is should be simple type: ", z)
	return null
}

/** [dismiss] of the referral reward host, under the name and argument order its function reference calls. */
fun enableTopic(
	reward: ReferralReward,
	scope: CoroutineScopeHolder,
	selectedReward: ValueState<*>,
	rewardState: ValueState<*>,
	claimState: ValueState<*>,
	lock: SuspendLock,
	notifier: ReferralRewardNotifier,
	selected: SelectedReferralReward,
	app: GaldaRioApp,
) = dismiss(selected, reward, notifier, scope, selectedReward, rewardState, claimState, app, lock)

/**
 * When a topic screen starts (AppInitTask): reads the account's term topics again, then runs
 * [block] (the topic's pending poll) in [scope]. A failed read leaves the saved topics and says
 * so in [snackbar]; signed out, nothing is read.
 */
fun refreshTopicOnStart(app: GaldaRioApp, scope: kotlinx.coroutines.CoroutineScope, snackbar: LoadCoordinator, context: Context,
                        block: suspend (kotlinx.coroutines.CoroutineScope) -> Unit) {
    scope.launch {
        // With no token, no sync is tried, but block still runs.
        val token = app.termApi().currentToken()
        if (token != null) {
            try {
                app.termApi().syncTopic(token)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // The message is shown in a child coroutine, so block starts without waiting for
                // showSnackbar to return.
                launch {
                    snackbar.showSnackbar(context.getString(R.string.term_topic_offline_status))
                }
            }
        }
        // block receives this coroutine's scope, so anything it launches is a child of this
        // coroutine.
        block(this)
    }
}
