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

   /** The selection's cross status as an ordinal (1: the handles are crossed). */
   int direction();

   /** The slot of the selectable that holds the start, and the one that holds the end. */
   int startLine();

   int endLine();

   /** The selectable that holds the end (baselineValue holds the start). */
   SelectableText endLayout();

   /** Whether the start handle is the one being dragged. */
   boolean isStartHandle();
}
