/*
 * Drives the running game through GameHarness with synthetic mouse drags and clicks, then checks
 * where the girl model stands, which animation is set and whether the run is started. Each test
 * builds a fresh screen first, because Constants holds game state that outlives screens and tests.
 */
package com.fenberen.girlrunning.Screens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Vector3;
import com.fenberen.girlrunning.Managers.AssetsManager;
import com.fenberen.girlrunning.utils.Constants;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ControlsTest {

    @BeforeAll
    static void start() throws InterruptedException {
        GameHarness.start();
    }

    private static float girlX() {
        return AssetsManager.GIRL_MODEL.transform.getTranslation(new Vector3()).x;
    }

    @Test
    void dragsChangeLaneOnceEachWay() {
        GameHarness.newScreen(true);
        // The horizontal part of 200 pixels outweighs the vertical 10, so the gesture is a left
        // swipe, which moves her from x 0 into the left lane at -5.6.
        GameHarness.drag(-200, 10);
        GameHarness.frames(1);
        assertEquals(-5.6f, girlX(), 0.01f);
        GameHarness.drag(-200, 0);
        GameHarness.frames(2);
        assertEquals(-5.6f, girlX(), 0.01f, "a second drag left keeps her in the left lane");
        GameHarness.drag(200, 0);
        GameHarness.frames(1);
        assertEquals(0f, girlX(), 0.01f);
        GameHarness.drag(200, 0);
        GameHarness.frames(1);
        assertEquals(5.6f, girlX(), 0.01f, "back in the centre, a drag right reaches the right lane");
    }

    @Test
    void dragUpJumpsOverABarrier() {
        PlayScreen screen = GameHarness.newScreen(true);
        AssetsManager.JUMP_SOUND = mock(Sound.class);
        GameHarness.drag(10, -200);
        GameHarness.frames(1);
        assertEquals("JUMP", Constants.ANIMATION_TYPE);
        Vector3 girl = AssetsManager.GIRL_MODEL.transform.getTranslation(new Vector3());
        // Puts the first barrier just ahead of her in her own lane while she is in the air, so a
        // hit would end the run.
        screen.enviourmentUtils.barierDecalFirst.setPosition(0, -2, girl.z - 0.1f);
        GameHarness.frames(1);
        assertFalse(Constants.IS_GAME_END);
        // 45 more frames of 1/60 second each give the jump clip time to finish.
        GameHarness.frames(45);
        assertEquals("RUN", Constants.ANIMATION_TYPE, "she lands after the jump clip");
        verify(AssetsManager.JUMP_SOUND).play();
    }

    @Test
    void aTapStartsAnIdleRunButNotAnEndedOne() {
        GameHarness.newScreen(false);
        GameHarness.click(400, 300);
        assertTrue(Constants.IS_GAME_START);
        // The flags are set by hand to an ended run, so the second tap must leave the run
        // unstarted.
        Constants.IS_GAME_START = false;
        Constants.IS_GAME_END = true;
        GameHarness.click(400, 300);
        assertFalse(Constants.IS_GAME_START);
    }
}
