/*
 * Protocol-buffer style builder for a message with three optional fields, sourceIndex, offset and
 * visibility, whose presence is tracked in bitField bits 1, 2 and 4. Merges copy only the fields
 * marked present, and build snapshots the builder into a Message2, throwing ParseException if the
 * result is not initialized.
 */
package unnamed;

public final class ProtoBuilder extends Message implements MessageType {
  public Visibility visibility;

  public int bitField;
  public int offset;
  public int sourceIndex;

  @Override
  public final Result4 build() {
    Message2 result = buildMessage();
    if (result.isInitialized()) {
      return result;
    } else {
      throw new ParseException();
    }
  }

  @Override
  public final Object clone() {
    ProtoBuilder builder = new ProtoBuilder();
    // The clone starts from sourceIndex -1 and PACKAGE visibility, then takes every present field
    // from a snapshot of this builder.
    builder.sourceIndex = -1;
    builder.visibility = Visibility.PACKAGE;
    builder.mergeFrom(buildMessage());
    return builder;
  }

  @Override
  public final Message mergeFromInput(InputStream2 input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
    Message2 parsedInfo = null;
    Message2 parsed;
    try {
      try {
        Message2.parser.getClass();
        parsed = new Message2(input);
      } catch (InvalidProtocolBufferException e) {
        // Captures the partly parsed message from the exception so the outer handler can merge it
        // before rethrowing.
        parsedInfo = (Message2)e.unfinishedMessage;
        throw e;
      }
    } catch (Throwable e) {
      // keep whatever was read before the failure
      if (parsedInfo != null) mergeFrom(parsedInfo);
      throw e;
    }
    mergeFrom(parsed);
    return this;
  }

  @Override
  public final Message mergeFromMessage(MessageLite mti) {
    mergeFrom((Message2)mti);
    return this;
  }

  public final Message2 buildMessage() {
    Message2 real = new Message2(this);
    int from_bitField = bitField;
    int to_bitField = 0;
    // All three values are copied whatever the bits, but only set bits carry over; bitField 5,
    // binary 101, marks sourceIndex and visibility present and leaves offset unmarked.
    if ((from_bitField & 1) == 1) to_bitField |= 1;
    real.sourceIndex = this.sourceIndex;
    if ((from_bitField & 2) == 2) to_bitField |= 2;
    real.offset = this.offset;
    if ((from_bitField & 4) == 4) to_bitField |= 4;
    real.visibility = this.visibility;
    real.bitField = to_bitField;
    return real;
  }

  public final void mergeFrom(Message2 msg) {
    // Merging the default instance changes nothing, unknown fields included.
    if (msg == Message2.defaultInstance) return;
    if ((msg.bitField & 1) == 1) {
      int val = msg.sourceIndex;
      bitField |= 1;
      sourceIndex = val;
    }
    if ((msg.bitField & 2) == 2) {
      int val = msg.offset;
      bitField |= 2;
      offset = val;
    }
    if ((msg.bitField & 4) == 4) {
      Visibility val = msg.visibility;
      // A null visibility throws a NullPointerException here, before the builder is changed.
      val.getClass();
      bitField |= 4;
      visibility = val;
    }
    unknownFields = unknownFields.concat(msg.unknownFields);
  }
}
