/*
 * Packs several small lambdas into one Function1 class. The integer mode picks a body that casts
 * the captured target and the argument to the types it expects, so a mismatched pair fails with
 * ClassCastException. The bodies wrap a MediaPlayer in a releaser, add elements to a
 * kotlinx.serialization class descriptor builder, or render one descriptor element as text. The
 * file-level suppression lets the code read TripleSerializer's internal component serializers
 * through the extension properties at the end.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ui.breathe

import android.media.MediaPlayer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.TripleSerializer

// One callback class shared by several call sites; mode selects which body runs
// against the captured target.
@OptIn(InternalSerializationApi::class)
class DescriptorBuilder(
    private val target: Any?,
    private val mode: Int,
) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? = when (mode) {
        // Returns a releaser whose dispose frees the captured player, so the result can serve as a
        // DisposableEffect result.
        0 -> ResourceReleaser(target as MediaPlayer?, 1)

        1 -> {
            val builder = argument as ClassSerialDescriptorBuilder
            builder.element("type", String.serializer().descriptor)
            // The value element is contextual and named after the base class's simple name, for
            // example kotlinx.serialization.Polymorphic<Shape> for a Shape base.
            builder.element(
                "value",
                buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<" + (target as PolymorphicSerializer<*>).baseClass.simpleName + ">",
                    SerialKind.CONTEXTUAL,
                ),
            )
            Unit
        }

        2 -> {
            val index = argument as Int
            val descriptor = target as SerialDescriptor
            // For index 0 of a descriptor whose first element is an Int named count, this yields
            // "count: kotlin.Int".
            descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
        }

        3 -> Unit

        4 -> {
            val index = argument as Int
            val descriptor = target as SerialDescriptor
            descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
        }

        else -> {
            // Mode 5 and every other unlisted value land here.
            val builder = argument as ClassSerialDescriptorBuilder
            val serializer = target as TripleSerializer<*, *, *>
            builder.element("first", serializer.a.descriptor)
            builder.element("second", serializer.b.descriptor)
            builder.element("third", serializer.c.descriptor)
            Unit
        }
    }
}

// The R8 names of the Triple serializer's component serializers: each stands for the descriptor
// of its element (first, second, third).
private class ComponentSerializer(val descriptor: SerialDescriptor)
private val TripleSerializer<*, *, *>.a get() = ComponentSerializer(aSerializer.descriptor)
private val TripleSerializer<*, *, *>.b get() = ComponentSerializer(bSerializer.descriptor)
private val TripleSerializer<*, *, *>.c get() = ComponentSerializer(cSerializer.descriptor)
