/*
 * Navigator registered under "dialog" that creates Dialog2 destinations and forwards pushes and
 * pops to b().
 */
package unnamed

@c43("dialog")
internal class DialogNavigator : d43() {
    override fun a(): j33 {
        return Dialog2(this)
    }

    override fun d(
        entries: List<w23>,
        options: w33?,
    ) {
        for (entry in entries) {
            b().f(entry)
        }
    }

    override fun e(
        popUpTo: w23,
        savedState: Boolean,
    ) {
        // After popUpTo is popped, each entry after its index is passed to b().b. If popUpTo is
        // absent, indexOf gives -1 and every entry is passed.
        b().e(popUpTo, savedState)
        val index = (b().f.i.value as Iterable<*>).indexOf(popUpTo)
        (b().f.i.value as Iterable<*>).forEachIndexed { i, entry ->
            if (i > index) b().b(entry as w23)
        }
    }
}
