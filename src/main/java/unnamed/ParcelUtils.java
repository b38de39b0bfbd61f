/*
 * Gathers several groups of helpers and one UTF-8 codec whose behaviour depends on the mode field.
 * The groups are length-prefixed Parcel field readers, accessors that take a type either inline or
 * by id from protobuf-style metadata messages, packing of a float with a tag in the upper bits, a
 * byte-string trie writer, and Compose functions for listing, editing and confirming MeetingTerm
 * values. Every Parcel field reader sizes its field through readSize, directly or via checkSize.
 * readHeaderSize returns the absolute end of an object, and checkFullyRead throws unless the read
 * position finishes exactly there. The Compose screens keep remembered ValueState slots for the
 * term open in the editor, a loading flag and a term awaiting confirmation, and they show
 * TermEditor or TermRowContent dialogs from those slots. isValidUtf8, decodeUtf8 and encodeUtf8
 * read mode, indexing the array directly for mode 0 and using UnsafeAccess or the platform charset
 * otherwise.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.inputmethod.ExtractedText;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.draw.ShadowGraphicsLayerElement;
import androidx.compose.ui.input.pointer.PointerHoverIconModifierElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.galdario.GaldaRioApp;
import app.galdario.R;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds static helpers and, through the mode field, one instance of the UTF-8 codec; instances
 * differ only in mode, which is fixed at construction.
 */
public final class ParcelUtils {
    /**
     * Selects the codec path: 0 indexes arrays directly and decodes by hand, while any other value
     * reads and writes through UnsafeAccess and, in decodeUtf8, goes through the platform UTF-8
     * charset.
     */
    public final int mode;
    public static StyledSpan sharedHolder;

    public ParcelUtils(int mode) {
        this.mode = mode;
    }

    /**
     * The int is widened to float before packing, so magnitudes above 2^24 round to the nearest
     * float. The result carries the 0x100000000 tag, so intToLongBits(2) takes the float bits
     * 0x40000000 and returns 0x140000000.
     */
    public static final long intToLongBits(int value) {
        return packFloatBits(value, 0x100000000L);
    }

    /**
     * True only when bits 32 to 39 are all zero. That is the byte where packFloatBits ORs its tag,
     * so every value from intToLongBits or packDoubleBits has 0x01 there and gives false, while a
     * bare 32-bit float pattern gives true.
     */
    public static final boolean hasNoUpperByte(long packed) {
        TextUnitKind[] unitKinds = ColorTokens.palette;
        return (packed & 0xFF00000000L) == 0;
    }

    /**
     * Merges two strings character by character, starting with str, so interleave("ace", "bd")
     * yields "abcde" and interleave("ab", "cd") yields "acbd".
     */
    public static String interleave(String str, String str2) {
        int length = str.length() - str2.length();
        // A negative difference means str2 is longer, and a difference above 1 would leave a gap
        // str2 cannot fill. Both cases go to Log2.require, and null is returned if that call comes
        // back.
        if (length < 0 || length > 1) {
            Log2.require("Invalid input received");
            return null;
        }
        // The capacity equals the exact result length, so the builder never has to grow.
        StringBuilder sb = new StringBuilder(str.length() + str2.length());
        for (int index = 0; index < str.length(); index++) {
            sb.append(str.charAt(index));
            // When str is one character longer, its last character has no partner and is appended
            // alone.
            if (str2.length() > index) {
                sb.append(str2.charAt(index));
            }
        }
        return sb.toString();
    }

    /**
     * Builds the state object that holds obj, with mutationPolicy deciding whether a new value
     * counts as a change. mutableStateOf and mutableState are thin wrappers over this method.
     */
    public static final MutableState2 createState(Object obj, MutationPolicy mutationPolicy) {
        int nextId = SnapshotIds.nextId;
        return new MutableState2(obj, mutationPolicy);
    }

    /**
     * Uses EqualityPolicy.DEFAULT, the same policy that the Compose functions below pass
     * explicitly.
     */
    public static MutableState2 mutableStateOf(Object obj) {
        return createState(obj, EqualityPolicy.DEFAULT);
    }

    /** mutableStateOf(value, policy). */
    public static MutableState2 mutableState(Object obj, MutationPolicy mutationPolicy) {
        return createState(obj, mutationPolicy);
    }

    /**
     * Returns the inline abbreviatedType when flag bit 256 is set, or else resolves
     * abbreviatedTypeId through pathBuilder when bit 512 is set. Null means neither bit is set,
     * and the inline form wins if both are set.
     */
    public static final ProtoType getOptionalType(ProtoType protoType, PathBuilder pathBuilder) {
        // Dereferencing protoType here makes a null argument fail with NullPointerException before
        // flags is read.
        protoType.getClass();
        int flags = protoType.flags;
        if ((flags & 256) == 256) {
            return protoType.abbreviatedType;
        }
        if ((flags & 512) == 512) {
            return pathBuilder.typeAt(protoType.abbreviatedTypeId);
        }
        return null;
    }

    /**
     * The low 32 bits hold the raw float bits, masked with 0xFFFFFFFF so that a negative float's
     * sign bit is not sign-extended into the upper half; unitBits is then ORed on top. For 1.0f
     * (bits 0x3F800000) with unitBits 0x100000000, the result is 0x13F800000.
     */
    public static final long packFloatBits(float f, long unitBits) {
        long floatToIntBits = (Float.floatToIntBits(f) & 0xFFFFFFFFL) | unitBits;
        TextUnitKind[] unitKinds = ColorTokens.palette;
        return floatToIntBits;
    }

    /**
     * The hover-icon element is chained after the existing modifiers, so the earlier modifiers
     * keep their order ahead of it.
     */
    public static Modifier pointerHoverIcon(Modifier modifier, PointerIconProvider pointerIconProvider) {
        return modifier.then(new PointerHoverIconModifierElement(pointerIconProvider));
    }

