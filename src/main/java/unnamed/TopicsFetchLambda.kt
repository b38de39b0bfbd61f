package unnamed

import org.json.JSONObject

/**
 * The combine transform of one owner's term_topic_resources row and term_topics rows into the
 * topics state the term-topic screens read: null before a snapshot was stored, otherwise the
 * snapshot's revision and update time with its topics in row order.
 */
class TopicsFetchLambda(@JvmField val handler: Handler2, @Suppress("UNUSED_PARAMETER") completion: af<*>?) : LambdaBase(3), SwitchScope {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val resource = p1 as TermTopicResourceRow? ?: return null
        val rows = p2 as List<*>
        val topics = rows.map { TopicJsonParser.parseTopic(JSONObject((it as TermTopicRow).topicJson)) }
        return TopicsState(ResultSuccess(resource.revision, resource.updatedAt, topics))
    }
}
