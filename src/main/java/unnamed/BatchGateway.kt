package unnamed

/** Sends a batch of items under a name through [sender]; an empty batch sends nothing. */
class BatchGateway(private val sender: suspend (String, List<Any?>) -> Unit) {
    companion object {
        suspend fun send(gateway: BatchGateway, name: String, items: ArrayList<*>) {
            if (items.isNotEmpty()) {
                gateway.sender(name, ArrayList<Any?>(items))
            }
        }
    }
}
