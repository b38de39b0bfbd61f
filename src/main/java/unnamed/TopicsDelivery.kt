package unnamed

/**
 * Handler2.deliver: the stored topics state of the term-topic owner's account, read once, as the
 * topic flows combine it (TopicsFetchLambda): null before a snapshot was stored, else its revision
 * and update time with its topics in row order.
 */
suspend fun deliverTopics(handler: Handler2): TopicsState? {
    val repository = handler.repository as TermsRepository
    val ownerKey = handler.ownerKey
    val resource = repository.resource(ownerKey) ?: return null
    val topics = repository.topics(ownerKey)
    return TopicsFetchLambda(handler, null).invoke(resource, topics, null) as TopicsState?
}
