package unnamed

/** The AI settings a prompt request carries: [promptTemplate], the template the text is sent with. */
class AiConfig(@JvmField val promptTemplate: String)
