/*
 * Five image format constants: PRIV, YUV, JPEG, JPEG_R and RAW.
 */
package unnamed;

public enum ImageFormat2 {
  PRIV,
  YUV,
  JPEG,
  JPEG_R,
  RAW
}
