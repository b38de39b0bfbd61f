/*
 * Hands out ids from the generator's shared AtomicLong counter; both kinds run the same code,
 * taking the next value and skipping zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class SequenceSupplier extends ContinuationBase implements Provider {
    public final int kind;
    public final Generator generator;

    public SequenceSupplier(Generator generator, int i) {
        super(0);
        this.kind = i;
        this.generator = generator;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                {
                    // zero is skipped so a handed-out id is never 0
                    AtomicLong counter = this.generator.counter;
                    long id;
                    // getAndIncrement returns the old value, so with the counter at 0 the first
                    // call yields 1 and leaves the counter at 2; concurrent callers get distinct
                    // values since each increment is atomic.
                    for (id = counter.getAndIncrement(); id == 0L; id = counter.getAndIncrement()) {}
                    return Long.valueOf(id);
                }
            default:
                {
                    AtomicLong counter = this.generator.counter;
                    long id;
                    for (id = counter.getAndIncrement(); id == 0L; id = counter.getAndIncrement()) {}
                    return Long.valueOf(id);
                }
        }
    }
}
