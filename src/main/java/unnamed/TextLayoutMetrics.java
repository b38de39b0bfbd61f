package unnamed;

/**
 * Measurements of a laid-out text, plus a listener hook and a metrics comparison.
 */
public interface TextLayoutMetrics {
   SelectableText baselineValue();

   FloatMetric endOffsetValue();

   int firstLineIndex();

   int heightValue();

   boolean isAvailable();

   Selection layoutResult();

   int lastLineIndex();

   int lineCount();

   MeasuredText measureWith(Selection selection);

   void setListener(Callback2 listener);

   boolean sameMetrics(TextLayoutMetrics other);

   FloatMetric startOffsetValue();

   FloatMetric widthValue();
}
