/*
 * Interface for a drawing style object that exposes its font settings, paint, path effect, render
 * state and stroke style, lets callers set a color filter and shader source, and can be cleared or
 * cloned.
 */
package unnamed;

public interface StyleState {
  FontSettings getFontSettings();

  StylePaint getPaint();

  void setColorFilter(StyleColorFilter colorFilter);

  void clear();

  StyleState clone();

  StylePathEffect getPathEffect();

  void setShaderSource(ShaderSource shaderSource);

  RenderState getRenderState();

  StrokeStyles.Style getStrokeStyle();
}
