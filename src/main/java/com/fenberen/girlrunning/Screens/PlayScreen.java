/*
 * Runs one round of a 3D endless-runner game. show builds the track, the time label, the
 * play-button decal and four character models that share one placement, then installs a swipe
 * listener. render then runs one of three states chosen by the shared Constants flags. Before the
 * start it shows the idle clip and the play button; a touch sets IS_GAME_START, and from then on
 * each frame moves the character, train and camera, draws coins and barriers, and draws either the
 * run or the jump model. Once IS_GAME_END is set it draws the dead model, stores a better score
 * and opens a Game Over dialog once. The swipe callbacks only record requests in fields, and
 * render acts on them.
 */
package com.fenberen.girlrunning.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g3d.decals.Decal;
import com.badlogic.gdx.graphics.g3d.utils.AnimationController;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.fenberen.girlrunning.BaseClass;
import com.fenberen.girlrunning.Intermediate.CallBackManager;
import com.fenberen.girlrunning.Managers.AssetsManager;
import com.fenberen.girlrunning.Managers.ScreenManager;
import com.fenberen.girlrunning.parentScreens.BaseScreen3D;
import com.fenberen.girlrunning.utils.Constants;
import com.fenberen.girlrunning.utils.DialogueBox;
import com.fenberen.girlrunning.utils.DirectionGestureListener;
import com.fenberen.girlrunning.utils.EnviourmentUtils;

public class PlayScreen extends BaseScreen3D {
    /**
     * Static, so its value carries into the next PlayScreen created. An up swipe sets it and the
     * jump clip's end listener clears it; render uses it to choose between the run and jump
     * models.
     */
    private static boolean isJump = false;
    EnviourmentUtils enviourmentUtils;
    private Decal playBtn;
    TextButton scoreButton;
    TextButton.TextButtonStyle textButtonStyle;
    /**
     * Pending lane request, "LEFT" or "RIGHT", written by the swipe callbacks and cleared by
     * moveCharacter when it makes the move.
     */
    private String position = "";
    /**
     * These two flags block a second move in the direction just taken; moveCharacter sets and
     * clears them.
     */
    private boolean isCharacterLeft = false;
    private boolean isCharacterRight = false;
    /**
     * time counts rendered frames; previousTime counts the ticks shown on the label and used in
     * the score.
     */
    private int time = 0;
    private int previousTime = 0;
    /**
     * Loop count passed each time the run and jump clips restart; with 1 they play once before
     * their listeners queue further loops.
     */
    private int loopCount = 1;
    /**
     * Guards the game-over block so the crash sound, the interstitial and the dialog happen once
     * per round; setupEnviourment clears it for the next round.
     */
    private boolean isCrashSoundPlayed = false;
    private boolean isJumpSoundPlayed = false;
    CallBackManager cbManager;

    public PlayScreen(CallBackManager cbManager) {
        this.cbManager = cbManager;
    }


