package support.core;

/**
* The type with only one value: the Unit object.
*/
public final class UnitValue {

    public static final UnitValue INSTANCE = new UnitValue();

    @Override
    public final String toString() {
        // Matches the text Kotlin prints for its own Unit object.
        return "kotlin.Unit";
    }
}
