/*
 * Renders a started run at 120 frames a second, calling screen.render with its own delta instead
 * of the harness's fixed 1/60. It then checks that she moved down the road, the road recycled,
 * coins were taken and the HUD timer counted.
 */
package com.fenberen.girlrunning.Screens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.math.Vector3;
import com.fenberen.girlrunning.Managers.AssetsManager;
import com.fenberen.girlrunning.utils.Constants;
import org.junit.jupiter.api.Test;

class RunTest {

    @Test
    void theRunAdvancesDownTheRoad() throws InterruptedException {
        GameHarness.start();
        PlayScreen screen = GameHarness.newScreen(true);
        // At 120 frames a second the center train is still ahead after 302 frames.
        for (int i = 0; i < 302; i++) {
            screen.render(1 / 120f);
        }
        assertFalse(Constants.IS_GAME_END);
        assertTrue(AssetsManager.GIRL_MODEL.transform.getTranslation(new Vector3()).z < -30);
        assertEquals(1, Constants.CHARACTER_POSITION, "the first road segment went to the far end");
        assertTrue(screen.enviourmentUtils.COINCOLLECTED > 0, "center coins were taken");
        // 302 frames of 1/120 second make about 2.5 seconds, which the timer shows as 2.
        assertEquals("TIME: 2", screen.scoreButton.getText().toString());
    }
}
