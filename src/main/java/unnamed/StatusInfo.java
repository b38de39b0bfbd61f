package unnamed;

/**
 * The meeting's speaker names as the share sheet hands them on (ShareSheetContent, VoiceSyncAction):
 * SpeakerResolver under the name those files use.
 */
public interface StatusInfo extends ThemeSpec {
}
