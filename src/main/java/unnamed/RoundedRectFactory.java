/*
 * Factory that builds a RoundedRect from four float arguments.
 */
package unnamed;

public interface RoundedRectFactory extends Factory {
    RoundedRect create(float f, float f2, float f3, float f4);
}
