package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * One star of StarfallView: a size, speed and angle drawn at random within the view's settings
 * (StarfallSettings), falling from above the view to below it and starting over at the top while
 * running. Stopped, it falls out and stays there.
 */
public final class FallingStar {
    public final Random random;
    public final StarfallSettings params;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Whether a star that has left the view starts over at the top. */
    public boolean running = true;

    public boolean stopped;
    public int size;
    public int alpha = 255;
    public Bitmap bitmap;
    public double speedX;
    public double speedY;
    public double positionX;
    public double positionY;

    public FallingStar(Random random, StarfallSettings params) {
        this.random = random;
        this.params = params;
        paint.setColor(Color.rgb(255, 255, 255));
        paint.setStyle(Paint.Style.FILL);
        setView(null);
    }

    /**
     * Draws the star anew. positionY is where it starts; null: anywhere in the view, or above it
     * unless the fall is already under way.
     */
    public final void setView(Double positionY) {
        StarfallSettings params = this.params;
        running = true;
        size = randomInt(params.startOffset, params.stepIndex, true);
        if (params.scrapList != null) {
            bitmap = Bitmap.createScaledBitmap((Bitmap) params.scrapList, size, size, false);
        }
        // Bigger stars fall faster, from speedMin for the smallest to speedMax for the biggest.
        int sizeRange = params.stepIndex - params.startOffset;
        float share = sizeRange == 0 ? 0f : (size - params.startOffset) / (float) sizeRange;
        double speed = share * (params.itemsRemaining - params.lastScrollDelta) + params.lastScrollDelta;
        double angle = Math.toRadians(randomDouble(params.scrollOffset) * (random.nextBoolean() ? 1 : -1));
        speedX = speed * Math.sin(angle);
        speedY = speed * Math.cos(angle);
        alpha = randomInt(params.currentPosition, params.itemDirection, false);
        paint.setAlpha(alpha);
        positionX = randomDouble(params.availableSpace);
        if (positionY != null) {
            this.positionY = positionY;
        } else {
            this.positionY = randomDouble(params.extraSpace);
            if (!params.scrollingEnabled) {
                this.positionY = this.positionY - params.extraSpace - size;
            }
        }
    }

    /** Still to be drawn: running, or not yet out of the view. */
    public final boolean isAlive() {
        return running || (positionY > 0 && positionY < params.extraSpace);
    }

    /** One step of the fall. */
    public final void update() {
        positionX += speedX;
        positionY += speedY;
        if (positionY > params.extraSpace) {
            if (running) {
                if (stopped) {
                    stopped = false;
                    setView(null);
                } else {
                    setView(-(double) size);
                }
            } else {
                positionY = params.extraSpace + (double) size;
                stopped = true;
            }
        }
        if (params.stopAtEnd) {
            // Fades out on the way down: full alpha at the top, none at the bottom.
            paint.setAlpha((int) (alpha * ((params.extraSpace - positionY) / params.extraSpace)));
        }
    }

    public final void draw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, (float) positionX, (float) positionY, paint);
        } else {
            canvas.drawCircle((float) positionX, (float) positionY, size, paint);
        }
    }

    private double randomDouble(int max) {
        return random.nextDouble() * (max + 1);
    }

    /** min..max; gaussian: most values near min (half of a normal curve). */
    private int randomInt(int min, int max, boolean gaussian) {
        int range = max - min;
        if (gaussian) {
            return (int) (Math.abs(randomGaussian()) * (range + 1)) + min;
        }
        return random.nextInt(range + 1) + min;
    }

    private double randomGaussian() {
        double gaussian = random.nextGaussian() / 2;
        return gaussian > -1 && gaussian < 1 ? gaussian : randomGaussian();
    }
}
