/*
 * A list row for a stored bookmark URL; the add and clear rows have a null url.
 */
package unnamed;

final class Bookmark extends Entry {
   final String url;

   Bookmark(String url, String label) {
      this.url = url;
      setLabel(label);
   }
}
