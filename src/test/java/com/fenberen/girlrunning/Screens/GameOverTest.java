/*
 * Plays a run into the center train and checks what follows the crash: the saved high score, the
 * interstitial call, the score dialog's text, and its Restart and Exit buttons. crash stores a
 * chosen high score and clears recorded calls first, so each check sees only that run. Buttons are
 * pressed by clicking their screen position through the captured Stage, as a player would.
 */
package com.fenberen.girlrunning.Screens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.fenberen.girlrunning.utils.Constants;
import com.fenberen.girlrunning.utils.DialogueBox;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GameOverTest {

    @BeforeAll
    static void start() throws InterruptedException {
        GameHarness.start();
    }

    /** Runs in the center lane into the center train, then on for another second. */
    private static PlayScreen crash(int highScore) {
        GameHarness.callBacks.saveScore(highScore);
        clearInvocations(GameHarness.callBacks);
        PlayScreen screen = GameHarness.newScreen(true);
        // Stops at the first frame that ends the run, and the 300 cap keeps a missed collision
        // from looping forever.
        for (int i = 0; i < 300 && !Constants.IS_GAME_END; i++) {
            GameHarness.frames(1);
        }
        assertTrue(Constants.IS_GAME_END, "the center train ends the run");
        // A further second of frames, so the dialog count below proves the dialog appears once
        // rather than every frame.
        GameHarness.frames(60);
        return screen;
    }

    private static DialogueBox dialog() {
        // The captured processor is the Stage, and its newest actor is the dialog.
        return (DialogueBox) ((Stage) GameHarness.processor).getActors().peek();
    }

    private static void clickButton(String text) {
        for (Actor actor : dialog().getButtonTable().getChildren()) {
            TextButton button = (TextButton) actor;
            if (button.getText().toString().equals(text)) {
                // A point 5 pixels inside the button is turned into screen coordinates, because
                // click goes in through the input processor.
                Vector2 point = button.localToStageCoordinates(new Vector2(5, 5));
                ((Stage) GameHarness.processor).stageToScreenCoordinates(point);
                GameHarness.click((int) point.x, (int) point.y);
                return;
            }
        }
        throw new AssertionError("no button " + text);
    }

    @Test
    void aCrashSavesABetterScoreAndShowsTheDialog() {
        PlayScreen screen = crash(0);
        int coins = screen.enviourmentUtils.COINCOLLECTED;
        int score = 10 + coins;
        assertTrue(coins > 0);
        // With a stored best of 0, the new score is saved and the dialog shows it as both score
        // and high score.
        assertEquals(score, GameHarness.callBacks.getScore());
        verify(GameHarness.callBacks, times(1)).showOrLoadInterstital();
        assertEquals(2, ((Stage) GameHarness.processor).getActors().size,
                "the HUD and one dialog, not one a frame");
        Label text = (Label) dialog().getContentTable().getChildren().first();
        assertEquals("Time Played: 1\nCoins Collected: " + coins + "\nScore : " + score
                + "\nHigh Score: " + score, text.getText().toString());

        // A stored best of 1000 is higher than this run's score, so it must survive the crash.
        crash(1000);
        assertEquals(1000, GameHarness.callBacks.getScore(), "a better old score is kept");
    }

    @Test
    void restartGoesBackToAnIdleScreenThatATapStarts() {
        PlayScreen ended = crash(0);
        clickButton("Restart");
        PlayScreen idle = (PlayScreen) GameHarness.game.getScreen();
        assertNotSame(ended, idle);
        assertFalse(Constants.IS_GAME_END);
        // The new screen's first center coin sits at z -10, which shows the layout was rebuilt.
        assertEquals(-10f, idle.enviourmentUtils.coinsArrayCenter.get(0).transform.getTranslation(new Vector3()).z,
                0.01f, "the new run's coins start just ahead of her, not where the last run ended");
        GameHarness.frames(1);
        assertEquals("IDLE", Constants.ANIMATION_TYPE);
        GameHarness.click(400, 300);
        assertTrue(Constants.IS_GAME_START);
    }

    @Test
    void exitEndsTheApplication() {
        crash(0);
        clickButton("Exit");
        assertFalse(GameHarness.applicationRunning());
    }
}
