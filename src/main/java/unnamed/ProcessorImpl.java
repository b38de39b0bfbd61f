/*
 * Concrete BaseProcessor that adds no behavior and passes its six constructor arguments straight
 * to the base class.
 */
package unnamed;

public final class ProcessorImpl extends BaseProcessor {

    public ProcessorImpl(ProcessorInput input, ProcessorContext context, AnnotationSet annotationSet, boolean flag, int mode, ProcessorOption option) {
        super(input, context, annotationSet, flag, mode, option);
    }
}
