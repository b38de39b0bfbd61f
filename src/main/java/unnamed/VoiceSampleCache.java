/*
 * Keeps a rolling ring buffer of 16-bit mono PCM capture and, for each confirmed, speaker-labelled
 * time span, cuts a clip from it, scores the clip's level, noise, clipping and pitch, and stores
 * accepted audio per speaker along with a voice fingerprint. writeSamples and skipSamples fill the
 * ring. submitRequest runs acceptRequest, then notifyAndProcess, which calls handleRequest under
 * the lock, analyses the copied audio without the lock, and then admits the result under the lock
 * again. flushPending asks buildNextClip for one WAV-packed CacheRecord at a time and hands it to
 * the listener; completePending later either enrols the speaker or schedules a retry. All shared
 * maps, the ring and the counters are guarded by lock, events go to eventSink only after the lock
 * is released, and evictToBudget keeps the retained bytes under maxTotalBytes.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public final class VoiceSampleCache {

   // 16-bit mono PCM at 24 kHz
   private static final long BYTES_PER_SECOND = 48000L;
   /**
    * Written into the WAV header; 24,000 samples of 2 bytes each give the 48,000 bytes per second
    * used for every millisecond-to-byte conversion.
    */
   private static final int WAV_SAMPLE_RATE = 24000;
   /**
    * A trimmed speaker name longer than this voids the request's confirmation and zeroes its span
    * of the ring.
    */
   private static final int MAX_CONFIRMED_SOURCE_LENGTH = 64;

   /**
    * Requests spanning less than 1.5 s are refused with a "short" warning.
    */
   private static final long MIN_RECORD_MS = 1500L;
   /**
    * A non-retry request must span at least 4 s, and must end at least 4 s after the last attempt
    * recorded for the same id.
    */
   private static final long REQUEST_COOLDOWN = 4000L;
   /**
    * Total duration that chunks of a different voice must reach before appendChunk lets them
    * replace an enrolled speaker's stored audio.
    */
   private static final long MIN_PENDING_CLIP_MS = 6000L;
   /**
    * An enrolled speaker's retry clip must hold at least 10 s of audio.
    */
   private static final long MIN_ENROLMENT_MS = 10000L;
   /**
    * A speaker can borrow an enrolled speaker's reference clip only when pitch differs by at most
    * 8 percent and brightness by at most 12 percent.
    */
   private static final double FINGERPRINT_THRESHOLD = 0.08;
   private static final double FINGERPRINT_BRIGHTNESS_THRESHOLD = 0.12;
   /**
    * A chunk counts as a different voice when pitch differs by more than 25 percent or brightness
    * by more than 30 percent from the reference.
    */
   private static final double FINGERPRINT_DIFFERENT_THRESHOLD = 0.25;
   private static final double FINGERPRINT_DIFFERENT_BRIGHTNESS_THRESHOLD = 0.30;
   /**
    * Each (speaker, reason) warning is emitted at most once per 60 s; later calls inside that
    * window are only counted.
    */
   private static final long WARNING_WINDOW = 60000L;
   /**
    * After a rejected clip, retryAt is set 60 s ahead; an enrolled speaker also waits 60 s after
    * lastRetryTime before it becomes a retry candidate again.
    */
   private static final long RETRY_COOLDOWN = 60000L;

   /**
    * Set by clearAll; once true, writeSamples, submitRequest, handleRequest, canAcceptNow and the
    * commit checks all refuse new work.
    */
   public boolean closed;
   /**
    * At most one clip is outstanding: flushPending builds a clip only while this is null, and
    * completePending clears it only when the id and sessionId match.
    */
   public CacheRecord pendingClip;
   /**
    * Incremented once per built clip; the new value becomes both the CacheRecord id and the
    * speaker's pendingRecordId.
    */
   public long requestSeq;
   /**
    * Stamped into every segment and clip; it must still match when analysis finishes or a clip
    * completes, or else the result is discarded.
    */
   public long sessionId;
   /**
    * Bumped by clearAll so that completions and commits for clips built earlier no longer match.
    */
   public long resetCount;
   public long segmentSeq;
   /**
    * Logical clock read by touchClient; a larger lastAccess means the speaker was used more
    * recently.
    */
   public long accessCounter;
   /**
    * Counts every byte ever written, without wrapping; a byte position p lives at ring[p %
    * ring.length], and only positions from writePos - ring.length up to writePos are still
    * readable.
    */
   public long writePos;
   /**
    * Millisecond timestamp that matches ring byte position 0; every ms-to-byte conversion
    * subtracts it first.
    */
   public long startOffset;
   public Long startTime;
   /**
    * isWindowReady needs this to be non-null, with the request starting at or after its start;
    * clearAll sets it back to null.
    */
   public WindowBounds activeWindow;
   public final Listener listener;
   public final Clock2 clock;
   public final Callback2 eventSink;
   public final long minSampleLength;
   public final int maxClients;
   public final int maxCandidates;
   public final int maxWarningKeys;
   public final int maxRecords;
   public final long maxTotalBytes;
   public final Object lock;
   /**
    * 5,760,000 bytes, which is 120 s of audio at 48,000 bytes per second.
    */
   public final byte[] ring;
   /**
    * Speaker name to ClientState, in insertion order, capped at maxClients by getOrCreateClient.
    */
   public final LinkedHashMap clients;
   /**
    * Request id to the end time last handled, so that handleRequest skips an unchanged repeat
    * unless it is forced.
    */
   public final HashMap lastStartById;
   /**
    * Request id to the end time of the last non-retry attempt; handleRequest uses it for the
    * REQUEST_COOLDOWN check.
    */
   public final HashMap lastAttemptById;
   /**
    * Request id to its latest Request; acceptRequest removes and re-inserts each update, so the
    * iteration order runs from least to most recently updated.
    */
   public final LinkedHashMap recentRequests;
   /**
    * Largest endTime among requests evicted from recentRequests; a request id not already tracked
    * is refused when it starts before this.
    */
   public long horizon;
   public final LinkedHashSet withdrawnIds;
   public final ChunkQueue recentChunks;
   /**
    * Latest end time seen among unconfirmed requests.
    */
   public long highWaterMark;
   /**
    * Must report open for canAcceptNow to pass; each built CacheRecord also carries it.
    */
   public RateGate gate;
   public ConsentState state;
   /**
    * A request must start at or after this time to be window-ready; null blocks every window.
    */
   public Long nextEligibleTime;
   /**
    * (speaker, reason) key to WarningCounter, capped at maxWarningKeys by removing the
    * first-inserted key.
    */
   public final LinkedHashMap warningCounters;
   /**
    * Segments copied from the ring and awaiting analysis; handleRequest queues no more than two at
    * once.
    */
   public final LinkedHashMap pendingSegments;

   public VoiceSampleCache(Listener listener, Callback2 eventSink)
   {
      TickClock tickClock = new TickClock(23);
      this.listener = listener;
      this.clock = tickClock;
      this.eventSink = eventSink;
      // The value 4000 ms already lies inside the 1500 to 18000 bounds given, so an unenrolled
      // speaker's own clip needs at least 4 s of audio.
      this.minSampleLength = MathUtil.clampLong(4000L, 1500L, 18000L);
      this.maxClients = 32;
      this.maxCandidates = 512;
      this.maxWarningKeys = 256;
      this.maxRecords = 512;
      // 11,520,000 bytes is 240 s of audio, twice the ring's size, and covers stored chunks,
      // queued segments and the pending clip together.
      this.maxTotalBytes = 11520000L;
      this.lock = new Object();
      this.ring = new byte[5760000];
      this.clients = new LinkedHashMap();
      this.lastStartById = new HashMap();
      this.lastAttemptById = new HashMap();
      this.recentRequests = new LinkedHashMap();
      // MIN_VALUE means no request is refused for starting too early until the first eviction
      // moves the horizon.
      this.horizon = Long.MIN_VALUE;
      this.withdrawnIds = new LinkedHashSet();
      this.recentChunks = new ChunkQueue();
      this.highWaterMark = Long.MIN_VALUE;
      this.gate = new RateGate(false, false);
      // Construction starts in the accepted consent state, so canAcceptNow depends only on closed
      // and the gate.
      this.state = ConsentState.ACCEPTED;
      // Zero lets any request starting at a non-negative time pass the eligibility check in
      // isWindowReady.
      this.nextEligibleTime = 0L;
      this.warningCounters = new LinkedHashMap();
      this.pendingSegments = new LinkedHashMap();
   }

   /**
    * Drops every reference and counter a speaker holds without zeroing any PCM array; clearAll
    * wipes the buffers through releaseBuffers before it calls this. lastRetryTime goes back to the
    * MIN_VALUE "never" sentinel that buildNextClip tests for.
    */
   public static void resetClient(ClientState client)
   {
      client.chunks.clear();
      client.segmentDurations.clear();
      client.segmentFingerprints.clear();
      client.fingerprint = null;
      client.runningFingerprint = null;
      client.retryClip = null;
      client.retrySource = null;
      client.pendingRecordId = null;
      client.earliestEndTime = null;
      client.startPosition = null;
      client.referenceClip = null;
      client.referenceFingerprint = null;
      client.sealed = false;
      client.chunkDurations.clear();
      client.pendingChunks.clear();
      client.pendingFingerprint = null;
      client.lastMergedFrom = null;
      client.totalLength = 0L;
      client.enrolled = false;
      client.enabledCount = 0;
      client.weight = null;
      client.lastRetryTime = Long.MIN_VALUE;
      client.retryAt = 0L;
   }

   /**
    * Returns false when f is null, so a missing fingerprint never counts as a different voice;
    * reference is dereferenced and must be non-null. For example, pitch 151 against 120 gives a
    * difference of about 0.258, which is above 0.25 and so counts as different.
    */
   public static boolean isDifferentFingerprint(Fingerprint f, Fingerprint reference)
   {
      return f != null && (relativeDifference(f.pitch, reference.pitch) > FINGERPRINT_DIFFERENT_THRESHOLD
            || relativeDifference(f.brightness, reference.brightness) > FINGERPRINT_DIFFERENT_BRIGHTNESS_THRESHOLD);
   }

   /**
    * Builds a lazy sequence over the speaker's buffers; totalBytes, clearAll and containsBuffer
    * walk it and treat each element as a byte[].
    */
   public static MapSequence chunkSequence(ClientState client)
   {
      ChunkMapper mapper = new ChunkMapper(2, null, client);
      return new MapSequence(3, mapper);
   }

   public static void releaseBuffers(ArrayList buffers)
   {
      // Tracks arrays by identity, so a buffer that several lists share is wiped only once.
      IdentityHashMap seen = new IdentityHashMap();
      for (byte[] buffer : (ArrayList<byte[]>) buffers)
      {
         if (seen.put(buffer, Boolean.TRUE) == null)
         {
            ArrayHelpers.wipe(buffer);
         }
      }
   }

   /**
    * Moves the running fingerprint toward the new term by a weight that grows with duration: partA
    * = 1 - 0.65^max(0.25, d/3000). Tracing the formula, d = 3000 ms gives 0.35, d = 6000 gives
    * about 0.578, and d = 0 is floored to about 0.102. Because later terms are blended over
    * earlier ones, the order in which callers pass them changes the result. A null start returns
    * the new term unchanged.
    */
   public static Fingerprint blendFingerprint(Fingerprint fingerprint, Fingerprint audioTerm, long durationMs)
   {
      if (fingerprint == null)
      {
         return audioTerm;
      }

      double partA = 1.0 - Math.pow(0.65, Math.max(0.25, durationMs / 3000.0));
      double keep = 1.0 - partA;

      double avgPitch = fingerprint.pitch * keep + audioTerm.pitch * partA;
      double avgSpread = fingerprint.pitchSpread * keep + audioTerm.pitchSpread * partA;
      double avgBrightness = fingerprint.brightness * keep + audioTerm.brightness * partA;
      double avgTilt = audioTerm.tilt * partA + keep * fingerprint.tilt;

      return new Fingerprint(avgPitch, avgSpread, avgBrightness, avgTilt);
   }

   /**
    * The clock is read before the lock is taken. The outcome counts only when the clip is still
    * the pending one, the cache is open, the speaker is not withdrawn, success is true and no
    * clearAll came between. Acceptance enrols the speaker and installs the clip as the reference.
    * Rejection schedules a retry and, for a first-enrolment clip (enabled false), keeps it as
    * retryClip. Events and the follow-up flush run after the lock is released.
    */
   public static void completePending(VoiceSampleCache cache, CacheRecord clip, boolean accepted, boolean success)
   {
      long now = ((Number) cache.clock.invoke()).longValue();

      ArrayList events = new ArrayList();
      boolean shouldFlushPending = false;

      synchronized (cache.lock)
      {
         CacheRecord pending = cache.pendingClip;
         if (pending != null && pending.id == clip.id && pending.sessionId == clip.sessionId)
         {
            // Cleared whenever the ids match, even on failure, so a later flushPending is free to
            // build the next clip.
            cache.pendingClip = null;

            ClientState client = (ClientState) cache.clients.get(clip.name);
            if (client != null)
            {
               Long lookupId = client.pendingRecordId;
               long clipId = clip.id;
               if (lookupId != null && lookupId.longValue() == clipId)
               {
                  client.pendingRecordId = null;
               }

               // A clip built before clearAll carries an older resetCount and is ignored here,
               // even though it matched the pending slot.
               if (!cache.closed && !cache.withdrawnIds.contains(clip.name) && success
                     && clip.resetCount == cache.resetCount)
               {
                  client.lastRetryTime = now;
                  cache.touchClient(client);

                  if (accepted)
                  {
                     // clip.source is the donor whose reference clip was borrowed; the donor's
                     // stored audio is merged into this speaker, while the donor's own entry stays
                     // in clients.
                     String aliasKey = clip.source;
                     if (aliasKey != null)
                     {
                        ClientState alias = (ClientState) cache.clients.get(aliasKey);
                        if (alias != null)
                        {
                           cache.mergeClient(client, alias, aliasKey);
                        }
                     }

                     client.enrolled = true;
                     client.weight = clip.quality;

                     Fingerprint fingerprint = client.referenceFingerprint = clip.fingerprint;
                     byte[] payload = clip.payload;
                     // Duration is the payload length divided by 48 bytes per ms; for example,
                     // 480,000 bytes give 10,000 ms.
                     client.referenceClip = new Reference2(payload, payload.length * 1000L / BYTES_PER_SECOND,
                           clip.quality, fingerprint, clip.sampleIds);

                     client.retryAt = 0L;
                     client.retryClip = null;
                     client.retrySource = null;
                     client.sealed = false;
                     client.chunkDurations.clear();
                     client.pendingChunks.clear();
                     client.pendingFingerprint = null;

                     // Only retry clips are built with enabled true, so enabledCount counts
                     // accepted retries; buildNextClip stops offering retries once it reaches 4.
                     if (clip.enabled)
                     {
                        client.enabledCount++;
                     }
                  }
                  else
                  {
                     client.retryAt = RETRY_COOLDOWN + now;
                     WarningEvent warn = cache.emitWarning(now, clip.name, "retry");
                     if (warn != null)
                     {
                        events.add(warn);
                     }

                     // Only a rejected first-enrolment clip is kept, together with its donor, so
                     // that buildNextClip can offer the same clip again once retryAt has passed.
                     if (!clip.enabled)
                     {
                        byte[] payload = clip.payload;
                        client.retryClip = new Reference2(payload, payload.length * 1000L / BYTES_PER_SECOND,
                              clip.quality, clip.fingerprint, clip.sampleIds);
                        client.retrySource = clip.source;
                     }
                  }

                  // Runs before the flush so that the budget is met before another clip's bytes
                  // are added; this speaker's id is passed as the one to preserve.
                  cache.evictToBudget(clip.name);
                  shouldFlushPending = true;
               }
            }
         }
      }

      Callback2 sink = cache.eventSink;
      for (Object ev : events)
      {
         sink.invoke(ev);
      }

      if (shouldFlushPending)
      {
         cache.flushPending();
      }
   }

   /**
    * Linear interpolation between sorted neighbours, with the fraction clamped to 0..1; an empty
    * list yields 0. For [10, 20, 30, 40] at 0.9 the position is 2.7, which lies between 30 and 40
    * with weight 0.7, giving 37.
    */
   public static double percentile(ArrayList values, double fraction)
   {
      if (values.isEmpty())
      {
         return 0.0;
      }

      List sorted = CollectionHelpers.sorted(values);
      double position = MathUtil.clamp(fraction, 0.0, 1.0) * (sorted.size() - 1);
      int lower = (int) position;
      int upper = (int) Math.ceil(position);
      double weight = position - lower;
      double lowerPart = (1.0 - weight) * ((Number) sorted.get(lower)).doubleValue();
      return ((Number) sorted.get(upper)).doubleValue() * weight + lowerPart;
   }

   /**
    * Refolds pendingChunks in list order, using each chunk's duration from chunkDurations; a
    * missing duration counts as 0 ms, which still gets the minimum weight of about 0.102. An empty
    * list leaves pendingFingerprint null.
    */
   public static void rebuildAverage(ClientState client)
   {
      Fingerprint result = null;

      Iterator iterator = client.pendingChunks.iterator();
      while (iterator.hasNext())
      {
         AudioChunk chunk = (AudioChunk) iterator.next();
         Long durationObj = (Long) client.chunkDurations.get(chunk.id);
         long durationMs = durationObj != null ? durationObj.longValue() : 0L;
         result = blendFingerprint(result, chunk.fingerprint, durationMs);
      }

      client.pendingFingerprint = result;
   }

   /**
    * Starts from runningFingerprint, which holds the blended history of segments already
    * forgotten, then folds the live segments in insertion order on top of it.
    */
   public static void rebuildFingerprint(ClientState client)
   {
      Fingerprint result = client.runningFingerprint;

      for (Map.Entry entry : (Set<Map.Entry>) client.segmentFingerprints.entrySet())
      {
         int requestId = ((Number) entry.getKey()).intValue();
         Fingerprint fingerprint = (Fingerprint) entry.getValue();

         Long durationObj = (Long) client.segmentDurations.get(requestId);
         long durationMs = durationObj != null ? durationObj.longValue() : 0L;

         result = blendFingerprint(result, fingerprint, durationMs);
      }

      client.fingerprint = result;
   }

   public static WarningEvent emitEvent(VoiceSampleCache cache, String speaker, String reason)
   {
      return cache.emitWarning(((Number) cache.clock.invoke()).longValue(), speaker, reason);
   }

   /**
    * The 1e-9 floor stops a zero reference from dividing by zero; in that case any nonzero value
    * reads as a very large difference.
    */
   public static double relativeDifference(double value, double reference)
   {
      return Math.abs(value - reference) / Math.max(1e-09, Math.abs(reference));
   }

   /**
    * Records or updates a request and returns false only for an untracked id that starts before
    * horizon. It runs while the callers hold lock.
    */
   public final boolean acceptRequest(Request request)
   {
      boolean confirmed = request.confirmed;
      String speaker = request.speaker;
      long start = request.startTime;
      long end = request.endTime;
      int requestId = request.requestId;

      if (!confirmed)
         highWaterMark = Math.max(highWaterMark, end);

      Integer requestKey = requestId;
      Request previous = (Request) recentRequests.get(requestKey);
      if (previous == null && start < horizon)
         return false;

      // A changed speaker, a change of confirmation or start, or a shrunken end makes any audio
      // stored for this id stale, so that audio is dropped from every speaker.
      if (previous != null && (!ChatMessageComposables.safeEquals(previous.speaker, speaker)
            || previous.confirmed != confirmed || previous.startTime != start || end < previous.endTime))
         dropSegment(requestId);

      if (!confirmed || speaker == null)
         dropSegment(requestId);

      // Removing before putting moves the id to the end of the LinkedHashMap, so eviction always
      // takes the least recently updated request.
      recentRequests.remove(Integer.valueOf(requestId));
      recentRequests.put(requestId, request);

      // Each pass evicts the oldest request and forgets its segment, which keeps its voice
      // evidence in runningFingerprint but removes its chunks.
      while (recentRequests.size() > maxRecords)
      {
         Set entrySet = recentRequests.entrySet();
         Object key = ((Map.Entry) CollectionHelpers.first((Iterable) entrySet)).getKey();
         int evictedId = ((Number) key).intValue();

         Request evicted = (Request) recentRequests.remove(Integer.valueOf(evictedId));
         if (evicted == null)
            continue;

         lastAttemptById.remove(Integer.valueOf(evictedId));
         lastStartById.remove(Integer.valueOf(evictedId));
         forgetSegment(evictedId);
         // Advancing the horizon also prunes every kept request that starts before it. For
         // example, evicting a request that ends at 50,000 removes a still-tracked request that
         // starts at 49,000.
         if (evicted.endTime > horizon)
         {
            horizon = evicted.endTime;

            Collection values = recentRequests.values();
            Iterable iterable = (Iterable) values;
            ArrayList filtered = new ArrayList();
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext())
            {
               Object element = iterator.next();
               Request value = (Request) element;
               if (value.startTime < horizon)
               {
                  filtered.add(element);
               }
            }

            ArrayList requestIds = new ArrayList(IterableHelpers.sizeOrDefault(filtered, 10));
            Iterator iterator2 = filtered.iterator();
            while (iterator2.hasNext())
            {
               Request r = (Request) iterator2.next();
               requestIds.add(Integer.valueOf(r.requestId));
            }

            Iterator pruneIterator = requestIds.iterator();
            while (pruneIterator.hasNext())
            {
               Number n = (Number) pruneIterator.next();
               int idValue = n.intValue();
               recentRequests.remove(Integer.valueOf(idValue));
               lastAttemptById.remove(Integer.valueOf(idValue));
               lastStartById.remove(Integer.valueOf(idValue));
               forgetSegment(idValue);
            }
         }
      }

      return true;
   }

   /**
    * Unlike forgetSegment, the segment's fingerprint is discarded instead of being folded into
    * runningFingerprint, and its duration is taken off totalLength, floored at 0.
    */
   public final void dropSegment(int requestId)
   {
      int requestKey = requestId;
      Iterator clientIterator = clients.values().iterator();
      while (clientIterator.hasNext())
      {
         ClientState client = (ClientState) clientIterator.next();
         Long removedLength = (Long) client.segmentDurations.remove(Integer.valueOf(requestKey));
         if (removedLength != null)
         {
            long durationMs = removedLength.longValue();
            client.totalLength = Math.max(0L, client.totalLength - durationMs);
            client.segmentFingerprints.remove(Integer.valueOf(requestKey));
            // The stored-chunk list and the pending-chunk list are filtered with predicates built
            // from the request id.
            ListUtil.removeMatching(client.chunks, new IdMatchPredicate(requestKey, 2));
            client.chunkDurations.remove(Integer.valueOf(requestKey));
            ListUtil.removeMatching(client.pendingChunks, new IdMatchPredicate(requestKey, 3));
            rebuildFingerprint(client);
            rebuildAverage(client);
            // With no audio left, the speaker's timing anchors are cleared, so the next admitted
            // segment and the next built clip set them afresh.
            if (client.totalLength == 0L)
            {
               client.earliestEndTime = null;
               client.startPosition = null;
            }
         }
      }
   }

   /**
    * Sorts the stored chunks, then keeps the longest prefix that fits in 1,440,000 bytes, which is
    * 30 s of audio at 48,000 bytes per second. The chunk that crosses the limit is cut to an even
    * byte count; chunks after it are dropped.
    */
   public final void trimChunks(ClientState client)
   {
      ArrayList completedChunks = client.chunks;
      KeySelector idSelector = new KeySelector(7);
      CompositeComparator idTiebreaker = new CompositeComparator(23, idSelector);
      ListOps.sortWith(completedChunks, new CompositeComparator(22, idTiebreaker));

      ArrayList sortedKept = new ArrayList();
      int totalBytes = 0;

      Iterator chunkIterator = completedChunks.iterator();
      while (chunkIterator.hasNext())
      {
         AudioChunk chunk = (AudioChunk) chunkIterator.next();
         byte[] pcm = chunk.pcm;

         // keep at most 15 s of audio per client
         int candidateLen = Math.min(pcm.length, 1440000 - totalBytes);
         // totalBytes only grows by even amounts, so a candidate length here is odd only when the
         // chunk's own pcm length is odd.
         if (candidateLen <= 0)
         {
            break;
         }

         int keepLen = candidateLen - candidateLen % 2;
         if (keepLen <= 0)
         {
            break;
         }

         // The shortened chunk gets a new array from Arrays.copyOf, so the original buffer keeps
         // its full length. durationMs is recomputed while fullDurationMs keeps the original
         // value: for example, 1,000,000 bytes kept followed by a 600,000-byte chunk keep 440,000
         // bytes, which is 9,166 ms.
         if (keepLen != pcm.length)
         {
            byte[] truncated = Arrays.copyOf(pcm, keepLen);
            long durationMs = keepLen * 1000L / BYTES_PER_SECOND;
            chunk = new AudioChunk(chunk.id, chunk.startTime, chunk.endTime, truncated,
                  durationMs, chunk.fullDurationMs, chunk.score, chunk.fingerprint);
         }

         sortedKept.add(chunk);
         totalBytes += keepLen;
      }

      completedChunks.clear();
      completedChunks.addAll(sortedKept);
   }

   /**
    * Counts the bytes currently retained, adding each distinct array once by identity, since a
    * stored chunk can share its pcm array with a segment or a clip. The sum covers speaker
    * buffers, queued segments and the pending clip payload, and evictToBudget and handleRequest
    * compare it against maxTotalBytes.
    */
   public final long totalBytes()
   {
      IdentityHashMap seen = new IdentityHashMap();
      long total = 0L;

      for (ClientState client : (Collection<ClientState>) clients.values())
      {
         SequenceCursor streamIterator = BaseNode.iterate((SuspendFunction2) chunkSequence(client).body);
         while (streamIterator.hasNext())
         {
            byte[] buffer = (byte[]) streamIterator.next();
            if (seen.put(buffer, Boolean.TRUE) == null)
            {
               total += (long) buffer.length;
            }
         }
      }

      for (Segment segment : (Collection<Segment>) pendingSegments.values())
      {
         byte[] buffer = segment.pcm;
         if (seen.put(buffer, Boolean.TRUE) == null)
         {
            total += (long) buffer.length;
         }
      }

      CacheRecord clip = pendingClip;
      if (clip != null)
      {
         byte[] buffer = clip.payload;
         if (seen.put(buffer, Boolean.TRUE) == null)
         {
            total += (long) buffer.length;
         }
      }

      return total;
   }

   /**
    * Called when a request leaves recentRequests: its fingerprint is blended into
    * runningFingerprint so the voice evidence outlives the audio, while totalLength is left
    * unchanged.
    */
   public final void forgetSegment(int requestId)
   {
      int requestKey = requestId;
      Iterator clientIterator = clients.values().iterator();
      while (clientIterator.hasNext())
      {
         ClientState client = (ClientState) clientIterator.next();
         Long removedLength = (Long) client.segmentDurations.remove(Integer.valueOf(requestKey));
         if (removedLength != null)
         {
            long durationMs = removedLength.longValue();
            Fingerprint f = (Fingerprint) client.segmentFingerprints.remove(Integer.valueOf(requestKey));
            if (f != null)
            {
               client.runningFingerprint = blendFingerprint(client.runningFingerprint, f, durationMs);
            }
            ListUtil.removeMatching(client.chunks, new IdMatchPredicate(requestKey, 0));
            client.chunkDurations.remove(Integer.valueOf(requestKey));
            ListUtil.removeMatching(client.pendingChunks, new IdMatchPredicate(requestKey, 1));
            rebuildFingerprint(client);
            rebuildAverage(client);
         }
      }
   }

   /**
    * Returns the existing state after marking it used. At capacity it evicts the entry chosen by
    * the filter and the access-based comparator; when no entry qualifies it returns null, and
    * notifyAndProcess reports that as "busy".
    */
   public final ClientState getOrCreateClient(String clientId)
   {
      LinkedHashMap suite = clients;
      ClientState existing = (ClientState) suite.get(clientId);
      if (existing != null)
      {
         touchClient(existing);
         return existing;
      }

      if (suite.size() >= maxClients)
      {
         Set entries = suite.entrySet();
         Iterable entryIterable = (Iterable) entries;
         MapSequence seq = new MapSequence(1, entryIterable);
         SwitchFunction pred = new SwitchFunction(24, this);
         FilteredSequence filtered = new FilteredSequence(seq, true, pred);
         KeySelector accessKeySelector = new KeySelector(9);
         Map.Entry toEvict = (Map.Entry) SequenceBuilder.bestOf(filtered,
               new CompositeComparator(24, accessKeySelector));
         if (toEvict == null)
         {
            return null;
         }

         ClientState removed = (ClientState) suite.remove(toEvict.getKey());
         if (removed != null)
         {
            resetClient(removed);
         }
      }

      // The new state is touched before it is inserted, so it ranks as the most recently used
      // speaker right away.
      ClientState created = new ClientState();
      touchClient(created);
      suite.put(clientId, created);
      return created;
   }

   /**
    * Closed or withdrawn gives WITHDRAWN, an enrolled speaker gives ENROLLED, and any other name,
    * including one never seen, gives WAITING.
    */
   public final EnrollmentStatus enrollmentStatus(String clientId)
   {
      if (!closed && !withdrawnIds.contains(clientId))
      {
         ClientState client = (ClientState) clients.get(clientId);
         if (client != null && client.enrolled)
         {
            return EnrollmentStatus.ENROLLED;
         }
         return EnrollmentStatus.WAITING;
      }
      return EnrollmentStatus.WITHDRAWN;
   }

   /**
    * Converts the write position to a timestamp; for example, writePos 96,000 with startOffset
    * 5,000 gives 2,000 + 5,000 = 7,000 ms.
    */
   public final long currentPosition()
   {
      long offset = this.startOffset;
      return this.writePos * 1000L / BYTES_PER_SECOND + offset;
   }

   public final void touchClient(ClientState client)
   {
      // Pre-increments the shared counter, so no two touches get the same lastAccess value.
      client.lastAccess = accessCounter += 1L;
   }

   /**
    * Watches an enrolled speaker's new chunks for a sustained change of voice. Only chunks that
    * differ from the reference fingerprint build up the pending run, and any matching chunk resets
    * it. Once the run reaches 6 s and its averaged fingerprint also differs, the pending chunks
    * replace the stored audio and the speaker is sealed.
    */
   public final void appendChunk(ClientState client, AudioChunk chunk)
   {
      Fingerprint f = client.referenceFingerprint;
      LinkedHashMap completedSegmentFingerprints = client.segmentFingerprints;
      ArrayList completedChunks = client.chunks;
      LinkedHashMap pendingChunkDurations = client.chunkDurations;
      ArrayList pendingChunks = client.pendingChunks;

      // Sealed speakers return here at once; sealed is cleared again only by resetClient or by an
      // accepted clip in completePending.
      if (!client.enrolled || f == null || client.sealed)
         return;

      // A chunk that matches the reference breaks the run, so the different-voice audio must
      // arrive without a matching chunk between.
      if (!isDifferentFingerprint(chunk.fingerprint, f))
      {
         pendingChunkDurations.clear();
         pendingChunks.clear();
         client.pendingFingerprint = null;
         return;
      }

      pendingChunkDurations.put(chunk.id, chunk.fullDurationMs);
      // Any earlier pending entry that the predicate matches for this chunk is removed first, so a
      // re-sent request is not counted twice.
      ListUtil.removeMatching(pendingChunks, new SwitchFunction(23, chunk));
      pendingChunks.add(chunk);
      rebuildAverage(client);

      Iterator durationIterator = pendingChunkDurations.values().iterator();
      long total = 0L;
      while (durationIterator.hasNext())
      {
         total += ((Number) durationIterator.next()).longValue();
      }

      // a long enough run of a different voice replaces the stored samples
      if (total >= MIN_PENDING_CLIP_MS && isDifferentFingerprint(client.pendingFingerprint, f))
      {
         client.sealed = true;
         completedChunks.clear();
         completedChunks.addAll(pendingChunks);

         // Only the segment fingerprints are swapped; segmentDurations and totalLength keep their
         // earlier values.
         completedSegmentFingerprints.clear();
         Iterator pendingIterator = pendingChunks.iterator();
         while (pendingIterator.hasNext())
         {
            AudioChunk pendingChunk = (AudioChunk) pendingIterator.next();
            completedSegmentFingerprints.put(pendingChunk.id, pendingChunk.fingerprint);
         }

         client.fingerprint = client.pendingFingerprint;
         trimChunks(client);

         pendingChunkDurations.clear();
         pendingChunks.clear();
         client.pendingFingerprint = null;
      }
   }

   /**
    * Zeroes the captured audio between two timestamps, but only bytes that are still in the ring
    * and already written. With startOffset 0, the span 1,000 to 1,500 ms maps to bytes 48,000 to
    * 72,000, both aligned down to even sample boundaries.
    */
   public final void zeroRange(long startMs, long endMs)
   {
      if (endMs <= startMs)
         return;

      long startByte = (startMs - startOffset) * BYTES_PER_SECOND / 1000L;
      long endByte = (endMs - startOffset) * BYTES_PER_SECOND / 1000L;

      long alignedStart = startByte - startByte % 2L;
      long alignedEnd = endByte - endByte % 2L;

      long availableStart = writePos - ring.length;
      long safeStart = Math.max(alignedStart, Math.max(0L, availableStart));
      long safeEnd = Math.min(alignedEnd, writePos);

      if (safeEnd <= safeStart)
         return;

      long fillLen = safeEnd - safeStart;
      long copied = 0L;
      // Fills in runs that stop at the end of the ring, so a span that wraps around is zeroed in
      // two pieces.
      while (copied < fillLen)
      {
         int ringPos = (int) ((safeStart + copied) % ring.length);
         int chunkCount = (int) Math.min(fillLen - copied, ring.length - ringPos);
         Arrays.fill(ring, ringPos, ringPos + chunkCount, (byte) 0);
         copied += (long) chunkCount;
      }
   }

   /**
    * Checks under the lock that the record is still the pending clip of the current session, that
    * no clearAll has run since it was built, and that its speaker may still be accepted.
    */
   public final boolean isCommittable(CacheRecord record)
   {
      boolean committable;

      synchronized (this.lock)
      {
         CacheRecord pending = this.pendingClip;
         committable = pending != null && pending.id == record.id && pending.sessionId == record.sessionId
               && record.resetCount == this.resetCount
               && !this.withdrawnIds.contains(record.name)
               && !this.closed
               && canAcceptNow();
      }

      return committable;
   }

   /**
    * Needs an accepting cache, a start at or after nextEligibleTime, and a non-null active window
    * that starts no later than the request; only the window's start is compared. Callers hold lock
    * when they call it.
    */
   public final boolean isWindowReady(long start, long end)
   {
      if (!canAcceptNow())
         return false;

      Long nextEligibleTime = this.nextEligibleTime;
      if (nextEligibleTime != null && start >= nextEligibleTime.longValue())
      {
         WindowBounds activeWindow = this.activeWindow;
         if (activeWindow != null && start >= activeWindow.start && end >= start)
            return true;
      }

      return false;
   }

   /**
    * Handles the request in three phases: queue a segment under the lock, analyse its PCM without
    * the lock, then revalidate and admit it under the lock. The segment stays in pendingSegments
    * during analysis, so totalBytes counts its bytes while the work runs.
    */
   public final void notifyAndProcess(Request request, boolean forceProcess, boolean flushAfter)
   {
      SubmitResult result;
      synchronized (lock)
      {
         result = handleRequest(request, forceProcess);
      }

      ArrayList eventsToSend = result.events;
      Callback2 callback = eventSink;
      for (Object event : eventsToSend)
      {
         callback.invoke(event);
      }

      Segment segment = result.segment;
      if (segment == null)
      {
         return;
      }

      byte[] pcm = segment.pcm;
      // Samples are little-endian signed 16-bit; an odd trailing byte is ignored.
      int sampleCount = pcm.length / 2;

      Analysis analysis;
      if (sampleCount > 0)
      {
         // Blocks of 480 samples are 20 ms each at 24 kHz; their RMS levels in dB feed the
         // dynamic-range and noise-floor percentiles.
         int blockSize = Math.max(80, 480);
         ArrayList blockRms = new ArrayList();
         double[] audioData = new double[sampleCount];
         double energy = 0.0;
         int index = 0;
         int clippingCount = 0;
         int blockSampleCount = 0;
         double previous = 0.0;
         double diffEnergy = 0.0;
         double blockSqSum = 0.0;
         while (index < sampleCount)
         {
            int offset = index * 2;
            int lowByte = pcm[offset] & 0xff;
            double normalized = (short) (pcm[offset + 1] << 8 | lowByte) / 32768.0;
            audioData[index] = normalized;
            double squared = normalized * normalized;
            energy += squared;
            if (index > 0)
            {
               double diff = normalized - previous;
               diffEnergy = diff * diff + diffEnergy;
            }

            // A sample at 0.99 of full scale or above counts as clipped.
            if (Math.abs(normalized) >= 0.99)
            {
               clippingCount++;
            }

            blockSqSum += squared;
            blockSampleCount++;
            // The last block can be shorter; it is averaged over its own sample count, so no block
            // is padded with silence.
            if (blockSampleCount == blockSize || index == sampleCount - 1)
            {
               blockRms.add(Double.valueOf(Math.sqrt(blockSqSum / blockSampleCount)));
               blockSampleCount = 0;
               blockSqSum = 0.0;
            }

            index++;
            previous = normalized;
         }

         ArrayList blockRmsDb = new ArrayList(IterableHelpers.sizeOrDefault(blockRms, 10));
         for (Number rms : (ArrayList<Number>) blockRms)
         {
            blockRmsDb.add(Double.valueOf(Math.log10(Math.max(1e-07, rms.doubleValue())) * 20.0));
         }

         double samples = sampleCount;
         double overallRmsDbFs = Math.log10(Math.max(1e-07, Math.sqrt(energy / samples))) * 20.0;
         // Dynamic range is the spread between the 90th and 10th block percentiles, and the noise
         // floor is the 20th percentile of block levels.
         double dynamicRangeDb = Math.max(0.0, percentile(blockRmsDb, 0.9) - percentile(blockRmsDb, 0.1));
         double noiseFloorDb = percentile(blockRmsDb, 0.2);
         double clipRatio = clippingCount / samples;

         // pitch tracking runs on a 4 kHz copy of the signal
         int downsampleFactor = Math.max(1, 6);
         double adjustedRate = 24000.0 / downsampleFactor;
         // The copy takes every sixth sample, so 240,000 samples (10 s) become 40,000 samples at
         // 4,000 Hz.
         int downsampledCount = sampleCount / downsampleFactor;
         double[] downsampled = new double[downsampledCount];
         for (int i = 0; i < downsampledCount; i++)
         {
            downsampled[i] = audioData[i * downsampleFactor];
         }

         // A window is 160 samples (40 ms at 4 kHz). The hop is at least half a window and grows
         // so that about 48 windows span the clip: a 10 s clip gives (40,000 - 160) / 47, rounded
         // up to 848.
         int windowSize = Math.max(80, (int) (adjustedRate * 0.04));
         int hop = Math.max(windowSize / 2, (int) Math.ceil(Math.max(0, downsampledCount - windowSize) / 47.0));
         // Lags from 10 to 58 samples cover pitches from 400 Hz down to about 69 Hz at the 4 kHz
         // rate.
         int pitchMinLag = Math.max(2, (int) (adjustedRate / 400.0));
         int pitchMaxLag = Math.min(windowSize - 4, (int) Math.ceil(adjustedRate / 70.0));

         ArrayList pitches = new ArrayList();
         int voicedWindowCount = 0;
         for (int windowStart = 0; windowStart + windowSize <= downsampledCount; windowStart += hop)
         {
            double sum = 0.0;
            for (int i = 0; i < windowSize; i++)
            {
               sum += downsampled[windowStart + i];
            }

            double size = windowSize;
            double mean = sum / size;
            double variance = 0.0;
            for (int i = 0; i < windowSize; i++)
            {
               double delta = downsampled[windowStart + i] - mean;
               variance = delta * delta + variance;
            }

            // Variance of at least 3.5e-5 (an RMS near 0.0059, about -44.6 dBFS) marks a window as
            // loud enough to look for pitch.
            if (variance / size >= 3.5e-05)
            {
               voicedWindowCount++;
               int bestLag;
               double bestCorrelation;
               if (pitchMinLag <= pitchMaxLag)
               {
                  bestCorrelation = -1.0;
                  int lag = pitchMinLag;
                  bestLag = 0;
                  while (true)
                  {
                     double cross = 0.0;
                     double currentEnergy = 0.0;
                     double laggedEnergy = 0.0;
                     for (int i = lag; i < windowSize; i++)
                     {
                        int position = windowStart + i;
                        double current = downsampled[position] - mean;
                        double lagged = downsampled[position - lag] - mean;
                        cross = current * lagged + cross;
                        currentEnergy = current * current + currentEnergy;
                        laggedEnergy = lagged * lagged + laggedEnergy;
                     }

                     // Normalised autocorrelation at this lag; the 1e-12 floor keeps a silent
                     // stretch from dividing by zero.
                     double correlation = cross / Math.sqrt(Math.max(1e-12, currentEnergy * laggedEnergy));
                     if (correlation > bestCorrelation)
                     {
                        bestLag = lag;
                        bestCorrelation = correlation;
                     }

                     if (lag == pitchMaxLag)
                     {
                        break;
                     }
                     lag++;
                  }
               }
               else
               {
                  bestCorrelation = -1.0;
                  bestLag = 0;
               }

               // A window yields a pitch only if its best correlation reaches 0.38; the pitch is
               // the sample rate divided by the lag, so lag 20 gives 200 Hz.
               if (bestCorrelation >= 0.38 && bestLag > 0)
               {
                  pitches.add(Double.valueOf(adjustedRate / bestLag));
               }
            }
         }

         // The voiced ratio is the share of loud windows that yielded a pitch; a clip with no loud
         // windows gives 0.
         double voicedRatio = (double) pitches.size() / Math.max(1, voicedWindowCount);
         double medianPitch = percentile(pitches, 0.5);
         double pitchSpread = pitches.size() > 1
               ? Math.max(0.0, percentile(pitches, 0.75) - percentile(pitches, 0.25)) : 0.0;
         double pitchRange = pitches.size() > 1
               ? Math.max(0.0, percentile(pitches, 0.9) - percentile(pitches, 0.1)) : 0.0;

         double brightness;
         if (energy > 1e-12)
         {
            // Brightness grows with the ratio of first-difference energy to signal energy, is
            // scaled by the fixed factor, and is clamped to 0..12,000.
            brightness = MathUtil.clamp(Math.sqrt(diffEnergy / energy) * 3819.7186342054883, 0.0, 12000.0);
         }
         else
         {
            brightness = 0.0;
         }

         double tiltDb = Math.log10(Math.max(1e-12, diffEnergy / Math.max(1e-12, energy))) * 10.0;
         // The level score is 0 outside -40..-3 dBFS, rises linearly from -40 to -30, is 1 from
         // -30 to -9, and falls linearly to -3; for example, -35 gives 0.5 and -6 gives 0.5.
         double levelScore = !(overallRmsDbFs < -40.0) && !(overallRmsDbFs > -3.0)
               ? overallRmsDbFs < -30.0 ? (overallRmsDbFs + 40.0) / 10.0
                     : overallRmsDbFs > -9.0 ? (-3.0 - overallRmsDbFs) / 6.0 : 1.0
               : 0.0;
         // Dynamic range scores 1 up to 6 dB and 0 from 34 dB; clipping scores 0 at 1.5 percent;
         // the noise floor scores 0 at -18 dB and 1 at -46 dB.
         double dynamicRangeScore = MathUtil.clamp(1.0 - Math.max(0.0, dynamicRangeDb - 6.0) / 28.0, 0.0, 1.0);
         double clippingScore = MathUtil.clamp(1.0 - clipRatio / 0.015, 0.0, 1.0);
         double noiseFloorScore = MathUtil.clamp((-noiseFloorDb - 18.0) / 28.0, 0.0, 1.0);
         double voicedScore = MathUtil.clamp(voicedRatio / 0.48, 0.0, 1.0) * 0.68;
         // The weights reach exactly 1: pitch range 0.08 plus voicing up to 0.17 (scaled by 0.25),
         // then noise 0.13, clipping 0.22, dynamics 0.18 and level 0.22.
         double confidence = MathUtil.clamp(
               (MathUtil.clamp(pitchRange / 35.0, 0.0, 1.0) * 0.32 + voicedScore) * 0.25
                     + (noiseFloorScore * 0.13 + (clippingScore * 0.22 + (dynamicRangeScore * 0.18 + levelScore * 0.22))),
               0.0, 1.0);

         // Every gate must pass; a noisy clip (floor above -18 dB) is still allowed when at least
         // 62 percent of its loud windows are voiced.
         boolean qualityAccepted = overallRmsDbFs >= -38.0 && overallRmsDbFs <= -4.0 && dynamicRangeDb <= 36.0
               && clipRatio <= 0.015 && voicedRatio >= 0.12
               && (noiseFloorDb <= -18.0 || voicedRatio >= 0.62) && confidence >= 0.56;
         // Without both a pitch and a brightness there is no fingerprint, and the segment is later
         // refused as low quality even if the other gates passed.
         Fingerprint f = medianPitch > 0.0 && brightness > 0.0
               ? new Fingerprint(medianPitch, pitchSpread, brightness, tiltDb) : null;
         analysis = new Analysis(qualityAccepted, confidence, f);
      }
      else
      {
         analysis = new Analysis(false, 0.0, null);
      }

      ArrayList collectedEvents = new ArrayList();
      boolean admitted;

      synchronized (lock)
      {
         pendingSegments.remove(Long.valueOf(segment.id));

         Request stored = (Request) recentRequests.get(segment.requestId);
         // The state may have changed during analysis, so the segment is used only if the session
         // matches, the cache is open, the speaker is allowed, and the stored request still has
         // the same end, the same speaker and a ready window.
         if (segment.sessionId == sessionId && !closed
               && !withdrawnIds.contains(segment.source) && stored != null
               && stored.endTime == segment.endTime
               && ChatMessageComposables.safeEquals(stored.speaker, segment.source)
               && isWindowReady(stored.startTime, stored.endTime))
         {
            Fingerprint fingerprint = analysis.fingerprint;
            if (analysis.accepted && fingerprint != null)
            {
               long durationMs = segment.pcm.length * 1000L / BYTES_PER_SECOND;

               ClientState client = getOrCreateClient(segment.source);
               if (client != null)
               {
                  Long oldDurationValue = (Long) client.segmentDurations.get(segment.requestId);
                  long oldDuration = oldDurationValue != null ? oldDurationValue.longValue() : 0L;

                  // Replaces this request's earlier contribution instead of adding to it; for
                  // example, a total of 10,000 with an old 3,000 and a new 4,000 becomes 11,000.
                  client.totalLength = Math.max(0L, client.totalLength - oldDuration) + durationMs;
                  client.segmentDurations.put(segment.requestId, durationMs);
                  client.segmentFingerprints.put(segment.requestId, fingerprint);
                  rebuildFingerprint(client);

                  // The chunk shares the segment's pcm array, so totalBytes and the wiping code
                  // see a single buffer.
                  AudioChunk chunk = new AudioChunk(segment.requestId, stored.startTime, stored.endTime,
                        segment.pcm, durationMs, durationMs, analysis.score, fingerprint);

                  ListUtil.removeMatching(client.chunks, new SwitchFunction(22, segment));
                  client.chunks.add(chunk);
                  touchClient(client);

                  long playbackNow = currentPosition();
                  Long clientEarliestEnd = client.earliestEndTime;
                  // earliestEndTime only moves earlier, and is capped by the current playback
                  // position; startPosition is recorded only the first time.
                  client.earliestEndTime = Math.min(
                        clientEarliestEnd != null ? clientEarliestEnd.longValue() : Long.MAX_VALUE,
                        Math.min(segment.endTime, playbackNow));

                  if (client.startPosition == null)
                  {
                     client.startPosition = playbackNow;
                  }

                  appendChunk(client, chunk);
                  trimChunks(client);
                  evictToBudget(segment.source);

                  // A clip already outstanding does not stop admission; the warning only reports
                  // that the new audio must wait for that clip to finish.
                  if (pendingClip != null)
                  {
                     WarningEvent warning = emitEvent(this, segment.source, "busy");
                     if (warning != null)
                     {
                        collectedEvents.add(warning);
                     }
                  }
                  admitted = true;
               }
               else
               {
                  byte[] dropped = segment.pcm;
                  Arrays.fill(dropped, 0, dropped.length, (byte) 0);

                  WarningEvent warning = emitEvent(this, segment.source, "busy");
                  if (warning != null)
                  {
                     collectedEvents.add(warning);
                  }
                  admitted = false;
               }
            }
            else
            {
               // A low-quality result removes everything stored for the whole request, not just
               // this segment.
               dropSegment(segment.requestId);
               byte[] dropped = segment.pcm;
               Arrays.fill(dropped, 0, dropped.length, (byte) 0);
               WarningEvent warning = emitEvent(this, segment.source, "quality");
               if (warning != null)
               {
                  collectedEvents.add(warning);
               }
               admitted = false;
            }
         }
         else
         {
            byte[] dropped = segment.pcm;
            Arrays.fill(dropped, 0, dropped.length, (byte) 0);
            admitted = false;
         }
      }

      Callback2 sink = this.eventSink;
      for (Object event : collectedEvents)
      {
         sink.invoke(event);
      }

      // Only admitted audio triggers building a clip, and only when the caller asks for it.
      if (admitted && flushAfter)
      {
         flushPending();
      }
   }

   /**
    * Closes the cache for good and zeroes every buffer it can reach: speaker chunks, queued
    * segments, the pending clip payload and key, and the whole ring. Buffers are gathered before
    * the lists are cleared, because resetClient drops the references without wiping them.
    */
   public final void clearAll()
   {
      closed = true;
      // Bumping this makes any clip built earlier fail the resetCount checks in completePending
      // and isCommittable.
      resetCount += 1L;

      ArrayList retainedBuffers = new ArrayList();
      for (ClientState client : (Iterable<ClientState>) clients.values())
      {
         ListUtil.addAll(retainedBuffers, SequenceBuilder.toList(chunkSequence(client)));
      }

      Iterable pendingIterable = (Iterable) pendingSegments.values();
      ArrayList pendingBuffers = new ArrayList(IterableHelpers.sizeOrDefault(pendingIterable, 10));
      for (Segment segment : (Iterable<Segment>) pendingIterable)
      {
         pendingBuffers.add(segment.pcm);
      }

      ArrayList retainedAndPending = CollectionHelpers.plus(retainedBuffers, pendingBuffers);
      CacheRecord clip = pendingClip;
      ArrayList allRetained = CollectionHelpers.plus(retainedAndPending,
            ArrayUtils2.listOfNotNull(clip != null ? clip.payload : null));

      CacheRecord clip2 = pendingClip;
      if (clip2 != null)
      {
         byte[] keyBuffer = clip2.key;
         Arrays.fill(keyBuffer, 0, keyBuffer.length, (byte) 0);
      }

      releaseBuffers(allRetained);
      pendingClip = null;

      for (Segment segment : (Collection<Segment>) pendingSegments.values())
      {
         byte[] buffer = segment.pcm;
         Arrays.fill(buffer, 0, buffer.length, (byte) 0);
      }
      pendingSegments.clear();

      for (ClientState client : (Collection<ClientState>) clients.values())
      {
         resetClient(client);
      }

      clients.clear();
      withdrawnIds.clear();
      lastStartById.clear();
      lastAttemptById.clear();
      recentRequests.clear();
      horizon = Long.MIN_VALUE;
      warningCounters.clear();
      recentChunks.clear();
      activeWindow = null;
      highWaterMark = Long.MIN_VALUE;

      Arrays.fill(ring, 0, ring.length, (byte) 0);
   }

   /**
    * Removes one item per round until the retained bytes fit, escalating from whole speakers to
    * single chunks, retry clips and finally reference clips. It stops after 10,000 rounds, or
    * returns when nothing at all is left to remove. preserveId goes into the victim filter and the
    * priority comparators.
    */
   public final void evictToBudget(String preserveId)
   {
      int attempts = 0;
      while (totalBytes() > maxTotalBytes)
      {
         int nextAttempts = attempts + 1;
         if (attempts >= 10000)
         {
            break;
         }

         // 1. drop a whole client that may be evicted
         MapSequence seq = new MapSequence(1, (Iterable) clients.entrySet());
         // Step 1 picks among the speakers the filter allows, ordered by the comparator built on
         // lastAccess.
         SwitchCallback pred = new SwitchCallback(preserveId, 21, this);
         FilteredSequence victims = new FilteredSequence(seq, true, pred);
         KeySelector lastAccessSelector = new KeySelector(4);
         Map.Entry victim = (Map.Entry) SequenceBuilder.bestOf(victims,
               new CompositeComparator(10, lastAccessSelector));
         if (victim != null)
         {
            ClientState removed = (ClientState) clients.remove(victim.getKey());
            if (removed != null)
            {
               resetClient(removed);
            }
         }
         else
         {
            // 2. drop the newest stored chunk of some client
            MapSequence seq2 = new MapSequence(1, (Iterable) clients.entrySet());
            KindPredicate pred2 = new KindPredicate(18);
            FilteredSequence chunkCandidates = new FilteredSequence(seq2, true, pred2);
            EntryPriorityComparator chunkPriority = new EntryPriorityComparator(preserveId, this, 0);
            CompositeComparator chunkComparator1 = new CompositeComparator(11, chunkPriority);
            CompositeComparator chunkComparator2 = new CompositeComparator(12, chunkComparator1);
            ArrayList chunkList = new ArrayList();
            Iterator chunkIterator = chunkCandidates.iterator();
            while (true)
            {
               SequenceIterator it = (SequenceIterator) chunkIterator;
               if (!it.hasNext())
               {
                  break;
               }
               chunkList.add(it.next());
            }

            ListOps.sortWith(chunkList, chunkComparator2);
            Iterator sortedChunks = chunkList.iterator();
            Map.Entry chunkEntry = (Map.Entry) (!sortedChunks.hasNext() ? null : sortedChunks.next());
            if (chunkEntry == null)
            {
               // 3. drop the newest pending chunk of some client
               MapSequence seq3 = new MapSequence(1, (Iterable) clients.entrySet());
               KindPredicate pred3 = new KindPredicate(19);
               FilteredSequence trimCandidates = new FilteredSequence(seq3, true, pred3);
               EntryPriorityComparator trimPriority = new EntryPriorityComparator(preserveId, this, 1);
               CompositeComparator trimComparator1 = new CompositeComparator(13, trimPriority);
               CompositeComparator trimComparator2 = new CompositeComparator(14, trimComparator1);
               ArrayList trimList = new ArrayList();
               Iterator trimIterator = trimCandidates.iterator();
               while (true)
               {
                  SequenceIterator it = (SequenceIterator) trimIterator;
                  if (!it.hasNext())
                  {
                     break;
                  }
                  trimList.add(it.next());
               }

               ListOps.sortWith(trimList, trimComparator2);
               Iterator sortedIterator = trimList.iterator();
               Map.Entry pick = (Map.Entry) (!sortedIterator.hasNext() ? null : sortedIterator.next());
               if (pick != null)
               {
                  ClientState client = (ClientState) pick.getValue();
                  ArrayList pending = client.pendingChunks;
                  // Removes the last entry of the pending run and its duration, then refolds
                  // pendingFingerprint to match what remains.
                  AudioChunk removedChunk = (AudioChunk) pending.remove(pending.size() - 1);
                  client.chunkDurations.remove(Integer.valueOf(removedChunk.id));
                  rebuildAverage(client);
               }
               else
               {
                  // 4. forget a kept retry clip
                  MapSequence seq4 = new MapSequence(1, (Iterable) clients.entrySet());
                  KindPredicate pred4 = new KindPredicate(20);
                  FilteredSequence retryCandidates = new FilteredSequence(seq4, true, pred4);
                  CompositeComparator retrySelector = new CompositeComparator(9, preserveId);
                  CompositeComparator retry1 = new CompositeComparator(15, retrySelector);
                  Map.Entry retryEntry = (Map.Entry) SequenceBuilder.bestOf(retryCandidates,
                        new CompositeComparator(16, retry1));
                  if (retryEntry != null)
                  {
                     ((ClientState) retryEntry.getValue()).retryClip = null;
                     ((ClientState) retryEntry.getValue()).retrySource = null;
                  }
                  else
                  {
                     // 5. forget a reference clip
                     MapSequence seq5 = new MapSequence(1, (Iterable) clients.entrySet());
                     KindPredicate pred5 = new KindPredicate(21);
                     FilteredSequence referenceCandidates = new FilteredSequence(seq5, true, pred5);
                     EntryPriorityComparator refPriority = new EntryPriorityComparator(preserveId, this, 2);
                     CompositeComparator refComparator1 = new CompositeComparator(17, refPriority);
                     Map.Entry referenceEntry = (Map.Entry) SequenceBuilder.bestOf(referenceCandidates,
                           new CompositeComparator(18, refComparator1));
                     if (referenceEntry == null)
                     {
                        return;
                     }
                     ((ClientState) referenceEntry.getValue()).referenceClip = null;
                  }
               }
            }
            else
            {
               // The speaker comes from the first entry after sorting, and its chunk list loses
               // its last element.
               ArrayList chunks = ((ClientState) chunkEntry.getValue()).chunks;
               chunks.remove(chunks.size() - 1);
            }
         }

         attempts = nextAttempts;
      }
   }

   /**
    * Inactive input is ignored and writePos does not move. Active input that is not being
    * captured, or that arrives after close, is written as silence so the ring's timeline keeps
    * pace with the stream.
    */
   public final void writeSamples(short[] samples, boolean active, boolean capture)
   {
      synchronized (lock)
      {
         if (active)
         {
            if (capture && !closed)
            {
               int index = (int) (writePos % ring.length);

               for (short sample : samples)
               {
                  // Low byte first, matching the little-endian decoding in notifyAndProcess and
                  // the WAV data block.
                  ring[index] = (byte) (sample & 0xFF);
                  index++;
                  if (index == ring.length)
                  {
                     index = 0;
                  }

                  ring[index] = (byte) (sample >> 8 & 0xFF);
                  index++;
                  if (index == ring.length)
                  {
                     index = 0;
                  }
               }

               long position = writePos;
               writePos = samples.length * 2L + position;
            }
            else
            {
               skipSamples(samples.length);
            }
         }
      }
   }

   /**
    * Writes n samples of silence and advances writePos; a run longer than the ring zeroes it more
    * than once and leaves only the last ring-length of bytes.
    */
   public final void skipSamples(int n)
   {
      if (n <= 0)
      {
         return;
      }

      long length = n * 2L;
      int index = (int) (writePos % ring.length);

      long remainingBytes = length;
      while (remainingBytes > 0L)
      {
         int blockSize = (int) Math.min(remainingBytes, ring.length - index);
         Arrays.fill(ring, index, index + blockSize, (byte) 0);
         remainingBytes -= (long) blockSize;
         index = 0;
      }

      writePos += length;
   }

   public final boolean canAcceptNow()
   {
      return state == ConsentState.ACCEPTED && !closed && gate.isOpen();
   }

   /**
    * Copies per-speaker scalars into ClientInfo values under the lock, so readers never touch live
    * ClientState; the speakers are sorted by the comparator and at most maxClients are kept.
    */
   public final CacheSnapshot snapshot()
   {
      CacheSnapshot snapshot;
      synchronized (lock)
      {
         Set entrySet = clients.entrySet();
         KeySelector selector = new KeySelector(5);
         Iterable limitedClients = CollectionHelpers.take(
               CollectionHelpers.sortedWith((Iterable) entrySet, new CompositeComparator(19, selector)), maxClients);

         int capacity = MapHelpers.mapCapacity(IterableHelpers.sizeOrDefault(limitedClients, 10));
         Map clientMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
         for (Map.Entry mapEntry : (Iterable<Map.Entry>) limitedClients)
         {
            String keyStr = (String) mapEntry.getKey();
            ClientState client = (ClientState) mapEntry.getValue();

            clientMap.put(keyStr, new ClientInfo(client.totalLength, client.enrolled,
                  client.enabledCount, client.weight,
                  client.lastRetryTime,
                  client.retryAt));
         }

         snapshot = new CacheSnapshot(this.state, this.closed, CollectionHelpers.toSet(this.withdrawnIds), clientMap);
      }
      return snapshot;
   }

   /**
    * Merges source's stored audio into target: chunk and segment entries already present in target
    * win, the totals are summed, enabledCount takes the larger value and earliestEndTime the
    * earlier one. Source stays in clients unchanged, and the budget is then enforced with no
    * speaker preserved.
    */
   public final void mergeClient(ClientState target, ClientState source, String sourceId)
   {
      ClientState dst = target;
      ClientState src = source;

      long existing = dst.totalLength;
      ArrayList merged = dst.chunks;
      dst.totalLength = existing + src.totalLength;

      Iterator iter = src.chunks.iterator();
      while (iter.hasNext())
      {
         AudioChunk incoming = (AudioChunk) iter.next();

         boolean alreadyExists = false;
         if (!merged.isEmpty())
         {
            Iterator checkIter = merged.iterator();
            while (checkIter.hasNext())
            {
               AudioChunk existingChunk = (AudioChunk) checkIter.next();
               if (existingChunk.id == incoming.id)
               {
                  alreadyExists = true;
                  break;
               }
            }
         }

         if (!alreadyExists)
         {
            merged.add(incoming);
         }
      }

      for (Map.Entry entry : (Set<Map.Entry>) src.segmentDurations.entrySet())
      {
         int segId = ((Number) entry.getKey()).intValue();
         long dur = ((Number) entry.getValue()).longValue();
         dst.segmentDurations.putIfAbsent(segId, dur);
      }

      for (Map.Entry entry : (Set<Map.Entry>) src.segmentFingerprints.entrySet())
      {
         int segId = ((Number) entry.getKey()).intValue();
         Fingerprint fingerprint = (Fingerprint) entry.getValue();
         dst.segmentFingerprints.putIfAbsent(segId, fingerprint);
      }

      // Trimming runs first so the fingerprint is rebuilt from the segment map that now includes
      // the merged entries.
      trimChunks(dst);
      rebuildFingerprint(dst);
      dst.enabledCount = Math.max(dst.enabledCount, src.enabledCount);
      dst.earliestEndTime = (Long) CollectionHelpers.minOrNull(
            ArrayHelpers.filterNotNull(new Long[] { dst.earliestEndTime, src.earliestEndTime }));

      dst.lastMergedFrom = sourceId;
      touchClient(dst);
      evictToBudget(null);
   }

   /**
    * Chooses the next clip to submit, preferring speakers not yet enrolled over retries for
    * enrolled ones. Speakers that are withdrawn or already have a clip out are skipped. A speaker
    * still inside its retry cooldown adds a rate-limited "retry" warning to events. The chosen
    * speaker gets a fresh pendingRecordId, and its audio is packed as a 24 kHz mono 16-bit WAV.
    */
   public final CacheRecord buildNextClip(long now, ArrayList events)
   {
      ArrayList newCandidates = new ArrayList();
      ArrayList retryCandidates = new ArrayList();
      LinkedHashMap clients = this.clients;

      for (Map.Entry entry : (Set<Map.Entry>) clients.entrySet())
      {
         String clientKey = (String) entry.getKey();
         ClientState client = (ClientState) entry.getValue();

         if (withdrawnIds.contains(clientKey) || client.pendingRecordId != null)
         {
            continue;
         }

         if (now < client.retryAt)
         {
            WarningEvent warning = emitWarning(now, clientKey, "retry");
            if (warning != null)
            {
               events.add(warning);
            }
            continue;
         }

         if (!client.enrolled)
         {
            // A kept retry clip is offered again with its original donor, before any new borrowing
            // or building.
            String attemptDonor = client.retrySource;
            Reference2 clip = client.retryClip;
            if (clip == null)
            {
               Fingerprint fp = client.fingerprint;
               ClientMatch match;
               findMatch:
               {
                  if (fp != null)
                  {
                     long fingerprintDuration = 0L;
                     for (AudioChunk c : (ArrayList<AudioChunk>) client.chunks)
                     {
                        fingerprintDuration += c.fullDurationMs;
                     }

                     // borrow the reference clip of an enrolled client with a matching voice
                     if (fingerprintDuration >= 3000L)
                     {
                        // Candidates are scanned in key order through the TreeMap, so when several
                        // enrolled speakers match, the first name in that order lends its clip.
                        for (Iterator scIter = new TreeMap<>(clients).entrySet().iterator(); scIter.hasNext();)
                        {
                           Map.Entry se = (Map.Entry) scIter.next();
                           String seKey = (String) se.getKey();
                           ClientState seClient = (ClientState) se.getValue();

                           if (!ChatMessageComposables.safeEquals(seKey, clientKey) && seClient.enrolled)
                           {
                              Reference2 refClip = seClient.referenceClip;
                              if (refClip == null)
                              {
                                 continue;
                              }

                              Fingerprint refFingerprint = seClient.referenceFingerprint;
                              if (refFingerprint == null
                                    || (!(relativeDifference(fp.pitch, refFingerprint.pitch) <= FINGERPRINT_THRESHOLD)
                                          || !(relativeDifference(fp.brightness, refFingerprint.brightness)
                                                <= FINGERPRINT_BRIGHTNESS_THRESHOLD)))
                              {
                                 continue;
                              }

                              match = new ClientMatch(Objects.requireNonNull(seKey), refClip);
                              break findMatch;
                           }
                        }
                     }
                  }
                  match = null;
               }

               attemptDonor = match != null ? match.clientKey : null;
               clip = match != null ? match.clip : null;
            }

            if (clip == null)
            {
               clip = computeFingerprint(client);
            }

            // A borrowed clip, or one carried with a donor, skips the length check; a clip built
            // from the speaker's own audio needs at least minSampleLength, which is 4,000 ms.
            if (clip != null && (attemptDonor != null || clip.durationMs >= this.minSampleLength))
            {
               long minLen = this.minSampleLength;
               newCandidates.add(new Candidate(clientKey, client, minLen, false, clip, attemptDonor));
            }
            continue;
         }

         // Enrolled speakers are offered retries only until four retry clips have been accepted.
         if (client.enabledCount < 4)
         {
            long lastRetry = client.lastRetryTime;
            if (lastRetry != Long.MIN_VALUE && now - lastRetry < RETRY_COOLDOWN)
            {
               continue;
            }

            Reference2 candidate = computeFingerprint(client);
            if (candidate == null || candidate.durationMs < MIN_ENROLMENT_MS)
            {
               continue;
            }

            Number weightObj = client.weight;
            if (weightObj != null)
            {
               double weightVal = weightObj.doubleValue();
               // An enrolled speaker's retry must beat its stored quality by 0.012, so weight 0.70
               // needs at least 0.712; a sealed speaker skips this test.
               if (!(candidate.quality >= weightVal + 0.012) && !client.sealed)
               {
                  continue;
               }
            }

            retryCandidates.add(new Candidate(clientKey, client, MIN_ENROLMENT_MS, true, candidate, null));
         }
      }

      KeySelector selector = new KeySelector(6);
      CompositeComparator inner = new CompositeComparator(21, selector);
      CompositeComparator comparator = new CompositeComparator(20, inner);
      // Retry candidates are considered only when there is no candidate for a first enrolment.
      Candidate selected = (Candidate) CollectionHelpers.pickWith(newCandidates, comparator);
      if (selected == null)
      {
         selected = (Candidate) CollectionHelpers.pickWith(retryCandidates, comparator);
         if (selected == null)
         {
            return null;
         }
      }

      Reference2 f = selected.clip;
      ClientState state = selected.client;
      state.pendingRecordId = this.requestSeq += 1L;
      touchClient(state);

      byte[] pcm = f.pcm;

      // A speaker's first clip fixes startPosition, so later clips reuse the same logical start
      // until dropSegment or trimToRange clears it.
      Long startPosition = state.startPosition;
      long logicalStart;
      if (startPosition != null)
      {
         logicalStart = startPosition;
      }
      else
      {
         logicalStart = currentPosition();
         state.startPosition = logicalStart;
      }

      long recordId = this.requestSeq;
      String recordKey = selected.key;

      // 44-byte WAV header for 16-bit mono PCM
      ByteBuffer wavBuf = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
      Charset charset = Encodings.STANDARD;
      byte[] riffBytes = "RIFF".getBytes(charset);
      // The RIFF size is the data length plus 36 header bytes; a 480,000-byte pcm gives 480,036
      // and a 480,044-byte file.
      ByteBuffer riffBuffer = wavBuf.put(riffBytes).putInt(pcm.length + 36);

      byte[] waveBytes = "WAVE".getBytes(charset);
      riffBuffer.put(waveBytes);

      byte[] fmtBytes = "fmt ".getBytes(charset);
      // A 16-byte fmt chunk with format 1 and one channel, followed by 24,000 Hz, a byte rate of
      // 48,000, a block align of 2 and 16 bits per sample.
      wavBuf.put(fmtBytes).putInt(16).putShort((short) 1).putShort((short) 1);
      wavBuf.putInt(WAV_SAMPLE_RATE).putInt(48000).putShort((short) 2).putShort((short) 16);

      byte[] dataBytes = "data".getBytes(charset);
      wavBuf.put(dataBytes).putInt(pcm.length);

      byte[] headerBytes = wavBuf.array();
      int headerLength = headerBytes.length;
      int pcmLength = pcm.length;
      // The array is extended to hold the header followed by the raw PCM.
      byte[] wavBytes = Arrays.copyOf(headerBytes, headerLength + pcmLength);
      System.arraycopy(pcm, 0, wavBytes, headerLength, pcmLength);

      boolean windowEnabled = selected.enabled;
      long clientDurationMs = state.totalLength;
      RateGate rateGate = this.gate;
      String source = selected.source;
      double fingerprintQuality = f.quality;
      Fingerprint fingerprintCurrent = f.signature;
      long stateEpoch = this.sessionId;
      long resetEpoch = this.resetCount;
      LinkedHashSet recordIds = f.indexes;

      // enabled is false for first-enrolment clips and true for retries, and completePending
      // branches on it.
      return new CacheRecord(recordId, recordKey, wavBytes, windowEnabled, clientDurationMs, rateGate,
            logicalStart, source, fingerprintQuality, fingerprintCurrent, stateEpoch, resetEpoch, pcm, recordIds);
   }

   /**
    * Cleans and checks a raw request, records it, and starts processing. Negative ids and empty or
    * reversed spans are ignored. For example, a name of 70 characters after trimming causes the
    * span's ring audio to be zeroed, and the request is recorded as unconfirmed with no speaker.
    */
   public final void submitRequest(int requestId, String speaker, long startTime, long endTime,
         boolean confirmed, boolean retry)
   {
      if (requestId >= 0 && endTime > startTime)
      {
         String trimmedSpeaker;
         if (speaker != null)
         {
            trimmedSpeaker = NetworkConfig.trim((CharSequence) speaker).toString();
         }
         else
         {
            trimmedSpeaker = null;
         }

         boolean invalidSpeaker = trimmedSpeaker != null && trimmedSpeaker.length() > MAX_CONFIRMED_SOURCE_LENGTH;

         if (trimmedSpeaker == null || trimmedSpeaker.length() <= 0 || invalidSpeaker)
         {
            trimmedSpeaker = null;
         }

         boolean isConfirmed = confirmed && !invalidSpeaker;
         Request request = new Request(requestId, trimmedSpeaker, startTime, endTime, isConfirmed, retry);
         boolean received;

         synchronized (lock)
         {
            if (invalidSpeaker)
            {
               zeroRange(startTime, endTime);
            }

            // A confirmed request from a withdrawn speaker is refused outright; an unconfirmed or
            // unnamed one is still recorded, so any stale audio for its id is dropped.
            received = !closed && (!isConfirmed || trimmedSpeaker == null || !withdrawnIds.contains(trimmedSpeaker))
                  ? acceptRequest(request) : false;
         }

         if (received)
         {
            // Runs after the lock is released, because notifyAndProcess takes the lock itself and
            // calls the event sink.
            notifyAndProcess(request, false, true);
         }
      }
   }

   /**
    * Compares references only, so it finds the same array object, not equal contents.
    */
   public final boolean containsBuffer(byte[] received)
   {
      for (Object value : this.clients.values())
      {
         SequenceCursor cursor = BaseNode.iterate((SuspendFunction2) chunkSequence((ClientState) value).body);
         while (cursor.hasNext())
         {
            if ((byte[]) cursor.next() == received)
            {
               return true;
            }
         }
      }

      for (Segment segment : (Collection<Segment>) pendingSegments.values())
      {
         if (segment.pcm == received)
         {
            return true;
         }
      }

      CacheRecord clip = pendingClip;
      return (clip != null ? clip.payload : null) == received;
   }

   /**
    * Returns the segment to analyse, or null, together with the warnings raised. The returned
    * segment is already registered in pendingSegments. Each refusal path exits early with its
    * reason key, and dropped audio is zeroed.
    */
   public final SubmitResult handleRequest(Request request, boolean forceProcess)
   {
      ArrayList events = new ArrayList();

      String speaker = request.speaker;
      long start = request.startTime;
      int requestId = request.requestId;
      long end = request.endTime;

      if (closed || this.state != ConsentState.ACCEPTED || !request.confirmed
            || speaker == null || withdrawnIds.contains(speaker))
      {
         return new SubmitResult(null, events);
      }

      // the captured clip leaves out the edges of the request
      long clipStart = start + 250L;
      long clipEnd;

      HashMap attempts = lastAttemptById;
      HashMap starts = lastStartById;
      // A retry clears the attempt record and, if that attempt ended at the same time, clears the
      // dedupe entry too, so the same span is processed again.
      if (request.retry)
      {
         Long storedEnd = (Long) attempts.remove(Integer.valueOf(requestId));
         if (storedEnd != null && storedEnd.longValue() == end)
         {
            starts.remove(Integer.valueOf(requestId));
         }

         clipEnd = end - 250L;
      }
      else
      {
         Long attemptEnd = (Long) attempts.get(requestId);
         // A non-retry request must span at least 4 s, and must end at least 4 s after the last
         // attempt for this id; the clip also drops its final 750 ms.
         if (end - start < REQUEST_COOLDOWN
               || (attemptEnd != null && end - attemptEnd < REQUEST_COOLDOWN))
         {
            return new SubmitResult(null, events);
         }

         attempts.put(requestId, end);
         clipEnd = end - 750L;
      }

      if (!forceProcess)
      {
         Long psGet = (Long) starts.get(requestId);
         if (psGet != null && psGet.longValue() == end)
         {
            return new SubmitResult(null, events);
         }
      }

      // Recorded before the length and window checks, so a request refused by those checks is not
      // reprocessed until its end changes or processing is forced.
      starts.put(requestId, end);

      // For example, start 10,000 and end 16,000 (non-retry) give a clip from 10,250 to 15,250,
      // which is 5 s and passes.
      if (end - start < MIN_RECORD_MS || clipEnd - clipStart < 1000L)
      {
         WarningEvent warning = emitEvent(this, speaker, "short");
         if (warning != null)
         {
            events.add(warning);
         }
         return new SubmitResult(null, events);
      }

      if (!isWindowReady(start, end))
      {
         WarningEvent warning = emitEvent(this, speaker, "window");
         if (warning != null)
         {
            events.add(warning);
         }
         return new SubmitResult(null, events);
      }

      ArrayList overlappingSpeakers = new ArrayList();
      for (Object element : (Iterable) recentRequests.values())
      {
         Request candidate = (Request) element;
         if (candidate.requestId != requestId)
         {
            String candidateSpeaker = candidate.speaker;
            // Another confirmed speaker's request overlapping this span makes both sides unusable,
            // so the audio of every party is dropped and each one is warned.
            if (candidateSpeaker != null && !candidateSpeaker.equals(speaker) && candidate.confirmed
                  && (candidate.endTime > start && candidate.startTime < end))
            {
               overlappingSpeakers.add(element);
            }
         }
      }

      if (!overlappingSpeakers.isEmpty())
      {
         dropSegment(requestId);

         for (Object element : overlappingSpeakers)
         {
            Request conflict = (Request) element;
            dropSegment(conflict.requestId);

            String conflictSpeaker = conflict.speaker;
            WarningEvent w1 = emitEvent(this, conflictSpeaker, "overlap");
            if (w1 != null)
            {
               events.add(w1);
            }
         }

         WarningEvent w2 = emitEvent(this, speaker, "overlap");
         if (w2 != null)
         {
            events.add(w2);
         }

         return new SubmitResult(null, events);
      }

      byte[] rawAudio;
      if (clipEnd > clipStart)
      {
         long rawStart = (clipStart - startOffset) * BYTES_PER_SECOND / 1000L;
         long rawEnd = (clipEnd - startOffset) * BYTES_PER_SECOND / 1000L;

         long safeStart = rawStart - rawStart % 2L;
         long safeEnd = rawEnd - rawEnd % 2L;

         // The copy happens only if the whole clip is still in the ring and already written; a 5 s
         // clip copies 240,000 bytes, wrapping around the ring's end if needed.
         if (safeStart >= Math.max(0L, writePos - ring.length) && safeEnd <= writePos && safeEnd > safeStart)
         {
            int chunkSize = (int) (safeEnd - safeStart);
            rawAudio = new byte[chunkSize];
            int toCopy;
            for (int read = 0; read < chunkSize; read += toCopy)
            {
               int index = (int) ((read + safeStart) % ring.length);
               toCopy = Math.min(chunkSize - read, ring.length - index);
               System.arraycopy(ring, index, rawAudio, read, toCopy);
            }
         }
         else
         {
            rawAudio = null;
         }
      }
      else
      {
         rawAudio = null;
      }

      // Less than 48,000 bytes (1 s) of audio, or a span no longer in the ring, is reported as a
      // "window" warning.
      if (rawAudio != null && rawAudio.length >= 48000)
      {
         LinkedHashMap segments = pendingSegments;
         if (segments.size() >= 2)
         {
            Arrays.fill(rawAudio, 0, rawAudio.length, (byte) 0);
            WarningEvent warning = emitEvent(this, speaker, "busy");
            if (warning != null)
            {
               events.add(warning);
            }
            return new SubmitResult(null, events);
         }

         // Eviction runs first so the new segment can fit; if the total plus the new bytes still
         // exceeds the budget, the copy is zeroed and refused.
         evictToBudget(speaker);

         if (totalBytes() + rawAudio.length > maxTotalBytes)
         {
            Arrays.fill(rawAudio, 0, rawAudio.length, (byte) 0);
            WarningEvent warning = emitEvent(this, speaker, "busy");
            if (warning != null)
            {
               events.add(warning);
            }
            return new SubmitResult(null, events);
         }

         long segmentId = segmentSeq + 1L;
         segmentSeq = segmentId;
         Segment queuedSeg = new Segment(segmentId, sessionId, speaker, request.requestId, request.endTime, rawAudio);
         segments.put(segmentId, queuedSeg);
         return new SubmitResult(queuedSeg, events);
      }

      WarningEvent warning = emitEvent(this, speaker, "window");
      if (warning != null)
      {
         events.add(warning);
      }
      return new SubmitResult(null, events);
   }

   /**
    * Keeps only audio whose request lies inside the given time range, and throws away every
    * fingerprint, chunk and pending entry for other ids. Timing anchors are recomputed from the
    * surviving chunks, and the budget is enforced afterwards.
    */
   public final void trimToRange(long startMs, long endMs)
   {
      // ids of the recent requests inside the range
      Iterable iterable = (Iterable) recentRequests.values();
      MapSequence seq = new MapSequence(1, iterable);
      WindowPredicate pred1 = new WindowPredicate(startMs, endMs);
      FilteredSequence filtered = new FilteredSequence(seq, true, pred1);
      KindPredicate pred2 = new KindPredicate(25);
      Set keep = SequenceBuilder.toSet(new PairSequence(filtered, pred2));

      clientLoop:
      for (Object value : this.clients.values())
      {
         ClientState client = (ClientState) value;
         ArrayList chunks = client.chunks;
         // The chunk lists are filtered against the same id set whose keys are retained in the
         // maps below.
         ListUtil.removeMatching(chunks, new SetFilter(keep, 2));

         Set segmentKeys = client.segmentDurations.keySet();
         Collection kept = (Collection) keep;
         segmentKeys.retainAll(kept);
         client.segmentFingerprints.keySet().retainAll(kept);

         ListUtil.removeMatching(client.pendingChunks, new SetFilter(keep, 3));
         client.chunkDurations.keySet().retainAll(kept);

         // The running history is reset, so fingerprints are rebuilt from the surviving segments
         // alone.
         client.runningFingerprint = null;
         rebuildFingerprint(client);
         rebuildAverage(client);

         Iterator chunkIter = chunks.iterator();
         Long minEnd = null;
         if (chunkIter.hasNext())
         {
            minEnd = ((AudioChunk) chunkIter.next()).endTime;
            while (chunkIter.hasNext())
            {
               Long nextEnd = ((AudioChunk) chunkIter.next()).endTime;
               if (((Comparable) minEnd).compareTo((Object) nextEnd) > 0)
               {
                  minEnd = nextEnd;
               }
            }
         }

         client.earliestEndTime = minEnd;
         client.startPosition = null;

         // A retry clip with a donor is always kept, and one with no request ids is kept as well.
         if (client.retrySource == null)
         {
            Reference2 retryClip = client.retryClip;
            if (retryClip != null)
            {
               LinkedHashSet retryIndexes = retryClip.indexes;
               if (retryIndexes.isEmpty())
               {
                  continue;
               }

               // the retry clip stays only while all of its requests are kept
               Iterator retryIter = retryIndexes.iterator();
               do
               {
                  if (!retryIter.hasNext())
                  {
                     continue clientLoop;
                  }
               } while (keep.contains(((Number) retryIter.next()).intValue()));
            }

            client.retryClip = null;
         }
      }

      evictToBudget(null);
   }

   /**
    * Builds a clip only while none is outstanding and acceptance is allowed; it then enforces the
    * budget while preserving that speaker. Events and listener.onClip run after the lock is
    * released.
    */
   public final void flushPending()
   {
      ArrayList events = new ArrayList();
      CacheRecord built;

      synchronized (this.lock)
      {
         built = null;
         if (this.pendingClip == null && canAcceptNow())
         {
            CacheRecord next = buildNextClip(((Number) this.clock.invoke()).longValue(), events);
            if (next != null)
            {
               this.pendingClip = next;
               evictToBudget(next.name);
               built = next;
            }
         }
      }

      Callback2 sink = this.eventSink;
      for (Object event : events)
      {
         sink.invoke(event);
      }

      if (built != null)
      {
         this.listener.onClip(built);
      }
   }

   /**
    * Only the first call sets the start time; later calls leave startOffset unchanged.
    */
   public final void initStartTime(long offset)
   {
      synchronized (lock)
      {
         if (startTime == null)
         {
            startTime = offset;
            this.startOffset = offset;
         }
      }
   }

   /**
    * Rate-limits warnings per (speaker, reason), with the event carrying how many occurrences have
    * built up since the last one emitted. Reasons outside the six known keys return null and are
    * not counted. For example, a first call emits count 1; five more calls within 60 s are counted
    * silently, and the next call after the window emits count 6.
    */
   public final WarningEvent emitWarning(long now, String speaker, String messageKey)
   {
      if (ArrayHelpers.setOf(new String[] { "short", "window", "busy", "quality", "retry", "overlap" })
            .contains(messageKey))
      {
         SkipKey key = new SkipKey(speaker, messageKey);
         LinkedHashMap counters = warningCounters;

         // A new key at capacity removes the first-inserted key, so that key's suppressed count is
         // lost.
         if (!counters.containsKey(key) && counters.size() >= maxWarningKeys)
         {
            Set entries = counters.entrySet();
            counters.remove(((Map.Entry) CollectionHelpers.first((Iterable) entries)).getKey());
         }

         Object counterObj = counters.get(key);
         if (counterObj == null)
         {
            WarningCounter counterVal = new WarningCounter();
            counterObj = counterVal;
            counterVal.lastEmittedAt = Long.MIN_VALUE;
            counterVal.count = 0;
            counters.put(key, counterObj);
         }

         WarningCounter counter = (WarningCounter) counterObj;
         int newCount = counter.count = Math.min(Integer.MAX_VALUE, counter.count + 1);

         long lastEmit = counter.lastEmittedAt;
         if (lastEmit == Long.MIN_VALUE || now >= lastEmit + WARNING_WINDOW)
         {
            WarningEvent event = new WarningEvent(speaker, newCount, messageKey);
            counter.count = 0;
            counter.lastEmittedAt = now;
            return event;
         }
      }

      return null;
   }

   /**
    * Joins the stored chunks in list order into at most 864,000 bytes, keeping even lengths, and
    * blends their fingerprints weighted by the bytes copied. Quality is the byte-weighted mean
    * score: chunks of 480,000 (score 0.8) and 480,000 (0.6) copy 480,000 plus 384,000 bytes and
    * give about 0.711. It returns null when nothing was copied.
    */
   public final Reference2 computeFingerprint(ClientState client)
   {
      // at most 18 s of audio
      byte[] pcm = new byte[864000];
      LinkedHashSet indexes = new LinkedHashSet();

      double weightedQuality = 0.0;
      int sampleIndex = 0;
      Fingerprint fingerprint = null;

      Iterator iterator = client.chunks.iterator();
      while (iterator.hasNext())
      {
         AudioChunk chunk = (AudioChunk) iterator.next();
         byte[] chunkPcm = chunk.pcm;

         int copyLen = Math.min(chunkPcm.length, 864000 - sampleIndex);
         if (copyLen <= 0)
         {
            break;
         }

         copyLen = copyLen - copyLen % 2;
         if (copyLen <= 0)
         {
            break;
         }

         System.arraycopy(chunkPcm, 0, pcm, sampleIndex, copyLen);
         indexes.add(chunk.id);

         double scoreVal = chunk.score;
         fingerprint = blendFingerprint(fingerprint, chunk.fingerprint, copyLen * 1000L / BYTES_PER_SECOND);

         sampleIndex += copyLen;
         weightedQuality = scoreVal * copyLen + weightedQuality;
      }

      if (fingerprint == null || sampleIndex <= 0)
      {
         return null;
      }

      // The result is trimmed to the bytes filled, and its ids record which requests it draws on,
      // which trimToRange checks.
      return new Reference2(Arrays.copyOf(pcm, sampleIndex), sampleIndex * 1000L / BYTES_PER_SECOND,
            weightedQuality / sampleIndex, fingerprint, indexes);
   }
}
