// Stand-in for kotlin-reflect's SourceElement (with SourceElement.NO_SOURCE) under the name SourceInfo.
package unnamed;

public interface SourceInfo extends SourceElement {
    SourceInfo NO_SOURCE = new SourceInfo() {
        @Override
        public String getContainingFileName() {
            return null;
        }

        @Override
        public String toString() {
            return "NO_SOURCE";
        }
    };
}
