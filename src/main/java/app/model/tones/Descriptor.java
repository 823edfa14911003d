/*
 * Declares lookups on a named, typed structure: its size, names and child descriptors by index,
 * annotations, and inline, nullable and per-index flags.
 */
package app.model.tones;

import java.util.List;

import kinds.Kind;

public interface Descriptor {
   String getName();

   Kind getType();

   int getSize();

   String getNameAt(int index);

   int indexOf(String name);

   Descriptor getChild(int index);

   List getChildren(int index);

   List getAnnotations();

   boolean isInline();

   boolean isNullable();

   boolean isFlagSet(int index);
}
