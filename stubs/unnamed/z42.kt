// Stand-in for kotlin-reflect's descriptor model (kotlin.reflect.jvm.internal.impl) KotlinType under an R8 name: its constructor (r0), whose d() is the declaration it names, and its annotations, arguments (o0), attributes (q0), nullability (s0) and unwrapped form (u0).
package unnamed

interface z42 {
    fun r0(): Constructor

    /** The type's annotations (none are modelled). */
    fun getAnnotations(): wm = w71.EMPTY

    /** The type arguments. */
    fun o0(): List<*> = emptyList<Any?>()

    /** The type attributes. */
    fun q0(): cx4 = cx4.k

    /** Whether the type is marked nullable. */
    fun s0(): Boolean = false

    /** The unwrapped type (this type itself). */
    fun u0(): Any? = this

    interface Constructor {
        /** The classifier declaration, or null for a non-denotable type. */
        fun d(): Any?
    }
}
