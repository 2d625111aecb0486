/*
 * Models one decorative particle. At construction it picks a random size within a range, and that
 * size decides the particle's shape and the upper bound of its random speed. It sets up a
 * translucent fill paint and a stroke paint in its color, then places itself at a random point
 * inside the given bounds. For stars, respawn also rebuilds two crossing rectangles centered on
 * the new point.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;

public final class Starflake {
  public int angle;
  public RectF horizontalRay;
  public RectF verticalRay;
  public int posX;
  public int posY;
  public double sizeThreshold;
  public int color;
  public final StarConfig config;
  public int phase;
  public final double size;
  public final Paint fillPaint;
  public final Paint strokePaint;
  public final MarkerShape shape;
  public final double speed;

  public Starflake(SizeRange sizeRange, int i, int i2, double d, int i3, int i4, int i5, StarConfig starConfig) {
    this.posX = i;
    this.posY = i2;
    this.sizeThreshold = d;
    this.color = i3;
    this.config = starConfig;
    this.phase = 1;
    int minSize = sizeRange.minSize;
    // Uniform in [minSize, maxSize); e.g. a range of 4..10 with a random draw of 0.5 gives 7.
    this.size = (Math.random() * (sizeRange.maxSize - minSize)) + minSize;
    this.fillPaint = new Paint(1);
    this.strokePaint = new Paint(1);
    this.fillPaint.setColor(this.color);
    this.fillPaint.setAlpha(150);
    this.strokePaint.setColor(this.color);
    this.strokePaint.setStyle(Paint.Style.STROKE);
    this.strokePaint.setStrokeWidth((float) this.size / 4.0F);
    // Uses the range's own threshold, not the constructor's double argument: sizes at or above it
    // become stars 70% of the time and circles otherwise, and smaller sizes become dots.
    this.shape = this.size >= sizeRange.sizeThreshold ? Math.random() < 0.7d ? MarkerShape.Star : MarkerShape.Circle : MarkerShape.Dot;
    // Speed bound follows MarkerShape declaration order: ordinal 0 up to 0.025, ordinal 1 up to
    // 0.03, ordinal 2 up to 0.045.
    int ordinal = this.shape.ordinal();
    if (ordinal != 0) {
      if (ordinal != 1) {
        if (ordinal != 2) {
          WhenJvm.fail();
          throw null;
        }
        this.speed = Math.random() * 0.045d;
      } else {
        this.speed = Math.random() * 0.03d;
      }
    } else {
      this.speed = Math.random() * 0.025d;
    }
    // Overwrites the initial posX and posY with a random point in [0, i4] by [0, i5].
    respawn(i4, i5);
  }

  public final void respawn(int i, int i2) {
    this.posX = MathUtils.roundToInt(Math.random() * i);
    int roundToInt = MathUtils.roundToInt(Math.random() * i2);
    this.posY = roundToInt;
    // Shape is final, so non-star particles keep null ray rectangles.
    if (this.shape == MarkerShape.Star) {
      // Horizontal bar is size wide and size/3 tall, and the vertical bar is its transpose; e.g.
      // size 12 at (50,50) gives 44..56 by 48..52.
      this.horizontalRay = new RectF((float) (this.posX - (this.size / 2.0d)), (float) (this.posY - (this.size / 6.0d)), (float) ((this.size / 2.0d) + this.posX), (float) ((this.size / 6.0d) + this.posY));
      this.verticalRay = new RectF((float) (this.posX - (this.size / 6.0d)), (float) (this.posY - (this.size / 2.0d)), (float) ((this.size / 6.0d) + this.posX), (float) ((this.size / 2.0d) + this.posY));
    }
  }
}
