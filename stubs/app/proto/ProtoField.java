// Stand-in for Firebase encoders' @Protobuf field annotation (Firebase is not served); the project
// uses it only as a property key.
package app.proto;

public @interface ProtoField {
    int tag();
}
