// Stand-in for small Compose runtime helpers R8 merged under one name: rememberCoroutineScope's remembered holder (e) and a grouped stringResource (j); hands on to ComposeHelpers.
package unnamed

import kotlin.coroutines.CoroutineContext

object ie1 {
    /** rememberCoroutineScope's holder, kept in the slot just read. */
    @JvmStatic
    fun e(context: CoroutineContext, composer: ag0): ng0 = ComposeHelpers.scopeHolder(context, composer)

    /** stringResource(id) inside a replace group of the given key. */
    @JvmStatic
    fun j(composer: ag0, key: Int, id: Int, sameComposer: ag0, unused: Boolean): String =
        ComposeHelpers.groupString(composer, key, id, sameComposer, unused)
}