    @Override
    public void show() {
        super.show();
        enviourmentUtils = new EnviourmentUtils();
        setupEnviourment();

        BitmapFont bfont = new BitmapFont(Gdx.files.internal("fonts/stencil.fnt"), Gdx.files.internal("textures/stencil.png"), false);


        textButtonStyle = new TextButton.TextButtonStyle();
        textButtonStyle.font = bfont;
        scoreButton = new TextButton("TIME: " + time, textButtonStyle);
        scoreButton.getLabel().setFontScale(2);
        scoreButton.setSize(300 ,150);
        // Anchors the 300x150 label to the top-right corner, since stage coordinates start at the
        // bottom left.
        scoreButton.setPosition(Gdx.graphics.getWidth()-scoreButton.getWidth(), Gdx.graphics.getHeight()-scoreButton.getHeight());
        stage.addActor(scoreButton);

        // A 6 by 4 decal placed at (0,3,10) and turned 90 degrees about the Y axis; it is only
        // queued in the idle state.
        playBtn = Decal.newDecal(6, 4, AssetsManager.PLAY_BUTTON);
        playBtn.setPosition(0,3,10);
        playBtn.setRotation(0,-90,0);


        // setToScaling replaces any earlier transform, so each show starts from a fresh placement.
        // translate then works in the scaled model space, so (0,0,-300) puts the train at z = -75
        // in world units.
        AssetsManager.TRAIN_MODEL.transform.setToScaling(new Vector3(0.25f, 0.25f, 0.25f));
        AssetsManager.TRAIN_MODEL.transform.translate(0, 0, -300);

        // All four girl models get the same scale and offset (270 * 0.08 = 21.6 on z, -50 * 0.08 =
        // -4 on y), so switching which one is drawn never shifts the character. render and
        // moveCharacter move the models together to keep this true.
        AssetsManager.GIRL_IDLE.transform.setToScaling(new Vector3(0.08f, 0.08f, 0.08f));
        AssetsManager.GIRL_IDLE.transform.translate(0, -50, 270);

        AssetsManager.GIRL_JUMP.transform.setToScaling(new Vector3(0.08f, 0.08f, 0.08f));
        AssetsManager.GIRL_JUMP.transform.translate(0, -50, 270);

        AssetsManager.GIRL_MODEL.transform.setToScaling(new Vector3(0.08f, 0.08f, 0.08f));
        AssetsManager.GIRL_MODEL.transform.translate(0, -50, 270);

        AssetsManager.GIRL_DEAD.transform.setToScaling(new Vector3(0.08f, 0.08f, 0.08f));
        AssetsManager.GIRL_DEAD.transform.translate(0, -50, 270);

        controllerGirlModel = new AnimationController(AssetsManager.GIRL_MODEL);
        controllerGirlJumpModel = new AnimationController(AssetsManager.GIRL_JUMP);
        controllerGirlIdleModel = new AnimationController(AssetsManager.GIRL_IDLE);
        controllerGirlDeadModel = new AnimationController(AssetsManager.GIRL_DEAD);
        // Must follow the controller creation above, since both methods call setAnimation on these
        // controllers.
        setControllerAnimation();
        setDeathController();

        // The idle clip plays once at half speed. Each end or loop then queues an endless loop of
        // the same clip with no blend time, which keeps it running until the game starts.
        controllerGirlIdleModel.setAnimation("Take 001", 1, 0.5f, new AnimationController.AnimationListener() {
            @Override
            public void onEnd(AnimationController.AnimationDesc animation) {
                controllerGirlIdleModel.queue("Take 001", -1, 0.5f, this, 0f);
            }

            @Override
            public void onLoop(AnimationController.AnimationDesc animation) {
                controllerGirlIdleModel.queue("Take 001", -1, 0.5f, this, 0f);
            }
        });


        // Replaces the input processor. The game-over branch later swaps this listener for the
        // stage, so after a crash swipes no longer reach these callbacks.
        Gdx.input.setInputProcessor(new DirectionGestureListener(new DirectionGestureListener.DirectionListener() {
            @Override
            public void onLeft() {
                position = "LEFT";
            }

            @Override
            public void onRight() {
                position = "RIGHT";

            }

            @Override
            public void onUp() {
                // The jump sound flag is reset, and both clips are restarted so the jump animation
                // begins from its first frame.
                isJump = true;
                isJumpSoundPlayed = false;
                setControllerAnimation();
            }

            @Override
            public void onDown() {
            }

            @Override
            public void onTouch() {
                // A touch after a crash does not start a new run; IS_GAME_END must be cleared
                // first.
                if (!Constants.IS_GAME_END) {
                    Constants.IS_GAME_START = true;
                    Constants.TIME_TRAIN_SPEED=0;
                }

            }
        }));
    }

