package kinds;

/**
 * The kind of a Descriptor. Stands for kotlinx.serialization's SerialKind, a sealed Kotlin class
 * that Java can't extend; subclasses pass their value to this constructor.
 */
public abstract class Kind {
    public Kind(int value) {
    }
}
