/*
 * Implements a three-argument suspend lambda that a flow operator calls with a collector, an
 * upstream value and a continuation, and that picks its work from kind. Each invoke builds a fresh
 * instance with the same arg, stores the collector and value in fields, and runs doResume through
 * invokeSuspend. doResume is a label-driven state machine: label 0 starts the work, higher labels
 * resume after a suspension, and fields hold what must survive it. Kinds outside 0..2 and kind 2
 * stream database queries for the given id into the collector, while kinds 1 and 0 call a wrapped
 * function and emit its result.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
class SuspendTaskLambda : SuspendLambda, ComposeLambda {

    /**
     * The body never runs on this instance. A new instance per call keeps label, collector and
     * input from leaking between calls, and p3 becomes the continuation that receives the final
     * outcome.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val flowCollector = p1 as CollectorScope
        when (kind) {
            !in 0..2 -> {
                // Any kind outside 0..2, such as 5 or -1, yields a child with kind 3, which
                // doResume also routes to the Handler2 branch.
                val lambda = SuspendTaskLambda(3, p3 as af<Unit>, arg as Handler2)
                lambda.collector = flowCollector
                lambda.input = p2
                return lambda.invokeSuspend(Unit)
            }

            2 -> {
                val lambda = SuspendTaskLambda(2, p3 as af<Unit>, arg as ColorScheme2)
                lambda.collector = flowCollector
                lambda.input = p2
                return lambda.invokeSuspend(Unit)
            }

            1 -> {
                // Kind 1 expects p2 to be an array whose first two slots become the block's two
                // arguments.
                val args = p2 as Array<Any?>
                val lambda = SuspendTaskLambda(arg as ComposeLambda, p3 as af<Unit>, 1)
                lambda.collector = flowCollector
                lambda.input = args
                return lambda.invokeSuspend(Unit)
            }

            else -> {
                val lambda = SuspendTaskLambda(arg as Function2<Any?, af<Any?>, Any?>, p3 as af<Unit>, 0)
                lambda.collector = flowCollector
                lambda.input = p2
                return lambda.invokeSuspend(Unit)
            }
        }
    }

    /**
     * Selects the branch in both invoke and doResume, so arg must match it: Handler2 for kinds
     * outside 0..2, ColorScheme2 for 2, ComposeLambda for 1, and a two-argument function for 0.
     */
    val kind: Int

    val arg: Any?

    var label = 0

    /**
     * Set by invoke before the first doResume and cleared once no later step needs it.
     */
    var collector: CollectorScope? = null

    var input: Any? = null

    /**
     * The arity of 3 passed to the superclass matches the collector, value and continuation that
     * invoke receives.
     */
    constructor(kind: Int, completion: af<Unit>?, arg: Any?) : super(3, completion) {
        this.kind = kind
        this.arg = arg
    }

    constructor(function: Function<*>, completion: af<Unit>?, kind: Int) : super(3, completion) {
        this.kind = kind
        this.arg = function
    }


    /**
     * Each resume passes the previous step's outcome as p0, and throwOnFailure rethrows a failed
     * outcome before any state is used.
     */
    override fun doResume(p0: Any?): Any? {
        var result = p0
        val unit = Unit

        val suspended = COROUTINE_SUSPENDED

        when (kind) {
            !in 0..2 -> {
                val handler = arg as Handler2
                val repository = handler.repository as TermsRepository

                when (label) {
                    0 -> {
                        ResultUtils2.throwOnFailure(result)
                        val flowCollector = collector!!
                        val id = input as String?

                        val producer: Producer<*> = if (id == null) {
                            ValueProducer<Any?>(1, null)
                        } else {
                            // Two observed queries for the same id, over the term_topic_resources
                            // and term_topics tables, are wrapped as DataFlows and joined by
                            // SwitchedFlow with TopicsFetchLambda as the combiner.
                            val resourcesFlow = LocalsKt.createFlow(repository.database, arrayOf("term_topic_resources"), AccountTermsTransaction(id, 5))
                            val topicsFlow = LocalsKt.createFlow(repository.database, arrayOf("term_topics"), AccountTermsTransaction(id, 7))
                            val combiner = TopicsFetchLambda(handler, null)

                            SwitchedFlow(DataFlow.of(resourcesFlow), DataFlow.of(topicsFlow), combiner, 0)
                        }
                        // Fields are cleared and label is set to 1 before emitAll, so a resume
                        // after suspension lands in branch 1 with nothing left to read.
                        collector = null
                        input = null
                        label = 1
                        if (TermsUtils.emitAll(flowCollector, producer, this) === suspended) {
                            return suspended
                        }
                    }

                    // Resumed after emitAll finished, so only the outcome needs checking before
                    // returning Unit.
                    1 -> {
                        ResultUtils2.throwOnFailure(result)
                    }

                    else -> {
                        // Labels other than 0 and 1 mean doResume ran without invoke setting up
                        // state first.
                        Log2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                return unit
            }

            2 -> {
                when (label) {
                    0 -> {
                        ResultUtils2.throwOnFailure(result)

                        val flowCollector = collector!!
                        val id = input as String?
                        val producer: Producer<*>
                        if (id == null) {
                            // Without an id, kind 2 emits from a ValueProducer holding an empty
                            // list.
                            producer = ValueProducer<Any?>(1, EmptyList.INSTANCE)
                        } else {
                            val config = (arg as ColorScheme2).value as MeetingRepository
                            // Queries the account_terms table for the id and wraps that flow in a
                            // MappedProducer with an ArgumentCheckSuspend mapper.
                            val termsFlow = LocalsKt.createFlow(config.database, arrayOf("account_terms"), OwnerKeyOperation(id, 29))
                            val mapper = ArgumentCheckSuspend(2, null, 1)
                            producer = MappedProducer(mapper, 0, termsFlow)
                        }
                        collector = null
                        input = null
                        label = 1
                        if (TermsUtils.emitAll(flowCollector, producer, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultUtils2.throwOnFailure(result)
                    }

                    else -> {
                        Log2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                return unit
            }

            1 -> {
                val block = arg as ComposeLambda
                val flowCollector: CollectorScope?

                when (label) {
                    0 -> {
                        ResultUtils2.throwOnFailure(result)
                        flowCollector = collector
                        val args = input as Array<*>
                        val first = args[0]
                        val second = args[1]
                        // Keeps the collector in the field because a suspension inside the block
                        // would lose the local. Branch 1 reloads it from there.
                        collector = flowCollector
                        label = 1
                        // result is either the block's value or COROUTINE_SUSPENDED. In the latter
                        // case, the value arrives later as p0 in branch 1.
                        result = block.invoke(first, second, this)
                        if (result === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        flowCollector = collector
                        ResultUtils2.throwOnFailure(result)
                    }

                    // Reached once the emit below has resumed this continuation, so the work is
                    // done.
                    2 -> {
                        ResultUtils2.throwOnFailure(result)
                        return unit
                    }

                    else -> {
                        Log2.fail(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                        return null
                    }
                }
                // Forward the block's result to the downstream collector
                collector = null
                // Setting label 2 before the emit means a suspended emit resumes into branch 2.
                // For example, a block returning 7 without suspending is emitted here at once, and
                // if emit then suspends, the later resume returns Unit from branch 2.
                label = 2
                // The emit runs as a child coroutine whose completion is this object, so its
                // outcome re-enters doResume.
                if (suspend { flowCollector!!.emit(result) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
                return unit
            }

            else -> {
                // Kind 0 follows the same steps as kind 1 but passes input whole as the block's
                // single argument.
                val block = arg as Function2<Any?, af<Any?>, Any?>
                val flowCollector: CollectorScope?

                when (label) {
                    0 -> {
                        ResultUtils2.throwOnFailure(result)
                        flowCollector = collector
                        val value = input
                        collector = flowCollector
                        label = 1
                        // As in kind 1, a direct value falls through to the emit, while a
                        // suspension delivers the value later through branch 1.
                        result = block.invoke(value, this) as Any?
                        if (result === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        flowCollector = collector
                        ResultUtils2.throwOnFailure(result)
                    }

                    2 -> {
                        ResultUtils2.throwOnFailure(result)
                        return unit
                    }

                    else -> {
                        Log2.fail(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                        return null
                    }
                }
                // Forward the block's result to the downstream collector
                collector = null
                // Same emit step as kind 1: label 2 routes the resume after a suspended emit to
                // the early return.
                label = 2
                if (suspend { flowCollector!!.emit(result) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
                return unit
            }
        }
    }
}
