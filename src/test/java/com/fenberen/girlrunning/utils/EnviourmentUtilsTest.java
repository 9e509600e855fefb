/*
 * Tests EnviourmentUtils without a screen: a test places the girl, trains and barriers by hand,
 * then calls updateEnvoiourment, getCoinsNumber, getCoinsCollected or getRandomTrain. layout
 * resets the shared Constants these methods read and write, then sets up road, trains, walls,
 * barriers and coins, so each test starts from the same layout. The tests pin down call-count
 * rules: road and walls recycle in rings, trains speed up in steps, coins and barriers count only
 * in her lane, and trains hit even during a jump.
 */
package com.fenberen.girlrunning.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.math.Vector3;
import com.fenberen.girlrunning.Screens.GameHarness;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EnviourmentUtilsTest {

    @BeforeAll
    static void start() throws InterruptedException {
        GameHarness.start();
    }

    /** The layout as PlayScreen sets it up, with the girl at the origin and no run ended. */
    private static EnviourmentUtils layout() {
        // Every Constant the methods read is reset, because earlier tests and screens leave them
        // changed.
        Constants.GIRL_CHARACTER_POSITION.setZero();
        Constants.TRAIN_VECTOR_POSITION.set(0, 0, -1000);
        Constants.TRAIN_VECTOR_POSITION_2.set(0, 0, -1000);
        Constants.CHARACTER_POSITION = 0;
        Constants.ANIMATION_TYPE = "RUN";
        Constants.IS_GAME_END = false;
        EnviourmentUtils utils = new EnviourmentUtils();
        utils.setUpRoad();
        utils.setTrain();
        utils.setupWalls();
        utils.setUpBariers();
        utils.setupCoins();
        return utils;
    }

    private static float z(com.badlogic.gdx.graphics.g3d.ModelInstance instance) {
        return instance.transform.getTranslation(new Vector3()).z;
    }

    @Test
    void roadAndWallsRecycleInRings() {
        EnviourmentUtils utils = layout();
        // Each road segment is 72 deep, the unit the z checks below multiply.
        assertEquals(72f, Constants.ROAD_BOUNDING_BOX.getDepth(), 0.001f);
        for (int i = 0; i < 179; i++) {
            utils.updateEnvoiourment(0);
        }
        // After 179 calls segment 0 is still at z 0; the 180th call sends it 18 segment depths
        // ahead, to -1296.
        assertEquals(0f, z(utils.road.get(0)), 0.01f);
        utils.updateEnvoiourment(0);
        assertEquals(-18 * 72f, z(utils.road.get(0)), 0.01f, "a passed segment goes one ring ahead");
        assertEquals(1, Constants.CHARACTER_POSITION);
        for (int i = 180; i < 18 * 180; i++) {
            utils.updateEnvoiourment(0);
        }
        assertEquals(0, Constants.CHARACTER_POSITION, "the ring wraps after 18 segments");
        // Segment 17 started at -17 times 72 and has since moved one ring of 18 segments further.
        assertEquals(-17 * 72f - 18 * 72f, z(utils.road.get(17)), 0.01f);
        // Walls move every 240 calls, each 96 beyond the wall moved before it: the tenth move
        // takes wall 0 past wall 8.
        assertEquals(-844f - 9 * 96f, utils.Wall_Left.get(0).getPosition().z, 0.01f);
        assertEquals(-844f - 9 * 96f, utils.Wall_Right.get(0).getPosition().z, 0.01f);
        assertEquals(-844f - 8 * 96f, utils.Wall_Left.get(8).getPosition().z, 0.01f);
    }

    @Test
    void trainsSpeedUpEvery501CallsUntil400() {
        EnviourmentUtils utils = layout();
        // The counter and speed are set so that the next step from -390 lands exactly on the -400
        // limit.
        Constants.TIME_TRAIN_SPEED = 0;
        Constants.VELOCITY_LINEAR_TRAIN = -390;
        for (int i = 0; i < 500; i++) {
            utils.updateEnvoiourment(0);
        }
        assertEquals(-390f, Constants.VELOCITY_LINEAR_TRAIN);
        utils.updateEnvoiourment(0);
        // The 501st call adds one step of 10 to the speed.
        assertEquals(-400f, Constants.VELOCITY_LINEAR_TRAIN);
        for (int i = 0; i < 600; i++) {
            utils.updateEnvoiourment(0);
        }
        // These 600 calls span another 501-call step, yet the speed stays at -400.
        assertEquals(-400f, Constants.VELOCITY_LINEAR_TRAIN);
    }

    @Test
    void coinsPairWithTheGirlsLane() {
        EnviourmentUtils utils = layout();
        Constants.GIRL_CHARACTER_POSITION.set(-5.6f, 0, -10.5f);
        utils.getCoinsNumber(0);
        utils.getCoinsNumber(0);
        assertEquals(1, utils.COINCOLLECTED, "x -5 takes the left coin at x -7, once in two frames");
        // A taken coin ends at y -6.
        assertEquals(-6f, utils.coinsArrayLeft.get(0).transform.getTranslation(new Vector3()).y, 0.01f);
        Constants.GIRL_CHARACTER_POSITION.set(5.6f, 0, -40.5f);
        // getCoinsCollected returns the running total: the left coin taken earlier plus this
        // right-lane one.
        assertEquals(2, utils.getCoinsCollected(), "x 5 takes the right coin at x 5");
        Constants.GIRL_CHARACTER_POSITION.set(-2.5f, 0, -60.5f);
        assertEquals(2, utils.getCoinsCollected(), "between lanes nothing is taken");
        Constants.IS_GAME_END = true;
        Constants.GIRL_CHARACTER_POSITION.set(-5.6f, 0, -70.5f);
        assertEquals(2, utils.getCoinsCollected(), "an ended run takes nothing");
    }

    @Test
    void aPassedTrainComesBackAheadOfHerHoweverFarSheRan() {
        EnviourmentUtils utils = layout();
        Constants.GIRL_CHARACTER_POSITION.set(0, 0, -5000);
        Constants.TRAIN_VECTOR_POSITION.set(0, 0, -4994);
        Constants.TRAIN_VECTOR_POSITION_2.set(0, 0, -4992);
        // Trains at -4994 and -4992 lie behind a girl at -5000, so both move ahead of her, counted
        // from her z rather than the origin: the first to 750 ahead, at -5750, the second to 600
        // ahead, at -5600.
        utils.getRandomTrain();
        assertEquals(-5750f, z(utils.selectedTrain.get(0)), 0.1f);
        assertEquals(-5600f, z(utils.selectedTrain2.get(0)), 0.1f);
    }

    private static boolean hitsBarrier(float girlX, float barrierX, float barrierAhead, String animation) {
        EnviourmentUtils utils = layout();
        Constants.GIRL_CHARACTER_POSITION.set(girlX, 0, -100);
        // The barrier is placed at y -2, barrierAhead units further down the road than the girl.
        utils.barierDecalFirst.setPosition(barrierX, -2, -100 - barrierAhead);
        Constants.ANIMATION_TYPE = animation;
        utils.updateEnvoiourment(0);
        return Constants.IS_GAME_END;
    }

    @Test
    void barriersHitInTheirLaneUnlessSheJumps() {
        assertTrue(hitsBarrier(0, 0, 0.1f, "RUN"));
        assertTrue(hitsBarrier(-5.6f, -7, 0.1f, "RUN"));
        // A lane match is loose: a girl at -5.6 meets a barrier at -7, and one at 5.6 meets a
        // barrier at 6 even at the same z.
        assertTrue(hitsBarrier(5.6f, 6, 0, "RUN"));
        assertFalse(hitsBarrier(0, 0, 0.1f, "JUMP"));
        assertTrue(hitsBarrier(0, 0, 0.5f, "RUN"), "one frame's step ahead still hits");
        assertFalse(hitsBarrier(0, 0, 1.1f, "RUN"), "more than 1 ahead is not reached yet");
        assertFalse(hitsBarrier(0, 0, -0.1f, "RUN"), "a barrier behind her is passed");
        assertFalse(hitsBarrier(0, -7, 0.1f, "RUN"), "another lane");
    }

    private static boolean hitsTrain(float girlX, float behindTrain, String animation) {
        EnviourmentUtils utils = layout();
        Vector3 train = utils.selectedTrain.get(0).transform.getTranslation(new Vector3());
        // Both stored train positions are set to the first train's place, so they agree with the
        // train being tested.
        Constants.TRAIN_VECTOR_POSITION.set(train);
        Constants.TRAIN_VECTOR_POSITION_2.set(train);
        // Her z is the train's z minus behindTrain, so 1 puts her 1 further down the road than the
        // train and -1 puts her 1 back.
        Constants.GIRL_CHARACTER_POSITION.set(girlX, 0, train.z - behindTrain);
        Constants.ANIMATION_TYPE = animation;
        utils.updateEnvoiourment(0);
        return Constants.IS_GAME_END;
    }

    @Test
    void trainsHitInTheirLaneEvenInAJump() {
        assertTrue(hitsTrain(0, 1, "RUN"));
        assertTrue(hitsTrain(0, 1, "JUMP"));
        assertFalse(hitsTrain(0, -1, "RUN"), "a train that has passed her");
        assertFalse(hitsTrain(5.6f, 1, "RUN"), "another lane");
    }
}
