// Stand-in for Firebase encoders' AtProtobuf value (Firebase is not served): the protobuf tag of a field.
package app.proto;

public final class ProtoTag {
    public final int tag;

    public ProtoTag(int tag) {
        this.tag = tag;
    }
}