    /**
     * Builds a Scaffold screen from the app's termMnemonicsState flow, then overlays an editor
     * dialog or a confirmation dialog according to three remembered states. The remembered values
     * are handed out by position in the slot table, so they must be read in the same order on
     * every composition. Inserting, removing or reordering one shifts every slot after it.
     */
    public static final void TermsContent(Clock2 onClose, Composer composer, int changedFlags) {
        EqualityPolicy policy = EqualityPolicy.DEFAULT;
        onClose.getClass();
        composer.startRestartGroup(-832070997);
        // changedInstance supplies 2 when onClose is the same instance and 4 when it differs. Only
        // the unchanged case, with bit 0x01 of changedFlags clear, leaves (dirty & 3) equal to 2
        // and lets the composer skip the body.
        if (((changedFlags | (composer.changedInstance(onClose) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            GaldaRioApp instance = GaldaRioApp.instance;
            GaldaRioApp requireApp = AppLocator.requireApp();
            // Passes the app's termMnemonicsState flow through collectFlowState, and the resulting
            // state is handed to the Scaffold body.
            ValueState mnemonicsState = SettingsScreens.collectFlowState((kotlinx.coroutines.flow.StateFlow) requireApp.component().termMnemonicsState, CoroutineContexts.EMPTY, composer, 48, 2);
            Object rememberedValue = composer.rememberedValue();
            EmptyKey emptyKey = ComposeEmptyKeys.empty;
            if (rememberedValue == emptyKey) {
                rememberedValue = IntHasher.createScope(BackupPolicy.rememberScopeContext(composer), composer);
            }
            // The first remembered slot yields a holder whose scope is shared by the body, the
            // save lambda and the confirm lambda.
            CoroutineScopeHolder scopeHolder = ((ScopeHolder) rememberedValue).scope;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == emptyKey) {
                rememberedValue2 = new LoadCoordinator();
                composer.updateRememberedValue(rememberedValue2);
            }
            // A single remembered LoadCoordinator is shared by the action, the body, the save
            // lambda and the confirm lambda, so all of them act on the same coordinator.
            LoadCoordinator coordinator = (LoadCoordinator) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == emptyKey) {
                rememberedValue3 = createState(null, policy);
                composer.updateRememberedValue(rememberedValue3);
            }
            // termState holds the MeetingTerm that is open in the editor; it starts as null.
            ValueState termState = (ValueState) rememberedValue3;
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == emptyKey) {
                rememberedValue4 = createState(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedValue4);
            }
            // loadingState is a Boolean that starts false. When it is true the editor is shown
            // even while termState is null, and TermEditor then starts from a blank term.
            ValueState loadingState = (ValueState) rememberedValue4;
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == emptyKey) {
                rememberedValue5 = createState(null, policy);
                composer.updateRememberedValue(rememberedValue5);
            }
            // errorState holds a MeetingTerm awaiting confirmation. Whenever it is non-null, the
            // confirmation dialog below is shown for that term.
            ValueState errorState = (ValueState) rememberedValue5;
            // The title receives onClose and loadingState, the action receives the coordinator,
            // and the body receives the collected flow state, the app, the scope, the context and
            // all three states.
            ResultUtils2.Scaffold(null, ComposableFactory.composableLambda(1409337191, new TitleContentLambda(onClose, loadingState, 2), composer), null, ComposableFactory.composableLambda(-988133339, new ActionLambda(coordinator, 3), composer), null, 0, 0L, 0L, null, ComposableFactory.composableLambda(1268207292, new BodyLambda(mnemonicsState, requireApp, scopeHolder, context, termState, coordinator, errorState, loadingState), composer), composer, 805309488, 501);
            // Both branches open and close a replace group, even the empty one, so this position
            // in the slot table holds a group whichever way the condition goes.
            if (((Boolean) loadingState.getValue()).booleanValue() || ((MeetingTerm) termState.getValue()) != null) {
                composer.startReplaceGroup(-1967759543);
                MeetingTerm meetingTerm = (MeetingTerm) termState.getValue();
                Object rememberedValue6 = composer.rememberedValue();
                if (rememberedValue6 == emptyKey) {
                    // The dismiss lambda captures only the two remembered states, so it is built
                    // once and never refreshed.
                    rememberedValue6 = new StateLambda(19, loadingState, termState);
                    composer.updateRememberedValue(rememberedValue6);
                }
                Clock2 dismissEditor = (Clock2) rememberedValue6;
                // The save lambda captures requireApp, scopeHolder and context, so it is rebuilt
                // whenever any of them is a different instance. The coordinator and the states
                // need no check because they stay remembered at this call site.
                boolean changedInstance = composer.changedInstance(requireApp) | composer.changedInstance(scopeHolder) | composer.changedInstance(context);
                Object rememberedValue7 = composer.rememberedValue();
                if (changedInstance || rememberedValue7 == emptyKey) {
                    ApplyLambda applyLambda = new ApplyLambda(requireApp, scopeHolder, coordinator, context, loadingState, termState, 3);
                    composer.updateRememberedValue(applyLambda);
                    rememberedValue7 = applyLambda;
                }
                Callback2 onSave = (Callback2) rememberedValue7;
                Dispatcher u = MeetingTerm.ID_PATTERN;
                // The 56 passed as changedFlags sets bit 0x10, which TermEditor's skip test
                // requires for its dismiss parameter.
                TermEditor(meetingTerm, dismissEditor, onSave, composer, 56);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1967500073);
                composer.end(false);
            }
            // Reading errorState during composition means that setting or clearing it recomposes
            // this scope, which shows or hides the confirmation dialog.
            MeetingTerm meetingTerm2 = (MeetingTerm) errorState.getValue();
            if (meetingTerm2 != null) {
                composer.startReplaceGroup(-1967465911);
                Object rememberedValue8 = composer.rememberedValue();
                if (rememberedValue8 == emptyKey) {
                    rememberedValue8 = new IndexedLambda(errorState, 16);
                    composer.updateRememberedValue(rememberedValue8);
                }
                Clock2 dismissPending = (Clock2) rememberedValue8;
                // meetingTerm2 is part of the check because the confirm lambda captures this
                // particular pending term; a different term gets a new lambda.
                boolean changedInstance2 = composer.changedInstance(requireApp) | composer.changedInstance(scopeHolder) | composer.changedInstance(meetingTerm2) | composer.changedInstance(context);
                Object rememberedValue9 = composer.rememberedValue();
                if (changedInstance2 || rememberedValue9 == emptyKey) {
                    ConfirmTermLambda contentLambda = new ConfirmTermLambda(requireApp, scopeHolder, errorState, meetingTerm2, coordinator, context, 1);
                    composer.updateRememberedValue(contentLambda);
                    rememberedValue9 = contentLambda;
                }
                Clock2 onConfirm = (Clock2) rememberedValue9;
                Dispatcher u2 = MeetingTerm.ID_PATTERN;
                TermRowContent(meetingTerm2, dismissPending, onConfirm, composer, 56);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1967465912);
                composer.end(false);
            }
        }
        // When the composer keeps a restart scope, that scope gets a ContentLambdaA built from
        // changedFlags and onClose.
        ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentLambdaA(changedFlags, 15, onClose);
        }
    }

    /**
     * Bit 8 selects the inline returnType and bit 16 selects returnTypeId resolved through
     * pathBuilder. With neither bit set, Log2.fail is called and null is returned if that call
     * comes back.
     */
    public static final ProtoType getReturnType(FunctionProto functionProto, PathBuilder pathBuilder) {
        pathBuilder.getClass();
        int flags = functionProto.flags;
        if ((flags & 8) == 8) {
            ProtoType protoType = functionProto.returnType;
            protoType.getClass();
            return protoType;
        } else if ((flags & 16) == 16) {
            return pathBuilder.typeAt(functionProto.returnTypeId);
        } else {
            Log2.fail("No returnType in ProtoBuf.Function");
            return null;
        }
    }

    /**
     * A declared size of 0 encodes a null field. After the read, the position is forced to start
     * plus size, so the next field begins at its declared offset even if the Bundle reader
     * consumed a different number of bytes.
     */
    public static Bundle readBundle(Parcel parcel, int header) {
        int readSize = readSize(parcel, header);
        // The start position is taken after readSize, because an extended header's size int sits
        // in front of the field body and has already been consumed.
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        Bundle readBundle = parcel.readBundle();
        parcel.setDataPosition(dataPosition + readSize);
        return readBundle;
    }

    /**
     * Same selection as getReturnType, but for a property: bit 8 selects the inline type, bit 16
     * the id, and anything else fails.
     */
    public static final ProtoType getPropertyReturnType(PropertyProto propertyProto, PathBuilder pathBuilder) {
        propertyProto.getClass();
        int flags = propertyProto.flags;
        if ((flags & 8) == 8) {
            ProtoType protoType = propertyProto.returnType;
            protoType.getClass();
            return protoType;
        } else if ((flags & 16) == 16) {
            return pathBuilder.typeAt(propertyProto.returnTypeId);
        } else {
            Log2.fail("No returnType in ProtoBuf.Property");
            return null;
        }
    }

    /**
     * Without fromCandidates, returns the single element of set, first removing e when e is
     * non-null. With fromCandidates, the preferred value is obj if set contains it, else obj2 if
     * set contains it, else null.
     */
    public static final Object pickSelection(Set set, Object obj, Object obj2, Enum e, boolean fromCandidates) {
        if (!fromCandidates) {
            return Collections2.single((Iterable) (e != null ? Collections2.toSet(ComposeUpdater.minusElement(set, e)) : set));
        }
        Object obj3 = null;
        if (set.contains(obj)) {
            obj3 = obj;
        } else if (set.contains(obj2)) {
            obj3 = obj2;
        }
        // The pair of "preferred is obj" and "e is obj2" yields null. Otherwise e wins when it is
        // non-null. For set {A, B}, obj A, obj2 B and e B the result is null; with e null the
        // result is A.
        if (ChatMessageComposables.safeEquals(obj3, obj) && ChatMessageComposables.safeEquals(e, obj2)) {
            return null;
        }
        if (e == null) {
            return obj3;
        }
        return e;
    }

    /**
     * Clipping needs both flag bit 4 and a positive f, so every f at or below zero returns the
     * empty modifier. Otherwise the element receives the shape, the clip decision and
     * ShadowDefaults.COLOR for both colour arguments. For f 4, flags 4 gives clip true and flags 0
     * gives clip false.
     */
    public static Modifier shadowModifier(float f, ShadowShape shadowShape, int flags) {
        boolean clip = (flags & 4) != 0 && Float.compare(f, 0.0f) > 0;
        long color = ShadowDefaults.COLOR;
        if (Float.compare(f, 0.0f) <= 0 && !clip) {
            return ModifierCompanion.EMPTY;
        }
        return new ShadowGraphicsLayerElement(f, shadowShape, clip, color, color);
    }

    /**
     * Moves past a field without decoding it. Arguments are evaluated left to right, so the
     * position is read only after readSize has consumed any extended size int.
     */
    public static void skipField(Parcel parcel, int header) {
        int readSize = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + readSize);
    }

    /**
     * Uses the inline types list when it is non-empty. Otherwise each id in typeIds is resolved
     * through pathBuilder into a new list, so when both lists are empty the result is a new empty
     * ArrayList, not null.
     */
    public static final List getTypeList(ValueTypeProto valueTypeProto, PathBuilder pathBuilder) {
        valueTypeProto.getClass();
        List list2 = valueTypeProto.types;
        // An empty inline list is turned into null only so that control reaches the id-based
        // fallback.
        if (list2.isEmpty()) {
            list2 = null;
        }
        if (list2 == null) {
            Iterable iterable = valueTypeProto.typeIds;
            list2 = new ArrayList(CollectionUtils2.collectionSize(iterable, 10));
            for (Integer num : (Iterable<Integer>) iterable) {
                list2.add(pathBuilder.typeAt(num.intValue()));
            }
        }
        return list2;
    }

    /**
     * Reports the whole text to the input method as a single extract, taking selectionStart and
     * selectionEnd from the packed selection range.
     */
    public static final ExtractedText toExtractedText(TextLayoutState textLayoutState) {
        ExtractedText extractedText = new ExtractedText();
        String str = textLayoutState.value.text;
        extractedText.text = str;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = str.length();
        // startOffset 0 with partialStartOffset -1 tells ExtractedText that the full text is being
        // supplied; partialEndOffset is set to its length.
        extractedText.partialStartOffset = -1;
        long selection = textLayoutState.selection;
        extractedText.selectionStart = TextRanges.start(selection);
        extractedText.selectionEnd = TextRanges.end(selection);
        // Flag value 1 is ExtractedText.FLAG_SINGLE_LINE. It is set only when the text has no
        // newline, and multi-line text reports 0.
        extractedText.flags = !StringUtils.contains(textLayoutState.value.text, '\n') ? 1 : 0;
        return extractedText;
    }

    /**
     * Backs the fixed-width readers, which need the declared size to match exactly. An int field
     * that declares size 8 throws ParseException with the message "Expected size 4 got 8 (0x8)".
     */
    public static void checkSize(Parcel parcel, int header, int expected) {
        int readSize = readSize(parcel, header);
        if (readSize != expected) {
            String hexString = Integer.toHexString(readSize);
            // The capacity adds up the lengths of the fixed text and the numbers. It only presizes
            // the builder and does not cap the message.
            int capacity = String.valueOf(hexString).length() + (String.valueOf(expected).length() + 19 + String.valueOf(readSize).length() + 4) + 1;
            String message = IntHasher.buildString(new StringBuilder(capacity).append("Expected size ").append(expected).append(" got ").append(readSize), " (0x", hexString, ")");
            throw new ParseException(message, parcel);
        }
    }

    /**
     * Bit 4 selects the inline type and bit 8 selects typeId looked up through pathBuilder. Any
     * other flag combination calls Log2.fail.
     */
    public static final ProtoType getParameterType(ValueParameterProto valueParameterProto, PathBuilder pathBuilder) {
        valueParameterProto.getClass();
        pathBuilder.getClass();
        int flags = valueParameterProto.flags;
        if ((flags & 4) == 4) {
            ProtoType protoType = valueParameterProto.type;
            protoType.getClass();
            return protoType;
        } else if ((flags & 8) == 8) {
            return pathBuilder.typeAt(valueParameterProto.typeId);
        } else {
            Log2.fail("No type in ProtoBuf.ValueParameter");
            return null;
        }
    }

    /**
     * Bit 4 selects the inline underlyingType and bit 8 selects its id. Without either bit,
     * Log2.fail is reached.
     */
    public static final ProtoType getUnderlyingType(TypeAliasProto typeAliasProto, PathBuilder pathBuilder) {
        int flags = typeAliasProto.flags;
        if ((flags & 4) == 4) {
            ProtoType protoType = typeAliasProto.underlyingType;
            protoType.getClass();
            return protoType;
        } else if ((flags & 8) == 8) {
            return pathBuilder.typeAt(typeAliasProto.underlyingTypeId);
        } else {
            Log2.fail("No underlyingType in ProtoBuf.TypeAlias");
            return null;
        }
    }

    /**
     * Shows an edit dialog for meetingTerm, or for a blank term when it is null. Every field lives
     * in its own remembered state keyed on the base term's id. Each composition rebuilds a
     * normalized edited copy from those states, and that copy goes with onSave into
     * TermEditorLambda.
     */
    public static final void TermEditor(MeetingTerm meetingTerm, Clock2 onDismiss, Callback2 onSave, Composer composer, int changedFlags) {
        MeetingTerm originalTerm = meetingTerm;
        EqualityPolicy policy = EqualityPolicy.DEFAULT;
        onDismiss.getClass();
        onSave.getClass();
        composer.startRestartGroup(-1428358290);
        // Skipping needs bits 0x02, 0x10 and 0x80 set and bit 0x01 clear. The checks here supply
        // 0x02 for an unchanged term and 0x80 for an unchanged onSave, while 0x10 must come from
        // changedFlags, as it does in the 56 that both callers pass.
        if (((changedFlags | (composer.changedInstance(meetingTerm) ? 4 : 2) | (composer.changedInstance(onSave) ? 256 : 128)) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The base term is keyed on the incoming id, so opening another term replaces it.
            // Through termId, that change also resets every field state below.
            boolean changed = composer.changed(meetingTerm != null ? meetingTerm.id : null);
            Object rememberedValue = composer.rememberedValue();
            EmptyKey emptyKey = ComposeEmptyKeys.empty;
            if (changed || rememberedValue == emptyKey) {
                // A null input starts the editor from a new, blank MeetingTerm instead of an
                // existing one.
                if (meetingTerm == null) {
                    rememberedValue = new MeetingTerm(null, "", null, null, 61);
                } else {
                    rememberedValue = originalTerm;
                }
                composer.updateRememberedValue(rememberedValue);
            }
            MeetingTerm meetingTerm3 = (MeetingTerm) rememberedValue;
            String termId = meetingTerm3.id;
            boolean changed2 = composer.changed(termId);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == emptyKey) {
                // Each field state is keyed on termId and seeded from the base term. Typing
                // changes only the states, while the remembered base term keeps its first value.
                rememberedValue2 = createState(meetingTerm3.spelling, policy);
                composer.updateRememberedValue(rememberedValue2);
            }
            ValueState valueState = (ValueState) rememberedValue2;
            boolean changed3 = composer.changed(termId);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == emptyKey) {
                // Pronunciations are edited as one newline-joined string and are split back into a
                // list below.
                rememberedValue3 = createState(Collections2.joinToString(meetingTerm3.pronunciations, "\n", null, null, null, 62), policy);
                composer.updateRememberedValue(rememberedValue3);
            }
            ValueState valueState2 = (ValueState) rememberedValue3;
            boolean changed4 = composer.changed(termId);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed4 || rememberedValue4 == emptyKey) {
                rememberedValue4 = createState(meetingTerm3.doNotTranslate, policy);
                composer.updateRememberedValue(rememberedValue4);
            }
            ValueState valueState3 = (ValueState) rememberedValue4;
            boolean changed5 = composer.changed(termId);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed5 || rememberedValue5 == emptyKey) {
                String str2 = meetingTerm3.preferredRendering;
                // A null preferredRendering is shown as an empty text field.
                rememberedValue5 = createState(str2 == null ? "" : str2, policy);
                composer.updateRememberedValue(rememberedValue5);
            }
            ValueState valueState4 = (ValueState) rememberedValue5;
            boolean changed6 = composer.changed(termId);
            Object rememberedValue6 = composer.rememberedValue();
            if (changed6 || rememberedValue6 == emptyKey) {
                rememberedValue6 = createState(meetingTerm3.enabled, policy);
                composer.updateRememberedValue(rememberedValue6);
            }
            ValueState valueState5 = (ValueState) rememberedValue6;
            String stringResource = StringResources.stringResource(R.string.term_do_not_translate, composer);
            String stringResource2 = StringResources.stringResource(R.string.term_enabled, composer);
            String spelling = (String) valueState.getValue();
            // Rebuilds the pronunciation list from the edited text by trimming each line. The
            // lines "  a ", "" and " b" become "a", "" and "b".
            Iterable lines = StringUtils.lines((String) valueState2.getValue());
            ArrayList trimmedLines = new ArrayList(CollectionUtils2.collectionSize(lines, 10));
            for (String line : (Iterable<String>) lines) {
                trimmedLines.add(StringUtils.trim(line).toString());
            }
            // Blank entries are then dropped, so the example above ends up as [a, b].
            ArrayList pronunciations = new ArrayList();
            for (Object item : trimmedLines) {
                if (((String) item).length() > 0) {
                    pronunciations.add(item);
                }
            }
            boolean doNotTranslate = (Boolean) valueState3.getValue();
            String rendering = (String) valueState4.getValue();
            // A blank rendering becomes null, mirroring how a null rendering was shown as empty.
            // The copy is then normalized, so what reaches onSave is the output of normalized(),
            // not the raw field values.
            MeetingTerm editedTerm = MeetingTerm.copy(meetingTerm3, null, spelling, pronunciations, doNotTranslate, !StringUtils.isBlank(rendering) ? rendering : null, (Boolean) valueState5.getValue(), 1).normalized();
            // The fields lambda receives all five states and both labels, so edits made there
            // write straight into the states read above and recompose this function.
            FindReplaceIcons.alertDialog(onDismiss, ComposableFactory.composableLambda(-363855946, new TermEditorLambda(editedTerm, 19, onSave), composer), null, ComposableFactory.composableLambda(497977656, new ContentLambdaA(14, onDismiss), composer), ComposableFactory.composableLambda(1359811258, new ModifierLambda(meetingTerm, 1), composer), ComposableFactory.composableLambda(1790728059, new FieldsLambda(valueState, valueState2, valueState4, valueState3, stringResource, valueState5, stringResource2), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
        }
        ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the original arguments. A rerun therefore reads the same
            // keyed slots and keeps any edits already in them.
            endRestartGroup.block = new TermRowUpdate(meetingTerm, onDismiss, onSave, changedFlags, 15);
        }
    }

    /**
     * Prefers the inline typeArguments list and falls back to resolving typeArgumentIds through
     * pathBuilder only when that list is empty.
     */
    public static final List getTypeArgumentList(FunctionProto functionProto, PathBuilder pathBuilder) {
        List list2 = functionProto.typeArguments;
        if (list2.isEmpty()) {
            list2 = null;
        }
        if (list2 == null) {
            Iterable iterable = functionProto.typeArgumentIds;
            list2 = new ArrayList(CollectionUtils2.collectionSize(iterable, 10));
            for (Integer num : (Iterable<Integer>) iterable) {
                list2.add(pathBuilder.typeAt(num.intValue()));
            }
        }
        return list2;
    }

    /**
     * Bit 32 returns the inline optionalType and bit 64 resolves optionalTypeId. With neither bit
     * set the result is null, without a failure call.
     */
    public static final ProtoType getOptionalTypeFromFlags(FunctionProto functionProto, PathBuilder pathBuilder) {
        pathBuilder.getClass();
        int flags = functionProto.flags;
        if ((flags & 32) == 32) {
            return functionProto.optionalType;
        }
        if ((flags & 64) == 64) {
            return pathBuilder.typeAt(functionProto.optionalTypeId);
        }
        return null;
    }

    /**
     * Shows a confirmation dialog for one term. One button lambda wraps onConfirm and another
     * wraps onDismiss, onDismiss is also the dialog's first argument, and the term itself is
     * passed to ModifierLambda for the body.
     */
    public static final void TermRowContent(MeetingTerm meetingTerm, Clock2 onDismiss, Clock2 onConfirm, Composer composer, int changedFlags) {
        composer.startRestartGroup(1793796139);
        // Uses the same skip rule as TermEditor: the term and onConfirm must be reported
        // unchanged, and changedFlags must supply bit 0x10 for onDismiss.
        if (((changedFlags | (composer.changedInstance(meetingTerm) ? 4 : 2) | (composer.changedInstance(onConfirm) ? 256 : 128)) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FindReplaceIcons.alertDialog(onDismiss, ComposableFactory.composableLambda(-1436668813, new ContentLambdaA(12, onConfirm), composer), null, ComposableFactory.composableLambda(-574835211, new ContentLambdaA(13, onDismiss), composer), ComposableFactory.confirmDialogTitle, ComposableFactory.composableLambda(717915192, new ModifierLambda(meetingTerm, 0), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
        }
        ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TermRowUpdate(meetingTerm, onDismiss, onConfirm, changedFlags, 14);
        }
    }

    /**
     * Same fallback as getTypeList, but for defaultTypes and defaultTypeIds.
     */
    public static final List getDefaultTypeList(ValueTypeProto valueTypeProto, PathBuilder pathBuilder) {
        valueTypeProto.getClass();
        List list2 = valueTypeProto.defaultTypes;
        if (list2.isEmpty()) {
            list2 = null;
        }
        if (list2 == null) {
            Iterable iterable = valueTypeProto.defaultTypeIds;
            list2 = new ArrayList(CollectionUtils2.collectionSize(iterable, 10));
            for (Integer num : (Iterable<Integer>) iterable) {
                list2.add(pathBuilder.typeAt(num.intValue()));
            }
        }
        return list2;
    }

    /**
     * Bit 16 selects the inline expandedType and bit 32 its id; otherwise Log2.fail is called.
     */
    public static final ProtoType getExpandedType(TypeAliasProto typeAliasProto, PathBuilder pathBuilder) {
        int flags = typeAliasProto.flags;
        if ((flags & 16) == 16) {
            ProtoType protoType = typeAliasProto.expandedType;
            protoType.getClass();
            return protoType;
        } else if ((flags & 32) == 32) {
            return pathBuilder.typeAt(typeAliasProto.expandedTypeId);
        } else {
            Log2.fail("No expandedType in ProtoBuf.TypeAlias");
            return null;
        }
    }

    /**
     * Remembers a value that can come back after a saved-state restore. The key comes from the
     * call site's compoundKeyHash. A restored entry from the SaveableStateRegistry is converted
     * back through statusHolder, and without one init supplies the first value.
     */
    public static final Object rememberLocalizedString(Object[] objArr, StatusHolder statusHolder, Clock2 init, ag0 composer, int changedFlags, int defaultFlags) {
        // Bit 2 of defaultFlags means the caller left out statusHolder, in which case
        // SaverPolicies.DEFAULT is used.
        StatusHolder statusHolder2 = (defaultFlags & 2) != 0 ? SaverPolicies.DEFAULT : statusHolder;
        int keyHash = composer.compoundKeyHash;
        ButtonComposable.checkRadix(36);
        // The hash is written in base 36, so a hash of 1295 becomes the key "zz".
        String key = Integer.toString(keyHash, 36);
        statusHolder2.getClass();
        SaveableStateRegistry saveableStateRegistry = (SaveableStateRegistry) composer.consume(SaveableStateLocals.LOCAL);
        Object rememberedValue = composer.rememberedValue();
        Object result = null;
        EmptyKey emptyKey = ComposeEmptyKeys.empty;
        if (rememberedValue == emptyKey) {
            Object consumeRestored;
            Object restored;
            // The registry is consulted only when the holder is first created; later compositions
            // never read it again.
            if (saveableStateRegistry != null && (consumeRestored = saveableStateRegistry.consumeRestored(key)) != null) {
                restored = statusHolder2.restore(consumeRestored);
            } else {
                restored = null;
            }
            // An entry that restores to null is treated as absent and falls back to init.
            Object initial = restored == null ? init.invoke() : restored;
            LocalizedStringHolder newHolder = new LocalizedStringHolder(statusHolder2, saveableStateRegistry, key, initial, objArr);
            composer.updateRememberedValue(newHolder);
            rememberedValue = newHolder;
        }
        LocalizedStringHolder localizedStringHolder = (LocalizedStringHolder) rememberedValue;
        // The holder's result is reused only while the argument array matches the stored one
        // element by element; any change to an argument discards it.
        if (Arrays.equals(objArr, localizedStringHolder.arguments)) {
            result = localizedStringHolder.result;
        }
        // init runs again when the arguments differ or the stored result is null.
        if (result == null) {
            result = init.invoke();
        }
        // The effect lambda is rebuilt whenever any captured value changes, so it always holds
        // this composition's holder, key, result and arguments.
        boolean changed = composer.changedInstance(localizedStringHolder) | composer.changedInstance(statusHolder2) | composer.changedInstance(saveableStateRegistry) | composer.changed(key) | composer.changedInstance(result) | composer.changedInstance(objArr);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed || rememberedValue2 == emptyKey) {
            LocalizedStringEffect effect = new LocalizedStringEffect(localizedStringHolder, statusHolder2, saveableStateRegistry, key, result, objArr);
            composer.updateRememberedValue(effect);
            rememberedValue2 = effect;
        }
        // The effect lambda goes to BackupPolicy.effect after the value has been computed, and the
        // value is returned straight away.
        BackupPolicy.effect((Clock2) rememberedValue2, composer);
        return result;
    }

    /**
     * Keeps one state object per call site.
     */
    public static final ValueState rememberState(Object obj, Composer composer) {
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == ComposeEmptyKeys.empty) {
            rememberedValue = createState(obj, EqualityPolicy.DEFAULT);
            composer.updateRememberedValue(rememberedValue);
        }
        ValueState valueState = (ValueState) rememberedValue;
        // The value is overwritten on every composition, so lambdas that captured this state read
        // the newest obj without being recreated.
        valueState.setValue(obj);
        return valueState;
    }

    /**
     * Produces a list in which the first term whose id equals meetingTerm.id is replaced, or in
     * which meetingTerm is appended when no id matches. For ids [a, b, c] and a term with id b,
     * the result keeps length 3 with the new term at index 1.
     */
    public static final ArrayList replaceTerm(List list, MeetingTerm meetingTerm) {
        String str = meetingTerm.id;
        Iterator it = list.iterator();
        int index = 0;
        while (true) {
            // The loop ends either on a match, leaving index at that position, or at the end of
            // the list, where -1 means not found.
            if (!it.hasNext()) {
                index = -1;
                break;
            } else if (ChatMessageComposables.safeEquals(((MeetingTerm) it.next()).id, str)) {
                break;
            } else {
                index++;
            }
        }
        // Not found: Collections2.plus(list, meetingTerm) supplies the result.
        if (index < 0) {
            return Collections2.plus(list, meetingTerm);
        }
        // The replacement is made in a copy of list.
        ArrayList arrayList = new ArrayList(list);
        arrayList.set(index, meetingTerm);
        return arrayList;
    }

    /**
     * Shows a dialog for the given term list, with onChange receiving updated lists and onClose
     * dismissing the dialog. It keeps seven remembered states and overlays the same editor and
     * confirmation dialogs as TermsContent, but its save and confirm lambdas work on list and
     * onChange.
     */
    public static final void TermsList(List list, Callback2 onChange, Clock2 onClose, Composer composer, int changedFlags) {
        EqualityPolicy policy = EqualityPolicy.DEFAULT;
        list.getClass();
        onChange.getClass();
        onClose.getClass();
        composer.startRestartGroup(1215166180);
        // changed(list) compares by equality while changedInstance compares identity. The values 4
        // and 32 mark the list and onChange as changed, and 2 and 16 mark them as unchanged.
        int dirty = changedFlags | (composer.changed(list) ? 4 : 2) | (composer.changedInstance(onChange) ? 32 : 16);
        // Skipping needs 0x02 and 0x10 from the checks above, plus 0x80 from changedFlags for
        // onClose, with bit 0x01 clear.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            GaldaRioApp instance = GaldaRioApp.instance;
            GaldaRioApp requireApp = AppLocator.requireApp();
            ValueState mnemonicsState = SettingsScreens.collectFlowState((kotlinx.coroutines.flow.StateFlow) requireApp.component().termMnemonicsState, CoroutineContexts.EMPTY, composer, 48, 2);
            Object rememberedValue = composer.rememberedValue();
            EmptyKey emptyKey = ComposeEmptyKeys.empty;
            if (rememberedValue == emptyKey) {
                rememberedValue = IntHasher.createScope(BackupPolicy.rememberScopeContext(composer), composer);
            }
            CoroutineScopeHolder scopeHolder = ((ScopeHolder) rememberedValue).scope;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == emptyKey) {
                rememberedValue2 = createState(null, policy);
                composer.updateRememberedValue(rememberedValue2);
            }
            ValueState termState = (ValueState) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == emptyKey) {
                rememberedValue3 = createState(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedValue3);
            }
            ValueState loadingState = (ValueState) rememberedValue3;
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == emptyKey) {
                rememberedValue4 = createState(null, policy);
                composer.updateRememberedValue(rememberedValue4);
            }
            ValueState errorState = (ValueState) rememberedValue4;
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == emptyKey) {
                rememberedValue5 = createState(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedValue5);
            }
            // flagState is a Boolean that starts false. It is one of the keys of the load effect
            // below and is also handed to the load lambda.
            ValueState flagState = (ValueState) rememberedValue5;
            Object rememberedValue6 = composer.rememberedValue();
            if (rememberedValue6 == emptyKey) {
                rememberedValue6 = createState(null, policy);
                composer.updateRememberedValue(rememberedValue6);
            }
            ValueState editStateTerm = (ValueState) rememberedValue6;
            Object rememberedValue7 = composer.rememberedValue();
            if (rememberedValue7 == emptyKey) {
                rememberedValue7 = createState(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedValue7);
            }
            ValueState isEditingExistingTerm = (ValueState) rememberedValue7;
            Object rememberedValue8 = composer.rememberedValue();
            if (rememberedValue8 == emptyKey) {
                rememberedValue8 = createState(null, policy);
                composer.updateRememberedValue(rememberedValue8);
            }
            ValueState editingTermOriginal = (ValueState) rememberedValue8;
            Boolean flag = (Boolean) flagState.getValue();
            List termsValue = (List) mnemonicsState.getValue();
            boolean appChanged = composer.changedInstance(requireApp);
            // listFlags keeps the list's change bits. A value of 4 means changed(list) reported a
            // change, which forces the dependent lambdas to be rebuilt.
            int listFlags = dirty & 0xe;
            boolean loadChanged = appChanged | listFlags == 4;
            Object loadValue = composer.rememberedValue();
            if (loadChanged || loadValue == emptyKey) {
                MultiStateSuspendLambda loadLambda = new MultiStateSuspendLambda(requireApp, editStateTerm, isEditingExistingTerm, flagState, list, null);
                composer.updateRememberedValue(loadLambda);
                loadValue = loadLambda;
            }
            // launchLoad receives flagState's value, the list and the collected terms, together
            // with the load lambda. The lambda is rebuilt whenever the app instance or the list
            // changes.
            BackupPolicy.launchLoad(flag, list, termsValue, (kotlin.jvm.functions.Function2) loadValue, composer);
            FindReplaceIcons.alertDialog(onClose, ComposableFactory.composableLambda(103507356, new ContentLambdaA(16, onClose), composer), null, null, ComposableFactory.termsDialogTitle, ComposableFactory.composableLambda(1939769015, new ListLambda(list, onChange, requireApp, context, scopeHolder, termState, errorState, editingTermOriginal, loadingState, mnemonicsState, flagState, editStateTerm, isEditingExistingTerm), composer), null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
            // The editor opens while loadingState is true or a term is set, as in TermsContent.
            if (((Boolean) loadingState.getValue()).booleanValue() || ((MeetingTerm) termState.getValue()) != null) {
                composer.startReplaceGroup(-1258101320);
                MeetingTerm meetingTerm = (MeetingTerm) termState.getValue();
                Object rememberedValue9 = composer.rememberedValue();
                if (rememberedValue9 == emptyKey) {
                    rememberedValue9 = new StateLambda(18, loadingState, termState);
                    composer.updateRememberedValue(rememberedValue9);
                }
                Clock2 dismissEditor = (Clock2) rememberedValue9;
                // (dirty & 0x70) == 32 is the case where onChange changed. The save task is
                // therefore rebuilt when onChange or the list changes, so it always works on the
                // current list.
                boolean saveChanged = (dirty & 0x70) == 32 | listFlags == 4;
                Object rememberedValue10 = composer.rememberedValue();
                if (saveChanged || rememberedValue10 == emptyKey) {
                    BackgroundTask saveTask = new BackgroundTask(onChange, list, loadingState, termState, 7);
                    composer.updateRememberedValue(saveTask);
                    rememberedValue10 = saveTask;
                }
                Callback2 onSave = (Callback2) rememberedValue10;
                Dispatcher u = MeetingTerm.ID_PATTERN;
                TermEditor(meetingTerm, dismissEditor, onSave, composer, 56);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1257818786);
                composer.end(false);
            }
            MeetingTerm meetingTerm2 = (MeetingTerm) errorState.getValue();
            if (meetingTerm2 != null) {
                composer.startReplaceGroup(-1257795660);
                Object rememberedValue11 = composer.rememberedValue();
                if (rememberedValue11 == emptyKey) {
                    rememberedValue11 = new IndexedLambda(errorState, 11);
                    composer.updateRememberedValue(rememberedValue11);
                }
                Clock2 dismissPending = (Clock2) rememberedValue11;
                // The confirm lambda captures onChange, the list and the pending term, so a change
                // in any of the three rebuilds it.
                boolean confirmChanged = (dirty & 0x70) == 32 | listFlags == 4 | composer.changedInstance(meetingTerm2);
                Object rememberedValue12 = composer.rememberedValue();
                if (confirmChanged || rememberedValue12 == emptyKey) {
                    ConfirmTermLambda confirmLambda = new ConfirmTermLambda(onChange, list, meetingTerm2, errorState, 11);
                    composer.updateRememberedValue(confirmLambda);
                    rememberedValue12 = confirmLambda;
                }
                Clock2 onConfirm = (Clock2) rememberedValue12;
                Dispatcher u2 = MeetingTerm.ID_PATTERN;
                TermRowContent(meetingTerm2, dismissPending, onConfirm, composer, 56);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1257795661);
                composer.end(false);
            }
        }
        ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures list, onChange, onClose and changedFlags.
            endRestartGroup.block = new TermRowUpdate(list, onChange, onClose, changedFlags, 13);
        }
    }

    /**
     * Builds the row for one term: a column that fades when the term is disabled, containing the
     * list item, a row of action buttons, and a row holding the status label and a toggle bound to
     * the term's enabled value. The promote button appears only when a promote callback is
     * present.
     */
    public static final void TermItemRow(MeetingTerm meetingTerm, Clock2 onEdit, Clock2 onToggle, Clock2 onDelete, Clock2 onPromote, Composer composer, int changedFlags, int defaultFlags) {
        composer.startRestartGroup(-2067657450);
        int dirty = changedFlags | (composer.changedInstance(meetingTerm) ? 4 : 2) | (composer.changedInstance(onEdit) ? 32 : 16) | (composer.changedInstance(onToggle) ? 256 : 128) | (composer.changedInstance(onDelete) ? 2048 : 1024);
        // Bit 0x10 of defaultFlags means onPromote was left out. Its change bits are then forced
        // to 0x6000, and promote is set to null below, which hides the promote button.
        int promoteDefault = defaultFlags & 0x10;
        Clock2 promote;
        int dirty2;
        if (promoteDefault != 0) {
            dirty2 = dirty | 0x6000;
            promote = onPromote;
        } else {
            promote = onPromote;
            dirty2 = dirty | (composer.changedInstance(onPromote) ? 16384 : 8192);
        }
        // Skipping needs the unchanged bit of each of the five parameters (0x2492 combined) and
        // bit 0x01 clear.
        if ((dirty2 & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The default is applied only on the path that actually composes, so a skipped row
            // keeps whatever it showed before.
            if (promoteDefault != 0) {
                promote = null;
            }
            String stringResource = StringResources.stringResource(meetingTerm.enabled ? R.string.term_enabled : R.string.term_disabled, composer);
            String stringResource2 = StringResources.stringResource(R.string.promote_to_account, composer);
            String stringResource3 = StringResources.stringResource(R.string.edit_term, composer);
            String stringResource4 = StringResources.stringResource(R.string.delete_term, composer);
            FillElement fillElement = androidx.compose.foundation.layout.d.a;
            // Disabled terms are drawn at alpha 0.55 and enabled ones fully opaque.
            Modifier alpha = ModifierAlpha.alpha(fillElement, meetingTerm.enabled ? 1.0f : 0.55f);
            ColumnMeasurePolicy columnPolicy = BoxLayout.columnMeasurePolicy(AlignmentCompanion.CENTER_START, Alignments.TOP_START, composer, 0);
            int compoundKeyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifier.materialize(composer, alpha);
            ComposeUiNodeHolder.companion.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeNodeCompanion.CONSTRUCTOR;
            // Each layout node starts as reusable. A new node is created while inserting and the
            // existing one is reused otherwise, and then its measure policy, composition locals
            // and modifier are set.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeKey measurePolicyKey = ComposeNodeCompanion.measurePolicyKey;
            ComposeUpdater.set(composer, measurePolicyKey, columnPolicy);
            ComposeNodeKey densityKey = ComposeNodeCompanion.densityKey;
            ComposeUpdater.set(composer, densityKey, localMap);
            ComposeNodeKey layoutDirectionKey = ComposeNodeCompanion.layoutDirectionKey;
            // The compound hash is written only on first insert or when the remembered hash
            // differs, which avoids updating the node on every recomposition.
            if (composer.inserting || !ChatMessageComposables.safeEquals(composer.rememberedValue(), compoundKeyHash)) {
                ComposeNodeInit.setCompoundHash(compoundKeyHash, composer, compoundKeyHash, layoutDirectionKey);
            }
            ComposeNodeKey modifierKey = ComposeNodeCompanion.modifierKey;
            ComposeUpdater.set(composer, modifierKey, materialize);
            ListItems.listItem(ComposableFactory.composableLambda(-227142294, new ModifierLambda(meetingTerm, 2), composer), null, ComposableFactory.composableLambda(1509156141, new ButtonLambda(meetingTerm, stringResource), composer), null, null, null, composer, 3078, 502);
            RowArrangement rowArrangement = AlignmentCompanion.ROW_CENTER;
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICAL;
            RowMeasurePolicy rowPolicy = RowLayout.rowLayout(rowArrangement, centerVertically, composer, 54);
            int compoundKeyHash2 = composer.compoundKeyHash;
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialize2 = ComposedModifier.materialize(composer, fillElement);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, measurePolicyKey, rowPolicy);
            ComposeUpdater.set(composer, densityKey, localMap2);
            if (composer.inserting || !ChatMessageComposables.safeEquals(composer.rememberedValue(), compoundKeyHash2)) {
                ComposeNodeInit.setCompoundHash(compoundKeyHash2, composer, compoundKeyHash2, layoutDirectionKey);
            }
            ComposeUpdater.set(composer, modifierKey, materialize2);
            // Replace groups on both branches keep slot positions stable whether or not the
            // promote button exists.
            if (promote == null) {
                composer.startReplaceGroup(-1105727150);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1105727149);
                ButtonComposable.Button(promote, null, false, null, ComposableFactory.composableLambda(1723160384, new ButtonLambda(stringResource2, meetingTerm, 1), composer), composer, 196608, 30);
                composer.end(false);
            }
            // (dirty2 >> 3) & 14 moves onEdit's change bits into the first-parameter position that
            // Button expects. onDelete below is shifted by 9 for the same reason.
            ButtonComposable.Button(onEdit, null, false, null, ComposableFactory.composableLambda(-468670387, new ButtonLambda(stringResource3, meetingTerm, 2), composer), composer, ((dirty2 >> 3) & 14) | 196608, 30);
            ButtonComposable.Button(onDelete, null, false, null, ComposableFactory.composableLambda(115947844, new ButtonLambda(stringResource4, meetingTerm, 3), composer), composer, ((dirty2 >> 9) & 14) | 196608, 30);
            // Closes the button row; the status row that follows is a sibling inside the same
            // column.
            composer.end(true);
            RowMeasurePolicy rowPolicy2 = RowLayout.rowLayout(rowArrangement, centerVertically, composer, 54);
            int compoundKeyHash3 = composer.compoundKeyHash;
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialize3 = ComposedModifier.materialize(composer, fillElement);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, measurePolicyKey, rowPolicy2);
            ComposeUpdater.set(composer, densityKey, localMap3);
            if (composer.inserting || !ChatMessageComposables.safeEquals(composer.rememberedValue(), compoundKeyHash3)) {
                ComposeNodeInit.setCompoundHash(compoundKeyHash3, composer, compoundKeyHash3, layoutDirectionKey);
            }
            ComposeUpdater.set(composer, modifierKey, materialize3);
            TextComposable.Text(stringResource, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composer.consume(LocalContentColor.LOCAL)).contentColor, composer, 0, 0, 65534);
            boolean enabled = meetingTerm.enabled;
            // (dirty2 & 0x380) == 256 is the case where onToggle changed, so the toggle wrapper is
            // rebuilt only then.
            boolean toggleChanged = (dirty2 & 0x380) == 256;
            Object rememberedValue = composer.rememberedValue();
            EmptyKey emptyKey = ComposeEmptyKeys.empty;
            if (toggleChanged || rememberedValue == emptyKey) {
                rememberedValue = new ToggleLambda(1, onToggle);
                composer.updateRememberedValue(rememberedValue);
            }
            Callback2 onCheckedChange = (Callback2) rememberedValue;
            // The semantics lambda captures the term and the status label, so it is rebuilt when
            // either of them changes.
            boolean termChanged = (dirty2 & 0xe) == 4 || composer.changedInstance(meetingTerm);
            boolean semanticsChanged = composer.changed(stringResource) | termChanged;
            Object rememberedValue2 = composer.rememberedValue();
            if (semanticsChanged || rememberedValue2 == emptyKey) {
                rememberedValue2 = new SemanticsLambda(meetingTerm, 17, stringResource);
                composer.updateRememberedValue(rememberedValue2);
            }
            Callback2 semantics = (Callback2) rememberedValue2;
            androidx.compose.material3.a.a(enabled, onCheckedChange, ClickableModifiers.clickable(ModifierCompanion.EMPTY, false, semantics), false, null, composer, 0, 120);
            // These two ends close the status row and then the outer column, matching the two
            // nodes still open.
            composer.end(true);
            composer.end(true);
        }
        ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // promote is already null here when the default bit was set, and the original flags
            // are passed along, so a rerun hides the button again.
            endRestartGroup.block = new TermItemUpdate(meetingTerm, onEdit, onToggle, onDelete, promote, changedFlags, defaultFlags);
        }
    }

    /**
     * Prefers the inline arguments list and resolves argumentIndices through pathBuilder only when
     * that list is empty.
     */
    public static final List getTypeIdList(TypeArgumentProto typeArgumentProto, PathBuilder pathBuilder) {
        typeArgumentProto.getClass();
        List list2 = typeArgumentProto.arguments;
        if (list2.isEmpty()) {
            list2 = null;
        }
        if (list2 == null) {
            Iterable iterable = typeArgumentProto.argumentIndices;
            list2 = new ArrayList(CollectionUtils2.collectionSize(iterable, 10));
            for (Integer num : (Iterable<Integer>) iterable) {
                list2.add(pathBuilder.typeAt(num.intValue()));
            }
        }
        return list2;
    }

    /**
     * Shows what was sent as term context: a count of sentences, a bullet for each entry of the
     * JSON "terms" array, and a "source → target" bullet for each object in "translation_terms".
     * When any items were dropped, it adds their count in the error colour followed by each
     * dropped text.
     */
    public static final void TermContextSentences(TermContext contextSentences, Composer composer, int changedFlags) {
        JSONObject json = contextSentences.json;
        composer.startRestartGroup(-1603247283);
        if (((changedFlags | (composer.changedInstance(contextSentences) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ArrayList dropped = contextSentences.dropped;
            JSONArray terms = json.optJSONArray("terms");
            // A missing array becomes an empty one, so an absent key renders no bullets instead of
            // failing.
            JSONArray array = terms == null ? new JSONArray() : terms;
            JSONArray translationTerms = json.optJSONArray("translation_terms");
            JSONArray array2 = translationTerms == null ? new JSONArray() : translationTerms;
            // The sentence count is inserted as the argument of the formatted string resource.
            TextComposable.Text(StringResources.formattedStringResource(R.string.term_context_sent, new Object[]{contextSentences.sentences.size()}, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            composer.startReplaceGroup(1172629744);
            int length = array.length();
            for (int i = 0; i < length; i++) {
                TextComposable.Text(ComposeNodeInit.concat("\u2022 ", array.optString(i)), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
            composer.end(false);
            composer.startReplaceGroup(1172633163);
            int length2 = array2.length();
            for (int i = 0; i < length2; i++) {
                // Each translation entry opens its own replace group and closes it on both paths.
                // Entries that are not JSON objects are skipped without shifting the groups after
                // them.
                composer.startReplaceGroup(1991932932);
                JSONObject optJSONObject = array2.optJSONObject(i);
                if (optJSONObject == null) {
                    composer.end(false);
                } else {
                    TextComposable.Text("\u2022 " + optJSONObject.optString("source") + " \u2192 " + optJSONObject.optString("target"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    composer.end(false);
                }
            }
            composer.end(false);
            // The dropped section has its own replace group, paired with an empty one when nothing
            // was dropped.
            if (!dropped.isEmpty()) {
                composer.startReplaceGroup(1992117878);
                TextComposable.Text(StringResources.formattedStringResource(R.string.term_context_dropped, new Object[]{dropped.size()}, composer), null, ((AppColors) composer.consume(AppColorsLocal.LOCAL)).error, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                for (ContextItem contextItem : (ArrayList<ContextItem>) dropped) {
                    TextComposable.Text("\u2022 ".concat(contextItem.text), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(1992332181);
                composer.end(false);
            }
        }
        ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ClickLambdaB(changedFlags, 13, contextSentences);
        }
    }

    // Finishes validation of a multi-byte sequence cut off by the end of the input.
    public static int partialDecode(byte[] byteArray, int first, long offset, int remaining) {
        // remaining is the number of bytes still available after the lead byte. With none left, a
        // lead byte above -12 (0xF4) becomes -1 and any other lead is returned unchanged; with one
        // or two left, the Utf8Utils helpers combine the lead with the bytes at offset. Callers
        // pass only 0 to 2, so any other count reaches the AssertionError.
        switch (remaining) {
            default: {
                throw new AssertionError();
            }
            case 0: {
                ParcelUtils processor = Utf8Utils.PROCESSOR;
                if (first > -12) {
                    first = -1;
                }
                break;
            }
            case 1: {
                first = Utf8Utils.decodeWithOne(first, UnsafeAccess.getByte(byteArray, offset));
                break;
            }
            case 2: {
                first = Utf8Utils.decodeWithTwo(first, UnsafeAccess.getByte(byteArray, offset), UnsafeAccess.getByte(byteArray, offset + 1L));
                break;
            }
        }
        return first;
    }

    /**
     * Builds the error text for a value that the saveable registry cannot store, with the value's
     * string form at the front.
     */
    public static final String unsavableMessage(Object input) {
        return input + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
    }

    /**
     * Walks from view through the sequence that ViewFinder.PARENT produces, keeps the elements
     * that ViewFinder.OWNER lets through, and returns the first one as a LifecycleOwner, or null
     * when the sequence runs out.
     */
    public static final LifecycleOwner findViewLifecycle(View view) {
        view.getClass();
        return (LifecycleOwner) SequenceBuilder.firstOrNull(SequenceBuilder.filter(SequenceBuilder.iterate(ViewFinder.PARENT, view), ViewFinder.OWNER));
    }

    /**
     * Looks up the clock stored under Alignments.CONTEXT_KEY. When it is missing, Log2.fail
     * reports it and null is returned if that call comes back.
     */
    public static final MonotonicFrameClock requireMonotonicClock(CoroutineContext coroutineContext) {
        MonotonicFrameClock monotonicFrameClock = (MonotonicFrameClock) coroutineContext.get(Alignments.CONTEXT_KEY);
        if (monotonicFrameClock != null) {
            return monotonicFrameClock;
        }
        Log2.fail("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        return null;
    }

    /**
     * Resolves the declared parent of componentName within the same package and returns null when
     * no parent is declared.
     */
    public static Intent getParentIntent(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        String parentActivityName = getParentActivityName(context, componentName);
        if (parentActivityName == null) {
            return null;
        }
        ComponentName componentName2 = new ComponentName(componentName.getPackageName(), parentActivityName);
        // A parent that declares no parent of its own gets Intent.makeMainActivity, a main-action
        // launcher Intent. Otherwise the Intent carries only the component.
        if (getParentActivityName(context, componentName2) == null) {
            return Intent.makeMainActivity(componentName2);
        }
        return new Intent().setComponent(componentName2);
    }

    public static String getParentActivityName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        // The flag mask for getActivityInfo is chosen by SDK_INT, with one value from API 29 on
        // and another below it.
        ActivityInfo activityInfo = context.getPackageManager()
                .getActivityInfo(componentName, Build.VERSION.SDK_INT >= 29 ? 269222528 : 787072);
        // The manifest's parentActivityName attribute wins, and the metadata entry is read only
        // when that attribute is null.
        String str = activityInfo.parentActivityName;
        if (str != null) {
            return str;
        }
        // With no metadata bundle, or no parent entry in it, there is no parent and null is
        // returned.
        BaseBundle baseBundle = activityInfo.metaData;
        if (baseBundle == null) {
            return null;
        }
        String string = baseBundle.getString("android.support.PARENT_ACTIVITY");
        if (string == null) {
            return null;
        }
        // A name starting with '.' is relative and gets the caller's package name in front, so
        // ".Settings" in package "a.b" becomes "a.b.Settings".
        if (string.charAt(0) == '.') {
            return context.getPackageName() + string;
        }
        return string;
    }

    /**
     * d is narrowed to float before packing, so precision beyond float is lost; 0.1 packs as the
     * bits of 0.1f with the 0x100000000 tag.
     */
    public static final long packDoubleBits(double d) {
        return packFloatBits((float) d, 0x100000000L);
    }

    /**
     * Same rule as getOptionalTypeFromFlags but for a property: bit 32 selects the inline type,
     * bit 64 the id, and neither bit gives null.
     */
    public static final ProtoType getOptionalTypeFromProperty(PropertyProto propertyProto, PathBuilder pathBuilder) {
        propertyProto.getClass();
        int flags = propertyProto.flags;
        if ((flags & 32) == 32) {
            return propertyProto.optionalType;
        }
        if ((flags & 64) == 64) {
            return pathBuilder.typeAt(propertyProto.optionalTypeId);
        }
        return null;
    }

    /**
     * Prefers the property's inline typeArguments list and resolves typeArgumentIds only when that
     * list is empty.
     */
    public static final List getTypeArgumentListOfProperty(PropertyProto propertyProto, PathBuilder pathBuilder) {
        propertyProto.getClass();
        List list2 = propertyProto.typeArguments;
        if (list2.isEmpty()) {
            list2 = null;
        }
        if (list2 == null) {
            Iterable iterable = propertyProto.typeArgumentIds;
            list2 = new ArrayList(CollectionUtils2.collectionSize(iterable, 10));
            for (Integer num : (Iterable<Integer>) iterable) {
                list2.add(pathBuilder.typeAt(num.intValue()));
            }
        }
        return list2;
    }

    /**
     * Reads the object header and its size, compares the header's low 16 bits with a fixed marker,
     * and returns the absolute end position of the object's fields.
     */
    public static int readHeaderSize(Parcel parcel) {
        int readInt = parcel.readInt();
        int readSize = readSize(parcel, readInt);
        int dataPosition = parcel.dataPosition();
        // The (char) cast keeps only the low 16 bits, because the upper half of the header carries
        // the size.
        if ((char) readInt != 20293) {
            String hexString = Integer.toHexString(readInt);
            StringBuilder sb = new StringBuilder(String.valueOf(hexString).length() + 35);
            sb.append("Expected object header. Got 0x");
            sb.append(hexString);
            throw new ParseException(sb.toString(), parcel);
        }
        int end = readSize + dataPosition;
        // end < dataPosition catches int overflow from a huge size; for example, position 100 with
        // size 0x7FFFFFF0 wraps negative. end > dataSize catches a size that runs past the parcel.
        // Either case throws ParseException.
        if (end < dataPosition || end > parcel.dataSize()) {
            StringBuilder sb2 = new StringBuilder(String.valueOf(dataPosition).length() + 32 + String.valueOf(end).length());
            sb2.append("Size read is invalid start=");
            sb2.append(dataPosition);
            sb2.append(" end=");
            sb2.append(end);
            throw new ParseException(sb2.toString(), parcel);
        }
        // Pair this value with checkFullyRead, which throws unless reading stops exactly here.
        return end;
    }

    /**
     * Accepts only a declared size of exactly 8.
     */
    public static long readLong(Parcel parcel, int header) {
        checkSize(parcel, header, 8);
        return parcel.readLong();
    }

    /**
     * Throws for any position other than end, which covers both overreading and fields left
     * unread.
     */
    public static void checkFullyRead(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            StringBuilder sb = new StringBuilder(String.valueOf(end).length() + 26);
            sb.append("Overread allowed size end=");
            sb.append(end);
            throw new ParseException(sb.toString(), parcel);
        }
    }

    /**
     * Any nonzero int reads as true, and the declared size must be exactly 4.
     */
    public static boolean readBoolean(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    // The upper 16 bits of a field header hold its size; 0xFFFF means the size follows as an int.
    public static int readSize(Parcel parcel, int header) {
        // The mask test checks that all 16 upper bits are set. Otherwise the (char) cast reads
        // them as unsigned, so header 0x00080003 gives 8, while header 0xFFFF0003 takes its size
        // from the next int.
        if ((header & -65536) != -65536) {
            return (char) (header >> 16);
        } else {
            return parcel.readInt();
        }
    }

    /**
     * Follows the same rule as readBundle: size 0 means null, and after reading, the position
     * jumps to the declared end of the field.
     */
    public static String readString(Parcel parcel, int header) {
        int readSize = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        // The size check comes after the start position has been captured, so a null field still
        // has its size int consumed.
        if (readSize == 0) {
            return null;
        }
        String readString = parcel.readString();
        parcel.setDataPosition(dataPosition + readSize);
        return readString;
    }

    /**
     * Accepts only a declared size of exactly 4.
     */
    public static int readInt(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        return parcel.readInt();
    }

    /**
     * A typed list that declares size 0 reads as null. Otherwise the list is read and the position
     * is forced to the field's declared end.
     */
    public static ArrayList readTypedArrayList(Parcel parcel, int header, Parcelable.Creator creator) {
        int readSize = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        ArrayList createTypedArrayList = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(dataPosition + readSize);
        return createTypedArrayList;
    }

    /**
     * Size 0 gives null, which is different from an empty array, whose size covers at least the
     * length int written by the Parcel.
     */
    public static byte[] readByteArray(Parcel parcel, int header) {
        int readSize = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        byte[] createByteArray = parcel.createByteArray();
        parcel.setDataPosition(dataPosition + readSize);
        return createByteArray;
    }

    /**
     * Follows the same size-0-is-null and jump-to-end rule as the other variable-size readers.
     */
    public static Object[] readTypedArray(Parcel parcel, int header, Parcelable.Creator creator) {
        int readSize = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        Object[] createTypedArray = parcel.createTypedArray(creator);
        parcel.setDataPosition(dataPosition + readSize);
        return createTypedArray;
    }

    /**
     * The creator reads the object directly, with no class-name prefix, and the position is then
     * forced to the field's declared end.
     */
    public static Parcelable readParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        int readSize = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        Parcelable parcelable = (Parcelable) creator.createFromParcel(parcel);
        parcel.setDataPosition(dataPosition + readSize);
        return parcelable;
    }

    /**
     * Checks only the first count slots. For {x, null, y}, count 3 throws NullPointerException "at
     * index 1", while count 1 passes.
     */
    public static void checkNotNullElements(Object[] objArr, int count) {
        for (int index = 0; index < count; index++) {
            if (objArr[index] == null) {
                StringBuilder sb = new StringBuilder(String.valueOf(index).length() + 9);
                sb.append("at index ");
                sb.append(index);
                throw new NullPointerException(sb.toString());
            }
        }
    }

    // Writes one trie node for the byte strings in [fromIndex, toIndex), recursing into child nodes.
    public static void writeOffsets(long nodeOffset, ByteWriter byteWriter, int byteOffset, ArrayList byteStrings, int fromIndex, int toIndex, ArrayList indexes) {
        // Requires a non-empty range in which every string is at least byteOffset bytes long. The
        // grouping below relies on strings with equal bytes at byteOffset being adjacent.
        if (fromIndex < toIndex) {
            for (int i = fromIndex; i < toIndex; i++) {
                if (((ByteSequence) byteStrings.get(i)).size() < byteOffset) {
                    Log2.require("Failed requirement.");
                    return;
                }
            }
            ByteSequence from = (ByteSequence) byteStrings.get(fromIndex);
            ByteSequence to = (ByteSequence) byteStrings.get(toIndex - 1);
            int prefixIndex;
            // A string that ends exactly at byteOffset is a prefix of the others, and it can only
            // be the first in the range. Its index becomes prefixIndex and it leaves the range;
            // otherwise prefixIndex is -1.
            if (byteOffset == from.size()) {
                prefixIndex = ((Number) indexes.get(fromIndex)).intValue();
                fromIndex++;
                from = (ByteSequence) byteStrings.get(fromIndex);
            } else {
                prefixIndex = -1;
            }
            // Different first and last bytes mean the strings branch here, so a select node is
            // written. Otherwise they share at least this byte and a scan node is written.
            if (from.byteAt(byteOffset) != to.byteAt(byteOffset)) {
                // choiceCount counts the distinct bytes at byteOffset by counting the changes
                // between neighbours, so bytes b, b, c, d give 3.
                int choiceCount = 1;
                for (int i = fromIndex + 1; i < toIndex; i++) {
                    if (((ByteSequence) byteStrings.get(i - 1)).byteAt(byteOffset) != ((ByteSequence) byteStrings.get(i)).byteAt(byteOffset)) {
                        choiceCount++;
                    }
                }
                // Offsets count 4-byte ints. The children start after what this writer already
                // holds, the two header ints, and choiceCount byte ints plus choiceCount entry
                // ints. With nodeOffset 0, an empty writer and 3 choices, that is 0 + 2 + 6 = 8.
                long childNodesOffset = byteWriter.size / 4L + nodeOffset + 2L + choiceCount * 2;
                byteWriter.writeInt32(choiceCount);
                byteWriter.writeInt32(prefixIndex);
                for (int i = fromIndex; i < toIndex; i++) {
                    byte rangeByte = ((ByteSequence) byteStrings.get(i)).byteAt(byteOffset);
                    // Only the first string of each run writes its byte, which yields choiceCount
                    // bytes in the order of the strings.
                    if (i == fromIndex || rangeByte != ((ByteSequence) byteStrings.get(i - 1)).byteAt(byteOffset)) {
                        byteWriter.writeInt32(rangeByte & 0xff);
                    }
                }
                ByteWriter childNodes = new ByteWriter();
                int rangeEnd;
                // Each pass finds the run [fromIndex, rangeEnd) that shares the same byte and
                // writes one entry for it.
                for (; fromIndex < toIndex; fromIndex = rangeEnd) {
                    byte rangeByte = ((ByteSequence) byteStrings.get(fromIndex)).byteAt(byteOffset);
                    int rangeStart = rangeEnd = fromIndex + 1;
                    while (true) {
                        if (rangeEnd >= toIndex) {
                            rangeEnd = toIndex;
                            break;
                        }
                        if (rangeByte != ((ByteSequence) byteStrings.get(rangeEnd)).byteAt(byteOffset)) {
                            break;
                        }
                        rangeEnd++;
                    }
                    // A run of one string that ends right after this byte becomes a leaf entry
                    // holding its index. Any other run gets a child pointer and a recursive call
                    // at byteOffset + 1.
                    if (rangeStart == rangeEnd && byteOffset + 1 == ((ByteSequence) byteStrings.get(fromIndex)).size()) {
                        byteWriter.writeInt32(((Number) indexes.get(fromIndex)).intValue());
                    } else {
                        // Child offsets are negated so that they stay distinct from the
                        // non-negative leaf indexes.
                        byteWriter.writeInt32((int) (childNodes.size / 4L + childNodesOffset) * -1);
                        writeOffsets(childNodesOffset, childNodes, byteOffset + 1, byteStrings, fromIndex, rangeEnd, indexes);
                    }
                }
                // Children are appended after all the entries, which is exactly where
                // childNodesOffset pointed.
                byteWriter.writeBytes(childNodes);
                return;
            }
            // Scan node: scanByteCount is the length of the common run of from and to starting at
            // byteOffset, bounded by the shorter string. For "ab" and "ac" at offset 0 it is 1,
            // and the child at offset 1 is then a select node over 'b' and 'c'.
            int min = Math.min(from.size(), to.size());
            int scanByteCount = 0;
            for (int i = byteOffset; i < min && from.byteAt(i) == to.byteAt(i); i++) {
                scanByteCount++;
            }
            // Two header ints, scanByteCount byte ints and one entry int come before the child.
            long childNodesOffset = byteWriter.size / 4L + nodeOffset + 2L + scanByteCount + 1L;
            // A negative count marks a scan node, unlike a select node's positive choiceCount;
            // prefixIndex follows in both forms.
            byteWriter.writeInt32(-scanByteCount);
            byteWriter.writeInt32(prefixIndex);
            int end = byteOffset + scanByteCount;
            for (; byteOffset < end; byteOffset++) {
                byteWriter.writeInt32(from.byteAt(byteOffset) & 0xff);
            }
            // A single remaining string must end exactly after the scanned bytes and becomes a
            // leaf; otherwise Log2.fail is called.
            if (fromIndex + 1 == toIndex) {
                if (end == ((ByteSequence) byteStrings.get(fromIndex)).size()) {
                    byteWriter.writeInt32(((Number) indexes.get(fromIndex)).intValue());
                    return;
                }
                Log2.fail("Check failed.");
                return;
            }
            // Several strings continue past the shared run, so one child is written starting at
            // end and this entry points to it.
            ByteWriter childNodes = new ByteWriter();
            byteWriter.writeInt32((int) (childNodes.size / 4L + childNodesOffset) * -1);
            writeOffsets(childNodesOffset, childNodes, end, byteStrings, fromIndex, toIndex, indexes);
            byteWriter.writeBytes(childNodes);
            return;
        }
        Log2.require("Failed requirement.");
    }

    // Mode 0 reads the array directly; other modes read it through UnsafeAccess.
    public boolean isValidUtf8(byte[] bytes, int index, int limit) {
        int mode = this.mode;
        // state finishes as 0 only for valid input. The decode break and the normal end of mode 0
        // set 0, the incomplete label stores the unfinished lead byte, and errors leave -1 or a
        // partial-state value. The result is state == 0.
        int state = -1;
        done: {
            byte first;
            incomplete: {
                decode: switch (mode) {
                    case 0:
                        // Mode 0 first skips the ASCII prefix, since ASCII bytes are non-negative
                        // as signed bytes.
                        for (; index < limit && bytes[index] >= 0; index++) {
                        }
                        if (index >= limit) {
                            break;
                        }
                        while (index < limit) {
                            int next = index + 1;
                            first = bytes[index];
                            if (first < 0) {
                                // The signed thresholds follow UTF-8 lead bytes: below -32 (0xE0)
                                // starts two bytes, below -16 (0xF0) starts three, and the rest
                                // start four. Leads below -62 (0xC2) are overlong or stray
                                // continuations and are rejected.
                                if (first < -32) {
                                    if (next >= limit) {
                                        break incomplete;
                                    }
                                    if (first < -62) {
                                        break done;
                                    }
                                    index += 2;
                                    // A continuation byte lies in -128..-65 (0x80 to 0xBF), so
                                    // anything greater than -65 ends validation as invalid.
                                    if (bytes[next] > -65) {
                                        break done;
                                    }
                                } else if (first < -16) {
                                    // Fewer than three bytes remain for a three-byte sequence, so
                                    // partialState works out the state from the bytes present.
                                    if (next >= limit - 1) {
                                        state = Utf8Utils.partialState(bytes, next, limit);
                                        break done;
                                    }
                                    int thirdIndex = index + 2;
                                    byte second = bytes[next];
                                    // After lead -32 (0xE0) the second byte must be at least -96
                                    // (0xA0) to rule out overlong forms. After -19 (0xED) it must
                                    // be below -96 to exclude surrogates.
                                    if (second > -65 || first == -32 && second < -96 || first == -19 && second >= -96) {
                                        break done;
                                    }
                                    index += 3;
                                    if (bytes[thirdIndex] > -65) {
                                        break done;
                                    }
                                } else {
                                    if (next >= limit - 2) {
                                        state = Utf8Utils.partialState(bytes, next, limit);
                                        break done;
                                    }
                                    int thirdIndex = index + 2;
                                    int second = bytes[next];
                                    if (second > -65) {
                                        break done;
                                    }
                                    second += 112;
                                    // Adding 112 to the second byte and adding the lead shifted
                                    // left by 28 leaves the top two bits zero only for valid
                                    // pairs. Lead 0xF0 contributes 0, so second 0x90 passes while
                                    // 0x8F gives -1 and fails. Lead 0xF4 contributes 0x40000000,
                                    // so 0x8F passes and 0x90 fails.
                                    if (second + (first << 28) >> 30 != 0) {
                                        break done;
                                    }
                                    int fourthIndex = index + 3;
                                    if (bytes[thirdIndex] > -65) {
                                        break done;
                                    }
                                    index += 4;
                                    if (bytes[fourthIndex] > -65) {
                                        break done;
                                    }
                                }
                            } else {
                                index = next;
                            }
                        }
                        break;
                    default: {
                        // The OR is negative when index, limit or the space after limit is
                        // negative, so one test rejects every out-of-range combination.
                        if ((index | limit | bytes.length - limit) < 0) {
                            throw new ArrayIndexOutOfBoundsException(String.format("Array length=%d, index=%d, limit=%d",
                                    Integer.valueOf(bytes.length), Integer.valueOf(index), Integer.valueOf(limit)));
                        }
                        long offset = index;
                        int length = (int) (limit - offset);
                        int asciiCount;
                        // Only inputs of at least 16 bytes use the word scan; shorter ones go
                        // straight to the byte loop.
                        if (length >= 16) {
                            // This many bytes are checked one at a time until the position is a
                            // multiple of 8, before 8-byte reads begin; at offset 5 that is 3
                            // bytes.
                            int unaligned = 8 - ((int) offset & 7);
                            long position = offset;
                            asciiCount = 0;
                            prefix: while (true) {
                                if (asciiCount >= unaligned) {
                                    while (true) {
                                        int nextCount = asciiCount + 8;
                                        // The mask selects the high bit of each of the eight
                                        // bytes, so any non-ASCII byte in the word stops the fast
                                        // loop.
                                        if (nextCount > length || (UnsafeAccess.getLongLE(UnsafeAccess.BASE_OFFSET + position, bytes) & 0x8080808080808080L) != 0L) {
                                            break;
                                        }
                                        position += 8L;
                                        asciiCount = nextCount;
                                    }
                                    // The rest of the ASCII prefix is checked byte by byte, and
                                    // reaching length means the whole input is ASCII.
                                    while (asciiCount < length) {
                                        long nextPosition = position + 1L;
                                        if (UnsafeAccess.getByte(bytes, position) < 0) {
                                            break prefix;
                                        }
                                        asciiCount++;
                                        position = nextPosition;
                                    }
                                    asciiCount = length;
                                    break;
                                }
                                long nextPosition = position + 1L;
                                if (UnsafeAccess.getByte(bytes, position) < 0) {
                                    break;
                                }
                                asciiCount++;
                                position = nextPosition;
                            }
                        } else {
                            asciiCount = 0;
                        }
                        // remaining counts the bytes from the first non-ASCII position. The inner
                        // loop skips ASCII and stops just after a lead byte, leaving position on
                        // the byte that follows it.
                        int remaining = length - asciiCount;
                        long position = offset + asciiCount;
                        while (true) {
                            first = 0;
                            while (remaining > 0) {
                                long nextPosition = position + 1L;
                                first = UnsafeAccess.getByte(bytes, position);
                                if (first < 0) {
                                    position = nextPosition;
                                    break;
                                }
                                remaining--;
                                position = nextPosition;
                            }
                            if (remaining == 0) {
                                break decode;
                            }
                            // rest is the number of bytes that follow the lead byte.
                            int rest = remaining - 1;
                            if (first < -32) {
                                if (rest == 0) {
                                    break incomplete;
                                }
                                remaining -= 2;
                                if (first >= -62) {
                                    long nextPosition = position + 1L;
                                    if (UnsafeAccess.getByte(bytes, position) > -65) {
                                        break;
                                    }
                                    position = nextPosition;
                                    continue;
                                }
                                break;
                            }
                            if (first < -16) {
                                if (rest < 2) {
                                    // There are too few bytes for a three-byte sequence, so
                                    // partialDecode turns the lead and the bytes available into
                                    // the state.
                                    state = partialDecode(bytes, first, position, rest);
                                    break;
                                }
                                remaining -= 3;
                                long nextPosition = position + 1L;
                                byte second = UnsafeAccess.getByte(bytes, position);
                                if (second <= -65 && (first != -32 || second >= -96) && (first != -19 || second < -96)) {
                                    position += 2L;
                                    if (UnsafeAccess.getByte(bytes, nextPosition) > -65) {
                                        break;
                                    }
                                    continue;
                                }
                                break;
                            }
                            if (rest < 3) {
                                state = partialDecode(bytes, first, position, rest);
                                break;
                            }
                            remaining -= 4;
                            long nextPosition = position + 1L;
                            int second = UnsafeAccess.getByte(bytes, position);
                            if (second > -65) {
                                break;
                            }
                            second += 112;
                            if (second + (first << 28) >> 30 != 0) {
                                break;
                            }
                            long thirdPosition = position + 2L;
                            if (UnsafeAccess.getByte(bytes, nextPosition) > -65) {
                                break;
                            }
                            position += 3L;
                            if (UnsafeAccess.getByte(bytes, thirdPosition) > -65) {
                                break;
                            }
                        }
                        break done;
                    }
                }
                // Reached only when the input runs out at a sequence boundary, so the input is
                // valid.
                state = 0;
                break done;
            }
            // A two-byte lead with nothing after it leaves that negative lead as the state, so the
            // result is false.
            state = first;
        }
        return state == 0;
    }

    /**
     * Decodes size bytes starting at index into a String and throws the Utf8Errors.malformed error
     * on invalid UTF-8. Mode 0 decodes by hand, and other modes use the platform charset followed
     * by a round-trip check.
     */
    public final String decodeUtf8(byte[] bytes, int index, int size) {
        try {
            switch (mode) {
                case 0: {
                    // The OR is negative if index, size or the space left after the range is
                    // negative, so one comparison covers all bounds.
                    if ((index | size | bytes.length - index - size) < 0) {
                        throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d",
                                Integer.valueOf(bytes.length), Integer.valueOf(index), Integer.valueOf(size)));
                    }
                    int limit = index + size;
                    // size chars are always enough, because each byte yields at most one char and
                    // a four-byte sequence yields only two.
                    char[] chars = new char[size];
                    int count = 0;
                    while (index < limit) {
                        byte b = bytes[index];
                        if (b < 0) {
                            break;
                        }
                        index++;
                        chars[count] = (char) b;
                        count++;
                    }
                    while (index < limit) {
                        int next = index + 1;
                        byte first = bytes[index];
                        // An ASCII byte starts an inner loop that copies the whole ASCII run that
                        // follows it.
                        if (first >= 0) {
                            int out = count + 1;
                            chars[count] = (char) first;
                            while (next < limit) {
                                byte ascii = bytes[next];
                                if (ascii < 0) {
                                    break;
                                }
                                next++;
                                chars[out] = (char) ascii;
                                out++;
                            }
                            count = out;
                            index = next;
                            continue;
                        }
                        if (first < -32) {
                            if (next >= limit) {
                                throw Utf8Errors.malformed();
                            }
                            index += 2;
                            byte second = bytes[next];
                            int out = count + 1;
                            if (first < -62 || Utf8Checks.isNotContinuation(second)) {
                                throw Utf8Errors.malformed();
                            }
                            // Combines the low six bits of the second byte with five bits of the
                            // lead, so C3 A9 gives 0xE9.
                            chars[count] = (char) (second & 0x3f | (first & 0x1f) << 6);
                            count = out;
                            continue;
                        }
                        if (first < -16) {
                            if (next >= limit - 1) {
                                throw Utf8Errors.malformed();
                            }
                            int thirdIndex = index + 2;
                            byte second = bytes[next];
                            index += 3;
                            byte third = bytes[thirdIndex];
                            int out = count + 1;
                            if (Utf8Checks.isNotContinuation(second) || first == -32 && second < -96 || first == -19 && second >= -96 || Utf8Checks.isNotContinuation(third)) {
                                throw Utf8Errors.malformed();
                            }
                            // Combines four bits of the lead with six bits from each continuation
                            // byte, so E2 82 AC gives 0x20AC.
                            chars[count] = (char) ((second & 0x3f) << 6 | (first & 0xf) << 12 | third & 0x3f);
                            count = out;
                            continue;
                        }
                        if (next >= limit - 2) {
                            throw Utf8Errors.malformed();
                        }
                        byte second = bytes[next];
                        int fourthIndex = index + 3;
                        byte third = bytes[index + 2];
                        index += 4;
                        byte fourth = bytes[fourthIndex];
                        int lowIndex = count + 1;
                        // Uses the same four-byte range test as isValidUtf8, together with
                        // continuation checks on all three trailing bytes.
                        if (Utf8Checks.isNotContinuation(second) || second + 112 + (first << 28) >> 30 != 0 || Utf8Checks.isNotContinuation(third) || Utf8Checks.isNotContinuation(fourth)) {
                            throw Utf8Errors.malformed();
                        }
                        int codePoint = (second & 0x3f) << 12 | (first & 7) << 18 | (third & 0x3f) << 6 | fourth & 0x3f;
                        // Splits the code point into a surrogate pair, where 55232 is 0xD800 minus
                        // (0x10000 >> 10). U+1F600 gives 0x7D + 0xD7C0 = 0xD83D and a low half of
                        // 0x200 + 0xDC00 = 0xDE00.
                        chars[count] = (char) ((codePoint >>> 10) + 55232);
                        chars[lowIndex] = (char) ((codePoint & 0x3ff) + 56320);
                        count += 2;
                    }
                    return new String(chars, 0, count);
                }
                default: {
                    Charset charset;
                    String s = new String(bytes, index, size, charset = Charsets.UTF_8);
                    // The charset replaces bad input with U+FFFD, so a check is needed only when
                    // that character appears. Re-encoding must reproduce the input bytes exactly,
                    // which lets a genuinely encoded U+FFFD through while rejecting substitutions.
                    if (s.contains("\ufffd") && !Arrays.equals(s.getBytes(charset), Arrays.copyOfRange(bytes, index, size + index))) {
                        throw Utf8Errors.malformed();
                    }
                    return s;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, including the malformed error, is rethrown unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Casting to the type parameter T, which erases to Throwable, throws any exception, checked
     * ones included, without declaring it. The return type exists only so callers can write throw
     * in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Writes s as UTF-8 into bytes starting at offset, using at most length bytes, and returns the
     * position just past the last byte written. Unpaired surrogates throw
     * UnpairedSurrogateException, and running out of space throws ArrayIndexOutOfBoundsException.
     */
    public final int encodeUtf8(String s, byte[] bytes, int offset, int length) {
        switch (mode) {
            case 0: {
                int utf16Length = s.length();
                int limit = length + offset;
                int i;
                // The ASCII fast path stops at the first char of 0x80 or above, or when the space
                // runs out.
                for (i = 0; i < utf16Length; i++) {
                    int position = i + offset;
                    if (position >= limit) {
                        break;
                    }
                    char c = s.charAt(i);
                    if (c >= '\u0080') {
                        break;
                    }
                    bytes[position] = (byte) c;
                }
                int position;
                // If every char was ASCII, the end is offset plus the string length; otherwise
                // encoding resumes at the first char that was not written.
                if (i == utf16Length) {
                    position = offset + utf16Length;
                } else {
                    position = offset + i;
                    for (; i < utf16Length; i++) {
                        char c = s.charAt(i);
                        if (c < '\u0080' && position < limit) {
                            bytes[position] = (byte) c;
                            position++;
                        } else if (c < '\u0800' && position <= limit - 2) {
                            int secondIndex = position + 1;
                            // After the byte cast, 0x3C0 leaves the 0xC0 lead bits, giving 0xC0 |
                            // (c >>> 6); é (0xE9) encodes as C3 A9.
                            bytes[position] = (byte) (c >>> 6 | 0x3c0);
                            position += 2;
                            bytes[secondIndex] = (byte) (c & 0x3f | 0x80);
                        } else {
                            // Handles surrogates and the case where fewer than three bytes remain.
                            // Only a surrogate followed by its partner, with four bytes of room,
                            // gets encoded.
                            if (c >= '\ud800' && '\udfff' >= c || position > limit - 3) {
                                if (position <= limit - 4) {
                                    int nextIndex = i + 1;
                                    if (nextIndex != s.length()) {
                                        char low = s.charAt(nextIndex);
                                        if (Character.isSurrogatePair(c, low)) {
                                            int codePoint = Character.toCodePoint(c, low);
                                            // U+1F600 becomes F0 9F 98 80, and i moves past the
                                            // low surrogate.
                                            bytes[position] = (byte) (codePoint >>> 18 | 0xf0);
                                            bytes[position + 1] = (byte) (codePoint >>> 12 & 0x3f | 0x80);
                                            int fourthIndex = position + 3;
                                            bytes[position + 2] = (byte) (codePoint >>> 6 & 0x3f | 0x80);
                                            position += 4;
                                            bytes[fourthIndex] = (byte) (codePoint & 0x3f | 0x80);
                                            i = nextIndex;
                                            continue;
                                        }
                                        i = nextIndex;
                                    }
                                    throw new UnpairedSurrogateException(--i, utf16Length);
                                }
                                if ('\ud800' <= c && c <= '\udfff') {
                                    int nextIndex = i + 1;
                                    if (nextIndex == s.length() || !Character.isSurrogatePair(c, s.charAt(nextIndex))) {
                                        throw new UnpairedSurrogateException(i, utf16Length);
                                    }
                                }
                                // Reached when any char lacks enough space, including a valid
                                // surrogate pair without four free bytes.
                                throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + position);
                            }
                            // After the cast, 0x1E0 leaves the 0xE0 lead; € (0x20AC) encodes as E2
                            // 82 AC.
                            bytes[position] = (byte) (c >>> 12 | 0x1e0);
                            int thirdIndex = position + 2;
                            bytes[position + 1] = (byte) (c >>> 6 & 0x3f | 0x80);
                            position += 3;
                            bytes[thirdIndex] = (byte) (c & 0x3f | 0x80);
                        }
                    }
                }
                return position;
            }
            default: {
                long position = offset;
                long limit = length + position;
                int utf16Length = s.length();
                // Every char needs at least one byte, so a string longer than length fails up
                // front, as does a length that does not fit after offset.
                if (utf16Length > length || bytes.length - length < offset) {
                    throw new ArrayIndexOutOfBoundsException("Failed writing " + s.charAt(--utf16Length) + " at index "
                            + (offset + length));
                }
                int i = 0;
                while (i < utf16Length) {
                    char c = s.charAt(i);
                    if (c >= '\u0080') {
                        break;
                    }
                    UnsafeAccess.putByte(bytes, position, (byte) c);
                    i++;
                    position += 1L;
                }
                // Non-ASCII chars follow the same byte layout and surrogate rules as mode 0,
                // written through UnsafeAccess.
                if (i != utf16Length) {
                    for (; i < utf16Length; i++) {
                        char c = s.charAt(i);
                        if (c < '\u0080' && position < limit) {
                            UnsafeAccess.putByte(bytes, position, (byte) c);
                            position += 1L;
                        } else if (c < '\u0800' && position <= limit - 2L) {
                            long secondPosition = position + 1L;
                            UnsafeAccess.putByte(bytes, position, (byte) (c >>> 6 | 0x3c0));
                            position += 2L;
                            UnsafeAccess.putByte(bytes, secondPosition, (byte) (c & 0x3f | 0x80));
                        } else {
                            if (c >= '\ud800' && '\udfff' >= c || position > limit - 3L) {
                                int current = i;
                                if (position <= limit - 4L) {
                                    i = current + 1;
                                    if (i != utf16Length) {
                                        char low = s.charAt(i);
                                        if (Character.isSurrogatePair(c, low)) {
                                            int codePoint = Character.toCodePoint(c, low);
                                            UnsafeAccess.putByte(bytes, position, (byte) (codePoint >>> 18 | 0xf0));
                                            UnsafeAccess.putByte(bytes, position + 1L, (byte) (codePoint >>> 12 & 0x3f | 0x80));
                                            long fourthPosition = position + 3L;
                                            UnsafeAccess.putByte(bytes, position + 2L, (byte) (codePoint >>> 6 & 0x3f | 0x80));
                                            position += 4L;
                                            UnsafeAccess.putByte(bytes, fourthPosition, (byte) (codePoint & 0x3f | 0x80));
                                            continue;
                                        }
                                    } else {
                                        i = current;
                                    }
                                    throw new UnpairedSurrogateException(--i, utf16Length);
                                }
                                if ('\ud800' <= c && c <= '\udfff') {
                                    int nextIndex = current + 1;
                                    if (nextIndex == utf16Length || !Character.isSurrogatePair(c, s.charAt(nextIndex))) {
                                        throw new UnpairedSurrogateException(current, utf16Length);
                                    }
                                }
                                throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index "
                                        + position);
                            }
                            UnsafeAccess.putByte(bytes, position, (byte) (c >>> 12 | 0x1e0));
                            long thirdPosition = position + 2L;
                            UnsafeAccess.putByte(bytes, position + 1L, (byte) (c >>> 6 & 0x3f | 0x80));
                            position += 3L;
                            UnsafeAccess.putByte(bytes, thirdPosition, (byte) (c & 0x3f | 0x80));
                        }
                    }
                }
                // Returns the absolute array position, as mode 0 does.
                return (int) position;
            }
        }
    }
}
