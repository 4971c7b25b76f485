/*
 * The shared vector of bookmark URLs, read once from the bookmark record store by Server.store;
 * the new instance passed in is used only on that first call.
 */
package unnamed;

final class BookmarkStore extends java.util.Vector {
   static BookmarkStore getInstance() {
      return (BookmarkStore) Server.store("bookmark", new BookmarkStore());
   }
}
