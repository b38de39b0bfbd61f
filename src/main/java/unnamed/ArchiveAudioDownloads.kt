package unnamed

/** Downloads a meeting's archived audio clips through the archive client ([ArchiveAudioDownloader]). */
class ArchiveAudioDownloads(private val archive: ArchiveBackup) {
    suspend fun download(meetingId: Long): AudioDownloadResult = ArchiveAudioDownloader(archive, meetingId).download()
}
