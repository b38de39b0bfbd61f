package unnamed

/** The last steps the session took (pause, resume, stop...), kept for crash reports. */
class Breadcrumbs private constructor() {
    private val steps = ArrayDeque<String>()

    fun add(step: String) {
        synchronized(steps) {
            steps.addLast(System.currentTimeMillis().toString() + " " + step)
            while (steps.size > 50) steps.removeFirst()
        }
    }

    fun snapshot(): List<String> = synchronized(steps) { steps.toList() }

    companion object {
        @JvmField
        val instance = Breadcrumbs()
    }
}
