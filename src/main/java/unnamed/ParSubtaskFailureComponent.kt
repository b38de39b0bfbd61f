package unnamed

/**
 * Account-bound work of the meetings service: [bundleName] is the AiService whose current account
 * the work is checked against before and after it runs (AccountRequestCoroutine kind 5).
 */
class ParSubtaskFailureComponent(@JvmField val bundleName: AiService)
