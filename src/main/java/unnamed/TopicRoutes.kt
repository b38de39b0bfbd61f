package unnamed

import android.os.Bundle

/**
 * The term topics' destinations for the navigation graph: the list ([TOPICS]), a new topic
 * ([NEW_TOPIC]) and one topic ([TOPIC], its id the route argument). NavigationAction steps 3 and
 * 16 open the list and step 8 the new topic. Add [NEW_TOPIC] before [TOPIC], so "topics/new" is
 * not read as a topic id.
 */
object TopicRoutes {
    const val TOPICS = "topics"
    const val NEW_TOPIC = "topics/new"
    const val TOPIC = "topics/{id}"

    /** The route of one topic. */
    @JvmStatic
    fun topic(id: String): String = "topics/$id"

    /** The list: Back pops, New opens [NEW_TOPIC], a topic opens its own route. */
    @JvmStatic
    fun list(navigator: p33, composer: ag0) {
        TopicDetails(
            of1 { navigator.l() },
            of1 { p33.k(navigator, NEW_TOPIC) },
            zf1 { id -> p33.k(navigator, topic(id.toString())) },
            composer,
            0,
        )
    }

    /** A new topic: Back pops; once made, the new topic's screen takes this one's place. */
    @JvmStatic
    fun create(navigator: p33, composer: ag0) {
        TermTopicScreen(
            of1 { navigator.l() },
            zf1 { id ->
                navigator.l()
                p33.k(navigator, topic(id.toString()))
            },
            composer,
            0,
        )
    }

    /** One topic (its id from the entry's arguments): Back pops, and so does deleting it. */
    @JvmStatic
    fun detail(navigator: p33, arguments: Bundle?, composer: ag0) {
        val id = arguments?.getString("id") ?: return
        TopicsScreen(id, of1 { navigator.l() }, of1 { navigator.l() }, composer, 0)
    }
}
