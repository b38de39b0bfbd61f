/*
 * Holds a session's requested and effective language settings as an immutable value whose
 * constructor rejects any inconsistent combination through Log2.require. forLive builds the policy
 * of a new session and copy derives one with new effective fields; both go through the same
 * checks. toJson writes the policy in a fixed, versioned shape, and equals and hashCode cover all
 * seven fields.
 */
package unnamed;
import kotlin.Pair;

public final class LanguagePolicy {
   public final RecordingMode requestedMode;
   public final String targetLanguage;
   public final Pair requestedPair;
   public final boolean locked;
   public final EffectiveMode effectiveMode;
   public final Pair effectivePair;
   /**
    * Must be zero or more, and forLive starts it at 0.
    */
   public final int segmentBoundary;

   public LanguagePolicy(RecordingMode requestedMode, String targetLanguage, Pair requestedPair, boolean locked,
      EffectiveMode effectiveMode, Pair effectivePair, int segmentBoundary) {
      super();
      this.requestedMode = requestedMode;
      this.targetLanguage = targetLanguage;
      this.requestedPair = requestedPair;
      this.locked = locked;
      this.effectiveMode = effectiveMode;
      this.effectivePair = effectivePair;
      this.segmentBoundary = segmentBoundary;
      // Checks run in this order: target tag, boundary, both pairs, agreement of effective mode
      // and effective pair, then the rules of the requested mode.
      if(!LanguageTags.isValidTag(targetLanguage)) {
         Log2.require("target language must be a bounded language tag");
         throw null;
      }
      if(segmentBoundary < 0) {
         Log2.require("segment boundary must be non-negative");
         throw null;
      }
      if(requestedPair != null && !LanguageTags.isValidPair(requestedPair)) {
         Log2.require("conversation pair languages must be valid and differ");
         throw null;
      }
      if(effectivePair != null && !LanguageTags.isValidPair(effectivePair)) {
         Log2.require("effective pair languages must be valid and differ");
         throw null;
      }
      EffectiveMode pairMode = EffectiveMode.PAIR;
      // An effective pair is present exactly when the effective mode is PAIR.
      if((effectiveMode == pairMode) != (effectivePair != null)) {
         Log2.require("Failed requirement.");
         throw null;
      }
      // Ordinal 0 needs a locked policy with no requested pair and TARGET effective mode, which is
      // the shape forLive builds for TARGET.
      switch(requestedMode.ordinal()) {
      case 0:
         if(!locked || requestedPair != null) {
            Log2.require("Failed requirement.");
            throw null;
         }
         if(effectiveMode != EffectiveMode.TARGET) {
            Log2.require("Failed requirement.");
            throw null;
         }
         break;
      // Ordinal 1 needs a locked policy, a requested pair, PAIR effective mode and an effective
      // pair equal to the requested one.
      case 1:
         if(!locked || requestedPair == null) {
            Log2.require("Failed requirement.");
            throw null;
         }
         if(effectiveMode != pairMode) {
            Log2.require("Failed requirement.");
            throw null;
         }
         if(!requestedPair.equals(effectivePair)) {
            Log2.require("Failed requirement.");
            throw null;
         }
         break;
      // Ordinal 2 needs an unlocked policy with no requested pair but allows either effective
      // mode, so copy may switch its effective side between TARGET and a pair.
      case 2:
         if(locked || requestedPair != null) {
            Log2.require("Failed requirement.");
            throw null;
         }
         break;
      default:
         Log2.noWhenBranchMatched();
         throw null;
      }
   }

   // The same values under the names the session code reads them by.
   @SuppressWarnings("unchecked")
   public final Pair<String, String> getPair() {
      // Null unless the effective mode is PAIR, and the cast does not check the element types.
      return (Pair<String, String>) this.effectivePair;
   }

   public final String getCode() {
      return this.targetLanguage;
   }

   /**
    * Returns the same value as getCode: the target language.
    */
   public final String getBase() {
      return this.targetLanguage;
   }

   public final RecordingMode getMode() {
      return this.requestedMode;
   }

   public final int getBoundary() {
      return this.segmentBoundary;
   }

   /**
    * getBoundary, getBoundaryIndex and getVariant all return segmentBoundary.
    */
   public final int getBoundaryIndex() {
      return this.segmentBoundary;
   }

   public final int getVariant() {
      return this.segmentBoundary;
   }

   /** The languages translations go into: both of the effective pair, or the target. */
   public final java.util.List<String> targets() {
      // With effective pair (a, b) the result is [a, b]; otherwise it is a one-element list
      // holding the target. Arrays.asList gives a fixed-size list and singletonList an immutable
      // one.
      if (this.effectivePair != null) {
         return java.util.Arrays.asList((String) this.effectivePair.getFirst(), (String) this.effectivePair.getSecond());
      }
      return java.util.Collections.singletonList(this.targetLanguage);
   }

