/*
 * Declares the contract to decode a value, encode a value, and expose the descriptor both use.
 */
package L1;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface a_2 {
    Object deserialize(Decoder decoder);
    SerialDescriptor getDescriptor();
    void serialize(Encoder encoder, Object value);
}
