/*
 * Single-method contract that maps one int to another int.
 */
package unnamed;

public interface IntMapper {
    int map(int i);
}
