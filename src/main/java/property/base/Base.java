/*
 * Empty marker interface with no members; Derived extends it.
 */
package property.base;

public interface Base {
}
