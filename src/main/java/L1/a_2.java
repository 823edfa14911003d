package L1;

/**
 * Contract pairing a descriptor with symmetric decoding and encoding of one value.
 */
public interface a_2 {
    Object deserialize(O1.c_2 decoder);
    N1.g_2 getDescriptor();
    void serialize(O1.d_2 encoder, Object value);
}
