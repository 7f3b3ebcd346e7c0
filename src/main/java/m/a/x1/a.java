/*
 * Declares an empty interface with no members to implement.
 */
package m.a.x1;

public interface a {}
