/*
 * Walks an EntryStore by slot index, passing over slots with a negative presence value, and
 * removes the last returned slot while keeping its own modification count in step with the store.
 * readShort instead treats the same list field as a ByteBuffer. The no-argument constructor also
 * creates the shared SharedInstance if none exists yet.
 */
package app.collections;

import app.breathing.SharedInstance;

import store.EntryStore;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class BaseIterator {
   public Object list;
   public int index;
   public int lastReturned;
   public int expectedModCount;

   public BaseIterator() {
      if (SharedInstance.instance == null) {
         SharedInstance.instance = new SharedInstance(7);
      }
   }

   /**
    * Leaves SharedInstance untouched and every field at its default.
    */
   public BaseIterator(int marker) {
   }

   public int readShort(int offset) {
      // Example: with lastReturned 8 and expectedModCount 4, offset 2 reads the short at byte 10,
      // while offset 4 or more returns 0.
      return offset < this.expectedModCount ? (int) ((ByteBuffer) this.list).getShort(this.lastReturned + offset) : 0;
   }

   public void checkForComodification() {
      if (((EntryStore) this.list).modCount != this.expectedModCount) {
         throw new ConcurrentModificationException();
      }
   }

   public void skipDeletedEntries() {
      EntryStore store = (EntryStore) this.list;

      // Advance past slots marked as removed (negative presence values).
      while (this.index < store.length && store.presence[this.index] < 0) {
         ++this.index;
      }

   }

   public boolean hasNext() {
      return this.index < ((EntryStore) this.list).length;
   }

   public void remove() {
      this.checkForComodification();
      if (this.lastReturned == -1) {
         throw new IllegalStateException("Call next() before removing element from the iterator.");
      } else {
         EntryStore store = (EntryStore) this.list;
         store.checkIsMutable();
         store.removeAt(this.lastReturned);
         this.lastReturned = -1;
         // Copying the store's count back lets later checkForComodification calls pass after this
         // iterator's own removal.
         this.expectedModCount = store.modCount;
      }
   }
}
