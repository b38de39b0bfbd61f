/*
 * Matches stored clips of a completed meeting against saved segment records by index and start
 * time, then picks each clip's edit, with compareEdits breaking the tie when both sides have a
 * valid one. Rewrites go through createMeeting, and any clip that keeps its own edit over the
 * saved one marks the meeting for an optional reconcile.
 */
package unnamed

// Writes the preferred edit of each matching clip back to the store, then optionally reconciles.
// Returns how many clips were rewritten and whether a clip kept its own edit over a saved one.
internal suspend fun segmentMerge(
    service: AiService,
    userId: String,
    timestamp: Long,
    records: List<SegmentRecord>,
    reconcileAfter: Boolean,
    flag: FlagHolder,
): ResponseBody {
    val meeting = service.meetings.fetchSpeakers(userId, timestamp)
        ?: return ResponseBody(0, false)
    if (!RecordUtils.isCompleted(meeting)) {
        return ResponseBody(0, false)
    }
    var updatedCount = 0
    var needsReconcile = false
    // For duplicate indexes, the last record in the list wins.
    val savedByIndex = records.associateBy { record -> record.index }
    val clips = service.meetings.fetchClipCount(userId, timestamp)
    for (clip in clips) {
        val index = clip.orderIndex
        val saved = savedByIndex[index]
        // A clip is skipped when no record has its index or its start time no longer matches.
        if (saved == null || saved.startMs != clip.tStartMs) {
            continue
        }
        val current = RecordUtils.toEdit(clip)
        val savedEdit = saved.edit?.takeIf { edit -> edit.isValid() }
        val chosen = when {
            // Ties favour the saved edit: with equal editedAt and editedBy, compareEdits returns
            // 0, so savedEdit is chosen.
            current != null && current.isValid() && savedEdit != null && savedEdit.isValid() ->
                if (compareEdits(savedEdit, current) >= 0) savedEdit else current
            current != null && current.isValid() -> current
            savedEdit != null && savedEdit.isValid() -> savedEdit
            else -> null
        }
        // If no edit is valid but current is non-null, chosen is null and the clip's fields are
        // written as nulls.
        if (chosen != current) {
            val createMeeting = service.meetings.createMeeting(
                userId, timestamp, index, chosen?.sourceText, chosen?.translationText, chosen?.editedAt, chosen?.editedBy
            )
            // Any count other than 1 throws IllegalStateException and ends the loop; earlier
            // writes stay in place.
            if (createMeeting != 1) {
                error("segment gone")
            }
            updatedCount++
        }
        if (chosen == current && chosen != savedEdit) {
            needsReconcile = true
        }
    }
    if (reconcileAfter && needsReconcile) {
        val result = service.reconcile(userId, timestamp, true, false, meeting.archiveId)
        flag.enabled = result.enabled
    }
    return ResponseBody(updatedCount, needsReconcile)
}

// Orders edits by editedAt, then by editId.
private fun compareEdits(segmentEdit: SegmentEdit, segmentEdit2: SegmentEdit): Int {
    // Only when editedAt is equal does editedBy's compareTo decide the order.
    return if (segmentEdit.editedAt == segmentEdit2.editedAt) {
        segmentEdit.editedBy.compareTo(segmentEdit2.editedBy)
    } else if (segmentEdit.editedAt < segmentEdit2.editedAt) {
        -1
    } else {
        1
    }
}
