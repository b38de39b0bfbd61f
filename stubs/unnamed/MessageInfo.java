// Stand-in for protobuf-javalite's RawMessageInfo as generated code makes it: default instance, encoded field
// info and field objects (LiteMessage hands them to the real runtime).
package unnamed;

public final class MessageInfo {
    public final com.google.protobuf.MessageLite defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageInfo(com.google.protobuf.MessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
