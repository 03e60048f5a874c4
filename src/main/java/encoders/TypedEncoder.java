package encoders;

/** The encoder of one type, as kept in encoder maps. */
public interface TypedEncoder extends Encoder {
}
