package unnamed

/**
 * The row services the meeting cache steps (CacheLoadLambda, CacheRefreshLambda) run on: [cache]
 * for meetings, clips, segments, speakers and templates, [remoteCache] for the meeting terms.
 */
class CacheNukeLambda(@JvmField val cache: MeetingSyncService, @JvmField val remoteCache: MeetingSyncService)