    @Override
    public void render(float delta) {
        super.render(delta);
        modelBatch.begin(camera);
        renderWalls();
        modelBatch.render(enviourmentUtils.road, lights);
        enviourmentUtils.getCoinsNumber(delta);

        if (Constants.IS_GAME_START) {
            AssetsManager.GAME_PLAY_SOUND.setLooping(true);
            AssetsManager.GAME_PLAY_SOUND.play();
            //Setting Girl Position
            AssetsManager.GIRL_MODEL.transform.getTranslation(Constants.GIRL_CHARACTER_POSITION);
            modelBatch.render(enviourmentUtils.road);

            //rendering Train
            modelBatch.render(enviourmentUtils.selectedTrain);
            modelBatch.render(enviourmentUtils.selectedTrain2);
            AssetsManager.TRAIN_MODEL.transform.getTranslation(Constants.TRAIN_CHARACTER_POSITION);

            // Moving Character this function is responsible for moving of the character
            moveCharacter(delta);

            //Rendering Coins

            modelBatch.render(enviourmentUtils.coinsArrayLeft);
            modelBatch.render(enviourmentUtils.coinsArrayRight);
            modelBatch.render(enviourmentUtils.coinsArrayCenter);
            modelBatch.render(enviourmentUtils.coinsArrayRandom);

            // Distances are in each model's scaled space. The girl models advance VELOCITY_LINEAR
            // * delta * 0.08 world units, and the train moves the opposite way at 0.25 times the
            // same figure. The camera's 24 units per second is fixed and does not follow
            // VELOCITY_LINEAR.
            AssetsManager.GIRL_MODEL.transform.translate(0, 0, Constants.VELOCITY_LINEAR * delta);
            AssetsManager.GIRL_JUMP.transform.translate(0, 0, Constants.VELOCITY_LINEAR * delta);
            AssetsManager.GIRL_DEAD.transform.translate(0, 0, Constants.VELOCITY_LINEAR * delta);
            AssetsManager.TRAIN_MODEL.transform.translate(0, 0, -delta * Constants.VELOCITY_LINEAR);
            camera.translate(0, 0, -delta * 24);

            enviourmentUtils.updateEnvoiourment(delta);
            // Only the drawn model's controller is advanced, so the clip of the hidden model holds
            // where it was.
            if (!isJump) {

                modelBatch.render(AssetsManager.GIRL_MODEL, lights);
                Constants.ANIMATION_TYPE = "RUN";
                controllerGirlModel.update(Gdx.graphics.getDeltaTime());
            } else {
                modelBatch.render(AssetsManager.GIRL_JUMP, lights);
                Constants.ANIMATION_TYPE = "JUMP";
                controllerGirlJumpModel.update(Gdx.graphics.getDeltaTime());
                // One sound per up swipe, on the first frame of its jump.
                if (!isJumpSoundPlayed) {
                    AssetsManager.JUMP_SOUND.play();
                    isJumpSoundPlayed = true;
                }
            }
            // Barrier decals are advanced first, then both are queued for this frame's flush.
            enviourmentUtils.drawSignalBarier(delta);
            decalBatch.add(enviourmentUtils.barierDecalFirst);
            decalBatch.add(enviourmentUtils.barierDecalSecond);
        } else {
            // Not running: TIMESPAM is reset and the music stops on every frame of this state.
            enviourmentUtils.TIMESPAM = 0;
            AssetsManager.GAME_PLAY_SOUND.stop();
            // Idle state before the first touch; otherwise the round has ended.
            if (!Constants.IS_GAME_END) {
                decalBatch.add(playBtn);
                Constants.ANIMATION_TYPE = "IDLE";
                controllerGirlIdleModel.update(Gdx.graphics.getDeltaTime());
                modelBatch.render(AssetsManager.GIRL_IDLE, lights);
            } else {
                // This comparison repeats on every dead frame, and saveScore runs only when this
                // round beats the stored score.
                int previousScore = cbManager.getScore();
                // For example, previousTime 12 and COINCOLLECTED 10 give 120 + 10 = 130.
                int currentScore = previousTime*10 + enviourmentUtils.COINCOLLECTED;
                if(previousScore<currentScore)
                {
                    cbManager.saveScore(currentScore);
                }
                Constants.ANIMATION_TYPE = "DEAD";
                controllerGirlDeadModel.update(Gdx.graphics.getDeltaTime());
                modelBatch.render(AssetsManager.GIRL_DEAD, lights);
                // Crash sound, interstitial and dialog run on the first dead frame only.
                if (!isCrashSoundPlayed) {
                    AssetsManager.CRASH_SOUND.play();
                    isCrashSoundPlayed=true;
                    cbManager.showOrLoadInterstital();
                    // The dialog too is shown once; the stage draws it on later frames. Its high
                    // score already counts this run's score.
                    new DialogueBox("Game Over").text("Time Played: " + previousTime +"\nCoins Collected: "+enviourmentUtils.COINCOLLECTED + "\nScore : " + currentScore
                    +"\nHigh Score: "+Math.max(previousScore, currentScore)).button("Exit", new ClickListener() {
                        @Override
                        public void clicked(InputEvent event, float x, float y) {
                            cbManager.exitGame();
                        }
                    }).button("Restart", new ClickListener() {
                        @Override
                        public void clicked(InputEvent event, float x, float y) {
                            // Both flags are cleared before the menu screen is created, so the
                            // next round begins in the idle state.
                            Constants.IS_GAME_START=false;
                            Constants.IS_GAME_END = false;
                            BaseClass.getManagerScreen().createScreen(ScreenManager.MENUSCREEN);
                        }
                    }).show(stage);
                    // Routes input to the stage so the dialog buttons receive touches.
                    Gdx.input.setInputProcessor(stage);
                }
            }
        }
        // The signal barrier decal is queued in every state. flush draws all queued decals while
        // modelBatch is still open, and modelBatch is ended after it.
        decalBatch.add(enviourmentUtils.SignalBarrier);
        decalBatch.flush();
        modelBatch.end();
        // time counts frames, not seconds. The label changes once every 151 frames (about 2.5 s at
        // 60 fps). The pre-increment means it shows the same count as the dialog's Time Played.
        time++;
        // time also keeps counting while idle, so once it has passed 150 the first tick comes on
        // the first running frame.
        if (time > 150 && Constants.IS_GAME_START) {
            scoreButton.setText("TIME: " + ++previousTime);
            time = 0;
        }
        // The label and any dialog are drawn last, on top of the 3D scene.
        batch.begin();
        stage.draw();
        batch.end();
    }

