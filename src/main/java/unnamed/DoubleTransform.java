/*
 * Maps one double to another through the single transform method.
 */
package unnamed;

public interface DoubleTransform {
    double transform(double value);
}
