/*
 * Builds one FallingStar from a seeded Random and a fixed settings object, then sets its position
 * and speed by hand so that a single update carries it past the bottom edge. It does this twice:
 * first while the star is running, then after running is set to false. The assertions read the
 * star's fields directly, so they see exactly what update changed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FallingStarTest {

    /**
     * Every settings value is fixed, so only the Random seed decides the star's starting size and
     * height.
     */
    private static StarfallSettings settings() {
        StarfallSettings params = new StarfallSettings();
        params.availableSpace = 100;
        params.extraSpace = 200;
        params.currentPosition = 150;
        params.itemDirection = 250;
        params.scrollOffset = 10;
        params.startOffset = 4;
        params.stepIndex = 16;
        params.lastScrollDelta = 2;
        params.itemsRemaining = 6;
        params.scrollingEnabled = true;
        return params;
    }

    @Test
    public void aRunningStarStartsOverAboveTheViewAndAStoppedOneFallsOut() {
        // Seed 7 makes the random size and start repeat from run to run, though the checks only
        // assert ranges.
        FallingStar star = new FallingStar(new Random(7), settings());
        assertTrue(star.size >= 4 && star.size <= 16);
        assertTrue(star.positionY >= 0 && star.positionY <= 201);

        // Here 199 plus speed 5 gives 204, which is beyond the bottom at 200 that the later check
        // uses.
        star.positionY = 199;
        star.speedY = 5;
        star.update();
        // Past the bottom while running: back above the top, by its own size.
        assertEquals(-star.size, star.positionY, 1e-9);
        assertTrue(star.isAlive());

        star.running = false;
        star.positionY = 199;
        star.speedY = 5;
        star.update();
        // When stopped, the star ends just below the bottom, at 200 plus its own size, and counts
        // as dead.
        assertEquals(200 + star.size, star.positionY, 1e-9);
        assertTrue(star.stopped);
        assertFalse(star.isAlive());
    }
}