    /**
     * Every wall decal is queued again on each frame, because the decal batch holds decals only
     * until it is flushed.
     */
    private void renderWalls() {
        for (int i = 0; i < enviourmentUtils.Wall_Left.size(); i++) {
            decalBatch.add(enviourmentUtils.Wall_Left.get(i));
        }
        for (int i = 0; i < enviourmentUtils.Wall_Right.size(); i++) {
            decalBatch.add(enviourmentUtils.Wall_Right.get(i));
        }

    }


    /**
     * From the centre (x = 0, both flags false), a left swipe shifts the run, jump and dead models
     * by -70 model units (-5.6 world units) and sets isCharacterLeft, so further left swipes do
     * nothing there, while a right swipe is still taken and shifts them back by +70. The checks on
     * the start-of-frame x clear the opposite flag once the character stands to one side; for
     * example, x < 0 clears isCharacterRight. GIRL_IDLE is not shifted.
     */
    private void moveCharacter(float delta) {
        if (position.equals("LEFT") && !isCharacterLeft) {
            position = "";
            isCharacterRight = false;
            isCharacterLeft = true;
            AssetsManager.GIRL_MODEL.transform.translate(-70, 0, 0);
            AssetsManager.GIRL_JUMP.transform.translate(-70, 0, 0);
            AssetsManager.GIRL_DEAD.transform.translate(-70, 0, 0);
        } else if (position.equals("RIGHT") && !isCharacterRight) {
            position = "";
            isCharacterLeft = false;
            isCharacterRight = true;
            AssetsManager.GIRL_MODEL.transform.translate(70, 0, 0);
            AssetsManager.GIRL_JUMP.transform.translate(70, 0, 0);
            AssetsManager.GIRL_DEAD.transform.translate(70, 0, 0);
        }
        if (Constants.GIRL_CHARACTER_POSITION.x < 0) {
            isCharacterRight = false;
        } else if (Constants.GIRL_CHARACTER_POSITION.x > 0) {
            isCharacterLeft = false;
        }
    }