   /** The policy as meeting.json and live_token carry it (version 1). */
   public final org.json.JSONObject toJson() {
      try {
         // Absent pairs are written as JSONObject.NULL so every key is present. The target is
         // written twice, as requestedTarget and effectiveTarget.
         return new org.json.JSONObject()
               .put("version", 1)
               .put("requestedMode", this.requestedMode.key)
               .put("requestedTarget", this.targetLanguage)
               .put("requestedPair", this.requestedPair != null ? LanguageTags.formatPair(this.requestedPair) : org.json.JSONObject.NULL)
               .put("locked", this.locked)
               .put("effectiveMode", this.effectiveMode.key)
               .put("effectiveTarget", this.targetLanguage)
               .put("effectivePair", this.effectivePair != null ? LanguageTags.formatPair(this.effectivePair) : org.json.JSONObject.NULL)
               .put("segmentBoundary", this.segmentBoundary);
      } catch (org.json.JSONException e) {
         // JSONException is checked, so it is rethrown as an unchecked exception.
         throw new IllegalStateException(e);
      }
   }

   /** The policy of a new live session: translating into to, both ways between from and to for PAIR, or picked by the session (AUTO). */
   public static LanguagePolicy forLive(String from, String to, java.util.List hints, RecordingMode mode) {
      String target = LanguageTags.resolveOrDefault(to);
      // PAIR takes effect only when from is given and resolves to a tag different from the target;
      // otherwise, for example PAIR with from null, the result is a locked TARGET policy. AUTO
      // gives an unlocked policy with TARGET effective mode, and any other mode gives a locked
      // TARGET policy.
      if (mode == RecordingMode.PAIR && from != null && !LanguageTags.resolveOrDefault(from).equals(target)) {
         Pair pair = new Pair(LanguageTags.resolveOrDefault(from), target);
         return new LanguagePolicy(RecordingMode.PAIR, target, pair, true, EffectiveMode.PAIR, pair, 0);
      }
      if (mode == RecordingMode.AUTO) {
         return new LanguagePolicy(RecordingMode.AUTO, target, null, false, EffectiveMode.TARGET, null, 0);
      }
      return new LanguagePolicy(RecordingMode.TARGET, target, null, true, EffectiveMode.TARGET, null, 0);
   }

   // Bits 16 and 32 of the mask keep the policy's own effective mode and effective pair.
   public static LanguagePolicy copy(LanguagePolicy policy, EffectiveMode effectiveMode, Pair effectivePair, int segmentBoundary, int mask) {
      // Requested fields always come from the policy, segmentBoundary always comes from the
      // argument, and other mask bits are ignored. For example, mask 48 changes only the boundary,
      // while mask 0 also takes mode and pair from the arguments. The result is validated again,
      // so a PAIR mode with no pair throws.
      RecordingMode requestedMode = policy.requestedMode;
      String targetLanguage = policy.targetLanguage;
      Pair requestedPair = policy.requestedPair;
      boolean locked = policy.locked;
      EffectiveMode newMode = (mask & 16) != 0 ? policy.effectiveMode : effectiveMode;
      Pair newPair = (mask & 32) != 0 ? policy.effectivePair : effectivePair;
      return new LanguagePolicy(requestedMode, targetLanguage, requestedPair, locked, newMode, newPair, segmentBoundary);
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof LanguagePolicy) {
            LanguagePolicy policy = (LanguagePolicy)other;
            // Target and pairs are compared through ChatMessageComposables.areEqual, and the enums
            // by identity.
            if(this.requestedMode != policy.requestedMode || !ChatMessageComposables.areEqual(this.targetLanguage, policy.targetLanguage) || !ChatMessageComposables.areEqual(this.requestedPair, policy.requestedPair) || this.locked != policy.locked || this.effectiveMode != policy.effectiveMode || !ChatMessageComposables.areEqual(this.effectivePair, policy.effectivePair) || this.segmentBoundary != policy.segmentBoundary) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order with 31 as multiplier. A null pair adds 0, and every
      // field used here is also compared in equals.
      int result = HashCodes.addString(this.targetLanguage, this.requestedMode.hashCode() * 31, 31);
      Pair requested = this.requestedPair;
      result = HashCodes.addBoolean((result + (requested == null ? 0 : requested.hashCode())) * 31, 31, this.locked);
      result = (this.effectiveMode.hashCode() + result) * 31;
      Pair effective = this.effectivePair;
      result = (result + (effective != null ? effective.hashCode() : 0)) * 31;
      return Integer.hashCode(this.segmentBoundary) + result;
   }

   @Override
   public String toString() {
      // Lists all seven fields in declaration order inside LanguagePolicy(...).
      StringBuilder builder = new StringBuilder("LanguagePolicy(requestedMode=");
      builder.append(this.requestedMode);
      builder.append(", targetLanguage=");
      builder.append(this.targetLanguage);
      builder.append(", requestedPair=");
      builder.append(this.requestedPair);
      builder.append(", locked=");
      builder.append(this.locked);
      builder.append(", effectiveMode=");
      builder.append(this.effectiveMode);
      builder.append(", effectivePair=");
      builder.append(this.effectivePair);
      builder.append(", segmentBoundary=");
      return StringBuilders.appendAndClose(builder, this.segmentBoundary, ")");
   }
}
