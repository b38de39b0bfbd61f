package unnamed

import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The session (meeting) the app has selected and the audio files of its open folder: the file
 * names listed, the track mixer that plays them, and the files opened for playback.
 */
class SessionBrowser {
    /** The selected session and its folder. */
    class Selection(@JvmField val sessionId: Long, @JvmField val folder: String?)

    val selection: MutableStateFlow<Selection> = MutableStateFlow(Selection(0L, null))

    /** The folder whose files are listed now. */
    @Volatile
    var currentFolder: String? = null
        private set

    /** The file names listed in [currentFolder]. */
    val files: MutableList<String> = CopyOnWriteArrayList()

    val trackMixer = TrackMixer()

    /** The files opened for playback, in the order they were opened. */
    val openedFiles: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())

    /** Moves on with each change to the listed files or the tracks, for views that show them. */
    val revision: MutableStateFlow<Long> = MutableStateFlow(0L)

    /** Selects a session and its folder; the files listed for an earlier one are forgotten. */
    fun select(sessionId: Long, folder: String?) {
        currentFolder = folder
        files.clear()
        openedFiles.value = emptyList()
        selection.value = Selection(sessionId, folder)
        refresh()
    }

    fun refresh() {
        revision.value = revision.value + 1
    }

    /** Opens [names] for playback, each with an enabled track in the mixer. */
    fun openFiles(names: List<String>) {
        val opened = openedFiles.value.toMutableList()
        for (name in names) {
            if (trackMixer.addTrack(name) != null && name !in opened) opened.add(name)
        }
        openedFiles.value = opened
        refresh()
    }
}

/** The playback tracks of a folder's files, one per file name, guarded by [lock]. */
class TrackMixer {
    class Track(@JvmField val name: String) {
        @JvmField var enabled: Boolean = false
        /** Playback volume from 0.0 to 1.0; null until one is set. */
        @JvmField var volume: Double? = null
    }

    /** Which files are chosen for playback: all of them, or those in [selected]. */
    class Selection(@JvmField val allSelected: Boolean, @JvmField val selected: Set<String>)

    @JvmField val lock = Any()

    /** Set once the mixer is let go; no track changes after that. */
    @Volatile @JvmField var released: Boolean = false

    /** Names the user removed; they get no track again. */
    @JvmField val removed: MutableSet<String> = HashSet()

    private val tracks = LinkedHashMap<String, Track>()
    private var chosen: Set<String>? = null

    fun selection(): Selection = synchronized(lock) {
        val names = chosen
        Selection(names == null, names ?: emptySet())
    }

    /** Chooses the files to play; null chooses all. */
    fun choose(names: Set<String>?) {
        synchronized(lock) { chosen = names?.toSet() }
    }

    fun track(name: String): Track? = synchronized(lock) { tracks[name] }

    /** The track for [name], made enabled at full volume if there was none; null when released or removed. */
    fun addTrack(name: String): Track? = synchronized(lock) {
        if (released || name in removed) return@synchronized null
        tracks.getOrPut(name) { Track(name).also { it.enabled = true; it.volume = 1.0 } }
    }

    fun updateTrack(track: Track) {
        synchronized(lock) {
            if (!released && track.name !in removed) tracks[track.name] = track
        }
    }

    fun remove(name: String) {
        synchronized(lock) {
            removed.add(name)
            tracks.remove(name)
        }
    }

    fun release() {
        synchronized(lock) {
            released = true
            tracks.clear()
        }
    }
}

/**
 * The names of the files in [folder] whose names end with [filter] (ignoring case; an empty
 * filter keeps every file), sorted. Fails when the folder cannot be listed.
 */
@Suppress("UnusedReceiverParameter")
fun FileSource.listFiles(filter: String, folder: String): List<String> {
    val entries = File(folder).listFiles() ?: throw java.io.IOException("cannot list $folder")
    return entries.filter { it.isFile && it.name.endsWith(filter, ignoreCase = true) }.map { it.name }.sorted()
}