    /**
     * The run clip plays loopCount times at normal speed, and then its listeners queue an endless
     * loop. The jump clip plays at 0.9 speed. When it ends, it clears isJump so render returns to
     * the run model, and calls this method again so both clips restart. The method is called from
     * show, from each up swipe and from that end listener.
     */
    private void setControllerAnimation() {
        controllerGirlModel.setAnimation("Take 001", loopCount, new AnimationController.AnimationListener() {
            @Override
            public void onEnd(AnimationController.AnimationDesc animation) {
                controllerGirlModel.queue("Take 001", -1, 1f, this, 0);
                // this will be called when the current animation is done.
                // Passing a negative to loop count loops forever.  1f for speed is normal speed.
            }

            @Override
            public void onLoop(AnimationController.AnimationDesc animation) {
                controllerGirlModel.queue("Take 001", -1, 1f, null, 0);
                System.out.println("LOOP COUNT : " + loopCount);
            }
        });
        controllerGirlJumpModel.setAnimation("Take 001", loopCount, 0.9f, new AnimationController.AnimationListener() {
            @Override
            public void onEnd(AnimationController.AnimationDesc animation) {
                isJump = false;
                setControllerAnimation();
                controllerGirlJumpModel.queue("Take 001", -1, 1f, this, 0);
                // this will be called when the current animation is done.
                // Passing a negative to loop count loops forever.  1f for speed is normal speed.
            }

            @Override
            public void onLoop(AnimationController.AnimationDesc animation) {
                System.out.println("LOOP COUNT : " + loopCount);
            }
        });
    }

    /**
     * The death clip is set to play once, and its listener callbacks are empty.
     */
    private void setDeathController() {
        controllerGirlDeadModel.setAnimation("Take 001", 1, new AnimationController.AnimationListener() {
            @Override
            public void onEnd(AnimationController.AnimationDesc animation) {

            }

            @Override
            public void onLoop(AnimationController.AnimationDesc animation) {

            }
        });
    }

    /**
     * Called from show before the model transforms are set. It also resets shared per-round state:
     * CHARACTER_POSITION, TIME_TRAIN_SPEED, the train velocity of -200, and the crash flag so the
     * next game over runs its one-time block.
     */
    private void setupEnviourment() {
        // The coins are placed relative to this shared position, which still holds where the last
        // run ended, so it goes back to the start first.
        Constants.GIRL_CHARACTER_POSITION.setZero();
        enviourmentUtils.setUpRoad();
        enviourmentUtils.setTrain();
        enviourmentUtils.setupWalls();
        enviourmentUtils.setUpBariers();
        enviourmentUtils.setupCoins();
        enviourmentUtils.setupSignalBarier();
        enviourmentUtils.setCharacterBoundingBox(AssetsManager.GIRL_MODEL);
        enviourmentUtils.setTrainBoundingBox(AssetsManager.TRAIN_MODEL);
        Constants.CHARACTER_POSITION=0;
        isCrashSoundPlayed=false;
        Constants.TIME_TRAIN_SPEED=0;
        Constants.VELOCITY_LINEAR_TRAIN=-200;

    }

    @Override
    public void dispose() {
        super.dispose();
        // Each show loads its own HUD font, so each screen frees it.
        textButtonStyle.font.dispose();
    }
}
