// Stand-in for PreferenceDataStoreFactory's produceFile check under the name ProducerFunction: the file the producer gives, which must end in .preferences_pb.
package unnamed;

import java.io.File;

public final class ProducerFunction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 fileProducer;

    public ProducerFunction(int kind, kotlin.jvm.functions.Function0 fileProducer) {
        this.kind = kind;
        this.fileProducer = fileProducer;
    }

    @Override
    public Object invoke() {
        File file = (File) fileProducer.invoke();
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        if (dot < 0 || !name.substring(dot + 1).equals("preferences_pb")) {
            throw new IllegalStateException("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb");
        }
        return file.getAbsoluteFile();
    }
}
